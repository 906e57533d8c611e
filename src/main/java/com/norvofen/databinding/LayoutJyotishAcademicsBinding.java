/*
 * Binds layout_jyotish_academics, a MaterialCardView root holding four NepaliTranslatableTextView
 * labels and three TextViews for qualification, experience and other experience. The inflate
 * overloads inflate the layout and call bind. bind resolves every child by id in a fixed order and
 * builds the binding only when all seven are found. The root card is exposed twice, through
 * getRoot and through the public root field, which point to the same object.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutJyotishAcademicsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final NepaliTranslatableTextView lblAcademics;

  @NonNull
  public final NepaliTranslatableTextView lblExperience;

  @NonNull
  public final NepaliTranslatableTextView lblOtherExperience;

  @NonNull
  public final NepaliTranslatableTextView lblQualification;

  /**
   * Same object as rootView, set from the cast in bind.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvOtherExperience;

  @NonNull
  public final TextView tvQualification;

  private LayoutJyotishAcademicsBinding(@NonNull MaterialCardView rootView,
      @NonNull NepaliTranslatableTextView lblAcademics,
      @NonNull NepaliTranslatableTextView lblExperience,
      @NonNull NepaliTranslatableTextView lblOtherExperience,
      @NonNull NepaliTranslatableTextView lblQualification, @NonNull MaterialCardView root,
      @NonNull TextView tvExperience, @NonNull TextView tvOtherExperience,
      @NonNull TextView tvQualification) {
    this.rootView = rootView;
    this.lblAcademics = lblAcademics;
    this.lblExperience = lblExperience;
    this.lblOtherExperience = lblOtherExperience;
    this.lblQualification = lblQualification;
    this.root = root;
    this.tvExperience = tvExperience;
    this.tvOtherExperience = tvOtherExperience;
    this.tvQualification = tvQualification;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJyotishAcademicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJyotishAcademicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters without attaching. The explicit addView attaches on
    // request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_jyotish_academics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJyotishAcademicsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves the failing id in place for
    // the message below. For example, if lblAcademics is found but lblExperience is not, the
    // exception names lblExperience and the remaining lookups are skipped.
    missingId: {
      id = R.id.lblAcademics;
      NepaliTranslatableTextView lblAcademics = ViewBindings.findChildViewById(rootView, id);
      if (lblAcademics == null) {
        break missingId;
      }

      id = R.id.lblExperience;
      NepaliTranslatableTextView lblExperience = ViewBindings.findChildViewById(rootView, id);
      if (lblExperience == null) {
        break missingId;
      }

      id = R.id.lblOtherExperience;
      NepaliTranslatableTextView lblOtherExperience = ViewBindings.findChildViewById(rootView, id);
      if (lblOtherExperience == null) {
        break missingId;
      }

      id = R.id.lblQualification;
      NepaliTranslatableTextView lblQualification = ViewBindings.findChildViewById(rootView, id);
      if (lblQualification == null) {
        break missingId;
      }

      // This cast sits between lookups, so it runs only after the four labels are found. A root
      // that is not a MaterialCardView then throws ClassCastException before the three TextViews
      // are searched.
      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.tvExperience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvOtherExperience;
      TextView tvOtherExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherExperience == null) {
        break missingId;
      }

      id = R.id.tvQualification;
      TextView tvQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvQualification == null) {
        break missingId;
      }

      // root and the first constructor argument are the same card, cast twice from rootView.
      return new LayoutJyotishAcademicsBinding((MaterialCardView) rootView, lblAcademics,
          lblExperience, lblOtherExperience, lblQualification, root, tvExperience,
          tvOtherExperience, tvQualification);
    }
    // The numeric id is mapped to its full resource name so the exception shows which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
