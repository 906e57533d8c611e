/*
 * Wraps layout_view_all_manage, a LinearLayout holding a single NepaliTranslatableTextView.
 * Callers either inflate it or bind an existing view, then reach the text view through
 * tvViewAllManage; bind throws a NullPointerException if that view is absent.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutViewAllManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NepaliTranslatableTextView tvViewAllManage;

  private LayoutViewAllManageBinding(@NonNull LinearLayout rootView,
      @NonNull NepaliTranslatableTextView tvViewAllManage) {
    this.rootView = rootView;
    this.tvViewAllManage = tvViewAllManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewAllManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root has no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewAllManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the LinearLayout itself. The addView below attaches it
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_view_all_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewAllManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvViewAllManage;
      NepaliTranslatableTextView tvViewAllManage = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllManage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown.
      return new LayoutViewAllManageBinding((LinearLayout) rootView, tvViewAllManage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
