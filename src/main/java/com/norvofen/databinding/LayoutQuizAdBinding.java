/*
 * Holds the views of a quiz ad layout whose root is a LinearLayout: an ImageView, a
 * NepaliTranslatableTextView and a MaterialCardView found beneath the root. inflate builds the
 * view tree and hands it to bind. bind resolves the three children in order and throws an
 * exception naming the first one missing.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutQuizAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdBanner;

  @NonNull
  public final NepaliTranslatableTextView lblSponsorName;

  /**
   * Unlike rootView, this card is a descendant found by R.id.root, so it is a different object
   * from the one getRoot returns.
   */
  @NonNull
  public final MaterialCardView root;

  private LayoutQuizAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdBanner,
      @NonNull NepaliTranslatableTextView lblSponsorName, @NonNull MaterialCardView root) {
    this.rootView = rootView;
    this.ivAdBanner = ivAdBanner;
    this.lblSponsorName = lblSponsorName;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true value with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_quiz_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so the exception built below names the first view not
    // found, checked in the order ivAdBanner, lblSponsorName, root.
    missingId: {
      id = R.id.ivAdBanner;
      ImageView ivAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivAdBanner == null) {
        break missingId;
      }

      id = R.id.lblSponsorName;
      NepaliTranslatableTextView lblSponsorName = ViewBindings.findChildViewById(rootView, id);
      if (lblSponsorName == null) {
        break missingId;
      }

      id = R.id.root;
      MaterialCardView root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      return new LayoutQuizAdBinding((LinearLayout) rootView, ivAdBanner, lblSponsorName, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
