/*
 * Binds the square_image_row_container layout: a FrameLayout root with a header_click view, a
 * RecyclerView rcvw, a title TextView and a view_all NepaliTranslatableTextView. bind looks the
 * four up in that order, breaks out of the labelled block at the first one not found and throws a
 * NullPointerException carrying that id's resource name. Only when all four exist is the root cast
 * to FrameLayout and the binding built. inflate creates the tree, optionally adds it to a parent,
 * and delegates to bind.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class SquareImageRowContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for it.
   */
  @NonNull
  public final View headerClick;

  @NonNull
  public final RecyclerView rcvw;

  @NonNull
  public final TextView title;

  @NonNull
  public final NepaliTranslatableTextView viewAll;

  private SquareImageRowContainerBinding(@NonNull FrameLayout rootView,
      @NonNull View headerClick, @NonNull RecyclerView rcvw, @NonNull TextView title,
      @NonNull NepaliTranslatableTextView viewAll) {
    this.rootView = rootView;
    this.headerClick = headerClick;
    this.rcvw = rcvw;
    this.title = title;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareImageRowContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareImageRowContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.square_image_row_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareImageRowContainerBinding bind(@NonNull View rootView) {
    // Records the id being looked up, and the code after the block reads it to name the absent
    // view; for example, with header_click present and rcvw absent, it reports rcvw.
    int id;
    missingId: {
      id = R.id.header_click;
      View headerClick = ViewBindings.findChildViewById(rootView, id);
      if (headerClick == null) {
        break missingId;
      }

      id = R.id.rcvw;
      RecyclerView rcvw = ViewBindings.findChildViewById(rootView, id);
      if (rcvw == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_all;
      NepaliTranslatableTextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      return new SquareImageRowContainerBinding((FrameLayout) rootView, headerClick, rcvw, title,
          viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
