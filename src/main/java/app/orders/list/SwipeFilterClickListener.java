package app.orders.list;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.ecwid.android.data.orders.objects.FilterStoreOrdersSettings;

/**
 * Click on a saved filter row whose handling depends on the row's swipe state.
 */
public final class SwipeFilterClickListener implements View.OnClickListener {
  public final SavedFiltersAdapter.SavedFilterViewHolder holder;
  public final SavedFiltersAdapter adapter;
  public final FilterStoreOrdersSettings settings;

  public SwipeFilterClickListener(SavedFiltersAdapter.SavedFilterViewHolder holder, SavedFiltersAdapter adapter, FilterStoreOrdersSettings settings) {
    this.holder = holder;
    this.adapter = adapter;
    this.settings = settings;
  }

  @Override
  public final void onClick(View v) {
    SavedFiltersAdapter.SavedFilterViewHolder viewHolder = holder;
    SwipeLayout.Status openStatus = viewHolder.getSwipeLayout().getOpenStatus();
    // While the row is swiped open, the click closes the swipe layout and the filter is not
    // selected. Any other status, or a null one, falls through to selection.
    if (openStatus != null && openStatus == SwipeLayout.Status.Open) {
      viewHolder.getSwipeLayout().close(true, true);
    } else {
      adapter.getOnFilterClick().invoke(settings);
    }

  }
}
