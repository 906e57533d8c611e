/*
 * Binds the layout R.layout.parewa_doctor_step_title, whose root is a ConstraintLayout, to five
 * public view fields. The inflate overloads create the layout and hand the root to bind. bind uses
 * the root itself as one field, finds the other four children by id, and throws
 * NullPointerException naming the first child it cannot find.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaDoctorStepTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills it with the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final NepaliTranslatableTextView sno;

  @NonNull
  public final NepaliTranslatableTextView text;

  @NonNull
  public final NepaliTranslatableTextView viewAll;

  private ParewaDoctorStepTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull MaterialCardView materialCardView,
      @NonNull NepaliTranslatableTextView sno, @NonNull NepaliTranslatableTextView text,
      @NonNull NepaliTranslatableTextView viewAll) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.materialCardView = materialCardView;
    this.sno = sno;
    this.text = text;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaDoctorStepTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaDoctorStepTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. If
    // attachToParent is true, the addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.parewa_doctor_step_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaDoctorStepTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException even when children are also missing, and no id lookup is needed for
      // this field.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // From here, each lookup records its id first, so a break leaves id pointing at the absent
      // view. The order is materialCardView, sno, text, view_all.
      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.sno;
      NepaliTranslatableTextView sno = ViewBindings.findChildViewById(rootView, id);
      if (sno == null) {
        break missingId;
      }

      id = R.id.text;
      NepaliTranslatableTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view_all;
      NepaliTranslatableTextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as constraintLayout, after the earlier cast has
      // already proved its type.
      return new ParewaDoctorStepTitleBinding((ConstraintLayout) rootView, constraintLayout,
          materialCardView, sno, text, viewAll);
    }
    // Turns the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
