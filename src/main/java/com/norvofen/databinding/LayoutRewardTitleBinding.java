/*
 * Gives typed access to a FrameLayout title layout with a background FrameLayout and a
 * NepaliTranslatableTextView title. inflate creates the tree and calls bind. bind resolves both
 * children by id and throws a NullPointerException naming the first id not found.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutRewardTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child FrameLayout found by id, separate from the root FrameLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final NepaliTranslatableTextView tvTitle;

  private LayoutRewardTitleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull NepaliTranslatableTextView tvTitle) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so bind sees this layout's own root. When attachToParent
    // is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_reward_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardTitleBinding bind(@NonNull View rootView) {
    int id;
    // flBg is checked before tvTitle, so after a break id holds whichever of the two failed first.
    missingId: {
      id = R.id.flBg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NepaliTranslatableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutRewardTitleBinding((FrameLayout) rootView, flBg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
