/*
 * Gives typed access to the views of the live_kit_shareable_dialog layout. Both inflate overloads
 * inflate that layout, optionally add it to a parent, and pass the root to bind; bind can also be
 * called on a view that was inflated elsewhere. bind looks up seven required children by id and
 * builds the binding only when all are present. Otherwise it throws a NullPointerException naming
 * the first missing id. The root must be a ConstraintLayout, since bind casts it.
 */
package com.norvofen.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.livekit.R;

public final class LiveKitShareableDialogBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; the public fields are its descendants, found by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareUrl;

  @NonNull
  public final TextView subTile;

  @NonNull
  public final TextView title;

  private LiveKitShareableDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView copyIcon, @NonNull ProgressBar progress, @NonNull ImageView shareIcon,
      @NonNull TextView shareUrl, @NonNull TextView subTile, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.copyIcon = copyIcon;
    this.progress = progress;
    this.shareIcon = shareIcon;
    this.shareUrl = shareUrl;
    this.subTile = subTile;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveKitShareableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place the returned root into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveKitShareableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled below. The inflater can still use the
    // parent for the root's layout params, while the add happens as a separate step.
    View root = inflater.inflate(R.layout.live_kit_shareable_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveKitShareableDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.copy_icon;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_url;
      TextView shareUrl = ViewBindings.findChildViewById(rootView, id);
      if (shareUrl == null) {
        break missingId;
      }

      id = R.id.sub_tile;
      TextView subTile = ViewBindings.findChildViewById(rootView, id);
      if (subTile == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LiveKitShareableDialogBinding((ConstraintLayout) rootView, close, copyIcon,
          progress, shareIcon, shareUrl, subTile, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
