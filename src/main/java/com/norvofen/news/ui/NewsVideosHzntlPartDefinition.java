/*
 * Puts a horizontally scrolling strip of videos into the news list as one row. The video list is
 * fixed when the part is built. VideosViewLayout inflates the row through view binding. The
 * VideosView holder sets up a horizontal layout manager and its own adapter once, when it is
 * created. Each binder hands the stored video list to that adapter, whichever row group it was
 * created for.
 */
package com.norvofen.news.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.databinding.LayoutRecommendedVideosHzntlRcyclVwBinding;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.news.model.NewsRowGroup;
import com.norvofen.video.models.VideoItem;
import com.norvofen.video.ui.RecommendedVideosAdapter;

import java.util.List;

/**
 * A horizontally scrolling row of videos inside the news list.
 */
public class NewsVideosHzntlPartDefinition implements SinglePartDefinition<NewsRowGroup, NewsVideosHzntlPartDefinition.VideosView> {
    private final List<VideoItem> videoItems;

    public NewsVideosHzntlPartDefinition(List<VideoItem> videoItems) {
        this.videoItems = videoItems;
    }

    @Override
    public ViewLayout<VideosView> getViewLayout() {
        return new VideosViewLayout();
    }

    @Override
    public Binder<VideosView> createBinder(NewsRowGroup item) {
        return new Binder<VideosView>() {
            @Override
            public void bindContext(BinderContext binderContext) {
            }

            @Override
            public void bindViewHolder(VideosView view) {
                view.adapter.setRecommendedVideoItems(videoItems);
            }

            @Override
            public void unbind() {
            }
        };
    }

    public static class VideosView extends RecyclerView.ViewHolder {
        /**
         * Each holder owns a single adapter made with the fixed "videos-in-news" argument, so a
         * recycled holder keeps its adapter and only its items are replaced on bind.
         */
        private final RecommendedVideosAdapter adapter = new RecommendedVideosAdapter("videos-in-news");

        public VideosView(LayoutRecommendedVideosHzntlRcyclVwBinding binding) {
            super(binding.getRoot());
            // The layout manager and adapter are set in the constructor rather than in the binder,
            // so rebinding a recycled row does not rebuild them.
            binding.rvRecommendedVideosRclVw.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvRecommendedVideosRclVw.setAdapter(adapter);
        }
    }

    public static class VideosViewLayout implements ViewLayout<VideosView> {
        @Override
        public int getLayoutResId() {
            return R.layout.layout_recommended_videos_hzntl_rcycl_vw;
        }

        @Override
        public VideosView createViewHolder(Context context, ViewGroup parent) {
            return new VideosView(LayoutRecommendedVideosHzntlRcyclVwBinding.inflate(LayoutInflater.from(context), parent, false));
        }
    }
}
