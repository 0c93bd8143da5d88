/*
 * Keeps a single default instance with one list field, zzd, and builds instances from bytes
 * through zzeu.b starting from that default.
 */
package com.google.android.gms.internal.auth;

import java.util.List;

public final class zzhr extends zzeu implements zzfx {
    private static final zzhr zzb = new zzhr();
    private zzey zzd = zzgf.zze();

    static {
        zzeu.d(zzb);
    }

    private zzhr() {
    }

    public static zzhr zzk(byte[] bytes) {
        return (zzhr) zzeu.b(zzb, bytes);
    }

    @Override
    public final Object e(int kind) {
        int ordinal = kind - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            return ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? null : zzb : new zzhq(0) : new zzhr();
        }
        return new zzgg(zzb, new Object[]{"zzd"});
    }

    public static zzhr f() {
        return zzb;
    }

    public final List zzl() {
        return this.zzd;
    }
}
