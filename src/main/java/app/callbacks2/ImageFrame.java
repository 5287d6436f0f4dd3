/*
 * Closeable frame exposing its media Image, width, height and FrameProxy metadata.
 */
package app.callbacks2;

import android.media.Image;

public interface ImageFrame extends AutoCloseable {
    @Override
    void close();

    FrameProxy getImageInfo();

    Image getImage();

    int getHeight();

    int getWidth();
}
