/*
 * Binds a LinearLayout root with FrameLayout containers under the ids news_container_1,
 * news_container_2 and news_container_3. Its fields and lookups match
 * ListItemNewsColumnThreeItemsBinding exactly, and only the inflated layout resource differs. Code
 * written against one binding's field names therefore reads the other the same way.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ListItemNewsColumnThreeItemsOneBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout newsContainer1;

  @NonNull
  public final FrameLayout newsContainer2;

  @NonNull
  public final FrameLayout newsContainer3;

  private ListItemNewsColumnThreeItemsOneBigBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout newsContainer1, @NonNull FrameLayout newsContainer2,
      @NonNull FrameLayout newsContainer3) {
    this.rootView = rootView;
    this.newsContainer1 = newsContainer1;
    this.newsContainer2 = newsContainer2;
    this.newsContainer3 = newsContainer3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsColumnThreeItemsOneBigBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload inflates without layout parameters from a container and leaves the
    // root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsColumnThreeItemsOneBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate hand back this layout's root rather than parent, which bind
    // requires. Attaching is separate, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.list_item_news_column_three_items_one_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsColumnThreeItemsOneBigBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup sets id first, so whichever container is absent first is the one named in the
    // exception: news_container_2, say, while news_container_1 exists.
    missingId: {
      id = R.id.news_container_1;
      FrameLayout newsContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer1 == null) {
        break missingId;
      }

      id = R.id.news_container_2;
      FrameLayout newsContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer2 == null) {
        break missingId;
      }

      id = R.id.news_container_3;
      FrameLayout newsContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast is the only type check on it.
      return new ListItemNewsColumnThreeItemsOneBigBinding((LinearLayout) rootView, newsContainer1,
          newsContainer2, newsContainer3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
