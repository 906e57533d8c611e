/*
 * Binds the dialog_cricket_subscription_enable layout, a LinearLayout root holding one required
 * button, to a typed field. inflate hands the inflated root to bind, which looks up the button by
 * id and throws a NullPointerException naming that id when it is absent.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class DialogCricketSubscriptionEnableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button subscribe;

  private DialogCricketSubscriptionEnableBinding(@NonNull LinearLayout rootView,
      @NonNull Button subscribe) {
    this.rootView = rootView;
    this.subscribe = subscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCricketSubscriptionEnableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCricketSubscriptionEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the inflated LinearLayout, not parent, because attaching is done below by
    // hand.
    View root = inflater.inflate(R.layout.dialog_cricket_subscription_enable, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCricketSubscriptionEnableBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.subscribe;
      Button subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      // The root is cast only after the button is found; a root of another type throws
      // ClassCastException.
      return new DialogCricketSubscriptionEnableBinding((LinearLayout) rootView, subscribe);
    }
    // id can only be R.id.subscribe here, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
