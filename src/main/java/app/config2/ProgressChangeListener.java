/*
 * Posts ProgressEventFlag(true) on the host loader's event bus only when a reported progress
 * equals exactly 1.0F. Any other value, including one just below through float rounding, posts
 * nothing.
 */
package app.config2;

import events.ProgressEventFlag;
import app.upload2.ProgressListener2;

public final class ProgressChangeListener implements ProgressListener2 {
    public final PicassoImageLoader host;

    public ProgressChangeListener(PicassoImageLoader host) {
        this.host = host;
    }

    @Override
    public final void onProgress(float progress) {
        PicassoImageLoader host = this.host;
        host.getClass();
        if (progress == 1.0F) {
            ProgressEventFlag eventFlag = new ProgressEventFlag(true);
            host.eventBus.post(eventFlag);
        }
    }
}
