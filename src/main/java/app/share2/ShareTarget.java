/*
 * Base for share targets that can load images. The final onConfigLoaded stores the loader that
 * subclasses use later in onAppStarted.
 */
package app.share2;

import app.listener.AppCallback;
import image.ImageSource;
import image.UrlImageSource;

public abstract class ShareTarget implements AppCallback {
    public ImageSource loader;

    @Override
    public final void onConfigLoaded(UrlImageSource loader) {
        this.loader = loader;
    }
}
