/*
 * Binds the box_image_text layout into four typed child views plus its LinearLayout root. inflate
 * builds the tree and hands it to bind, which searches for card_view, firstText, list_image and
 * secondText in that order. It stops at the first one absent with a NullPointerException naming
 * it.
 */
package net.sourceforge.tordatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sourceforge.tordatia.R;

public final class BoxImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView listImage;

  @NonNull
  public final TextView secondText;

  /**
   * Private; the only caller is bind, after all four lookups succeeded.
   */
  private BoxImageTextBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView firstText, @NonNull ImageView listImage, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.firstText = firstText;
    this.listImage = listImage;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, since addView below does that, and addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.box_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxImageTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On break, id holds the last id tried. If card_view and firstText exist but list_image does
    // not, the exception names list_image and secondText is never looked up.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.list_image;
      ImageView listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a LinearLayout, even when every child
      // was found.
      return new BoxImageTextBinding((LinearLayout) rootView, cardView, firstText, listImage,
          secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
