/*
 * Holds typed references to the views of the card_story_panchanga_detail_item layout. Its root is
 * itself a MaterialCardView holding a header, a panchanga text and four column text views. Callers
 * either inflate the layout through one of the inflate overloads or hand an already inflated view
 * to bind. Both paths end in bind, which resolves each child id once so later code reads fields
 * instead of searching the tree.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class CardStoryPanchangaDetailItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView column1;

  @NonNull
  public final TextView column2;

  @NonNull
  public final TextView column3;

  @NonNull
  public final TextView column4;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final NepaliTranslatableTextView header;

  @NonNull
  public final NepaliTranslatableTextView panchanga;

  private CardStoryPanchangaDetailItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView column1, @NonNull TextView column2, @NonNull TextView column3,
      @NonNull TextView column4, @NonNull MaterialCardView container,
      @NonNull NepaliTranslatableTextView header, @NonNull NepaliTranslatableTextView panchanga) {
    this.rootView = rootView;
    this.column1 = column1;
    this.column2 = column2;
    this.column3 = column3;
    this.column4 = column4;
    this.container = container;
    this.header = header;
    this.panchanga = panchanga;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardStoryPanchangaDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStoryPanchangaDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // layout parameters. Attaching is then done by addView, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.card_story_panchanga_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardStoryPanchangaDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first view that was not found. For example, if column1 and column2 exist but column3
    // does not, the exception reports the resource name of column3 and the later ids are never
    // checked.
    missingId: {
      id = R.id.column1;
      TextView column1 = ViewBindings.findChildViewById(rootView, id);
      if (column1 == null) {
        break missingId;
      }

      id = R.id.column2;
      TextView column2 = ViewBindings.findChildViewById(rootView, id);
      if (column2 == null) {
        break missingId;
      }

      id = R.id.column3;
      TextView column3 = ViewBindings.findChildViewById(rootView, id);
      if (column3 == null) {
        break missingId;
      }

      id = R.id.column4;
      TextView column4 = ViewBindings.findChildViewById(rootView, id);
      if (column4 == null) {
        break missingId;
      }

      // The container is not searched for by id: the container field and rootView are the same
      // card object, and rootView must be a MaterialCardView or this cast throws.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.header;
      NepaliTranslatableTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.panchanga;
      NepaliTranslatableTextView panchanga = ViewBindings.findChildViewById(rootView, id);
      if (panchanga == null) {
        break missingId;
      }

      return new CardStoryPanchangaDetailItemBinding((MaterialCardView) rootView, column1, column2,
          column3, column4, container, header, panchanga);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
