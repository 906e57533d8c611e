/*
 * Binds the layout_stats_list_item tree, a LinearLayout root, to a CircleImageView named image and
 * two TextViews, name and type. inflate builds the tree and passes it to bind. bind resolves the
 * three children by id in order and returns the binding only if all exist. Otherwise it throws
 * with the missing id's resource name.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;

public final class LayoutStatsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView type;

  private LayoutStatsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView image, @NonNull TextView name, @NonNull TextView type) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation. When attachToParent is true, addView
    // attaches the root, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_stats_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatsListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go image, name, type, and the first null stops the rest. Missing name and type
    // together therefore report name.
    missingId: {
      id = R.id.image;
      // The found view is cast to CircleImageView at this assignment, so a plain ImageView with
      // this id throws ClassCastException.
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // All three children were found to reach this line. The cast then requires the root to be a
      // LinearLayout.
      return new LayoutStatsListItemBinding((LinearLayout) rootView, image, name, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
