/*
 * Binds a LinearLayout that contains three option layouts, wrapping each child view in its own
 * LayoutContentExtraOptionBinding so callers reach the inner views through nested holders. bind
 * finds each child by id, hands it straight to LayoutContentExtraOptionBinding.bind, then moves on
 * to the next one. It builds this holder only after all three succeed. A missing child id makes it
 * throw NullPointerException naming that id.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;

public final class FragmentContentExtraControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These are nested holders rather than raw views; each is built from the view found under its
   * own id.
   */
  @NonNull
  public final LayoutContentExtraOptionBinding extraOptionFirst;

  @NonNull
  public final LayoutContentExtraOptionBinding extraOptionSecond;

  @NonNull
  public final LayoutContentExtraOptionBinding extraOptionThird;

  private FragmentContentExtraControlBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutContentExtraOptionBinding extraOptionFirst,
      @NonNull LayoutContentExtraOptionBinding extraOptionSecond,
      @NonNull LayoutContentExtraOptionBinding extraOptionThird) {
    this.rootView = rootView;
    this.extraOptionFirst = extraOptionFirst;
    this.extraOptionSecond = extraOptionSecond;
    this.extraOptionThird = extraOptionThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentExtraControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentExtraControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_content_extra_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentExtraControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.extra_option_first;
      // Looked up as a plain View, since the typed access comes from the nested binding created
      // next.
      View extraOptionFirst = ViewBindings.findChildViewById(rootView, id);
      if (extraOptionFirst == null) {
        break missingId;
      }
      // The nested bind runs before the second id is checked, so any exception it throws leaves
      // this method before extra_option_second is looked up.
      LayoutContentExtraOptionBinding binding_extraOptionFirst = LayoutContentExtraOptionBinding.bind(extraOptionFirst);

      id = R.id.extra_option_second;
      View extraOptionSecond = ViewBindings.findChildViewById(rootView, id);
      if (extraOptionSecond == null) {
        break missingId;
      }
      LayoutContentExtraOptionBinding binding_extraOptionSecond = LayoutContentExtraOptionBinding.bind(extraOptionSecond);

      id = R.id.extra_option_third;
      View extraOptionThird = ViewBindings.findChildViewById(rootView, id);
      if (extraOptionThird == null) {
        break missingId;
      }
      LayoutContentExtraOptionBinding binding_extraOptionThird = LayoutContentExtraOptionBinding.bind(extraOptionThird);

      return new FragmentContentExtraControlBinding((LinearLayout) rootView,
          binding_extraOptionFirst, binding_extraOptionSecond, binding_extraOptionThird);
    }
    // id is the option id whose lookup returned null; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
