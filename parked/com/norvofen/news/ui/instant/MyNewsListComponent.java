/*
 * Turns one news block into a flat list of feed parts: a title header in a fixed red colour, one
 * part per news item, and a closing divider. When the block has more-action data, a view-all part
 * and a second divider follow. Each item's layout depends on whether it has an image URL and on
 * how many items have passed since the last large image. Text-only items seen before the first
 * image are held back, so the first item with an image follows the title as a large picture.
 */
package com.norvofen.news.ui.instant;

import android.graphics.Color;
import android.text.TextUtils;

import com.norvofen.library.multirow.GroupPartDefinition;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.news.model.Block;
import com.norvofen.news.model.NewsItem;
import com.norvofen.news.ui.MyNewsListDividerPartDefinition;
import com.norvofen.news.ui.MyNewsTitlePartDefinition;
import com.norvofen.news.ui.MyNewsViewAllPartDefinition;
import com.norvofen.news.ui.PersonalNewsPartDefinition;

import java.util.ArrayList;
import java.util.List;

public class MyNewsListComponent implements NewsComponent<GroupPartDefinition<NewsComponent>> {
    private final Block block;
    private final int displayType;

    public MyNewsListComponent(Block block, int displayType) {
        this.block = block;
        this.displayType = displayType;
    }

    @Override
    public GroupPartDefinition<NewsComponent> getPartDefinition() {
        return new MyNewsListGroupPartDefinition(block, displayType);
    }

    public static class MyNewsListGroupPartDefinition implements GroupPartDefinition<NewsComponent> {
        private final Block block;
        private final int displayType;

        public MyNewsListGroupPartDefinition(Block block, int displayType) {
            this.block = block;
            this.displayType = displayType;
        }

        @Override
        public List<PartDefinition<NewsComponent>> getParts(NewsComponent item) {
            List<PartDefinition<NewsComponent>> partDefinitions = new ArrayList<>();
            partDefinitions.add(new MyNewsTitlePartDefinition(block.getTitle(), Color.parseColor("#f34235")));
            // Text-only items are buffered and flushed just before the next item is handled, or at
            // the end. This keeps their order relative to later items; only text items met before
            // the first image end up moved behind it.
            List<NewsItem> newsItems = block.getNewsItemResponses();
            List<PartDefinition<NewsComponent>> textOnlyDefinition = new ArrayList<>();
            boolean largeImagePlaced = false;
            // Counts the items handled since the first large image or the last repeated one,
            // text-only items included.
            int position = 0;
            for (NewsItem newsItem : newsItems) {
                // Every getParts call writes the block title into each item, so the block's items
                // are changed in place.
                newsItem.setNewsHeaderTitle(block.getTitle());

                if (!largeImagePlaced) {
                    // text-only items wait until the first large image has been placed
                    if (TextUtils.isEmpty(newsItem.getImage_url())) {
                        textOnlyDefinition.add(new PersonalNewsPartDefinition(PersonalNewsPartDefinition.LayoutType.NO_IMAGE, newsItem, displayType));
                    } else {
                        partDefinitions.add(new PersonalNewsPartDefinition(PersonalNewsPartDefinition.LayoutType.LARGE_IMAGE, newsItem, displayType));
                        largeImagePlaced = true;
                    }
                } else {
                    // Example: for items A (no image), B (no image), C (image) and D (image), A
                    // and B wait and C becomes the large image. On reaching D, A and B are
                    // flushed, giving the order title, C, A, B, D.
                    if (textOnlyDefinition.size() > 0) {
                        partDefinitions.addAll(textOnlyDefinition);
                        textOnlyDefinition.clear();
                    }
                    if (TextUtils.isEmpty(newsItem.getImage_url())) {
                        textOnlyDefinition.add(new PersonalNewsPartDefinition(PersonalNewsPartDefinition.LayoutType.NO_IMAGE, newsItem, displayType));
                    } else if (position > 5) {   // show a large image again after more than five items
                        partDefinitions.add(new PersonalNewsPartDefinition(PersonalNewsPartDefinition.LayoutType.LARGE_IMAGE, newsItem, displayType));
                        position = 0;
                    } else {
                        partDefinitions.add(new PersonalNewsPartDefinition(PersonalNewsPartDefinition.LayoutType.SMALL_IMAGE, newsItem, displayType));
                    }
                    position++;
                }
            }
            // Flushes the leftovers; when no item has an image at all, every item comes out as
            // NO_IMAGE in its original order.
            if (textOnlyDefinition.size() > 0) {
                partDefinitions.addAll(textOnlyDefinition);
                textOnlyDefinition.clear();
            }

            partDefinitions.add(new MyNewsListDividerPartDefinition(true));

            if (!TextUtils.isEmpty(block.getMoreActionData())) {
                partDefinitions.add(new MyNewsViewAllPartDefinition(block));
                partDefinitions.add(new MyNewsListDividerPartDefinition(true));
            }

            return partDefinitions;
        }
    }
}
