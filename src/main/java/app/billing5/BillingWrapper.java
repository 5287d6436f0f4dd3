/*
 * Keeps one process-wide instance, created lazily, and sends work either to its holder's executor
 * or to a handler bound to the Android main looper.
 */
package app.billing5;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class BillingWrapper extends com.android.billingclient.api.b_2 {
    public static volatile BillingWrapper instance;

    public final ExecutorHolder holder;
    /**
     * Each execute call looks up the singleton, which creates it on first use, and forwards the
     * runnable to that instance's executor.
     */
    public static final Executor MAIN_EXECUTOR = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            getInstance().holder.executor.execute(runnable);
        }
    };

    /**
     * The volatile field lets the fast path return without locking. The second null check inside
     * the lock stops two racing threads from each creating an instance.
     */
    public static BillingWrapper getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (BillingWrapper.class) {
            if (instance == null) {
                instance = new BillingWrapper();
            }
        }
        return instance;
    }

    public BillingWrapper() {
        this.holder = new ExecutorHolder();
    }

    // Lazily creates the main-looper handler, then posts the runnable to it.
    public final void runOnMainThread(Runnable runnable) {
        final ExecutorHolder holder = this.holder;
        // The same double-checked pattern on holder.lock lets racing threads create at most one
        // handler, which is then reused for every later post.
        if (holder.mainHandler == null) {
            synchronized (holder.lock) {
                if (holder.mainHandler == null) {
                    holder.mainHandler = ExecutorHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        holder.mainHandler.post(runnable);
    }
}
