/*
 * Checks which thread uses an event bus. NO_OP accepts every call. MAIN_THREAD throws
 * IllegalStateException when the current Looper is not the main Looper, which includes threads
 * that have no Looper (myLooper() is null there).
 */
package app.eventbus;

import android.os.Looper;

public interface EventThreadValidator {
    //region Properties

    EventThreadValidator NO_OP = new EventThreadValidator() {
        @Override
        public final void validate(Event event) {
            // Do nothing
        }
    };
    EventThreadValidator MAIN_THREAD = new EventThreadValidator() {
        @Override
        public final void validate(Event event) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Event bus " + event +
                        " accessed from non-main thread " + Looper.myLooper());
            }
        }
    };

    //endregion


    //region Methods

    void validate(Event event);

    //endregion
}
