/*
 * Binds the card_horizontal_scroll_banner layout: a FrameLayout root plus five required
 * descendants, including a RelativeLayout header and an ImageView icon. The inflate overloads
 * create the tree and pass it to bind, which is also usable on its own for a tree inflated
 * elsewhere. bind checks each id in a fixed order and builds the immutable binding only when all
 * are present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class CardHorizontalScrollBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NepaliTranslatableTextView description;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NepaliTranslatableTextView title;

  @NonNull
  public final ImageView viewAllIcon;

  private CardHorizontalScrollBannerBinding(@NonNull FrameLayout rootView,
      @NonNull NepaliTranslatableTextView description, @NonNull RelativeLayout headerContainer,
      @NonNull RecyclerView recyclerView, @NonNull NepaliTranslatableTextView title,
      @NonNull ImageView viewAllIcon) {
    this.rootView = rootView;
    this.description = description;
    this.headerContainer = headerContainer;
    this.recyclerView = recyclerView;
    this.title = title;
    this.viewAllIcon = viewAllIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHorizontalScrollBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root keeps default LayoutParams and stays detached, so the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHorizontalScrollBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root LayoutParams matching that
    // parent type. addView then attaches it only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.card_horizontal_scroll_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHorizontalScrollBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Checks run in declaration order: description, header_container, recycler_view, title,
      // viewAllIcon. Only the first failure is reported, even if several ids are absent.
      id = R.id.description;
      NepaliTranslatableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.viewAllIcon;
      ImageView viewAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewAllIcon == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; a different root type passes every lookup above and then
      // throws ClassCastException on this cast.
      return new CardHorizontalScrollBannerBinding((FrameLayout) rootView, description,
          headerContainer, recyclerView, title, viewAllIcon);
    }
    // Example: if viewAllIcon is absent, id still equals R.id.viewAllIcon from the last
    // assignment. getResourceName turns it into a name ending in id/viewAllIcon for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
