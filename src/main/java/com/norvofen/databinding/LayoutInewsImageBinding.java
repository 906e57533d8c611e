/*
 * Wraps an inflated image block, a LinearLayout holding a picture, a caption, a separator and a
 * footer, so callers reach each child through a typed field instead of repeated lookups. Either
 * inflate method builds the view tree from the layout resource and hands it to bind. bind finds
 * each child once and throws as soon as one is absent. getRoot returns the outer container for
 * placing on a screen.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutInewsImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imageCaption;

  @NonNull
  public final View imageCaptionSeparator;

  @NonNull
  public final TextView imageFooter;

  @NonNull
  public final ImageView imagePicture;

  private LayoutInewsImageBinding(@NonNull LinearLayout rootView, @NonNull TextView imageCaption,
      @NonNull View imageCaptionSeparator, @NonNull TextView imageFooter,
      @NonNull ImageView imagePicture) {
    this.rootView = rootView;
    this.imageCaption = imageCaption;
    this.imageCaptionSeparator = imageCaptionSeparator;
    this.imageFooter = imageFooter;
    this.imagePicture = imagePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInewsImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against, and
    // the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInewsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only supplies layout parameters, and attaching
    // happens separately below, so bind always receives this layout's own root rather than the
    // parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_inews_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInewsImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming exactly
    // the view that was missing. Checks run in field order, and only the first absent view is
    // reported.
    missingId: {
      id = R.id.image_caption;
      TextView imageCaption = ViewBindings.findChildViewById(rootView, id);
      if (imageCaption == null) {
        break missingId;
      }

      id = R.id.image_caption_separator;
      View imageCaptionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptionSeparator == null) {
        break missingId;
      }

      id = R.id.image_footer;
      TextView imageFooter = ViewBindings.findChildViewById(rootView, id);
      if (imageFooter == null) {
        break missingId;
      }

      id = R.id.image_picture;
      ImageView imagePicture = ViewBindings.findChildViewById(rootView, id);
      if (imagePicture == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // four children were found.
      return new LayoutInewsImageBinding((LinearLayout) rootView, imageCaption,
          imageCaptionSeparator, imageFooter, imagePicture);
    }
    // The numeric id is turned into its resource name so the message names the view. For example,
    // a layout without image_footer gets past the first two checks and fails on the third,
    // reporting image_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
