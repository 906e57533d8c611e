/*
 * Holds the views of a quiz home card whose root is a CardView: a
 * NepaliTranslatableMaterialButton, an AppCompatTextView, an ImageView and a TextView. The inflate
 * overloads build the tree and pass it to bind. bind finds each child once and either returns a
 * complete binding or throws an exception naming the first absent id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;

public final class LayoutQuizHomeItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton cta;

  /**
   * Typed as AppCompatTextView, while title is a plain TextView. Each lookup result is cast to the
   * declared type, so changing a view's class in the layout must be matched here or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private LayoutQuizHomeItemBinding(@NonNull CardView rootView,
      @NonNull NepaliTranslatableMaterialButton cta, @NonNull AppCompatTextView description,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.cta = cta;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. Attaching is done separately below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_quiz_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizHomeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the view being sought. For example, a missing image leaves id at R.id.image after cta and
    // description succeed.
    missingId: {
      id = R.id.cta;
      NepaliTranslatableMaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutQuizHomeItemBinding((CardView) rootView, cta, description, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
