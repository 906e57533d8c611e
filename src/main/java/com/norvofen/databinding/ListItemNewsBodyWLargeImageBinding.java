/*
 * Holds typed references to the views of the large-image news body layout: a LinearLayout root
 * with two NepaliTextView children and an ImageView. Each inflate overload builds the view tree
 * and passes its root to bind. bind looks every child up once by id and keeps it in a final field,
 * so callers never search the tree again.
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

public final class ListItemNewsBodyWLargeImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NepaliTextView firstText;

  @NonNull
  public final ImageView listImage;

  @NonNull
  public final NepaliTextView secondText;

  private ListItemNewsBodyWLargeImageBinding(@NonNull LinearLayout rootView,
      @NonNull NepaliTextView firstText, @NonNull ImageView listImage,
      @NonNull NepaliTextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.listImage = listImage;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsBodyWLargeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsBodyWLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, with parent only supplying layout
    // parameters. Attaching is done by hand below, so attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.list_item_news_body_w_large_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsBodyWLargeImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the id being looked up, so after a break the message names that view: if
    // firstText exists but list_image does not, the message ends in id/list_image.
    missingId: {
      id = R.id.firstText;
      NepaliTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.list_image;
      ImageView listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.secondText;
      NepaliTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though all
      // three children were found.
      return new ListItemNewsBodyWLargeImageBinding((LinearLayout) rootView, firstText, listImage,
          secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
