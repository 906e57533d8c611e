/*
 * Binds the parewa_sales_feedback_user_item_row_component layout to typed fields: a root
 * ConstraintLayout, three NepaliTranslatableTextView children and one CircleImageView. Both
 * inflate overloads end in bind. Bind looks up each child by ID and returns an instance only when
 * all four are found; otherwise it throws. Callers can inflate a new row or bind a view already
 * inflated from this layout, then fill the row through the public fields.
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
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaSalesFeedbackUserItemRowComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NepaliTranslatableTextView address;

  @NonNull
  public final NepaliTranslatableTextView feedback;

  @NonNull
  public final NepaliTranslatableTextView name;

  @NonNull
  public final CircleImageView userImage;

  private ParewaSalesFeedbackUserItemRowComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NepaliTranslatableTextView address, @NonNull NepaliTranslatableTextView feedback,
      @NonNull NepaliTranslatableTextView name, @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.address = address;
    this.feedback = feedback;
    this.name = name;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaSalesFeedbackUserItemRowComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the layout's root gets no LayoutParams from a container, and false means
    // the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaSalesFeedbackUserItemRowComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the row's own root rather than
    // parent. Parent only supplies LayoutParams, and the attach happens in the addView below.
    View root = inflater.inflate(R.layout.parewa_sales_feedback_user_item_row_component, parent, false);
    // Passing true with a null parent fails at addView, so a caller that asks to attach must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaSalesFeedbackUserItemRowComponentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID that was not found.
    // For example, if address is found and feedback is missing, the exception names feedback.
    missingId: {
      id = R.id.address;
      NepaliTranslatableTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.feedback;
      NepaliTranslatableTextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.name;
      NepaliTranslatableTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; a view of another type throws
      // ClassCastException here.
      return new ParewaSalesFeedbackUserItemRowComponentBinding((ConstraintLayout) rootView, address,
          feedback, name, userImage);
    }
    // getResourceName returns the full package:type/entry name of the missing ID, which goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
