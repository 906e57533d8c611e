/*
 * Shows one image loaded by URL, with a caption and a photographer credit, and hides a progress
 * bar once loading ends with either result. Setters supply the values before the view is created.
 * onSaveInstanceState writes them to the bundle and onCreateView reads them back after recreation,
 * so they survive without the setters being called again.
 */
package com.norvofen.library.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.github.chrisbanes.photoview.PhotoView;
import com.norvofen.library.R;
import com.norvofen.library.util.Utility;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class ImageViewerFragment extends BaseFragment {

    private ProgressBar loadingBar;
    private String imageUrl;
    private String caption;
    private String photographer;
    private String contentUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setContentUri(String contentUri) {
        this.contentUri = contentUri;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPhotographer(String photographer) {
        this.photographer = photographer;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After recreation the saved values replace whatever the fields held. The keys must match
        // the ones written in onSaveInstanceState.
        if (savedInstanceState != null) {
            imageUrl = savedInstanceState.getString("imageURL");
            caption = savedInstanceState.getString("caption");
            photographer = savedInstanceState.getString("photographer");
            contentUri = savedInstanceState.getString("contentURI");
        }
        View view = inflater.inflate(R.layout.image_view_fragment, container, false);

        loadingBar = (ProgressBar) view.findViewById(R.id.loading);
        PhotoView imageView = (PhotoView) view.findViewById(R.id.image);

        // Picasso loads asynchronously. Both callbacks check getActivity() because they can fire
        // after the fragment is detached, and in that case they do nothing.
        Picasso.get().load(imageUrl).into(imageView, new Callback() {
            @Override
            public void onError(Exception e) {
                if (getActivity() == null) {
                    return;
                }

                loadingBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess() {
                if (getActivity() == null) {
                    return;
                }

                loadingBar.setVisibility(View.GONE);

            }
        });

        // The transition name is "photo_" followed by the URL. A shared-element transition from
        // another screen must build the same name for the same URL.
        ViewCompat.setTransitionName(imageView, "photo_" + imageUrl);

        // Set the image caption/title
        TextView captionView = (TextView) view.findViewById(R.id.title);

        // The caption and credit go through the shared default-font helper, so they match the
        // app's other text.
        Utility.setTextWithDefaultFont(getActivity(), captionView, caption);

        // Set the credits
        TextView credits = (TextView) view.findViewById(R.id.desc);
        // The credit line always prefixes the photographer's name with "Photo by ".
        Utility.setTextWithDefaultFont(getActivity(), credits, "Photo by " + photographer);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageURL", imageUrl);
        outState.putString("caption", caption);
        outState.putString("photographer", photographer);
        outState.putString(("contentURI"), contentUri);
    }

    @Override
    public String getFragmentTrackingName() {
        return "ImageViewer";
    }

}
