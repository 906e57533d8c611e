/*
 * Holds a message and a list of action definitions. The list starts empty and the getter returns
 * the field itself, so with no setter, callers add definitions through getDefinitions.
 */
package com.norvofen.sociallayer;

import com.norvofen.sociallayer.ui.ActivityActionDefinition;

import java.util.ArrayList;
import java.util.List;

public class ActivityAction {

    private String message;

    private List<ActivityActionDefinition> definitions = new ArrayList<>();


    public List<ActivityActionDefinition> getDefinitions() {
        return definitions;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
