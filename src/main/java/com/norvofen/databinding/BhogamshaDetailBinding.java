/*
 * Binds the bhogamsha_detail layout: a root LinearLayout and three TextViews found under
 * bhogamsha_ansha, bhogamsha_graha and bhogamsha_rashi. The inflate overloads build the view tree,
 * may attach it to a parent, and then pass it to bind, which looks up the three IDs and constructs
 * the binding.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class BhogamshaDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bhogamshaAnsha;

  @NonNull
  public final TextView bhogamshaGraha;

  @NonNull
  public final TextView bhogamshaRashi;

  private BhogamshaDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView bhogamshaAnsha,
      @NonNull TextView bhogamshaGraha, @NonNull TextView bhogamshaRashi) {
    this.rootView = rootView;
    this.bhogamshaAnsha = bhogamshaAnsha;
    this.bhogamshaGraha = bhogamshaGraha;
    this.bhogamshaRashi = bhogamshaRashi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BhogamshaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BhogamshaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sets up the root's layout params for that parent
    // without attaching it; the attach happens only when requested.
    View root = inflater.inflate(R.layout.bhogamsha_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BhogamshaDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break out of this block keeps id at the failed lookup, so if ansha and graha are found but
    // rashi is not, R.id.bhogamsha_rashi is the ID reported.
    missingId: {
      id = R.id.bhogamsha_ansha;
      TextView bhogamshaAnsha = ViewBindings.findChildViewById(rootView, id);
      if (bhogamshaAnsha == null) {
        break missingId;
      }

      id = R.id.bhogamsha_graha;
      TextView bhogamshaGraha = ViewBindings.findChildViewById(rootView, id);
      if (bhogamshaGraha == null) {
        break missingId;
      }

      id = R.id.bhogamsha_rashi;
      TextView bhogamshaRashi = ViewBindings.findChildViewById(rootView, id);
      if (bhogamshaRashi == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new BhogamshaDetailBinding((LinearLayout) rootView, bhogamshaAnsha, bhogamshaGraha,
          bhogamshaRashi);
    }
    // The message uses the package:type/entry name, for example com.norvofen:id/bhogamsha_rashi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
