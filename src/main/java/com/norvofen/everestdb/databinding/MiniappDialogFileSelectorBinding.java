/*
 * Inflates miniapp_dialog_file_selector, or wraps an existing copy of it, and exposes six required
 * children as typed fields: two ImageView views, two LinearLayout views and two TextView views,
 * beside the ConstraintLayout root. Both inflate overloads delegate to bind, which finds each
 * child by ID in declaration order and creates the binding only when all six exist. Otherwise it
 * throws NullPointerException naming the first missing ID, so a layout that drops any of these
 * views fails when it is bound rather than when a field is used.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;

public final class MiniappDialogFileSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ImageView gallery;

  /**
   * A separate view from camera; bind requires both IDs to be present.
   */
  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGallery;

  /**
   * Only bind calls this, and only after all six lookups have succeeded.
   */
  private MiniappDialogFileSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView camera, @NonNull ImageView gallery, @NonNull LinearLayout llCamera,
      @NonNull LinearLayout llGallery, @NonNull TextView title, @NonNull TextView tvGallery) {
    this.rootView = rootView;
    this.camera = camera;
    this.gallery = gallery;
    this.llCamera = llCamera;
    this.llGallery = llGallery;
    this.title = title;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniappDialogFileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds getRoot where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniappDialogFileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps the inflated view as the root passed to bind, while the parent still
    // shapes its layout params; the addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.miniapp_dialog_file_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniappDialogFileSelectorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each lookup sets id before searching, so on the first null the break leaves id naming that
    // view for the message below.
    missingId: {
      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.gallery;
      ImageView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      // The generic lookup casts to LinearLayout; a view with this ID of another class throws
      // ClassCastException instead of being reported as missing.
      id = R.id.llCamera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llGallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new MiniappDialogFileSelectorBinding((ConstraintLayout) rootView, camera, gallery,
          llCamera, llGallery, title, tvGallery);
    }
    // Turns the numeric id into its resource name, so a layout missing only tvGallery fails after
    // five successful lookups and reports that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
