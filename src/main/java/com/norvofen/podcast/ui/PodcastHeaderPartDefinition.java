/*
 * Builds a section header row that shows a title and a "view all" label; tapping anywhere on the
 * row opens either a featured category or the discovery screen. The part definition keeps the
 * category id, title and label, and each createBinder call hands them to a new HeaderBinder.
 * getViewLayout supplies the layout that inflates podcast_header into a HeaderPartView. The binder
 * needs bindContext before bindViewHolder, because the click listener it attaches is only created
 * there. On click, it sends a Bundle of action parameters to the context's action handler.
 */
package com.norvofen.podcast.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.fragments.podcast.PodcastComponent;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.util.LanguageUtility;

public class PodcastHeaderPartDefinition implements SinglePartDefinition<PodcastComponent, PodcastHeaderPartDefinition.HeaderPartView> {
    private String headerTitle;
    private String viewAllLabel;
    private long categoryId;

    public PodcastHeaderPartDefinition(long categoryId, String headerTitle, String viewAllLabel) {
        this.headerTitle = headerTitle;
        this.viewAllLabel = viewAllLabel;
        this.categoryId = categoryId;
    }

    @Override
    public ViewLayout<HeaderPartView> getViewLayout() {
        // Returns a new layout object per call; its identifier is the podcast_header resource id.
        return new MyFavouriteHeaderPartViewLayout();
    }

    @Override
    public Binder<HeaderPartView> createBinder(PodcastComponent component) {
        return new HeaderBinder(categoryId, headerTitle, viewAllLabel);
    }

    public static class HeaderBinder implements Binder<HeaderPartView> {
        private String title;
        private String viewAllLabel;
        private View.OnClickListener clickListener;

        /**
         * Guards bindContext so repeated calls keep the first listener and the context it
         * captured.
         */
        private boolean bound = false;

        private long categoryId;

        public HeaderBinder(long categoryId, String title, String viewAllLabel) {
            this.title = title;
            this.viewAllLabel = viewAllLabel;
            this.categoryId = categoryId;
        }

        @Override
        public void bindContext(BinderContext context) {
            if (bound) {
                return;
            }
            clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle params = new Bundle();
                    // The title is sent as headername with both actions. Id 7 adds
                    // featuredCategoryId 7 with action discoverFeatured, while 0 or a negative id
                    // adds only action viewDiscovery.
                    params.putString("headername", title);
                    // A positive id opens the featured category, otherwise the discovery screen
                    if (categoryId > 0) {
                        params.putLong("featuredCategoryId", categoryId);
                        params.putString("action", "discoverFeatured");
                    } else
                        params.putString("action", "viewDiscovery");

                    context.getActionHandler().onAction(null, v, params);
                }
            };
            bound = true;
        }

        @Override
        public void bindViewHolder(HeaderPartView partView) {
            // Texts are localized inside the view holder, and the listener goes on the row's root
            // view, so a tap anywhere on the row triggers it, not only on the view-all text.
            partView.bindTexts(title, viewAllLabel);
            partView.setClickListener(clickListener);
        }

        @Override
        public void unbind() {

        }
    }

    public static class HeaderPartView extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView viewAllView;
        private View rootView;

        public HeaderPartView(View itemView) {
            super(itemView);
            // The item view is kept as the target for the click listener.
            rootView = itemView;
            titleView = itemView.findViewById(R.id.title);
            viewAllView = itemView.findViewById(R.id.view_all);

        }

        public void bindTexts(String title, String viewAll) {
            // Each string is passed through LanguageUtility.getLocalizedString, and its result,
            // not the raw argument, is set on the TextView.
            titleView.setText(localize(title));
            viewAllView.setText(localize(viewAll));
        }

        private String localize(String localText) {
            return LanguageUtility.getLocalizedString(localText);
        }

        private void setClickListener(View.OnClickListener listener) {
            rootView.setOnClickListener(listener);
        }
    }

    public static class MyFavouriteHeaderPartViewLayout implements ViewLayout<HeaderPartView> {

        @Override
        public int getLayoutIdentifier() {
            return getLayoutResId();
        }

        public int getLayoutResId() {
            return R.layout.podcast_header;
        }

        @Override
        public HeaderPartView createViewHolder(Context context, ViewGroup viewGroup) {
            // attachToRoot false leaves attaching to the RecyclerView while keeping the parent's
            // layout params.
            View view = LayoutInflater.from(context).inflate(getLayoutResId(), viewGroup, false);
            return new HeaderPartView(view);
        }
    }
}
