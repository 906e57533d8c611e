/*
 * Wraps the views of the layout_date_notification layout so callers reach them through typed final
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each required child by id, casts the root to a CardView and returns
 * a binding holding them all. If any child is absent, bind stops at the first missing id and
 * throws a NullPointerException naming it, so every field of a returned binding is set.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutDateNotificationBinding implements ViewBinding {
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final Button btnDailyNotification;

  @NonNull
  public final CheckBox chkEvent;

  @NonNull
  public final androidx.cardview.widget.CardView horoscopeCardView;

  @NonNull
  public final RelativeLayout rltEvent;

  @NonNull
  public final NepaliTranslatableTextView txtEvent;

  /**
   * Private so instances only come from bind, which has already checked every argument for null.
   */
  private LayoutDateNotificationBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull Button btnDailyNotification, @NonNull CheckBox chkEvent,
      @NonNull androidx.cardview.widget.CardView horoscopeCardView,
      @NonNull RelativeLayout rltEvent, @NonNull NepaliTranslatableTextView txtEvent) {
    this.rootView = rootView;
    this.btnDailyNotification = btnDailyNotification;
    this.chkEvent = chkEvent;
    this.horoscopeCardView = horoscopeCardView;
    this.rltEvent = rltEvent;
    this.txtEvent = txtEvent;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; the view is then added by hand only when asked. A true
    // attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_date_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id on the
    // first view that was not found. For example, if chkEvent is absent the message names that id
    // and the later lookups never run.
    missingId: {
      id = R.id.btnDailyNotification;
      Button btnDailyNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnDailyNotification == null) {
        break missingId;
      }

      id = R.id.chkEvent;
      CheckBox chkEvent = ViewBindings.findChildViewById(rootView, id);
      if (chkEvent == null) {
        break missingId;
      }

      // Not a lookup: the root itself is reused, so horoscopeCardView and getRoot return the same
      // object. A root that is not a CardView fails here with a ClassCastException.
      androidx.cardview.widget.CardView horoscopeCardView = (androidx.cardview.widget.CardView) rootView;

      id = R.id.rltEvent;
      RelativeLayout rltEvent = ViewBindings.findChildViewById(rootView, id);
      if (rltEvent == null) {
        break missingId;
      }

      id = R.id.txtEvent;
      NepaliTranslatableTextView txtEvent = ViewBindings.findChildViewById(rootView, id);
      if (txtEvent == null) {
        break missingId;
      }

      return new LayoutDateNotificationBinding((androidx.cardview.widget.CardView) rootView,
          btnDailyNotification, chkEvent, horoscopeCardView, rltEvent, txtEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
