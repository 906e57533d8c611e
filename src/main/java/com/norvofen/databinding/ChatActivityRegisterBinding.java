/*
 * Keeps typed references to a register screen layout: a toolbar and a content FrameLayout inside a
 * LinearLayout root. inflate delegates to bind, which finds both children by id and throws a
 * NullPointerException naming the first one absent. The public rootView field and getRoot hold the
 * same root object.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ChatActivityRegisterBinding implements ViewBinding {
  /**
   * The private root field is called rootLayout because the public rootView field already uses
   * that name. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * This is the root LinearLayout itself, not a child found by id, and it is the same object as
   * rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private ChatActivityRegisterBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout contentFrame, @NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, the view is added below,
    // and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.chat_activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go content_frame, then toolbar. id holds the one being looked up, so after a break
    // it names the absent view.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The local is called rootViewLayout because the parameter already uses rootView. The cast
      // throws a ClassCastException for a root that is not a LinearLayout, and this happens before
      // toolbar is checked.
      LinearLayout rootViewLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ChatActivityRegisterBinding((LinearLayout) rootView, contentFrame, rootViewLayout,
          toolbar);
    }
    // The numeric id of the failed lookup becomes its resource name so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
