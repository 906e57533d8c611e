/*
 * Binds the video detail header layout's avatar, drop-down icon, two texts and a ViewStub to typed
 * fields. inflate creates the tree and hands it to bind. bind looks up each id under the root and
 * builds the binding only if all five exist, otherwise throwing with the first missing id's name.
 * The ViewStub is bound as it is; this class never inflates it.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;

/**
 * Typed views of layout_video_detail_ht; vsDescription is the stub that inflates
 * layout_video_description_ht.
 */
public final class LayoutVideoDetailHtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the stub itself. After ViewStub.inflate the stub leaves the hierarchy, so the inflated
   * content has to be taken from inflate's return value, not from this field.
   */
  @NonNull
  public final ViewStub vsDescription;

  private LayoutVideoDetailHtBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivDropDown,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull ViewStub vsDescription) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDropDown = ivDropDown;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vsDescription = vsDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoDetailHtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoDetailHtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_detail_ht, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind needs R.id.vsDescription to be found under the root, so it expects the stub still in
   * place; otherwise it throws.
   */
  @NonNull
  public static LayoutVideoDetailHtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Same R.id.iv_avatar as the consultant profile layout. The search is confined to this root,
      // so the other layout's view is never picked up.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vsDescription;
      ViewStub vsDescription = ViewBindings.findChildViewById(rootView, id);
      if (vsDescription == null) {
        break missingId;
      }

      return new LayoutVideoDetailHtBinding((LinearLayout) rootView, ivAvatar, ivDropDown,
          tvSubTitle, tvTitle, vsDescription);
    }
    // Reached only through a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
