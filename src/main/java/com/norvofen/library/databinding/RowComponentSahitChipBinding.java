/*
 * Holds typed references for the row_component_sahit_chip layout: a ConstraintLayout root with a
 * FlexboxLayout chipCloud, a titleBarrier Barrier, and the tvTitle and tvTitleBold
 * NepaliTranslatableTextView views. inflate creates the tree and passes the root to bind, which
 * resolves all four children once. Compared with the chips row, this adds the Barrier, and bind
 * treats it as required like the other three.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.norvofen.library.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class RowComponentSahitChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout chipCloud;

  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final NepaliTranslatableTextView tvTitle;

  @NonNull
  public final NepaliTranslatableTextView tvTitleBold;

  private RowComponentSahitChipBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout chipCloud, @NonNull Barrier titleBarrier,
      @NonNull NepaliTranslatableTextView tvTitle,
      @NonNull NepaliTranslatableTextView tvTitleBold) {
    this.rootView = rootView;
    this.chipCloud = chipCloud;
    this.titleBarrier = titleBarrier;
    this.tvTitle = tvTitle;
    this.tvTitleBold = tvTitleBold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComponentSahitChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComponentSahitChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment is done by addView, so a true attachToParent
    // with a null parent throws.
    View root = inflater.inflate(R.layout.row_component_sahit_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComponentSahitChipBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups run in the order chipCloud, titleBarrier, tvTitle, tvTitleBold. The first null exits
    // this block with id still set to that view's id, so a layout missing both titles reports only
    // R.id.tvTitle.
    missingId: {
      id = R.id.chipCloud;
      FlexboxLayout chipCloud = ViewBindings.findChildViewById(rootView, id);
      if (chipCloud == null) {
        break missingId;
      }

      id = R.id.titleBarrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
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

      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException.
      return new RowComponentSahitChipBinding((ConstraintLayout) rootView, chipCloud, titleBarrier,
          tvTitle, tvTitleBold);
    }
    // The resource name, rather than the raw integer, goes into the message so the missing view
    // can be recognised.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
