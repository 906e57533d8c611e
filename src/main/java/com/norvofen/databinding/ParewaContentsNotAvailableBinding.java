/*
 * Wraps the contents-not-available layout: a CircleImageView and two text views under a
 * ConstraintLayout root. inflate builds the tree from that layout and calls bind. bind looks up
 * all three children and fails with NullPointerException naming the first missing one. The binding
 * keeps the root only to return it from getRoot.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;

public final class ParewaContentsNotAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView emotionIcon;

  @NonNull
  public final TextView notAvailable;

  @NonNull
  public final TextView oppsText;

  private ParewaContentsNotAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView emotionIcon, @NonNull TextView notAvailable,
      @NonNull TextView oppsText) {
    this.rootView = rootView;
    this.emotionIcon = emotionIcon;
    this.notAvailable = notAvailable;
    this.oppsText = oppsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaContentsNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root unattached and without parent layout parameters, so callers
    // add getRoot to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaContentsNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parewa_contents_not_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaContentsNotAvailableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is emotion_icon, not_available, opps_text. With the last two absent, for
    // example, id ends as not_available and that is the name reported.
    missingId: {
      CircleImageView emotionIcon = ViewBindings.findChildViewById(rootView, R.id.emotion_icon);
      if (emotionIcon == null) {
        id = R.id.emotion_icon;
        break missingId;
      }
      TextView notAvailable = ViewBindings.findChildViewById(rootView, R.id.not_available);
      if (notAvailable == null) {
        id = R.id.not_available;
        break missingId;
      }
      TextView oppsText = ViewBindings.findChildViewById(rootView, R.id.opps_text);
      if (oppsText == null) {
        id = R.id.opps_text;
        break missingId;
      }
      // The cast requires the root to be a ConstraintLayout. bind does not check this first, so
      // another root type throws ClassCastException.
      return new ParewaContentsNotAvailableBinding((ConstraintLayout) rootView, emotionIcon,
          notAvailable, oppsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
