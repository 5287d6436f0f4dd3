package image;

import java.io.File;

/** An image source that fetches a remote image into a local file. */
public interface UrlImageSource extends ImageSource {
    void load(String url, Callback<File> callback);
}
