/*
 * Binds the layout_alter_minapp_confiramtion_dialog layout: a ConstraintLayout root with two
 * buttons, action and cancel, a ProgressBar loader, a CircleImageView logo and three text views.
 * Instances come from bind, either directly or through inflate; bind checks seven ids in order and
 * throws on the first absent one, so every public field of a returned instance refers to a found
 * view. The binding only holds references and sets no text, listeners or visibility.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutAlterMinappConfiramtionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton action;

  @NonNull
  public final NepaliTranslatableMaterialButton cancel;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final CircleImageView logo;

  /**
   * name and status are plain TextViews while text is a NepaliTranslatableTextView; bind assigns
   * each lookup to a variable of its field's type, so a view of another class under that id fails
   * with ClassCastException.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final NepaliTranslatableTextView text;

  private LayoutAlterMinappConfiramtionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull NepaliTranslatableMaterialButton action,
      @NonNull NepaliTranslatableMaterialButton cancel, @NonNull ProgressBar loader,
      @NonNull CircleImageView logo, @NonNull TextView name, @NonNull TextView status,
      @NonNull NepaliTranslatableTextView text) {
    this.rootView = rootView;
    this.action = action;
    this.cancel = cancel;
    this.loader = loader;
    this.logo = logo;
    this.name = name;
    this.status = status;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlterMinappConfiramtionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root gets no parent LayoutParams until a container
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlterMinappConfiramtionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes LayoutParams; attaching is done below, and
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_alter_minapp_confiramtion_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlterMinappConfiramtionDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Seven checks in field order: if loader and text were both missing, only the loader id is
    // named, because the block is left at the first null.
    missingId: {
      id = R.id.action;
      NepaliTranslatableMaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.cancel;
      NepaliTranslatableMaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.text;
      NepaliTranslatableTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new LayoutAlterMinappConfiramtionDialogBinding((ConstraintLayout) rootView, action,
          cancel, loader, logo, name, status, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
