/*
 * Defers one of six static QueryInterceptorDatabase calls behind a Runnable. Each call takes only
 * the database, and an integer selector set at construction picks the call.
 */
package androidx.room;

public final class c_2 implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;

    public c_2(QueryInterceptorDatabase database, int selector) {
        this.a = selector;
        this.b = database;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selectors 0 to 4 each have their own call. Every other value, 5 or any negative
        // included, falls through to b.
        switch (this.a) {
            case 0:
                QueryInterceptorDatabase.l(this.b);
                return;
            case 1:
                QueryInterceptorDatabase.h(this.b);
                return;
            case 2:
                QueryInterceptorDatabase.f(this.b);
                return;
            case 3:
                QueryInterceptorDatabase.c(this.b);
                return;
            case 4:
                QueryInterceptorDatabase.g(this.b);
                return;
            default:
                QueryInterceptorDatabase.b(this.b);
                return;
        }
    }
}
