/*
 * Runs one of four actions on a single stored target, picked by the integer kind, and casts the
 * target to the type that action needs.
 */
package camera;

import java.util.LinkedHashSet;

import account.Account;
import kotlin.jvm.functions.Function0;

public final class OneArgRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public OneArgRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target must match the kind: 0 a set of session entries, 1 a ripple host and 2 an
        // account; any other kind invokes it as a Kotlin Function0.
        switch (this.kind) {
            case 0:
                for (SessionEntry entry : (LinkedHashSet<SessionEntry>) this.target) {
                    entry.getHolder().updateRequestId(entry);
                }
                return;
            case 1:
                ripple.RippleHost.measureAndUpdate((ripple.RippleHost) this.target);
                return;
            case 2:
                ((Account) this.target).syncUserChannels();
                return;
            default:
                ((Function0) this.target).invoke();
                return;
        }
    }
}
