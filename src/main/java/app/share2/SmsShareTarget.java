/*
 * When the app starts, opens an sms: view intent through a chooser handed to the application's
 * IntentConsumer. It uses no image loader, so onConfigLoaded does nothing.
 */
package app.share2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.config2.IntentConsumer;
import app.listener.AppCallback;
import app.resources.StringIds;
import com.ecwid.android.intercommunication.AbstractApplication;
import image.UrlImageSource;

public final class SmsShareTarget implements AppCallback {
    /**
     * The bare sms: URI names no recipient.
     */
    public static final Uri smsUri = Uri.parse("sms:");

    public final Intent intent = new Intent(Intent.ACTION_VIEW).setData(smsUri);

    @Override
    public void onAppStarted(AbstractApplication application) {
        Context context = application.getApplicationContext();
        // If the application context is not an IntentConsumer, no chooser is shown and nothing
        // else happens.
        if (context instanceof IntentConsumer) {
            CharSequence title = application.getString(StringIds.product_share_send_to);
            Intent chooser = Intent.createChooser(intent, title);
            ((IntentConsumer) context).handleIntent(chooser);
        }
    }

    @Override
    public void onConfigLoaded(UrlImageSource loader) {
    }
}
