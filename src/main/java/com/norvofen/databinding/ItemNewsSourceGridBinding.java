/*
 * Binds a selectable grid cell: a CardView root with a selection image, a source image and a
 * translatable name. inflate creates the cell from its layout resource, adds it to a parent only
 * when asked, and passes the root to bind. bind casts the root, then resolves the three children
 * in order, and the holder keeps all of them in final fields.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ItemNewsSourceGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; ViewBindings.findChildViewById looks only at the root's children, so
   * the card is taken by a cast.
   */
  @NonNull
  public final CardView cvSource;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final NepaliTranslatableTextView tvName;

  private ItemNewsSourceGridBinding(@NonNull CardView rootView, @NonNull CardView cvSource,
      @NonNull ImageView ivSelect, @NonNull ImageView ivSource,
      @NonNull NepaliTranslatableTextView tvName) {
    this.rootView = rootView;
    this.cvSource = cvSource;
    this.ivSelect = ivSelect;
    this.ivSource = ivSource;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsSourceGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CardView cvSource = (CardView) rootView;

    int id;
    // Order is iv_select, iv_source, tv_name; on break id keeps the last id tried, so a cell that
    // has iv_select but lacks iv_source is reported as iv_source even if tv_name is also absent.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_source;
      ImageView ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.tv_name;
      NepaliTranslatableTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemNewsSourceGridBinding((CardView) rootView, cvSource, ivSelect, ivSource,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the full resource name appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemNewsSourceGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsSourceGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_source_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
