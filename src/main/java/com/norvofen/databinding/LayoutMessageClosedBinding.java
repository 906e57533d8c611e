/*
 * Binds the closed-message layout, whose root is a constraint layout holding a translatable chat
 * text and a frame layout. The root is exposed twice, through getRoot() and through the
 * constraintLayout field, because bind assigns the same object to both. Only the two children need
 * a lookup.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutMessageClosedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final NepaliTranslatableTextView tvChatMessage;

  @NonNull
  public final FrameLayout tvChatMessageBg;

  private LayoutMessageClosedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull NepaliTranslatableTextView tvChatMessage, @NonNull FrameLayout tvChatMessageBg) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.tvChatMessage = tvChatMessage;
    this.tvChatMessageBg = tvChatMessageBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageClosedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the view passed to bind is the
    // layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_message_closed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageClosedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException rather than a missing-id error. id needs no value here because no break
      // can happen before its next assignment.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.tvChatMessage;
      NepaliTranslatableTextView tvChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMessage == null) {
        break missingId;
      }

      id = R.id.tvChatMessageBg;
      FrameLayout tvChatMessageBg = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMessageBg == null) {
        break missingId;
      }

      return new LayoutMessageClosedBinding((ConstraintLayout) rootView, constraintLayout,
          tvChatMessage, tvChatMessageBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
