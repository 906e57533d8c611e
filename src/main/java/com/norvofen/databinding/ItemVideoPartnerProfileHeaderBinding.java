/*
 * Binds the item_video_partner_profile_header layout, a LinearLayout root holding a follow button,
 * a circular avatar, a divider and the partner-name text. inflate creates the tree, then bind
 * resolves the children in a fixed order and builds the holder. The llHeader field is the root
 * itself rather than a looked-up child.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;

public final class ItemVideoPartnerProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final View lineDivider;

  /**
   * Same object as rootView and getRoot(), not a separate nested layout.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvPartnerName;

  private ItemVideoPartnerProfileHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFollow, @NonNull CircleImageView ivAvatar, @NonNull View lineDivider,
      @NonNull LinearLayout llHeader, @NonNull TextView tvPartnerName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivAvatar = ivAvatar;
    this.lineDivider = lineDivider;
    this.llHeader = llHeader;
    this.tvPartnerName = tvPartnerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPartnerProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPartnerProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always runs on the layout's own root. The manual addView
    // then attaches only on request, and with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_video_partner_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPartnerProfileHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.btn_follow;
      // findChildViewById searches the subtrees under rootView, not rootView itself, and returns
      // null when none of them holds the id.
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, so it is cast directly. A root that is
      // not a LinearLayout throws ClassCastException here, after the three earlier lookups have
      // succeeded.
      LinearLayout llHeader = (LinearLayout) rootView;

      id = R.id.tv_partner_name;
      TextView tvPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerName == null) {
        break missingId;
      }

      return new ItemVideoPartnerProfileHeaderBinding((LinearLayout) rootView, btnFollow, ivAvatar,
          lineDivider, llHeader, tvPartnerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
