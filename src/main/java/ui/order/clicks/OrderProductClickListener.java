/*
 * On click, passes this row's FileData to the listener the product view holds at that moment. A
 * listener set or replaced after construction is still used, and with none set the click does
 * nothing.
 */
package ui.order.clicks;

import android.view.View;

import app.sharing.FileData;
import com.ecwid.android.features.order.common.view.OrderProductItemView;

import kotlin.jvm.functions.Function1;

public final class OrderProductClickListener implements View.OnClickListener {
    public final OrderProductItemView productView;
    public final FileData orderItem;

    public OrderProductClickListener(OrderProductItemView productView, FileData orderItem) {
        this.productView = productView;
        this.orderItem = orderItem;
    }

    @Override
    public final void onClick(View view) {
        Function1 listener = productView.getOnFileClickListener();
        if (listener != null) {
            listener.invoke(orderItem);
        }
    }
}
