/*
 * Binds the views of a recommended-video item: a play icon, a cover image, four text fields and an
 * action icon, all under a LinearLayout root. inflate inflates the item layout and hands it to
 * bind, which fetches each required child in a fixed order and passes them, with the root, to the
 * private constructor. The root is stored twice, as rootView and as smallImageHolder, so both
 * fields point to one view and a change made through one is seen through the other.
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

public final class ItemRecommendedVideoBinding implements ViewBinding {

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

    @NonNull
    public final NepaliTextView txtPublishedTime;

    @NonNull
    public final NepaliTextView txtVideoTitle;

    @NonNull
    public final ImageView videoAction;

    /**
     * Not looked up by id: bind fills it from the root itself, so it holds the same object that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout smallImageHolder;

    /**
     * smallImageHolder comes between the images and the text views in this parameter list, so the
     * call in bind must follow this order rather than the order of the field declarations.
     */
    private ItemRecommendedVideoBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView icPlay,
            @NonNull ImageView imgVideoCover,
            @NonNull LinearLayout smallImageHolder,
            @NonNull NepaliTextView txtDuration,
            @NonNull NepaliTextView txtPartnerName,
            @NonNull NepaliTextView txtPublishedTime,
            @NonNull NepaliTextView txtVideoTitle,
            @NonNull ImageView videoAction
    ) {
        this.rootView = rootView;
        this.icPlay = icPlay;
        this.imgVideoCover = imgVideoCover;
        this.smallImageHolder = smallImageHolder;
        this.txtDuration = txtDuration;
        this.txtPartnerName = txtPartnerName;
        this.txtPublishedTime = txtPublishedTime;
        this.txtVideoTitle = txtVideoTitle;
        this.videoAction = videoAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The lookup order is ic_play, img_video_cover, txt_duration, txt_partner_name,
     * txt_published_time, txt_video_title, video_action; if txt_duration and video_action are both
     * absent, only txt_duration appears in the exception.
     */
    @NonNull
    public static ItemRecommendedVideoBinding bind(@NonNull View view) {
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

            // The root layout itself serves as the small image holder.
            LinearLayout smallImageHolder = (LinearLayout) view;

            // The root was cast just above, after only two lookups, so a root that is not a
            // LinearLayout throws ClassCastException here even when later children are missing.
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

            id = R.id.txt_published_time;
            NepaliTextView txtPublishedTime = ViewBindings.findChildViewById(view, id);
            if (txtPublishedTime == null) {
                break missingId;
            }

            id = R.id.txt_video_title;
            NepaliTextView txtVideoTitle = ViewBindings.findChildViewById(view, id);
            if (txtVideoTitle == null) {
                break missingId;
            }

            id = R.id.video_action;
            ImageView videoAction = ViewBindings.findChildViewById(view, id);
            if (videoAction == null) {
                break missingId;
            }

            // The root goes in twice here: once as rootView and again through smallImageHolder.
            return new ItemRecommendedVideoBinding((LinearLayout) view, icPlay, imgVideoCover,
                    smallImageHolder, txtDuration, txtPartnerName, txtPublishedTime,
                    txtVideoTitle, videoAction);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemRecommendedVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendedVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false means bind receives the item root rather than the parent,
        // whether or not the root is added to the parent below.
        View root = inflater.inflate(R.layout.item_recommended_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
