/*
 * A drawable constant state whose newDrawable delegates to zai.a and which reports no changing
 * configurations.
 */
package com.google.android.gms.internal.base;

import android.graphics.drawable.Drawable;

final class zah extends Drawable.ConstantState {
    private zah() {
    }

    @Override
    public final Drawable newDrawable() {
        return zai.a();
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    public zah(int i) {
    }
}
