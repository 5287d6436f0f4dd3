/*
 * Opens URLs in a Custom Tabs browser when one is available and otherwise falls back to a plain
 * view intent. The connection callbacks store the current CustomTabsClient, clear it on disconnect
 * and ask it to warm up on connect. openUrl looks up the Custom Tabs package and launches either
 * the tabs intent or an ACTION_VIEW intent. If the launch fails, it shows a no-browser dialog.
 */
package app.util2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import views.ViewUtils;
import app.migrations.MigrationHelper;
import app.tabs.TabsConnectionCallback;
import app.tabs.WeakCustomTabsConnection;

import androidx.browser.customtabs.CustomTabsClient;
import customtabs.CustomTabsIntent;

public class CustomTabsHelper implements TabsConnectionCallback {
    public WeakCustomTabsConnection connectionCallback;
    public CustomTabsClient client;
    public final MigrationHelper helper = new MigrationHelper();

    @Override
    public final void onDisconnected() {
        client = null;
    }

    @Override
    public final void onConnected(CustomTabsClient client) {
        this.client = client;

        try {
            // Warm-up is best effort: any exception is swallowed, and the client stays set.
            client.warmup(0L);
        }
        catch (Exception e) {}
    }

    public final void openUrl(Activity activity, CustomTabsIntent tabsIntent, String url) {
        Uri uri = Uri.parse(url);
        String packageName = ViewUtils.getCustomTabsPackage(activity);
        boolean result;

        // With no Custom Tabs package, result stays false so the tabs launch below is skipped, and
        // a generic VIEW intent lets any app handle the URI.
        if (packageName == null) {
            result = false;

            if (helper != null) {
                // The activity must be a FragmentActivity; the manager is needed only to show the
                // dialog.
                FragmentManager manager = ((FragmentActivity)activity).getSupportFragmentManager();

                try {
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    activity.startActivity(intent);
                }
                catch (ActivityNotFoundException | SecurityException e) {
                    NoBrowserHelper.showNoBrowserDialog(manager);
                }
            }
        }
        else {
            result = true;
            // Pinning the package sends the tabs intent to the browser that was found.
            tabsIntent.intent.setPackage(packageName);
        }

        if (result) {
            FragmentManager manager = ((FragmentActivity)activity).getSupportFragmentManager();

            try {
                tabsIntent.launchUrl(activity, uri);
            }
            catch (ActivityNotFoundException | SecurityException e) {
                NoBrowserHelper.showNoBrowserDialog(manager);
            }
        }
    }
}
