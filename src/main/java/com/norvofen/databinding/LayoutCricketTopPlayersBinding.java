/*
 * Inflates or wraps the layout_cricket_top_players view tree and holds typed references to its
 * CardView root and nine children. The children form two matching groups of image, label, name and
 * summary views, plus a single divider. inflate only builds the root and hands it to bind. bind
 * finds every child by ID and returns a fully populated binding, or throws an exception that names
 * the first ID it could not find.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;

public final class LayoutCricketTopPlayersBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a CardView, the class bind casts the root to.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView batsmanImage;

  @NonNull
  public final TextView batsmanLabel;

  @NonNull
  public final TextView batsmanName;

  @NonNull
  public final TextView batsmanSummary;

  @NonNull
  public final CircleImageView bowlerImage;

  @NonNull
  public final TextView bowlerLabel;

  @NonNull
  public final TextView bowlerName;

  @NonNull
  public final TextView bowlerSummary;

  @NonNull
  public final View divider;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has found.
   */
  private LayoutCricketTopPlayersBinding(@NonNull CardView rootView,
      @NonNull CircleImageView batsmanImage, @NonNull TextView batsmanLabel,
      @NonNull TextView batsmanName, @NonNull TextView batsmanSummary,
      @NonNull CircleImageView bowlerImage, @NonNull TextView bowlerLabel,
      @NonNull TextView bowlerName, @NonNull TextView bowlerSummary, @NonNull View divider) {
    this.rootView = rootView;
    this.batsmanImage = batsmanImage;
    this.batsmanLabel = batsmanLabel;
    this.batsmanName = batsmanName;
    this.batsmanSummary = batsmanSummary;
    this.bowlerImage = bowlerImage;
    this.bowlerLabel = bowlerLabel;
    this.bowlerName = bowlerName;
    this.bowlerSummary = bowlerSummary;
    this.divider = divider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCricketTopPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the CardView root keeps no parent LayoutParams until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCricketTopPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the CardView root itself, while a non-null
    // parent still provides its LayoutParams.
    View root = inflater.inflate(R.layout.layout_cricket_top_players, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCricketTopPlayersBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it holds the ID that came back null.
    int id;
    // The batsman views are checked first, then the bowler views, then the divider; if all four
    // batsman views and bowler_image and bowler_label exist but bowler_name does not, id ends as
    // R.id.bowler_name and the last two lookups never run.
    missingId: {
      id = R.id.batsman_image;
      // The found view is cast to CircleImageView on assignment, so a view of another class under
      // this ID throws ClassCastException.
      CircleImageView batsmanImage = ViewBindings.findChildViewById(rootView, id);
      if (batsmanImage == null) {
        break missingId;
      }

      id = R.id.batsman_label;
      TextView batsmanLabel = ViewBindings.findChildViewById(rootView, id);
      if (batsmanLabel == null) {
        break missingId;
      }

      id = R.id.batsman_name;
      TextView batsmanName = ViewBindings.findChildViewById(rootView, id);
      if (batsmanName == null) {
        break missingId;
      }

      id = R.id.batsman_summary;
      TextView batsmanSummary = ViewBindings.findChildViewById(rootView, id);
      if (batsmanSummary == null) {
        break missingId;
      }

      id = R.id.bowler_image;
      CircleImageView bowlerImage = ViewBindings.findChildViewById(rootView, id);
      if (bowlerImage == null) {
        break missingId;
      }

      id = R.id.bowler_label;
      TextView bowlerLabel = ViewBindings.findChildViewById(rootView, id);
      if (bowlerLabel == null) {
        break missingId;
      }

      id = R.id.bowler_name;
      TextView bowlerName = ViewBindings.findChildViewById(rootView, id);
      if (bowlerName == null) {
        break missingId;
      }

      id = R.id.bowler_summary;
      TextView bowlerSummary = ViewBindings.findChildViewById(rootView, id);
      if (bowlerSummary == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The layout root must be a CardView; any other class makes this cast throw
      // ClassCastException.
      return new LayoutCricketTopPlayersBinding((CardView) rootView, batsmanImage, batsmanLabel,
          batsmanName, batsmanSummary, bowlerImage, bowlerLabel, bowlerName, bowlerSummary,
          divider);
    }
    // The numeric ID is turned into its package:id/entry name so the exception message says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
