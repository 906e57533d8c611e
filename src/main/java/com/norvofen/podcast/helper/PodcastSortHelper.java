/*
 * Sorts a list of episodes in place with one comparator: dates compared as text in reverse order,
 * and a missing date placed after any present one. A null list is left alone.
 */
package com.norvofen.podcast.helper;

import com.norvofen.podcast.model.Episode;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Orders episodes newest first by their published date; episodes without one go last.
 */
public class PodcastSortHelper {
    public static void sortEpisodes(List<Episode> episodes) {
        if (episodes == null) {
            return;
        }
        Collections.sort(episodes, new Comparator<Episode>() {
            @Override
            public int compare(Episode first, Episode second) {
                String a = first.getPublishedDate();
                String b = second.getPublishedDate();
                if (a == null || b == null) {
                    // Worked case: a null and b "2020-01-05" returns 1, so first goes after
                    // second; both null returns 0 and their order is kept, since Collections.sort
                    // is stable.
                    return a == null ? (b == null ? 0 : 1) : -1;
                }
                // The arguments are swapped, giving descending text order: "2020-01-05" against
                // "2019-12-31" is negative, so the 2020 episode comes first.
                return b.compareTo(a);
            }
        });
    }
}
