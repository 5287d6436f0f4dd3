/*
 * Sets the activated state of the formatting button mapped to one command, packaged as a Runnable
 * so that it can run later.
 */
package app.descriptioneditor;

import android.widget.ImageView;

import com.ecwid.android.descriptioneditor.view.DescriptionEditorFragment;

import java.util.Map;

public final class ImageActivateTask implements Runnable {

    public final DescriptionEditorFragment fragment;
    public final EditorCommand type;
    public final String value;

    public ImageActivateTask(DescriptionEditorFragment fragment, EditorCommand type, String value) {
        this.fragment = fragment;
        this.type = type;
        this.value = value;
    }

    @Override
    public final void run() {
        Map buttons = fragment.formatButtons;
        ImageView button = (ImageView) buttons.get(type);
        if (button != null) {
            // Boolean.parseBoolean returns true only for "true", ignoring case; null or any other
            // text deactivates the button.
            button.setActivated(Boolean.parseBoolean(value));
        }
    }

}
