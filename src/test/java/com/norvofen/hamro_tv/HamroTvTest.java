/*
 * Exercises the Hamro TV screens against servers from a class rule. The first test goes from the
 * home tab's card, after the key-value sync and the cached play list, to HomeHTActivity and then
 * VideoPlayerHTActivity, checking each screen's rows and the stream the player loads. The other
 * tests drive AndroidPlayerManager's error message provider with HTTP 403 errors, the
 * YouTubeOverlay's double tap, and HomeHTActivity with the hamrotv.target property pointed at an
 * unreachable address. Activities are opened through open, which also makes them visible, and each
 * test settles the controllers it made.
 */
package com.norvofen.hamro_tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.norvofen.fragments.NewsListFragmentV3Test.find;
import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitUntil;
import static com.norvofen.now.NowMoreCardsTest.card;
import static com.norvofen.now.NowMoreCardsTest.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.material.snackbar.Snackbar;
import com.norvofen.QueuedJobs;
import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.activities.MainActivity;
import com.norvofen.hamro_tv.player.AndroidPlayerManager;
import com.norvofen.hamro_tv.player.doubleTapPlayerView.youtube.YouTubeOverlay;
import com.norvofen.hamro_tv.repositories.HamroTvStore;
import com.norvofen.library.provider.KeyValueContentProvider;
import com.norvofen.library.sync.KeyValueUpdateService;
import com.norvofen.standin.StandIns;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Hamro TV from the today tab: its card lists the play list of the data file's
 * "hamroTvPlaylists", "see all" opens the Hamro TV home with the same videos, and a video opens
 * the player screen with the video's detail ("hamroTvVideos"), whose player manager plays its stream.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class)
public class HamroTvTest {
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns();

    /**
     * visible() attaches the activity's window, so views are laid out with real sizes, which the
     * double-tap test reads through getWidth().
     */
    private static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().visible();
    }

    @Test
    public void todayCardOpensTheHomeAndAVideoOpensThePlayer() throws Exception {
        // Registered before the activity is built, so the key-value sync and the cards can reach
        // the provider.
        Robolectric.setupContentProvider(KeyValueContentProvider.class, KeyValueContentProvider.AUTHORITY);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("TABNAME", MainActivity.TAB_HOME);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible();
        QueuedJobs.run(KeyValueUpdateService.class);
        // The card shows the play list the app has fetched before: back on the tab, it is there.
        waitUntil(() -> HamroTvStore.INSTANCE.loadCurrentPlaylistFromCache("p123") != null);
        main.pause().stop().start().resume();
        RecyclerView cards = main.get().findViewById(R.id.recycler_view);
        waitUntil(() -> card(cards, "Valley News Live") != null);
        View card = card(cards, "Valley News Live");
        assertNotNull(card);

        // findViewById searches a view and its descendants, so climbing parents from the card
        // stops at the first ancestor that holds a see-all button.
        View row = (View) card.getParent();
        while (row.findViewById(R.id.llSeeAll) == null) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.llSeeAll));
        // Read from the main activity's shadow, since the tap started the home from it.
        Intent home = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(HomeHTActivity.class.getName(), home.getComponent().getClassName());

        ActivityController<HomeHTActivity> homeScreen = open(HomeHTActivity.class, home);
        HomeHTActivity homeActivity = homeScreen.get();
        RecyclerView rows = homeActivity.findViewById(R.id.recyclerView);
        waitUntil(() -> card(rows, "Folk Songs Evening") != null);
        assertNotNull(card(rows, "Himal Music"));
        tap(card(rows, "Himal Music"));
        // Read from the home activity's shadow, since that activity started the player.
        Intent player = shadowOf(homeActivity).getNextStartedActivity();
        assertEquals(VideoPlayerHTActivity.class.getName(), player.getComponent().getClassName());

        ActivityController<VideoPlayerHTActivity> playerScreen = open(VideoPlayerHTActivity.class, player);
        VideoPlayerHTActivity playerActivity = playerScreen.get();
        RecyclerView detail = playerActivity.findViewById(R.id.recyclerView);
        // more to watch, from the video's detail: the play list's other videos
        waitUntil(() -> card(detail, "Valley News Live") != null);
        assertNotNull(card(detail, "Folk Songs Evening"));
        assertNotNull(card(detail, "Himal Music"));
        // the player manager plays the video's stream, its title on the player's shutter
        PlayerView playerView = playerActivity.findViewById(R.id.playerView);
        // The player and its media item are set later than setup(), so both are waited for.
        waitUntil(() -> playerView.getPlayer() != null && playerView.getPlayer().getCurrentMediaItem() != null);
        assertEquals("https://streams.example/tv_2/index.m3u8",
                playerView.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("Himal Music", ((TextView) playerView.findViewById(R.id.tvTitle)).getText().toString());
        // The main activity is torn down directly, while the two screens it led to are settled.
        main.pause().stop().destroy();
        settle(homeScreen);
        settle(playerScreen);
    }

    @Test
    public void aRefusedStreamAsksForANewUrlOnEveryOtherRefusal() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerHTActivity.class)
                .putExtra(VideoPlayerHTActivity.KEY_VIDEO_ID, "tv_1");
        ActivityController<VideoPlayerHTActivity> player = open(VideoPlayerHTActivity.class, intent);
        AndroidPlayerManager manager = player.get().getPlayerManager();
        List<Integer> asked = new ArrayList<>();
        // Records each count the manager passes when it asks for a new URL; the Kotlin callback
        // must return Unit.
        manager.streamUrlExpiredCallback(count -> {
            asked.add(count);
            return Unit.INSTANCE;
        });
        // A 403 InvalidResponseCodeException with empty headers and body, wrapped as
        // ERROR_CODE_IO_BAD_HTTP_STATUS, the shape ExoPlayer gives a refused HTTP request.
        PlaybackException forbidden = new PlaybackException("refused",
                new HttpDataSource.InvalidResponseCodeException(403, null, null, Collections.emptyMap(),
                        new DataSpec(Uri.parse("https://streams.example/tv_1/index.m3u8")), new byte[0]),
                PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS);
        // Created as an inner-class instance of manager, so the provider works with this manager
        // and the callback registered above.
        AndroidPlayerManager.PlayerErrorMessageProvider messages = manager.new PlayerErrorMessageProvider();
        // The second value of the returned pair is the message text.
        assertEquals("Playback url expired or invalid", messages.getErrorMessage(forbidden).second);
        messages.getErrorMessage(forbidden);
        messages.getErrorMessage(forbidden);
        // After three refusals the callback has run twice, each time given 1.
        assertEquals(Arrays.asList(1, 1), asked);
        settle(player);
    }

    @Test
    public void aDoubleTapWhileTheLastOnesSecondsFadeKeepsThemShown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerHTActivity.class)
                .putExtra(VideoPlayerHTActivity.KEY_VIDEO_ID, "tv_2");
        ActivityController<VideoPlayerHTActivity> screen = open(VideoPlayerHTActivity.class, intent);
        PlayerView playerView = screen.get().findViewById(R.id.playerView);
        waitUntil(() -> playerView.getPlayer() != null);
        YouTubeOverlay overlay = screen.get().findViewById(R.id.youtubeOverlay);
        // One pixel inside the right edge, so both double taps land on the player's right side.
        float right = playerView.getWidth() - 1;
        // The first double tap runs its full sequence of start, progress and finish.
        overlay.onDoubleTapStarted(right, 10);
        overlay.onDoubleTapProgressUp(right, 10);
        overlay.onDoubleTapFinished();
        // the next double tap comes while the seconds fade out
        overlay.onDoubleTapStarted(right, 10);
        overlay.onDoubleTapProgressUp(right, 10);
        // Two seconds of main-looper time, so any work the first tap posted with a delay of up to
        // that long has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // The overlay's first child must be fully opaque, not faded.
        assertEquals(1f, overlay.getChildAt(0).getAlpha(), 0f);
        settle(screen);
    }

    @Test
    public void homeWithTheServiceDownShowsTheError() throws Exception {
        // Saved first so the finally block can put the address back for later tests.
        String target = System.getProperty("hamrotv.target");
        System.setProperty("hamrotv.target", "localhost:1");
        try {
            ActivityController<HomeHTActivity> screen = open(HomeHTActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeHTActivity.class));
            HomeHTActivity home = screen.get();
            View[] snackbar = new View[1];
            waitUntil(() -> (snackbar[0] = find(home.getWindow().getDecorView(), Snackbar.SnackbarLayout.class)) != null);
            String message = ((TextView) snackbar[0].findViewById(R.id.snackbar_text)).getText().toString();
            assertEquals(home.getString(R.string.message_server_err_), message);
            // At most one adapter item, so the screen shows no rows from the service.
            assertTrue(((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount() <= 1);
            settle(screen);
        } finally {
            System.setProperty("hamrotv.target", target);
        }
    }
}
