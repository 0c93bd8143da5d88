package androidx.room;

public final class h_2 implements Runnable {
    public final int a;
    public final RoomTrackingLiveData b;

    public h_2(RoomTrackingLiveData liveData, int selector) {
        this.a = selector;
        this.b = liveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selector 0 runs g; every other value runs h on the same live data.
        switch (this.a) {
            case 0:
                RoomTrackingLiveData.g(this.b);
                return;
            default:
                RoomTrackingLiveData.h(this.b);
                return;
        }
    }
}
