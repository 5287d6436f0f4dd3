/*
 * An RxJava Action that, each time it runs, posts an ImageUploadProgress built from the stored
 * count and 1.0F to the default EventBus.
 */
package app.rx3;

import io.reactivex.functions.Action;

public final class SchemaSetupAction implements Action {

    public final long count;

    public SchemaSetupAction(long count) {
        this.count = count;
    }

    @Override
    public void run() {
        // A new event object is created on every run, while count stays fixed from construction.
        ImageUploadProgress imageUploadProgress = new ImageUploadProgress(count, 1.0F);
        org.greenrobot.eventbus.EventBus.getDefault().post(imageUploadProgress);
    }
}
