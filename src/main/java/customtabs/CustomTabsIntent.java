package customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public final class CustomTabsIntent {

    public final Intent intent;

    public CustomTabsIntent(Intent intent) {
        this.intent = intent;
    }

    /**
     * Sets the URL as the intent data and starts the intent.
     * @param url The Url to be used as intent data
     */
    public void launchUrl(Context context, Uri url) {
        Intent intent = this.intent;
        // Overwrites the data on the shared intent, so each launch replaces the previous URL.
        intent.setData(url);
        ContextCompat.startActivity(context, intent, null);
    }

    public static final class Builder {

        /**
         * The Intent that backs this Builder.
         */
        public final Intent intent;

        /**
         * This constructor always sets it to true.
         */
        public final boolean enabled;

        public Builder(int flags) {
            // ACTION_VIEW lets the intent still open the URL when no custom tabs service handles
            // it.
            this.intent = new Intent(Intent.ACTION_VIEW);
            this.enabled = true;

            // The extras are built in a separate Bundle and copied into the intent by putExtras.
            Bundle bundle = new Bundle();
            androidx.core.app.BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
            this.intent.putExtras(bundle);
        }
    }
}
