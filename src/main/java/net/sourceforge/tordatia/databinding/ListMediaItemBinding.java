/*
 * Binds a list media row layout. inflate builds the view tree, bind finds six required children by
 * id, and the private constructor keeps them with the LinearLayout root. A missing child makes
 * bind throw a NullPointerException naming that child's id, so a returned binding never has an
 * absent view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sourceforge.tordatia.R;

public final class ListMediaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView listImage;

  @NonNull
  public final ImageView rightMenuItem;

  @NonNull
  public final TextView secondText;

  /**
   * Found below the root, so it is a separate LinearLayout container from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout thumbnail;

  private ListMediaItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView firstText, @NonNull ImageView listImage, @NonNull ImageView rightMenuItem,
      @NonNull TextView secondText, @NonNull LinearLayout thumbnail) {
    this.rootView = rootView;
    this.divider = divider;
    this.firstText = firstText;
    this.listImage = listImage;
    this.rightMenuItem = rightMenuItem;
    this.secondText = secondText;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the returned binding wraps the inflated row
    // rather than the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMediaItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and stop at the first failure, which exits the block with id
    // naming that view. For example, if only right_menu_item is absent, divider, firstText and
    // list_image are found first, and secondText and thumbnail are never looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.right_menu_item;
      ImageView rightMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (rightMenuItem == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      LinearLayout thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only after every lookup has succeeded.
      return new ListMediaItemBinding((LinearLayout) rootView, divider, firstText, listImage,
          rightMenuItem, secondText, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
