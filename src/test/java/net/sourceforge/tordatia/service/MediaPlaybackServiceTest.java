/*
 * Builds podcast episodes backed by small temp files and queues them through MusicUtils.play. It
 * then creates MediaPlaybackService from the start intent that call recorded and talks to the
 * service through its AIDL interface. Tests check the playback state and the pause and next calls.
 * The last test binds MusicActivity to the paused service and checks the player's buttons, its
 * title and its pause icon.
 */
package net.sourceforge.tordatia.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import com.norvofen.library.media.MediaProviders;
import com.norvofen.library.media.model.AudioMediaItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import net.sourceforge.tordatia.R;
import net.sourceforge.tordatia.controller.MusicActivity;
import net.sourceforge.tordatia.utils.MusicUtils;

/**
 * Podcast episodes handed to MusicUtils.play are played by MediaPlaybackService, and the full player
 * (MusicActivity) shows its controls and the pause button's state.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPlaybackServiceTest {

    /**
     * Writes 64 zero bytes to a new temp file and points the content URI at it, so the service has
     * a real file to open; the description set here is what the service later reports as the album
     * name.
     */
    private AudioMediaItem episode(long id, String title) throws Exception {
        File file = File.createTempFile("episode-" + id, ".mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[64]);
        }
        AudioMediaItem item = new AudioMediaItem();
        item.setId(id);
        item.setTitle(title);
        item.setDescription("Morning Talk");
        item.setContentURI(file.toURI().toString());
        item.setNotRadio(true);
        return item;
    }

    /**
     * Asks MusicUtils.play to start the queue at index 0, takes the service intent it recorded
     * with the application, builds the service from that intent, delivers one start command and
     * binds it, then wraps the binder as the interface.
     */
    private IMediaPlaybackService startPlaying(AudioMediaItem... items) {
        Application application = RuntimeEnvironment.getApplication();
        MusicUtils.play(application, "audio_episode_list",
                MediaProviders.newAudioItemProvider(Arrays.asList(items)), 0, false);
        Intent started = shadowOf(application).getNextStartedService();
        // startCommand is given flags 0 and start id 1.
        MediaPlaybackService service = Robolectric.buildService(MediaPlaybackService.class, started)
                .create().startCommand(0, 1).get();
        return IMediaPlaybackService.Stub.asInterface(service.onBind(started));
    }

    @Test
    public void episodePlaysThroughMusicUtils() throws Exception {
        IMediaPlaybackService service = startPlaying(episode(1, "Episode 1"));

        assertTrue(service.isPlaying());
        assertEquals("Episode 1", service.getTrackName());
        assertEquals("Morning Talk", service.getAlbumName());
        // The category string passed to MusicUtils.play comes back as the genre.
        assertEquals("audio_episode_list", service.getGenre());
    }

    @Test
    public void pauseStopsPlayingAndNextMovesOn() throws Exception {
        IMediaPlaybackService service = startPlaying(episode(1, "Episode 1"), episode(2, "Episode 2"));

        service.pause();
        assertFalse(service.isPlaying());
        assertTrue(service.isPaused());

        service.next();
        assertTrue(service.isPlaying());
        // After next on a two-item queue the position is 1, the last index, so hasNext must be
        // false.
        assertEquals(1, service.getQueuePosition());
        assertEquals("Episode 2", service.getTrackName());
        assertFalse(service.hasNext());
    }

    @Test
    public void thePlayersButtonsShowIconsAndAPausedPlayerShowsPlayWithoutAWord() throws Exception {
        IMediaPlaybackService service = startPlaying(episode(1, "Episode 1"));
        service.pause();
        Application application = RuntimeEnvironment.getApplication();
        // Makes Robolectric answer MusicActivity's bindService for MediaPlaybackService with this
        // paused service's binder; this must happen before the activity is built, or the player
        // has nothing to draw from.
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, MediaPlaybackService.class), service.asBinder());
        MusicActivity player = Robolectric.buildActivity(MusicActivity.class).setup().get();
        for (int id : new int[] {R.id.previous_button, R.id.next_button, R.id.btnStop, R.id.btnVolume}) {
            assertNotNull(((ImageView) player.findViewById(id)).getDrawable());
        }
        // the player drawn from the bound service: its title, then the pause button's state
        assertEquals("Episode 1", ((TextView) player.findViewById(R.id.title)).getText().toString());
        MaterialButton pause = player.findViewById(R.id.btnPause);
        // getCreatedFromResId identifies the icon by the drawable resource it was loaded from.
        assertEquals(R.drawable.btn_player_play, shadowOf(pause.getIcon()).getCreatedFromResId());
        assertEquals("", pause.getText().toString());
    }
}
