/*
 * Binds the parewa_sales_subtitle_row_component layout, exposing its root ConstraintLayout and two
 * NepaliTranslatableTextView children, title and description. Inflate always ends in bind. Bind
 * resolves description, then title, by ID and returns the binding only when both are present;
 * otherwise it throws naming the first missing one.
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

public final class ParewaSalesSubtitleRowComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NepaliTranslatableTextView description;

  @NonNull
  public final NepaliTranslatableTextView title;

  private ParewaSalesSubtitleRowComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NepaliTranslatableTextView description, @NonNull NepaliTranslatableTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaSalesSubtitleRowComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the row root is left detached and gets no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaSalesSubtitleRowComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the row root, which bind expects.
    // Parent only shapes LayoutParams.
    View root = inflater.inflate(R.layout.parewa_sales_subtitle_row_component, parent, false);
    // Requesting an attach with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaSalesSubtitleRowComponentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being looked up; a break leaves the first missing one in it. If description
    // is found and title is not, the exception names title.
    missingId: {
      id = R.id.description;
      NepaliTranslatableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      NepaliTranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both views were found by this point, so the fields are non-null. The root must be a
      // ConstraintLayout or the cast throws.
      return new ParewaSalesSubtitleRowComponentBinding((ConstraintLayout) rootView, description,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
