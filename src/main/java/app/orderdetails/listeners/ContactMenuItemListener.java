/*
 * Carries out the action picked from the order contact popup menu on the given contact. Copy puts
 * the contact link on the clipboard, map opens a Google Maps search for the link, call opens the
 * dialer with the contact text, and contact starts a permission request. With a null contact each
 * action is skipped, yet the click is still reported as handled.
 */
package app.orderdetails.listeners;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.checkout.ClipboardHelper;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import com.myeshop.android.R;

public final class ContactMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final ClipboardHelper contact;
    public final OrderDetailsFragment fragment;

    public ContactMenuItemListener(ClipboardHelper clipboardHelper, OrderDetailsFragment orderDetailsFragment) {
        this.contact = clipboardHelper;
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        OrderDetailsFragment.Companion companion = OrderDetailsFragment.Companion;
        int itemId = menuItem.getItemId();
        ClipboardHelper contact = this.contact;
        if (itemId == R.id.copy) {
            if (contact != null) {
                String link = contact.getLink();
                // The link serves as both the clip label and its text.
                contact.getClipboard().setPrimaryClip(ClipData.newPlainText(link, link));
            }
        } else if (itemId == R.id.map) {
            if (contact != null) {
                Intent data = new Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.google.com/maps?q=" + contact.getLink()));
                fragment.startActivity(data);
            }
        } else if (itemId == R.id.call) {
            if (contact != null) {
                // ACTION_DIAL only fills the number into the dialer and does not place the call.
                Intent data = new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + contact.getText()));
                fragment.startActivity(data);
            }
        } else if (itemId == R.id.contact) {
            if (contact != null) {
                OrderDetailsFragment fragment = this.fragment;
                fragment.getClass();
                ContactCreatedToast contactCreatedToast = new ContactCreatedToast(contact, fragment);
                // The work for this item is handed to ContactCreatedToast, which the fragment's
                // permission requester receives as its callback.
                fragment.getPermissionRequester().requestPermissions(contactCreatedToast);
            }
        }
        // True for every item, including ids that match no branch.
        return true;
    }
}
