/*
 * The constructor sets up the app's image pipeline. It sizes an OkHttp disk cache from the cache
 * partition and adds a network interceptor given this loader. It wraps that client in a Picasso
 * downloader and pairs it with a memory cache sized from the heap class. loadStream and open use
 * the same client for direct, blocking reads, so they share its disk cache and interceptor.
 * ProgressForwarder instances look up the listener currently stored for their URL in pendingLoads,
 * while ImageLoadCallback removes entries when loads end.
 */
package app.config2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.StatFs;
import android.util.Log;

import app.upload2.ProgressListener2;
import com.ecwid.android.EcwidApplication;
import com.ecwid.android.utils.NonFatalExceptionsManager;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Builds a Picasso instance backed by a disk-cached OkHttp client and hands it to Picasso.setSingletonInstance. Loads in
 * progress are tracked by URL in pendingLoads.
 */
public final class PicassoImageLoader {
    public final EventBus eventBus;
    /**
     * Maps a URL string to the ProgressListener2 waiting on it, and values are cast to that type
     * on read. Callbacks on different threads may read and remove entries, but the map rejects
     * null keys and values, so remove with a null key throws.
     */
    public final ConcurrentHashMap pendingLoads;

    public OkHttp3Downloader downloader;
    public OkHttpClient client;

    /**
     * Runs the call synchronously on the calling thread, so it must not run on the Android main
     * thread. It returns the body stream whatever the HTTP status, and the caller must close it to
     * free the connection. It returns null when there is no body or after reporting either caught
     * exception as non-fatal; IllegalArgumentException comes from Request.Builder.url on a
     * malformed address.
     */
    public final InputStream loadStream(Uri url) {
        InputStream result = null;
        try {
            Request request = (new Request.Builder()).url(url.toString()).build();
            Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
            ResponseBody body = response.body();
            result = body != null ? body.byteStream() : null;
        } catch (IOException ioException) {
            NonFatalExceptionsManager.INSTANCE.getClass();
            NonFatalExceptionsManager.reportNonFatal(ioException);
            Log.e("startGettingImage", ioException.getMessage(), ioException);
        } catch (IllegalArgumentException illegalArgumentException) {
            NonFatalExceptionsManager.INSTANCE.getClass();
            NonFatalExceptionsManager.reportNonFatal(illegalArgumentException);
            Log.e("startGettingImage", illegalArgumentException.getMessage(), illegalArgumentException);
        }
        return result;
    }

    /**
     * Opens a picked document: web addresses are fetched as in loadStream, other uris (content,
     * file) are read through the content resolver. Null when the uri cannot be opened.
     */
    public final InputStream open(Uri uri) {
        // A uri without a scheme gives null here and falls through to the content resolver.
        // FileNotFoundException is an IOException, so a missing file yields null; other exceptions
        // propagate.
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) return loadStream(uri);
        try {
            return EcwidApplication.instance.getContentResolver().openInputStream(uri);
        } catch (IOException ioException) {
            NonFatalExceptionsManager.reportNonFatal(ioException);
            Log.e("startGettingImage", ioException.getMessage(), ioException);
            return null;
        }
    }

    /**
     * Reads EcwidApplication.instance, so the application object must exist first.
     * Picasso.setSingletonInstance throws if a singleton is already set, so a second construction
     * fails at its last step.
     */
    public PicassoImageLoader() {
        Context context = EcwidApplication.instance;
        this.eventBus = EventBus.getDefault();
        this.pendingLoads = new ConcurrentHashMap();
        // The disk cache lives in its own subdirectory of the app's cache directory.
        File cacheDir = new File(context.getCacheDir(), "http-cache");
        cacheDir.mkdirs();
        long maxSize;
        try {
            StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
            // Allots 2 percent of the partition's total size, and the long cast before the
            // multiply keeps large partitions from overflowing int. Example: 34359738368 bytes (32
            // GiB) / 50 = 687194767, which the clamp below cuts to 50 MiB.
            maxSize = (long) statFs.getBlockCount() * statFs.getBlockSize() / 50L;
        } catch (IllegalArgumentException e) {
            NonFatalExceptionsManager.INSTANCE.getClass();
            NonFatalExceptionsManager.reportNonFatal(e);
            maxSize = 5242880L;
        }
        // The disk cache is clamped to 5–50 MiB, so a 100 MiB partition's 2 MiB is raised to 5
        // MiB. A network interceptor runs only for requests that reach the network, not for cache
        // hits.
        OkHttpClient okHttpClient = (new OkHttpClient.Builder()).cache(new Cache(cacheDir, Math.max(Math.min(maxSize, 52428800L), 5242880L))).addNetworkInterceptor(new CacheInterceptor(this)).build();
        client = okHttpClient;
        downloader = new OkHttp3Downloader(okHttpClient);
        Picasso.Builder builder = new Picasso.Builder(context);
        OkHttp3Downloader currentDownloader = downloader;
        builder.downloader(currentDownloader);
        builder.defaultBitmapConfig(Bitmap.Config.ARGB_8888);
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
        int memoryClass = activityManager.getMemoryClass();
        // The memory class is in megabytes, and a seventh of it in bytes becomes the LRU size.
        // Example: a 256 MB class gives 268435456 / 7 = 38347922 bytes. The large class is used
        // only when the manifest requests a large heap.
        int cacheSize = (largeHeap ? activityManager.getLargeMemoryClass() : memoryClass) * 1048576 / 7;
        LruCache memoryCache = new LruCache(cacheSize);
        builder.memoryCache(memoryCache);
        Picasso.setSingletonInstance(builder.build());
    }

    public final class ProgressForwarder implements ProgressListener2 {
        public final String url;

        public ProgressForwarder(String url) {
            this.url = url;
        }

        @Override
        public final void onProgress(float progress) {
            ConcurrentHashMap pendingLoads = PicassoImageLoader.this.pendingLoads;
            String url = this.url;
            ProgressListener2 listener = (ProgressListener2) pendingLoads.get(url);
            if (listener != null) {
                listener.onProgress(progress);
            }
        }
    }
}
