package app.image;

import android.graphics.Bitmap;

/**
 * A bitmap transformation an ImageRequest applies: a() is its cache key, b() transforms the bitmap.
 */
public interface ImageTransformation {
    String a();

    Bitmap b(Bitmap source);
}
