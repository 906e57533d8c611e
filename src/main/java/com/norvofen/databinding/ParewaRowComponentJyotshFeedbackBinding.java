/*
 * Wraps the views of one feedback row layout in typed fields, so callers can reach the rating bar,
 * feedback text, edited marker, time, user image and user name without repeated lookups. An
 * instance comes from either inflate overload, which builds the layout and passes its root to
 * bind, or from bind called directly on a root the caller already holds. bind looks up each
 * required child by id and either returns a binding with every field filled or throws. Because the
 * constructor is private and runs only after all checks pass, a returned binding never holds a
 * null view.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaRowComponentJyotshFeedbackBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, so the root stays typed as the ConstraintLayout
     * that bind casts it to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RatingBar consultantRating;

    @NonNull
    public final NepaliTranslatableTextView feedback;

    @NonNull
    public final NepaliTranslatableTextView isEdited;

    @NonNull
    public final TextView time;

    @NonNull
    public final CircleImageView userImage;

    @NonNull
    public final NepaliTranslatableTextView userName;

    /**
     * Private, so instances come only from bind, after every child has been checked for null.
     */
    private ParewaRowComponentJyotshFeedbackBinding(@NonNull ConstraintLayout rootView,
            @NonNull RatingBar consultantRating, @NonNull NepaliTranslatableTextView feedback,
            @NonNull NepaliTranslatableTextView isEdited, @NonNull TextView time,
            @NonNull CircleImageView userImage, @NonNull NepaliTranslatableTextView userName) {
        this.rootView = rootView;
        this.consultantRating = consultantRating;
        this.feedback = feedback;
        this.isEdited = isEdited;
        this.time = time;
        this.userImage = userImage;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the inflater has no parent from which to build
     * layout parameters for the root.
     */
    @NonNull
    public static ParewaRowComponentJyotshFeedbackBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParewaRowComponentJyotshFeedbackBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout parameters from
        // the parent, while the actual add is left to the explicit step below.
        View root = inflater.inflate(R.layout.parewa_row_component_jyotsh_feedback, parent, false);
        // Setting attachToParent to true requires a non-null parent; with a null parent, the
        // addView call throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParewaRowComponentJyotshFeedbackBinding bind(@NonNull View rootView) {
        // Stops at the first missing child and reports its id.
        int id;
        missingId: {
            // id is assigned before each lookup, so after a break it still holds the id that
            // failed, and the code after the block turns that id into a name.
            id = R.id.consultant_rating;
            RatingBar consultantRating = ViewBindings.findChildViewById(rootView, id);
            if (consultantRating == null) {
                break missingId;
            }

            id = R.id.feedback;
            NepaliTranslatableTextView feedback = ViewBindings.findChildViewById(rootView, id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.isEdited;
            NepaliTranslatableTextView isEdited = ViewBindings.findChildViewById(rootView, id);
            if (isEdited == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.user_image;
            CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }

            id = R.id.user_name;
            NepaliTranslatableTextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type fails
            // here with a ClassCastException, even when every child is present.
            return new ParewaRowComponentJyotshFeedbackBinding((ConstraintLayout) rootView,
                    consultantRating, feedback, isEdited, time, userImage, userName);
        }
        // For example, if the row lacks the feedback view, id still holds R.id.feedback.
        // getResourceName then returns a name of the form package:id/feedback, which becomes the
        // tail of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
