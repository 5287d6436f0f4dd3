/*
 * Click listener bound to one messenger item. Each click reads the adapter's item-click function
 * and invokes it with that item.
 */
package app.messenger;

import android.view.View;

import com.ecwid.android.externalmessaging.impl.presentation.MessengerItem;

public final class MessengerItemClickListener implements View.OnClickListener {
    //region Properties

    public final MessengerAdapter handler;
    public final MessengerItem item;

    //endregion


    //region Constructors

    public MessengerItemClickListener(MessengerAdapter messengerAdapter, MessengerItem messengerItem) {
        this.handler = messengerAdapter;
        this.item = messengerItem;
    }

    //endregion


    //region OnClickListener methods

    @Override
    public final void onClick(View view) {
        // The function is read at click time, so a handler set on the adapter after binding is the
        // one that runs.
        this.handler.getOnItemClick().invoke(this.item);
    }

    //endregion
}
