package app.ui.animation;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.product.edit.ClearPendingChangesAction;

import com.ecwid.android.component.ConfirmationDialogFragment;
import com.ecwid.android.features.products.display.view.ProductDisplayFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    /**
     * kind picks the cast in onClick. With 0 the fragment must be a ConfirmationDialogFragment,
     * otherwise a ProductDisplayFragment, or a ClassCastException follows.
     */
    public NegativeClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // kind 0 is a confirmation dialog, any other kind the product display screen
        switch (kind) {
            case 0:
                {
                    // A null callback is skipped, so the click then does nothing.
                    Function0<Unit> action = ((ConfirmationDialogFragment) fragment).getNegativeCallback();
                    if (action != null) {
                        action.invoke();
                    }
                    return;
                }
            default:
                {
                    // Every nonzero kind ends here. The editor toolbar is hidden, and then the
                    // view model clears the pending changes.
                    ProductDisplayFragment productFragment = (ProductDisplayFragment) fragment;
                    productFragment.card.hideEditorToolbar();
                    productFragment.getViewModel().updateState(ClearPendingChangesAction.INSTANCE);
                    return;
                }
        }
    }
}
