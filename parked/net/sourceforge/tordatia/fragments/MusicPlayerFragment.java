/*
 * Runs a player screen for a bound media-playback service: i0 binds to it and stores the proxy in
 * playbackService, and the update methods then fill in the title, subtitle, album art, seek bar,
 * times, recording button and comment bar from that proxy. Two handlers run self-rescheduling
 * loops: uiHandler refreshes the playback position about once a second, and progressHandler
 * animates the loading bar while the service prepares. The service's broadcasts about play state,
 * metadata, loading and recording reach statusReceiver, which calls the same update methods. A
 * sleep-timer menu sends the chosen minutes to the service, and a nested dialog fragment sets the
 * music stream volume.
 */
package net.sourceforge.tordatia.fragments;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.norvofen.everestdb.entities.ContentMetadata;
import com.norvofen.library.HamroApplicationBase;
import com.norvofen.library.component.ProgressBar;
import com.norvofen.library.fragment.BaseFragment;
import com.norvofen.library.fragment.ChooseDialog;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.nativeads.BannerAdHelper;
import com.norvofen.library.nativeads.HamroAdsPlacements;
import com.norvofen.library.nativeads.pool.NativeAdRequest;
import com.norvofen.library.sync.SyncManager;
import com.norvofen.library.util.ColorUtils;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.Utility;
import com.norvofen.sociallayer.SocialUiController;
import com.norvofen.sociallayer.SocialUiFactory;
import com.norvofen.sociallayer.listeners.MetadataRequestListener;
import com.norvofen.sociallayer.ui.view.CommentingBottomBar;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.Arrays;
import java.util.List;

import net.sourceforge.tordatia.R;
import net.sourceforge.tordatia.button.RepeatingImageButton;
import net.sourceforge.tordatia.service.IMediaPlaybackService;
import net.sourceforge.tordatia.service.MediaPlaybackService;
import net.sourceforge.tordatia.utils.MusicUtils;
import net.sourceforge.tordatia.utils.Utils;

public class MusicPlayerFragment extends BaseFragment implements ChooseDialog.onItemSelectedListener, MetadataRequestListener {
    /**
     * Labels for the sleep-timer dialog, resolved once when the class is initialised; each label
     * pairs with the entry at the same index in sleepTimerMinutes, so both arrays hold nine
     * entries and must stay in the same order.
     */
    private static String[] sleepTimerLabels = {
            LanguageUtility.getLocalizedString(HamroApplicationBase.getInstance(), R.string.menu_item_none),
            LanguageUtility.getLocalizedString(HamroApplicationBase.getInstance(), R.string.menu_item_five_minutes),
            LanguageUtility.getLocalizedString(HamroApplicationBase.getInstance(), R.string.menu_item_ten_minutes),
            LanguageUtility.getLocalizedString(HamroApplicationBase.getInstance(), R.string.menu_item_twenty_minutes),
            LanguageUtility.getLocalizedString(HamroApplicationBase.getInstance(), R.string.menu_item_thirty_minutes),
            LanguageUtility.getLocalizedString(HamroApplicationBase.getInstance(), R.string.menu_item_forty_five_minutes),
            LanguageUtility.getLocalizedString(HamroApplicationBase.getInstance(), R.string.menu_item_one_hour),
            LanguageUtility.getLocalizedString(HamroApplicationBase.getInstance(), R.string.menu_item_two_hours),
            LanguageUtility.getLocalizedString(HamroApplicationBase.getInstance(), R.string.menu_item_three_hours),
    };
    /**
     * Minutes sent to the service for each dialog choice, indexed by the position onItemSelected
     * receives; for example index 4 sends 30 and index 0 sends 0.
     */
    private static int[] sleepTimerMinutes = {
            0, 5, 10, 20, 30, 45, 60, 120, 180
    };
    /**
     * Values for fragmentState: g0 writes pausedState and h0 writes resumedState.
     */
    private static int resumedState = 1;
    private static int pausedState = 2;
    int recordingBlink = 0;
    private TextView titleView;
    private String metadataUri;
    private ImageView albumArtView;
    /**
     * Index of the last sleep-timer choice; it preselects that row when the dialog opens again and
     * is also saved to preferences in onItemSelected.
     */
    private int selectedTimerIndex;
    private MaterialButton playPauseButton;
    private TextView subtitleView;
    private ImageView nextButton;
    private ImageView previousButton;
    private ImageView stopButton;
    private MenuItem sleepTimerMenuItem;
    private int fragmentState = resumedState;
    /**
     * SystemClock.elapsedRealtime of the last seek sent from the seek bar, used to send at most
     * one seek every 250 ms during a drag.
     */
    private long lastSeekTime;

    private ObjectAnimator recordingAnimator;
    /**
     * Duration of the current track, used to map the seek bar progress to a position.
     */
    private long duration;
    private ImageView volumeButton;
    private ImageView recordingButton;

    private CommentingBottomBar commentBar;
    private String postUri;
    private String pageTitle;
    private String pageImage;
    private String deeplink;
    private static final String TAG = MusicPlayerFragment.class.getSimpleName();
    private ProgressBar progressBar;
    /**
     * Loading-bar value in percent; 100 means no load in progress, 0 restarts the progressHandler
     * animation, and 101 marks an animation that ran to its end.
     */
    private int progress = 100;
    private AppCompatSeekBar seekBar;

    private android.widget.ProgressBar nowLoadingView;

    private TextView totalTimeView;

    private TextView currentTimeView;


    /**
     * While true, scheduleProgressUpdate posts nothing, so the uiHandler refresh loop stops after
     * its current pass.
     */
    private boolean updatesSuspended;

    /**
     * Token from MusicUtils.bindToService, held so j0 can unbind the same connection.
     */
    private MusicUtils.ServiceToken serviceToken;

    private SocialUiController socialController;

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        l().setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Restore previous saved state.
        if (savedInstanceState != null) {
            progress = savedInstanceState.getInt("mProgress", 100);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("mProgress", progress);
    }

    @Override
    public void c0() {
        super.c0();
        progressHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void g0() {
        super.g0();
        // updatesSuspended is cleared again in h0 and i0, or when updatePlayPauseButton sees
        // playback running.
        fragmentState = pausedState;
        updatesSuspended = true;
    }

    @Override
    public void h0() {
        super.h0();
        fragmentState = resumedState;
        updateTrackInfo();
        updatePlayPauseButton();
        updateVolumeIcon();
        updateLoadingState();
        updateSeekBarEnabled();
        // This must come before scheduleProgressUpdate, which posts nothing while updates are
        // suspended.
        updatesSuspended = false;
        scheduleProgressUpdate(updateProgress());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.music_player, container,
                false);

        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        albumArtView = (ImageView) rootView.findViewById(R.id.albumArt);
        subtitleView = (TextView) rootView.findViewById(R.id.tv_subtitle);

        seekBar = (AppCompatSeekBar) rootView.findViewById(R.id.seek_bar);
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(seekListener);
            // The seek bar works in per-mille of the track, so progress 500 is the midpoint;
            // updateProgress and seekListener both use the 1000 scale.
            seekBar.setMax(1000);
            // Stays disabled until updateSeekBarEnabled finds a positive duration from the
            // service.
            seekBar.setEnabled(false);
        }

        nowLoadingView = (android.widget.ProgressBar) rootView.findViewById(R.id.now_loading);

        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        // Shows the restored loading value right away so a recreated view does not flash an empty
        // bar.
        progressBar.setProgress(progress);
        totalTimeView = (TextView) rootView.findViewById(R.id.totalTime);
        currentTimeView = (TextView) rootView.findViewById(R.id.currentTime);

        commentBar = rootView.findViewById(R.id.bottom);
        socialController = SocialUiFactory.getSocialController(this);
        commentBar.setSocialController(socialController);
        // The comment bar calls onMetadataRequest with its URI, which is then matched against the
        // source stored in updateCommentBar.
        commentBar.setMetadataRequestListener(this);

        volumeButton = (ImageView) rootView.findViewById(R.id.btnVolume);
        if (volumeButton != null) {
            volumeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showVolumeDialog();
                }
            });
        }

        recordingButton = (ImageView) rootView.findViewById(R.id.recording_button);
        if (recordingButton != null) {
            // Alpha goes 1 to 0 to 1 over 1.5 s and repeats without end; updateNowPlayingInfo
            // starts it while recording and ends it otherwise.
            recordingAnimator = ObjectAnimator.ofFloat(recordingButton, "alpha", 1f, 0f, 1f);
            recordingAnimator.setDuration(1500);
            recordingAnimator.setRepeatMode(ValueAnimator.REVERSE);
            recordingAnimator.setRepeatCount(Animation.INFINITE);

            recordingButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleRecording();
                    // Recording affects only the service's state, so the play/pause icon is
                    // refreshed right after the toggle.
                    updatePlayPauseButton();
                }
            });
        }

        previousButton = rootView.findViewById(R.id.previous_button);
        previousButton.setOnClickListener(previousListener);

        playPauseButton = rootView.findViewById(R.id.play_pause_button);
        playPauseButton.setOnClickListener(playPauseListener);

        nextButton = rootView.findViewById(R.id.next_button);
        nextButton.setOnClickListener(nextListener);

        stopButton = rootView.findViewById(R.id.btnStop);
        stopButton.setOnClickListener(stopListener);

        Toolbar toolbar =  rootView.findViewById(R.id.toolbar);

        LogUtils.logDebug(TAG, "Is radio playing:" + isRadioPlaying());
        long position = getPlaybackPosition();
        String Position = String.valueOf(position);

        g(true);

        updateTitle();

        // Banner ads for the radio-detail slot are loaded into the ad_container view inside this
        // layout.
        List<NativeAdRequest> bannerAds = HamroAdsPlacements.getInstance().getBannerAds(HamroAdsPlacements.BannerSpace.RADIO_DETAIL);
        BannerAdHelper bannerAdHelper = new BannerAdHelper(l(), bannerAds, (ViewGroup) rootView.findViewById(R.id.ad_container));
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            l().finish();
            return true;
        }
        if (item.getItemId() == R.id.menu_item_add_sleep_timer) {
            showSleepTimerDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private ChooseDialog.ChoiceOptions buildSleepTimerOptions() {
        // Wraps the preselected index and the label list into the form the choice dialog expects.
        return new ChooseDialog.ChoiceOptions(selectedTimerIndex, Arrays.asList(sleepTimerLabels));
    }

    /**
     * Picks a volume icon from the current and maximum music-stream volume; it does nothing when
     * the layout has no volume button.
     */
    private void updateVolumeIcon() {

        if (volumeButton == null) {
            return;
        }
        AudioManager am = (AudioManager) l().getSystemService(Context.AUDIO_SERVICE);
        int volume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int resourceId = Utils.getVolumeIconResource(volume, maxVolume);
        volumeButton.setImageResource(resourceId);
    }

    /**
     * Needs both the service and the menu item, so it does nothing until the options menu is
     * created and the service is bound; a RemoteException leaves the item unchanged.
     */
    protected void updateSleepTimerIcon() {
        if (playbackService == null || sleepTimerMenuItem == null) {
            return;
        }

        try {
            int sleepTimeLeft = playbackService.getSleepTimeLeft();
            // The title always shows the remaining minutes; for example 30 minutes left gives "30
            // MIN".
            sleepTimerMenuItem.setTitle(sleepTimeLeft + " MIN");
            // With no timer running, a clock icon tinted with the theme's primary text colour is
            // shown; with a timer running, the icon is cleared.
            if (sleepTimeLeft == 0){
                Drawable clockDrawable = AppCompatResources.getDrawable(s(), R.drawable.ic_alarm_black_24dp);
                if (clockDrawable != null) {
                    DrawableCompat.setTint(clockDrawable, ColorUtils.getThemeAttrColor(s(), R.attr.primaryTextColor));
                    sleepTimerMenuItem.setIcon(clockDrawable);
                }
            }else {

                sleepTimerMenuItem.setIcon(null);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when a bound service accepted the value, so callers refresh the menu item
     * only after a real change.
     */
    public boolean setSleepTimer(int minutes) {
        if (playbackService != null) {
            try {
                playbackService.setSleepTimer(minutes);
                return true;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    @Override
    public void i0() {
        super.i0();
        // Updates are unsuspended before the first schedule below, or that call would post
        // nothing.
        updatesSuspended = false;
        // The connection result arrives later in serviceConnection.onServiceConnected; until then
        // playbackService stays null and updateProgress returns a 500 ms retry delay.
        serviceToken = MusicUtils.bindToService(l(),
                serviceConnection);
        if (serviceToken == null) {
            // something went wrong
            uiHandler.sendEmptyMessage(QUIT);
        }
        // Starts the refresh loop even before the service connects; each pass without a service
        // asks for another try in 500 ms.
        scheduleProgressUpdate(updateProgress());

        // All seven actions go to statusReceiver, which branches on the action string; j0 must
        // unregister it, because a registration left open leaks the receiver.
        IntentFilter f = new IntentFilter();
        f.addAction("net.sourceforge.tordatia.playstatechanged");
        f.addAction("net.sourceforge.tordatia.metachanged");
        f.addAction("net.sourceforge.tordatia.startdialog");
        f.addAction("net.sourceforge.tordatia.stopdialog");
        f.addAction("net.sourceforge.tordatia.RECORDING_COMPLETE");
        f.addAction("net.sourceforge.tordatia.RECORDING_STARTED");
        f.addAction("net.sourceforge.tordatia.RECORDING_ERROR");
        l().registerReceiver(statusReceiver, new IntentFilter(f));
    }


    @Override
    public void j0() {

        // Suspends first and clears any pending REFRESH so no refresh runs against the service
        // after it is unbound below.
        updatesSuspended = true;
        uiHandler.removeMessages(REFRESH);

        l().unregisterReceiver(statusReceiver);
        MusicUtils.unbindFromService(serviceToken);
        // Cleared by hand because unbinding does not trigger onServiceDisconnected, and the other
        // methods treat null as not connected.
        playbackService = null;
        super.j0();
    }

    @Override
    public String getFragmentTrackingName() {
        return "MusicPlayerFragment";
    }

    @Override
    public void onMetadataRequest(String uri) {
        // Stores the comment bar's requested URI; postMetadata sends metadata only when it matches
        // the source from updateCommentBar.
        metadataUri = uri;
        postMetadata();
    }

    /**
     * Empty or null input gives an empty path part; spaces become underscores, so "Evening Show"
     * is appended as "Evening_Show".
     */
    private String buildDeeplink(String url) {
        String source = "";
        if (!TextUtils.isEmpty(url)) {
            source = url;
        }
        return String.format("exampleapp://app/radio/%s", source.replaceAll(" ", "_"));
    }

    /**
     * Reads the static service held in MusicUtils, not playbackService, so it can answer before
     * this fragment's own connection completes; any failure counts as not playing radio.
     */
    private boolean isRadioPlaying() {

        IMediaPlaybackService service = MusicUtils.service;
        if (service != null) {
            try {
                return service.isRadio();
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Returns the service's getFileSize value, or -1 when no shared service exists or the call
     * throws.
     */
    private long getPlaybackPosition() {

        IMediaPlaybackService service = MusicUtils.service;
        if (service != null) {
            try {
                return( service.getFileSize());
            } catch (Exception e) {
                return -1;
            }
        }
        return -1;
    }

    /**
     * Message codes for uiHandler; REFRESH drives the position loop and is the only code removed
     * on pause and rescheduled.
     */
    private static final int REFRESH = 1;
    private static final int QUIT = 2;
    private static final int ALBUM_ART_DECODED = 4;
    private String albumArtUrl = null;
    private IMediaPlaybackService playbackService = null;

    /**
     * True while the user is dragging the seek bar.
     */
    private boolean trackingTouch = false;

    /**
     * Position being sought to, or -1 when no seek is in progress.
     */
    private long seekPosition = -1;

    private final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case REFRESH:
                    // Each REFRESH runs one update and posts the next one after the delay that
                    // update returns, which keeps the loop going until updatesSuspended is set.
                    long next = updateProgress();
                    scheduleProgressUpdate(next);
                    break;
                case QUIT:
                    break;
                case ALBUM_ART_DECODED:
                    // msg.obj must be a Bitmap for this message code.
                    albumArtView.setImageBitmap((Bitmap)msg.obj);
                    albumArtView.getDrawable().setDither(true);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Removing any queued REFRESH before posting keeps at most one pending, so repeated calls from
     * broadcasts and clicks never run parallel loops.
     */
    private void scheduleProgressUpdate(long delay) {
        if (!updatesSuspended) {
            Message message = uiHandler.obtainMessage(REFRESH);
            uiHandler.removeMessages(REFRESH);
            uiHandler.sendMessageDelayed(message, delay);
        }
    }


    /**
     * Returns the delay in ms until the next refresh: up to 1000 while playing, aligned to the
     * next whole second, 500 while paused so the time blinks, and 500 when there is no service or
     * a remote call fails.
     */
    private long updateProgress() {

        if (playbackService == null){
            return 500;
        }

        try {
            // Without a real duration, the buffer fraction is shown as secondary progress when
            // there is no estimate either, and the estimate is shown as total time when there is
            // one.
            if (!playbackService.hasDuration()) {
                if (!playbackService.hasEstimatedDuration()) {
                    // The buffer progress is treated as a fraction: 0.35 becomes secondary
                    // progress 350 out of 1000.
                    seekBar.setSecondaryProgress((int) (playbackService.getBufferProgress() * 1000.0));
                }
                else {
                    duration = playbackService.getEstimatedDuration();
                    totalTimeView.setText(MusicUtils.formatTime(l(), duration / 1000));
                }
            }

            // This covers every case except estimate-only, so an estimated duration set above is
            // kept and not overwritten.
            if (playbackService.hasDuration() || !playbackService.hasEstimatedDuration()) {
                duration = playbackService.getDuration();
            }

            // During a drag the target position wins over the service's reported position.
            long pos = seekPosition < 0 ? playbackService.getPosition() : seekPosition;

            // Delay up to the next whole second; at pos 12,345 ms this gives 1000 - 345 = 655 ms,
            // so the counter ticks on second boundaries.
            long remaining = 1000 - (pos % 1000);
            if ((pos >= 0)) {
                currentTimeView.setText(MusicUtils.formatTime(l(), pos / 1000));
                if (playbackService.isPlaying()) {

                    currentTimeView.setVisibility(View.VISIBLE);
                }
                else {
                    // blink the counter
                    int vis = currentTimeView.getVisibility();
                    currentTimeView.setVisibility(vis == View.INVISIBLE ? View.VISIBLE : View.INVISIBLE);
                    remaining = 500;
                }
            } else {
                // A negative position means no position is known, so a placeholder is shown.
                currentTimeView.setText("--:--");
            }

            // Maps the position onto both bars; pos 30,000 of duration 120,000 gives loading bar
            // 25 and seek bar 250 out of 1000.
            if ((pos >= 0) && (duration > 0)) {
                totalTimeView.setText(MusicUtils.formatTime(l(), duration / 1000));
                progressBar.setProgress((int) (100 * pos / duration));
                seekBar.setProgress((int) (1000 * pos / duration));
            }

            // With no known duration the seek bar is shown full and the total time is blanked.
            if (duration <= 0) {
                totalTimeView.setText("");
                seekBar.setProgress(1000);
            }
            if (playbackService.isRecording()) {
                // recordingBlink cycles through 0, 20, ... 380 while the service is recording.
                recordingBlink +=20;
                recordingBlink %= 400;
            }
            return remaining;
        } catch (final RemoteException ignored) {

        }

        return 500;
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName classname, IBinder obj) {
            // Turns the binder into the proxy interface that every update method uses.
            playbackService = IMediaPlaybackService.Stub.asInterface(obj);
            try {
                updateLoadingState();
                refreshAll();

                // A negative getFileSize value calls finish() on l() and ends this screen; the
                // call here still runs the refreshes above first.
                if (playbackService.getFileSize() < 0) {
                    l().finish();
                }
                // A connected service in any of these states gets its play/pause icon refreshed
                // right away rather than waiting for a play-state broadcast.
                if (playbackService.getFileSize() >= 0 || playbackService.isPlaying()
                        || playbackService.getPath() != null) {
                    updatePlayPauseButton();
                }
            } catch (final RemoteException ignored) {

            }
        }

        @Override
        public void onServiceDisconnected(ComponentName classname) {
            // assume something bad has happened to the service, kill the activity
            playbackService = null;
            l().finish();
        }
    };

    /**
     * Runs once the service connects: restarts the loading-bar animation from 0, then refreshes
     * the seek bar, the track info and the position loop.
     */
    private void refreshAll() {

        if (playbackService == null) {
            return;
        }

        //  start the progress bar by faking a data packet
        Message msg = new Message();
        // Progress must be reset before the message is sent, or progressHandler would see 100 and
        // stop at once.
        progress = 0;
        progressHandler.sendMessage(msg);

        updateSeekBarEnabled();
        updateTrackInfo();

        // use a timer to make sure we don't post when we aren't active
        scheduleProgressUpdate(updateProgress());
    }

    private BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // Assumes a non-null action, which holds for broadcasts that match the filter
            // registered in i0.
            if (action.equals("net.sourceforge.tordatia.metachanged")) {
                updateTrackInfo();
                updateSeekBarEnabled();
                updatePlayPauseButton();
                // A delay of 1 ms makes the position refresh run almost at once for the new track.
                scheduleProgressUpdate(1);
            } else if (action.equals("net.sourceforge.tordatia.playstatechanged")) {
                updateNowPlayingInfo();
                updatePlayPauseButton();
            } else if (action.equals("net.sourceforge.tordatia.startdialog")) {
                try {
                    //  start the progress bar by faking a data packet
                    Message msg = new Message();
                    // Same restart as in refreshAll: reset to 0, then send an empty message to
                    // restart the loading-bar loop.
                    progress = 0;
                    String str = TAG;
                    progressHandler.sendMessage(msg);
                    updateLoadingState();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (action.equals("net.sourceforge.tordatia.stopdialog")) {
                updateNowPlayingInfo();
                updatePlayPauseButton();
                // Loading ended: the bar is pinned at 100 and its pending steps are dropped so no
                // later step moves it back.
                progress = 100;
                progressBar.setProgress(100);
                progressHandler.removeCallbacksAndMessages(null);

                // The spinner is made visible in updateLoadingState and hidden only here.
                hideLoadingView();
            } else if (action.equals("net.sourceforge.tordatia.RECORDING_STARTED")) {
                onRecordingStarted();
            } else if(action.equals("net.sourceforge.tordatia.RECORDING_ERROR")){
                onRecordingError();
            } else if(action.equals("net.sourceforge.tordatia.RECORDING_COMPLETE")){
                onRecordingComplete();
            }
        }
    };

    private void hideLoadingView() {
        nowLoadingView.setVisibility(View.GONE);
    }

    /**
     * Loading-bar loop: each message shows the current value, works out the next one from the
     * service, and posts itself again until the value reaches 100 or the service stops preparing.
     * Every exception, including a null service, ends the loop quietly.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // When the service is not preparing, the bar jumps to full and no further message
                // is posted.
                if (!playbackService.isPreparing()) {
                    progress = 100;
                    progressBar.setProgress(progress);
                    return;
                }
                progressBar.setProgress(progress);

                if (progress >= 100) {
                    return;
                }

                Message updateMsg = new Message();

                // The step is driven by the difference between the current wall-clock time and the
                // value the service returns from getTotalBytes.
                long progressDiff = System.currentTimeMillis() - playbackService.getTotalBytes();

                // advance faster during the first four seconds, slower afterwards
                if (progressDiff < 4000) {
                    progress = (int) (progressDiff / 60);
                } else {
                    progress = (int) ((progressDiff - 4000) / 150) + 66;
                }

                if (progress >= 100) {
                    // Set to 101 so the progress >= 100 check above stops any later message from
                    // continuing the loop.
                    progress = 101;
                    progressBar.setProgress(progress);
                }
                else {
                    int millis = (int) Math.random() * 500 + 300 + progress * 2;
                    progressHandler.sendMessageDelayed(updateMsg, millis);
                }

            } catch (Exception e) {
                // ignored; the service may be gone or not ready
            }

        }

    };

    /**
     * Any failure, including a null service, leaves the title unchanged.
     */
    private void updateTitle() {
        try {
            titleView.setText(playbackService.getTrackName());
            LogUtils.logDebug(TAG, playbackService.getTrackName() + "::" + playbackService.getTrackDetails());

        } catch (Exception e) {

        }
    }

    /**
     * While the service prepares, the spinner is shown; otherwise only the title is refreshed, and
     * the spinner stays as it was until the stopdialog broadcast hides it.
     */
    private void updateLoadingState() {
        if (playbackService == null) {
            return;
        }
        try {
            String preparingMessage = " is media Preparing: " + playbackService.isPreparing();
            if (playbackService.isPreparing()) {
                nowLoadingView.setVisibility(View.VISIBLE);
            } else {
                updateTitle();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void onRecordingComplete() {
        if (playbackService == null) {
            return;
        }
        try {
            // The service's recording message is shown as the saved location; a non-empty one gets
            // a long toast so the path can be read.
            String path = playbackService.getRecordingMessage();
            int toastLength = Toast.LENGTH_SHORT;
            String message = "Recording Completed.";
            if(path != null && !path.equals("")){
                message = "Recording Completed " + path;
                toastLength = Toast.LENGTH_LONG;
            }
            showToast(message, toastLength);
            updateNowPlayingInfo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void onRecordingError() {
        if (playbackService == null) {
            return;
        }
        try {
            // The same service message is appended as the error text when it is non-empty.
            String error = playbackService.getRecordingMessage();
            int toastLength = Toast.LENGTH_LONG;
            String message = "Recording failed.";
            if(error != null && !error.equals("")){
                message += " Error: " + error;
            }
            showToast(message, toastLength);
            updateNowPlayingInfo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void onRecordingStarted() {
        showToast("Recording Started.", Toast.LENGTH_SHORT);
    }

    /**
     * One button both starts and stops: the service's current recording state picks the call, and
     * the recording broadcasts then update the UI.
     */
    private void toggleRecording() {
        if (playbackService != null) {
            try {
                if (!playbackService.isRecording()) {
                    playbackService.startRecording();
                } else {
                    playbackService.stopRecording();
                }
            } catch (final RemoteException ignored) {
                ignored.printStackTrace();
            }
        }
    }

    private void updateNowPlayingInfo() {

        // Runs only with a bound service and when Q() returns true.
        if (playbackService != null && Q()) {
            try {
                String radioTitle = playbackService.getTrackName();

                if (radioTitle == null || radioTitle.equals("")) {
                    radioTitle = playbackService.getStreamUrl();
                }

                String radioUrl = playbackService.getStreamUrl();
                if (!TextUtils.isEmpty(radioUrl)) {
                    radioUrl = playbackService.getStreamUrl();
                }
                String url = playbackService.getPath();
                if (!TextUtils.isEmpty(url)) {
                    url = playbackService.getPath();
                }

                String source = playbackService.getArtist();
                if (!TextUtils.isEmpty(source)) {
                    source = playbackService.getArtist();
                }

                String deeplink = playbackService.getTrackDetails();
                if (!TextUtils.isEmpty(deeplink)) {
                    deeplink = playbackService.getTrackDetails();
                }

                subtitleView.setText(radioTitle + " - " + playbackService.getAlbum());

                String albumArtUrl = playbackService.getSubtitle();
                String string = "";
                if (albumArtUrl != null && !albumArtUrl.equals("")) {
                    string = playbackService.getSubtitle();
                }
                subtitleView.setText(string);

                Context context = s();
                string = LanguageUtility.getLocalizedString(context, R.string.hamro_radio);

                playbackService.isPreparing();
                // Three button states: recording shows stop, enabled and blinking; playing,
                // stopped and not preparing all true (read from MusicUtils.service) shows start,
                // enabled and still; anything else shows inactive and disabled.
                if (recordingButton != null) {
                    if (playbackService.isRecording()) {
                        recordingButton.setImageResource(R.drawable.ic_recording_stop);
                        recordingButton.setEnabled(true);
                        if (recordingAnimator != null) {
                            recordingAnimator.start();
                        }
                    } else if (MusicUtils.service.isPlaying()
                            && MusicUtils.service.isStopped()
                            && MusicUtils.service.isPreparing() == false) {

                        recordingButton.setImageResource(R.drawable.ic_recording_start);
                        recordingButton.setEnabled(true);
                        if (recordingAnimator != null) {
                            recordingAnimator.end();
                        }
                    } else {
                        recordingButton.setImageResource(R.drawable.ic_recording_inactive);
                        recordingButton.setEnabled(false);
                        if (recordingAnimator != null) {
                            recordingAnimator.end();
                        }
                    }
                }
                updateTitle();
            } catch (final RemoteException ignored) {
            }
        }
    }

    /**
     * Seeking is allowed only when the service reports a duration above zero; a RemoteException
     * leaves the enabled state unchanged.
     */
    private void updateSeekBarEnabled() {
        if (playbackService == null) {
            return;
        }
        try {

            if (playbackService.getDuration() > 0) {
                seekBar.setEnabled(true);
            } else {
                seekBar.setEnabled(false);
            }
        } catch (RemoteException e) {
        }
    }

    private SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {

        public void onProgressChanged(SeekBar structure,
                                      int progress, boolean fromuser) {

            // Progress set by code, such as updateProgress, must not send seeks back to the
            // service.
            if (!fromuser || playbackService== null) {
                return;
            }

            long now = SystemClock.elapsedRealtime();
            // Throttle: during a drag at most one seek goes out per 250 ms; changes in between are
            // dropped.
            if ((now - lastSeekTime) > 250) {
                lastSeekTime = now;
                // Maps per-mille back to ms; duration 200,000 with progress 500 seeks to 100,000.
                seekPosition = (duration * progress) / 1000;

                try {
                    playbackService.seek(seekPosition);
                } catch (RemoteException ex) {
                }
                // A jump without a drag (for example a tap or key) refreshes at once and clears
                // the target, since onStopTrackingTouch will not run to clear it.
                if (!trackingTouch) {
                    updateProgress();
                    seekPosition = -1;
                }
            }
        }

        public void onStartTrackingTouch(SeekBar structure) {
            // Zeroing the throttle lets the first change of a new drag seek right away.
            lastSeekTime = 0;
            trackingTouch = true;
        }

        public void onStopTrackingTouch(SeekBar structure) {
            // Clearing the target makes updateProgress show the service's position again.
            seekPosition = -1;
            trackingTouch = false;
        }
    };


    private RepeatingImageButton.RepeatListener nextRepeatListener = new RepeatingImageButton.RepeatListener() {
        public void onRepeat(View view, long duration, int repeatcount) {
        }
    };

    private RepeatingImageButton.RepeatListener previousRepeatListener = new RepeatingImageButton.RepeatListener() {
        public void onRepeat(View view, long duration, int repeatcount) {
        }
    };

    private OnClickListener playPauseListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            togglePlayPause();
        }
    };

    /**
     * After toggling, the position and icon are refreshed right away rather than waiting for a
     * play-state broadcast.
     */
    private void togglePlayPause() {
        try {
            if (playbackService == null) {
                return;
            }
            if (playbackService.isPlaying()) {
                playbackService.pause();
            } else {
                playbackService.play();
            }

            updateProgress();
            updatePlayPauseButton();
        } catch (final RemoteException ignored) {
        }
    }


    /**
     * Besides setting the icon, a running player lifts the update suspension set by g0 or the stop
     * button; it does not post a refresh itself.
     */
    private void updatePlayPauseButton() {

        try {
            boolean isMediaPlaying = playbackService != null && playbackService.isPlaying();
            if (isMediaPlaying) {
                updatesSuspended = false;
                playPauseButton.setIconResource(R.drawable.btn_player_pause);
            } else {

                playPauseButton.setIconResource(R.drawable.btn_player_play);
            }

        } catch (final RemoteException ignored) {

        }
    }

    private OnClickListener previousListener = new OnClickListener() {
        @Override
        public void onClick(View v) {

            if (playbackService == null) {
                return;
            }

            try {
                playbackService.previous();
            } catch (RemoteException ex) {
            }
        }
    };

    /**
     * Stops the TordaTia service.
     */
    private OnClickListener stopListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Suspends the refresh loop first, then sends the service an intent whose action and
            // "command" extra are both "stop_service".
            updatesSuspended = true;
            Intent startServiceIntent = new Intent(l(), MediaPlaybackService.class);
            startServiceIntent.setAction("stop_service");
            startServiceIntent.putExtra("command", "stop_service");
            l().startService(startServiceIntent);
        }
    };

    private OnClickListener nextListener = new OnClickListener() {
        @Override
        public void onClick(final View v) {
            if (playbackService == null){
                return;
            }

            try {
                playbackService.next();
            } catch (final RemoteException ignored) {
            }
        }
    };

    final private Drawable.Callback mListDrawableCallbacks = new Drawable.Callback() {

        @Override
        public void invalidateDrawable(Drawable who) {
            y0().a(who);
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
        }

    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        LanguageUtility.inflateMenu(inflater, R.menu.sleep_menu, menu);
        // Kept so updateSleepTimerIcon can change this item's title and icon later.
        sleepTimerMenuItem = menu.findItem(R.id.menu_item_add_sleep_timer);
        ColorUtils.tintMenuIcons(s(), menu, R.attr.primaryTextColor);
        // The menu can be created after the service connects, so the timer state is applied here
        // as well.
        updateSleepTimerIcon();
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The choice comes back to onItemSelected, since this fragment is set as the listener.
     */
    private void showSleepTimerDialog() {
        ChooseDialog dialog = new ChooseDialog();
        dialog.setOnItemSelectedListener(this);
        dialog.setTitle("Sleep Timer:");
        dialog.applyOptions(buildSleepTimerOptions());
        dialog.setApplyNepaliFont(false);
        dialog.enableNewLayout();
        dialog.a(x(), "dialog");
    }

    private void showVolumeDialog() {
        // The anchor lets the dialog sit near the volume button and keep its icon in step with
        // volume changes.
        VolumeChangeDialogFragment volumeDialog = new VolumeChangeDialogFragment();
        volumeDialog.setAnchorView(volumeButton);
        volumeDialog.a(x(), "volume");
    }

    private void showToast(String text, int duration) {
        // Uses the application instance as context, so showing a toast does not need this
        // fragment's host.
        Toast.makeText(HamroApplicationBase.getInstance(), text, duration).show();
    }

    /**
     * Reads track data from the service and spreads it across the now-playing views, the comment
     * bar, the album art and the duration field; any RemoteException stops the refresh where it
     * happened.
     */
    private void updateTrackInfo() {
        if (playbackService == null){
            return;
        }
        try {
            String path = playbackService.getPath();
            boolean isMusic = playbackService.isRadio() == false;
            String source = playbackService.getSource();

            // Update songname and artist name
            String songName = playbackService.getTrackName();
            String songArtist = playbackService.getArtist();
            String deeplink = playbackService.getDeeplink();

            // Non-radio tracks with no deeplink from the service get one built from the song name.
            if (isMusic && TextUtils.isEmpty(deeplink)) {
                deeplink = buildDeeplink(songName);
            }

            LogUtils.logDebug(TAG, "Deeplink : "+deeplink);
            LogUtils.logDebug(TAG, "Source : "+source);
            LogUtils.logDebug(TAG, "Path during update track info : "+path);

            updateNowPlayingInfo();

            updateCommentBar(source, songName, !isMusic, deeplink, songArtist);


            // Try loading album art
            String url = playbackService.getAlbumArtUrl();
            if (!TextUtils.isEmpty(url)){
                // Picasso is asked to load only when the URL differs from the last one, so
                // repeated metadata broadcasts do not reload the same image.
                if (!url.equals(albumArtUrl)) {
                        albumArtUrl = url;
                        RequestCreator requestCreator = Picasso.get().load(albumArtUrl);
                        requestCreator.b(R.drawable.albumart_mp_unknown);
                        requestCreator.a(R.drawable.albumart_mp_unknown);
                        requestCreator.into(albumArtView);
                    }
            }

            // Duration priority: exact value, then estimate, then 0, which makes updateProgress
            // show an empty total time and a full seek bar.
            if (playbackService.hasDuration()) {
                duration = playbackService.getDuration();
            }
            else if (playbackService.hasEstimatedDuration()) {
                duration = playbackService.getEstimatedDuration();
            }
            else {
                duration = 0;
            }

            updateSleepTimerIcon();
        } catch (RemoteException e) {
        }
    }

    /**
     * A non-empty source shows the bar and stores the page data, then tries postMetadata in case
     * the bar has already asked for this URI; an empty source hides the bar. The messages are then
     * set for radio or non-radio either way.
     */
    private void updateCommentBar(String source, String songName, boolean isRadio, String deeplink, String songArtist) {
        if(commentBar == null) return;
        if (!TextUtils.isEmpty(source)) {
            commentBar.setVisibility(View.VISIBLE);
            commentBar.setPostUri(source);
            commentBar.setPageTitle(songName);
            postUri = source;
            this.deeplink = deeplink;
            pageTitle = songName;
            pageImage = songArtist;
            postMetadata();
        } else {
            commentBar.setVisibility(View.GONE);
        }
        if (isRadio) {
            commentBar.setErrorMessage(R.string.message_error_loading);
            commentBar.setSuccessMessage(R.string.message_send_message);
        } else {
            commentBar.setErrorMessage(R.string.message_error_loading_responses);
            commentBar.setSuccessMessage(R.string.send_comment);
        }
    }

    private boolean isSameUri(){
        // Both URIs must be equal and non-empty; two empty values do not count as a match.
        return TextUtils.equals(metadataUri, postUri) && !TextUtils.isEmpty(metadataUri);
    }

    /**
     * Can be called from onMetadataRequest or updateCommentBar in either order; it posts only once
     * both sides hold the same URI and a title is present, then clears both URIs so nothing is
     * posted again until a new request and a new source arrive.
     */
    private void postMetadata(){
        if (TextUtils.isEmpty(pageTitle)){
            return;
        }
        if (!isSameUri()){
            return;
        }

        ContentMetadata contentMetadata = new ContentMetadata();
        contentMetadata.title(pageTitle);
        contentMetadata.deeplink(deeplink);
        contentMetadata.image(pageImage);

        LogUtils.logDebug("Metadata", GsonFactory.gson.toJson(contentMetadata));
        commentBar.setPostMetadata(contentMetadata);
        metadataUri = "";
        postUri = "";
    }

    // callback from dialog
    @Override
    public void onItemSelected(int index) {
        // Indexes past the end of the minutes array are ignored.
        if (index >= sleepTimerMinutes.length){
            return;
        }

        selectedTimerIndex = index;
        // The choice is saved even if the service call below fails; the menu item is refreshed
        // only on success.
        SyncManager.getInstance().saveToPreference("MusicPlayer.TimerSelected", selectedTimerIndex);

        boolean sleepTimerSet = setSleepTimer(sleepTimerMinutes[selectedTimerIndex]);
        if( sleepTimerSet ) {
            updateSleepTimerIcon();
        }
    }

    /**
     * Volume popup: a seek bar from 0 to the music stream maximum, and an icon that toggles mute
     * and restores the previous level when tapped again.
     */
    public static class VolumeChangeDialogFragment extends DialogFragment{

        private ImageView volumeIcon;
        /**
         * Level to restore when unmuting; it only ever holds non-zero levels, so unmuting never
         * restores silence.
         */
        private int lastVolume = -1;
        private ImageView anchorView;

        protected void setVolume(int volume) {
            AudioManager am = (AudioManager) l().getSystemService(Context.AUDIO_SERVICE);
            // A flags value of 0 sets the level without showing the system volume panel.
            am.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            updateVolumeIcon(volume);
        }

        void updateVolumeIcon(int volume){
            AudioManager am = (AudioManager) l().getSystemService(Context.AUDIO_SERVICE);
            int maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int resourceId = Utils.getVolumeIconResource(volume, maxVolume);
            volumeIcon.setImageResource(resourceId);
            // Updates the player's volume button too, so it matches the popup.
            if (anchorView != null){
                anchorView.setImageResource(resourceId);
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Dialog dialog = new Dialog(l());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            // A transparent window background lets the rounded volume panel in the layout show as
            // the only visible shape.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.volumn_control);
            CircularRevealCardView volumePanel = (CircularRevealCardView) dialog.findViewById(R.id.volume_panel);
            final SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.volume_seekBar);
            volumeIcon = (ImageView) dialog.findViewById(R.id.icon);
            AudioManager am = (AudioManager) l().getSystemService(Context.AUDIO_SERVICE);
            int currentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
            int maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int currentVolumePercent = currentVolume*100/maxVolume;
            // Starting from silence, unmute restores the maximum level; otherwise it restores the
            // current level.
            lastVolume = (currentVolume == 0)?maxVolume:currentVolume;
            updateVolumeIcon(currentVolumePercent);
            seekBar.setMax(maxVolume);
            seekBar.setProgress(currentVolume);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, final int progress, boolean b) {
                    // Zero is not stored, so dragging to silence and then tapping the icon returns
                    // to the last audible level.
                    if (progress != 0 ){
                        lastVolume = progress;
                    }
                    setVolume(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });


            volumeIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    AudioManager am = (AudioManager) l().getSystemService(Context.AUDIO_SERVICE);
                    int volume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
                    int maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    // Silence restores lastVolume (or the maximum when lastVolume is not
                    // positive); any other level mutes. For example, at level 7 a tap sets 0, and
                    // the next tap restores 7.
                    boolean mute = volume == 0;
                    int newVolume = mute?maxVolume:0;

                    if (mute) {
                        newVolume = lastVolume>0?lastVolume:newVolume;
                    }

                    setVolume(newVolume);
                    // Moving the seek bar also fires its listener, which calls setVolume again
                    // with the same value.
                    seekBar.setProgress(newVolume);
                }
            });

            positionDialog(dialog);
            return dialog;
        }

        void setAnchorView(ImageView imageView) {
            anchorView = imageView;
        }

        /**
         * Puts the dialog at the top, centred, with its y offset set to the anchor's screen y
         * minus 20 dp; with no anchor the default position is kept.
         */
        private void positionDialog(Dialog dialog) {
            if (anchorView == null){
                return;
            }

            int[] location= new int[2];
            anchorView.getLocationOnScreen(location);
            int y = location[1];
            Window window = dialog.getWindow();
            window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            WindowManager.LayoutParams params = window.getAttributes();
            params.y = y-Utility.dpToPixels(anchorView.getContext(), 20);
            window.setAttributes(params);
        }
    }
}
