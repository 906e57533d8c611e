/*
 * Shows the detail page of one podcast. A cached JSON value, keyed by the podcastId extra of the
 * activity intent, is parsed into a Podcast, marked subscribed when its id is a key of the stored
 * favourite-podcasts user data, and given to a multi-row adapter as its single item. The cover
 * view first shows the intent's thumbnail and gets the resized full cover only when no started
 * shared element transition is still running; the transitionStarted, transitionInProgress and
 * coverLoaded flags coordinate this. Between onResume and onPause the fragment is on the event
 * bus, where it turns episode clicks into a playback queue, download requests into a download
 * service call, download status changes into a row refresh and subscribe events into favourites
 * updates.
 */
package com.norvofen.fragments.podcast;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.db.podast.AudioDownloadDataAccessHelper;
import com.norvofen.domain.Download;
import com.norvofen.download.DownloadManager;
import com.norvofen.download.DownloadStatusUpdate;
import com.norvofen.library.BusProvider;
import com.norvofen.library.HamroUserLog;
import com.norvofen.library.fragment.CacheBasedKeyValueSupportFragment;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.media.GenericProvider;
import com.norvofen.library.media.MediaProviders;
import com.norvofen.library.media.model.AudioMediaItem;
import com.norvofen.library.multirow.MultiRowAdaptor;
import com.norvofen.library.sync.SyncManager;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.LogUtils;
import com.norvofen.now.ProviderDataUpdatedEvent;
import com.norvofen.podcast.event.EpisodeClickEvent;
import com.norvofen.podcast.event.EpisodeDownloadEvent;
import com.norvofen.podcast.event.PodcastSubscribeEvent;
import com.norvofen.podcast.helper.PodcastUtil;
import com.norvofen.podcast.model.Episode;
import com.norvofen.podcast.model.Podcast;
import com.norvofen.podcast.ui.details.PodcastDetailGroupDefinition;
import com.norvofen.user.UserData;
import com.norvofen.user.UserDataDao;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.sourceforge.tordatia.utils.MusicUtils;

public class PodcastDetailFragment extends CacheBasedKeyValueSupportFragment {

    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private MultiRowAdaptor adapter;
    /**
     * Null until onValueLoaded parses a value or onPodcastRowAction falls back to the row's item;
     * the episode detail and bus handlers read it.
     */
    private Podcast podcast;
    private ImageView coverImage;
    private CollapsingToolbarLayout collapsingToolbar;
    /**
     * A non-empty pageTitle means a page view has been recorded and not yet flushed;
     * recordPageView sets it and flushPageView clears it to an empty string.
     */
    private String pageTitle;
    private String pageUrl;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * episodeDetailTask runs on it.
     */
    private Handler handler = new Handler();
    /**
     * Starts true and is saved in onSaveInstanceState and restored in onCreateView; together with
     * transitionStarted it holds back the full cover in onValueLoaded only while a started
     * transition has not ended.
     */
    private boolean transitionInProgress = true;
    /**
     * Set as soon as loadCoverImage runs, so the cover is requested once whether onValueLoaded or
     * onTransitionFinished gets there first.
     */
    private boolean coverLoaded = false;
    /**
     * Set only by the listener's onTransitionStart; if it stays false, onValueLoaded loads the
     * cover at once regardless of transitionInProgress.
     */
    private boolean transitionStarted = false;
    /**
     * Kept in a field so onPodcastRowAction posts the same Runnable instance each time.
     */
    private Runnable episodeDetailTask = new Runnable() {
        @Override
        public void run() {
            showEpisodeDetail();
        }
    };

    private RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this.getActivity());
    }

    private void loadThumbnailFromIntent() {
        Intent intent = getActivity().getIntent();
        String thumbnailURL = intent.getStringExtra("thumbnailURL");
        loadThumbnail(thumbnailURL);
    }

    /**
     * Runs when the shared element transition ends, or straight from onCreateView below API 21. If
     * the podcast has not loaded yet, clearing the flag lets onValueLoaded load the cover later.
     */
    private void onTransitionFinished() {
        LogUtils.logDebug("PodastDetailFrag", "Resetting transition flag");
        transitionInProgress = false;
        if (coverLoaded) {
            return;
        }
        if (podcast != null) {
            loadCoverImage(podcast.getCoverImage());
        }
    }

    /**
     * Opens the episode dialog for the podcast's current episode; podcast must be non-null here,
     * since it is dereferenced without a check.
     */
    private void showEpisodeDetail() {

        EpisodeDetailFragment episodeDetailFragment = EpisodeDetailFragment.newInstance();
        episodeDetailFragment.setEpisode(podcast.getCurrentEpisode());
        episodeDetailFragment.setPodcast(podcast);
        episodeDetailFragment.show(getParentFragmentManager(), "Episode Info");

    }

    /**
     * Opens an episode named by an episodeId argument once the podcast has loaded; without that
     * argument nothing happens.
     */
    private void openEpisodeFromArguments() {
        Bundle args = getArguments();
        if (args == null || !args.containsKey("episodeId")) {
            return;
        }
        long episodeId = args.getLong("episodeId");
        // The key is removed before the search, so later calls to onValueLoaded do not reopen it,
        // even when no episode matches.
        args.remove("episodeId");
        Episode episodeToOpen = null;
        for (Episode episode : podcast.getEpisodes()) {
            if (episode.getId() != episodeId) {
                continue;
            }
            episodeToOpen = episode;
            break;
        }
        if (episodeToOpen == null) {
            return;
        }
        final EpisodeClickEvent episodeClickEvent = new EpisodeClickEvent();
        episodeClickEvent.episode = episodeToOpen;
        podcast.setCurrentEpisode(episodeToOpen);
        episodeClickEvent.podcast = podcast;
        episodeClickEvent.playAll = true;
        episodeClickEvent.showPlayer = true;
        showEpisodeDetail();
        // The click event is posted 500 ms after the dialog is shown, on the main looper; it
        // reaches onEpisodeClickEvent only if the fragment is registered on the bus then, and with
        // playAll true, download locations are filled for every episode.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                BusProvider.getBus().post(episodeClickEvent);
            }
        }, 500);
    }

    /**
     * Reports the pending page view once; clearing pageTitle afterwards lets recordPageView record
     * again on the next loaded value.
     */
    private void flushPageView() {
        if (TextUtils.isEmpty(pageTitle)) {
            return;
        }
        HamroUserLog.startUserAction(pageTitle, pageUrl);
        pageTitle = "";
    }

    private void setupRecyclerView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        layoutManager = createLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        // Every item gets a fresh PodcastDetailGroupDefinition, and row callbacks are routed to
        // onPodcastRowAction.
        adapter = new MultiRowAdaptor<Podcast, PodcastDetailGroupDefinition>(this) {

            @Override
            public PodcastDetailGroupDefinition getPartDefinition(Podcast item) {
                return new PodcastDetailGroupDefinition();
            }

            @Override
            public void onItemReady(Podcast item, View view, Bundle extraData) {
                onPodcastRowAction(item, view, extraData);
            }
        };
        recyclerView.setAdapter(adapter);
        // Keeps the cache key synced from getBaseUrl, passing one hour in milliseconds
        // (3,600,000).
        SyncManager.getInstance().autoSyncKeyValue(MyApplication.getInstance(), getBaseUrl(), getCacheKey(), DateUtils.HOUR_IN_MILLIS, true);
        layoutManager.requestLayout();
    }

    /**
     * HIGH priority and RGB_565, at 2 bytes per pixel instead of 4 for ARGB_8888, keep the
     * thumbnail quick and small; the Podcast.class tag lets onDestroy cancel and onResume resume
     * these requests as a group.
     */
    private void loadThumbnail(String thumbnailURL) {
        RequestCreator creator = Picasso.get().load(thumbnailURL).priority(Picasso.Priority.HIGH)
                .tag(Podcast.class)
                .config(Bitmap.Config.RGB_565);
        creator.into(coverImage);
    }

    private void loadCoverImage(String coverImageUrl) {
        // Set before the request is built, so neither caller issues a second cover request, even
        // if this one fails.
        coverLoaded = true;
        String coverImageDownloadUrl = ImageURLGenerator.getResizedImageUrl(coverImageUrl, 300, 300);
        LogUtils.logDebug("PodastDetailFrag", coverImageDownloadUrl);
        // The current drawable, normally the thumbnail, stays as placeholder so the view does not
        // blank while the 300x300 cover loads at low priority.
        RequestCreator creator = Picasso.get().load(coverImageDownloadUrl)
                .placeholder(coverImage.getDrawable())
                .priority(Picasso.Priority.LOW)
                .tag(Podcast.class)
                .config(Bitmap.Config.RGB_565);
        creator.into(coverImage);
    }

    @Override
    protected String getBaseUrl() {
        // A system property named podcast.detail.url, when set, overrides the URL from resources.
        return System.getProperty("podcast.detail.url", getResources().getString(R.string.hamro_podcast_podcast_base_url));
    }

    @Override
    public String getTableName() {
        return null;
    }

    @Override
    protected String getCacheKey() {
        // The key is the fixed prefix plus the podcastId extra; a missing extra appends the text
        // null, as Java string concatenation does.
        Intent intent = getActivity().getIntent();
        String podcastId = intent.getStringExtra("podcastId");
        return "HamroAudio.podcast." + podcastId;
    }

    public ImageView getVisibleCoverImage() {
        LogUtils.logDebug("PodastDetailFrag", "Cover Image Postion: " + coverImage.getPaddingTop() + ":" + coverImage.getTop() + ":" + coverImage.getWidth());
        // For example, a width of 400 gives a 100 px threshold: a top of 80 returns the view and a
        // top of 120 returns null.
        if (coverImage.getTop() < (coverImage.getWidth() / 4)) {
            return coverImage;
        }
        return null;
    }

    @Override
    public void onDestroy() {
        // Cancels pending thumbnail and cover requests that share the tag, so none writes into the
        // view after the fragment is destroyed.
        Picasso.get().cancelTag(Podcast.class);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("transitionInProgress", transitionInProgress);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onValueLoaded(String jsonValue) {
        LogUtils.logDebug("PodastDetailFrag", "On Value Loaded @@ " + getCacheKey());
        LogUtils.logDebug("PodastDetailFrag", jsonValue);
        try {
            podcast = GsonFactory.gson.fromJson(jsonValue, Podcast.class);
            if (podcast == null) {
                return;
            }
            // Runs before the subscription check and before the adapter is filled.
            openEpisodeFromArguments();
            LogUtils.logDebug("PodastDetailFrag", "Testing for podcast with id:" + podcast.getId());
            UserDataDao userDataDao = new UserDataDao(getContext());
            String podcastPreferenceKey = getResources().getString(R.string.fav_podcast);
            UserData podcastPreference = userDataDao.findByKey(podcastPreferenceKey);
            boolean isSubscribed = false;
            if (podcastPreference != null) {

                JsonObject subscribedPodcasts = podcastPreference.getLocalValue();
                LogUtils.logDebug("PodastDetailFrag", subscribedPodcasts.toString());
                // Subscription means that the podcast id, compared as a string, is one of the keys
                // of the favourites' local value; the values are not read.
                for (Map.Entry<String, JsonElement> source : subscribedPodcasts.entrySet()) {
                    LogUtils.logDebug("PodastDetailFrag", "Testing with id:" + source.getKey());
                    if (source.getKey().equals(String.valueOf(podcast.getId()))) {
                        isSubscribed = true;
                        break;
                    }
                }
            }
            if (isSubscribed) {
                podcast.setSubscribed(true);
            }
            adapter.setItems(Arrays.asList(podcast));
            // The full cover is loaded only when no shared element transition is still running
            boolean transitionCompleted = true;
            // With both flags true, the transition has started and not ended, so
            // onTransitionFinished loads the cover later instead.
            if (transitionStarted && transitionInProgress) {
                transitionCompleted = false;
            }
            boolean loadCoverImage = !TextUtils.isEmpty(podcast.getCoverImage()) && transitionCompleted;
            if (loadCoverImage && !coverLoaded) {
                loadCoverImage(podcast.getCoverImage());
            }
            // recordPageView keeps the first title until onStop flushes it, so repeated loads
            // record no extra page views.
            recordPageView(podcast.getTitle(), "https://www.calendar-app.example/podcast/" + podcast.getId());
        } catch (Exception ex) {
            System.err.println(ex);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here stops bus events from reaching the fragment while it is paused;
        // onResume registers it again.
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes Picasso requests carrying the same tag as the thumbnail and cover.
        Picasso.get().resumeTag(Podcast.class);
        BusProvider.getBus().register(this);
    }

    @Override
    public void onStop() {
        flushPageView();
        super.onStop();
    }

    @Subscribe
    public void onDownloadStatusChanged(DownloadStatusUpdate event) {
        String status = event.getStatus();
        if ("Download Completed".equalsIgnoreCase(status) || "deleted".equalsIgnoreCase(status)) {
            // Downloads are matched by podcast title, the same field onEpisodeDownloadEvent writes
            // into download.podcastEpisodeTitle. Events that arrive before podcast loads are skipped.
            if (podcast != null && event.getDownload().podcastEpisodeTitle.equals(podcast.getTitle()))
                adapter.setItems(Arrays.asList(podcast));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_podcast_detail, container, false);
        // The cover image and toolbar belong to the activity's layout rather than the inflated
        // view, so they are looked up under android.R.id.content.
        View parent = getActivity().findViewById(android.R.id.content);
        coverImage = (ImageView) parent.findViewById(R.id.cover_image);
        collapsingToolbar = (CollapsingToolbarLayout) parent.findViewById(R.id.toolbar_layout);
        collapsingToolbar.setTitle("");
        // A transparent expanded title leaves the title visible only once the toolbar collapses.
        collapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT);
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.articleDetailToolBar);
        collapsingToolbar.setCollapsedTitleTextColor(Color.WHITE);
        // coverImage is assigned above, which loadThumbnailFromIntent needs before it can load
        // into the view.
        setupRecyclerView(rootView);
        loadThumbnailFromIntent();
        if (savedInstanceState != null) {
            // A saved value replaces the default true when the fragment is recreated.
            transitionInProgress = savedInstanceState.getBoolean("transitionInProgress");
        }
        // Window shared element transitions exist from API 21; below that, the transition counts
        // as finished at once.
        if (Build.VERSION.SDK_INT >= 21) {
            getActivity().getWindow().getSharedElementEnterTransition().addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(Transition transition) {
                    transitionStarted = true;
                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    onTransitionFinished();
                }

                @Override
                public void onTransitionCancel(Transition transition) {

                }

                @Override
                public void onTransitionPause(Transition transition) {

                }

                @Override
                public void onTransitionResume(Transition transition) {
                }
            });
            // Releases the activity's postponed enter transition only after the listener is
            // attached, so its start and end are both seen.
            getActivity().startPostponedEnterTransition();
        } else {
            onTransitionFinished();
        }
        return rootView;
    }

    /**
     * Records only when no page view is pending, and keeps the title and URL for flushPageView.
     */
    private void recordPageView(String title, String pageUrl) {
        if (!TextUtils.isEmpty(pageTitle)) {
            return;
        }
        pageTitle = title;
        this.pageUrl = pageUrl;
        HamroUserLog.endUserAction(pageTitle, pageUrl);
    }

    /**
     * Only the viewEpisodeDetail action is handled; the row's item is used when the podcast has
     * not loaded, and the dialog is shown 10 ms later rather than inside the adapter callback.
     */
    private void onPodcastRowAction(Podcast item, View view, Bundle extraData) {
        String clickAction = extraData.getString("action");
        if (!"viewEpisodeDetail".equals(clickAction)) {
            return;
        }
        if (podcast == null) {
            podcast = item;
        }
        if (podcast == null) {
            return;
        }
        handler.postDelayed(episodeDetailTask, 10);
    }


    @Subscribe
    public void onEpisodeClickEvent(EpisodeClickEvent episodeClickEvent) {
        AudioDownloadDataAccessHelper audioDownloadDataAccessHelper = new AudioDownloadDataAccessHelper(getContext());
        if (!episodeClickEvent.playAll || episodeClickEvent.podcast == null || episodeClickEvent.podcast.getEpisodes() == null) {
            if (episodeClickEvent.episode != null) {
                Download download = audioDownloadDataAccessHelper.getByUrl(episodeClickEvent.episode.getMediaUrl());
                if (download != null)
                    episodeClickEvent.episode.setDownloadLocation(download.downloadedLocation);
            }
        } else {
            for (Episode episode : episodeClickEvent.podcast.getEpisodes()) {
                Download download = audioDownloadDataAccessHelper.getByUrl(episode.getMediaUrl());
                if (download != null)
                    episode.setDownloadLocation(download.downloadedLocation);
            }
        }
        playEpisodes(episodeClickEvent);
    }

    private void playEpisodes(EpisodeClickEvent episodeClickEvent) {
        Podcast podcast = episodeClickEvent.podcast;
        List<AudioMediaItem> audioMediaItems = new ArrayList<>();
        PodcastUtil podcastUtil = new PodcastUtil();
        // -1 marks that no episode was clicked, so no id matches in the loop below.
        long itemId = -1;
        if (episodeClickEvent.episode == null) {

        } else {
            itemId = episodeClickEvent.episode.getId();
        }
        int seekIndex = 0;
        if (podcast.getEpisodes() != null && podcast.getEpisodes().size() > 0) {
            // Null episodes are skipped, so seekIndex counts only items already added; for example
            // ids [7, null, 9] with 9 clicked give seekIndex 1.
            for (Episode episode : podcast.getEpisodes()) {
                if (episode == null) {
                    continue;
                }
                if (episode.getId() == itemId) {
                    seekIndex = audioMediaItems.size();
                }
                audioMediaItems.add(podcastUtil.toAudioMediaItem(episode));
            }
            // Moves the clicked episode to the front so the provider can start at index 0 and
            // later episodes follow in order. Example: ids [7, 8, 9] with id 9 clicked gives
            // seekIndex 2, and the list becomes [9, 7, 8]. Without an episode (play all), itemId stays -1,
            // nothing matches, and the order is unchanged.
            Collections.rotate(audioMediaItems, -seekIndex);
        }
        // The queue always starts at index 0, since the rotation put the clicked episode first;
        // the event's showPlayer flag is passed through to play.
        GenericProvider<AudioMediaItem> provider = MediaProviders.newAudioItemProvider(audioMediaItems, 0);
        MusicUtils.play(getActivity(), "audio_podcast_detail", provider, 0, episodeClickEvent.showPlayer);
    }

    @Subscribe
    public void onEpisodeDownloadEvent(EpisodeDownloadEvent episodeDownload) {
        Download download = new Download();
        download.mediaUrl = episodeDownload.episodeUrl;
        download.downloadedLocation = "";
        download.podcastDescription = podcast.getDescription();
        download.podcastEpisodeTitle = podcast.getTitle();
        download.imageUrl = podcast.getCoverImage();
        download.podcastTitle = episodeDownload.podcastTitle;
        download.duration = episodeDownload.duration;
        download.size = episodeDownload.size;
        download.author = podcast.getAuthor();
        download.authorName = podcast.getAuthor();
        download.publishedDate = episodeDownload.publishedDate;
        download.podcastId = podcast.getId();
        LogUtils.logDebug("PodastDetailFrag", "Download size: " + download.size);
        Intent intent = new Intent(getContext(), DownloadManager.class);
        intent.putExtra("download", download);
        intent.putExtra("type", "request_download");
        intent.putExtra("location", episodeDownload.downloadedLocation);
        // The request reaches the download service as the download extra with type
        // request_download.
        DownloadManager.startService(getContext(), intent);
    }

    @Subscribe
    public void onPodcastSubscribe(PodcastSubscribeEvent podcastSubscribeEvent) {
        UserDataDao userDataDao = new UserDataDao(getActivity());
        String favoriteKey = getResources().getString(R.string.fav_podcast);
        UserData podcastsFavorite = userDataDao.findByKey(favoriteKey);
        // A new UserData is created when none is stored yet; its key is set before saving, so the
        // record is found by the same key next time.
        if (podcastsFavorite == null)
            podcastsFavorite = new UserData();
        if (podcastSubscribeEvent.deleted)
            podcastsFavorite.removeLocalValue(podcastSubscribeEvent.id);
        else
            podcastsFavorite.putLocalValue(podcastSubscribeEvent.id, GsonFactory.gson.toJsonTree(podcastSubscribeEvent));
        podcastsFavorite.putPatchValue(podcastSubscribeEvent.id, GsonFactory.gson.toJsonTree(podcastSubscribeEvent));
        podcastsFavorite.setKey(favoriteKey);
        userDataDao.saveUserData(podcastsFavorite);
        // The message is the podcast title followed by the localized removed or added text,
        // formatted as {0} {1}.
        if (podcastSubscribeEvent.deleted)
            Snackbar.make(getView(), MessageFormat.format("{0} {1}", podcastSubscribeEvent.title, LanguageUtility.getLocalizedString(getString(R.string.message_podcast_removed_from_favourites))), Snackbar.LENGTH_SHORT).show();
        else
            Snackbar.make(getView(), MessageFormat.format("{0} {1}", podcastSubscribeEvent.title, LanguageUtility.getLocalizedString(getString(R.string.message_podcast_added_to_favourites))), Snackbar.LENGTH_SHORT).show();
        // Two update events, for podcast and new-episodes, tell other listeners that favourites
        // data changed.
        BusProvider.getBus().post(new ProviderDataUpdatedEvent("podcast"));
        BusProvider.getBus().post(new ProviderDataUpdatedEvent("new-episodes"));
    }


    @Override
    public String getFragmentTrackingName() {
        return "podcast details";
    }
}
