package com.example.locolivesdk.trivia

import android.content.res.Resources
import android.view.View
import java.text.NumberFormat
import java.util.Locale

object AndroidUtils {
    fun dpToPixels(dp: Int): Int = dpToPixels(dp.toFloat())

    fun dpToPixels(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * The vertical centre of the view on screen.
     */
    fun centerY(view: View): Float {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1] + view.height / 2f
    }

    fun commaFormat(value: Float): CharSequence = NumberFormat.getIntegerInstance(Locale.ENGLISH).format(value)

    /**
     * The option label for its rank, counted from 1 as the game counts question ranks: 1 gives 'A', 2 gives 'B'.
     */
    fun getIntialCharacter(rank: Int): Char = 'A' + rank - 1
}
