/*
 * Supplies one shared object that is both a Callable and an RxJava Predicate, returning its
 * Boolean from call and from every test.
 */
package app.rx2;

import io.reactivex.functions.Predicate;

import java.util.concurrent.Callable;

public final class TrueConstants {
    /**
     * Shared instance wrapping Boolean.TRUE, so call returns TRUE and test returns true for any
     * item.
     */
    public static final TrueCallablePredicate TRUE_PREDICATE = new TrueCallablePredicate(Boolean.TRUE);

    public static final class TrueCallablePredicate implements Callable, Predicate<Object> {
        public final Boolean value;

        public TrueCallablePredicate(Boolean value) {
            this.value = value;
        }

        @Override
        public final Object call() throws Exception {
            return value;
        }

        @Override
        public final boolean test(Object item) throws Exception {
            return value;
        }
    }
}
