/*
 * Posts text, a link and an optional image to Twitter, preferring the installed app and otherwise
 * falling back to the web tweet page. onAppStarted resolves the image first. A remote path is
 * downloaded and TwitterImageCallback stores the URI and calls share; a local path is converted
 * directly; a blank path shares straight away. share builds an ACTION_SEND intent and aims it at
 * the first resolving activity whose package starts with the Twitter package name. Failing that,
 * it opens a tweet URL built from the text and link.
 */
package app.share2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import app.account2.UtilsModule;
import com.ecwid.android.intercommunication.AbstractApplication;
import files.FileUris;
import image.ImageSource;
import image.UrlImageSource;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;

import org.apache.commons.lang3.StringUtils;

public final class TwitterShareTarget extends ShareTarget {
    private static final String TWEET_INTENT_URL = "https://twitter.com/intent/tweet?text=%s&url=%s";
    private static final String TWITTER_PACKAGE = "com.twitter.android";

    public String text;
    public URL link;
    /**
     * share sends whatever URI this field holds at the time it runs.
     */
    public Uri image;
    public String imagePath;
    public boolean local;

    @Override
    public void onAppStarted(AbstractApplication application) {
        if (StringUtils.isNotBlank(imagePath)) {
            if (!local) {
                ImageSource loader = this.loader;
                String url = this.imagePath;
                ImageSource.Callback<File> callback = new TwitterImageCallback(this);
                ((UrlImageSource) loader).load(url, callback);
            } else {
                image = FileUris.INSTANCE.getUriForFile(new File(imagePath));
                share();
            }
        } else {
            share();
        }
    }

    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Intent text parameter
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(text)) {
            builder.append(text);
        }
        if (link != null) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(link.toString());
        }
        intent.putExtra(Intent.EXTRA_TEXT, builder.toString());

        // Set image
        intent.setType("text/plain");
        if (image != null) {
            intent.putExtra(Intent.EXTRA_STREAM, image);
            // Once an image is attached, the type becomes image/jpeg, so the activity query below
            // looks for apps that accept that type; the text stays in EXTRA_TEXT.
            intent.setType("image/jpeg");
        }

        // Try direct intent with known Twitter package
        Context context = UtilsModule.INSTANCE.getApplication();
        PackageManager manager = context.getPackageManager();
        boolean found = false;
        for (ResolveInfo info : manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            String name = info.activityInfo.packageName;
            // startsWith also accepts packages whose names extend the Twitter package name. The
            // first match in the query's order wins, and the intent is pinned to that activity.
            if (name.startsWith(TWITTER_PACKAGE)) {
                ActivityInfo activity = info.activityInfo;
                String packageName = activity.packageName;
                String className = activity.name;
                intent.setClassName(packageName, className);
                found = true;
                break;
            }
        }
        if (!found) {
            intent = null;
        }

        // Fall back to web
        if (intent == null) {
            // The web fallback carries only text and link, so any image is dropped.
            String url = link == null ? "" : link.toString();
            try {
                // Both parts are URL-encoded for the query string. A null text or link becomes an
                // empty parameter, for example text=&url=.
                String text = this.text == null ? "" : URLEncoder.encode(this.text, "UTF8");
                String formatted = String.format(TWEET_INTENT_URL, text, url == null ? "" : URLEncoder.encode(url, "UTF8"));
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(formatted));
            } catch (UnsupportedEncodingException ex) {
                throw new RuntimeException(ex.getMessage(), ex);
            }
        }
        // setFlags applies to whichever intent remains, the app intent or the web one, because the
        // activity is started from the context returned by UtilsModule rather than from an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Share!
        UtilsModule.INSTANCE.getApplication().startActivity(intent);
    }
}
