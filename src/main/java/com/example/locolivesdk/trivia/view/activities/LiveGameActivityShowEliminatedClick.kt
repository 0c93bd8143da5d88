/*
 * Click listener singleton whose onClick ignores the view and does nothing.
 */
package com.example.locolivesdk.trivia.view.activities

import android.view.View

internal object LiveGameActivityShowEliminatedClick : View.OnClickListener {

    override fun onClick(view: View) {
        // Do nothing
    }
}
