package com.norvofen.everestdb;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * User-unique counters of which a user is counted in one only, such as the reactions to an item.
 */
public class OneOfManyCounterReference {
    private final CounterGroupReference group;
    private final List<String> options;

    OneOfManyCounterReference(CounterGroupReference group, List<String> options) {
        this.group = group;
        this.options = options;
    }

    /**
     * Counts the user in the option and no longer in any other.
     */
    public Task<CounterUpdateResult> incr(String option) {
        List<Task<CounterUpdateResult>> others = new ArrayList<>();
        for (String other : options) {
            if (!other.equals(option)) {
                others.add(decr(other));
            }
        }
        return Tasks.whenAll(others).onSuccessTask(v -> group.userUnique(option).increment());
    }

    /**
     * Moves the user's count from the previous option to this one.
     */
    public Task<CounterUpdateResult> incr(String option, String previousOption) {
        return decr(previousOption).onSuccessTask(v -> group.userUnique(option).increment());
    }

    public Task<CounterUpdateResult> decr(String option) {
        return group.userUnique(option).decrement();
    }
}
