/*
 * Forwards several callback interfaces to one owner object, and each method casts owner to the
 * type it needs. A long-click goes to phone handling, a menu click to a no-arg function, and
 * pull-to-refresh to a presenter reload. A command dismisses the sharing dialog, and observed
 * checkout counts update a reports fragment's progress block. Only the method that matches the
 * owner's type may be called.
 */
package app.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ecwid.android.reports.view.detail.ReportsDetailFragment;
import com.ecwid.android.ui.product.sharing.view.SharingView;

import kotlin.jvm.functions.Function0;

import commands.CommandRunner;
import app.ui.menu.ActionCallback;
import mvp.BasePresenter;
import order.CartInfoActions;
import com.ecwid.android.ui.product.sharing.view.ProductsSharingDialogFragment;

public final class DashboardCallbackAdapter implements ActionCallback, Observer, PopupMenu.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener, SharingView.OnCloseListener, CommandRunner.Command {

  public final Object owner;

  public DashboardCallbackAdapter(Object owner) {
    this.owner = owner;
  }

  @Override
  public void onAction() {
    ((CartInfoActions) owner).onPhoneLongClick();
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    ((Function0) owner).invoke();
    // Returning true marks every menu item click as handled, whatever the item id.
    return true;
  }

  @Override
  public void onRefresh() {
    ((BasePresenter) owner).reload();
  }

  @Override
  public Object execute() {
    ProductsSharingDialogFragment fragment = (ProductsSharingDialogFragment) owner;
    fragment.dismiss();
    return null;
  }

  @Override
  public void onChanged(Object o) {
    ReportsDetailFragment this$0 = (ReportsDetailFragment) owner;
    int startedCheckouts = (Integer) o;
    this$0.startedCheckoutsProgress.setProgress3(startedCheckouts);
    this$0.requestPagerLayout();
  }
}
