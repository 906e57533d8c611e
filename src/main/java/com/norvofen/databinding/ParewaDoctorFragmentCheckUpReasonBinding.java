/*
 * Ties the parewa_doctor_fragment_check_up_reason layout to typed references whose root is a
 * MaterialCardView. Both inflate overloads end in bind, which resolves six children: a bar view, a
 * close image, a progress loader, a RecyclerView, a save button and a title. It fails with a
 * NullPointerException naming the first one not found. Callers read the public final fields and
 * getRoot() after construction; the object holds references only and never changes them.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaDoctorFragmentCheckUpReasonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View bar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NepaliTranslatableMaterialButton save;

  @NonNull
  public final NepaliTranslatableTextView title;

  private ParewaDoctorFragmentCheckUpReasonBinding(@NonNull MaterialCardView rootView,
      @NonNull View bar, @NonNull ImageView close, @NonNull ProgressBar loader,
      @NonNull RecyclerView recyclerView, @NonNull NepaliTranslatableMaterialButton save,
      @NonNull NepaliTranslatableTextView title) {
    this.rootView = rootView;
    this.bar = bar;
    this.close = close;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaDoctorFragmentCheckUpReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached with no parent, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaDoctorFragmentCheckUpReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params. The manual
    // addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.parewa_doctor_fragment_check_up_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaDoctorFragmentCheckUpReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order bar, close, loader, recycler_view, save, title. Each typed
      // assignment casts the found view, so a matching id on a view of the wrong class throws
      // ClassCastException rather than reaching the null path.
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save;
      NepaliTranslatableMaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      NepaliTranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all six children are found. A layout
      // missing a child therefore reports that id even when its root is of another type.
      return new ParewaDoctorFragmentCheckUpReasonBinding((MaterialCardView) rootView, bar, close,
          loader, recyclerView, save, title);
    }
    // If save is the first absent view, id equals R.id.save here and the exception text ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
