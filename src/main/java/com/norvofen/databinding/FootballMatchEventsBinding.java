/*
 * Binds the views of the football_match_events layout: a list, an error text, a relative layout
 * and an image, all found as descendants of a LinearLayout root. inflate builds the view tree and
 * delegates to bind, which checks the four descendants in order and throws a NullPointerException
 * naming the first missing one. linearLayout1 is not looked up; it is the root itself, so it and
 * getRoot() return the same object.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class FootballMatchEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView ListView01;

  @NonNull
  public final TextView dataError;

  @NonNull
  public final RelativeLayout emptyItem;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final LinearLayout linearLayout1;

  private FootballMatchEventsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView ListView01, @NonNull TextView dataError,
      @NonNull RelativeLayout emptyItem, @NonNull ImageView imgItem,
      @NonNull LinearLayout linearLayout1) {
    this.rootView = rootView;
    this.ListView01 = ListView01;
    this.dataError = dataError;
    this.emptyItem = emptyItem;
    this.imgItem = imgItem;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballMatchEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballMatchEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this return the layout's root, not the parent; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.football_match_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballMatchEventsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its ID in `id`.
    int id;
    missingId: {
      id = R.id.ListView01;
      ListView ListView01 = ViewBindings.findChildViewById(rootView, id);
      if (ListView01 == null) {
        break missingId;
      }

      id = R.id.data_error;
      TextView dataError = ViewBindings.findChildViewById(rootView, id);
      if (dataError == null) {
        break missingId;
      }

      id = R.id.empty_item;
      RelativeLayout emptyItem = ViewBindings.findChildViewById(rootView, id);
      if (emptyItem == null) {
        break missingId;
      }

      id = R.id.img_item;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      // No lookup here: the root is cast and stored, so this view can never be reported missing,
      // and a root of another class fails with ClassCastException here before the constructor
      // runs.
      LinearLayout linearLayout1 = (LinearLayout) rootView;

      return new FootballMatchEventsBinding((LinearLayout) rootView, ListView01, dataError,
          emptyItem, imgItem, linearLayout1);
    }
    // For example, when ListView01 is found but data_error is not, id still holds R.id.data_error,
    // and empty_item and img_item are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
