/*
 * Handles a tap on a notification sound row: it flips the row's checkbox, decides whether the
 * tapped sound becomes the selected one, and if so stores it on the presenter, plays a preview,
 * saves its id to SharedPreferences and publishes its display name. The preview replaces the old
 * MediaPlayer with one built from a raw resource or the system default notification tone, then
 * asks for audio focus before starting. Either way, the view is told the selected sound through
 * onSoundPreviewed.
 */
package gallerex;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.account2.ResourceStrings;

import app.notification.NotificationSound;
import app.notification.NotificationSoundIds;
import app.notification.NotificationSoundMapper;
import app.notification.NotificationsModel;

import com.ecwid.android.settings.notifications.sounds.GalleRexFragment;
import com.ecwid.android.utils.NonFatalExceptionsManager;

import kotlin.NoWhenBranchMatchedException;

public final class SoundToggleListener implements View.OnClickListener {

    public final AppCompatCheckBox checkBox;
    public final GalleRexFragment fragment;
    public final NotificationSound sound;

    public SoundToggleListener(AppCompatCheckBox checkBox, GalleRexFragment fragment, NotificationSound sound) {
        this.checkBox = checkBox;
        this.fragment = fragment;
        this.sound = sound;
    }

    @Override
    public void onClick(View view) {
        // The box is flipped first so that checked below reads the new state, not the state before
        // the tap.
        checkBox.setChecked(!checkBox.isChecked());
        GalleRexPresenter presenter = fragment.getPresenter();
        boolean checked = checkBox.isChecked();
        // Zero marks no raw resource; DEFAULT leaves it at zero, which later picks the system
        // default notification tone.
        int soundRes = 0;
        // A sound is selected when its box gets checked or when the selected one is tapped again
        boolean select;
        // Example: tapping an unchecked row checks it and selects its sound; tapping a checked row
        // unchecks it and reselects and replays it only when it is already the presenter's sound,
        // otherwise nothing is saved or played.
        if (!checked) {
            select = presenter.getSelectedSound() == sound;
        } else {
            select = true;
        }
        SoundsListener soundsView = presenter.getListener();
        if (select) {
            presenter.setSelectedSound(sound);
            soundsView.onSoundSelected(sound);
            NotificationSound selected = presenter.getSelectedSound();
            switch (selected) {
                case DEFAULT:
                    break;
                case ARRIVAL:
                    soundRes = NotificationSoundIds.arrival;
                    break;
                case BLUEBELLS:
                    soundRes = NotificationSoundIds.bluebells;
                    break;
                case HOTEL_BELL:
                    soundRes = NotificationSoundIds.hotel_bell;
                    break;
                case SATELLITE_BLIP:
                    soundRes = NotificationSoundIds.satellite_blip;
                    break;
                case CASH_REGISTER:
                    soundRes = NotificationSoundIds.cash_register;
                    break;
                // Any sound constant not listed here throws NoWhenBranchMatchedException instead
                // of playing.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            SoundPlayer player = presenter.getPlayer();
            Context context = player.getContext();
            MediaPlayer mediaPlayer;
            // The old player is released before a new one is made, so two previews don't overlap;
            // MediaPlayer.create returns null on failure, which is then stored and skips the
            // completion listener.
            MediaPlayer previous = player.getMediaPlayer();
            if (previous != null) {
                previous.release();
            }
            if (soundRes == 0) {
                mediaPlayer = MediaPlayer.create(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            } else {
                mediaPlayer = MediaPlayer.create(context, soundRes);
            }
            player.setMediaPlayer(mediaPlayer);
            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(player));
            }
            AudioManager audioManager = player.getAudioManager();
            // On Android 8.0 and later focus is requested with the player's AudioFocusRequest;
            // older versions use the legacy call on the ring stream with the player's focus
            // listener.
            int focusResult = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? audioManager.requestAudioFocus(player.buildFocusRequest())
                    : audioManager.requestAudioFocus(player.getFocusListener(), AudioManager.STREAM_RING, AudioManager.AUDIOFOCUS_GAIN);
            // Playback starts here only if focus is granted right away and the ringer is in normal
            // mode; a start failure is reported and releases the player.
            if (focusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
                    && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                try {
                    MediaPlayer current = player.getMediaPlayer();
                    if (current != null) {
                        current.start();
                    }
                } catch (Exception e) {
                    NonFatalExceptionsManager.reportNonFatal(e);
                    player.release();
                }
            }
            // apply writes the chosen sound id to preferences asynchronously, without blocking the
            // click.
            presenter.getSubscribers().getPreferences().getPreferences().edit()
                    .putString("notifications_sound_id_preferences", presenter.getSelectedSound().getId())
                    .apply();
            int nameRes = NotificationSoundMapper.toSoundResource(presenter.getSelectedSound());
            String soundName = ResourceStrings.INSTANCE.getString(nameRes);
            NotificationsModel.Companion.getBlogSubject().onNext(soundName);
        }
        soundsView.onSoundPreviewed(presenter.getSelectedSound());
    }
}
