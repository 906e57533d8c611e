/*
 * Binds a testimonial card layout whose root is a MaterialCardView and holds seven required
 * children: a rating bar, a divider, feedback text, and an image and a name for both the jyotish
 * and the user. The inflate overloads create the card from its layout and pass the root to bind.
 * bind resolves the children in a fixed order and builds the binding only when all seven exist.
 * Callers then read the public final fields directly and use getRoot to place or reuse the card.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaRowComponentJyotshTestimonialBinding implements ViewBinding {
    /**
     * Typed as MaterialCardView, which matches the cast bind performs, so getRoot can return
     * card-specific type information.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final RatingBar consultantRating;

    /**
     * Declared as a plain View, so any view type carrying the divider id satisfies the lookup in
     * bind.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final NepaliTranslatableTextView feedback;

    @NonNull
    public final CircleImageView jyotishImage;

    @NonNull
    public final NepaliTranslatableTextView jyotishName;

    @NonNull
    public final CircleImageView userImage;

    @NonNull
    public final NepaliTranslatableTextView userName;

    /**
     * Reachable only through bind, which guarantees that all eight references passed in are
     * non-null.
     */
    private ParewaRowComponentJyotshTestimonialBinding(@NonNull MaterialCardView rootView,
            @NonNull RatingBar consultantRating, @NonNull View divider,
            @NonNull NepaliTranslatableTextView feedback, @NonNull CircleImageView jyotishImage,
            @NonNull NepaliTranslatableTextView jyotishName, @NonNull CircleImageView userImage,
            @NonNull NepaliTranslatableTextView userName) {
        this.rootView = rootView;
        this.consultantRating = consultantRating;
        this.divider = divider;
        this.feedback = feedback;
        this.jyotishImage = jyotishImage;
        this.jyotishName = jyotishName;
        this.userImage = userImage;
        this.userName = userName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate with a null parent and attachToParent set to false; the caller must
     * add the returned root to a container itself.
     */
    @NonNull
    public static ParewaRowComponentJyotshTestimonialBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParewaRowComponentJyotshTestimonialBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached. Attaching, when requested, happens in the next
        // step, so inflation and the add stay separate.
        View root = inflater.inflate(R.layout.parewa_row_component_jyotsh_testimonial, parent, false);
        // A true attachToParent with a null parent makes the addView call throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParewaRowComponentJyotshTestimonialBinding bind(@NonNull View rootView) {
        // Stops at the first missing child and reports its id.
        int id;
        // Each lookup sets id first and breaks out on null. The code after the block therefore
        // runs only on failure, and id names the first missing child in the order
        // consultant_rating, divider, feedback, jyotish_image, jyotish_name, user_image,
        // user_name.
        missingId: {
            id = R.id.consultant_rating;
            RatingBar consultantRating = ViewBindings.findChildViewById(rootView, id);
            if (consultantRating == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.feedback;
            NepaliTranslatableTextView feedback = ViewBindings.findChildViewById(rootView, id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.jyotish_image;
            CircleImageView jyotishImage = ViewBindings.findChildViewById(rootView, id);
            if (jyotishImage == null) {
                break missingId;
            }

            id = R.id.jyotish_name;
            NepaliTranslatableTextView jyotishName = ViewBindings.findChildViewById(rootView, id);
            if (jyotishName == null) {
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

            // Reached only when all seven lookups succeed. A root that is not a MaterialCardView
            // still fails here with a ClassCastException.
            return new ParewaRowComponentJyotshTestimonialBinding((MaterialCardView) rootView,
                    consultantRating, divider, feedback, jyotishImage, jyotishName, userImage,
                    userName);
        }
        // For example, if both jyotish_image and user_name are absent, the break happens at
        // jyotish_image, so only that id's resource name appears in the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
