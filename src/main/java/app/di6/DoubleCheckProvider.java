package app.di6;

import functional.ValueProvider;

import java.util.Objects;

/**
 * A {@link ValueProvider} that lazily computes its value once, using double-checked locking.
 *
 * <p>It uses {@link #UNINITIALIZED} as a sentinel value to indicate the internal
 * state has not yet been initialized.
 */
public final class DoubleCheckProvider<T> implements ValueProvider<T> {

    /**
     * Identity sentinel compared with ==, so no value returned by the delegate, including null,
     * can be mistaken for the unset state.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile ValueProvider<T> provider;

    public volatile Object value = UNINITIALIZED;


    public DoubleCheckProvider(InjectionProvider<T> provider) {
        this.provider = provider;
    }



    public static <P extends InjectionProvider<T>, T> ValueProvider<T> scoped(P provider) {
        Objects.requireNonNull(provider);
        // An instance that is already a DoubleCheckProvider is returned as is, so it does not get
        // a second lock and cache.
        return (Object) provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider<>(provider);
    }


    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
        // Volatile read outside the lock; once value is set, later calls return without
        // synchronizing.
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have stored the value between
                // the first check and entering the monitor.
                result = value;
                if (result == UNINITIALIZED) {
                    result = provider.get();

                    // A reentrant call to get() may already have stored a value.
                    Object currentInstance = value;
                    // A reentrant call that stored the same object is accepted; a different object
                    // means two results for one scope.
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning "
                                + "different results: " + currentInstance + " & " + result + ". This is likely due "
                                + "to a circular dependency.");
                    }

                    // value is written before provider is cleared, so any later get() sees the
                    // value and never reads provider.
                    value = result;
                    // Null out the reference to the provider. We are never going to need it again, so we can make it eligible
                    // for GC.
                    provider = null;

                }
            }
        }

        return (T) result;
    }

}
