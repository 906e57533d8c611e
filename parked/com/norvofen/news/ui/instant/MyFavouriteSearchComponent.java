/*
 * Expands a title and a set of search keywords into a group of rows: a title row, one search row
 * per keyword, then a view-all-and-manage row. getPartDefinition passes both values into a fresh
 * group definition, and its getParts builds that list without reading the data argument.
 */
package com.norvofen.news.ui.instant;

import com.norvofen.library.multirow.GroupPartDefinition;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.news.ui.MyFavouriteTitlePartDefinition;
import com.norvofen.news.ui.MyNewsSearchPartDefinition;
import com.norvofen.news.ui.ViewAllAndManagePartDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MyFavouriteSearchComponent implements NewsComponent<GroupPartDefinition<NewsComponent>> {
    private Set<String> keywords;
    private String title;

    public MyFavouriteSearchComponent(String title, Set<String> keywords) {
        this.title = title;
        this.keywords = keywords;
    }

    @Override
    public GroupPartDefinition<NewsComponent> getPartDefinition() {
        return new MyFavouriteSearchGroupPartDefinition(title, keywords);
    }

    private static class MyFavouriteSearchGroupPartDefinition implements GroupPartDefinition<NewsComponent> {
        private final String title;
        private final Set<String> keywords;

        public MyFavouriteSearchGroupPartDefinition(String title, Set<String> keywords) {
            this.title = title;
            this.keywords = keywords;
        }

        @Override
        public List<PartDefinition<NewsComponent>> getParts(NewsComponent data) {
            List<PartDefinition<NewsComponent>> parts = new ArrayList<>();
            parts.add(new MyFavouriteTitlePartDefinition(title));
            // Keyword rows follow the set's iteration order; an empty set yields only the title
            // and view-all rows, while two keywords yield four parts.
            for (String key : keywords) {
                parts.add(new MyNewsSearchPartDefinition(key));
            }
            parts.add(new ViewAllAndManagePartDefinition());
            return parts;
        }
    }
}
