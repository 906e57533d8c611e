/*
 * Builds the scrolling detail page for one calendar day: a day summary card, a personal note card,
 * an optional expandable almanac card with its detail card, article story cards from a view model,
 * and a share card at the end. All of these go through a multi-row adapter that can also place
 * native ads. The date comes from the fragment arguments. onCreateView builds the fixed cards
 * through loadDate and updateDayDetail, then observes the activity-wide calendar view model (day
 * info and notes) and this fragment's own detail view model (story cards); those updates call
 * showCards, which rebuilds the whole list from the current fields. Audio story cards also become
 * a playlist, and the fragment listens to the shared mini player to mark whichever card's URL is
 * playing.
 */
package com.norvofen.now;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.library.util.ColorUtils;
import com.norvofen.ExtensionsKt;
import com.norvofen.R;
import com.norvofen.Utilities;
import com.norvofen.activities.CalendarDaysActivity;
import com.norvofen.activities.NoteViewerActivity;
import com.norvofen.activities.ParseDeepLinkActivity;
import com.norvofen.calendar.CalendarDayInfo;
import com.norvofen.calendar.ui.CalendarDetailViewModel;
import com.norvofen.calendar.ui.CalendarViewModel;
import com.norvofen.calendar.ui.NoteMap;
import com.norvofen.entity.Note;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.Resource;
import com.norvofen.everestdb.Status;
import com.norvofen.library.HamroUserLog;
import com.norvofen.library.activities.AdAwareActivity;
import com.norvofen.library.fragment.BaseFragment;
import com.norvofen.library.media.GenericProvider;
import com.norvofen.library.media.MediaProviders;
import com.norvofen.library.media.model.AudioMediaItem;
import com.norvofen.library.multirow.AdPositions;
import com.norvofen.library.multirow.MultiRowAdaptor;
import com.norvofen.library.multirow.VisibilityTracker;
import com.norvofen.library.nativeads.HamroAdsPlacements;
import com.norvofen.library.nativeads.pool.NativeAdConfig;
import com.norvofen.library.nepcal.DateConverter;
import com.norvofen.library.nepcal.EnglishDate;
import com.norvofen.library.nepcal.NepaliDate;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.ShareUtils;
import com.norvofen.library.util.Utility;
import com.norvofen.now.events.StoryCard;
import com.norvofen.now.events.StoryCardDayDetail;
import com.norvofen.now.events.StoryCardExandable;
import com.norvofen.now.events.StoryCardNote;
import com.norvofen.now.events.StoryCardPanchangaDetail;
import com.norvofen.now.events.StoryCardPartDefination;
import com.norvofen.panchanga.BarBela;
import com.norvofen.panchanga.PanchangDescProvider;
import com.norvofen.panchanga.PanchangaDataProvider;
import com.norvofen.sociallayer.SocialUiController;
import com.norvofen.sociallayer.SocialUiFactory;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.sourceforge.tordatia.controller.MediaChangeListener;
import net.sourceforge.tordatia.controller.MiniAudioPlayerController;
import net.sourceforge.tordatia.controller.MiniAudioPlayerStore;
import net.sourceforge.tordatia.controller.PlayerStatus;
import net.sourceforge.tordatia.service.IMediaPlaybackService;
import net.sourceforge.tordatia.utils.MusicUtils;

/**
 * Registers itself as a media-change listener on the mini player controller at the end of
 * onCreateView and removes itself in onDestroyView, so the player callbacks below only arrive
 * while the view exists.
 */
public class EventDetailFragment extends BaseFragment implements MediaChangeListener {
    /**
     * Fragment managing the behaviors, interactions and presentation of the detail view.
     */
    private static String logTag = "CalendarDayDetail";
    /**
     * Created in onCreateView; showCards, the observers and updatePlayingState all call into it
     * without a null check, so they assume the view has been created.
     */
    private MultiRowAdaptor<StoryCard, StoryCardPartDefination> adaptor;
    private CalendarDetailViewModel calendarDetailViewModel;
    /**
     * Null until the detail view model first emits; while null, showCards adds no article section.
     */
    private List<StoryCard> storyCards;
    /**
     * Width in dp that every part definition receives, computed once per view creation.
     */
    private int cardWidth;
    private CalendarViewModel calendarViewModel;

    private NepaliDate nepaliDate;
    private SocialUiController socialUiController;

    /**
     * Reused list that showCards clears and refills on every call before handing it to the
     * adapter.
     */
    private List<StoryCard> cards = new ArrayList<>();
    private StoryCardDayDetail dayDetail;
    /**
     * Set only when the almanac has description text, and shown only while the almanac card is
     * expanded.
     */
    private StoryCardPanchangaDetail panchangaDetail = null;
    /**
     * Rebuilt on every updateDayDetail call; its expanded state is carried into the new instance.
     */
    private StoryCardExandable panchangaCard;
    /**
     * Replaced by a fresh card on every showCards call.
     */
    private StoryCard socialCard;
    /**
     * State set by the code here: 0 with no signed-in user, 1 while notes load, 2 on error, 3 when
     * loaded with no note for this date, 4 when a note exists.
     */
    private StoryCardNote noteCard = null;
    /**
     * Sent once by onStart, which then clears the action to an empty string; the label is kept.
     */
    private String pendingLogAction;
    private String pendingLogLabel;
    /**
     * Entry for this date from the activity's day info map; stays null when the map has no value
     * or no entry for the date.
     */
    private CalendarDayInfo dayInfo = null;

    /**
     * Playlist built in the same order as audioCards, so an index in one list matches the same
     * index in the other; showCards clears both before refilling them.
     */
    private List<AudioMediaItem> audioItems = new ArrayList<>();
    private List<StoryCard> audioCards = new ArrayList<>();
    private MiniAudioPlayerController audioController;

    /**
     * Recycling children on detach returns their views to the pool, which onCreateView may share
     * with the other day pages of the host activity.
     */
    private RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setRecycleChildrenOnDetach(true);
        layoutManager.setInitialPrefetchItemCount(4);
        return layoutManager;
    }

    /**
     * Appends the "eventDate" argument as a path segment and falls back to the site root when it
     * is missing or empty, so the result is never empty.
     */
    private String buildEventUrl() {
        Bundle bundle = getArguments();
        String datepart = bundle.getString("eventDate");
        if (!TextUtils.isEmpty(datepart)) {
            return "https://www.daily-almanac.example/date/" + datepart;
        } else {
            return "https://www.daily-almanac.example";
        }
    }

    @Override
    public String getFragmentTrackingName() {
        return "EventDetailFragment";
    }

    @Override
    protected boolean shouldLogScreenView() {
        return true;
    }

    /**
     * audioController is assigned at the end of onCreateView, so this expects onCreateView to have
     * completed.
     */
    @Override
    public void onDestroyView() {
        audioController.removeMediaChangeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Logs a read event with this day's URL on every resume, not only on the first.
     */
    @Override
    public void onResume() {
        super.onResume();
        String eventUrl = buildEventUrl();
        if (!TextUtils.isEmpty(eventUrl)) {
            trackEvent("articles", "read-from-event", eventUrl, 1);
        }
    }

    /**
     * Flushes any queued user-action log once the fragment is visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        sendPendingLog();
    }

    /**
     * Packs the creation inputs into arguments, where they survive fragment recreation; loadDate,
     * onCreateView and buildEventUrl read "eventDate", and updateDayDetail reads the expanded flag
     * as the almanac card's initial state.
     */
    public static EventDetailFragment newInstance(String dateString, String panchangaKey, boolean panchangaExpanded) {
        Bundle arguments = new Bundle();
        arguments.putString("eventDate", dateString);
        arguments.putString("eventKey", panchangaKey);
        arguments.putBoolean("panchangaExpanded_boolean", panchangaExpanded);
        EventDetailFragment fragment = new EventDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Scoped to this fragment, so each day page gets its own detail model, while calendarViewModel
     * is scoped to the activity and shared.
     */
    private CalendarDetailViewModel createCalendarDetailViewModel() {
        return ViewModelProviders.of(this).get(CalendarDetailViewModel.class);
    }

    /**
     * Only sets the note card state and does not refresh its row; the notes observer notifies the
     * adapter afterwards. The signed-out check comes first, so state 0 wins whatever the resource
     * status. A SUCCESS with null data leaves the state unchanged.
     */
    private void onNoteChanged(Resource<NoteMap> noteMapResource) {
        LogUtils.logDebug(logTag, "On Note Changed");
        if (EverestBackendAuth.getInstance().getCurrentUser() == null) {
            noteCard.setState(0);
            return;
        }
        if (noteMapResource.status == Status.ERROR) {
            noteCard.setState(2);
        }
        if (noteMapResource.status == Status.LOADING) {
            noteCard.setState(1);
        }
        if (noteMapResource.status == Status.SUCCESS && noteMapResource.data != null) {
            // The note map is looked up by this page's parsable date string, while the whole note
            // list is passed on as well.
            Note note = noteMapResource.data.getNote(nepaliDate.parsableDate());
            if (note == null) {
                noteCard.setState(3);
            } else {
                noteCard.setState(4);
                noteCard.setNote(note);
            }
            noteCard.setNotes(noteMapResource.data.getNotes());
        }
    }


    /**
     * Dispatches on the tapped button id. It needs an AdAwareActivity host and a built day card,
     * and takes the share URL from the day card's date rather than from the arguments.
     */
    private void onShareClicked(View view) {
        if (!(getActivity() instanceof AdAwareActivity)) {
            return;
        }
        StoryCardDayDetail dayDetail = this.dayDetail;
        if (dayDetail == null) {
            return;
        }
        String celibrationText = dayDetail.getCelebrationText();
        String celibStatus = dayDetail.getCelebrationStatus();
        String shareUrl = "https://www.daily-almanac.example/date/" + dayDetail.getNepaliDate().parsableDate();

        AdAwareActivity adAwareActivity = (AdAwareActivity) getActivity();
        if (view.getId() == R.id.btnWhatsApp) {
            adAwareActivity.shareOnWhatsApp(celibrationText + "- shared from Daily Almanac app", Uri.parse(shareUrl));
        } else if (view.getId() == R.id.btnFacebook) {
            adAwareActivity.shareOnFacebook(celibrationText + " - shared from Daily Almanac app", Uri.parse(shareUrl));
        } else if (view.getId() == R.id.btnTwitter) {
            // Building a java.net.URL can throw MalformedURLException; any failure is only
            // printed, so the tap does nothing visible.
            try {
                ShareUtils.shareOnTwitter(adAwareActivity, celibrationText + " -via #dailyalmanac", new URL(shareUrl));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.btnOthers) {
            adAwareActivity.share(celibrationText, celibStatus, shareUrl);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The share menu item shares the whole day; other items go to the default handling.
        if (item.getItemId() == R.id.menu_share) {
            shareDay();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses the social card's title as the share subject, and the celebration text and status
     * joined by a space as the body. The content root view is passed so the share utility has a
     * view to attach to.
     */
    private void shareDay() {
        if (dayDetail == null) {
            return;
        }
        String celibrationText = dayDetail.getCelebrationText();
        String celibStatus = dayDetail.getCelebrationStatus();
        String shareUrl = "https://www.daily-almanac.example/date/" + dayDetail.getNepaliDate().parsableDate();
        trackEvent("UIActions", "Share", socialCard.getTitle(), 1);
        View view = getActivity().findViewById(android.R.id.content);
        Utility.shareContent(getActivity(), socialCard.getTitle(), celibrationText + " " + celibStatus, shareUrl, view);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_day_detail, container, false);
        // Dimensions are in pixels, so dividing by density gives dp to subtract from the dp screen
        // width. Example: a 411 dp screen with 56 dp and 16 dp paddings gives 339. Anything over
        // 600 is clamped to 568, so 800 − 56 − 16 = 728 becomes 568.
        final int icon_size_dp = (int) (getResources().getDimension(R.dimen.card_left_padding) / getResources().getDisplayMetrics().density);
        final int keyline_padding = (int) (getResources().getDimension(R.dimen.keyline_1) / getResources().getDisplayMetrics().density);
        cardWidth = Utility.getScreenWidthDp(getActivity()) - icon_size_dp - keyline_padding;
        if (cardWidth > 600) {
            cardWidth = 568;
        }
        RecyclerView eventsRecyclerView = v.findViewById(R.id.story_view);
        eventsRecyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = createLayoutManager();
        // Caps the list content at 600 dp, the same bound at which cardWidth is clamped.
        ExtensionsKt.limitContentWidth(eventsRecyclerView, 600, Utility.getScreenWidthDp(getActivity()));

        eventsRecyclerView.setLayoutManager(layoutManager);
        // Each card gets a part definition built with the cardWidth computed above.
        adaptor = new MultiRowAdaptor<StoryCard, StoryCardPartDefination>(this) {
            @Override
            public StoryCardPartDefination getPartDefinition(StoryCard card) {
                return new StoryCardPartDefination(card, cardWidth);
            }
        };
        ExtensionsKt.setEmptyView(eventsRecyclerView, v.findViewById(R.id.empty_view_fallback));
        // Only a CalendarDaysActivity host shares its recycled view pool, supplies native ads with
        // the day-detail layouts and placement, and toggles its backdrop on a list tap; other
        // hosts get a plain list.
        if (getActivity() instanceof CalendarDaysActivity) {
            RecyclerView.RecycledViewPool recycledViewPool = ((CalendarDaysActivity) getActivity()).getRecycledViewPool();
            eventsRecyclerView.setRecycledViewPool(recycledViewPool);

            NativeAdConfig nativeAdConfig = new NativeAdConfig();
            nativeAdConfig.setFacebookNativeAdLayoutId(R.layout.native_ad_facebook_news_detail);
            nativeAdConfig.setMopubNativeAdLayoutId(R.layout.native_ad_mopub_news_detail);
            nativeAdConfig.setGoogleNativeAdLayoutId(R.layout.native_ad_admob_news_detail);
            nativeAdConfig.setNativeBannerAdLayout(R.layout.native_ad_banner_news_detail);

            nativeAdConfig.setAdRequests(HamroAdsPlacements.getInstance()
                    .getNativeAd(HamroAdsPlacements.NativeAdSpace.CALENDAR_DAY_DETAIL));
            adaptor.configureAdManager(((CalendarDaysActivity) getActivity()).getAdvertisements(), nativeAdConfig, new VisibilityTracker(getActivity()));
            eventsRecyclerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((CalendarDaysActivity) getActivity()).toggleBackdrop();
                }
            });
        }
        eventsRecyclerView.setAdapter(adaptor);

        // Runs before any observer, so the day and almanac cards exist at first, but dayInfo is
        // still null here unless set earlier.
        loadDate();

        socialUiController = SocialUiFactory.getSocialController(this);
        // When the social member changes and nobody is signed in, resets the note card to the
        // signed-out state and refreshes its row.
        socialUiController.addListener(member -> {
            if (EverestBackendAuth.getInstance().getCurrentUser() == null) {
                if (noteCard != null) {
                    noteCard.setState(0);
                    adaptor.notifyItemChangedFor(noteCard);
                }
            }
        });
        // Gives socialCard a value before the first showCards, which replaces it.
        socialCard = new StoryCard();
        socialCard.setType(StoryCard.TYPE.SOCIAL);

        Bundle bundle = getArguments();
        String dateString = bundle.getString("eventDate");

        nepaliDate = NepaliDate.parseDate(dateString);
        // Starts as signed-out or as "no note" until the notes resource arrives and onNoteChanged
        // refines the state.
        noteCard = new StoryCardNote(new Note());
        if (EverestBackendAuth.getInstance().getCurrentUser() == null) {
            noteCard.setState(0);
        } else {
            noteCard.setState(3);
        }
        // The login button starts sign-in; any other tap on the note card opens the note viewer
        // for this date.
        noteCard.setClickListener((card, view, data) -> {
            if (view.getId() == R.id.action_log_in) {
                socialUiController.startLogin(true);
            } else {
                openNoteViewer();
            }
        });

        calendarDetailViewModel = createCalendarDetailViewModel();

        // Everything that depends on the shared calendar view model is skipped when the fragment
        // is not attached to an activity.
        if (getActivity() != null) {
            getActivity().setTitle("");
            calendarViewModel = ViewModelProviders.of(getActivity()).get(CalendarViewModel.class);
            // Reads the current map once so the article key is requested before the observer first
            // fires.
            if (calendarViewModel.getDayInfoMap().getValue() != null) {
                dayInfo = calendarViewModel.getDayInfoMap().getValue().get(dateString);
                if (dayInfo != null && !TextUtils.isEmpty(dayInfo.getEventDetailKey())) {
                    calendarDetailViewModel.setArticleKey(extractEventKey(dayInfo.getEventDetailKey()));
                }
            }


            LogUtils.logDebug(logTag, " Calendar Notes model : " + calendarViewModel.getNotes().getValue());
            // Applies notes that were already loaded right away, without waiting for the observer.
            if (calendarViewModel.getNotes().getValue() != null) {
                onNoteChanged(calendarViewModel.getNotes().getValue());
            }
            // On each day-info change, reparses the date, looks up this date's entry again,
            // refreshes the day and almanac cards, requests the article and rebuilds the list.
            calendarViewModel.getDayInfoMap().observe(getViewLifecycleOwner(), dateCalendarDayInfoMap -> {
                nepaliDate = NepaliDate.parseDate(dateString);
                dayInfo = calendarViewModel.getDayInfoMap().getValue().get(dateString);
                updateDayDetail(nepaliDate, dayInfo);
                if (dayInfo != null && !TextUtils.isEmpty(dayInfo.getEventDetailKey())) {
                    calendarDetailViewModel.setArticleKey(extractEventKey(dayInfo.getEventDetailKey()));
                }
                showCards();
            });

            // Only the note card's row is refreshed here; the rest of the list is left as it is.
            calendarViewModel.getNotes().observe(getViewLifecycleOwner(), notes -> {
                onNoteChanged(notes);
                adaptor.notifyItemChangedFor(noteCard);
            });

            calendarViewModel.getSyncedNotes().observe(getActivity(), noteSyncActionResource -> {

            });
        }

        // Copies the emitted list into a new one before rebuilding the page. The owner is the
        // fragment itself, not the view lifecycle owner.
        calendarDetailViewModel.getItems().observe(this, storyCards -> {
            LogUtils.logDebug(logTag, "StoryCards Changed:" + storyCards.size());
            this.storyCards = new ArrayList<>();
            this.storyCards.addAll(storyCards);
            showCards();
        });

        int colorSurface = ColorUtils.getThemeAttrColor(getContext(), R.attr.colorSurface);

        final int card_pading = 16;
        // Gives the title bar a card background in the theme's surface color, with 16 as the
        // padding on both sides.
        ExtensionsKt.applyCardBackground(v.findViewById(R.id.title_bar), getContext(), colorSurface, card_pading, card_pading);

        // The controller comes from an activity-scoped store, so it is shared with the other
        // screens of the same activity.
        audioController = MiniAudioPlayerStore.from(getActivity()).getController();
        audioController.addMediaChangeListener(this);
        return v;
    }

    /**
     * Keeps the second "/"-separated segment when there are at least two. Examples: "events/abc"
     * gives "abc", "a/b/c" gives "b", "abc" stays "abc", and "abc/" stays "abc/" because split
     * drops trailing empty strings. Null or empty input is returned unchanged.
     */
    private static String extractEventKey(String eventKey) {
        if (!TextUtils.isEmpty(eventKey)) {
            String[] keySplit = eventKey.split("/");
            if (keySplit.length >= 2) {
                eventKey = keySplit[1];
            }
        }
        return eventKey;
    }

    /**
     * Uses whatever dayInfo the field currently holds, which may be null.
     */
    private void loadDate() {
        Bundle bundle = getArguments();
        String dateString = bundle.getString("eventDate");

        nepaliDate = NepaliDate.parseDate(dateString);
        updateDayDetail(nepaliDate, dayInfo);
    }

    /**
     * Creates the day card once and updates it afterwards, then derives the almanac from the
     * equivalent English date. The expanded state takes the argument first and is overridden by
     * the previous almanac card, so a user's toggle survives rebuilds. Without almanac data the
     * card is dropped and showCards omits it.
     */
    private void updateDayDetail(NepaliDate nepaliDate, CalendarDayInfo dayInfo) {
        if (dayDetail == null) {
            dayDetail = new StoryCardDayDetail(nepaliDate, dayInfo);
        }
        dayDetail.setNepaliDate(nepaliDate);
        dayDetail.setDayInfo(dayInfo);
        if (adaptor != null) {
            adaptor.notifyItemChangedFor(dayDetail);
        }

        EnglishDate englishDate = DateConverter.convert(dayDetail.getNepaliDate());
        PanchangDescProvider providers = new PanchangDescProvider(getResources());
        providers.setPanchanga(PanchangaDataProvider.fromEnglishDate(englishDate));
        Bundle arguments = getArguments();
        boolean panchangaExpanded = false;

        if (arguments != null) {
            panchangaExpanded = getArguments()
                    .getBoolean("panchangaExpanded_boolean", false);
        }
        if (panchangaCard != null) {
            panchangaExpanded = panchangaCard.isExpanded();
        }
        panchangaCard = null;
        String panchanga = null;
        if (providers.hasData()) {
            panchangaCard = new StoryCardExandable(panchangaExpanded);
            panchangaCard.setTitle(Utilities.formatTitle(getActivity().getString(R.string.event_panchanga)));
            panchangaCard.setDescription(panchangaCard.getTitle() + ", दिन फल, तथा रात्री फल बिस्तृतमा हेर्नुहोस् ");
            // showCards reads isExpanded on this card to decide whether the detail card follows
            // it, so a tap only needs to rebuild the list.
            panchangaCard.setClickListener((card, view, data) -> {
                showCards();
            });

            dayDetail.setPanchangaSummary(providers.getSummary());
            dayDetail.setDayDescription(providers.getDayDescription());
            dayDetail.setPanchangaHighlights(providers.getHighlights().trim());


            // Joins the general, day and night descriptions on separate lines as the detail card's
            // text.
            panchanga = providers.getDescription()
                    + "\n" + providers.getDayDescription()
                    + "\n" + providers.getNightDescription();
        }
        // The detail card is built only when there is text, and it gets the timing data computed
        // for the English date.
        BarBela barBela = new BarBela(englishDate);
        if (!TextUtils.isEmpty(panchanga)) {
            panchangaDetail = new StoryCardPanchangaDetail(panchanga, barBela);
        } else {
            panchangaDetail = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        LanguageUtility.inflateMenu(inflater, R.menu.election_main, menu);
    }

    /**
     * Order: day card, note card, almanac card (with its detail if expanded), story cards, share
     * card. spanSizes collects positions for ads: one after the fixed cards, one after every 4
     * story cards, and the last replaced by the total. Example: 3 fixed cards and 10 story cards
     * give [3, 7, 11], then [3, 7, 13]; with no story cards it stays [3].
     */
    private void showCards() {
        LogUtils.logDebug(logTag, "Showing Cards");
        cards.clear();
        audioItems.clear();
        audioCards.clear();
        List<Integer> spanSizes = new ArrayList<>();
        if (dayDetail != null) {
            cards.add(dayDetail);
        }
        if (noteCard != null) {
            cards.add(noteCard);
        }
        if (panchangaCard != null) {
            cards.add(panchangaCard);

            if (panchangaDetail != null && panchangaCard.isExpanded()) {
                cards.add(panchangaDetail);
            }
        }
        spanSizes.add(cards.size());
        int beforeTextCards = cards.size();
        String articleImage = null;
        if (storyCards != null) {

            cards.addAll(storyCards);
            String articleTitle = "";
            // The last ARTICLE_TITLE card supplies the image and title used for audio items, and
            // the day card is refreshed only when the image URL actually changed.
            for (StoryCard storyCard : storyCards) {
                if (dayDetail != null && storyCard.getType() == StoryCard.TYPE.ARTICLE_TITLE) {
                    if (storyCard.getImageUrl() != null && !storyCard.getImageUrl().equals(dayDetail.getArticleImageUrl())) {
                        // the article image changed, refresh the day detail card
                        dayDetail.setArticleImageUrl(storyCard.getImageUrl());
                        adaptor.notifyItemChangedFor(dayDetail);
                    }
                    articleImage = storyCard.getImageUrl();
                    articleTitle = storyCard.getTitle();
                }
            }
            int itemCount = 0;
            // The first AUDIO card becomes the day card's audio card; every audio card joins the
            // playlist in list order and gets a play/pause listener driven by the "action" value
            // in the click data.
            for (StoryCard storyCard : storyCards) {
                if (storyCard.getType() == StoryCard.TYPE.AUDIO) {
                    if (dayDetail != null && dayDetail.getAudioCard() == null) {
                        dayDetail.setAudioCard(storyCard);
                        adaptor.notifyItemChangedFor(dayDetail);
                    }
                    addAudioItem(articleTitle, articleImage, storyCard);
                    storyCard.setClickListener((clickedCard, view, data) -> {
                        String action = data.getString("action");
                        if ("play".equals(action)) {
                            playAudioCard(clickedCard);
                        } else if ("pause".equals(action)) {
                            pauseMedia();
                        }
                    });
                }
                // Counts every story card, not just audio ones, so ad breaks fall after every
                // fourth card of any type.
                itemCount++;
                if (itemCount % 4 == 0) {
                    spanSizes.add(beforeTextCards + itemCount);
                }
            }
            if (spanSizes.size() > 0) {
                spanSizes.remove(spanSizes.size() - 1);
                spanSizes.add(cards.size());
            }
        }
        // A new share card is built on every rebuild, with its click routed to onShareClicked.
        socialCard = new StoryCard();
        socialCard.setClickListener((card, view, data) -> onShareClicked(view));
        socialCard.setType(StoryCard.TYPE.SOCIAL);
        socialCard.setTitle("यो सामग्री शेयर गर्नुहोस्");
        if (socialCard != null) {
            cards.add(socialCard);
        }
        // Positions are set before the items so the adapter lays the new list out with them.
        adaptor.setAdPositions(AdPositions.ofPositions(spanSizes));
        adaptor.setItems(cards);

    }

    /**
     * The static playback service is null when no player is bound, and then nothing happens; a
     * remote failure is only printed.
     */
    private void pauseMedia() {
        IMediaPlaybackService mService = MusicUtils.playbackService;
        if (mService != null) {
            try {
                mService.pause();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Finds the card's URL in the playlist and starts playback at that index with the whole
     * playlist as the provider. Example: the third audio card matches at itemCount 2, so playback
     * starts at item 2.
     */
    private void playAudioCard(StoryCard storyCard) {
        String audioURL = storyCard.getMediaUrl();
        if (!TextUtils.isEmpty(audioURL)) {
            int itemCount = 0;
            for (AudioMediaItem audioMediaItem : audioItems) {
                if (audioURL.equals(audioMediaItem.getContentURI())) {

                    GenericProvider<AudioMediaItem> genericProvider = MediaProviders.newAudioItemProvider(audioItems, itemCount);
                    MusicUtils.play(getActivity(), "article", genericProvider, itemCount, false);
                    trackEvent("Audio", "event-detail", audioURL, 0);
                }
                itemCount++;
            }
        }
    }

    /**
     * Missing fields fall back to the article: an empty title takes the article title and is
     * written back to the card, and an empty description ends up as the article title. Images are
     * resized to 40 and 200 only when an article image exists. The source link and deep link both
     * come from the day URL.
     */
    private void addAudioItem(String articleTitle, String articleImage, StoryCard storyCard) {
        AudioMediaItem audioMediaItem = new AudioMediaItem();
        audioMediaItem.setId(99999);
        audioMediaItem.setTitle(storyCard.getTitle());
        audioMediaItem.setDescription(storyCard.getDescription());
        if (!TextUtils.isEmpty(articleImage)) {
            String thumb = ImageURLGenerator.getResizedImageUrl(articleImage, 40, 40);
            String cover = ImageURLGenerator.getResizedImageUrl(articleImage, 200, 200);
            audioMediaItem.setThumbnailImagePath(thumb);
            audioMediaItem.setCoverImagePath(cover);
        }
        if (TextUtils.isEmpty(audioMediaItem.getTitle())) {
            audioMediaItem.setTitle(articleTitle);
            storyCard.setTitle(articleTitle);
        }
        if (TextUtils.isEmpty(audioMediaItem.getDescription())) {
            audioMediaItem.setDescription("");
        }
        if (TextUtils.isEmpty(audioMediaItem.getDescription())) {
            audioMediaItem.setDescription(articleTitle);
        }
        String contentURI = storyCard.getMediaUrl();
        audioMediaItem.setContentURI(contentURI);
        String eventUrl = buildEventUrl();
        audioMediaItem.setSourceLink(eventUrl);
        audioMediaItem.setDeeplink(ParseDeepLinkActivity.normalizeDeepLink(eventUrl));
        audioItems.add(audioMediaItem);
        audioCards.add(storyCard);
    }

    /**
     * The viewer receives this page's date as a parsable string under "NEPALI_DATE".
     */
    private void openNoteViewer() {
        Intent intent = new Intent(getActivity(), NoteViewerActivity.class);
        String stringDate = nepaliDate.parsableDate();
        intent.putExtra("NEPALI_DATE", stringDate);
        if (getActivity() != null) {
            getActivity().startActivity(intent);
        }
    }

    /**
     * Clearing the action after sending keeps the next onStart from logging it again.
     */
    private void sendPendingLog() {
        if (!TextUtils.isEmpty(pendingLogAction)) {
            HamroUserLog.startUserAction(pendingLogAction, pendingLogLabel);
            pendingLogAction = "";
        }
    }

    /**
     * Status, playback and media changes all go through updatePlayingState; stream changes are
     * ignored.
     */
    @Override
    public void onStatusUpdated(PlayerStatus status) {
        updatePlayingState(status);
    }

    @Override
    public void onPlaybackChanged(PlayerStatus status) {
        updatePlayingState(status);
    }

    @Override
    public void onMediaChanged(PlayerStatus status) {
        updatePlayingState(status);
    }

    @Override
    public void onStreamChanged(PlayerStatus status) {

    }

    /**
     * Marks "isPlaying" as "y" on the card whose URL matches the player, including while it is
     * preparing, and clears it on all other cards. A row is refreshed only when its flag changed,
     * except the day card, which is always refreshed because it holds an audio card too. An empty
     * player URI leaves every card as it is, and any exception is only printed.
     */
    private void updatePlayingState(PlayerStatus status) {
        try {
            String mediaURLb = status.getMediaUri();
            LogUtils.logDebug("Article", "Media URL=" + mediaURLb);
            if (TextUtils.isEmpty(mediaURLb)) {
                return;
            }
            for (StoryCard storyCard : audioCards) {
                String audioURL = storyCard.getMediaUrl();
                if (TextUtils.isEmpty(audioURL)) {
                    continue;
                }
                LogUtils.logDebug("Article", "Card URL=" + audioURL);
                if (mediaURLb.equals(audioURL)) {
                    LogUtils.logDebug("Article", "Matched");
                    String oldIsPlaying = storyCard.getExtras().get("isPlaying");
                    String newIsPlaying = "";
                    // Both playing and preparing count as playing for the card's play/pause display.
                    if (Boolean.TRUE.equals(status.isPlaying()) || Boolean.TRUE.equals(status.isPreparing())) {
                        newIsPlaying = "y";
                    }
                    if (!newIsPlaying.equals(oldIsPlaying)) {
                        storyCard.getExtras().put("isPlaying", newIsPlaying);
                        adaptor.notifyItemChangedFor(storyCard);
                    }
                } else {
                    //not same, remove isPlaying flag
                    String oldIsPlaying = storyCard.getExtras().get("isPlaying");
                    storyCard.getExtras().put("isPlaying", "");
                    LogUtils.logDebug("Article", "Not Matched");
                    if (!TextUtils.isEmpty(oldIsPlaying)) {
                        adaptor.notifyItemChangedFor(storyCard);
                    }
                }
            }
            if (dayDetail != null) {
                adaptor.notifyItemChangedFor(dayDetail);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
