/*
 * Starts image requests from a file or a URL, and Builder creates the factory itself.
 */
package app.image;

import java.io.File;

public interface ImageRequestFactory {
    ImageRequest loadFile(File file);

    ImageRequest loadUrl(String url);

    public interface Builder {
        ImageRequestFactory build();
    }
}
