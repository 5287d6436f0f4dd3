/*
 * Inflates the orders list item layout, whose root is itself the OrdersListItem, so root and item
 * both point at that one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ecwid.android.ui.orders.items.OrdersListItem;
import com.myeshop.android.R;

public final class OrdersListItemBinding implements ViewBinding {

    public final OrdersListItem item;

    public final OrdersListItem root;

    public OrdersListItemBinding(OrdersListItem root, OrdersListItem item) {
        this.root = root;
        this.item = item;
    }

    public static OrdersListItemBinding inflate(LayoutInflater inflater,
                          ViewGroup parent) {
        // parent supplies layout params, but the view is not attached to it.
        View rootView = inflater.inflate(R.layout.orders_list_item, parent, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Both casts throw ClassCastException if the layout root is not an OrdersListItem.
        return new OrdersListItemBinding((OrdersListItem) rootView, (OrdersListItem) rootView);
    }

    public static OrdersListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        OrdersListItemBinding binding = inflate(inflater, parent);
        // Attaching happens after binding, through addView. parent must be non-null when
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(binding.root);
        }
        return binding;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
