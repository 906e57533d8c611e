/*
 * Binds a horizontal small-image video item under a LinearLayout root: a play icon, a cover image,
 * a duration, a partner name, a translatable title, a view count and an action icon. Both inflate
 * overloads end in bind, which checks the seven children in a fixed order and builds the binding
 * through the private constructor once all are found. Unlike the recommended-video binding, the
 * title here is a NepaliTranslatableTextView, and the root is kept in only one field.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ItemSmallImgVideoHzntlBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icPlay;

    @NonNull
    public final ImageView imgVideoCover;

    @NonNull
    public final NepaliTextView txtDuration;

    @NonNull
    public final NepaliTextView txtPartnerName;

    /**
     * The view with the txt_video_title id must be this class or a subclass; any other class under
     * that id makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final NepaliTranslatableTextView txtVideoTitle;

    @NonNull
    public final NepaliTextView txtViewsCount;

    @NonNull
    public final ImageView videoAction;

    private ItemSmallImgVideoHzntlBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView icPlay,
            @NonNull ImageView imgVideoCover,
            @NonNull NepaliTextView txtDuration,
            @NonNull NepaliTextView txtPartnerName,
            @NonNull NepaliTranslatableTextView txtVideoTitle,
            @NonNull NepaliTextView txtViewsCount,
            @NonNull ImageView videoAction
    ) {
        this.rootView = rootView;
        this.icPlay = icPlay;
        this.imgVideoCover = imgVideoCover;
        this.txtDuration = txtDuration;
        this.txtPartnerName = txtPartnerName;
        this.txtVideoTitle = txtVideoTitle;
        this.txtViewsCount = txtViewsCount;
        this.videoAction = videoAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookup order is ic_play, img_video_cover, txt_duration, txt_partner_name, txt_video_title,
     * txt_views_count, video_action; for example, a layout lacking txt_views_count gets past five
     * checks and the message names txt_views_count.
     */
    @NonNull
    public static ItemSmallImgVideoHzntlBinding bind(@NonNull View view) {
        // Required children are looked up in turn; the id of the first missing one is reported.
        int id;
        missingId:
        {
            id = R.id.ic_play;
            ImageView icPlay = ViewBindings.findChildViewById(view, id);
            if (icPlay == null) {
                break missingId;
            }

            id = R.id.img_video_cover;
            ImageView imgVideoCover = ViewBindings.findChildViewById(view, id);
            if (imgVideoCover == null) {
                break missingId;
            }

            id = R.id.txt_duration;
            NepaliTextView txtDuration = ViewBindings.findChildViewById(view, id);
            if (txtDuration == null) {
                break missingId;
            }

            id = R.id.txt_partner_name;
            NepaliTextView txtPartnerName = ViewBindings.findChildViewById(view, id);
            if (txtPartnerName == null) {
                break missingId;
            }

            id = R.id.txt_video_title;
            NepaliTranslatableTextView txtVideoTitle = ViewBindings.findChildViewById(view, id);
            if (txtVideoTitle == null) {
                break missingId;
            }

            id = R.id.txt_views_count;
            NepaliTextView txtViewsCount = ViewBindings.findChildViewById(view, id);
            if (txtViewsCount == null) {
                break missingId;
            }

            id = R.id.video_action;
            ImageView videoAction = ViewBindings.findChildViewById(view, id);
            if (videoAction == null) {
                break missingId;
            }

            // The root is cast only here, after every child has been found, so a missing child is
            // reported before a wrong root type.
            return new ItemSmallImgVideoHzntlBinding((LinearLayout) view, icPlay, imgVideoCover,
                    txtDuration, txtPartnerName, txtVideoTitle, txtViewsCount, videoAction);
        }
        // Reached only through a break, and every break follows a null lookup, so id is the id of
        // the child that was not found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSmallImgVideoHzntlBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout parameters and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmallImgVideoHzntlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_small_img_video_hzntl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
