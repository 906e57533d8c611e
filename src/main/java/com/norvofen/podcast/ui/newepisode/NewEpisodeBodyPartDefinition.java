/*
 * Builds one row of a new-episodes list for the multirow framework: the definition hands out a
 * layout that inflates the row's view holder, and a binder that carries the episode and the row
 * position given by the caller. The binder's bindContext has to run before bindViewHolder, because
 * bindContext creates the play and menu listeners that bindViewHolder attaches; binding first
 * would attach null listeners. Tapping the row posts an EpisodePlayEvent on the shared bus. The
 * overflow button opens a popup that either posts a podcast-detail event or starts a download
 * through DownloadManager, all filled from the captured Episode.
 */
package com.norvofen.podcast.ui.newepisode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.domain.Download;
import com.norvofen.download.DownloadManager;
import com.norvofen.fragments.podcast.PodcastComponent;
import com.norvofen.library.BusProvider;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.LogUtils;
import com.norvofen.podcast.event.EpisodePlayEvent;
import com.norvofen.podcast.event.PodcastViewDetailEvent;
import com.norvofen.podcast.model.Episode;
import com.norvofen.podcast.model.Podcast;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Row definition for one new episode; it only stores its inputs and creates the layout and binder
 * objects on demand.
 */
public class NewEpisodeBodyPartDefinition implements SinglePartDefinition<PodcastComponent, NewEpisodeBodyPartDefinition.PodcastNewEpisodeView> {

    /**
     * Both values are set once in the constructor and handed unchanged to every binder this
     * definition creates.
     */
    private Episode episode;
    private int position;

    public NewEpisodeBodyPartDefinition(Episode episode, int position) {
        this.episode = episode;
        this.position = position;
    }

    @Override
    public ViewLayout<PodcastNewEpisodeView> getViewLayout() {
        return new PodcastNewEpisodeViewLayout();
    }

    /**
     * The component argument is ignored; each call returns a fresh binder built only from the
     * stored episode and position.
     */
    @Override
    public Binder<PodcastNewEpisodeView> createBinder(PodcastComponent data) {
        return new PodcastNewEpisodeBinder(episode,position);
    }

    /**
     * Holds the listeners for one row; the same listener objects are reattached each time a view
     * holder is bound to this binder.
     */
    public static class PodcastNewEpisodeBinder implements Binder<PodcastNewEpisodeView> {

        private final Episode episode;
        /**
         * Both listeners stay null until bindContext runs.
         */
        private View.OnClickListener playClickListener;
        private View.OnClickListener menuClickListener;
        private int position;

        public PodcastNewEpisodeBinder(Episode episode,int position) {
            this.episode = episode;
            this.position = position;
        }

        @Override
        public void bindContext(BinderContext context) {
            // The listener keeps a reference to the episode, so its getters are read at tap time
            // rather than when the listener is created.
            playClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EpisodePlayEvent event = new EpisodePlayEvent();
                    event.podcastId = episode.getPodcastId();
                    event.podcastTitle = episode.getPodcastTitle();
                    event.episodeUrl = episode.getMediaUrl();
                    event.id = episode.getId();
                    event.downloadedLocation = episode.getDownloadLocation();
                    event.imageUrl = episode.getCoverImage();
                    event.episodeTitle = episode.getTitle();
                    // The episode type is fixed at 0 for this row, while the downloading row's
                    // play listener sends 2.
                    event.episodeType = 0;
                    // Posting only hands the event to the bus; the row does nothing more on a tap.
                    BusProvider.getBus().post(event);
                }
            };
            menuClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopupMenu(v);
                }
            };

        }

        /**
         * A new popup and menu are built on every tap of the button, so no menu state carries over
         * between taps.
         */
        private void showPopupMenu(View view) {
            Context context = view.getContext();
            PopupMenu popupMenu = new PopupMenu(context, view);
            Menu menu = popupMenu.getMenu();
            // Both labels come from LanguageUtility with the view's context, so they follow
            // whatever language that helper picks.
            String viewPodcastText = LanguageUtility.getLocalizedString(context, R.string.view_podcast);
            String downloadEpisodeText = LanguageUtility.getLocalizedString(context, R.string.download_episode);

            // These two item ids are the only values the click listener's switch matches; changing
            // either one here means changing its case below too.
            menu.add(Menu.NONE, 25668, Menu.NONE, viewPodcastText);
            menu.add(Menu.NONE, 25669, Menu.NONE, downloadEpisodeText);

            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Returning true marks the click as handled; any other id falls to the default
                    // case and returns false.
                    switch (item.getItemId()) {
                        case 25668: { //View podcast
                            LogUtils.logDebug("NewEBPD", "Action: ViewPodcast");
                            // The first constructor argument is passed as null; the podcast id,
                            // cover, title and summary all come from the episode.
                            PodcastViewDetailEvent event = new PodcastViewDetailEvent(null,
                                    episode.getPodcastId(),
                                    episode.getCoverImage(),
                                    episode.getPodcastTitle(),
                                    episode.getPodcastSummary());
                            BusProvider.getBus().post(event);
                            return true;
                        }
                        case 25669: { //Download episode
                            LogUtils.logDebug("NewEBPD", "Action: DownloadEpisode");
                            // The download record is copied field by field from the episode; the
                            // author goes into both author and authorName, and extraInfo is set to
                            // an empty string.
                            Download download = new Download();
                            download.podcastEpisodeTitle = episode.getTitle();
                            download.duration = episode.getDuration();
                            download.size = episode.getSize();
                            download.publishedDate = episode.getPublishedDate();
                            download.imageUrl = episode.getCoverImage();
                            download.podcastDescription = episode.getDescription();
                            download.podcastTitle = episode.getPodcastTitle();
                            download.mediaUrl = episode.getMediaUrl();
                            download.author = episode.getAuthor();
                            download.authorName = episode.getAuthor();
                            download.extraInfo = "";
                            download.podcastId = episode.getPodcastId();

                            LogUtils.logDebug("NewEBPD", "Download size: " + download.size);

                            // The intent carries three extras: the Download object, the episode's
                            // download location, and the type "request_download", and it is
                            // started through DownloadManager's own startService helper.
                            Intent intent = new Intent(context, DownloadManager.class);
                            intent.putExtra("download", download);
                            intent.putExtra("location", episode.getDownloadLocation());
                            intent.putExtra("type", "request_download");
                            DownloadManager.startService(context, intent);

                            return true;
                        }
                        default:
                            return false;
                    }
                }
            });
            // The listener is set before show so the first click on an item is already handled.
            popupMenu.show();
        }

        @Override
        public void bindViewHolder(PodcastNewEpisodeView targetView) {
            targetView.bind(episode,position);
            targetView.setPlayClickListener(playClickListener);
            targetView.setMenuClickListener(menuClickListener);
        }

        /**
         * Unbinding does nothing; the listeners stay on the views until the next bind replaces
         * them.
         */
        @Override
        public void unbind() {

        }
    }

    /**
     * The layout identifier and the inflated layout both come from getLayoutResId, so the
     * view-type key always matches the view that gets inflated.
     */
    public static class PodcastNewEpisodeViewLayout implements ViewLayout<PodcastNewEpisodeView> {

        @Override
        public int getLayoutIdentifier() {
            return getLayoutResId();
        }

        @Override
        public PodcastNewEpisodeView createViewHolder(Context context, ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            View view = LayoutInflater.from(context).inflate(getLayoutResId(), parent, false);
            return new PodcastNewEpisodeView(view);
        }

        public int getLayoutResId() {
            return R.layout.podcast_episode_activity_list_new;
        }
    }

    /**
     * Looks up its child views once in the constructor and reuses them on every bind.
     */
    public static class PodcastNewEpisodeView extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView titleView;
        private TextView dateView;
        private ImageView imageView;
        private TextView podcastTitleView;
        private ImageView menuButton;

        public PodcastNewEpisodeView(View itemView) {
            super(itemView);
            rootView = itemView;
            titleView = (TextView) itemView.findViewById(R.id.title);
            // The view with id description shows the combined published date, duration and size
            // text, not a description.
            dateView = (TextView) itemView.findViewById(R.id.description);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            podcastTitleView = (TextView) itemView.findViewById(R.id.podcast_title);
            menuButton = (ImageView) itemView.findViewById(R.id.menuButton);
        }

        /**
         * The position argument is not used by this method.
         */
        public void bind(Episode episode, int position) {
            titleView.setText(episode.getTitle());
            dateView.setText(Episode.getPublishedDateWithDurationAndSize(episode));
            podcastTitleView.setText(episode.getPodcastTitle());
            //Bind cover image
            if (episode.getCoverImage() != null) {
                String coverImage = episode.getCoverImage();
                // The cover URL is rewritten for a 40 by 40 image before loading.
                coverImage = ImageURLGenerator.getResizedImageUrl(coverImage, 40, 40, true);
                RequestCreator creator = Picasso.get().load(coverImage);
                // Low priority and the Podcast.class tag group these loads with others using the
                // same tag, and RGB_565 uses two bytes per pixel instead of four, with no alpha.
                creator.priority(Picasso.Priority.LOW);
                creator.tag(Podcast.class);
                creator.config(Bitmap.Config.RGB_565);
                // A recycled holder that last showed an episode without a cover still has the gray
                // tint from the else branch; it is removed before the new image arrives.
                imageView.clearColorFilter();
                creator.into(imageView);

            } else {
                // Without a cover the image view is cleared and tinted gray; no image is loaded into it.
                Picasso.get().cancelRequest(imageView);
                // Cancelling first matters on a recycled holder: a load started by an earlier bind
                // could otherwise still land in this view after it was cleared.
                imageView.setImageDrawable(null);
                imageView.setColorFilter(Color.GRAY);
            }
        }

        /**
         * The whole row is the play target, so a tap anywhere outside the menu button starts
         * playback.
         */
        public void setPlayClickListener(View.OnClickListener playClickListener) {
            rootView.setOnClickListener(playClickListener);
        }

        /**
         * Only the menu button opens the popup; its click does not reach the row's play listener.
         */
        public void setMenuClickListener(View.OnClickListener menuClickListener) {
            menuButton.setOnClickListener(menuClickListener);
        }
    }
}
