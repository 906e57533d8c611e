/*
 * Builds a home card that shows one banner image from the URL passed at construction. Its part
 * definition inflates the banner layout into a plain view holder, and each bind loads the image
 * with Picasso into the ivBanner view. As a diff item it has a fixed identifier, and its content
 * counts as the same only when the other item is also a banner with an equal URL.
 */
package com.norvofen.football.ui.components.components;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.football.ui.components.FootballHomeComponent;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.ListDiffable;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.squareup.picasso.Picasso;

/** Home-screen row showing the banner image of the given URL. */
public class FootballBannerAdComponent implements FootballHomeComponent, ListDiffable {
    /**
     * Fixed at construction, so showing a different URL needs a new component.
     */
    private final String imageUrl;

    public FootballBannerAdComponent(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String getType() {
        return "banner_ad_component";
    }

    @NonNull
    @Override
    public Object diffIdentifier() {
        return "banner_ad_component";
    }

    @Override
    public boolean isContentSame(ListDiffable diffable) {
        // TextUtils.equals also treats two null URLs as equal, so two banners without a URL count
        // as the same.
        return diffable instanceof FootballBannerAdComponent
                && TextUtils.equals(imageUrl, ((FootballBannerAdComponent) diffable).imageUrl);
    }

    @Override
    public PartDefinition<FootballHomeComponent> getPartDefinition() {
        return new SinglePartDefinition<FootballHomeComponent, RecyclerView.ViewHolder>() {
            @Override
            public ViewLayout<RecyclerView.ViewHolder> getViewLayout() {
                return new ViewLayout<RecyclerView.ViewHolder>() {
                    @Override
                    public int getLayoutResId() {
                        return R.layout.layout_wc_2018_banner_ad;
                    }

                    @Override
                    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup group) {
                        // ViewHolder is abstract, so an empty anonymous subclass wraps the
                        // inflated view.
                        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(getLayoutResId(), group, false)) {
                        };
                    }
                };
            }

            @Override
            public Binder<RecyclerView.ViewHolder> createBinder(FootballHomeComponent item) {
                return new Binder<RecyclerView.ViewHolder>() {
                    // The banner sends no actions, so the binder context is not kept.
                    @Override
                    public void bindContext(BinderContext binderContext) {
                    }

                    @Override
                    public void bindViewHolder(RecyclerView.ViewHolder holder) {
                        // Picasso loads asynchronously and replaces any earlier request for the
                        // same view, so a reused holder ends up showing this banner.
                        Picasso.get().load(imageUrl).into((ImageView) holder.itemView.findViewById(R.id.ivBanner));
                    }

                    @Override
                    public void unbind() {
                    }
                };
            }
        };
    }
}
