/*
 * When the media player finishes preparing, shows the view's media controller, then notifies the
 * view's optional loaded callback.
 */
package app.filesharing;

import android.media.MediaPlayer;
import android.widget.MediaController;

import com.ecwid.android.ui.files.view.FileMediaView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {

    public final FileMediaView view;

    public MediaPreparedListener(FileMediaView view) {
        this.view = view;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        FileMediaView view = this.view;

        MediaController mediaController = view.mediaController;

        // A timeout of 0 keeps the controller visible until hide() is called.
        mediaController.show(0);

        Function0<Unit> onMediaPreparedCallback = view.getOnMediaLoaded();

        // The callback is read at preparation time; null is skipped.
        if (onMediaPreparedCallback != null) {
            onMediaPreparedCallback.invoke();
        }
    }
}
