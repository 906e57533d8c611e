/*
 * Binds a LinearLayout root holding the ImageView instantNewsIconView and the NepaliTextViews
 * publishTimeView and sourceView. Besides its own inflate overloads,
 * ListItemNewsColumnOneItemsSmallImageBinding calls this bind on its view with id include. The
 * same lookups then run on that nested tree, and any failure there surfaces from the outer bind.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;

public final class ListItemNewsColumnMetaInclBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView instantNewsIconView;

  @NonNull
  public final NepaliTextView publishTimeView;

  @NonNull
  public final NepaliTextView sourceView;

  private ListItemNewsColumnMetaInclBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView instantNewsIconView, @NonNull NepaliTextView publishTimeView,
      @NonNull NepaliTextView sourceView) {
    this.rootView = rootView;
    this.instantNewsIconView = instantNewsIconView;
    this.publishTimeView = publishTimeView;
    this.sourceView = sourceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsColumnMetaInclBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsColumnMetaInclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root so bind can check and cast it.
    // parent only provides layout parameters, and attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.list_item_news_column_meta_incl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsColumnMetaInclBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Children are checked in field order, and the first null breaks out with id set to that view,
    // so a missing sourceView alone yields a message ending in id/sourceView.
    missingId: {
      id = R.id.instantNewsIconView;
      ImageView instantNewsIconView = ViewBindings.findChildViewById(rootView, id);
      if (instantNewsIconView == null) {
        break missingId;
      }

      id = R.id.publishTimeView;
      NepaliTextView publishTimeView = ViewBindings.findChildViewById(rootView, id);
      if (publishTimeView == null) {
        break missingId;
      }

      id = R.id.sourceView;
      NepaliTextView sourceView = ViewBindings.findChildViewById(rootView, id);
      if (sourceView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, also when bind is reached through another
      // binding's include; otherwise ClassCastException is thrown.
      return new ListItemNewsColumnMetaInclBinding((LinearLayout) rootView, instantNewsIconView,
          publishTimeView, sourceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
