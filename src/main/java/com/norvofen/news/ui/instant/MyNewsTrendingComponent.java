/*
 * Turns a news block into a ranked trending list: a title header in a fixed blue colour, one
 * numbered part per news item and a closing divider.
 */
package com.norvofen.news.ui.instant;

import android.graphics.Color;

import com.norvofen.library.multirow.GroupPartDefinition;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.news.model.Block;
import com.norvofen.news.model.NewsItem;
import com.norvofen.news.ui.MyNewsListDividerPartDefinition;
import com.norvofen.news.ui.MyNewsTitlePartDefinition;
import com.norvofen.news.ui.MyNewsTrendingPartDefinition;

import java.util.ArrayList;
import java.util.List;

public class MyNewsTrendingComponent implements NewsComponent<GroupPartDefinition<NewsComponent>> {
    private final Block block;

    public MyNewsTrendingComponent(Block block) {
        this.block = block;
    }

    @Override
    public GroupPartDefinition<NewsComponent> getPartDefinition() {
        return new MyNewsTrendingGroupPartDefinition(block);
    }

    private static class MyNewsTrendingGroupPartDefinition implements GroupPartDefinition<NewsComponent> {
        private final Block block;

        public MyNewsTrendingGroupPartDefinition(Block block) {
            this.block = block;
        }

        @Override
        public List<PartDefinition<NewsComponent>> getParts(NewsComponent item) {
            List<PartDefinition<NewsComponent>> partDefinitions = new ArrayList<>();
            partDefinitions.add(new MyNewsTitlePartDefinition(block.getTitle(), Color.parseColor("#1875d1")));
            for (int index = 0; index < block.getNewsItemResponses().size(); index++) {
                NewsItem newsItem = block.getNewsItemResponses().get(index);
                // Writes the block title into each item in place, on every getParts call.
                newsItem.setNewsHeaderTitle(block.getTitle());
                // Ranks start at 1, and only the final index gets the last-item flag; for three
                // items the parts get ranks 1, 2 and 3, and only the third is flagged. An empty
                // block yields just the title and the divider.
                partDefinitions.add(new MyNewsTrendingPartDefinition(index + 1, block.getTitle(), newsItem, index == block.getNewsItemResponses().size() - 1));
            }
            partDefinitions.add(new MyNewsListDividerPartDefinition(true));
            return partDefinitions;
        }
    }
}
