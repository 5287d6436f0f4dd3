/*
 * Runs a stored no-argument action when the toolbar's primary button menu item is clicked.
 */
package app.ui.menu;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.ecwid.android.component.toolbar.SearchToolbar;
import com.ecwid.android.general.base.BaseCardWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener, SearchToolbar.OnScanListener {
    public final Function0<Unit> action;

    public ToolbarMenuListener(Function0<Unit> function0) {
        this.action = function0;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Clicks on any other item are also reported as handled, because true is returned for
        // every item, so they go no further.
        if (BaseCardWidget.primaryButtonMenuItemId == menuItem.getItemId()) {
            this.action.invoke();
        }
        return true;
    }
}
