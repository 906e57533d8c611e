/*
 * Puts a localized title above a horizontally scrolling row of videos as one component of the news
 * feed's multi-row framework. The component only holds the title and the video list.
 * getPartDefinition returns a definition that is always needed. Its view layout inflates the
 * trending-videos layout into a ComponentViewHolder, and its binder pushes the component's data
 * into that holder. On each bind the holder builds a new adapter and a horizontal layout manager
 * before it receives the title and videos. That order matters because the adapter is lateinit and
 * is assigned only in initRecyclerView.
 */
package com.norvofen.news.personalizationV2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.Binder
import com.norvofen.library.multirow.BinderContext
import com.norvofen.library.multirow.PartDefinition
import com.norvofen.library.multirow.SinglePartDefinition
import com.norvofen.library.multirow.ViewLayout
import com.norvofen.library.util.LanguageUtility
import com.norvofen.news.ui.instant.NewsComponent
import com.norvofen.video.models.VideoItem
import com.norvofen.video.ui.RecommendedVideosAdapter

class NewsVideosHorizontalNewsComponent(val title: String, videoItems: List<VideoItem>) :
    NewsComponent<PartDefinition<NewsComponent<*>>> {

    /**
     * Exposed so that ComponentBinder can read the list when it binds.
     */
    val videoItems: List<VideoItem> = videoItems

    /**
     * Returns a new definition object on every call.
     */
    override fun getPartDefinition(): PartDefinition<*> {
        return ComponentDefinition()
    }

    class ComponentDefinition :
        SinglePartDefinition<NewsComponent<*>, ComponentViewHolder> {
        /**
         * Always true, so every instance of this component produces a part.
         */
        override fun isNeeded(type: NewsComponent<*>?): Boolean {
            return true
        }

        override fun createBinder(type: NewsComponent<*>?): Binder<ComponentViewHolder> {
            // The cast only succeeds for a NewsVideosHorizontalNewsComponent; any other component
            // type throws ClassCastException here.
            val component = type as NewsVideosHorizontalNewsComponent
            return ComponentBinder(component)
        }

        override fun getViewLayout(): ViewLayout<ComponentViewHolder> {
            return ComponentViewLayout()
        }
    }

    class ComponentBinder(val component: NewsVideosHorizontalNewsComponent) :
        Binder<ComponentViewHolder> {

        /**
         * The binder needs nothing from the context, and unbind likewise releases nothing.
         */
        override fun bindContext(binderContext: BinderContext) {

        }

        override fun bindViewHolder(view: ComponentViewHolder) {
            // Must run before setRecommendedVideoList. Otherwise the lateinit adapter is
            // unassigned and accessing it throws UninitializedPropertyAccessException.
            view.initRecyclerView()
            view.showTitleText(component.title)
            view.setRecommendedVideoList(component.videoItems)
        }

        override fun unbind() {
        }
    }

    class ComponentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val context: Context
        private val recommendedVideosHzntlRclVw: RecyclerView
        private val txtRecommendedTitle: TextView
        private lateinit var adapter: RecommendedVideosAdapter
        fun initRecyclerView() {
            // Each bind replaces the adapter and the layout manager, so a recycled holder drops
            // whatever the previous binding showed.
            adapter = RecommendedVideosAdapter("videos-in-news")
            recommendedVideosHzntlRclVw.layoutManager = LinearLayoutManager(
                recommendedVideosHzntlRclVw.context, LinearLayoutManager.HORIZONTAL, false
            )
            recommendedVideosHzntlRclVw.setAdapter(adapter)
        }

        fun setRecommendedVideoList(videoItems: List<VideoItem?>?) {
            adapter.setRecommendedVideoItems(videoItems)
        }

        fun showTitleText(title: String) {
            if (txtRecommendedTitle != null)
                // The title is passed through LanguageUtility.getLocalizedString before it is
                // displayed.
                txtRecommendedTitle.text = LanguageUtility.getLocalizedString(title)
        }

        /**
         * The views are looked up once when the holder is created, so both ids must exist in
         * layout_trending_videos_from_partner.
         */
        init {
            context = itemView.context
            recommendedVideosHzntlRclVw = itemView.findViewById(R.id.rv_recommended_videos_rcl_vw)
            txtRecommendedTitle = itemView.findViewById(R.id.txt_recommeded_title)
        }
    }

    class ComponentViewLayout() : ViewLayout<ComponentViewHolder> {
        override fun getLayoutIdentifier(): Int {
            // The layout identifier is the same value as the layout resource id.
            return layoutResId
        }

        override fun getLayoutResId(): Int {
            return R.layout.layout_trending_videos_from_partner
        }

        override fun createViewHolder(context: Context?, parent: ViewGroup?): ComponentViewHolder {
            // With attachToRoot set to false, the parent only supplies layout params and the view
            // is returned unattached.
            val view: View =
                LayoutInflater.from(context).inflate(layoutResId, parent, false)
            return ComponentViewHolder(view)
        }
    }
}
