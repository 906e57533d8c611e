/*
 * Shows a video section as a thumbnail image in a multi-row list. VideoComponent holds the section
 * and the list width, and its part definition supplies two pieces: a layout that inflates the view
 * holder and a binder that fills it. The binder hands the section to the view holder. The view
 * holder takes a thumbnail URL from the section's "thumbnail" attribute, or else asks
 * HamroUtils.getVideoThumbnail for one from the source URL. It sizes the image to the width minus
 * padding at the section's aspect ratio and loads a resized image with Picasso. Tapping the image
 * sends an "open_youtube" action, along with this component, to the binder context's action
 * handler.
 */
package com.norvofen.news.ui.instant;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.HamroUtils;
import com.norvofen.R;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.util.ColorUtils;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.library.util.LogUtils;
import com.norvofen.news.model.NewsSection;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Each call to getPartDefinition builds a new ComponentDefinition that carries the width given at
 * construction.
 */
public class VideoComponent implements NewsComponent<PartDefinition<NewsComponent>> {

    /**
     * Shared tag for this file's debug logging, read through getLogTag so the static nested view
     * holder can use it.
     */
    private static String logTag = "VideoComponent";
    private final NewsSection section;
    /**
     * Passed through the definition and layout to each view holder, which subtracts 32 from it to
     * size the image.
     */
    private final int width;

    static String getLogTag() {
        return logTag;
    }

    public VideoComponent(NewsSection section, int width) {

        this.section = section;
        this.width = width;
    }

    public NewsSection getSection() {
        return section;
    }

    @Override
    public PartDefinition<NewsComponent> getPartDefinition() {
        return new ComponentDefinition(width);
    }

    public static class ComponentDefinition implements SinglePartDefinition<NewsComponent,
            ComponentDefinition.ComponentViewHolder> {


        /**
         * Width handed to every layout this definition creates; createBinder does not use it.
         */
        private final int width;

        ComponentDefinition(int width) {
            this.width = width;
        }

        @Override
        public ViewLayout<ComponentViewHolder> getViewLayout() {
            return new ComponentViewLayout(width);
        }


        @Override
        public Binder createBinder(NewsComponent newsComponent) {
            // ComponentBinder casts the component to VideoComponent, so passing any other
            // NewsComponent throws ClassCastException here.
            return new ComponentBinder(newsComponent);
        }

        public static class ComponentViewHolder extends RecyclerView.ViewHolder {

            /**
             * Width given by the layout, used to size the image on every bind.
             */
            private final int parentWidth;
            public ImageView imageView;

            public ComponentViewHolder(View itemView, int parentWidth) {
                super(itemView);
                imageView = itemView.findViewById(R.id.component_img);
                this.parentWidth = parentWidth;
            }

            /**
             * Runs on every bind of a possibly recycled view, so it sets visibility, description
             * and background afresh each time rather than relying on what the view held before.
             */
            public void bindSection(NewsSection section) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setContentDescription(section.getAlt());

                // An empty or unparseable colour leaves the background transparent.
                String backgroundColor = section.getBackgroundColor();
                imageView.setBackgroundColor(ColorUtils.resolveColor(Color.TRANSPARENT, backgroundColor, backgroundColor));

                String src = section.getSrc();
                String thumb = section.getAttribute("thumbnail");
                // A section without a thumbnail attribute falls back to a URL derived from its
                // source; if that is also empty the image is hidden below.
                if (TextUtils.isEmpty(thumb)) {
                    thumb = HamroUtils.getVideoThumbnail(src);
                }
                LogUtils.logDebug(getLogTag(), "Thumnail  = " + thumb);
                if (!TextUtils.isEmpty(thumb)) {
                    float ratio;
                    // A zero height would divide by zero and a zero width would give ratio 0, so
                    // a missing size uses the 16:9 fallback.
                    if (section.getHeight() != 0 && section.getWidth() != 0) {
                        ratio = (float) section.getWidth() / section.getHeight();
                    } else {
                        // fall back to a 16:9 aspect ratio
                        ratio = 1.778f;
                    }

                    // Example: parentWidth 1112 gives width 1080; a 1920x1080 section gives ratio
                    // 1.777..., so height becomes 607 after truncation.
                    int width = parentWidth - 32;
                    int height = (int) (width / ratio);

                    // The view and the resized image URL use the same width and height, so the
                    // loaded bitmap matches the view's size.
                    HamroUtils.setViewSize(imageView, width, height);

                    thumb = ImageURLGenerator.getResizedImageUrl(thumb, width, height);

                    RequestCreator requestCreator = Picasso.get().load(thumb);

                    // RGB_565 stores two bytes per pixel instead of four, halving bitmap memory
                    // but dropping alpha.
                    requestCreator.config(Bitmap.Config.RGB_565);
                    requestCreator.into(imageView);
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    // GONE takes the image out of layout, so a section with no thumbnail at all
                    // takes no space.
                    imageView.setVisibility(View.GONE);
                }
            }

            public void setClickListener(View.OnClickListener onClickListener) {
                imageView.setOnClickListener(onClickListener);
            }
        }

        public static class ComponentViewLayout implements ViewLayout<ComponentViewHolder> {

            private final int width;

            ComponentViewLayout(int width) {
                this.width = width;
            }

            @Override
            public ComponentViewHolder createViewHolder(Context context, ViewGroup viewGroup) {
                // attachToRoot is false because the RecyclerView adds the view itself; the parent
                // is passed only to resolve layout params.
                View v = LayoutInflater.from(context).inflate(getLayoutResId(), viewGroup, false);
                return new ComponentViewHolder(v, width);
            }

            public int getLayoutResId() {
                return R.layout.layout_inews_video;
            }

        }

        public static class ComponentBinder implements Binder<ComponentViewHolder> {
            public VideoComponent component;
            private View.OnClickListener clickListener;
            /**
             * Set after the first bindContext call, so the listener is built only once per binder.
             */
            private boolean listenerSet = false;

            public ComponentBinder(NewsComponent component) {
                this.component = (VideoComponent) component;
            }

            @Override
            public void bindContext(final BinderContext context) {
                if (!listenerSet) {
                    // Built on the first bindContext only; later calls keep this listener, which
                    // captured the first context.
                    clickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("action", "open_youtube");
                            context.getActionHandler().onAction(component, v, bundle);
                        }
                    };
                }
                listenerSet = true;
            }

            @Override
            public void unbind() {

            }

            /**
             * bindContext must run before this, or clickListener is still null and the image gets
             * no listener, so taps report nothing.
             */
            @Override
            public void bindViewHolder(ComponentViewHolder viewHolder) {
                viewHolder.bindSection(component.getSection());
                viewHolder.setClickListener(clickListener);
            }
        }
    }
}
