/*
 * Binds the downloading dialog layout, whose root is a CardView, to final references for its icon,
 * progress loader and two translatable text views. Both inflate overloads finish in bind, and bind
 * can also be given a root that was inflated elsewhere. bind looks up each child by id and passes
 * the views to the private constructor. A missing child stops construction with an exception that
 * names the absent id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaFragmentDialogCallModuleDownloadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final NepaliTranslatableTextView subText;

  @NonNull
  public final NepaliTranslatableTextView text;

  private ParewaFragmentDialogCallModuleDownloadingBinding(@NonNull CardView rootView,
      @NonNull ImageView icon, @NonNull ProgressBar loader, @NonNull NepaliTranslatableTextView subText,
      @NonNull NepaliTranslatableTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.loader = loader;
    this.subText = subText;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaFragmentDialogCallModuleDownloadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaFragmentDialogCallModuleDownloadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs, while
    // a non-null parent still supplies layout params. Attaching is done by hand afterwards, so
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.parewa_fragment_dialog_call_module_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaFragmentDialogCallModuleDownloadingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null leaves the block with id still set to that
    // view's id. If loader and text are both absent, only loader is reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.subText;
      NepaliTranslatableTextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.text;
      NepaliTranslatableTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ParewaFragmentDialogCallModuleDownloadingBinding((CardView) rootView, icon, loader,
          subText, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
