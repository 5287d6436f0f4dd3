package app.config2;

import java.io.IOException;

import app.progress.ProgressResponseBody;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network interceptor of the image loader (written from its caller, PicassoImageLoader): each
 * downloaded body is wrapped so that reading it reports progress for its URL to the listener the
 * loader holds in pendingLoads.
 */
public final class CacheInterceptor implements Interceptor {
    public final PicassoImageLoader loader;

    public CacheInterceptor(PicassoImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        return response.newBuilder()
                .body(new ProgressResponseBody(response.body(), loader.new ProgressForwarder(request.url().toString())))
                .build();
    }
}
