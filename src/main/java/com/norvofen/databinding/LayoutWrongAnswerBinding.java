/*
 * Gives typed access to the wrong-answer card layout: its card root plus a button, a frame, an
 * image and two text views. Both inflate overloads end in bind, which looks up each child once,
 * checks that it exists and passes them all to the private constructor. The fields are final, so
 * one binding always refers to the same view tree.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once an object exists.
 */
public final class LayoutWrongAnswerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton btnChallangeFriend;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivWrong;

  @NonNull
  public final TextView lblWrong;

  @NonNull
  public final TextView tvWrongDesc;

  private LayoutWrongAnswerBinding(@NonNull MaterialCardView rootView,
      @NonNull NepaliTranslatableMaterialButton btnChallangeFriend, @NonNull FrameLayout flBg,
      @NonNull ImageView ivWrong, @NonNull TextView lblWrong, @NonNull TextView tvWrongDesc) {
    this.rootView = rootView;
    this.btnChallangeFriend = btnChallangeFriend;
    this.flBg = flBg;
    this.ivWrong = ivWrong;
    this.lblWrong = lblWrong;
    this.tvWrongDesc = tvWrongDesc;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWrongAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is built without parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWrongAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params and the call
    // returns the layout's own root, not the parent; attaching is then done by hand. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_wrong_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWrongAnswerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // If ivWrong and lblWrong are both absent, the error names ivWrong, because checks run in
      // this order.
      id = R.id.btnChallangeFriend;
      NepaliTranslatableMaterialButton btnChallangeFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnChallangeFriend == null) {
        break missingId;
      }

      id = R.id.flBg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.ivWrong;
      ImageView ivWrong = ViewBindings.findChildViewById(rootView, id);
      if (ivWrong == null) {
        break missingId;
      }

      id = R.id.lblWrong;
      TextView lblWrong = ViewBindings.findChildViewById(rootView, id);
      if (lblWrong == null) {
        break missingId;
      }

      id = R.id.tvWrongDesc;
      TextView tvWrongDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongDesc == null) {
        break missingId;
      }

      // Assumes the layout's root is a MaterialCardView; any other root type fails here with a
      // ClassCastException.
      return new LayoutWrongAnswerBinding((MaterialCardView) rootView, btnChallangeFriend, flBg,
          ivWrong, lblWrong, tvWrongDesc);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
