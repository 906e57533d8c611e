/*
 * Inflates or wraps the layout_cta_sticky view tree and exposes its FrameLayout root with four
 * children: a NepaliTranslatableMaterialButton, an ImageView, a TextView and a nested FrameLayout.
 * inflate only creates the root and delegates to bind. bind returns a binding only when all four
 * children are found, and otherwise throws an exception naming the first missing ID.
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
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;

public final class LayoutCtaStickyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is a different object from the view field, even though both are
   * FrameLayouts.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton ctaButton;

  @NonNull
  public final ImageView ctaImage;

  @NonNull
  public final TextView ctaText;

  /**
   * A nested FrameLayout found by R.id.view; findChildViewById searches only beneath the root, so
   * the root itself can never satisfy this lookup.
   */
  @NonNull
  public final FrameLayout view;

  private LayoutCtaStickyBinding(@NonNull FrameLayout rootView,
      @NonNull NepaliTranslatableMaterialButton ctaButton, @NonNull ImageView ctaImage,
      @NonNull TextView ctaText, @NonNull FrameLayout view) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.ctaImage = ctaImage;
    this.ctaText = ctaText;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCtaStickyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent LayoutParams and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCtaStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the FrameLayout root; a non-null parent still
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.layout_cta_sticky, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCtaStickyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first miss; if cta_button and cta_image exist but
    // cta_text does not, id is R.id.cta_text when the block is left and the view lookup never
    // runs.
    missingId: {
      id = R.id.cta_button;
      // The result is cast to NepaliTranslatableMaterialButton on assignment, so a view of another
      // class under cta_button throws ClassCastException.
      NepaliTranslatableMaterialButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.cta_image;
      ImageView ctaImage = ViewBindings.findChildViewById(rootView, id);
      if (ctaImage == null) {
        break missingId;
      }

      id = R.id.cta_text;
      TextView ctaText = ViewBindings.findChildViewById(rootView, id);
      if (ctaText == null) {
        break missingId;
      }

      id = R.id.view;
      FrameLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; any other class makes this cast throw
      // ClassCastException.
      return new LayoutCtaStickyBinding((FrameLayout) rootView, ctaButton, ctaImage, ctaText, view);
    }
    // The stored ID is resolved to its package:id/entry name so the exception message says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
