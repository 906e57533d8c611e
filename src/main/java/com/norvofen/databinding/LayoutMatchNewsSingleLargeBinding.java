/*
 * Binds the large single match news layout, a LinearLayout root with a thumbnail image and
 * NepaliTextView title and summary, into typed fields. The inflate overloads build the tree and
 * hand it to bind, which looks up summary, thumbnail and title in that order. Either all three are
 * found and the binding is returned, or the first absent one is named in a NullPointerException.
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

public final class LayoutMatchNewsSingleLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NepaliTextView summary;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final NepaliTextView title;

  private LayoutMatchNewsSingleLargeBinding(@NonNull LinearLayout rootView,
      @NonNull NepaliTextView summary, @NonNull ImageView thumbnail, @NonNull NepaliTextView title) {
    this.rootView = rootView;
    this.summary = summary;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchNewsSingleLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchNewsSingleLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. The root is added to parent afterwards only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_match_news_single_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchNewsSingleLargeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.summary;
      NepaliTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      NepaliTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutMatchNewsSingleLargeBinding((LinearLayout) rootView, summary, thumbnail,
          title);
    }
    // If thumbnail is missing, summary has already been found and title is never looked up, so id
    // holds R.id.thumbnail for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
