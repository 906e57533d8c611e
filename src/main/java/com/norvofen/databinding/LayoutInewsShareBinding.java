/*
 * Binds a share panel whose FrameLayout root holds four FrameLayout send targets, an email text
 * view and a progress bar. Callers inflate or bind it, then attach click handlers and toggle the
 * progress bar through the typed fields. bind finds all six children in one pass and throws at the
 * first one that is absent, naming it in the message.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutInewsShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as FrameLayout rather than a button, so callers set click listeners on the container
   * itself. The same holds for fbShareBtn, messengerSendButton and tweetSendButton.
   */
  @NonNull
  public final FrameLayout emailSendButton;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final FrameLayout fbShareBtn;

  @NonNull
  public final FrameLayout messengerSendButton;

  /**
   * Uses the same id name as the loading layout's progress bar. findChildViewById only searches
   * under this root, so a progress view elsewhere in the screen is not picked up here.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout tweetSendButton;

  private LayoutInewsShareBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout emailSendButton, @NonNull TextView emailTextView,
      @NonNull FrameLayout fbShareBtn, @NonNull FrameLayout messengerSendButton,
      @NonNull ProgressBar progress, @NonNull FrameLayout tweetSendButton) {
    this.rootView = rootView;
    this.emailSendButton = emailSendButton;
    this.emailTextView = emailTextView;
    this.fbShareBtn = fbShareBtn;
    this.messengerSendButton = messengerSendButton;
    this.progress = progress;
    this.tweetSendButton = tweetSendButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInewsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInewsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. The parent only supplies
    // layout parameters until addView, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_inews_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInewsShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each assigns id first. If, for example,
    // messenger_send_button is absent, the first three checks pass, the fourth breaks, and id
    // still holds that view's id when control leaves the block.
    missingId: {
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

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tweet_send_button;
      FrameLayout tweetSendButton = ViewBindings.findChildViewById(rootView, id);
      if (tweetSendButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new LayoutInewsShareBinding((FrameLayout) rootView, emailSendButton, emailTextView,
          fbShareBtn, messengerSendButton, progress, tweetSendButton);
    }
    // getResourceName gives the package-qualified name of the missing id, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
