/*
 * Shows a Facebook share dialog for the link content built from content. This only happens when a
 * dialog has been set and ShareDialog.canShow accepts link content; otherwise nothing happens.
 */
package app.share2;

import com.ecwid.android.intercommunication.AbstractApplication;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

public final class LinkShareTarget extends ShareTarget {
    public final ShareLinkContent.Builder content = new ShareLinkContent.Builder();
    public ShareDialog dialog;

    @Override
    public void onAppStarted(AbstractApplication application) {
        if (dialog != null && content != null && ShareDialog.canShow(ShareLinkContent.class)) {
            dialog.show(content.build());
        }
    }
}
