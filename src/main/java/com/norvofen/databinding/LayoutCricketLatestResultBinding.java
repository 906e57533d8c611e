/*
 * Connects the latest-result card layout to code. Both inflate methods end in bind, which finds
 * the arrow, label and result text views by id and stores them with the CardView root. A missing
 * child ends in a NullPointerException that names its resource id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutCricketLatestResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NepaliTranslatableTextView arrow;

  @NonNull
  public final NepaliTranslatableTextView label;

  @NonNull
  public final NepaliTranslatableTextView result;

  /**
   * Private, so instances come only from bind, after every field has been checked non-null.
   */
  private LayoutCricketLatestResultBinding(@NonNull CardView rootView,
      @NonNull NepaliTranslatableTextView arrow, @NonNull NepaliTranslatableTextView label,
      @NonNull NepaliTranslatableTextView result) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.label = label;
    this.result = result;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCricketLatestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater does not turn the root's layout attributes into layout
    // params; a container must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCricketLatestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachment is left
    // to the next lines so that bind always gets the card root rather than the parent. If
    // attachToParent is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_cricket_latest_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCricketLatestResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.arrow;
      NepaliTranslatableTextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.label;
      NepaliTranslatableTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.result;
      NepaliTranslatableTextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type fails here with
      // a ClassCastException.
      return new LayoutCricketLatestResultBinding((CardView) rootView, arrow, label, result);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
