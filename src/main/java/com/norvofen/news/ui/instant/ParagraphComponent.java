/*
 * Renders one paragraph of article text as a row in a multi-row list. getPartDefinition hands the
 * list a ComponentDefinition. Its ComponentViewLayout inflates the text layout into a
 * ComponentViewHolder, and its ComponentBinder copies the component's text and render flag into
 * that holder on each bind. The flag chooses between formatting the text through HamroUtils and
 * giving the view a precomputed text future.
 */
package com.norvofen.news.ui.instant;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.PrecomputedTextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.HamroUtils;
import com.norvofen.R;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;

public class ParagraphComponent implements NewsComponent<PartDefinition<NewsComponent>> {

    private final String text;
    /**
     * Read in bindText: true sends the text through HamroUtils.setFormattedText, false builds a
     * PrecomputedTextCompat future from it.
     */
    private final boolean legacyRender;

    public ParagraphComponent(String text, boolean legacyRender) {
        this.text = text;
        this.legacyRender = legacyRender;
    }

    public String getText() {
        return text;
    }

    public boolean isLegacyRender() {
        return legacyRender;
    }

    @Override
    public PartDefinition<NewsComponent> getPartDefinition() {
        // The definition holds no state, so a fresh one per call costs little; the paragraph's
        // data reaches the view only through the binder.
        return new ComponentDefinition();
    }

    public static class ComponentDefinition implements SinglePartDefinition<NewsComponent, ComponentDefinition.ComponentViewHolder> {

        @Override
        public ViewLayout<ComponentViewHolder> getViewLayout() {
            return new ComponentViewLayout();
        }

        @Override
        public Binder createBinder(NewsComponent component) {
            return new ComponentBinder(component);
        }

        public static class ComponentBinder implements Binder<ComponentViewHolder> {

            public ParagraphComponent component;

            public ComponentBinder(NewsComponent component) {
                // The cast throws ClassCastException if this definition is ever paired with a
                // different NewsComponent type.
                this.component = (ParagraphComponent) component;
            }

            @Override
            public void bindContext(BinderContext binderContext) {

            }

            @Override
            public void bindViewHolder(ComponentViewHolder componentViewHolder) {
                componentViewHolder.bindText(component.getText(), component.isLegacyRender());
            }

            @Override
            public void unbind() {

            }
        }

        public static class ComponentViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView textView;

            public ComponentViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.textView);
                // Without a link movement method, clickable spans in the text are drawn but do not
                // react to taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }

            /**
             * The non-legacy path takes its text metrics from this TextView, so the precomputed
             * layout matches the view's font and size.
             */
            public void bindText(String tempTex, boolean legacyRender) {
                if (legacyRender) {
                    HamroUtils.setFormattedText(textView, tempTex);
                } else {
                    // text layout is precomputed off the main thread
                    textView.setTextFuture(PrecomputedTextCompat.getTextFuture(tempTex, TextViewCompat.getTextMetricsParams(textView), null));
                }
            }
        }

        public static class ComponentViewLayout implements ViewLayout<ComponentViewHolder> {


            @Override
            public ComponentViewHolder createViewHolder(Context context, ViewGroup parent) {
                // Passing the parent with attachToRoot false lets the XML layout params resolve
                // while leaving it to the RecyclerView to add the row.
                final int LAYOUT_TO_INFLATE = getLayoutResId();

                View view = LayoutInflater.from(context).inflate(LAYOUT_TO_INFLATE, parent, false);
                return new ComponentViewHolder(view);
            }

            public int getLayoutResId() {
                return R.layout.layout_inews_text;
            }
        }
    }
}
