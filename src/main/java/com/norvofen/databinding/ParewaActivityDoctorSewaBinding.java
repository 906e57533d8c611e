/*
 * Binds the parewa_activity_doctor_sewa layout, whose root is a LinearLayout, to its two required
 * children, a SwipeRefreshLayout and a Toolbar. inflate builds the tree, and bind checks that both
 * children exist under the root before wrapping them with the root in a new immutable binding.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ParewaActivityDoctorSewaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swiperRootLayout;

  @NonNull
  public final Toolbar toolbar;

  private ParewaActivityDoctorSewaBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout swiperRootLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.swiperRootLayout = swiperRootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaActivityDoctorSewaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaActivityDoctorSewaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root; when
    // attachToParent is true the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.parewa_activity_doctor_sewa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaActivityDoctorSewaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If swiper_root_layout is missing, the toolbar is never searched for and the exception
      // names swiper_root_layout.
      id = R.id.swiper_root_layout;
      SwipeRefreshLayout swiperRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperRootLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ParewaActivityDoctorSewaBinding((LinearLayout) rootView, swiperRootLayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
