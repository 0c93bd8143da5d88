/*
 * Adapts lifecycle Observer callbacks to static InstasolvHomeActivity handlers. Each observed
 * value is passed along with the Function1 captured at construction, and the int kind picks one of
 * six handlers. The class holds no activity reference, only the function, so whatever the handler
 * does comes from that function.
 */
package com.norsanix.app.nativemodules.instasolv.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Forwards observed values to the activity together with a handler; {@code kind} selects the target. */
public final class InstasolvHomeObserver implements Observer {
    public final int kind;

    public final Function1 handler;

    public InstasolvHomeObserver(int kind, Function1 handler) {
        super();
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object it) {
        // Kinds 0 through 4 each have their own handler, and any other value falls through to
        // onObservedUpdate. The value is forwarded untyped, without a cast here.
        switch (kind) {
            case 0:
                InstasolvHomeActivity.onObservedValue(it, handler);
                return;
            case 1:
                InstasolvHomeActivity.onObservedState(it, handler);
                return;
            case 2:
                InstasolvHomeActivity.onObservedEvent(it, handler);
                return;
            case 3:
                InstasolvHomeActivity.onObservedResult(it, handler);
                return;
            case 4:
                InstasolvHomeActivity.onObservedData(it, handler);
                return;
            default:
                InstasolvHomeActivity.onObservedUpdate(it, handler);
                return;
        }
    }
}
