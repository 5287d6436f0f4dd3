package gallerex

import android.annotation.TargetApi
import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build

import com.ecwid.android.EcwidApplication

/**
 * Holds the media player and the audio focus used for the notification sound.
 */
class SoundPlayer {
    val context = EcwidApplication.instance

    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    val focusListener = AudioFocusListener(this)

    var mediaPlayer: MediaPlayer? = null

    /**
     * AudioFocusRequest exists only from API 26 (O); callers must check the SDK version first, as
     * release does.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun buildFocusRequest() =
        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE).build()

    /**
     * Releases the resources used by this player for playback and audio focus.
     */
    fun release() {
        // The focus request is [AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE] with no listener. The focus is
        // released here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.abandonAudioFocusRequest(buildFocusRequest())
        } else {
            // Before O, focus is abandoned by listener, so this must be the same focusListener
            // instance used when requesting.
            audioManager.abandonAudioFocus(focusListener)
        }

        // Null until a player is created and after release; the safe call then skips playback cleanup.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
