/*
 * On a long press, shows a popup of contact actions anchored to the pressed view. It inflates the
 * order contact menu and tints each item's title. It hides the copy item when the current order
 * has no usable shipping street, and hands item clicks to ContactMenuItemListener with the
 * fragment's recipient contact.
 */
package app.orderdetails.listeners;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.checkout.ClipboardHelper;
import app.order4.Order;
import app.product.model.ModelMappers;
import com.ecwid.android.data.orders.objects.PersonInfo;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import com.myeshop.android.R;

import kotlin.text.StringsKt;

public final class OrderContactMenuListener implements View.OnLongClickListener {
    public final OrderDetailsFragment fragment;

    public OrderContactMenuListener(OrderDetailsFragment orderDetailsFragment) {
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        OrderDetailsFragment fragment = this.fragment;
        Order order = fragment.getCurrentOrder();
        PersonInfo personInfo;
        if (order != null) {
            personInfo = order.getShippingInfo();
        } else {
            personInfo = null;
        }
        String address;
        // A missing order, missing shipping info or null street all fall back to "", which counts
        // as no address.
        if (personInfo == null || (address = personInfo.getLocation().getStreet()) == null) {
            address = "";
        }
        // A street of only whitespace also hides copy: "  " gives hasAddress false.
        boolean hasAddress = !StringsKt.isBlank(address);
        ClipboardHelper clipboardHelper = fragment.getRecipientContact();
        PopupMenu popupMenu = new PopupMenu(fragment.getContext(), view);
        popupMenu.inflate(R.menu.menu_order_contact);
        Menu menu = popupMenu.getMenu();
        int i = 0;
        while (true) {
            if (i >= menu.size()) {
                break;
            }
            MenuItem item = menu.getItem(i);
            if (item == null) {
                // A null from getItem for an index below size is treated as an out-of-range error.
                throw new IndexOutOfBoundsException();
            }
            ModelMappers.setTitleColor(R.color.color_system_label_high_emphasis, item);
            i++;
        }
        popupMenu.getMenu().findItem(R.id.copy).setVisible(hasAddress);
        // recipientContact may be null; the item listener then skips each action.
        popupMenu.setOnMenuItemClickListener(new ContactMenuItemListener(clipboardHelper, fragment));
        popupMenu.show();
        // True consumes the long press, so no click follows it.
        return true;
    }
}
