/*
 * Keeps one shared zzhl checker and wraps it: b and c report whether a whole array or a range ends
 * in state 0, and a packs a trailing sequence cut off at limit into an int.
 */
package com.google.android.gms.internal.auth;

final class zzhm {
    private static final zzhk zza;
    public static final int a;

    static {
        a = 0;
        if (zzhi.u() && zzhi.v()) {
            int i = zzdr.zza;
        }
        zza = new zzhl();
    }

    /**
     * index is the byte after the lead, so remaining is 0, 1 or 2; e.g. lead -16 and second -112
     * give (-112 << 8) ^ -16, a nonzero state, and any other remaining count raises
     * AssertionError.
     */
    public static int a(int index, int limit, byte[] bytes) {
        byte lead = bytes[index - 1];
        int remaining = limit - index;
        if (remaining == 0) {
            if (lead <= -12) {
                return lead;
            }
            return -1;
        } else if (remaining == 1) {
            byte second = bytes[index];
            if (lead > -12 || second > -65) {
                return -1;
            }
            return (second << 8) ^ lead;
        } else if (remaining == 2) {
            int second = bytes[index];
            int third = bytes[index + 1];
            if (lead > -12 || second > -65 || third > -65) {
                return -1;
            }
            return (second << 8) ^ lead ^ (third << 16);
        } else {
            throw new AssertionError();
        }
    }

    public static boolean b(byte[] bytes) {
        if (zza.a(0, bytes.length, bytes) == 0) {
            return true;
        }
        return false;
    }

    public static boolean c(int index, int limit, byte[] bytes) {
        if (zza.a(index, limit, bytes) == 0) {
            return true;
        }
        return false;
    }
}
