/*
 * Builds the header row of a podcast detail list: title, author, a localized episode count, a
 * collapsible description and a subscribe toggle. The layout inflates podcast_detail_header into a
 * PodcastDetailHeaderView. The binder creates its three listeners once in bindContext;
 * bindViewHolder then fills the holder, attaches the listeners and remembers the holder in
 * headerView. The listeners read headerView at click time: the subscribe listener uses it to set
 * the deleted flag, and the expand listener uses it to flip the description between three lines
 * and no limit. Tapping the cover posts an EpisodeClickEvent with playAll true.
 */
package com.norvofen.podcast.ui.details.header;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.Utilities;
import com.norvofen.library.BusProvider;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.LogUtils;
import com.norvofen.podcast.event.EpisodeClickEvent;
import com.norvofen.podcast.event.PodcastSubscribeEvent;
import com.norvofen.podcast.model.Podcast;
import com.norvofen.widget.ActionToggleButton;

import java.text.MessageFormat;

public class PodcastDetailHeaderPartDefintion implements SinglePartDefinition<Podcast, PodcastDetailHeaderPartDefintion.PodcastDetailHeaderView> {

    @Override
    public ViewLayout<PodcastDetailHeaderView> getViewLayout() {
        return new PodcastDetailHeaderViewLayout();
    }

    @Override
    public Binder<PodcastDetailHeaderView> createBinder(Podcast data) {
        // Unlike the layout, the binder keeps the podcast passed in here, so each header binder
        // stays tied to the podcast it was created for.
        return new PodcastDetailHeaderViewBinder(data);
    }

    public static class PodcastDetailHeaderViewLayout implements ViewLayout<PodcastDetailHeaderView> {

        @Override
        public int getLayoutIdentifier() {
            return getLayoutResId();
        }

        @Override
        public PodcastDetailHeaderView createViewHolder(Context context, ViewGroup parent) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            final View view = inflater.inflate(getLayoutResId(), parent, false);
            return new PodcastDetailHeaderView(view);
        }

        public int getLayoutResId() {
            return R.layout.podcast_detail_header;
        }
    }

    public static class PodcastDetailHeaderView extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView descriptionView;
        TextView expandLabelView;
        ImageView coverImageView;
        ActionToggleButton subscribeToggle;
        TextView authorView;
        TextView episodeCountView;

        public PodcastDetailHeaderView(View v) {
            super(v);
            titleView = v.findViewById(R.id.title);
            descriptionView = v.findViewById(R.id.description_view);
            expandLabelView = v.findViewById(R.id.expand_label_view);
            coverImageView = v.findViewById(R.id.cover_image_view);
            subscribeToggle = v.findViewById(R.id.subscribe_button);
            authorView = v.findViewById(R.id.author_view);
            episodeCountView = v.findViewById(R.id.episode_count);
        }

        public void bindPodcast(Podcast podcast) {
            // The title goes through Utilities.setTextWithMaxLength with a limit of 40 instead of
            // a plain setText.
            Utilities.setTextWithMaxLength(titleView, podcast.getTitle(), 40);
            descriptionView.setText(podcast.getDescription());
            // The author view is hidden when the author is empty and set VISIBLE again otherwise,
            // so a recycled header does not keep GONE after an empty-author podcast.
            if (TextUtils.isEmpty(podcast.getAuthor())) {
                authorView.setVisibility(View.GONE);
            } else {
                authorView.setVisibility(View.VISIBLE);
                authorView.setText(podcast.getAuthor());
            }
            // Both parts come from the episode list size. For 12 episodes, the number 12 is
            // localized, the quantity string for 12 is picked from R.plurals.episodes_label and
            // localized, and MessageFormat joins them as the number, a space, then the label.
            String episodeCountText = LanguageUtility.getLocalizedNumber(podcast.getEpisodes().size());
            String episodeCountLabel =
                    LanguageUtility.getLocalizedString(
                            MyApplication.getAppContext()
                                    .getResources()
                                    .getQuantityString(
                                            R.plurals.episodes_label, podcast.getEpisodes().size()
                                    ));

            episodeCountView.setText(MessageFormat.format("{0} {1}", episodeCountText, episodeCountLabel));

            // Resets the description to unlimited before measuring, so the pre-draw check counts
            // the full text. Otherwise a recycled holder left at three lines would report three or
            // fewer lines and hide the label for a long description.
            descriptionView.setMaxLines(Integer.MAX_VALUE);

            // Once laid out, collapse long descriptions to three lines and show the expand label
            descriptionView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener is removed first, so the check runs once per bind and listeners
                    // do not pile up on a reused view. Returning true lets the pending draw go
                    // ahead.
                    descriptionView.getViewTreeObserver().removeOnPreDrawListener(this);
                    // A 5-line description gets the "view more" label and is cut to 3 lines, while
                    // one of 3 lines or fewer hides the label. The expand listener relies on this
                    // exact 3 to recognise the collapsed state.
                    if (descriptionView.getLineCount() <= 3) {
                        expandLabelView.setVisibility(View.GONE);
                    } else {
                        expandLabelView.setVisibility(View.VISIBLE);
                        expandLabelView.setText(LanguageUtility.getLocalizedString(expandLabelView.getContext().getString(R.string.label_view_more)));
                        descriptionView.setMaxLines(3);
                    }
                    return true;
                }
            });
            // Clears the old listener before setChecked, so showing this podcast's subscription
            // state cannot reach a listener from an earlier bind and post a subscribe event.
            // bindViewHolder attaches the new listener only after bindPodcast returns.
            subscribeToggle.setOnCheckedChangeListener(null);
            subscribeToggle.setChecked(podcast.isSubscribed());
        }

        /**
         * The description and the expand label share one listener, so tapping either one toggles
         * the same state.
         */
        public void setDescriptionClickListener(View.OnClickListener listener) {
            descriptionView.setOnClickListener(listener);
            expandLabelView.setOnClickListener(listener);
        }

        public void setSubscribeListener(CompoundButton.OnCheckedChangeListener listener) {
            subscribeToggle.setOnCheckedChangeListener(listener);
        }

        public void setImageClickListener(View.OnClickListener listener) {
            coverImageView.setOnClickListener(listener);
        }
    }

    public static class PodcastDetailHeaderViewBinder implements Binder<PodcastDetailHeaderView> {
        private CompoundButton.OnCheckedChangeListener subscribeListener;
        private View.OnClickListener expandListener;
        private View.OnClickListener playAllListener;
        private Podcast podcast;
        private boolean bound;
        /**
         * Holds the last holder passed to bindViewHolder. It is null until the first bind and is
         * read by the subscribe and expand listeners when they fire.
         */
        private PodcastDetailHeaderView headerView;

        public PodcastDetailHeaderViewBinder(Podcast podcast) {
            this.podcast = podcast;
            this.bound = false;
        }

        @Override
        public void bindContext(BinderContext context) {
            if (bound) {
                return;
            }
            subscribeListener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    PodcastSubscribeEvent event = new PodcastSubscribeEvent();
                    event.title = podcast.getTitle();
                    event.category = podcast.getCategory();
                    event.subCategory = podcast.getSubCategory();
                    event.coverImage = podcast.getCoverImage();
                    event.description = podcast.getDescription();
                    event.id = podcast.getId();

                    // event.deleted is set only once a holder has been bound; otherwise it keeps
                    // the default that PodcastSubscribeEvent gives it. Unchecking the toggle gives
                    // deleted true, and checking it gives false.
                    if (headerView != null && headerView.subscribeToggle != null) {
                        LogUtils.logDebug("PodcastDetailHeader", " button text " + headerView.subscribeToggle.getText());
                        event.deleted = !isChecked;
                    }

                    BusProvider.getBus().post(event);
                }
            };
            playAllListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.logDebug("PodcastDetailHeader", "play all clicked " + podcast.getEpisodes().size());
                    // The event carries only the podcast and playAll true, with no single episode
                    // set, unlike the row click in the episode list.
                    EpisodeClickEvent event = new EpisodeClickEvent();
                    event.podcast = podcast;
                    event.playAll = true;
                    BusProvider.getBus().post(event);

                }
            };
            expandListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A value of exactly 3 counts as collapsed, so the description expands to no
                    // limit and the label shows "view less". Any other value, including the
                    // unlimited state, collapses it to 3 lines and shows "view more". headerView
                    // is used here without a null check, and this listener is attached only in
                    // bindViewHolder, which also sets headerView.
                    if (headerView.descriptionView.getMaxLines() == 3) {
                        headerView.descriptionView.setMaxLines(Integer.MAX_VALUE);
                        headerView.expandLabelView.setText(LanguageUtility.getLocalizedString(v.getContext().getString(R.string.label_view_less)));
                    } else {
                        headerView.descriptionView.setMaxLines(3);
                        headerView.expandLabelView.setText(LanguageUtility.getLocalizedString(v.getContext().getString(R.string.label_view_more)));
                    }
                }
            };
            bound = true;
        }

        @Override
        public void bindViewHolder(PodcastDetailHeaderView view) {
            view.bindPodcast(podcast);
            view.setImageClickListener(playAllListener);
            view.setSubscribeListener(subscribeListener);
            view.setDescriptionClickListener(expandListener);

            // The holder is stored after the listeners are attached, and it is the holder both
            // listeners act on at click time.
            headerView = view;
        }

        @Override
        public void unbind() {

        }
    }
}
