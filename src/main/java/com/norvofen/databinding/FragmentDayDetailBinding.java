/*
 * Binds the day detail layout, a LinearLayout root with eight required children. One of them is an
 * included sticky call-to-action layout, exposed through its own binding rather than as a plain
 * view. inflate builds the tree and forwards it to bind, which resolves each ID in turn, wraps the
 * included view with LayoutCtaStickyBinding.bind, and constructs the binding once everything is
 * found. Any absent view stops the chain and raises a NullPointerException carrying that view's
 * resource name.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvofen.R;

/**
 * A view binding class for the fragment_day_detail.xml layout
 */
public final class FragmentDayDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final View border;

  @NonNull
  public final FrameLayout card;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final FloatingActionButton fabScrollTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the nested binding for the included layout, so its inner views are reached through
   * stickyCta rather than by a separate lookup.
   */
  @NonNull
  public final LayoutCtaStickyBinding stickyCta;

  private FragmentDayDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull View border, @NonNull FrameLayout card,
      @NonNull FrameLayout container, @NonNull View divider,
      @NonNull FloatingActionButton fabScrollTop, @NonNull RecyclerView recyclerView,
      @NonNull LayoutCtaStickyBinding stickyCta) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.border = border;
    this.card = card;
    this.container = container;
    this.divider = divider;
    this.fabScrollTop = fabScrollTop;
    this.recyclerView = recyclerView;
    this.stickyCta = stickyCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind; attaching
    // afterwards by hand requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_day_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Seven plain lookups and one include lookup share this block; any null breaks to the throw
    // with id still naming the view just searched, so a missing fab_scroll_top reports
    // fab_scroll_top even though five earlier views were found.
    missingId: {
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.card;
      FrameLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fab_scroll_top;
      FloatingActionButton fabScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (fabScrollTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sticky_cta;
      // The include is first found as a plain View under R.id.sticky_cta and is handed on to be
      // bound only after this null check.
      View stickyCta = ViewBindings.findChildViewById(rootView, id);
      if (stickyCta == null) {
        break missingId;
      }
      // Hands lookup of the included layout's own children to its binding class; because this runs
      // after the null check, that bind call never receives null.
      LayoutCtaStickyBinding binding_stickyCta = LayoutCtaStickyBinding.bind(stickyCta);

      return new FragmentDayDetailBinding((LinearLayout) rootView, adContainer, border, card,
          container, divider, fabScrollTop, recyclerView, binding_stickyCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
