/*
 * Wraps the layout_my_news_category layout in a holder that exposes its divider, RecyclerView and
 * two text views as final fields. inflate creates the view tree from the layout and passes its
 * root to bind, and bind can also be called directly on an existing view. bind looks the children
 * up one at a time and builds the holder only when all four are present; otherwise it throws a
 * NullPointerException naming the missing id.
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

public final class LayoutMyNewsCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final RecyclerView rvNewsSource;

  @NonNull
  public final NepaliTranslatableTextView tvTitle;

  @NonNull
  public final NepaliTranslatableTextView tvViewAll;

  private LayoutMyNewsCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull RecyclerView rvNewsSource, @NonNull NepaliTranslatableTextView tvTitle,
      @NonNull NepaliTranslatableTextView tvViewAll) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.rvNewsSource = rvNewsSource;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyNewsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root's layout params are
    // not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyNewsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent is used only for layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_my_news_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyNewsCategoryBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.divider1;
      // divider1 is typed as a plain View, so whatever view class carries that id is accepted.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.rvNewsSource;
      RecyclerView rvNewsSource = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsSource == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NepaliTranslatableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      NepaliTranslatableTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null. The root must be a ConstraintLayout
      // or the cast throws.
      return new LayoutMyNewsCategoryBinding((ConstraintLayout) rootView, divider1, rvNewsSource,
          tvTitle, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
