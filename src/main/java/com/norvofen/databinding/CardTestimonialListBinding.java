/*
 * Binds the card_testimonial_list layout, a ConstraintLayout root containing a RecyclerView and a
 * title NepaliTranslatableTextView. The public root field and the private rootView returned by
 * getRoot hold the same object, so both give access to the layout's top view. inflate builds the
 * views and hands them to bind, which locates the two children by id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class CardTestimonialListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvJyotish;

  @NonNull
  public final NepaliTranslatableTextView tvTitle;

  private CardTestimonialListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvJyotish,
      @NonNull NepaliTranslatableTextView tvTitle) {
    this.rootView = rootView;
    this.root = root;
    this.rvJyotish = rvJyotish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTestimonialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTestimonialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: parent only shapes layout parameters, and addView does
    // the attaching. Because of that, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_testimonial_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTestimonialListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, because it is the view being bound. This cast
      // throws before any id lookup if rootView is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_jyotish;
      RecyclerView rvJyotish = ViewBindings.findChildViewById(rootView, id);
      if (rvJyotish == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NepaliTranslatableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CardTestimonialListBinding((ConstraintLayout) rootView, root, rvJyotish, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
