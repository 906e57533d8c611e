/*
 * Splits one news row group into the ordered list of row parts that display it. The checks run in
 * priority order. An extra-content CTA layout type wins first, then a non-empty topics list, then
 * non-empty video items. Any other group is shown as news columns with optional featured stories.
 * Every branch except the videos branch ends with a normal-style divider.
 */
package com.norvofen.news.ui;

import com.norvofen.library.multirow.GroupPartDefinition;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.news.model.FeaturedStory;
import com.norvofen.news.model.NewsRowGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewsGroupPartDefinition implements GroupPartDefinition<NewsRowGroup> {
    private final int columnCount;

    public NewsGroupPartDefinition(int columnCount) {
        this.columnCount = columnCount;
    }

    @Override
    public List<PartDefinition<NewsRowGroup>> getParts(NewsRowGroup data) {
        List<PartDefinition<NewsRowGroup>> partDefinitions = new ArrayList<>();
        if (data.getLayoutType() == NewsRowGroup.LayoutType.EXTRA_CONTENT_CTA) {
            partDefinitions.add(new NewsExtraContentCtaPartDefinition(data));
            partDefinitions.add(new NewsListDividerPartDefinition(true));
        } else if (data.getTopics() != null && !data.getTopics().isEmpty()) {
            partDefinitions.add(new NewsTrendingPartDefinition(data.getTopics()));
            partDefinitions.add(new NewsListDividerPartDefinition(true));
        } else if (data.getVideoItems() != null && !data.getVideoItems().isEmpty()) {
            partDefinitions.add(new NewsVideosHzntlPartDefinition(data.getVideoItems()));
        } else {
            // News columns first, then the featured header and one part per featured story
            partDefinitions.add(new NewsListMultipleItemInColumnPartDefinition(data, columnCount));
            // Featured parts are added only when featured content exists and its story list is
            // non-empty. For example, three stories give the columns part, a header, three story
            // parts and a divider: six parts in all.
            if (data.getFeaturedContent() != null && data.getFeaturedContent().getStories() != null && !data.getFeaturedContent().getStories().isEmpty()) {
                partDefinitions.add(new NewsListFeaturedHeaderPartDefinition(data.getFeaturedContent()));
                for (FeaturedStory story : data.getFeaturedContent().getStories()) {
                    // Each story gets its own part, wrapped in a one-element list.
                    partDefinitions.add(new NewsListFeaturedStoryPartDefinition(
                        Arrays.asList(story)));
                }
            }
            partDefinitions.add(new NewsListDividerPartDefinition(true));
        }
        return partDefinitions;
    }
}
