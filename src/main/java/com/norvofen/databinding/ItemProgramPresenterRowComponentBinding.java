/*
 * Binds the item_program_presenter_row_component layout to typed fields: a CircleImageView, two
 * TextViews and a plain View. inflate creates the layout and passes its root to bind. bind finds
 * the four children by ID in order and throws, naming the first one missing, so a returned binding
 * never holds a null field.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;

public final class ItemProgramPresenterRowComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView rjImg;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRole;

  /**
   * Typed only as View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View view;

  private ItemProgramPresenterRowComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView rjImg, @NonNull TextView txtName, @NonNull TextView txtRole,
      @NonNull View view) {
    this.rootView = rootView;
    this.rjImg = rjImg;
    this.txtName = txtName;
    this.txtRole = txtRole;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramPresenterRowComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramPresenterRowComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false, while the parent's layout
    // params still apply. addView attaches the root only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_program_presenter_row_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramPresenterRowComponentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID so it can be reported by name.
    int id;
    // For instance, if rj_img is found but txt_name is not, id holds R.id.txt_name at the break,
    // and txt_role and view are skipped.
    missingId: {
      id = R.id.rj_img;
      CircleImageView rjImg = ViewBindings.findChildViewById(rootView, id);
      if (rjImg == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_role;
      TextView txtRole = ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast fails with ClassCastException unless
      // the root is a ConstraintLayout.
      return new ItemProgramPresenterRowComponentBinding((ConstraintLayout) rootView, rjImg,
          txtName, txtRole, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
