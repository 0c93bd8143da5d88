/*
 * Adapts a Function1 callback to an androidx Observer by handing each emitted value, together with
 * the callback, to a static method chosen by the integer set at construction. Eight selector
 * values reach AnswerFlowActivity's invokeObserver17 through invokeObserver24, and every other
 * value goes to FullScreenPhotoViewActivity, so one class serves observers on both screens. The
 * Observer is raw, so the value arrives typed only as Object.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// Forwards each change to the static observer body picked by selector.
public final class AnswerFlowObserver implements Observer {

    public final int selector;
    public final Function1 callback;

    public AnswerFlowObserver(int selector, Function1 callback) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object result) {
        // Selector 0 maps to invokeObserver17 and 7 to invokeObserver24. Selector 8, or any value
        // out of that range including negatives, lands in the default branch.
        switch (selector) {
            case 0:
                AnswerFlowActivity.invokeObserver17(result, callback);
                return;
            case 1:
                AnswerFlowActivity.invokeObserver18(result, callback);
                return;
            case 2:
                AnswerFlowActivity.invokeObserver19(result, callback);
                return;
            case 3:
                AnswerFlowActivity.invokeObserver20(result, callback);
                return;
            case 4:
                AnswerFlowActivity.invokeObserver21(result, callback);
                return;
            case 5:
                AnswerFlowActivity.invokeObserver22(result, callback);
                return;
            case 6:
                AnswerFlowActivity.invokeObserver23(result, callback);
                return;
            case 7:
                AnswerFlowActivity.invokeObserver24(result, callback);
                return;
            default:
                FullScreenPhotoViewActivity.invokeObserver(result, callback);
                return;
        }
    }
}
