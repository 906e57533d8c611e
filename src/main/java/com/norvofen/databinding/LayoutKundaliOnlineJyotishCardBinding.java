/*
 * Binds the online jyotish card layout, a ConstraintLayout root holding one RecyclerView, into a
 * typed field. The inflate overloads build the tree and pass it to bind. bind looks up the
 * RecyclerView by id and either returns the binding or throws naming the missing id.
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

public final class LayoutKundaliOnlineJyotishCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOnlineJyotish;

  private LayoutKundaliOnlineJyotishCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOnlineJyotish) {
    this.rootView = rootView;
    this.rvOnlineJyotish = rvOnlineJyotish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKundaliOnlineJyotishCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKundaliOnlineJyotishCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout params derived from
    // parent. The addView below then attaches only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_kundali_online_jyotish_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKundaliOnlineJyotishCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rvOnlineJyotish;
      RecyclerView rvOnlineJyotish = ViewBindings.findChildViewById(rootView, id);
      if (rvOnlineJyotish == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the child is found. A wrong root type
      // therefore surfaces as ClassCastException here rather than as the missing-view message.
      return new LayoutKundaliOnlineJyotishCardBinding((ConstraintLayout) rootView,
          rvOnlineJyotish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
