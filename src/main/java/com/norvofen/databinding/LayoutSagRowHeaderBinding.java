/*
 * Binds the logo, the mascot image and the title text of the layout_sag_row_header layout under a
 * ConstraintLayout root. The inflate overloads build the tree and pass its root to bind. Bind
 * finds the three children in order and fails at the first one that is absent, so a returned
 * binding always has all three fields set.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutSagRowHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sagLogo;

  @NonNull
  public final ImageView sagMascot;

  @NonNull
  public final TextView sagTitle;

  private LayoutSagRowHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView sagLogo,
      @NonNull ImageView sagMascot, @NonNull TextView sagTitle) {
    this.rootView = rootView;
    this.sagLogo = sagLogo;
    this.sagMascot = sagMascot;
    this.sagTitle = sagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSagRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSagRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only sets layout params. A true
    // attachToParent then adds the root itself and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_sag_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSagRowHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves this block with id naming the missing view, and the views after it
    // are not searched.
    missingId: {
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

      id = R.id.sag_title;
      TextView sagTitle = ViewBindings.findChildViewById(rootView, id);
      if (sagTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutSagRowHeaderBinding((ConstraintLayout) rootView, sagLogo, sagMascot,
          sagTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
