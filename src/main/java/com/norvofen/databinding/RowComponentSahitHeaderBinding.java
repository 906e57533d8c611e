/*
 * Binds the row_component_sahit_header layout to typed fields. The inflate overloads build the
 * view tree from that layout and pass its root to bind, which finds the two required children and
 * stores them with the LinearLayout root. Callers then use saaitClickMsg and tvTitle directly
 * instead of searching the tree again. An instance is made only after every lookup succeeds, so
 * none of these fields is ever null.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class RowComponentSahitHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NepaliTranslatableTextView saaitClickMsg;

  @NonNull
  public final TextView tvTitle;

  private RowComponentSahitHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull NepaliTranslatableTextView saaitClickMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.saaitClickMsg = saaitClickMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComponentSahitHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComponentSahitHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets matching layout params. Attaching
    // happens by hand below, so attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.row_component_sahit_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComponentSahitHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in a fixed order and id keeps the last one tried. So if saait_click_msg exists
    // but tvTitle does not, the exception names tvTitle.
    missingId: {
      id = R.id.saait_click_msg;
      NepaliTranslatableTextView saaitClickMsg = ViewBindings.findChildViewById(rootView, id);
      if (saaitClickMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowComponentSahitHeaderBinding((LinearLayout) rootView, saaitClickMsg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
