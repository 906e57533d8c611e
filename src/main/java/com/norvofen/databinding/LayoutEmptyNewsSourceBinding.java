/*
 * Maps the layout_empty_news_source card to typed fields for its select button, title and
 * description text. inflate builds the tree and calls bind, which finds the button and the two
 * text views by id. cvRoot is simply the root view cast to MaterialCardView, so cvRoot and getRoot
 * are the same object. A missing child makes bind throw a NullPointerException with the resource
 * name of the first one not found.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutEmptyNewsSourceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnSelect;

  @NonNull
  public final MaterialCardView cvRoot;

  @NonNull
  public final NepaliTranslatableTextView tvDescription;

  @NonNull
  public final NepaliTranslatableTextView tvTitle;

  private LayoutEmptyNewsSourceBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnSelect, @NonNull MaterialCardView cvRoot,
      @NonNull NepaliTranslatableTextView tvDescription,
      @NonNull NepaliTranslatableTextView tvTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.cvRoot = cvRoot;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyNewsSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyNewsSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params during inflation; attaching happens only through addView
    // below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_news_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyNewsSourceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnSelect;
      MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      // No id lookup here, so cvRoot can never be reported missing. id still holds R.id.btnSelect
      // at this point, which does no harm because any later break follows a lookup that reassigns
      // it.
      MaterialCardView cvRoot = (MaterialCardView) rootView;

      id = R.id.tvDescription;
      NepaliTranslatableTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Checked last, so it is named in the error only when btnSelect and tvDescription were both
      // found.
      id = R.id.tvTitle;
      NepaliTranslatableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutEmptyNewsSourceBinding((MaterialCardView) rootView, btnSelect, cvRoot,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
