/*
 * Binds the error layout: a ConstraintLayout root with an image and a text view whose IDs are
 * footer_image and footer_text. Its inflate and bind steps mirror the empty-content binding, so
 * the same rules on attaching and missing IDs apply.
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

public final class ViewContentErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView footerImage;

  @NonNull
  public final TextView footerText;

  private ViewContentErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView footerImage, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.footerImage = footerImage;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout parameters; the view is added to parent on the
    // next line, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_content_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up first, so if both views are missing the error names footer_image.
      id = R.id.footer_image;
      ImageView footerImage = ViewBindings.findChildViewById(rootView, id);
      if (footerImage == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new ViewContentErrorBinding((ConstraintLayout) rootView, footerImage, footerText);
    }
    // Reached only through a break, with id still holding the ID that was not found;
    // getResourceName turns it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
