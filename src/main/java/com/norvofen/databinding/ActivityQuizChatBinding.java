/*
 * Holds typed references to the seven id'd children of an inflated activity_quiz_chat tree so
 * callers skip repeated findViewById calls. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks every child up in a fixed order and either constructs the binding
 * or throws, naming the first id it failed to find. All fields are final and set once in the
 * private constructor, so a binding never changes after bind returns.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

/**
 * Typed views of activity_quiz_chat: the message list, the input box with its send button
 * and the banner container.
 */
public final class ActivityQuizChatBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top element must be a LinearLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final EditText etChat;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityQuizChatBinding(@NonNull LinearLayout rootView, @NonNull TextView actionBarTitle,
      @NonNull RelativeLayout adContainer, @NonNull ImageView btnSend, @NonNull EditText etChat,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.adContainer = adContainer;
    this.btnSend = btnSend;
    this.etChat = etChat;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root instead of parent; a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_quiz_chat, parent, false);
    // Attachment happens by hand after inflation; a true flag needs a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizChatBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks out of this labeled block on null, so the return runs only when all
    // seven views exist; after a break, id names the first view missing in this order.
    missingId: {
      id = R.id.actionBarTitle;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etChat;
      EditText etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityQuizChatBinding((LinearLayout) rootView, actionBarTitle, adContainer,
          btnSend, etChat, recyclerView, swipeRefreshLayout, toolbar);
    }
    // Turns the numeric id into its resource name, for example a name of the form
    // package:id/etChat when the input box is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
