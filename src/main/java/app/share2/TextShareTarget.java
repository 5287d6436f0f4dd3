/*
 * Shares plain text through an ACTION_SEND chooser titled with the constructor's title. setText
 * puts the text on the intent and should be called before onAppStarted. A second call replaces the
 * earlier text because putExtra overwrites the same key. Without an IntentConsumer application
 * context, no chooser is shown.
 */
package app.share2;

import android.content.Context;
import android.content.Intent;

import app.config2.IntentConsumer;
import app.listener.AppCallback;
import com.ecwid.android.intercommunication.AbstractApplication;
import image.UrlImageSource;

public final class TextShareTarget implements AppCallback {
    public final Intent intent;
    public final String title;

    public TextShareTarget(String title) {
        this.title = title;
        this.intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
    }

    public void setText(String text) {
        intent.putExtra(Intent.EXTRA_TEXT, text);
    }

    @Override
    public void onAppStarted(AbstractApplication application) {
        Context context = application.getApplicationContext();
        if (context instanceof IntentConsumer) {
            Intent chooser = Intent.createChooser(intent, title);
            ((IntentConsumer) context).handleIntent(chooser);
        }
    }

    @Override
    public void onConfigLoaded(UrlImageSource loader) {
    }
}
