/*
 * Mutable holder pairing a Uri action with int start and end bounds; the constructor and setters
 * store values as given, with no check that start precedes end.
 */
package com.norvofen.sociallayer.ui;

import android.net.Uri;

public class ActivityActionDefinition {
    private Uri action;
    private int start;
    private int end;

    public ActivityActionDefinition(Uri action, int start, int end) {
        this.action = action;
        this.start = start;
        this.end = end;
    }

    public Uri getAction() {
        return action;
    }

    public int getEnd() {
        return end;
    }

    public int getStart() {
        return start;
    }

    public void setAction(Uri action) {
        this.action = action;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
