/*
 * Binds the login dialog layout, exposing one translatable text view, content, and two
 * translatable material buttons, cancel and done. inflate loads the layout and hands the root to
 * bind. bind checks cancel, content and done in that order. It then either builds the binding or
 * throws a NullPointerException carrying the resource name of the first missing id. The root is a
 * ConstraintLayout, returned as that type by getRoot.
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

public final class ParewaLoginDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton cancel;

  @NonNull
  public final NepaliTranslatableTextView content;

  @NonNull
  public final NepaliTranslatableMaterialButton done;

  private ParewaLoginDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull NepaliTranslatableMaterialButton cancel, @NonNull NepaliTranslatableTextView content,
      @NonNull NepaliTranslatableMaterialButton done) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.done = done;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument overload: it inflates with no parent and no attachment, so the root gets no
    // layout parameters from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parewa_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaLoginDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so the exception after the block can name the exact
    // view that caused the break.
    missingId: {
      id = R.id.cancel;
      NepaliTranslatableMaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      NepaliTranslatableTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.done;
      NepaliTranslatableMaterialButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another type throws
      // ClassCastException instead of the missing-view error.
      return new ParewaLoginDialogBinding((ConstraintLayout) rootView, cancel, content, done);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
