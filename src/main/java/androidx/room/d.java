/*
 * Carries a database, a query and its program into a Runnable that later invokes one of two static
 * QueryInterceptorDatabase methods with all three values.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class d implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;
    public final SupportSQLiteQuery c;
    public final QueryInterceptorProgram d;

    public d(QueryInterceptorDatabase database, SupportSQLiteQuery query, QueryInterceptorProgram queryInterceptorProgram, int selector) {
        this.a = selector;
        this.b = database;
        this.c = query;
        this.d = queryInterceptorProgram;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only selector 0 reaches j. Any other value runs a with the same three arguments.
        switch (this.a) {
            case 0:
                QueryInterceptorDatabase.j(this.b, this.c, this.d);
                return;
            default:
                QueryInterceptorDatabase.a(this.b, this.c, this.d);
                return;
        }
    }
}
