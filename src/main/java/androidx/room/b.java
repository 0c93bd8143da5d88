/*
 * Wraps one of two static MultiInstanceInvalidationClient calls in a Runnable so the call can be
 * deferred; the selector fixed at construction picks which one runs.
 */
package androidx.room;

public final class b implements Runnable {
    public final int a;
    public final MultiInstanceInvalidationClient b;

    public b(MultiInstanceInvalidationClient client, int selector) {
        this.a = selector;
        this.b = client;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                MultiInstanceInvalidationClient.a(this.b);
                return;
            default:
                MultiInstanceInvalidationClient.b(this.b);
                return;
        }
    }
}
