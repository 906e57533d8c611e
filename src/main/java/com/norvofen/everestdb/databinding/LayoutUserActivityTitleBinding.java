/*
 * Inflates layout_user_activity_title, or wraps an existing copy of it, and exposes four required
 * children: a CircleImageView, an ImageView and two TextViews, beside the ConstraintLayout root.
 * Both inflate overloads delegate to bind, which finds each child by ID in declaration order and
 * builds the binding only when none is missing; otherwise it throws, naming the missing ID.
 */
package com.norvofen.everestdb.databinding;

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

import com.norvofen.everestdb.R;
import com.norvofen.sociallayer.library.ui.CircleImageView;

public final class LayoutUserActivityTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView time;

  private LayoutUserActivityTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView image, @NonNull TextView message, @NonNull ImageView thumbnail,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.image = image;
    this.message = message;
    this.thumbnail = thumbnail;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView attaches afterwards, so bind always
    // receives the inflated root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_activity_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserActivityTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // On the first null lookup, break leaves this block with id naming the view that was not
    // found, and control goes to the throw below.
    missingId: {
      id = R.id.image;
      // The generic lookup casts to the variable's type, so a view with this ID that is not a
      // CircleImageView throws ClassCastException rather than being treated as missing.
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the supplied root has another
      // type.
      return new LayoutUserActivityTitleBinding((ConstraintLayout) rootView, image, message,
          thumbnail, time);
    }
    // getResourceName gives the package:type/entry form of id for the message, and throws
    // Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
