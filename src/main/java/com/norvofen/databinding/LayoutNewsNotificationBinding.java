/*
 * Gives callers typed access to eleven child views of layout_news_notification below a CardView
 * root: three CheckBoxes, three RelativeLayouts, three NepaliTranslatableTextViews, one Button and
 * one FrameLayout. inflate builds the tree and hands it to bind. bind resolves every child by ID
 * before it calls the private constructor, so each public field is non-null once an instance
 * exists. A missing child aborts with a NullPointerException that names its resource ID.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutNewsNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnBreakingSound;

  @NonNull
  public final CheckBox chkBreaking;

  @NonNull
  public final CheckBox chkBreakingSound;

  @NonNull
  public final CheckBox chkNewsNotification;

  @NonNull
  public final FrameLayout ctrBreakingSound;

  @NonNull
  public final RelativeLayout rltBreaking;

  @NonNull
  public final RelativeLayout rltBreakingSound;

  @NonNull
  public final RelativeLayout rltNewsNotification;

  @NonNull
  public final NepaliTranslatableTextView txtBreaking;

  @NonNull
  public final NepaliTranslatableTextView txtBreakingSound;

  @NonNull
  public final NepaliTranslatableTextView txtNewsNotification;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutNewsNotificationBinding(@NonNull CardView rootView, @NonNull Button btnBreakingSound,
      @NonNull CheckBox chkBreaking, @NonNull CheckBox chkBreakingSound,
      @NonNull CheckBox chkNewsNotification, @NonNull FrameLayout ctrBreakingSound,
      @NonNull RelativeLayout rltBreaking, @NonNull RelativeLayout rltBreakingSound,
      @NonNull RelativeLayout rltNewsNotification, @NonNull NepaliTranslatableTextView txtBreaking,
      @NonNull NepaliTranslatableTextView txtBreakingSound,
      @NonNull NepaliTranslatableTextView txtNewsNotification) {
    this.rootView = rootView;
    this.btnBreakingSound = btnBreakingSound;
    this.chkBreaking = chkBreaking;
    this.chkBreakingSound = chkBreakingSound;
    this.chkNewsNotification = chkNewsNotification;
    this.ctrBreakingSound = ctrBreakingSound;
    this.rltBreaking = rltBreaking;
    this.rltBreakingSound = rltBreakingSound;
    this.rltNewsNotification = rltNewsNotification;
    this.txtBreaking = txtBreaking;
    this.txtBreakingSound = txtBreakingSound;
    this.txtNewsNotification = txtNewsNotification;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attach, so the root gets no parent-derived
    // layout params and is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_notification, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order. The labeled block missingId lets any failed
   * lookup store its ID and jump past the constructor call to the shared error path. Example: if
   * chkBreaking is absent, id becomes R.id.chkBreaking, and the lookups for the nine later views
   * never run.
   */
  @NonNull
  public static LayoutNewsNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the children of rootView, not rootView itself. It returns null
      // when no descendant has the ID.
      Button btnBreakingSound = ViewBindings.findChildViewById(rootView, R.id.btnBreakingSound);
      if (btnBreakingSound == null) {
        id = R.id.btnBreakingSound;
        break missingId;
      }

      CheckBox chkBreaking = ViewBindings.findChildViewById(rootView, R.id.chkBreaking);
      if (chkBreaking == null) {
        id = R.id.chkBreaking;
        break missingId;
      }

      CheckBox chkBreakingSound = ViewBindings.findChildViewById(rootView, R.id.chkBreakingSound);
      if (chkBreakingSound == null) {
        id = R.id.chkBreakingSound;
        break missingId;
      }

      CheckBox chkNewsNotification = ViewBindings.findChildViewById(rootView, R.id.chkNewsNotification);
      if (chkNewsNotification == null) {
        id = R.id.chkNewsNotification;
        break missingId;
      }

      FrameLayout ctrBreakingSound = ViewBindings.findChildViewById(rootView, R.id.ctrBreakingSound);
      if (ctrBreakingSound == null) {
        id = R.id.ctrBreakingSound;
        break missingId;
      }

      RelativeLayout rltBreaking = ViewBindings.findChildViewById(rootView, R.id.rltBreaking);
      if (rltBreaking == null) {
        id = R.id.rltBreaking;
        break missingId;
      }

      RelativeLayout rltBreakingSound = ViewBindings.findChildViewById(rootView, R.id.rltBreakingSound);
      if (rltBreakingSound == null) {
        id = R.id.rltBreakingSound;
        break missingId;
      }

      RelativeLayout rltNewsNotification = ViewBindings.findChildViewById(rootView, R.id.rltNewsNotification);
      if (rltNewsNotification == null) {
        id = R.id.rltNewsNotification;
        break missingId;
      }

      NepaliTranslatableTextView txtBreaking = ViewBindings.findChildViewById(rootView, R.id.txtBreaking);
      if (txtBreaking == null) {
        id = R.id.txtBreaking;
        break missingId;
      }

      NepaliTranslatableTextView txtBreakingSound = ViewBindings.findChildViewById(rootView, R.id.txtBreakingSound);
      if (txtBreakingSound == null) {
        id = R.id.txtBreakingSound;
        break missingId;
      }

      NepaliTranslatableTextView txtNewsNotification = ViewBindings.findChildViewById(rootView, R.id.txtNewsNotification);
      if (txtNewsNotification == null) {
        id = R.id.txtNewsNotification;
        break missingId;
      }

      // The cast assumes the inflated root is a CardView. A different root type fails here with a
      // ClassCastException, after all eleven children have been found.
      return new LayoutNewsNotificationBinding((CardView) rootView, btnBreakingSound, chkBreaking,
          chkBreakingSound, chkNewsNotification, ctrBreakingSound, rltBreaking, rltBreakingSound,
          rltNewsNotification, txtBreaking, txtBreakingSound, txtNewsNotification);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
