/*
 * Gives typed access to the four required views of the dictionary_download_fragment layout, whose
 * root is a LinearLayout. Both inflate overloads inflate the layout detached and funnel into bind.
 * bind looks up download, scrollView1, txtDetail and txtTitle in that order, and either throws a
 * NullPointerException naming the first one absent or passes all four to the private constructor.
 * A built instance therefore holds only non-null, final references to those views and to the root.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class DictionaryDownloadFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button download;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final NepaliTranslatableTextView txtDetail;

  @NonNull
  public final NepaliTranslatableTextView txtTitle;

  private DictionaryDownloadFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button download, @NonNull ScrollView scrollView1,
      @NonNull NepaliTranslatableTextView txtDetail, @NonNull NepaliTranslatableTextView txtTitle) {
    this.rootView = rootView;
    this.download = download;
    this.scrollView1 = scrollView1;
    this.txtDetail = txtDetail;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the inflater has no container from
   * which to build layout params for the root.
   */
  @NonNull
  public static DictionaryDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DictionaryDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dictionary_download_fragment, parent, false);
    // The root is added here rather than by the inflater, so it is attached only after inflation
    // finishes. A null parent with attachToParent true throws at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DictionaryDownloadFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.download;
      Button download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      NepaliTranslatableTextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      NepaliTranslatableTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the given root is a LinearLayout. Any other root type passes
      // every lookup above and then fails here with a ClassCastException.
      return new DictionaryDownloadFragmentBinding((LinearLayout) rootView, download, scrollView1,
          txtDetail, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
