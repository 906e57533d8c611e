/*
 * Binds the layout R.layout.parewa_doctor_top_horizontal_scroll_item, whose MaterialCardView root
 * also serves as the card field, to four public view fields. The inflate overloads inflate the
 * layout and pass the root to bind. bind takes the root as card, finds three children by id, and
 * throws NullPointerException naming the first absent one.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaDoctorTopHorizontalScrollItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as the root: bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final View imageLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final NepaliTranslatableTextView title;

  private ParewaDoctorTopHorizontalScrollItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull View imageLayout, @NonNull ImageView logo,
      @NonNull NepaliTranslatableTextView title) {
    this.rootView = rootView;
    this.card = card;
    this.imageLayout = imageLayout;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaDoctorTopHorizontalScrollItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaDoctorTopHorizontalScrollItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the root is what bind receives. addView attaches
    // it only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.parewa_doctor_top_horizontal_scroll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaDoctorTopHorizontalScrollItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before every lookup. A root of the wrong type fails with ClassCastException
      // before any missing child is reported.
      MaterialCardView card = (MaterialCardView) rootView;

      // Each later id is recorded before its search, so a break leaves id naming the absent view.
      // The checks run image_layout, logo, then title.
      id = R.id.image_layout;
      View imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      NepaliTranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as card, and both references point to one view.
      return new ParewaDoctorTopHorizontalScrollItemBinding((MaterialCardView) rootView, card,
          imageLayout, logo, title);
    }
    // Reached only after a break, and it resolves the stored id to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
