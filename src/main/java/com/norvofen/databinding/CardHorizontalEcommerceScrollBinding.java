/*
 * Wraps the card_horizontal_ecommerce_scroll layout in one object whose fields point at its
 * FrameLayout root and five required descendant views. Both inflate overloads build the tree and
 * hand it to bind, so every path checks that all required ids exist. A missing id fails at once
 * with a NullPointerException rather than leaving a null field. The fields hold the same View
 * objects that are on screen, so edits made through them show directly.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class CardHorizontalEcommerceScrollBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NepaliTranslatableTextView description;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NepaliTranslatableTextView title;

  @NonNull
  public final NepaliTranslatableTextView viewall;

  private CardHorizontalEcommerceScrollBinding(@NonNull FrameLayout rootView,
      @NonNull NepaliTranslatableTextView description, @NonNull LinearLayout headerContainer,
      @NonNull RecyclerView recyclerView, @NonNull NepaliTranslatableTextView title,
      @NonNull NepaliTranslatableTextView viewall) {
    this.rootView = rootView;
    this.description = description;
    this.headerContainer = headerContainer;
    this.recyclerView = recyclerView;
    this.title = title;
    this.viewall = viewall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHorizontalEcommerceScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-specific LayoutParams and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHorizontalEcommerceScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still builds LayoutParams suited to that
    // parent. Attaching is then done by hand, so when attachToParent is true parent must be
    // non-null.
    View root = inflater.inflate(R.layout.card_horizontal_ecommerce_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHorizontalEcommerceScrollBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed.
      // ViewBindings.findChildViewById searches only the root's descendants, never the root
      // itself.
      id = R.id.description;
      NepaliTranslatableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      NepaliTranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewall;
      NepaliTranslatableTextView viewall = ViewBindings.findChildViewById(rootView, id);
      if (viewall == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException, and only after all five lookups have passed.
      return new CardHorizontalEcommerceScrollBinding((FrameLayout) rootView, description,
          headerContainer, recyclerView, title, viewall);
    }
    // Example: with only title absent, the first three lookups pass and id is R.id.title. The
    // message then ends with the full resource name in package:id/title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
