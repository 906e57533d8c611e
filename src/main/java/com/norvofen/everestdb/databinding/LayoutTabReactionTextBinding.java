/*
 * Binds layout_tab_reaction_text, whose root is itself the only view of interest, a
 * ReactionCounterView. bind looks up no children; it rejects null, casts the root, and stores that
 * single object in both the root field and contentMetaTab.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.everestdb.R;
import com.norvofen.sociallayer.ui.view.ReactionCounterView;

public final class LayoutTabReactionTextBinding implements ViewBinding {
  @NonNull
  private final ReactionCounterView rootView;

  /**
   * The same reference as rootView, since the layout's root is this view.
   */
  @NonNull
  public final ReactionCounterView contentMetaTab;

  private LayoutTabReactionTextBinding(@NonNull ReactionCounterView rootView,
      @NonNull ReactionCounterView contentMetaTab) {
    this.rootView = rootView;
    this.contentMetaTab = contentMetaTab;
  }

  @Override
  @NonNull
  public ReactionCounterView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabReactionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabReactionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView only after inflating keeps the returned root the
    // ReactionCounterView, which the cast in bind needs; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_tab_reaction_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabReactionTextBinding bind(@NonNull View rootView) {
    // Fails early with the message rootView rather than at the cast or later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a ReactionCounterView.
    ReactionCounterView contentMetaTab = (ReactionCounterView) rootView;

    return new LayoutTabReactionTextBinding((ReactionCounterView) rootView, contentMetaTab);
  }
}
