/*
 * Gives typed access to the serial-number and text views of a title-divider row whose root is a
 * ConstraintLayout. Inflate creates the row detached, adds it to a parent on request, and passes
 * its root to bind. bind resolves the two texts by ID and fails on the first one absent. The
 * public constraintLayout field is the root itself, the same object getRoot returns.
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

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaKundaliConsultantTitleDividerRowComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final NepaliTranslatableTextView sno;

  @NonNull
  public final NepaliTranslatableTextView text;

  private ParewaKundaliConsultantTitleDividerRowComponentBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout,
      @NonNull NepaliTranslatableTextView sno, @NonNull NepaliTranslatableTextView text) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.sno = sno;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaKundaliConsultantTitleDividerRowComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaKundaliConsultantTitleDividerRowComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as this row's root for bind; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.parewa_kundali_consultant_title_divider_row_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaKundaliConsultantTitleDividerRowComponentBinding bind(
      @NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // There is no lookup here, so this field is never the one named as missing; the cast
      // requires the root to be a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // sno is checked before text, so if both are absent the message names sno.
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

      // The root is passed twice: once as rootView for getRoot, once as the public
      // constraintLayout field.
      return new ParewaKundaliConsultantTitleDividerRowComponentBinding((ConstraintLayout) rootView,
          constraintLayout, sno, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
