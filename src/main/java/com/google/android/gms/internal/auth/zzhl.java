/*
 * Checks a byte range as well-formed UTF-8 and returns a state: 0 when every sequence is complete
 * and valid, -1 on a malformed byte, or another nonzero value built from the bytes of a sequence
 * cut off at limit. Bytes of -65 or less act as continuation bytes throughout, and the lead byte
 * decides how many must follow.
 */
package com.google.android.gms.internal.auth;

final class zzhl extends zzhk {
    @Override
    public final int a(int index, int limit, byte[] bytes) {
        int incompleteSequenceState = 0;
        // The non-negative prefix is skipped in a tight loop, and a range with no negative byte
        // returns 0 here. E.g. {65, -61, -87} stops at index 1, then -61 takes the two-byte branch
        // and -87 completes it, giving 0.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            return incompleteSequenceState;
        }
        while (index < limit) {
            int next = index + 1;
            byte lead = bytes[index];
            if (lead < 0) {
                if (lead < -32) {
                    if (next >= limit) {
                        // A two-byte lead that is the last byte before limit is returned itself as
                        // the state.
                        return lead;
                    }
                    if (lead >= -62) {
                        index = next + 1;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                } else if (lead < -16) {
                    if (next >= limit - 1) {
                        return zzhm.a(next, limit, bytes);
                    }
                    int pos = next + 1;
                    byte second = bytes[next];
                    if (second <= -65 && ((lead != -32 || second >= -96) && (lead != -19 || second < -96))) {
                        index = pos + 1;
                        if (bytes[pos] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                } else if (next >= limit - 2) {
                    return zzhm.a(next, limit, bytes);
                } else {
                    int pos = next + 1;
                    byte second = bytes[next];
                    if (second > -65) {
                        return -1;
                    }
                    // Both bytes are folded into one int so a single shift tests their pairing:
                    // lead -16 with second -112 sums to 0 and passes, while second -128 gives -16,
                    // which shifts to -1 and fails.
                    if (((second + 112) + (lead << 28)) >> 30 != 0) {
                        return -1;
                    }
                    int last = pos + 1;
                    if (bytes[pos] > -65) {
                        return -1;
                    }
                    next = last + 1;
                    if (bytes[last] > -65) {
                        return -1;
                    }
                }
            }
            index = next;
        }
        return incompleteSequenceState;
    }

    public zzhl() {}
}
