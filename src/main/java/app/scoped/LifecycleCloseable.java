/*
 * Closeable lifecycle observer whose close runs automatically on ON_DESTROY once it is registered
 * with a lifecycle; close throws no checked exception.
 */
package app.scoped;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;


import java.io.Closeable;

public interface LifecycleCloseable extends Closeable, LifecycleObserver {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
