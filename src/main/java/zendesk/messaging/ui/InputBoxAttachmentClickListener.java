package zendesk.messaging.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import zendesk.belvedere.BelvedereUi;
import zendesk.belvedere.ImageStream;
import zendesk.messaging.BelvedereMediaHolder;
import zendesk.messaging.R;

/**
 * Handles clicks on the input box attachment button by toggling the Belvedere image stream: it
 * opens the picker or dismisses what is shown.
 */
class InputBoxAttachmentClickListener implements View.OnClickListener {
    private final AppCompatActivity activity;
    private final ImageStream imageStream;
    private final BelvedereMediaHolder belvedereMediaHolder;

    public InputBoxAttachmentClickListener(AppCompatActivity activity, ImageStream imageStream, BelvedereMediaHolder belvedereMediaHolder) {
        this.activity = activity;
        this.imageStream = imageStream;
        this.belvedereMediaHolder = belvedereMediaHolder;
    }

    @Override
    public void onClick(View v) {
        // When no popup is shown the picker is built and shown; otherwise it is dismissed, so
        // repeated clicks alternate between opening and closing.
        if (!imageStream.isAttachmentsPopupVisible()) {
            showImagePicker();
        } else {
            imageStream.dismiss();
        }
    }

    /**
     * Offers the camera first and the document picker second, with the media already picked and
     * the attachments indicator and send button left touchable, then shows the stream.
     */
    public void showImagePicker() {
        BelvedereUi.imageStream(activity)
                .withCameraIntent()
                .withDocumentIntent("*/*", true)
                .withSelectedItems(belvedereMediaHolder.getSelectedMedia())
                .withTouchableItems(R.id.input_box_attachments_indicator, R.id.input_box_send_btn)
                .withFullScreenOnly(true)
                .showPopup(activity);
    }
}
