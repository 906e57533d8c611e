/*
 * Binds the layout_exo_shutter layout, a FrameLayout root, to typed fields for a cover card, two
 * image views, an audio label, a title and an overlay view. The inflate overloads build the tree
 * and pass its root to bind. bind finds the six children in order and throws a
 * NullPointerException naming the first absent one, or else returns a binding through the private
 * constructor. overlay is typed as a plain View, so bind accepts any view class carrying that id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutExoShutterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final androidx.cardview.widget.CardView cvCover;

  @NonNull
  public final ImageView ivBlurBackground;

  @NonNull
  public final ImageView ivExoShutter;

  @NonNull
  public final NepaliTranslatableTextView lblAudio;

  /**
   * Typed as View, so callers get only base View methods unless they cast.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final TextView tvTitle;

  private LayoutExoShutterBinding(@NonNull FrameLayout rootView,
      @NonNull androidx.cardview.widget.CardView cvCover, @NonNull ImageView ivBlurBackground,
      @NonNull ImageView ivExoShutter, @NonNull NepaliTranslatableTextView lblAudio,
      @NonNull View overlay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCover = cvCover;
    this.ivBlurBackground = ivBlurBackground;
    this.ivExoShutter = ivExoShutter;
    this.lblAudio = lblAudio;
    this.overlay = overlay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExoShutterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExoShutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the view is added to it only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_exo_shutter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExoShutterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, cvCover first, and each reassigns id before searching. If
    // ivExoShutter is the only view missing, id is left at R.id.ivExoShutter and the lookups for
    // lblAudio, overlay and tvTitle are skipped.
    missingId: {
      id = R.id.cvCover;
      androidx.cardview.widget.CardView cvCover = ViewBindings.findChildViewById(rootView, id);
      if (cvCover == null) {
        break missingId;
      }

      id = R.id.ivBlurBackground;
      ImageView ivBlurBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBackground == null) {
        break missingId;
      }

      id = R.id.ivExoShutter;
      ImageView ivExoShutter = ViewBindings.findChildViewById(rootView, id);
      if (ivExoShutter == null) {
        break missingId;
      }

      id = R.id.lblAudio;
      NepaliTranslatableTextView lblAudio = ViewBindings.findChildViewById(rootView, id);
      if (lblAudio == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all six views found; the FrameLayout cast throws ClassCastException for
      // any other root type.
      return new LayoutExoShutterBinding((FrameLayout) rootView, cvCover, ivBlurBackground,
          ivExoShutter, lblAudio, overlay, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
