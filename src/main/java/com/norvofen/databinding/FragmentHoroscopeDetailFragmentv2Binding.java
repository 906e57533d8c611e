/*
 * Binds the horoscope detail layout, whose NestedScrollView root wraps a container, an image, four
 * text views and a share button. inflate produces the tree from the layout resource and passes the
 * root to bind. bind resolves the seven children by ID in declaration order and only then calls
 * the private constructor, so every public field of a returned binding is non-null. A missing
 * child ends the lookup chain, and the thrown NullPointerException names that child's resource.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.BezelImageView;

public final class FragmentHoroscopeDetailFragmentv2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView horoscope;

  @NonNull
  public final BezelImageView image;

  @NonNull
  public final TextView rashiDate;

  @NonNull
  public final TextView rashiInitial;

  @NonNull
  public final TextView rashiName;

  @NonNull
  public final Button shareButton;

  private FragmentHoroscopeDetailFragmentv2Binding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout container, @NonNull TextView horoscope, @NonNull BezelImageView image,
      @NonNull TextView rashiDate, @NonNull TextView rashiInitial, @NonNull TextView rashiName,
      @NonNull Button shareButton) {
    this.rootView = rootView;
    this.container = container;
    this.horoscope = horoscope;
    this.image = image;
    this.rashiDate = rashiDate;
    this.rashiInitial = rashiInitial;
    this.rashiName = rashiName;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is created without parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentHoroscopeDetailFragmentv2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoroscopeDetailFragmentv2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs;
    // attaching happens only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_horoscope_detail_fragmentv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHoroscopeDetailFragmentv2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If rashi_name is absent, for instance, id holds R.id.rashi_name when the break fires, so the
    // message names it, and shareButton is never looked up.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.horoscope;
      TextView horoscope = ViewBindings.findChildViewById(rootView, id);
      if (horoscope == null) {
        break missingId;
      }

      id = R.id.image;
      BezelImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rashi_date;
      TextView rashiDate = ViewBindings.findChildViewById(rootView, id);
      if (rashiDate == null) {
        break missingId;
      }

      id = R.id.rashi_initial;
      TextView rashiInitial = ViewBindings.findChildViewById(rootView, id);
      if (rashiInitial == null) {
        break missingId;
      }

      id = R.id.rashi_name;
      TextView rashiName = ViewBindings.findChildViewById(rootView, id);
      if (rashiName == null) {
        break missingId;
      }

      id = R.id.shareButton;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The cast assumes the layout's outer element is a NestedScrollView.
      return new FragmentHoroscopeDetailFragmentv2Binding((NestedScrollView) rootView, container,
          horoscope, image, rashiDate, rashiInitial, rashiName, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
