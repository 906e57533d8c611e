/*
 * Orders items randomly by weight. Each slot is drawn from the items that remain, with a
 * probability in proportion to their weights.
 */
package com.norvofen.library.nativeads;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ProbilitySorter {
    static Random random = new Random(System.currentTimeMillis());

    /**
     * Pick a random index from the given list of weighted items.
     *
     * @param weights a list of weighted items
     * @return a random index
     */
    private static int pickWeightedIndex(List<? extends ProbilitySortable> weights) {
        int totalWeight = 0;
        for (ProbilitySortable weight : weights) {
            totalWeight += weight.getWeight();
        }
        // Random.nextInt rejects a bound of zero or less, so the weights must sum to a positive
        // number.
        int index = random.nextInt(totalWeight);
        int sum = 0;
        // For weights [2,3,5] the total is 10. A drawn index of 4 passes item 0 (sum 2) and stops
        // at item 1 (sum 5), so it returns 1.
        for (int i = 0; i < weights.size(); i++) {
            sum += weights.get(i).getWeight();
            if (index < sum) {
                return i;
            }
        }
        return weights.size() - 1;
    }

    public static <T extends ProbilitySortable> List<T> weightedShuffle(List<T> weightedRequest) {
        // The input list is copied first so that it is left unchanged. An empty input gives an
        // empty result.
        List<T> copyOfWeightedRequest = new ArrayList<>(weightedRequest);
        List<T> shuffledWeight = new ArrayList<>();

        while (copyOfWeightedRequest.size() > 0) {
            int index = pickWeightedIndex(copyOfWeightedRequest);
            shuffledWeight.add(copyOfWeightedRequest.get(index));
            // Removing the picked item means the next draw is weighted only over the items that
            // remain.
            copyOfWeightedRequest.remove(index);
        }

        return shuffledWeight;
    }

    public interface ProbilitySortable {
        int getWeight();
    }
}
