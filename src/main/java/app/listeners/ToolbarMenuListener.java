package app.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.ecwid.android.reports.view.detail.ReportsDetailFragment;
import com.ecwid.android.ui.dashboard.todoview.todocard.DashboardTodoCardWidget;
import com.myeshop.android.R;

import kotlin.jvm.functions.Function0;

import app.dialog2.HapticType;
import app.dialog2.Haptics;
import app.ui.menu.ActionCallback;
import order.CartInfoActions;

public final class ToolbarMenuListener implements ActionCallback, Observer, Toolbar.OnMenuItemClickListener {

  public final Object owner;

  public ToolbarMenuListener(Object owner) {
    this.owner = owner;
  }

  @Override
  public void onAction() {
    ((CartInfoActions) owner).onNameLongClick();
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    DashboardTodoCardWidget this$0 = (DashboardTodoCardWidget) owner;
    switch (item.getItemId()) {
      case R.id.menu_dashboard_todo_done_all: {
          Function0<?> onDoneAll = this$0.getOnCloseClick();
          if (onDoneAll != null) {
            onDoneAll.invoke();
          }
          break;
      }
      case R.id.menu_dashboard_todo_mark_as_done: {
          // Only mark-as-done gives long-press haptic feedback on the toolbar. It happens before
          // the handler runs, and even when no handler is set.
          Haptics.performHaptic(this$0.toolbar, HapticType.LONG_PRESS);
          Function0<?> onMarkAsDone = this$0.getOnDoneClick();
          if (onMarkAsDone != null) {
            onMarkAsDone.invoke();
          }
          break;
      }
      default:
          return false;
    }
    return true;
  }

  @Override
  public void onChanged(Object o) {
    ReportsDetailFragment this$0 = (ReportsDetailFragment) owner;
    String conversionPercents = (String) o;
    this$0.visitorsProgress.setSubValue(conversionPercents);
    this$0.requestPagerLayout();
  }
}
