/*
 * Binds the item_pradesh_button_list layout, a CardView holding two TextViews and a RecyclerView,
 * to typed fields. inflate builds the layout and passes its root to bind, which finds the three
 * children in turn and throws on the first one absent.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ItemPradeshButtonListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Only found here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvw;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView viewAll;

  private ItemPradeshButtonListBinding(@NonNull CardView rootView, @NonNull RecyclerView rcvw,
      @NonNull TextView txtTitle, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.rcvw = rcvw;
    this.txtTitle = txtTitle;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPradeshButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPradeshButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached by addView so that inflate
    // returns the root itself, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pradesh_button_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPradeshButtonListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID so it can be reported by name.
    int id;
    // If txt_title is absent, rcvw has already been found but view_all is never searched, and the
    // message names txt_title.
    missingId: {
      id = R.id.rcvw;
      RecyclerView rcvw = ViewBindings.findChildViewById(rootView, id);
      if (rcvw == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, or ClassCastException is thrown.
      return new ItemPradeshButtonListBinding((CardView) rootView, rcvw, txtTitle, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
