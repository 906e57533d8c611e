/*
 * Binds the layout_shimmer_my_news tree, a RelativeLayout root, to thirteen placeholder fields
 * named shimmer1 through shimmer13. Callers get them without repeated id lookups. inflate builds
 * the tree and delegates to bind. bind resolves every placeholder by id and fails with the first
 * missing id's name. Fields, constructor parameters and lookups all follow the same sorted name
 * order rather than numeric order.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutShimmerMyNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View shimmer1;

  @NonNull
  public final View shimmer10;

  @NonNull
  public final View shimmer11;

  @NonNull
  public final View shimmer12;

  @NonNull
  public final View shimmer13;

  @NonNull
  public final View shimmer2;

  @NonNull
  public final View shimmer3;

  @NonNull
  public final View shimmer4;

  /**
   * Only shimmer5 is typed LinearLayout, and the other twelve placeholders are plain View. Callers
   * can therefore use ViewGroup methods on this one alone.
   */
  @NonNull
  public final LinearLayout shimmer5;

  @NonNull
  public final View shimmer6;

  @NonNull
  public final View shimmer7;

  @NonNull
  public final View shimmer8;

  @NonNull
  public final View shimmer9;

  /**
   * Parameters follow string order of the names: 1, 10, 11, 12, 13, then 2 through 9. A positional
   * call must keep that order, or the views land in the wrong fields without any error.
   */
  private LayoutShimmerMyNewsBinding(@NonNull RelativeLayout rootView, @NonNull View shimmer1,
      @NonNull View shimmer10, @NonNull View shimmer11, @NonNull View shimmer12,
      @NonNull View shimmer13, @NonNull View shimmer2, @NonNull View shimmer3,
      @NonNull View shimmer4, @NonNull LinearLayout shimmer5, @NonNull View shimmer6,
      @NonNull View shimmer7, @NonNull View shimmer8, @NonNull View shimmer9) {
    this.rootView = rootView;
    this.shimmer1 = shimmer1;
    this.shimmer10 = shimmer10;
    this.shimmer11 = shimmer11;
    this.shimmer12 = shimmer12;
    this.shimmer13 = shimmer13;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
    this.shimmer4 = shimmer4;
    this.shimmer5 = shimmer5;
    this.shimmer6 = shimmer6;
    this.shimmer7 = shimmer7;
    this.shimmer8 = shimmer8;
    this.shimmer9 = shimmer9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerMyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the RelativeLayout root, and attaching happens only
    // through the addView step when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shimmer_my_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerMyNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the same string order as the fields. For example, if shimmer2 and shimmer10
    // are both missing, shimmer10 is checked fourth-from-first at the second step, breaks out
    // first, and is the id reported. shimmer2 is never reached.
    missingId: {
      id = R.id.shimmer1;
      View shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }

      id = R.id.shimmer10;
      View shimmer10 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer10 == null) {
        break missingId;
      }

      id = R.id.shimmer11;
      View shimmer11 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer11 == null) {
        break missingId;
      }

      id = R.id.shimmer12;
      View shimmer12 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer12 == null) {
        break missingId;
      }

      id = R.id.shimmer13;
      View shimmer13 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer13 == null) {
        break missingId;
      }

      id = R.id.shimmer2;
      View shimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }

      id = R.id.shimmer3;
      View shimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer3 == null) {
        break missingId;
      }

      id = R.id.shimmer4;
      View shimmer4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer4 == null) {
        break missingId;
      }

      id = R.id.shimmer5;
      // The generic result is cast to LinearLayout at this assignment. A view with this id of
      // another type therefore throws ClassCastException here rather than returning null.
      LinearLayout shimmer5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer5 == null) {
        break missingId;
      }

      id = R.id.shimmer6;
      View shimmer6 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer6 == null) {
        break missingId;
      }

      id = R.id.shimmer7;
      View shimmer7 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer7 == null) {
        break missingId;
      }

      id = R.id.shimmer8;
      View shimmer8 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer8 == null) {
        break missingId;
      }

      id = R.id.shimmer9;
      View shimmer9 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer9 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException at this cast.
      return new LayoutShimmerMyNewsBinding((RelativeLayout) rootView, shimmer1, shimmer10,
          shimmer11, shimmer12, shimmer13, shimmer2, shimmer3, shimmer4, shimmer5, shimmer6,
          shimmer7, shimmer8, shimmer9);
    }
    // The resource name of the id that broke the block goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
