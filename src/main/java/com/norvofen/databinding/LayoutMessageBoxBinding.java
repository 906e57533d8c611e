/*
 * Binds the message-box layout: a material card root holding three frame layouts, a constraint
 * layout, a translatable title text and a recycler view. The inflate overloads create the tree and
 * hand it to bind. bind resolves all six children by id and either returns a fully populated
 * holder or throws naming the first missing id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutMessageBoxBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flTitle;

  /**
   * This is a descendant found by R.id.root, not the card returned by getRoot(); the two are
   * separate views.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NepaliTranslatableTextView tvTitle;

  private LayoutMessageBoxBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView childRecyclerView, @NonNull FrameLayout flBg,
      @NonNull FrameLayout flRoot, @NonNull FrameLayout flTitle, @NonNull ConstraintLayout root,
      @NonNull NepaliTranslatableTextView tvTitle) {
    this.rootView = rootView;
    this.childRecyclerView = childRecyclerView;
    this.flBg = flBg;
    this.flRoot = flRoot;
    this.flTitle = flTitle;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local named root is the inflated card itself and is unrelated to the root field.
    // Inflating without attaching keeps the card as the returned view.
    View root = inflater.inflate(R.layout.layout_message_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. id is updated before each lookup, so
    // the message after the block names that id. For example, if childRecyclerView and flBg are
    // found but flRoot is not, the exception names the resource entry for R.id.flRoot.
    missingId: {
      id = R.id.childRecyclerView;
      RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.flBg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.flRoot;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NepaliTranslatableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutMessageBoxBinding((MaterialCardView) rootView, childRecyclerView, flBg,
          flRoot, flTitle, root, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    // Callers see this NullPointerException when a layout lacks a required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
