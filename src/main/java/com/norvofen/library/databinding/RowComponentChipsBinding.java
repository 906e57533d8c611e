/*
 * Holds typed references to the views of the row_component_chips layout: a ConstraintLayout root,
 * a FlexboxLayout chipCloud and the tvTitle and tvTitleBold NepaliTranslatableTextView views.
 * Callers get an instance from inflate, which builds the layout and hands its root to bind, or
 * from bind on a view that is already inflated. bind looks up each child once, so callers use the
 * public fields without further lookups.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.norvofen.library.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class RowComponentChipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout chipCloud;

  @NonNull
  public final NepaliTranslatableTextView tvTitle;

  @NonNull
  public final NepaliTranslatableTextView tvTitleBold;

  private RowComponentChipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout chipCloud, @NonNull NepaliTranslatableTextView tvTitle,
      @NonNull NepaliTranslatableTextView tvTitleBold) {
    this.rootView = rootView;
    this.chipCloud = chipCloud;
    this.tvTitle = tvTitle;
    this.tvTitleBold = tvTitleBold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComponentChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComponentChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params for the root.
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true or addView throws.
    View root = inflater.inflate(R.layout.row_component_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComponentChipsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // naming that view. For example, if chipCloud is found but tvTitle is not, id equals
    // R.id.tvTitle when the block exits.
    missingId: {
      id = R.id.chipCloud;
      FlexboxLayout chipCloud = ViewBindings.findChildViewById(rootView, id);
      if (chipCloud == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NepaliTranslatableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleBold;
      NepaliTranslatableTextView tvTitleBold = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBold == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new RowComponentChipsBinding((ConstraintLayout) rootView, chipCloud, tvTitle,
          tvTitleBold);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
