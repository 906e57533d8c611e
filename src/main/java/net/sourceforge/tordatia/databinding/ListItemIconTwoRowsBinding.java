/*
 * Binds a list row layout whose required children are three image views, three text views and one
 * plain view. inflate produces the row, and bind looks up the seven children by id, throwing a
 * NullPointerException that names the first one missing. On success, the private constructor
 * stores them with the root, which must be a LinearLayout.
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

public final class ListItemIconTwoRowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView fav;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView listImage;

  @NonNull
  public final ImageView offline;

  @NonNull
  public final TextView offlineText;

  @NonNull
  public final TextView secondText;

  private ListItemIconTwoRowsBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView fav, @NonNull TextView firstText, @NonNull ImageView listImage,
      @NonNull ImageView offline, @NonNull TextView offlineText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.divider = divider;
    this.fav = fav;
    this.firstText = firstText;
    this.listImage = listImage;
    this.offline = offline;
    this.offlineText = offlineText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIconTwoRowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIconTwoRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens through addView below
    // when requested, and a null parent fails there.
    View root = inflater.inflate(R.layout.list_item_icon_two_rows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIconTwoRowsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup jumps out of this block with id still set to the id tried. For example, a
    // missing list_image leaves id at R.id.list_image after divider, fav and firstText were found,
    // and the throw below names it.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fav;
      ImageView fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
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

      id = R.id.offline;
      ImageView offline = ViewBindings.findChildViewById(rootView, id);
      if (offline == null) {
        break missingId;
      }

      id = R.id.offlineText;
      TextView offlineText = ViewBindings.findChildViewById(rootView, id);
      if (offlineText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root is cast only after all seven children were found, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ListItemIconTwoRowsBinding((LinearLayout) rootView, divider, fav, firstText,
          listImage, offline, offlineText, secondText);
    }
    // Turns the numeric id into its resource name for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
