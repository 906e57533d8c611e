/*
 * Binds the card_social_share layout: a FrameLayout root with a title, an email label and four
 * FrameLayout share targets. inflate creates the tree and passes it to bind, which looks up six
 * child ids in a fixed order. The first id not found ends the lookups and is reported by resource
 * name in a NullPointerException. When all six are found, the binding holds each view in a final
 * field.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;

public final class CardSocialShareBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Alias of rootView: bind stores the cast root in both.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout emailSendButton;

    /**
     * A plain TextView, unlike title, which is a NepaliTextView. The generic lookup is cast to the
     * declared type on assignment, so a view of another class under this id fails with a
     * ClassCastException.
     */
    @NonNull
    public final TextView emailTextView;

    @NonNull
    public final FrameLayout fbShareBtn;

    @NonNull
    public final FrameLayout messengerSendButton;

    @NonNull
    public final NepaliTextView title;

    @NonNull
    public final FrameLayout tweetSendButton;

    private CardSocialShareBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
                                   @NonNull FrameLayout emailSendButton, @NonNull TextView emailTextView,
                                   @NonNull FrameLayout fbShareBtn, @NonNull FrameLayout messengerSendButton,
                                   @NonNull NepaliTextView title, @NonNull FrameLayout tweetSendButton) {
        this.rootView = rootView;
        this.container = container;
        this.emailSendButton = emailSendButton;
        this.emailTextView = emailTextView;
        this.fbShareBtn = fbShareBtn;
        this.messengerSendButton = messengerSendButton;
        this.title = title;
        this.tweetSendButton = tweetSendButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardSocialShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardSocialShareBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the view is built with parent's layout params but not added.
        // The addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.card_social_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardSocialShareBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each miss jumps past the return to the throw, with id still set to the lookup that
        // failed.
        missingId: {
            // Casting first means a root of the wrong type fails before any child lookup.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.email_send_button;
            FrameLayout emailSendButton = ViewBindings.findChildViewById(rootView, id);
            if (emailSendButton == null) {
                break missingId;
            }

            id = R.id.emailTextView;
            TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
            if (emailTextView == null) {
                break missingId;
            }

            id = R.id.fb_share_btn;
            FrameLayout fbShareBtn = ViewBindings.findChildViewById(rootView, id);
            if (fbShareBtn == null) {
                break missingId;
            }

            id = R.id.messenger_send_button;
            FrameLayout messengerSendButton = ViewBindings.findChildViewById(rootView, id);
            if (messengerSendButton == null) {
                break missingId;
            }

            // The title id is also used by the story article layouts; only the tree under this
            // root is searched, so those views never match here.
            id = R.id.title;
            NepaliTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tweet_send_button;
            FrameLayout tweetSendButton = ViewBindings.findChildViewById(rootView, id);
            if (tweetSendButton == null) {
                break missingId;
            }

            return new CardSocialShareBinding((FrameLayout) rootView, container, emailSendButton,
                    emailTextView, fbShareBtn, messengerSendButton, title, tweetSendButton);
        }
        // For example, if fb_share_btn is missing but the ids before it are present, the message
        // ends in the resource name of fb_share_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
