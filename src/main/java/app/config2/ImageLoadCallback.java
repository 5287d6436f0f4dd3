/*
 * When a Picasso load tracked under key finishes, drops that key from the loader's shared
 * pendingLoads map, so later progress for it finds no listener. Only on success does it also post
 * a ProgressEvent2 carrying the key on the default EventBus.
 */
package app.config2;

import com.squareup.picasso.Callback;

import events.ProgressEvent2;
import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.ConcurrentHashMap;

public final class ImageLoadCallback implements Callback {
    public final PicassoImageLoader loader;
    public final String key;

    public ImageLoadCallback(PicassoImageLoader loader, String key) {
        this.loader = loader;
        this.key = key;
    }

    @Override
    public final void onError(Exception e) {
        loader.pendingLoads.remove(key);
    }

    @Override
    public final void onSuccess() {
        ConcurrentHashMap pendingLoads = loader.pendingLoads;
        pendingLoads.remove(key);
        EventBus.getDefault().post(new ProgressEvent2(key));
    }
}
