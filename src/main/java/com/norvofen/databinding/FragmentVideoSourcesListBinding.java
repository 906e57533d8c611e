/*
 * Binds the fragment_video_sources_list layout: a LinearLayout root holding an ad container, a
 * divider and a RecyclerView. Callers get a binding through either inflate overload, or by passing
 * an existing root to bind. bind finds the three children by ID, in that order, and throws
 * NullPointerException naming the first one absent, so a returned binding never has a null field.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class FragmentVideoSourcesListBinding implements ViewBinding {
  /**
   * Typed LinearLayout so getRoot can return the narrower type without a cast at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentVideoSourcesListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull View divider,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.divider = divider;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoSourcesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSourcesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value so bind can search inside it;
    // parent, when given, only supplies layout parameters until the optional addView.
    View root = inflater.inflate(R.layout.fragment_video_sources_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSourcesListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as plain View, so any view class with this ID passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, so a root of another class throws ClassCastException
      // rather than the missing-view error, and only after all three children were found.
      return new FragmentVideoSourcesListBinding((LinearLayout) rootView, adContainer, divider,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
