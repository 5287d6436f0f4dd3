/*
 * Click listener that forwards a view click to a menu as the action of the captured item. It looks
 * the item up by its id and passes 0 as the flags.
 */
package app.async;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class MenuItemClickListener implements View.OnClickListener {

    public final Menu menu;
    public final MenuItem item;

    public MenuItemClickListener(Menu menu, MenuItem item) {
        this.menu = menu;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.menu.performIdentifierAction(this.item.getItemId(), 0);
    }
}
