/*
 * Binds the card_social_proofing layout, a ConstraintLayout holding one RecyclerView. inflate
 * builds the tree and calls bind. bind looks up that RecyclerView and throws a
 * NullPointerException naming its id if it is absent.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class CardSocialProofingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvSocialProofing;

  private CardSocialProofingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvSocialProofing) {
    this.rootView = rootView;
    this.root = root;
    this.rvSocialProofing = rvSocialProofing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSocialProofingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSocialProofingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens below when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.card_social_proofing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSocialProofingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Even with a single lookup, the labeled block routes a miss to the shared throw, where id
    // names rv_social_proofing.
    missingId: {
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_social_proofing;
      RecyclerView rvSocialProofing = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialProofing == null) {
        break missingId;
      }

      return new CardSocialProofingBinding((ConstraintLayout) rootView, root, rvSocialProofing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
