package androidx.room;

public final class f_2 implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;
    public final String c;

    public f_2(QueryInterceptorDatabase database, String inheritedSql, int selector) {
        this.a = selector;
        this.b = database;
        this.c = inheritedSql;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selector 0 runs k with the SQL string; any other value runs i with the same arguments.
        switch (this.a) {
            case 0:
                QueryInterceptorDatabase.k(this.b, this.c);
                return;
            default:
                QueryInterceptorDatabase.i(this.b, this.c);
                return;
        }
    }
}
