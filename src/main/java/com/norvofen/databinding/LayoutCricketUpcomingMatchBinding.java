/*
 * Inflates or wraps the layout_cricket_upcoming_match view tree and holds its ConstraintLayout
 * root, one RecyclerView and one TextView. inflate creates the root and passes it to bind. bind
 * looks up both children by ID and throws, naming the ID, if either is missing.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutCricketUpcomingMatchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final TextView title;

  private LayoutCricketUpcomingMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView items, @NonNull TextView title) {
    this.rootView = rootView;
    this.items = items;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCricketUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCricketUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cricket_upcoming_match, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCricketUpcomingMatchBinding bind(@NonNull View rootView) {
    int id;
    // items is checked before title; if both are missing, only R.id.items ends up in the exception
    // message.
    missingId: {
      id = R.id.items;
      // The result is cast to RecyclerView on assignment, so a different view class under this ID
      // throws ClassCastException.
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new LayoutCricketUpcomingMatchBinding((ConstraintLayout) rootView, items, title);
    }
    // Turns the ID left by the failed lookup into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
