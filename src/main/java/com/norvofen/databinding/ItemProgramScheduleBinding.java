/*
 * Binds the item_program_schedule layout, a ConstraintLayout with two TextViews, to typed fields.
 * inflate builds the layout and passes its root to bind, which looks up both children and throws,
 * naming the first one missing.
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

public final class ItemProgramScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtTiming;

  @NonNull
  public final TextView txtWeekday;

  private ItemProgramScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtTiming, @NonNull TextView txtWeekday) {
    this.rootView = rootView;
    this.txtTiming = txtTiming;
    this.txtWeekday = txtWeekday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind needs. Attaching happens
    // in addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_program_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramScheduleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID so it can be reported by name.
    int id;
    // If txt_timing is missing, the block exits at once and txt_weekday is not searched, even if
    // it exists.
    missingId: {
      id = R.id.txt_timing;
      TextView txtTiming = ViewBindings.findChildViewById(rootView, id);
      if (txtTiming == null) {
        break missingId;
      }

      id = R.id.txt_weekday;
      TextView txtWeekday = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekday == null) {
        break missingId;
      }

      // Both views were found; the root must be a ConstraintLayout for this cast.
      return new ItemProgramScheduleBinding((ConstraintLayout) rootView, txtTiming, txtWeekday);
    }
    // The message carries the resource name, such as one ending in id/txt_weekday, instead of the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
