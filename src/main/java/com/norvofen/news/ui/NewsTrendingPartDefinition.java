/*
 * Shows a row of trending topics as a cloud of chips. The part definition hands its topic list to
 * the binder, which passes it to the view holder in bindViewHolder; bindContext and unbind do
 * nothing. The holder configures its chip cloud once when it is created. On each bind, it fills up
 * to ten label and icon slots from the topics, refreshes the cloud and sets a listener that opens
 * the tapped topic and logs the tap.
 */
package com.norvofen.news.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.activities.TopicDetailActivity;
import com.norvofen.library.ActiveTheme;
import com.norvofen.library.analytics.Analytics;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.ui.chips.ChipCloud;
import com.norvofen.library.ui.chips.ChipListener;
import com.norvofen.library.ui.chips.FlowLayout;
import com.norvofen.library.util.ColorUtils;
import com.norvofen.news.model.NewsRowGroup;
import com.norvofen.news.model.Topic;

import java.util.List;

/**
 * The NewsRowGroup passed to createBinder is not read; the row shows only the topics from the
 * constructor.
 */
public class NewsTrendingPartDefinition implements SinglePartDefinition<NewsRowGroup, NewsTrendingPartDefinition.PartViewHolder> {

    private final List<Topic> topics;

    public NewsTrendingPartDefinition(final List<Topic> topics) {
        this.topics = topics;
    }

    @Override
    public ViewLayout<PartViewHolder> getViewLayout() {
        return new TitleViewLayout();
    }

    @Override
    public Binder<PartViewHolder> createBinder(NewsRowGroup object) {
        return new PartBinder(topics);
    }

    public static class PartBinder implements Binder<PartViewHolder> {
        private final List<Topic> topics;

        public PartBinder(final List<Topic> topics) {
            this.topics = topics;
        }

        @Override
        public void bindViewHolder(PartViewHolder viewHolder) {
            viewHolder.bindTopics(topics);
        }

        @Override
        public void unbind() {

        }

        @Override
        public void bindContext(BinderContext context) {

        }
    }

    public static class TitleViewLayout implements ViewLayout<PartViewHolder> {
        @Override
        public PartViewHolder createViewHolder(Context context, ViewGroup parent) {
            final View view = LayoutInflater.from(context).inflate(getLayoutResId(), parent, false);
            return new PartViewHolder(view);
        }

        public int getLayoutResId() {
            return R.layout.layout_news_trending_topics;
        }
    }

    public static class PartViewHolder extends RecyclerView.ViewHolder {
        /**
         * These ten-slot arrays stay empty and only seed the configuration at construction; each
         * bind passes new arrays of its own.
         */
        final String[] names = new String[10];
        final String[] logos = new String[10];

        private ChipCloud chipCloud;
        private ChipCloud.Configure configure;

        /**
         * Selected and deselected chips share the same outline and text colours, and the mode is
         * NONE. The configure object is kept so bindTopics can swap labels and icons later, and
         * chipCloud is reassigned to the cloud that build() returns.
         */
        public PartViewHolder(View view) {
            super(view);
            chipCloud = view.findViewById(R.id.news_partition_chip_cloud_container);
            final int chipOutlineColor = ColorUtils.getThemeAttrColor(view.getContext(), R.attr.chipOutlineColor);
            ChipCloud.Configure configure;
            configure = new ChipCloud.Configure();
            configure.chipCloud(chipCloud);
            configure.selectedColor(chipOutlineColor);
            configure.selectedFontColor(ActiveTheme.getInstance().getPrimaryTextColor());
            configure.deselectedColor(chipOutlineColor);
            configure.deselectedFontColor(ActiveTheme.getInstance().getPrimaryTextColor());
            configure.mode(ChipCloud.Mode.NONE);
            configure.labels(names);
            configure.icons(logos);
            configure.allCaps(false);
            configure.gravity(FlowLayout.Gravity.LEFT);
            configure.textSize(chipCloud.getContext().getResources().getDimensionPixelSize(R.dimen.default_textsize));
            configure.verticalSpacing(chipCloud.getContext().getResources().getDimensionPixelSize(R.dimen.vertical_spacing));
            configure.minHorizontalSpacing(chipCloud.getContext().getResources().getDimensionPixelSize(R.dimen.min_horizontal_spacing));
            this.configure = configure;
            this.chipCloud = configure.build();
        }

        public void bindTopics(final List<Topic> topics) {
            // The arrays are always ten long. Topics past the tenth are dropped, and with fewer
            // topics the remaining slots stay null; for example, four topics fill slots 0 to 3 and
            // leave six nulls.
            String[] names = new String[10];
            String[] logos = new String[10];
            for (int i = 0; i < topics.size() && i < names.length; i++) {
                names[i] = topics.get(i).getName();
                logos[i] = topics.get(i).getLogo();
            }
            ChipCloud.Configure configure = this.configure;
            configure.labels(names);
            configure.icons(logos);
            configure.update();
            // Each bind replaces the previous listener with one that captures this bind's list.
            // Labels were filled in list order, so a chip position is used directly as a topic
            // index. A tap opens the topic detail screen and logs the topic name with the source
            // "trending_topics".
            chipCloud.setChipListener(new ChipListener() {
                @Override
                public void onChipSelected(int pos) {
                    Context context = chipCloud.getContext();
                    TopicDetailActivity.openTopic(context, topics.get(pos));
                    Analytics.logTopicClick(topics.get(pos).getName(), "trending_topics");
                }

                @Override
                public void onChipDeselected(int pos) {
                }
            });
        }
    }
}
