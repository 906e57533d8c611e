/*
 * Binds the sign-in prompt's login button, title and subtitle to typed fields. Inflation goes
 * through bind, which requires all three children and a LinearLayout root. A missing child ends in
 * an exception naming its id rather than a binding with null fields.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.library.R;

/**
 * Typed views of layout_everestdao_user_not_loggedin, the sign-in prompt.
 */
public final class LayoutEverestdaoUserNotLoggedinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView loginSubtitle;

  @NonNull
  public final TextView loginTitle;

  private LayoutEverestdaoUserNotLoggedinBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLogin, @NonNull TextView loginSubtitle, @NonNull TextView loginTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.loginSubtitle = loginSubtitle;
    this.loginTitle = loginTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEverestdaoUserNotLoggedinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent's layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEverestdaoUserNotLoggedinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_everestdao_user_not_loggedin, parent, false);
    if (attachToParent) {
      // The view is added here rather than by the inflater, so that the returned view, which is
      // what bind receives, is the layout's root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEverestdaoUserNotLoggedinBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button, then subtitle, then title, and the id of the first absent one survives
    // the break for the error message.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.login_subtitle;
      TextView loginSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (loginSubtitle == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new LayoutEverestdaoUserNotLoggedinBinding((LinearLayout) rootView, btnLogin,
          loginSubtitle, loginTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
