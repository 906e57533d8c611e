/*
 * Binds the row_component_sahit_header layout: a LinearLayout root containing the saaitClickMsg
 * NepaliTranslatableTextView and the tvTitle TextView. inflate builds the layout and delegates to
 * bind. bind looks up both children and fails with a NullPointerException naming the first one not
 * found.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.library.R;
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
    // Inflates detached, so parent only contributes layout params. The later addView requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_component_sahit_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComponentSahitHeaderBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // saait_click_msg is checked before tvTitle, so if both are absent the error names
    // saait_click_msg. id is reassigned before each lookup, so it always matches the view that
    // failed.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new RowComponentSahitHeaderBinding((LinearLayout) rootView, saaitClickMsg, tvTitle);
    }
    // getResourceName gives the readable resource name of id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
