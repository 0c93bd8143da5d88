// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognizer. The real recogniser runs a
// native model on a device only. This one finds where writing is but does not read it: it splits
// the image into lines (rows with ink) and each line into marks (runs of columns with ink), and
// answers one '?' per mark, lines joined by '\n'. A blank image gives "".
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Color;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

public class TextRecognizer {
    /** How far (0-255) a pixel's brightness must be from the page's mean to count as ink. */
    private static final int INK_CONTRAST = 80;

    public Task<Text> process(InputImage image) {
        return Tasks.forResult(new Text(read(image.getBitmapInternal())));
    }

    private static String read(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        long sum = 0;
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            px[i] = (Color.red(c) * 3 + Color.green(c) * 6 + Color.blue(c)) / 10;
            sum += px[i];
        }
        int mean = (int) (sum / Math.max(1, px.length));
        StringBuilder text = new StringBuilder();
        int y = 0;
        while (y < h) {
            while (y < h && !rowHasInk(px, w, y, mean)) y++;
            int top = y;
            while (y < h && rowHasInk(px, w, y, mean)) y++;
            if (y == top) break;
            int marks = 0;
            boolean inMark = false;
            for (int x = 0; x < w; x++) {
                boolean ink = false;
                for (int r = top; r < y && !ink; r++) ink = Math.abs(px[r * w + x] - mean) > INK_CONTRAST;
                if (ink && !inMark) marks++;
                inMark = ink;
            }
            if (text.length() > 0) text.append('\n');
            for (int i = 0; i < marks; i++) text.append('?');
        }
        return text.toString();
    }

    private static boolean rowHasInk(int[] px, int w, int y, int mean) {
        for (int x = 0; x < w; x++) if (Math.abs(px[y * w + x] - mean) > INK_CONTRAST) return true;
        return false;
    }
}
