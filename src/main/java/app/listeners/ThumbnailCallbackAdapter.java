/*
 * Adapts one wrapped object to six callback interfaces. A Boolean-returning mapper and a toolbar
 * done action forward to wrapped functions, and the menu action copies an abandoned cart's billing
 * phone. Task cancellation is logged, pull-to-refresh reloads the selectable categories, and an
 * observer updates a report thumbnail's orders count. Each method casts the target to the type it
 * serves.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callbacks.ValueMapper;
import cartdetails.AbandonedCartDetailsPresenter;
import app.prilera.RalreLio;
import clipboard.ClipboardHelper;
import com.ecwid.android.component.toolbar.SearchToolbar;
import com.ecwid.android.data.orders.objects.PersonInfo;
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.menu.ActionCallback;

import app.categories.selection.SelectableCategoriesPresenter;

import tasklog.TaskResultLogger;

import com.google.android.gms.tasks.OnCanceledListener;

public final class ThumbnailCallbackAdapter implements ActionCallback, OnCanceledListener, ValueMapper, Observer, SwipeRefreshLayout.OnRefreshListener,
        SearchToolbar.OnDoneClickAction {
    public final Object target;

    public ThumbnailCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        // The function's result must be a Boolean or null; any other type fails at this cast.
        return (Boolean) ((Function1) target).invoke(o);
    }

    @Override
    public final void onDone() {
        ((Function0) target).invoke();
    }

    @Override
    public final void onAction() {
        AbandonedCartDetailsPresenter presenter = ((AbandonedCartDetailsPresenter.ContactMenuActions) target).presenter;
        RalreLio cart = presenter.state.cart;
        PersonInfo info = cart.getBillingPerson();
        // Only the billing person's phone is used, with no shipping fallback, and the copied
        // notice is shown even when nothing was copied.
        if (info != null) {
            String phone = info.getPhone();
            if (phone != null) {
                ClipboardHelper.copyText("info", phone);
            }
        }
        presenter.view.onInfoCopied();
    }

    @Override
    public final void onCanceled() {
        // Only the fixed tag is logged; no task detail is recorded.
        TaskResultLogger.log("canceled");
    }

    @Override
    public final void onRefresh() {
        ((SelectableCategoriesPresenter) target).reloadCategoryList();
    }

    @Override
    public final void onChanged(Object o) {
        ReportThumbnailFragment fragment = (ReportThumbnailFragment) target;
        // The observed value must be a String or null, and it becomes the orders count text as it
        // is.
        String title = (String) o;
        // The count text is set before the pager layout is updated.
        fragment.ordersCount.setText(title);
        fragment.updatePagerLayout();
    }
}
