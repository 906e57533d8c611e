/*
 * Shows a titled cloud of topic chips under an article. The component carries a title and a topic
 * list, and the binder passes both to the view holder. The holder localizes the title and copies
 * up to ten topic names and logos into arrays. It feeds these arrays to a ChipCloud.Configure that
 * it built once and kept, and calls update() to redraw the chips. Tapping a chip opens that
 * topic's detail screen and logs the click with the origin "news_detail."
 */
package com.norvofen.news.ui.instant;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.activities.TopicDetailActivity;
import com.norvofen.library.analytics.Analytics;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.ui.chips.ChipCloud;
import com.norvofen.library.ui.chips.ChipListener;
import com.norvofen.library.ui.chips.FlowLayout;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.news.model.Topic;

import java.util.List;

public class TopicComponent implements NewsComponent<PartDefinition<NewsComponent>> {

    /**
     * The list is held by reference, and the chip listener indexes into it again when a chip is
     * tapped.
     */
    private final List<Topic> topics;
    private final String title;

    public TopicComponent(String title, List<Topic> topics) {
        this.topics = topics;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public List<Topic> getTopics() {
        return topics;
    }

    @Override
    public PartDefinition<NewsComponent> getPartDefinition() {
        return new ComponentDefinition();
    }

    public static class ComponentDefinition implements SinglePartDefinition<NewsComponent, ComponentDefinition.ComponentViewHolder> {

        @Override
        public ViewLayout<ComponentViewHolder> getViewLayout() {
            return new ComponentViewLayout();
        }

        @Override
        public Binder<ComponentViewHolder> createBinder(NewsComponent component) {
            return new ComponentBinder(component);
        }

        public static class ComponentBinder implements Binder<ComponentViewHolder> {

            private TopicComponent component;

            public ComponentBinder(NewsComponent component) {
                // The cast throws ClassCastException unless the component is a TopicComponent.
                this.component = (TopicComponent) component;
            }

            @Override
            public void bindContext(BinderContext binderContext) {

            }

            @Override
            public void bindViewHolder(ComponentViewHolder componentViewHolder) {
                componentViewHolder.setTitle(component.getTitle());
                componentViewHolder.bindTopics(component.getTopics());
            }

            @Override
            public void unbind() {

            }
        }

        public static class ComponentViewHolder extends RecyclerView.ViewHolder {

            private TextView titleView;
            private ChipCloud chipCloud;
            private ChipCloud.Configure chipConfigure;
            /**
             * These ten-slot arrays start with every entry null and serve only for the first
             * build, before any topics are bound. bindTopics supplies new arrays on each bind.
             */
            final  String[] chipNames = new String[10];
            final  String[] chipLogos = new String[10];

            public ComponentViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.titleText);
                chipCloud = itemView.findViewById(R.id.chipCloud);
                ChipCloud.Configure chipCloudConfigure = new ChipCloud.Configure();
                chipCloudConfigure.chipCloud(chipCloud);
                // Selected and deselected chips use identical background and font colours, so a
                // chip looks the same in either state.
                chipCloudConfigure.selectedColor(Color.parseColor("#e8eaed"));
                chipCloudConfigure.selectedFontColor(Color.parseColor("#80868b"));
                chipCloudConfigure.deselectedColor(Color.parseColor("#e8eaed"));
                chipCloudConfigure.deselectedFontColor(Color.parseColor("#80868b"));
                chipCloudConfigure.mode(ChipCloud.Mode.NONE);
                chipCloudConfigure.labels(chipNames);
                chipCloudConfigure.icons(chipLogos);
                chipCloudConfigure.allCaps(false);
                chipCloudConfigure.gravity(FlowLayout.Gravity.LEFT);
                // getDimensionPixelSize converts the dimension resources to whole pixels for the
                // current screen density.
                chipCloudConfigure.textSize(chipCloud.getContext().getResources().getDimensionPixelSize(R.dimen.default_textsize));
                chipCloudConfigure.verticalSpacing(chipCloud.getContext().getResources().getDimensionPixelSize(R.dimen.vertical_spacing));
                chipCloudConfigure.minHorizontalSpacing(chipCloud.getContext().getResources().getDimensionPixelSize(R.dimen.min_horizontal_spacing));
                chipConfigure = chipCloudConfigure;
                // build() returns the ChipCloud that is stored back in the field; setChipListener
                // in bindTopics targets that instance.
                chipCloud = chipConfigure.build();

            }

            public void setTitle(String title) {
                // When the layout has no titleText view, the title is dropped. Otherwise it passes
                // through LanguageUtility before it is shown.
                if (titleView != null) {
                    title = LanguageUtility.getLocalizedString(title);
                    titleView.setText(title);
                }
            }

            public void bindTopics(List<Topic> topics) {
                // at most ten topics are shown as chips
                final String[] names = new String[10];
                final String[] logos = new String[10];
                // The loop stops at the shorter bound. With 3 topics, slots 0 to 2 are filled and
                // 3 to 9 stay null. With 15 topics, only the first ten are copied. An empty list
                // leaves all ten slots null.
                for (int i = 0; i < topics.size() && i < names.length; i++) {
                    names[i] = topics.get(i).getName();
                    logos[i] = topics.get(i).getLogo();
                }
                chipConfigure.labels(names);
                chipConfigure.icons(logos);
                // update() applies the new labels and icons to the cloud this holder already has,
                // rather than building a new one.
                chipConfigure.update();
                // Each bind replaces the previous listener, so taps use the current topics list. A
                // position maps to the same index in topics because the arrays were filled in list
                // order.
                chipCloud.setChipListener(new ChipListener() {
                    @Override
                    public void onChipSelected(int position) {
                        TopicDetailActivity.openTopic(chipCloud.getContext(), topics.get(position));
                        // The click is logged after the topic screen is opened, under the fixed
                        // origin "news_detail."
                        Analytics.logTopicClick(topics.get(position).getName(), "news_detail");
                    }

                    @Override
                    public void onChipDeselected(int position) {

                    }
                });
            }
        }

        public static class ComponentViewLayout implements ViewLayout<ComponentViewHolder> {


            @Override
            public ComponentViewHolder createViewHolder(Context context, ViewGroup parent) {
                final int LAYOUT_TO_INFLATE = getLayoutResId();
                View view = LayoutInflater.from(context).inflate(LAYOUT_TO_INFLATE, parent, false);
                return new ComponentViewHolder(view);
            }

            public int getLayoutResId() {
                return R.layout.layout_inews_topics;
            }
        }
    }
}
