/*
 * Keeps the app's Parse push setup in step with the store: syncUserChannels runs LoginFunction on
 * an io thread, with the store id text as both credential values, after setting a
 * UserReadyListener as the credentials' callback. setNewArticleChannel edits the current
 * installation's channels and the blog notification preference, then saves in the background. One
 * PushManager supplies the locale, channels and preferences.
 */
package app.account;

import com.parse.ParseInstallation;
import com.parse.ParseProcessor;
import com.parse.ParseUser;

import app.camera.DispatchRunnable;
import app.listeners.ViewUpdateListener;
import app.notification.NotificationPreferences;
import app.store4.StoreSession;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class PushChannels {
    /**
     * Building this shared instance calls ParseProcessor.init through the constructor.
     */
    public static final PushChannels INSTANCE = new PushChannels();
    public final PushManager pushManager = new PushManager();

    public interface UserCallback {
        void onUserReady(ParseUser parseUser);
    }

    public PushChannels() {
        ParseProcessor.init(new DispatchRunnable(this, 2));
    }

    public final void syncUserChannels() {
        StoreSession.StoreIdAccessor storeIdHolder = StoreSession.storeIdHolder;
        if (storeIdHolder.hasStoreId()) {
            String storeIdText = storeIdHolder.getStoreIdText();
            Credentials credentials = new Credentials(storeIdText, storeIdText);
            UserReadyListener userReadyListener = new UserReadyListener(pushManager);
            // The listener is attached before the login function is created and started.
            credentials.getCallback().set(userReadyListener);
            LoginDoneCallback loginDoneCallback = new LoginDoneCallback(credentials);
            // The login function runs on the io scheduler, and its result arrives on the main
            // thread at a ViewUpdateListener wrapping LoginDoneCallback.
            Single subscribeOn = Single.fromCallable((new LoginFunction(credentials))::invoke).subscribeOn(Schedulers.io());
            Single observeOn = subscribeOn.observeOn(AndroidSchedulers.mainThread());
            observeOn.subscribe(new ViewUpdateListener(loginDoneCallback, 5));
        }
    }

    public final void setNewArticleChannel(boolean enabled) {
        ParseInstallation currentInstallation = ParseInstallation.getCurrentInstallation();
        // A null installation skips both the channel edit and the preference update.
        if (currentInstallation != null) {
            Set channels = CollectionsKt.toMutableSet((Iterable) PushManager.getChannels(currentInstallation));
            // The channel is only toggled when some channels already exist. An empty set is still
            // written back, and the preference still records enabled.
            if (!channels.isEmpty()) {
                // With locale "en" the channel is "NewArticleen". Because the channels are a set,
                // re-adding keeps one entry and removing an absent one does nothing.
                String channel = "NewArticle" + pushManager.getLocale();
                if (enabled) {
                    channels.add(channel);
                } else {
                    channels.remove(channel);
                }
            }
            currentInstallation.put("channels", CollectionsKt.toList(channels));
            NotificationPreferences notificationPreferences = pushManager.getHelper();
            notificationPreferences.blogNotificationEnabled.set(Boolean.valueOf(enabled));
            currentInstallation.saveInBackground();
        }
    }
}
