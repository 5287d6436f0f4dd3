/*
 * owner is cast to PhotoPickerHelper or ReportsDetailPagerFragment depending on which entry point
 * runs. After a successful capture, it looks for the photo in the app cache directory and loads it
 * with the label camera. On a LiveData change, it enables or disables the reports calendar menu
 * item.
 */
package reports.detail.pager;

import android.net.Uri;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import app.gallery2.PhotoPickerHelper;
import app.resources2.ViewIds;
import com.ecwid.android.reports.view.detail.ReportsDetailPagerFragment;

import java.io.File;


/**
 * One class serving two callback roles. The owner must match the entry point used:
 * PhotoPickerHelper or ReportsDetailPagerFragment. (A third role was library code the shrinker
 * merged in: MergedLibraryCode.java.)
 */
public final class MultiCallbackHandler implements Observer, ActivityResultCallback<Boolean> {
    public final Object owner;

    public MultiCallbackHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Boolean arg) {
        PhotoPickerHelper picker = (PhotoPickerHelper) owner;
        boolean success = (Boolean) arg;
        if (success) {
            picker.getClass();
            Uri uri = picker.getLastCameraResultUri();
            String path = null;
            if (uri != null) {
                // The photo is expected in the cache root under the uri's last path segment.
                // Example: a last segment of shot1.jpg gives cacheDir + separator + shot1.jpg.
                path = picker.getAppContext().getCacheDir().toString() + File.separator + uri.getLastPathSegment();
            }
            if (path != null) {
                File file = new File(path);
                // If the file is absent, nothing is loaded and no error is reported.
                if (file.exists()) {
                    picker.loadImage(file.getPath(), "camera");
                }
            }
        }
    }

    @Override
    public final void onChanged(Object value) {
        ReportsDetailPagerFragment fragment = (ReportsDetailPagerFragment) owner;
        boolean active = (Boolean) value;
        // The toolbar and menu item are used without null checks, so the menu must be inflated
        // before the observer receives a value.
        MenuItem item = ((Toolbar) fragment.getCardWidget().findViewById(ViewIds.card_widget_navigation_toolbar)).getMenu().findItem(app.livedata.ViewIds.reportDetailCalendar);
        item.setEnabled(active);
    }
}
