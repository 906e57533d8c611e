/*
 * Expands one category into the rows of its section: a header with the category name and a "view
 * all" label, the horizontal podcast list, then a divider.
 */
package com.norvofen.podcast.ui.categories;

import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.fragments.podcast.PodcastComponent;
import com.norvofen.library.multirow.GroupPartDefinition;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.podcast.model.CategoryPodcastDto;
import com.norvofen.podcast.ui.PodcastContentDividerPartDefinition;
import com.norvofen.podcast.ui.PodcastHeaderPartDefinition;

import java.util.ArrayList;
import java.util.List;

public class CategoriesDtoGroupPartDefinition implements GroupPartDefinition<PodcastComponent> {
    private CategoryPodcastDto categoryDto;

    public CategoriesDtoGroupPartDefinition(CategoryPodcastDto dto) {
        this.categoryDto = dto;
    }

    @Override
    public List<PartDefinition<PodcastComponent>> getParts(PodcastComponent component) {
        List<PartDefinition<PodcastComponent>> partDefinitions = new ArrayList<>();
        // The header and podcast list are added only when component is non-null; a null component
        // yields just the divider.
        if (component != null) {
            partDefinitions.add(new PodcastHeaderPartDefinition(categoryDto.id, categoryDto.name,
                    MyApplication.getInstance().getString(R.string.podcast_episode_card_view_all)));
            partDefinitions.add(new CategoriesBodyPartDefinition(categoryDto.podcasts));
        }
        partDefinitions.add(new PodcastContentDividerPartDefinition());
        return partDefinitions;
    }
}
