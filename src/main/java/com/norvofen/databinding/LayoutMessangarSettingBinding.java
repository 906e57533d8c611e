/*
 * Binds the messenger settings card: a card root containing a button, a circular logo image, a
 * description text and a linear layout. inflate creates the tree without attaching it, attaches it
 * by hand if asked, and passes it to bind. bind resolves the four children in order and throws on
 * the first one missing; otherwise it returns a holder with every field set.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;

public final class LayoutMessangarSettingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button enableMessnager;

  @NonNull
  public final CircleImageView hamroLogo;

  @NonNull
  public final TextView messangerDescription;

  @NonNull
  public final LinearLayout messangerLayout;

  private LayoutMessangarSettingBinding(@NonNull CardView rootView,
      @NonNull Button enableMessnager, @NonNull CircleImageView hamroLogo,
      @NonNull TextView messangerDescription, @NonNull LinearLayout messangerLayout) {
    this.rootView = rootView;
    this.enableMessnager = enableMessnager;
    this.hamroLogo = hamroLogo;
    this.messangerDescription = messangerDescription;
    this.messangerLayout = messangerLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessangarSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessangarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_messangar_setting, parent, false);
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessangarSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup and read only after a break, so the error names the
    // child that was absent. For example, if the button and logo resolve but
    // R.id.messanger_description does not, that id's resource name is reported and the later
    // layout lookup never runs.
    missingId: {
      id = R.id.enableMessnager;
      Button enableMessnager = ViewBindings.findChildViewById(rootView, id);
      if (enableMessnager == null) {
        break missingId;
      }

      id = R.id.hamro_logo;
      CircleImageView hamroLogo = ViewBindings.findChildViewById(rootView, id);
      if (hamroLogo == null) {
        break missingId;
      }

      id = R.id.messanger_description;
      TextView messangerDescription = ViewBindings.findChildViewById(rootView, id);
      if (messangerDescription == null) {
        break missingId;
      }

      id = R.id.messanger_layout;
      LinearLayout messangerLayout = ViewBindings.findChildViewById(rootView, id);
      if (messangerLayout == null) {
        break missingId;
      }

      return new LayoutMessangarSettingBinding((CardView) rootView, enableMessnager, hamroLogo,
          messangerDescription, messangerLayout);
    }
    // Turns the failed id into its full resource name for the exception text; this runs only on
    // the break path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
