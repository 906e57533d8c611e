/*
 * Supplies the multirow framework with a divider row: a layout and a holder factory, plus a binder
 * that binds nothing. The divider has no data, so the PodcastComponent passed to createBinder is
 * never read.
 */
package com.norvofen.podcast.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.fragments.podcast.PodcastComponent;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;

/**
 * The line that closes a section of the podcast home.
 */
public class PodcastContentDividerPartDefinition implements SinglePartDefinition<PodcastComponent, PodcastContentDividerPartDefinition.DividerView> {
    @Override
    public ViewLayout<DividerView> getViewLayout() {
        return new ViewLayout<DividerView>() {
            @Override
            public int getLayoutResId() {
                // The same layout resource is also used for inflation below, so the two cannot
                // drift apart.
                return R.layout.podcast_divider;
            }

            @Override
            public DividerView createViewHolder(Context context, ViewGroup parent) {
                // The parent is passed only for layout parameters, with attachToRoot false,
                // because the RecyclerView attaches the row itself.
                return new DividerView(LayoutInflater.from(context).inflate(getLayoutResId(), parent, false));
            }
        };
    }

    @Override
    public Binder<DividerView> createBinder(PodcastComponent item) {
        // All three binder steps are empty, since a divider shows the same thing every time.
        return new Binder<DividerView>() {
            @Override
            public void bindContext(BinderContext binderContext) {
            }

            @Override
            public void bindViewHolder(DividerView holder) {
            }

            @Override
            public void unbind() {
            }
        };
    }

    /**
     * A holder with no view references of its own; itemView is enough.
     */
    public static class DividerView extends RecyclerView.ViewHolder {
        public DividerView(View itemView) {
            super(itemView);
        }
    }
}
