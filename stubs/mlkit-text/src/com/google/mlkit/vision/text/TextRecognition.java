// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognition (client factory).
package com.google.mlkit.vision.text;

public class TextRecognition {
    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer();
    }
}
