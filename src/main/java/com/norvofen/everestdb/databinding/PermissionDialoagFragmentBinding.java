/*
 * Binds the six named child views of the permission_dialoag_fragment layout, whose root is a
 * CardView, to final fields so callers reach them without repeated lookups. Either inflate
 * overload inflates the layout and hands the root to bind, which looks up every child by id and
 * either builds the binding or throws. Bind can also be called directly on a root that is already
 * inflated.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norvofen.everestdb.R;

public final class PermissionDialoagFragmentBinding implements ViewBinding {
  /**
   * Held as the root so getRoot can return it typed as CardView rather than as a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnCross;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView text;

  private PermissionDialoagFragmentBinding(@NonNull CardView rootView,
      @NonNull ImageButton btnCross, @NonNull MaterialButton cancel, @NonNull ImageView icon,
      @NonNull MaterialButton okButton, @NonNull TextView subText, @NonNull TextView text) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.cancel = cancel;
    this.icon = icon;
    this.okButton = okButton;
    this.subText = subText;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialoagFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialoagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params; attaching is done
    // by the explicit addView below, which is why attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.permission_dialoag_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialoagFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup runs in order, and the first missing child breaks out of this block with id
    // still holding its resource id; for example, if btn_cross is present but cancel is absent,
    // the exception names cancel and the later ids are never checked.
    missingId: {
      id = R.id.btn_cross;
      ImageButton btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ok_button;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CardView; any other root type fails here
      // with a ClassCastException, but only once all six children have been found.
      return new PermissionDialoagFragmentBinding((CardView) rootView, btnCross, cancel, icon,
          okButton, subText, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
