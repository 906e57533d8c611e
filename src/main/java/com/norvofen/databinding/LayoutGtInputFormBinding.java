/*
 * Gives typed access to the views of the layout_gt_input_form layout: eight text input fields, an
 * uploads RecyclerView, a logo, two labels, a submit button, a tos button and the binding of an
 * included header. Both inflate overloads inflate the layout and then pass its root to bind. A
 * caller that already has the root view can call bind directly. bind looks up every child by id
 * and throws a NullPointerException naming the first id it cannot find, so any binding it returns
 * has all fields set. The fields are final and the private constructor assigns each one once.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutGtInputFormBinding implements ViewBinding {
  /**
   * The private root is reached only through getRoot(). bind casts the view it is given to
   * LinearLayoutCompat, so the layout's top view must be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView activeUploads;

  @NonNull
  public final TextInputEditText address;

  @NonNull
  public final TextInputEditText characters;

  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final TextInputEditText email;

  /**
   * This field holds a binding, not a view. bind builds it from the gt_header_container view with
   * LayoutGtUserStoriesHeaderBinding.bind, so that container must be a ConstraintLayout and must
   * hold gt_desc, gt_logo and gt_title.
   */
  @NonNull
  public final LayoutGtUserStoriesHeaderBinding gtHeaderContainer;

  @NonNull
  public final TextView labelPowered;

  @NonNull
  public final NepaliTranslatableTextView labelUploads;

  @NonNull
  public final TextInputEditText location;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputEditText subject;

  @NonNull
  public final NepaliTranslatableMaterialButton submit;

  @NonNull
  public final MaterialButton tos;

  /**
   * The constructor is private, and bind calls it only after every lookup has returned a view, so
   * none of these arguments is null here.
   */
  private LayoutGtInputFormBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView activeUploads, @NonNull TextInputEditText address,
      @NonNull TextInputEditText characters, @NonNull TextInputEditText description,
      @NonNull TextInputEditText email, @NonNull LayoutGtUserStoriesHeaderBinding gtHeaderContainer,
      @NonNull TextView labelPowered, @NonNull NepaliTranslatableTextView labelUploads,
      @NonNull TextInputEditText location, @NonNull ImageView logo, @NonNull TextInputEditText name,
      @NonNull TextInputEditText phone, @NonNull TextInputEditText subject,
      @NonNull NepaliTranslatableMaterialButton submit, @NonNull MaterialButton tos) {
    this.rootView = rootView;
    this.activeUploads = activeUploads;
    this.address = address;
    this.characters = characters;
    this.description = description;
    this.email = email;
    this.gtHeaderContainer = gtHeaderContainer;
    this.labelPowered = labelPowered;
    this.labelUploads = labelUploads;
    this.location = location;
    this.logo = logo;
    this.name = name;
    this.phone = phone;
    this.subject = subject;
    this.submit = submit;
    this.tos = tos;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no layout params from a parent and is not attached. The
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutGtInputFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGtInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater builds layout params from
    // parent without attaching. When attachToParent is true the root is added by hand below, and a
    // null parent then throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_gt_input_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGtInputFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup. When a lookup returns null, the break leaves id holding
    // that view's id, and the code after the block reports it. Lookups run in this order, so if
    // both address and email are missing, only address is named.
    missingId: {
      id = R.id.active_uploads;
      RecyclerView activeUploads = ViewBindings.findChildViewById(rootView, id);
      if (activeUploads == null) {
        break missingId;
      }

      id = R.id.address;
      TextInputEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.characters;
      TextInputEditText characters = ViewBindings.findChildViewById(rootView, id);
      if (characters == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.gt_header_container;
      View gtHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (gtHeaderContainer == null) {
        break missingId;
      }
      // The header is bound as soon as its container is found. If one of the header's own children
      // is missing, the nested bind throws first, before later ids such as label_powered are
      // checked.
      LayoutGtUserStoriesHeaderBinding binding_gtHeaderContainer = LayoutGtUserStoriesHeaderBinding.bind(gtHeaderContainer);

      id = R.id.label_powered;
      TextView labelPowered = ViewBindings.findChildViewById(rootView, id);
      if (labelPowered == null) {
        break missingId;
      }

      id = R.id.label_uploads;
      NepaliTranslatableTextView labelUploads = ViewBindings.findChildViewById(rootView, id);
      if (labelUploads == null) {
        break missingId;
      }

      id = R.id.location;
      TextInputEditText location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.subject;
      TextInputEditText subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.submit;
      NepaliTranslatableMaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tos;
      MaterialButton tos = ViewBindings.findChildViewById(rootView, id);
      if (tos == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups have succeeded. The cast throws a
      // ClassCastException if the view passed to bind is not a LinearLayoutCompat.
      return new LayoutGtInputFormBinding((LinearLayoutCompat) rootView, activeUploads, address,
          characters, description, email, binding_gtHeaderContainer, labelPowered, labelUploads,
          location, logo, name, phone, subject, submit, tos);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
