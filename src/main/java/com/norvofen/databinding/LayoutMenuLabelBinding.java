/*
 * Inflates or binds the menu-label layout and returns a holder whose fields are its circular
 * indicator image and its translatable button label. inflate builds the view tree and passes it to
 * bind. bind looks up each required child under the root in a fixed order and fails on the first
 * one that is absent, so a successful binding always has both fields set.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;

public final class LayoutMenuLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView indicatorMenuItem;

  @NonNull
  public final NepaliTranslatableMaterialButton labelMenuItem;

  private LayoutMenuLabelBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView indicatorMenuItem,
      @NonNull NepaliTranslatableMaterialButton labelMenuItem) {
    this.rootView = rootView;
    this.indicatorMenuItem = indicatorMenuItem;
    this.labelMenuItem = labelMenuItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to addView below, so
    // inflate returns the layout's own root, which bind expects, rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_menu_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the identifier being searched when a break happens, so the code after the
    // block can name the missing child. For example, a null indicator breaks with id still set to
    // R.id.indicator_menu_item.
    missingId: {
      id = R.id.indicator_menu_item;
      CircleImageView indicatorMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMenuItem == null) {
        break missingId;
      }

      id = R.id.label_menu_item;
      NepaliTranslatableMaterialButton labelMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (labelMenuItem == null) {
        break missingId;
      }

      return new LayoutMenuLabelBinding((FrameLayout) rootView, indicatorMenuItem, labelMenuItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
