/*
 * Ties the reply detail layout to typed fields: a CommentView, a ReplyView and the toolbar inside
 * a LinearLayout root. inflate creates R.layout.activity_reply_detail and forwards the root to
 * bind. bind locates each view by id, stopping at the first absent one with a NullPointerException
 * that names it. Otherwise it returns a binding whose fields are never null.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;
import com.norvofen.sociallayer.ui.view.CommentView;
import com.norvofen.sociallayer.ui.view.ReplyView;

/**
 * All fields are final and set once by the private constructor, so a binding can only come from
 * bind or inflate.
 */
public final class ActivityReplyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentView comment;

  @NonNull
  public final ReplyView reply;

  @NonNull
  public final Toolbar toolbar;

  private ActivityReplyDetailBinding(@NonNull LinearLayout rootView, @NonNull CommentView comment,
      @NonNull ReplyView reply, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.comment = comment;
    this.reply = reply;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.comment;
      // The comment view is looked up first, so a layout missing both comment and reply reports
      // only comment.
      CommentView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.reply;
      ReplyView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned non-null views, which is what lets
      // every field carry @NonNull.
      return new ActivityReplyDetailBinding((LinearLayout) rootView, comment, reply, toolbar);
    }
    // For the toolbar id, the name resolves to a form ending in ":id/toolbar", which is appended
    // to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
