/*
 * Holds typed references to the button, seven flag images, logo and mascot of the
 * layout_sag_event_info layout, under a ConstraintLayout root. The inflate overloads build the
 * view tree and hand it to bind. Bind looks each child up by ID in a fixed order and only then
 * calls the private constructor, so every public field is set once and is never null. A missing
 * child ends the lookup at the first gap and raises a NullPointerException naming that ID.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norvofen.R;

public final class LayoutSagEventInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView flag1;

  @NonNull
  public final ImageView flag2;

  @NonNull
  public final ImageView flag3;

  @NonNull
  public final ImageView flag4;

  @NonNull
  public final ImageView flag5;

  @NonNull
  public final ImageView flag6;

  @NonNull
  public final ImageView flag7;

  @NonNull
  public final ImageView sagLogo;

  @NonNull
  public final ImageView sagMascot;

  private LayoutSagEventInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView flag1, @NonNull ImageView flag2,
      @NonNull ImageView flag3, @NonNull ImageView flag4, @NonNull ImageView flag5,
      @NonNull ImageView flag6, @NonNull ImageView flag7, @NonNull ImageView sagLogo,
      @NonNull ImageView sagMascot) {
    this.rootView = rootView;
    this.button = button;
    this.flag1 = flag1;
    this.flag2 = flag2;
    this.flag3 = flag3;
    this.flag4 = flag4;
    this.flag5 = flag5;
    this.flag6 = flag6;
    this.flag7 = flag7;
    this.sagLogo = sagLogo;
    this.sagMascot = sagMascot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSagEventInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSagEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent. Attaching is done by addView only when asked, so a true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.layout_sag_event_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSagEventInfoBinding bind(@NonNull View rootView) {
    // Holds the ID tried last, so that after a break it names exactly the view that was not found.
    int id;
    // Each lookup below breaks out of this block on null. For example, if flag1 and flag2 are
    // found but flag3 is not, id is still R.id.flag3 when the block ends, and the later lookups
    // are skipped.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.flag1;
      ImageView flag1 = ViewBindings.findChildViewById(rootView, id);
      if (flag1 == null) {
        break missingId;
      }

      id = R.id.flag2;
      ImageView flag2 = ViewBindings.findChildViewById(rootView, id);
      if (flag2 == null) {
        break missingId;
      }

      id = R.id.flag3;
      ImageView flag3 = ViewBindings.findChildViewById(rootView, id);
      if (flag3 == null) {
        break missingId;
      }

      id = R.id.flag4;
      ImageView flag4 = ViewBindings.findChildViewById(rootView, id);
      if (flag4 == null) {
        break missingId;
      }

      id = R.id.flag5;
      ImageView flag5 = ViewBindings.findChildViewById(rootView, id);
      if (flag5 == null) {
        break missingId;
      }

      id = R.id.flag6;
      ImageView flag6 = ViewBindings.findChildViewById(rootView, id);
      if (flag6 == null) {
        break missingId;
      }

      id = R.id.flag7;
      ImageView flag7 = ViewBindings.findChildViewById(rootView, id);
      if (flag7 == null) {
        break missingId;
      }

      id = R.id.sag_logo;
      ImageView sagLogo = ViewBindings.findChildViewById(rootView, id);
      if (sagLogo == null) {
        break missingId;
      }

      id = R.id.sag_mascot;
      ImageView sagMascot = ViewBindings.findChildViewById(rootView, id);
      if (sagMascot == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LayoutSagEventInfoBinding((ConstraintLayout) rootView, button, flag1, flag2, flag3,
          flag4, flag5, flag6, flag7, sagLogo, sagMascot);
    }
    // Resolves the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
