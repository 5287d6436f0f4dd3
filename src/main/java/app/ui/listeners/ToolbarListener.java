/*
 * Adapts one single-argument handler to two callback types: observer changes pass the new value
 * straight through, and toolbar menu clicks pass the clicked item's id boxed as an Integer. The
 * handler therefore receives objects of different types depending on the source.
 */
package app.ui.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.ecwid.android.general.base.views.NewCardWidget;
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailPagerFragment;

import kotlin.jvm.functions.Function1;

public final class ToolbarListener implements Toolbar.OnMenuItemClickListener, Observer {
	public final Function1 handler;
	public ToolbarListener(Function1 handler) {
		this.handler = handler;
	}
	@Override
	public void onChanged(Object value) {
		ReportThumbnailPagerFragment.Companion companion = ReportThumbnailPagerFragment.Companion;
		handler.invoke(value);
	}
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		int defaultValue = NewCardWidget.DEFAULT_VALUE;
		if (item != null) {
			Integer itemId = item.getItemId();
			handler.invoke(itemId);
		}
		// Every menu click is reported as handled, including a null item that never reaches the
		// handler.
		return true;
	}
}
