/*
 * Routes several Android and RxJava callback interfaces to one target held as Object, and each
 * callback casts that target to the single type it expects. On a given instance only the method
 * that matches the target's runtime type can work; any other throws ClassCastException at its
 * cast. The handlers forward to a coupon view holder, a reports pager, a sections navigation
 * fragment, a list fragment's search, a free-account screen and a Function1 used as a predicate.
 */
package app.callbacks;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import app.ui.menu.ActionCallback;

import com.ecwid.android.EcwidApplication;
import com.ecwid.android.component.toolbar.SearchToolbar;
import com.ecwid.android.customers.creation.view.CustomerCreationFragment;
import com.ecwid.android.discountcoupons.couponslist.view.CouponsListAdapter;
import com.ecwid.android.mainscreen.sections.SectionsNavigationFragment;
import com.ecwid.android.reports.view.detail.ReportsDetailPagerFragment;
import com.ecwid.android.ui.AbsListFragment;
import com.ecwid.android.ui.freeaccount.FreeAccountFragment;
import com.myeshop.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class EventForwarder implements Predicate, ActionCallback, Observer, SearchToolbar.OnCloseListener, Toolbar.OnMenuItemClickListener,
    BottomNavigationView.OnNavigationItemReselectedListener {
    /**
     * This is the receiver of every forwarded callback, and its runtime type decides which one
     * interface method of this instance is usable.
     */
    public final Object target;

    public EventForwarder(Object target) {
        this.target = target;
    }

    @Override // app.ui.menu.ActionCallback
    public final void onAction() {
        CouponsListAdapter.CouponViewHolder couponViewHolder = (CouponsListAdapter.CouponViewHolder) this.target;
        CouponsListAdapter.ActionListeners actionListeners = couponViewHolder.adapter.actionListeners;
        // Reads the holder's adapter position at the moment of the action, so the secondary action
        // applies to the item the holder is bound to when clicked.
        actionListeners.dispatchAction(couponViewHolder.getAdapterPosition(), actionListeners.secondaryAction);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ReportsDetailPagerFragment reportsDetailPagerFragment = (ReportsDetailPagerFragment) this.target;
        // The observed value must be a String, which becomes the dates title text.
        String title = (String) value;
        TextView textView = reportsDetailPagerFragment.datesTitle;
        (textView != null ? textView : null).setText(title);
    }

    @Override // BottomNavigationView.OnNavigationItemReselectedListener
    public final void onNavigationItemReselected(MenuItem item) {
        ((SectionsNavigationFragment) this.target).onSectionReselected(item);
    }

    @Override // com.ecwid.android.component.toolbar.SearchToolbar.OnCloseListener
    public final void onClose() {
        ((AbsListFragment) this.target).clearSearchFocus();
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        FreeAccountFragment freeAccountFragment = (FreeAccountFragment) this.target;
        int classInit = FreeAccountFragment.INITIAL_STATE;
        // Only the item with id exit logs out. Both paths return false, so the toolbar is told the
        // click was not handled.
        if (menuItem.getItemId() == R.id.exit) {
            freeAccountFragment.getPresenter().getClass();
            // As the logout-all item does: every account is removed, then the app restarts after logout.
            EcwidApplication.instance.logoutAll();
            EcwidApplication.instance.onLogoutAll();
            return false;
        }
        return false;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object item) {
        Function1 predicate = (Function1) this.target;
        CustomerCreationFragment.Companion companion = CustomerCreationFragment.Companion;
        // The target must be a Function1 that returns a Boolean. A null result fails with
        // NullPointerException on unboxing, and otherwise the Boolean becomes this predicate's
        // answer.
        return ((Boolean) predicate.invoke(item)).booleanValue();
    }
}
