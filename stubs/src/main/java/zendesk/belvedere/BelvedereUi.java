// Stand-in for Belvedere (zendesk.belvedere.BelvedereUi, not served): builds and shows the attachment picker.
package zendesk.belvedere;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class BelvedereUi {
    private static final String TAG = "belvedere_image_stream";

    public static ImageStreamBuilder imageStream(Context context) {
        return new ImageStreamBuilder(context);
    }

    /** The picker fragment of the activity, added on first use. */
    public static ImageStream install(AppCompatActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        ImageStream stream = (ImageStream) fm.findFragmentByTag(TAG);
        if (stream == null) {
            stream = new ImageStream();
            fm.beginTransaction().add(stream, TAG).commitNow();
        }
        return stream;
    }

    public static class ImageStreamBuilder {
        private final Context context;
        private final List<MediaIntent> mediaIntents = new ArrayList<>();
        private final List<MediaResult> selectedItems = new ArrayList<>();
        private final List<Integer> touchableItems = new ArrayList<>();
        private boolean fullScreenOnly;

        ImageStreamBuilder(Context context) {
            this.context = context;
        }

        /** Offers the camera when the device has one and an app takes the capture intent. */
        public ImageStreamBuilder withCameraIntent() {
            PackageManager pm = context.getPackageManager();
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            boolean hasCamera = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)
                    || pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
            if (hasCamera && !pm.queryIntentActivities(capture, 0).isEmpty()) {
                mediaIntents.add(new MediaIntent(capture, MediaIntent.TARGET_CAMERA));
            }
            return this;
        }

        /** Offers a document picker for the content type when an app takes it. */
        public ImageStreamBuilder withDocumentIntent(String contentType, boolean allowMultiple) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType(contentType)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
            if (!context.getPackageManager().queryIntentActivities(pick, 0).isEmpty()) {
                mediaIntents.add(new MediaIntent(pick, MediaIntent.TARGET_DOCUMENT));
            }
            return this;
        }

        public ImageStreamBuilder withSelectedItems(List<MediaResult> items) {
            selectedItems.clear();
            selectedItems.addAll(items);
            return this;
        }

        public ImageStreamBuilder withTouchableItems(int... viewIds) {
            touchableItems.clear();
            for (int id : viewIds) touchableItems.add(id);
            return this;
        }

        public ImageStreamBuilder withFullScreenOnly(boolean fullScreenOnly) {
            this.fullScreenOnly = fullScreenOnly;
            return this;
        }

        /**
         * Here this only hands the intents and selections to the fragment and marks it visible; no
         * popup window is drawn, unlike Belvedere, which shows the image stream over the activity.
         */
        public void showPopup(AppCompatActivity activity) {
            install(activity).show(mediaIntents, selectedItems, touchableItems);
        }
    }
}
