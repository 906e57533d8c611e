/*
 * Binds the card_jyotish_list layout, a ConstraintLayout root holding a RecyclerView and a title
 * view. bind checks only the two child ids; the root itself is exposed twice, as the private
 * rootView returned by getRoot and as the public root field.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class CardJyotishListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root by cast rather than by id lookup, so it can never
   * be reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvJyotish;

  @NonNull
  public final NepaliTranslatableTextView tvTitle;

  private CardJyotishListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvJyotish,
      @NonNull NepaliTranslatableTextView tvTitle) {
    this.rootView = rootView;
    this.root = root;
    this.rvJyotish = rvJyotish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardJyotishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardJyotishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_jyotish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardJyotishListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child can be reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookups run in this order, so if both children are absent the message names rv_jyotish.
      id = R.id.rv_jyotish;
      RecyclerView rvJyotish = ViewBindings.findChildViewById(rootView, id);
      if (rvJyotish == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NepaliTranslatableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CardJyotishListBinding((ConstraintLayout) rootView, root, rvJyotish, tvTitle);
    }
    // Only reached after a break, so id holds one of the two child ids, never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
