/*
 * Binds a layout whose MiniAppServiceCardView root contains a RecyclerView. inflate builds the
 * tree, and bind casts the root and looks up recycler_view. bind then returns the binding or
 * throws.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.miniapp.MiniAppServiceCardView;

public final class LayoutMiniAppServiceMediaBinding implements ViewBinding {
  @NonNull
  private final MiniAppServiceCardView rootView;

  /**
   * Same object as rootView; bind takes it from the cast root.
   */
  @NonNull
  public final MiniAppServiceCardView card;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutMiniAppServiceMediaBinding(@NonNull MiniAppServiceCardView rootView,
      @NonNull MiniAppServiceCardView card, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.card = card;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public MiniAppServiceCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiniAppServiceMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiniAppServiceMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached afterwards when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_mini_app_service_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiniAppServiceMediaBinding bind(@NonNull View rootView) {
    // The cast comes first, so a wrong root type fails with ClassCastException before the child
    // lookup is tried.
    MiniAppServiceCardView card = (MiniAppServiceCardView) rootView;

    int id = R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    // With only one required child, no labeled block is needed; the error is built inline from the
    // resource name of R.id.recycler_view.
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutMiniAppServiceMediaBinding((MiniAppServiceCardView) rootView, card,
        recyclerView);
  }
}
