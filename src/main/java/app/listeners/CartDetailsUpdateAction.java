/*
 * Copies an order item's name to the clipboard from the abandoned cart details screen, then tells
 * the view that the info was copied.
 */
package app.listeners;

import cartdetails.AbandonedCartDetailsPresenter;
import clipboard.ClipboardHelper;
import com.ecwid.android.prilera.details.view.RalreLioDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.order5.OrderItem;

public final class CartDetailsUpdateAction implements Function1 {
    public final RalreLioDetailsFragment fragment;

    public CartDetailsUpdateAction(RalreLioDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be an OrderItem; any other type fails at this cast.
        OrderItem item = (OrderItem) o;
        AbandonedCartDetailsPresenter presenter = fragment.presenter.itemHandler.presenter;
        // As on the order details screen, an item's copy is its name.
        String name = item.getName();
        if (name != null) {
            ClipboardHelper.copyText(name, name);
        }
        // The copied notice is shown even when the name is null and nothing was copied.
        presenter.view.onInfoCopied();
        return Unit.INSTANCE;
    }
}
