/*
 * Gives typed access to the views of the layout_gt_user_stories_header layout: a description
 * TextView, a logo ImageView and a title TextView under a ConstraintLayout root. The class is used
 * standalone through inflate, and is also used by LayoutGtInputFormBinding.bind on that form's
 * gt_header_container view. bind resolves the three children in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutGtUserStoriesHeaderBinding implements ViewBinding {
  /**
   * The root field is filled by casting the view given to bind. When the input form binds its
   * header, the gt_header_container view is what gets cast here, so it must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gtDesc;

  @NonNull
  public final ImageView gtLogo;

  @NonNull
  public final TextView gtTitle;

  private LayoutGtUserStoriesHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gtDesc, @NonNull ImageView gtLogo, @NonNull TextView gtTitle) {
    this.rootView = rootView;
    this.gtDesc = gtDesc;
    this.gtLogo = gtLogo;
    this.gtTitle = gtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGtUserStoriesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGtUserStoriesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with parent.addView
    // after inflation.
    View root = inflater.inflate(R.layout.layout_gt_user_stories_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGtUserStoriesHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order gt_desc, gt_logo, gt_title decides which id the exception reports when more than
    // one view is missing.
    missingId: {
      id = R.id.gt_desc;
      TextView gtDesc = ViewBindings.findChildViewById(rootView, id);
      if (gtDesc == null) {
        break missingId;
      }

      id = R.id.gt_logo;
      ImageView gtLogo = ViewBindings.findChildViewById(rootView, id);
      if (gtLogo == null) {
        break missingId;
      }

      id = R.id.gt_title;
      TextView gtTitle = ViewBindings.findChildViewById(rootView, id);
      if (gtTitle == null) {
        break missingId;
      }

      // This line runs only after all three children were found, so the binding never holds a null
      // view.
      return new LayoutGtUserStoriesHeaderBinding((ConstraintLayout) rootView, gtDesc, gtLogo,
          gtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
