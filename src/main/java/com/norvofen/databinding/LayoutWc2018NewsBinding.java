/*
 * Wraps the news layout, a RelativeLayout root holding five required LinearLayouts, news1 through
 * news5. Either inflate overload inflates the layout and passes the root to bind. bind looks up
 * the five children in numeric order and builds the binding only when every one is present.
 * Otherwise it throws with the id of the first child that is absent.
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

public final class LayoutWc2018NewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout news1;

  @NonNull
  public final LinearLayout news2;

  @NonNull
  public final LinearLayout news3;

  @NonNull
  public final LinearLayout news4;

  @NonNull
  public final LinearLayout news5;

  /**
   * Private, so a binding only comes from bind, after all five children have been found.
   */
  private LayoutWc2018NewsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout news1,
      @NonNull LinearLayout news2, @NonNull LinearLayout news3, @NonNull LinearLayout news4,
      @NonNull LinearLayout news5) {
    this.rootView = rootView;
    this.news1 = news1;
    this.news2 = news2;
    this.news3 = news3;
    this.news4 = news4;
    this.news5 = news5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWc2018NewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWc2018NewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, if requested, is done separately by
    // addView.
    View root = inflater.inflate(R.layout.layout_wc_2018_news, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument inflate passes false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWc2018NewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      LinearLayout news1 = ViewBindings.findChildViewById(rootView, R.id.news1);
      if (news1 == null) {
        id = R.id.news1;
        break missingId;
      }

      // The lookups run one at a time, so later ones are skipped after the first miss. If news1
      // and news2 exist but news3 is absent, id is set to R.id.news3, and news4 and news5 are
      // never searched.
      LinearLayout news2 = ViewBindings.findChildViewById(rootView, R.id.news2);
      if (news2 == null) {
        id = R.id.news2;
        break missingId;
      }

      LinearLayout news3 = ViewBindings.findChildViewById(rootView, R.id.news3);
      if (news3 == null) {
        id = R.id.news3;
        break missingId;
      }

      LinearLayout news4 = ViewBindings.findChildViewById(rootView, R.id.news4);
      if (news4 == null) {
        id = R.id.news4;
        break missingId;
      }

      LinearLayout news5 = ViewBindings.findChildViewById(rootView, R.id.news5);
      if (news5 == null) {
        id = R.id.news5;
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException.
      return new LayoutWc2018NewsBinding((RelativeLayout) rootView, news1, news2, news3, news4,
          news5);
    }
    // The numeric id is turned into its full resource name, so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
