package app.multiaccount;

/**
 * Whether the current store's data is ready to use. Written from its caller: the store switch
 * (MultiAccountModel.notify) marks it not ready before it releases the old store's data.
 */
public final class StoreState {
    private volatile boolean ready;

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
