/*
 * One click listener class serves three actions, picked by the which field, and casts target and
 * argument to the types that action needs.
 */
package app.multiaccount;

import android.view.View;

import codeselect.SelectionListener;
import codeselect.SelectionState;
import com.ecwid.android.multiaccount.AccountListItemView;
import com.ecwid.android.ui.scanner.ordertracking.codeselection.CodeSelectionFragment;
import com.ecwid.android.ui.scanner.ordertracking.codeselection.TrackingNumberSelectItemView;

public final class ViewClickDispatcher implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int which;
    /**
     * Its type depends on which: the list item view for 0, and the code selection fragment for any
     * value other than 0 or 1.
     */
    public final Object target;
    /**
     * For 0 this is the account passed to the item's click callback; otherwise it is the tracking
     * number item whose text is forwarded.
     */
    public final Object argument;

    public ViewClickDispatcher(int which, Object target, Object argument) {
        this.which = which;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // A mismatch between which and the stored objects fails with ClassCastException at click
        // time, not at construction.
        switch (this.which) {
            case 0: {
                AccountListItemView itemView = (AccountListItemView) this.target;
                Account account = (Account) this.argument;
                itemView.getOnItemClickListener().invoke(account);
                return;
            }
            case 1:
                // This target has no click action.
                return;
            default: {
                CodeSelectionFragment fragment = (CodeSelectionFragment) this.target;
                TrackingNumberSelectItemView itemView = (TrackingNumberSelectItemView) this.argument;
                SelectionState state = fragment.getSelectionHolder();
                String text = itemView.getText();
                SelectionListener listener = state.getListener();
                // With no listener registered, the click is dropped without effect.
                if (listener != null) {
                    listener.forwardSelection(text);
                }
                return;
            }
        }
    }
}
