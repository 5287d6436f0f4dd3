/*
 * Adapts Picasso to the app's ImageRequestFactory and ImageRequest interfaces.
 * PicassoRequestFactoryBuilder builds a Picasso from a Context and wraps it in a factory. Each
 * load call returns a PicassoRequest whose configuring methods change the underlying
 * RequestCreator and return the same request for chaining, ending with into.
 * BitmapTransformAdapter turns an ImageTransformation into Picasso's Transformation type.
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

public final class PicassoRequestFactory implements ImageRequestFactory {
    /**
     * The single Picasso behind every request this factory starts, so they share one cache.
     */
    public final Picasso picasso;

    public static final class PicassoRequestFactoryBuilder implements ImageRequestFactory.Builder {
        public final Picasso.Builder builder;

        public PicassoRequestFactoryBuilder(Context context) {
            this.builder = new Picasso.Builder(context);
        }

        @Override // app.image.ImageRequestFactory.Builder
        public ImageRequestFactory build() {
            // A new Picasso is built per call, so each resulting factory has its own instance.
            return new PicassoRequestFactory(this.builder.build());
        }
    }

    /**
     * Chained calls all act on the same RequestCreator, so the configuration builds up in place
     * until into.
     */
    public final class PicassoRequest implements ImageRequest {
        public final RequestCreator request;

        public PicassoRequest(Picasso picasso, String url) {
            this.request = picasso.load(url);
        }

        public PicassoRequest(Picasso picasso, File file) {
            this.request = picasso.load(file);
        }

        @Override // app.image.ImageRequest
        public ImageRequest placeholder(Drawable drawable) {
            this.request.placeholder(drawable);
            return this;
        }

        /**
         * Picasso rejects center crop without a resize to a positive width and height and throws
         * IllegalStateException when the load starts.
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
            this.request.transform(new BitmapTransformAdapter(transformation));
            return this;
        }

        @Override // app.image.ImageRequest
        public void into(ImageView target) {
            // Passing no callback means load success or failure is not reported to the caller.
            this.request.into(target, null);
        }
    }

    public PicassoRequestFactory(Picasso picassoInstance) {
        new HashMap();
        this.picasso = picassoInstance;
    }

    @Override // app.image.ImageRequestFactory
    public ImageRequest loadFile(File file) {
        return new PicassoRequest(this.picasso, file);
    }

    @Override // app.image.ImageRequestFactory
    public ImageRequest loadUrl(String url) {
        return new PicassoRequest(this.picasso, url);
    }

    /**
     * Wraps an ImageTransformation for Picasso. Picasso includes key in the cache key of the
     * transformed result, so two transformations with equal keys can share cached bitmaps.
     */
    public static final class BitmapTransformAdapter implements Transformation {
        public final ImageTransformation delegate;

        public BitmapTransformAdapter(ImageTransformation delegate) {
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
}
