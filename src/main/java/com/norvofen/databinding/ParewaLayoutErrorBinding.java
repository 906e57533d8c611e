/*
 * Binds the error panel: a ConstraintLayout holding an error-message text view and a retry button,
 * both required. bind resolves the message first and the button second, throwing on whichever is
 * absent first; inflate loads the layout and delegates to bind.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NepaliTranslatableTextView errorMsg;

  @NonNull
  public final NepaliTranslatableMaterialButton retry;

  private ParewaLayoutErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull NepaliTranslatableTextView errorMsg,
      @NonNull NepaliTranslatableMaterialButton retry) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.retry = retry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaLayoutErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for diagnostics: if both views are absent, only error_msg is reported, since
      // the break happens before retry is searched.
      id = R.id.error_msg;
      NepaliTranslatableTextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.retry;
      NepaliTranslatableMaterialButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of returning.
      return new ParewaLayoutErrorBinding((ConstraintLayout) rootView, errorMsg, retry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ParewaLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parewa_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
