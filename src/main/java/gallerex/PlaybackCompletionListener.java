/*
 * Calls release on the owning SoundPlayer when its MediaPlayer reaches the end of a clip.
 */
package gallerex;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final SoundPlayer player;

    public PlaybackCompletionListener(SoundPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        player.release();
    }
}
