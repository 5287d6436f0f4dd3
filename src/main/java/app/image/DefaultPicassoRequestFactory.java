/*
 * Implements the app's image-loading interfaces on top of Picasso. The builder wraps
 * Picasso.Builder for a Context and yields a factory holding one Picasso. loadFile or loadUrl
 * starts a request whose fluent calls each forward to the wrapped RequestCreator and return the
 * same request, and into performs the load. App ImageTransformation objects reach Picasso through
 * an adapter.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.io.File;
import java.util.HashMap;

public final class DefaultPicassoRequestFactory implements ImageRequestFactory {
    /**
     * Every request from this factory loads through this one Picasso, so they share its cache and
     * settings.
     */
    public final Picasso picasso;

    public static final class DefaultPicassoRequestFactoryBuilder implements ImageRequestFactory.Builder {
        public final Picasso.Builder builder;

        public DefaultPicassoRequestFactoryBuilder(Context context) {
            this.builder = new Picasso.Builder(context);
        }

        @Override // app.image.ImageRequestFactory.Builder
        public ImageRequestFactory build() {
            // Each build call makes a new Picasso, so two calls give factories with separate
            // instances and caches.
            return new DefaultPicassoRequestFactory(this.builder.build());
        }
    }

    /**
     * Wraps one mutable RequestCreator, so settings from each chained call accumulate on it until
     * into runs.
     */
    public final class DefaultPicassoRequest implements ImageRequest {
        public final RequestCreator request;

        public DefaultPicassoRequest(Picasso picasso, String url) {
            this.request = picasso.load(url);
        }

        public DefaultPicassoRequest(Picasso picasso, File file) {
            this.request = picasso.load(file);
        }

        @Override // app.image.ImageRequest
        public ImageRequest placeholder(Drawable drawable) {
            this.request.placeholder(drawable);
            return this;
        }

        /**
         * Picasso accepts center crop only together with a resize to a positive width and height;
         * without one the load fails with IllegalStateException.
         */
        @Override // app.image.ImageRequest
        public ImageRequest centerCrop() {
            // centerCrop() crops around Gravity.CENTER (17)
            this.request.centerCrop();
            return this;
        }

        @Override // app.image.ImageRequest
        public ImageRequest resize(int targetWidth, int targetHeight) {
            this.request.resize(targetWidth, targetHeight);
            return this;
        }

        @Override // app.image.ImageRequest
        public ImageRequest transform(ImageTransformation transformation) {
            this.request.transform(new DefaultBitmapTransformAdapter(transformation));
            return this;
        }

        @Override // app.image.ImageRequest
        public void into(ImageView target) {
            // With a null callback, the caller is never told whether the load succeeded or failed.
            this.request.into(target, null);
        }
    }

    /**
     * Lets an ImageTransformation serve as a Picasso Transformation. Picasso puts key into the
     * cache key of transformed images, so transformations that differ need different keys.
     */
    public static final class DefaultBitmapTransformAdapter implements Transformation {
        public final ImageTransformation delegate;

        public DefaultBitmapTransformAdapter(ImageTransformation delegate) {
            this.delegate = delegate;
        }

        @Override // com.squareup.picasso.Transformation
        public String key() {
            return ((ImageTransformation) this.delegate).a();
        }

        @Override // com.squareup.picasso.Transformation
        public Bitmap transform(Bitmap source) {
            return ((ImageTransformation) this.delegate).b(source);
        }
    }

    public DefaultPicassoRequestFactory(Picasso picassoInstance) {
        new HashMap();
        this.picasso = picassoInstance;
    }

    @Override // app.image.ImageRequestFactory
    public ImageRequest loadFile(File file) {
        return new DefaultPicassoRequest(this.picasso, file);
    }

    @Override // app.image.ImageRequestFactory
    public ImageRequest loadUrl(String url) {
        return new DefaultPicassoRequest(this.picasso, url);
    }
}
