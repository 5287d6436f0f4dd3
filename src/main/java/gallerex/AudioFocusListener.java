/*
 * Reacts to audio focus changes for the sound preview player: on a full focus gain it starts the
 * current MediaPlayer, and on any other change it releases the player.
 */
package gallerex;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.ecwid.android.utils.NonFatalExceptionsManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final SoundPlayer player;

    public AudioFocusListener(SoundPlayer player) {
        this.player = player;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            // Playback starts only in normal ringer mode, so silent or vibrate mode keeps the
            // preview muted; a failed start is reported as non-fatal and releases the player.
            if (player.getAudioManager().getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                try {
                    MediaPlayer mediaPlayer = player.getMediaPlayer();
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                } catch (Exception e) {
                    NonFatalExceptionsManager.reportNonFatal(e);
                    player.release();
                }
            }
        } else {
            player.release();
        }
    }
}
