/*
 * Shows a titled row of favourite topics as a chip cloud, plus a view-all link that opens the
 * manage screen with 2. Tapping a chip opens that topic's detail screen and logs the click. The
 * binder casts the item back to this component, sets the title, rebuilds the chip cloud from the
 * topic list and then attaches the view-all listener. Unlike the category and source rows, this
 * row attaches its view-all listener on every bind rather than once in the holder constructor.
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
import com.norvofen.news.personalization.MyNewsViewAllManageActivity;

import java.util.List;

public class MyFavouriteTopicComponent implements NewsComponent<PartDefinition<NewsComponent>> {
    private String title;
    private List<Topic> topics;

    public MyFavouriteTopicComponent(String title, List<Topic> topics) {
        this.title = title;
        this.topics = topics;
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
        public Binder<ComponentViewHolder> createBinder(NewsComponent item) {
            return new ComponentBinder(item);
        }

        public static class ComponentBinder implements Binder<ComponentViewHolder> {
            private MyFavouriteTopicComponent topicComponent;

            public ComponentBinder(NewsComponent component) {
                // The cast assumes only MyFavouriteTopicComponent items reach this binder; any
                // other NewsComponent throws ClassCastException.
                topicComponent = (MyFavouriteTopicComponent) component;
            }

            @Override
            public void bindContext(BinderContext binderContext) {

            }

            @Override
            public void unbind() {

            }

            @Override
            public void bindViewHolder(final ComponentViewHolder holder) {
                holder.setTitle(topicComponent.getTitle());
                holder.setTopics(topicComponent.getTopics());

                // Set again on each bind, replacing the previous listener; it takes the context
                // from the view itself.
                holder.viewAllView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyNewsViewAllManageActivity.start(holder.viewAllView.getContext(), 2);
                    }
                });
            }
        }

        public static class ComponentViewHolder extends RecyclerView.ViewHolder {
            private TextView titleView;
            private TextView viewAllView;
            private ChipCloud chipCloud;

            public ComponentViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.title);
                viewAllView = itemView.findViewById(R.id.viewAllTopics);
                // No click listener is attached here, because bindViewHolder attaches the view-all
                // listener on each bind.
                chipCloud = itemView.findViewById(R.id.chipCloud);
            }

            public void setTitle(String title) {
                if (titleView != null) {
                    titleView.setText(LanguageUtility.getLocalizedString(title));
                }
            }

            /**
             * names and logos are filled index by index from topics, so chip i maps back to
             * topics.get(i), which the chip listener relies on. An empty list gives zero-length
             * arrays, and a null list throws at size().
             */
            public void setTopics(final List<Topic> topics) {
                String[] names = new String[topics.size()];
                String[] logos = new String[topics.size()];
                for (int i = 0; i < topics.size(); i++) {
                    names[i] = topics.get(i).getName();
                    logos[i] = topics.get(i).getLogo();
                }
                ChipCloud.Configure configure = new ChipCloud.Configure();
                configure.chipCloud(chipCloud);
                // Selected and deselected states use identical colours, so a chip looks the same
                // in either state.
                configure.selectedColor(Color.parseColor("#e8eaed"));
                configure.selectedFontColor(Color.parseColor("#80868b"));
                configure.deselectedColor(Color.parseColor("#e8eaed"));
                configure.deselectedFontColor(Color.parseColor("#80868b"));
                configure.mode(ChipCloud.Mode.NONE);
                configure.labels(names);
                configure.icons(logos);
                configure.allCaps(false);
                configure.gravity(FlowLayout.Gravity.LEFT);
                // The text size and spacings come from dimension resources as whole pixel values.
                configure.textSize(chipCloud.getContext().getResources().getDimensionPixelSize(R.dimen.default_textsize));
                configure.verticalSpacing(chipCloud.getContext().getResources().getDimensionPixelSize(R.dimen.vertical_spacing));
                configure.minHorizontalSpacing(chipCloud.getContext().getResources().getDimensionPixelSize(R.dimen.min_horizontal_spacing));
                // The listener closes over the topics list given to this call, so each index
                // refers into that list; onChipDeselected does nothing.
                configure.chipListener(new ChipListener() {
                    @Override
                    public void onChipSelected(int index) {
                        TopicDetailActivity.openTopic(chipCloud.getContext(), topics.get(index));
                        // The click is logged with the fixed origin label "trending_topics".
                        Analytics.logTopicClick(topics.get(index).getName(), "trending_topics");
                    }

                    @Override
                    public void onChipDeselected(int index) {

                    }
                });
                configure.build();
            }
        }

        public static class ComponentViewLayout implements ViewLayout<ComponentViewHolder> {
            @Override
            public ComponentViewHolder createViewHolder(Context context, ViewGroup parent) {
                View view = LayoutInflater.from(context)
                        .inflate(getLayoutResId(), parent, false);
                return new ComponentViewHolder(view);
            }

            public int getLayoutResId() {
                return R.layout.layout_my_favourite_topic;
            }
        }
    }

}
