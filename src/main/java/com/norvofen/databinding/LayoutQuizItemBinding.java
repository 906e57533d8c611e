/*
 * Holds the views of a quiz list card whose root is a CardView, including a MaterialButton, a
 * FrameLayout, an ImageView and two text views. inflate builds the tree and calls bind, which
 * resolves the children in order. It throws an exception naming the first id it cannot find. The
 * root field is the root view itself, not a looked-up child.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutQuizItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnPlayNow;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivCover;

  /**
   * Same object as rootView, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final NepaliTranslatableTextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private LayoutQuizItemBinding(@NonNull CardView rootView, @NonNull MaterialButton btnPlayNow,
      @NonNull FrameLayout flBg, @NonNull ImageView ivCover, @NonNull CardView root,
      @NonNull NepaliTranslatableTextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPlayNow = btnPlayNow;
    this.flBg = flBg;
    this.ivCover = ivCover;
    this.root = root;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens below, and with attachToParent
    // true a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_quiz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break reports the first missing view, in the order
    // btnPlayNow, flBg, ivCover, tvStatus, tvTitle.
    missingId: {
      id = R.id.btnPlayNow;
      MaterialButton btnPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayNow == null) {
        break missingId;
      }

      id = R.id.flBg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a CardView throws ClassCastException
      // here, before tvStatus and tvTitle are checked.
      CardView root = (CardView) rootView;

      id = R.id.tvStatus;
      NepaliTranslatableTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutQuizItemBinding((CardView) rootView, btnPlayNow, flBg, ivCover, root, tvStatus,
          tvTitle);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
