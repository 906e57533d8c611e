/*
 * Binds a row under a ConstraintLayout root that holds an image inside a card container, a status
 * icon, a name text, a status text and an action icon. Construction runs through inflate or
 * directly through bind. bind needs all six children, checked in the order action, img_dp,
 * img_dp_container, img_status, txt_name, txt_status, and only then calls the private constructor.
 * The fields are final, so a binding keeps the same view references for its whole life.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ItemRectangleImgViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView action;

    /**
     * imgDp and imgDpContainer are each found by id from the root; the lookup does not check that
     * the image sits inside the card.
     */
    @NonNull
    public final ImageView imgDp;

    @NonNull
    public final CardView imgDpContainer;

    /**
     * Typed as AppCompatImageView, so the view with the img_status id must be that class or a
     * subclass, or assigning the lookup result in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView imgStatus;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtStatus;

    private ItemRectangleImgViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView action,
            @NonNull ImageView imgDp,
            @NonNull CardView imgDpContainer,
            @NonNull AppCompatImageView imgStatus,
            @NonNull TextView txtName,
            @NonNull TextView txtStatus
    ) {
        this.rootView = rootView;
        this.action = action;
        this.imgDp = imgDp;
        this.imgDpContainer = imgDpContainer;
        this.imgStatus = imgStatus;
        this.txtName = txtName;
        this.txtStatus = txtStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Example: if only txt_status is missing, the first five lookups succeed and control falls to
     * the throw with id set to txt_status.
     */
    @NonNull
    public static ItemRectangleImgViewBinding bind(@NonNull View view) {
        // Required children are looked up in turn; the id of the first missing one is reported.
        int id;
        missingId:
        {
            id = R.id.action;
            ImageView action = ViewBindings.findChildViewById(view, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.img_dp;
            ImageView imgDp = ViewBindings.findChildViewById(view, id);
            if (imgDp == null) {
                break missingId;
            }

            id = R.id.img_dp_container;
            CardView imgDpContainer = ViewBindings.findChildViewById(view, id);
            if (imgDpContainer == null) {
                break missingId;
            }

            id = R.id.img_status;
            AppCompatImageView imgStatus = ViewBindings.findChildViewById(view, id);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(view, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_status;
            TextView txtStatus = ViewBindings.findChildViewById(view, id);
            if (txtStatus == null) {
                break missingId;
            }

            // The arguments follow the constructor's order; swapping the two ImageView arguments
            // would still compile but would bind action and imgDp to each other's views.
            return new ItemRectangleImgViewBinding((ConstraintLayout) view, action, imgDp,
                    imgDpContainer, imgStatus, txtName, txtStatus);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemRectangleImgViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching, so the caller decides where the
        // returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRectangleImgViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rectangle_img_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
