/*
 * Holds the kundali call-to-action layout: a LinearLayout root with a button, a message TextView
 * and an included overlapping-circle layout. bind looks up each child by id and wraps the included
 * view in its own LayoutOverlappingCircleBinding. Callers therefore reach the circle's views
 * through that nested holder rather than through a raw View.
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
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;

public final class LayoutKundaliCtaComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton buttonView;

  /**
   * Built from the included view by LayoutOverlappingCircleBinding.bind during this holder's bind,
   * and not looked up again later.
   */
  @NonNull
  public final LayoutOverlappingCircleBinding layoutOverlappingCircle;

  @NonNull
  public final TextView messageText;

  private LayoutKundaliCtaComponentBinding(@NonNull LinearLayout rootView,
      @NonNull NepaliTranslatableMaterialButton buttonView,
      @NonNull LayoutOverlappingCircleBinding layoutOverlappingCircle,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.layoutOverlappingCircle = layoutOverlappingCircle;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKundaliCtaComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKundaliCtaComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_kundali_cta_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKundaliCtaComponentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button_view;
      NepaliTranslatableMaterialButton buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.layout_overlapping_circle;
      // The lookup returns a plain View because the holder needs it only as input to the nested
      // bind call.
      View layoutOverlappingCircle = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverlappingCircle == null) {
        break missingId;
      }
      // The nested bind runs before message_text is searched. Whatever it does with an incomplete
      // included layout therefore happens before this holder checks its last child.
      LayoutOverlappingCircleBinding layoutOverlappingCircleBinding = LayoutOverlappingCircleBinding.bind(layoutOverlappingCircle);

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Only the nested holder is stored; the raw View found for layout_overlapping_circle is not
      // kept.
      return new LayoutKundaliCtaComponentBinding((LinearLayout) rootView, buttonView,
          layoutOverlappingCircleBinding, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
