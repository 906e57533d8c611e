/*
 * Turns a list of categories into one group part per category, in list order; each group then
 * expands into that category's header, podcast list and divider.
 */
package com.norvofen.podcast.ui.categories;

import com.norvofen.fragments.podcast.PodcastComponent;
import com.norvofen.library.multirow.GroupPartDefinition;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.podcast.model.CategoryPodcastDto;

import java.util.ArrayList;
import java.util.List;

public class CategoriesGroupPartDefinition implements GroupPartDefinition<PodcastComponent> {
    private final List<CategoryPodcastDto> categoryDtos;

    public CategoriesGroupPartDefinition(List<CategoryPodcastDto> categoryDtos) {
        this.categoryDtos = categoryDtos;
    }

    @Override
    public List<PartDefinition<PodcastComponent>> getParts(PodcastComponent component) {
        List<PartDefinition<PodcastComponent>> partDefinitions = new ArrayList<>();
        // A null list and an empty list both give an empty result, and a duplicate entry yields a
        // repeated section.
        if (categoryDtos != null) {
            for (CategoryPodcastDto categoryPodcastDto : categoryDtos) {
                partDefinitions.add(new CategoriesDtoGroupPartDefinition(categoryPodcastDto));
            }
        }
        return partDefinitions;
    }
}
