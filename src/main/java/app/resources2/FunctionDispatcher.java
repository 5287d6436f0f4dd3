/*
 * Wraps one of two single-argument actions behind Kotlin's Function1, chosen by the kind given at
 * construction. Kind 0 stores the string argument as the fragment's pending query and returns
 * Unit. Every other kind passes it to SharingView.shareByMail and returns that call's result.
 */
package app.resources2;

import com.ecwid.android.ui.AbsListFragment;
import com.ecwid.android.ui.product.sharing.view.SharingView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    public FunctionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Object instance = target;
        // Only 0 is matched; every other value, negative ones included, takes the default branch.
        switch (kind) {
            case 0:
                ((AbsListFragment) instance).pendingQuery = (String) obj;
                return Unit.INSTANCE;
            default:
                // For any non-zero kind, target must be a SharingView and obj a String, or the
                // casts throw ClassCastException.
                return SharingView.shareByMail((SharingView) instance, (String) obj);
        }
    }
}
