/*
 * Binds the layout_share_language tree, a ConstraintLayout root, to four ImageView fields:
 * emailSendButton, fbShareBtn, messengerSendButton and tweetSendButton. Callers get a binding from
 * inflate, which builds the tree, or from bind, which takes an existing root. bind finds each
 * image by id in a fixed order. It returns the binding only when all four exist and the root is a
 * ConstraintLayout.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutShareLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emailSendButton;

  @NonNull
  public final ImageView fbShareBtn;

  @NonNull
  public final ImageView messengerSendButton;

  @NonNull
  public final ImageView tweetSendButton;

  private LayoutShareLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emailSendButton, @NonNull ImageView fbShareBtn,
      @NonNull ImageView messengerSendButton, @NonNull ImageView tweetSendButton) {
    this.rootView = rootView;
    this.emailSendButton = emailSendButton;
    this.fbShareBtn = fbShareBtn;
    this.messengerSendButton = messengerSendButton;
    this.tweetSendButton = tweetSendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params from that
    // parent. The manual addView below is then the only attach step.
    View root = inflater.inflate(R.layout.layout_share_language, parent, false);
    // A true flag with a null parent throws here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run email, fb, messenger, tweet, and the first null ends the block. If both
    // fb_share_btn and tweet_send_button are absent, the error names fb_share_btn, since the loop
    // never reaches the tweet lookup.
    missingId: {
      id = R.id.email_send_button;
      ImageView emailSendButton = ViewBindings.findChildViewById(rootView, id);
      if (emailSendButton == null) {
        break missingId;
      }

      id = R.id.fb_share_btn;
      ImageView fbShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (fbShareBtn == null) {
        break missingId;
      }

      id = R.id.messenger_send_button;
      ImageView messengerSendButton = ViewBindings.findChildViewById(rootView, id);
      if (messengerSendButton == null) {
        break missingId;
      }

      id = R.id.tweet_send_button;
      ImageView tweetSendButton = ViewBindings.findChildViewById(rootView, id);
      if (tweetSendButton == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, and it throws ClassCastException for a
      // root of any other type.
      return new LayoutShareLanguageBinding((ConstraintLayout) rootView, emailSendButton, fbShareBtn,
          messengerSendButton, tweetSendButton);
    }
    // id still holds the last id tried, which is the missing one, so its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
