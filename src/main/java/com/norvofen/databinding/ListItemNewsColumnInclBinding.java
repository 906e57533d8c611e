/*
 * Binds the column news item layout, which is inflated straight into a caller-supplied parent
 * rather than producing a root of its own. The parent therefore becomes the binding root. bind
 * resolves the ImageView imageView, the FrameLayout include, the ImageView mediaIndicatorView and
 * two NepaliTextView children beneath that parent. Unlike the other bindings here, it has no
 * detached inflate and no attachToParent flag.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;

public final class ListItemNewsColumnInclBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout include;

  @NonNull
  public final ImageView mediaIndicatorView;

  @NonNull
  public final NepaliTextView summaryView;

  @NonNull
  public final NepaliTextView tvSimilarNewsTitlte;

  private ListItemNewsColumnInclBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull FrameLayout include, @NonNull ImageView mediaIndicatorView,
      @NonNull NepaliTextView summaryView, @NonNull NepaliTextView tvSimilarNewsTitlte) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.include = include;
    this.mediaIndicatorView = mediaIndicatorView;
    this.summaryView = summaryView;
    this.tvSimilarNewsTitlte = tvSimilarNewsTitlte;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsColumnInclBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null with a message naming parent before inflating; without this check, bind below
    // would receive null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent and returns parent, so the
    // result is ignored and parent itself is bound. Children are looked up under it, and getRoot
    // returns the caller's own container.
    inflater.inflate(R.layout.list_item_news_column_incl, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemNewsColumnInclBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A missing child stops the lookups at once, and the id left in id is the one reported:
    // mediaIndicatorView, for example, when imageView and include exist but it does not.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.include;
      FrameLayout include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.mediaIndicatorView;
      ImageView mediaIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (mediaIndicatorView == null) {
        break missingId;
      }

      id = R.id.summaryView;
      NepaliTextView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.tvSimilarNewsTitlte;
      NepaliTextView tvSimilarNewsTitlte = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarNewsTitlte == null) {
        break missingId;
      }

      // No cast is needed because rootView is kept as a plain View, so any container type works as
      // the root.
      return new ListItemNewsColumnInclBinding(rootView, imageView, include, mediaIndicatorView,
          summaryView, tvSimilarNewsTitlte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
