/*
 * Shows one image section of an article at a fixed width, with an optional caption and footer, and
 * loads the picture through Picasso. imageWidth travels from the component through the definition
 * and layout into each view holder, where bindSection sizes the view and requests a resized URL.
 * The binder builds its tap listener in bindContext, which sends an "openImage" action to the
 * context's action handler; bindViewHolder only attaches a listener if bindContext ran first.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.HamroUtils;
import com.norvofen.R;
import com.norvofen.Utilities;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.util.ColorUtils;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.news.model.NewsSection;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Displays an Image
 */
public class ImageComponent implements NewsComponent<PartDefinition<NewsComponent>> {
    /**
     * Supplies the source, size, alt text, colour, caption and footer read in bindSection.
     */
    private final NewsSection section;
    /**
     * Width the image view is set to and that the resized image URL is requested for.
     */
    private final int imageWidth;

    public ImageComponent(NewsSection section, int imageWidth) {
        this.section = section;
        this.imageWidth = imageWidth;
    }

    public NewsSection getSection() {
        return section;
    }

    @Override
    public PartDefinition<NewsComponent> getPartDefinition() {
        return new ComponentDefinition(imageWidth);
    }

    public static class ComponentDefinition implements SinglePartDefinition<NewsComponent, ComponentDefinition.ComponentViewHolder> {
        private final int imageWidth;

        ComponentDefinition(int imageWidth) {
            this.imageWidth = imageWidth;
        }

        @Override
        public ViewLayout<ComponentViewHolder> getViewLayout() {
            return new ComponentViewLayout(imageWidth);
        }

        @Override
        public Binder createBinder(NewsComponent data) {
            return new ComponentBinder(data);
        }

        public static class ComponentViewLayout implements ViewLayout<ComponentViewHolder> {
            private final int imageWidth;

            ComponentViewLayout(int imageWidth) {
                this.imageWidth = imageWidth;
            }

            public int getLayoutResId() {
                return R.layout.layout_inews_image;
            }

            @Override
            public int getLayoutIdentifier() {
                return getLayoutResId();
            }

            @Override
            public ComponentViewHolder createViewHolder(Context context, ViewGroup parent) {
                View view = LayoutInflater.from(context).inflate(getLayoutResId(), parent, false);
                return new ComponentViewHolder(view, imageWidth);
            }
        }

        public static class ComponentBinder implements Binder<ComponentViewHolder> {
            public ImageComponent component;
            private View.OnClickListener clickListener;
            /**
             * Ensures the listener is built only once per binder.
             */
            private boolean clickListenerBound = false;

            public ComponentBinder(NewsComponent data) {
                this.component = (ImageComponent) data;
            }

            @Override
            public void bindContext(final BinderContext context) {
                // The first context's action handler is captured; later bindContext calls on the
                // same binder keep using it.
                if (!clickListenerBound) {
                    clickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle extra = new Bundle();
                            extra.putString("action", "openImage");
                            // Passes the component itself, the tapped view and a Bundle whose
                            // "action" entry is "openImage".
                            context.getActionHandler().onAction(component, v, extra);
                        }
                    };
                }
                clickListenerBound = true;
            }

            @Override
            public void bindViewHolder(ComponentViewHolder holder) {
                holder.bindSection(component.getSection());
                // If bindContext never ran, clickListener is null and any earlier listener on the
                // image is cleared.
                holder.setImageClickListener(clickListener);
            }

            @Override
            public void unbind() {

            }
        }

        public static class ComponentViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;
            public AppCompatTextView captionView;
            public AppCompatTextView footerView;
            public View captionDivider;
            private final int imageWidth;

            public ComponentViewHolder(View inflate, int imageWidth) {
                super(inflate);
                imageView = inflate.findViewById(R.id.thumbView);
                captionView = inflate.findViewById(R.id.captionView);
                footerView = inflate.findViewById(R.id.footerView);
                captionDivider = inflate.findViewById(R.id.captionDivider);
                this.imageWidth = imageWidth;
            }

            public void setImageClickListener(View.OnClickListener clickListener) {
                imageView.setOnClickListener(clickListener);
            }

            public void bindSection(NewsSection section) {
                // Reset to visible on every bind because a recycled holder may carry state from
                // another section.
                imageView.setVisibility(View.VISIBLE);
                imageView.setContentDescription(section.getAlt());
                // An empty or unparseable colour leaves the background transparent.
                String backgroundColor = section.getBackgroundColor();
                imageView.setBackgroundColor(ColorUtils.resolveColor(Color.TRANSPARENT, backgroundColor, backgroundColor));
                // Caption and divider are shown or hidden together; a null or empty caption hides
                // both.
                if (TextUtils.isEmpty(section.getCaption())) {
                    captionView.setVisibility(View.GONE);
                    captionDivider.setVisibility(View.GONE);
                } else {
                    captionView.setVisibility(View.VISIBLE);
                    captionDivider.setVisibility(View.VISIBLE);
                    HamroUtils.setHtmlText(captionView, section.getCaption());
                }
                // Read from the section's "footer" attribute and shown with setFormattedText
                // rather than as HTML.
                String footerText = section.getAttribute("footer");
                if (!TextUtils.isEmpty(footerText)) {
                    footerView.setVisibility(View.VISIBLE);
                    HamroUtils.setFormattedText(footerView, footerText);
                } else {
                    footerView.setVisibility(View.GONE);
                }

                float ratio;
                // Falls back to 0.6 when either side is 0, avoiding a division by zero; for an 800
                // by 450 source the ratio is 450 / 800 = 0.5625.
                if (section.getWidth() == 0 || section.getHeight() == 0) {
                    ratio = .6f;
                } else {
                    ratio = (float) section.getHeight() / (float) section.getWidth();
                }

                int width = imageWidth;
                // The cast to int truncates: imageWidth 1000 with ratio 0.5625 gives height 562.
                int height = (int) (width * ratio);
                // Sets a floor of 150: imageWidth 200 with the fallback 0.6 gives 120, which is
                // raised to 150.
                if (height < 150) {
                    height = 150;
                }


                // The view is given its final size before the image loads, so the layout does not
                // change when the bitmap arrives.
                HamroUtils.setViewSize(imageView, width, height);

                String src = section.getSrc();
                // The return values are not used, so the URL is built from the unnormalized width and
                // height.
                Utilities.normalizeImageSize(width);
                Utilities.normalizeImageSize(height);
                // Requests the image from the section's src at the same width and height the view
                // was given.
                String coverUrl = ImageURLGenerator.getResizedImageUrl(src, width, height);
                RequestCreator creator = Picasso.get().load(coverUrl);
                // RGB_565 decodes at 2 bytes per pixel with no alpha channel, so any transparency
                // in the image is lost.
                creator.config(Bitmap.Config.RGB_565);
                creator.into(imageView);
            }
        }
    }
}
