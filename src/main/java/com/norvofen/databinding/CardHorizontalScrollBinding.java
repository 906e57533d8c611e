/*
 * Binds the card_horizontal_scroll layout: a FrameLayout root with an icon image, a RecyclerView,
 * two NepaliTextView fields and a translatable title. inflate builds the tree and always routes it
 * through bind. bind looks up the five required descendants in order and builds the binding only
 * when every one is found. The binding adds no behaviour beyond holding these references.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class CardHorizontalScrollBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NepaliTextView site;

  @NonNull
  public final NepaliTextView siteDesc;

  @NonNull
  public final NepaliTranslatableTextView title;

  private CardHorizontalScrollBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconImage,
      @NonNull RecyclerView recyclerView, @NonNull NepaliTextView site,
      @NonNull NepaliTextView siteDesc, @NonNull NepaliTranslatableTextView title) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.site = site;
    this.siteDesc = siteDesc;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached with default LayoutParams; the caller adds
    // getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive LayoutParams during inflation. Attaching is a separate
    // addView call, so attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.card_horizontal_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHorizontalScrollBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run iconImage, recycler_view, site, siteDesc, title. Each assigns id first so the
      // failure path can name it, and only descendants of rootView are searched.
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.site;
      NepaliTextView site = ViewBindings.findChildViewById(rootView, id);
      if (site == null) {
        break missingId;
      }

      id = R.id.siteDesc;
      NepaliTextView siteDesc = ViewBindings.findChildViewById(rootView, id);
      if (siteDesc == null) {
        break missingId;
      }

      id = R.id.title;
      NepaliTranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root; it is reached only after all five lookups succeed, so
      // a wrong root type surfaces as ClassCastException, not as a missing-view error.
      return new CardHorizontalScrollBinding((FrameLayout) rootView, iconImage, recyclerView, site,
          siteDesc, title);
    }
    // Example: with siteDesc absent, iconImage, recycler_view and site pass, id holds
    // R.id.siteDesc, and the message ends with its full resource name, package:id/siteDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
