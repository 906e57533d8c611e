/*
 * Wraps the title header layout, whose LinearLayout root holds three children: a logo image, the
 * logo's container and a title text. Both inflate overloads send the new tree to bind. bind finds
 * each child by id, in that order. If a lookup fails, bind stops and throws with the name of the
 * missing id, so a partly bound header is never returned.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutInewsHeaderTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final LinearLayout headerLogoContainer;

  @NonNull
  public final TextView headerTitle;

  private LayoutInewsHeaderTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headerLogo, @NonNull LinearLayout headerLogoContainer,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerLogo = headerLogo;
    this.headerLogoContainer = headerLogoContainer;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInewsHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a header with no parent; attaching getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInewsHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only layout params here. A true attachToParent then calls addView on it,
    // so parent must be set in that case.
    View root = inflater.inflate(R.layout.layout_inews_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInewsHeaderTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // The first child that cannot be found ends the block. For example, if header_logo_container
    // is missing, header_logo is found first and the error names header_logo_container.
    missingId: {
      id = R.id.header_logo;
      ImageView headerLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.header_logo_container;
      LinearLayout headerLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerLogoContainer == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // This cast needs the root to be a LinearLayout; any other type throws ClassCastException.
      return new LayoutInewsHeaderTitleBinding((LinearLayout) rootView, headerLogo,
          headerLogoContainer, headerTitle);
    }
    // id still holds the lookup that returned null, and it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
