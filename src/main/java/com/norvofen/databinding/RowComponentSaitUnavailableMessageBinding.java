/*
 * Binds the row_component_sait_unavailable_message layout, a FrameLayout root with one required
 * tvTitle text view. inflate builds the tree and passes its root to bind. bind returns a binding
 * only if tvTitle is found and otherwise throws.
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
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class RowComponentSaitUnavailableMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NepaliTranslatableTextView tvTitle;

  private RowComponentSaitUnavailableMessageBinding(@NonNull FrameLayout rootView,
      @NonNull NepaliTranslatableTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComponentSaitUnavailableMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComponentSaitUnavailableMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides attachment, not the inflater. With true, parent must not be null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.row_component_sait_unavailable_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComponentSaitUnavailableMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With a single lookup, id can only be R.id.tvTitle when the block is left. The exception
    // therefore always names that view.
    missingId: {
      id = R.id.tvTitle;
      NepaliTranslatableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Any root that is not a FrameLayout fails this cast with ClassCastException after the
      // lookup succeeds.
      return new RowComponentSaitUnavailableMessageBinding((FrameLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
