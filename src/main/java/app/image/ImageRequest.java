/*
 * A chainable image-load request: the configuring methods return a request for further calls, and
 * into loads the image into an ImageView.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface ImageRequest {
    ImageRequest centerCrop();

    ImageRequest placeholder(Drawable drawable);

    ImageRequest resize(int width, int height);

    ImageRequest transform(ImageTransformation transformation);

    void into(ImageView imageView);
}
