/*
 * Holds a typed reference to the single header view of the item_kundali_add layout, inside a
 * LinearLayout root. Both inflate overloads end in bind, which builds the binding only if that
 * header is found.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ItemKundaliAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the project class NepaliTranslatableTextView, so the view with id kundali_header
   * must be of that class or the lookup fails with ClassCastException.
   */
  @NonNull
  public final NepaliTranslatableTextView kundaliHeader;

  private ItemKundaliAddBinding(@NonNull LinearLayout rootView,
      @NonNull NepaliTranslatableTextView kundaliHeader) {
    this.rootView = rootView;
    this.kundaliHeader = kundaliHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKundaliAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKundaliAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_kundali_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKundaliAddBinding bind(@NonNull View rootView) {
    // Leaves the block if the view is missing; its id is reported below.
    int id;
    missingId: {
      id = R.id.kundali_header;
      // Only one child is required, so the exception below can only ever name kundali_header.
      NepaliTranslatableTextView kundaliHeader = ViewBindings.findChildViewById(rootView, id);
      if (kundaliHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type throws ClassCastException at this
      // cast.
      return new ItemKundaliAddBinding((LinearLayout) rootView, kundaliHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
