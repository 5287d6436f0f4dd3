package app.callbacks2;

import android.view.MenuItem;

import com.ecwid.android.multiaccount.AccountListItemView;
import com.myeshop.android.R;

import app.multiaccount.Account;

/**
 * Single object that serves several callback interfaces; each method casts first and second to its
 * own types. (Its event-store and CameraX members were library code the shrinker merged in:
 * MergedLibraryCode.java.)
 */
public final class MultiHandler implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final Object first;
    public final Object second;

    public MultiHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        AccountListItemView accountListItemView = (AccountListItemView) this.first;
        Account account = (Account) this.second;
        switch (menuItem.getItemId()) {
            // Returns the listener's result; menu ids not listed here are reported as not handled.
            case R.id.menu_account_activate:
                return accountListItemView.getOnActivateClickListener().invoke(account).booleanValue();
            case R.id.menu_account_delete:
                return accountListItemView.getOnDeleteClickListener().invoke(account).booleanValue();
            default:
                return false;
        }
    }
}
