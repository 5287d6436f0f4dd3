/*
 * Resumes a TwitterShareTarget share after a remote image download. On success it stores the
 * file's content URI in the target's image field before calling share; on failure it shares
 * without an image.
 */
package app.share2;

import files.FileUris;
import image.ImageSource;

import java.io.File;

public final class TwitterImageCallback implements ImageSource.Callback<File> {
    public final TwitterShareTarget target;

    public TwitterImageCallback(TwitterShareTarget target) {
        this.target = target;
    }

    @Override
    public void onLoaded(File result) {
        TwitterShareTarget target = this.target;
        target.image = FileUris.INSTANCE.getUriForFile(result);
        target.share();
    }

    @Override
    public void onError() {
        target.share();
    }
}
