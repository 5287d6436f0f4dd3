/*
 * Runnable that hands an int to one of two receivers when run, chosen by branch. Branch 0 has a
 * plan page callback update the footer translation with 0.0 and the param. Every other branch
 * invokes a one-argument function with the param, boxed to an Integer.
 */
package app.billing.plan;

import com.ecwid.android.features.inapps.impl.main.InAppsFragment;

import kotlin.jvm.functions.Function1;

import app.util2.KeyboardObserver;

public final class DeferredRunnable implements Runnable {

    public final int branch;
    public final int param;
    public final Object target;

    /**
     * The argument order (param, branch, target) differs from the field order, so callers must
     * pass the int value first and the selector second.
     */
    public DeferredRunnable(int param, int branch, Object target) {
        this.branch = branch;
        this.target = target;
        this.param = param;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int branch = this.branch;
        int param = this.param;
        Object target = this.target;
        switch (branch) {
            case 0:
                InAppsFragment.PlanPageChangeCallback pagerCallback = (InAppsFragment.PlanPageChangeCallback) target;
                pagerCallback.updateFooterTranslation(0.0f, param);
                break;
            default:
                Function1 function = (Function1) target;
                KeyboardObserver keyboardObserver = KeyboardObserver.INSTANCE;
                function.invoke(param);
                break;
        }
    }
}
