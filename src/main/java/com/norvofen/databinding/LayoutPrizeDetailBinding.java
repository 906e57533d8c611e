/*
 * Wraps an inflated prize-detail card whose root is a MaterialCardView and keeps direct references
 * to its eleven child views, so callers avoid repeated lookups. Both inflate overloads lead to
 * bind. bind finds every child once, in a fixed order. It either returns a fully populated
 * instance or throws an exception naming the first id it could not find. All view fields are final
 * and are set only in the private constructor, so an instance never exists with a missing view.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutPrizeDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as the concrete
   * MaterialCardView type rather than a plain View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout flSponsor;

  /**
   * The four Guideline fields are looked up like any other child, so removing one from the layout
   * makes bind fail even if no code reads the field.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final CircleImageView ivSponsor;

  @NonNull
  public final NepaliTranslatableTextView lblSponsorName;

  @NonNull
  public final RecyclerView rvWinners;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSponsorName;

  @NonNull
  public final TextView tvTitle;

  private LayoutPrizeDetailBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout flSponsor, @NonNull Guideline glBottom, @NonNull Guideline glLeft,
      @NonNull Guideline glRight, @NonNull Guideline glTop, @NonNull CircleImageView ivSponsor,
      @NonNull NepaliTranslatableTextView lblSponsorName, @NonNull RecyclerView rvWinners,
      @NonNull TextView tvDesc, @NonNull TextView tvSponsorName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flSponsor = flSponsor;
    this.glBottom = glBottom;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glTop = glTop;
    this.ivSponsor = ivSponsor;
    this.lblSponsorName = lblSponsorName;
    this.rvWinners = rvWinners;
    this.tvDesc = tvDesc;
    this.tvSponsorName = tvSponsorName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that parent. Passing
    // false leaves attaching to the step below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_prize_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrizeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id on
    // exactly the first missing view. For example, if only tvDesc is absent, flSponsor through
    // rvWinners succeed, id is R.id.tvDesc, and the exception names that view.
    missingId: {
      id = R.id.flSponsor;
      FrameLayout flSponsor = ViewBindings.findChildViewById(rootView, id);
      if (flSponsor == null) {
        break missingId;
      }

      id = R.id.glBottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.glLeft;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.glRight;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.glTop;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.ivSponsor;
      CircleImageView ivSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsor == null) {
        break missingId;
      }

      id = R.id.lblSponsorName;
      NepaliTranslatableTextView lblSponsorName = ViewBindings.findChildViewById(rootView, id);
      if (lblSponsorName == null) {
        break missingId;
      }

      id = R.id.rvWinners;
      RecyclerView rvWinners = ViewBindings.findChildViewById(rootView, id);
      if (rvWinners == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSponsorName;
      TextView tvSponsorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type raises
      // ClassCastException rather than the missing-id error.
      return new LayoutPrizeDetailBinding((MaterialCardView) rootView, flSponsor, glBottom, glLeft,
          glRight, glTop, ivSponsor, lblSponsorName, rvWinners, tvDesc, tvSponsorName, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
