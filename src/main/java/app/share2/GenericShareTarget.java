/*
 * Shares through a ShareCompat.IntentBuilder kept in holder, adding an image stream when one is
 * given. Nothing happens unless holder is set. A blank url opens the chooser directly and a local
 * url is attached as a file URI. A remote url is downloaded through the loader, and
 * ShareImageCallback attaches the file and calls openChooser.
 */
package app.share2;

import android.content.Intent;
import android.net.Uri;

import com.ecwid.android.intercommunication.AbstractApplication;

import files.FileUris;
import image.ImageSource;
import image.UrlImageSource;
import androidx.core.app.ShareCompat;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public final class GenericShareTarget extends ShareTarget {
    public ShareCompat.IntentBuilder holder;
    public String url;
    public boolean local;

    @Override
    public void onAppStarted(AbstractApplication application) {
        if (holder != null) {
            if (StringUtils.isNotBlank(url)) {
                if (!local) {
                    ImageSource loader = this.loader;
                    String url = this.url;
                    ImageSource.Callback<File> callback = new ShareImageCallback(this);
                    ((UrlImageSource) loader).load(url, callback);
                } else {
                    // With local set, url holds a file path rather than a web address.
                    File file = new File(url);
                    ShareCompat.IntentBuilder holder = this.holder;
                    Uri uri = FileUris.INSTANCE.getUriForFile(file);
                    holder.setStream(uri);
                    openChooser();
                }
            } else {
                openChooser();
            }
        }
    }

    public void openChooser() {
        ShareCompat.IntentBuilder holder = this.holder;
        holder.startChooser();
    }
}
