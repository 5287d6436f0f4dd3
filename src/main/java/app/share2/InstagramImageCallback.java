/*
 * Completes an Instagram share once a remote image is downloaded by passing the file to
 * InstagramShareTarget.shareImage. On failure it shows a long toast with the null-image message,
 * and no share starts.
 */
package app.share2;

import android.content.Context;
import android.widget.Toast;

import app.resources.StringIds;
import com.ecwid.android.intercommunication.AbstractApplication;
import image.ImageSource;

import java.io.File;

public final class InstagramImageCallback implements ImageSource.Callback<File> {
    public final InstagramShareTarget target;
    public final Context context;

    public InstagramImageCallback(InstagramShareTarget target, AbstractApplication application) {
        this.target = target;
        this.context = application;
    }

    @Override
    public void onLoaded(File result) {
        target.shareImage(context, result);
    }

    @Override
    public void onError() {
        Toast.makeText(context, StringIds.product_share_null_image, Toast.LENGTH_LONG).show();
    }
}
