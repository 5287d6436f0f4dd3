/*
 * Runnable that picks one of two deferred actions by kind and reads its target only when run. Kind
 * 0 treats the target as a no-argument function and invokes it if it is non-null. Every other kind
 * treats the target as a variations list fragment and asks its card list widget to show its
 * overlapping view after a delay.
 */
package app.async;

import com.ecwid.android.general.base.BaseCardWidget;
import com.ecwid.android.variations.list.view.VariationsListFragment;

import kotlin.jvm.functions.Function0;

public final class DeferredCallback implements Runnable {

    public final int kind;
    public final Object target;

    public DeferredCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Function0 action = (Function0) target;
                if (action != null) {
                    action.invoke();
                }
                break;
            default:
                // Any kind other than 0 reaches this cast, so the target must be a
                // VariationsListFragment or run throws ClassCastException.
                VariationsListFragment variationsFragment = (VariationsListFragment) target;
                BaseCardWidget baseCardWidget = variationsFragment.cardListWidget;
                if (baseCardWidget == null) {
                    baseCardWidget = null;
                }
                baseCardWidget.showOverlappingViewDelayed();
                break;
        }
    }
}
