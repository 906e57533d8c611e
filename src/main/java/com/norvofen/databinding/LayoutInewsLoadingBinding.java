/*
 * Binds a loading layout whose ConstraintLayout root holds a progress bar, a text view and a
 * Group. Inflation produces the tree from the layout resource, and bind resolves the three
 * children once, throwing if any is absent. Callers can then show or hide the loading state
 * through the stored references.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutInewsLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility applies to the views the layout lists as its
   * members, so the whole set can be toggled with one call.
   */
  @NonNull
  public final Group loading;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textView;

  private LayoutInewsLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull Group loading,
      @NonNull ProgressBar progress, @NonNull TextView textView) {
    this.rootView = rootView;
    this.loading = loading;
    this.progress = progress;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInewsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInewsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned. The parent, if any, only
    // supplies layout parameters until addView below.
    View root = inflater.inflate(R.layout.layout_inews_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInewsLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so on a break it still holds the id of the view that
    // was not found, and the code after the block reports that id.
    missingId: {
      id = R.id.loading;
      Group loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all three
      // children were found.
      return new LayoutInewsLoadingBinding((ConstraintLayout) rootView, loading, progress, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
