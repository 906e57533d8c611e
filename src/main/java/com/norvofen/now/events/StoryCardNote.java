package com.norvofen.now.events;

import com.norvofen.entity.Note;
import com.norvofen.library.nepcal.NepaliDate;

import java.util.List;

/**
 * The user's note for a day. State: 0 logged out, 1 loading, 2 error, 3 no note, 4 note shown.
 */
public class StoryCardNote extends StoryCard {
    private Note noteItem;
    private List<Note> notes;
    private int state;

    public StoryCardNote(Note noteItem) {
        this.noteItem = noteItem;
        setType(TYPE.NOTE);
    }

    public Note getNoteItem() {
        return noteItem;
    }

    public void setNote(Note noteItem) {
        this.noteItem = noteItem;
    }

    public void setNotes(List<Note> notes) {
        this.notes = notes;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** Days from today to the user's next note; Integer.MAX_VALUE when none lies ahead. */
    public int getDayOffset() {
        int offset = Integer.MAX_VALUE;
        if (notes == null) {
            return offset;
        }
        int today = NepaliDate.getToday().getDaysSinceReferenceDate();
        for (Note note : notes) {
            if (note.getNepaliDate() == null) {
                continue;
            }
            int days = NepaliDate.parseDate(note.getNepaliDate()).getDaysSinceReferenceDate() - today;
            if (days >= 0 && days < offset) {
                offset = days;
            }
        }
        return offset;
    }
}
