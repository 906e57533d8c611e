/*
 * Binds the horoscope row: a frame root with an image, a name, an initial and a text view. Both
 * inflate overloads end in bind, which checks the four children in order and throws on the first
 * one absent. container is not looked up: bind casts the root itself into that field, so container
 * and getRoot return the same view.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.BezelImageView;

public final class ListItemHoroscopeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it with the cast root rather than a
   * child lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BezelImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rashiInitial;

  @NonNull
  public final TextView rasifal;

  private ListItemHoroscopeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull BezelImageView image, @NonNull TextView name, @NonNull TextView rashiInitial,
      @NonNull TextView rasifal) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.name = name;
    this.rashiInitial = rashiInitial;
    this.rasifal = rasifal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the view is created unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false makes the inflater return the row's root; attaching is then handled
    // below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHoroscopeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The root itself serves as container, so this step cannot cause a break. A root that is not
      // a FrameLayout throws ClassCastException here, before any child is checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.image;
      BezelImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The resource id uses the underscore name while the field is camelCase; an error message
      // shows the resource form.
      id = R.id.rashi_initial;
      TextView rashiInitial = ViewBindings.findChildViewById(rootView, id);
      if (rashiInitial == null) {
        break missingId;
      }

      id = R.id.rasifal;
      TextView rasifal = ViewBindings.findChildViewById(rootView, id);
      if (rasifal == null) {
        break missingId;
      }

      // rootView and container receive the same cast view, so both fields point at one
      // FrameLayout.
      return new ListItemHoroscopeBinding((FrameLayout) rootView, container, image, name,
          rashiInitial, rasifal);
    }
    // id holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
