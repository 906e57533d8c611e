/*
 * Shows one article as a scrolling list of story cards loaded through ArticleDetailViewModel, with
 * ad slots mixed in and a share card at the end. onCreateView builds the RecyclerView and adapter,
 * hands the article key to the view model and observes its items. Each emission is copied into
 * storyCards and passed to showCards, which rebuilds the card list, the ad positions and the
 * parallel audioItems/audioCards lists. Audio card clicks play or pause through MusicUtils, and
 * the player reports back through onStreamChanged, which marks the playing card. The adapter is
 * created before observing, so it exists when the first emission arrives.
 */
package com.norvofen.fragments;

import android.graphics.Rect;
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
import com.norvofen.activities.ArticleDetailActivityV2;
import com.norvofen.activities.ArticleDetailViewModel;
import com.norvofen.activities.ParseDeepLinkActivity;
import com.norvofen.library.activities.AdAwareActivity;
import com.norvofen.library.fragment.BaseFragment;
import com.norvofen.library.media.GenericProvider;
import com.norvofen.library.media.MediaProviders;
import com.norvofen.library.media.model.AudioMediaItem;
import com.norvofen.library.media.model.MediaItem;
import com.norvofen.library.multirow.AdPositions;
import com.norvofen.library.multirow.MultiRowAdaptor;
import com.norvofen.library.multirow.VisibilityTracker;
import com.norvofen.library.nativeads.HamroAdsPlacements;
import com.norvofen.library.nativeads.pool.NativeAdConfig;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.ShareUtils;
import com.norvofen.library.util.Utility;
import com.norvofen.now.events.StoryCard;
import com.norvofen.now.events.StoryCardPartDefination;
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

public class ArticleDetailFragmentV2 extends BaseFragment implements MediaChangeListener {

    /**
     * Host activity: set in onCreateView when the host is an ArticleDetailActivityV2, or cast
     * lazily in the items observer.
     */
    private ArticleDetailActivityV2 activity;
    private static String TAG = "ArticleDetailFragmentV2";
    private StoryCard shareCard;
    /**
     * Latest copy of the view model's cards; while it is null, showCards adds only the share card.
     */
    private List<StoryCard> storyCards;
    /**
     * Filled in step with audioCards by addAudioCard, so the same index refers to one audio card
     * and its playable item.
     */
    private List<AudioMediaItem> audioItems = new ArrayList<>();
    private List<StoryCard> audioCards = new ArrayList<>();
    private List<StoryCard> cards = new ArrayList<>();

    private MultiRowAdaptor<StoryCard, StoryCardPartDefination> adapter;

    private RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;

    /**
     * Last value given to setUserVisibleHint; action bar titles are only changed while this is
     * true.
     */
    private boolean userVisible;
    private MiniAudioPlayerController audioController;

    /**
     * Returns "" when the argument is missing or empty, so callers can test the result with
     * TextUtils.isEmpty.
     */
    private String getCategoryName() {
        if (TextUtils.isEmpty(getArguments().getString("CATEGORY_NAME"))) {
            return "";
        }
        return getArguments().getString("CATEGORY_NAME");
    }

    private RecyclerView.ItemDecoration createItemDecoration() {
        int screenWidthDp = Utility.getScreenWidthDp(getActivity());
        int extra_padding = 0;
        // Wide screens get equal side padding that keeps content about 600dp wide: at 800dp it is
        // (800-600)/2 = 100dp per side, at 632dp or less it is 0, and 633dp gives 33/2 = 16dp by
        // integer division.
        if (screenWidthDp > 632) {
            extra_padding = (screenWidthDp - 600) / 2;
        }
        return new ListItemDecorator(Utility.dpToPixels(getActivity(), extra_padding));
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        // Children go back to the view pool when the list is detached, which matters because
        // onCreateView may install the activity's pool.
        llm.setRecycleChildrenOnDetach(true);
        llm.setInitialPrefetchItemCount(4);
        return llm;
    }

    private String getArticleUrl() {
        // Built from the raw keys; onShareClick builds its own URL with underscores turned into
        // hyphens.
        return "https://www.calendar.example/posts/" + getCategoryKey() + "/" + getArticleKey();
    }

    private ArticleDetailViewModel getViewModel() {
        return ViewModelProviders.of(this).get(ArticleDetailViewModel.class);
    }

    /**
     * Gives every row the same left and right inset and no vertical spacing.
     */
    public class ListItemDecorator extends RecyclerView.ItemDecoration {
        private final int spacing;

        public ListItemDecorator(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            parent.getChildAdapterPosition(view);

            outRect.top = 0;
            outRect.bottom = 0;
            outRect.left = outRect.right = spacing;
        }
    }

    private ArticleDetailViewModel viewModel;

    /**
     * Card width in dp, worked out in onCreateView and passed to each StoryCardPartDefination.
     */
    private int cardWidth;

    /**
     * Menu share action; it does nothing until showCards has created shareCard, and it pairs the
     * share card's caption with the view model's title.
     */
    private void shareArticle() {

        if (shareCard == null) {
            return;
        }

        String title = viewModel.getTitle();
        String url = getArticleUrl();

        trackEvent("UIActions", "Share", shareCard.getTitle(), 1L);
        View content = getActivity().findViewById(android.R.id.content);
        Utility.shareContent(getActivity(),
                shareCard.getTitle(),
                title,
                url,
                content);
    }

    /**
     * Pauses through the bound playback service when there is one; a RemoteException from the
     * service is only printed.
     */
    private void pauseAudio() {
        IMediaPlaybackService service = MusicUtils.playbackService;
        if (service != null) {
            try {
                service.pause();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds the whole list from storyCards; the three lists are cleared first so repeated
     * emissions don't pile up cards or audio items.
     */
    private void showCards() {
        LogUtils.logDebug(TAG, "Showing Cards");
        cards.clear();
        audioItems.clear();
        audioCards.clear();
        List<Integer> adPositions = new ArrayList<>();
        // Starts at 1 and grows by one for each header, kicker or audio card, which sets where the
        // first ad slot falls.
        int cardIndex = 1;

        if (storyCards != null) {

            cards.addAll(storyCards);

            for (StoryCard card : storyCards) {

                if (card.getType() != StoryCard.TYPE.HEADER && card.getType() != StoryCard.TYPE.KICKER
                        && card.getType() != StoryCard.TYPE.AUDIO) {
                    continue;
                }

                cardIndex++;

                // Audio cards are registered for playback and get a listener that reads the
                // "action" extra to play or pause.
                if (card.getType() == StoryCard.TYPE.AUDIO) {
                    addAudioCard("", null, card);
                    card.setClickListener((sender, holder, data) -> {
                        String action = data.getString("action");
                        if ("play".equals(action)) {
                            playAudioCard(sender);
                        } else if ("pause".equals(action)) {
                            pauseAudio();
                        }
                    });
                }
            }

            // Ad slots start at cardIndex and repeat every 4 positions while below the story card
            // count; with 12 cards, 2 of them header, kicker or audio, cardIndex is 3 and the
            // slots are 3, 7, 11.
            int counter = 4;
            int total = storyCards.size();
            for (int i = cardIndex; i < total; i += counter) {
                adPositions.add(i);
            }

            // With two or more slots the last one moves to cards.size(), just past the story
            // cards, where the share card is then added; in the example 3, 7, 11 becomes 3, 7, 12.
            if (adPositions.size() >= 2) {
                adPositions.remove(adPositions.size() - 1);
                adPositions.add(cards.size());
            }
        }
        // A new share card is built on every call and added last in the list.
        shareCard = new StoryCard();
        shareCard.setClickListener((sender, holder, data) -> {
            onShareClick(holder);
        });
        shareCard.setType(StoryCard.TYPE.SOCIAL);

        shareCard.setTitle("यो सामग्री शेयर गर्नुहोस्");
        if (shareCard != null) {
            cards.add(shareCard);
        }

        adapter.setAdPositions(AdPositions.ofPositions(adPositions));
        adapter.setItems(cards);
    }

    /**
     * Null when there are no arguments or no ARTICLE_KEY; onCreateView finishes the activity in
     * that case.
     */
    protected String getArticleKey() {
        if (getArguments() != null) {
            return getArguments().getString("ARTICLE_KEY");
        }
        return null;
    }

    protected String getCategoryKey() {
        return getArguments().getString("CATEGORY_KEY");
    }

    /**
     * Stores the three values under the keys that getCategoryKey, getArticleKey and
     * getCategoryName read back.
     */
    public static ArticleDetailFragmentV2 newInstance(String categoryKey, String articleKey, String category) {
        ArticleDetailFragmentV2 articleDetailFragmentV2 = new ArticleDetailFragmentV2();
        Bundle args = new Bundle();
        args.putString("CATEGORY_KEY", categoryKey);
        args.putString("ARTICLE_KEY", articleKey);
        args.putString("CATEGORY_NAME", category);
        articleDetailFragmentV2.setArguments(args);
        return articleDetailFragmentV2;
    }

    /**
     * Handles the share card's buttons by view id; it needs an AdAwareActivity host and both keys,
     * otherwise nothing is shared.
     */
    private void onShareClick(View holder) {

        if (!(getActivity() instanceof AdAwareActivity)) {
            return;
        }

        if (shareCard == null) {
            return;
        }

        // Share caption and article title joined with a space; each network branch below appends
        // its own suffix.
        String title = shareCard.getTitle() + " " + viewModel.getTitle();
        String summary = viewModel.getSummary();

        if (TextUtils.isEmpty(getArticleKey()) || TextUtils.isEmpty(getCategoryKey())) {
            return;
        }

        // Underscores in both keys become hyphens here, so "new_year" appears as "new-year" in the
        // shared URL.
        String finalArticleKey = getArticleKey().replace("_", "-");
        String articleUrl = "https://www.calendar.example/posts/" + getCategoryKey().replace("_", "-") + "/" + finalArticleKey;

        AdAwareActivity activity = (AdAwareActivity) getActivity();

        if (holder.getId() == R.id.social_under_card_share_facebook) {
            activity.shareOnFacebook(title + "- shared from Example Calendar app", Uri.parse(articleUrl));
        } else if (holder.getId() == R.id.social_under_card_share_whatsapp) {
            activity.shareOnWhatsApp(title + " - shared from Example Calendar app", Uri.parse(articleUrl));
        } else if (holder.getId() == R.id.social_under_card_share_twitter) {
            // shareOnTwitter takes a URL object; a malformed address or any other failure is
            // printed and nothing is shared.
            try {
                ShareUtils.shareOnTwitter(activity, title + " -via #examplecalendar", new URL(articleUrl));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (holder.getId() == R.id.social_under_card_share) {
            activity.share(title, summary, articleUrl);
        }

    }

    /**
     * Marks which audio card is playing. Card URLs get the same https-to-http rewrite as in
     * addAudioCard so they can equal the player's URI. The matching card's "isPlaying" extra
     * becomes "y" while preparing or playing and "" otherwise, other cards are reset to "", and
     * the adapter is only told about a card whose flag changed.
     */
    @Override
    public void onStreamChanged(PlayerStatus playerStatus) {

        try {
            String mediaUri = playerStatus.getMediaUri();
            LogUtils.logDebug("Article", "Media URL=" + mediaUri);
            // Without a media URI no card can match, so all flags stay as they are.
            if (TextUtils.isEmpty(mediaUri)) {
                return;
            }
            for (StoryCard sc : audioCards) {
                String card_media_url = sc.getMediaUrl();
                // Cards with no media URL are skipped and keep their flag.
                if (!TextUtils.isEmpty(card_media_url)) {
                    card_media_url = card_media_url.replace("https://", "http://");
                    LogUtils.logDebug("Article", "Card URL=" + card_media_url);
                    if (mediaUri.equals(card_media_url)) {
                        LogUtils.logDebug("Article", "Matched");
                        String isPlaying = (String) sc.getExtras().get("isPlaying");
                        String playingFlag = "";
                        if (playerStatus.isPreparing() || playerStatus.isPlaying()) {
                            playingFlag = "y";
                        }
                        if (!playingFlag.equals(isPlaying)) {
                            sc.getExtras().put("isPlaying", playingFlag);
                            adapter.notifyItemChangedFor(sc);
                        }
                    } else {
                        String isPlaying = (String) sc.getExtras().get("isPlaying");
                        sc.getExtras().put("isPlaying", "");
                        LogUtils.logDebug("Article", "Not Matched");
                        // Only a card that was flagged before needs redrawing.
                        if (!TextUtils.isEmpty(isPlaying)) {
                            adapter.notifyItemChangedFor(sc);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while updating cards is printed, and the cards not yet visited keep
            // their flags.
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logs a read event with the article URL each time the fragment starts.
        String strUrl = getArticleUrl();
        if (!TextUtils.isEmpty(strUrl)) {
            trackEvent("articles", "read-from-blog", strUrl, 1L);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Undoes the registration made at the end of onCreateView, so the player stops calling
        // back into a fragment with no view.
        audioController.removeMediaChangeListener(this);
        super.onDestroyView();
    }

    @Override
    public String getFragmentTrackingName() {
        return "NewArticleDetailFragment";
    }

    @Override
    public void onStatusUpdated(PlayerStatus playerStatus) {

    }

    @Override
    public void onPlaybackChanged(PlayerStatus playerStatus) {

    }

    @Override
    public void onMediaChanged(PlayerStatus playerStatus) {

    }

    protected boolean showsActionBar() {
        return true;
    }

    /**
     * Sets the action bar title only once the view exists; before that the stored flag is checked
     * later by onCreateView and the items observer.
     */
    @Override
    public void setUserVisibleHint(boolean usVisible) {
        userVisible = usVisible;
        if (getView() != null) {
            if (userVisible) {
                if (!TextUtils.isEmpty(getCategoryName())) {
                    ((ArticleDetailActivityV2) getActivity()).getSupportActionBar().setTitle(getCategoryName());
                }
            }
        }
        super.setUserVisibleHint(usVisible);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_day_detail, container, false);

        // Paddings are turned from pixels to dp so cardWidth is in dp like the screen width; a
        // 360dp screen with 16dp padding and a 16dp keyline gives 360-16-16 = 328.
        int cardPaddingRight = (int) (getResources().getDimension(R.dimen.card_left_padding) / getResources().getDisplayMetrics().density);
        int gutter = (int) (getResources().getDimension(R.dimen.keyline_1) / getResources().getDisplayMetrics().density);
        cardWidth = Utility.getScreenWidthDp(getActivity()) - cardPaddingRight - gutter;
        // Any width above 600 becomes 568; for example, 720 becomes 568, while 600 itself stays
        // 600.
        if (cardWidth > 600)
            cardWidth = 568;

        recyclerView = view.findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        layoutManager = createLayoutManager();
        recyclerView.addItemDecoration(createItemDecoration());
        recyclerView.setLayoutManager(layoutManager);

        // Each card gets a part definition built with the cardWidth value at the moment the
        // definition is created.
        adapter = new MultiRowAdaptor<StoryCard, StoryCardPartDefination>(this) {
            @Override
            public StoryCardPartDefination getPartDefinition(StoryCard item) {
                return new StoryCardPartDefination(item, ArticleDetailFragmentV2.this.cardWidth);
            }
        };
        recyclerView.setAdapter(adapter);

        SocialUiFactory.getSocialController(this);

        viewModel = getViewModel();
        String articlekey = getArticleKey();
        // Without an article key there is nothing to load, so the host activity is finished.
        if (articlekey != null) {
            viewModel.setArticleKey(articlekey);
        } else {
            getActivity().finish();
        }
        // Observed with the fragment as lifecycle owner; each list updates the titles while
        // visible, is copied into storyCards and is passed to showCards.
        viewModel.getItems().observe(this, storyCards -> {
            if (activity == null) {
                activity = ((ArticleDetailActivityV2) getActivity());
            }

            if (!TextUtils.isEmpty(viewModel.getCategory()) && userVisible) {
                activity.getSupportActionBar().setTitle(viewModel.getCategory());
            }

            if (!TextUtils.isEmpty(viewModel.getTitle()) && userVisible) {
                activity.setPageTitle(viewModel.getTitle());
            }
            LogUtils.logDebug(TAG, "StoryCards Changed:" + storyCards.size());
            this.storyCards = new ArrayList<>();
            this.storyCards.addAll(storyCards);
            showCards();
        });
        int contentHighlightColor = ColorUtils.getThemeAttrColor(requireActivity(), R.attr.colorSurface);
        // Ad setup, the shared view pool and the initial title only apply when the host is an
        // ArticleDetailActivityV2.
        if (getActivity() instanceof ArticleDetailActivityV2) {
            activity = (ArticleDetailActivityV2) getActivity();
            if (userVisible && !TextUtils.isEmpty(getCategoryKey())) {
                activity.getSupportActionBar().setTitle(getCategoryName());
            }
            recyclerView.setRecycledViewPool(((ArticleDetailActivityV2) getActivity()).getRecycledViewPool());
            // Native ad layouts for each ad network, plus the ad requests for the blog detail
            // placement.
            NativeAdConfig nativeAdConfig = new NativeAdConfig();
            nativeAdConfig.setFacebookNativeAdLayoutId(R.layout.native_ad_facebook_news_detail);
            nativeAdConfig.setMopubNativeAdLayoutId(R.layout.native_ad_mopub_news_detail);
            nativeAdConfig.setGoogleNativeAdLayoutId(R.layout.native_ad_admob_news_detail);
            nativeAdConfig.setNativeBannerAdLayout(R.layout.native_ad_banner_news_detail);
            nativeAdConfig.setAdRequests(HamroAdsPlacements.getInstance().getNativeAd(HamroAdsPlacements.NativeAdSpace.BLOG_DETAIL));
            adapter.configureAdManager(((ArticleDetailActivityV2) getActivity()).getAdManager(), nativeAdConfig, new VisibilityTracker(requireActivity()));
        }

        View container_root = view.findViewById(R.id.items_container);
        //animate
        ExtensionsKt.animateContentHighlight(container_root, requireActivity(), contentHighlightColor, 8, 8);
        // The fragment registers as a listener for player changes so the audio cards follow
        // playback state, until onDestroyView takes it back.
        audioController = MiniAudioPlayerStore.from(getActivity()).getController();
        audioController.addMediaChangeListener(this);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            shareArticle();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Finds the audio item whose URI equals the card URL after the http rewrite, and plays it with
     * the whole audioItems list as the queue, starting at that item's index.
     */
    private void playAudioCard(StoryCard sender) {
        String audio_url = sender.getMediaUrl();
        if (!TextUtils.isEmpty(audio_url)) {
            audio_url = audio_url.replace("https://", "http://");
            int index = 0;
            for (AudioMediaItem audioItem : audioItems) {
                if (audio_url.equals(audioItem.getContentURI())) {
                    GenericProvider<AudioMediaItem> provider = MediaProviders.newAudioItemProvider(audioItems, index);
                    MusicUtils.play(getActivity(), "article", provider, index, false);
                    trackEvent("Audio", "article-detail", audio_url, 0L);
                }
                index++;
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);
        LanguageUtility.inflateMenu(inflater,
                R.menu.election_main, menu);
    }

    /**
     * Builds an AudioMediaItem for an audio card and appends it and the card to the parallel
     * lists. Every item gets id 99999. A missing card title is replaced by the given title on both
     * item and card, and an empty description falls back to that title.
     */
    private void addAudioCard(String title, String image, StoryCard card) {

        MediaItem mediaItem = new AudioMediaItem();
        mediaItem.setId(99999L);
        mediaItem.setTitle(card.getTitle());
        mediaItem.setDescription(card.getDescription());

        // The 40x40 thumbnail and 200x200 cover are only set when an image URL is given.
        if (!TextUtils.isEmpty(image)) {
            String thumbnailImagePath = ImageURLGenerator.getResizedImageUrl(image, 40, 40);
            String coverImagePath = ImageURLGenerator.getResizedImageUrl(image, 200, 200);
            mediaItem.setThumbnailImagePath(thumbnailImagePath);
            mediaItem.setCoverImagePath(coverImagePath);
        }

        if (TextUtils.isEmpty(mediaItem.getTitle())) {
            mediaItem.setTitle(title);
            card.setTitle(title);
        }

        if (TextUtils.isEmpty(mediaItem.getDescription())) {
            mediaItem.setDescription("");
        }

        if (TextUtils.isEmpty(mediaItem.getDescription())) {
            mediaItem.setDescription(title);
        }

        String mediaUrl = card.getMediaUrl();
        if (!TextUtils.isEmpty(mediaUrl)) {
            // https is rewritten to http so this URI matches the card URLs compared in
            // playAudioCard and onStreamChanged.
            mediaUrl = mediaUrl.replace("https://", "http://");
        }
        mediaItem.setContentURI(mediaUrl);

        // The source link and the deep link both point at the article's page.
        mediaItem.setSourceLink(getArticleUrl());
        mediaItem.setDeeplink(ParseDeepLinkActivity.normalizeDeepLink(getArticleUrl()));

        audioItems.add((AudioMediaItem) mediaItem);

        audioCards.add(card);
    }

}
