/*
 * Embeds a section's web content in a row of a multi-row list, loading it from the section's
 * source URL or else from its inline HTML. The WebView lives on the WebViewComponent rather than
 * on a view holder. The first bind inflates and configures it, sizes it from the section's
 * dimensions and the list width, and starts loading; later binds resume it instead of reloading.
 * The view holder then moves that WebView into its own container, detaching it from any earlier
 * parent, and unbind pauses it. A row that scrolls away and back therefore keeps its loaded page.
 */
package com.norvofen.news.ui.instant;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.HamroUtils;
import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.news.model.NewsSection;

public class WebViewComponent implements NewsComponent<PartDefinition<NewsComponent>> {
    private final NewsSection section;
    private final int width;
    /**
     * Null until the binder's first bindViewHolder creates it, then kept on the component and
     * reused by every later bind.
     */
    private WebView webView;

    public WebViewComponent(NewsSection section, int width) {
        this.section = section;
        this.width = width;
    }

    @Override
    public PartDefinition<NewsComponent> getPartDefinition() {
        return new ComponentDefinition(width);
    }

    public static class ComponentDefinition implements SinglePartDefinition<NewsComponent, ComponentDefinition.ComponentViewHolder> {

        private final int width;

        ComponentDefinition(int width) {
            this.width = width;
        }

        @Override
        public ViewLayout<ComponentViewHolder> getViewLayout() {
            // The layout needs no width; the width goes to the binder, which sizes the WebView.
            return new ComponentViewLayout();
        }


        @Override
        public Binder createBinder(NewsComponent newsComponent) {
            return new ComponentBinder(newsComponent, width);
        }

        public static class ComponentViewHolder extends RecyclerView.ViewHolder {
            /**
             * Container in the inflated row that receives the component's WebView.
             */
            ViewGroup container;

            public ComponentViewHolder(View itemView) {
                super(itemView);
                container = (ViewGroup) itemView.findViewById(R.id.container);
            }

            public void bindComponent(WebViewComponent component) {
                if (component.webView != null) {
                    // the web view is reused across binds, so move it into this container
                    ViewGroup webViewParent = (ViewGroup) component.webView.getParent();
                    // container.equals(null) is false, so a WebView with no parent is also added
                    // here; when it already sits in this container nothing changes.
                    if (!container.equals(webViewParent)) {
                        // Clears any WebView a previous component left in this recycled container
                        // before the new one is added.
                        container.removeAllViews();
                        if (webViewParent != null) {
                            // A View may have only one parent, and addView on a view still
                            // attached elsewhere throws IllegalStateException, so it is detached
                            // first.
                            webViewParent.removeView(component.webView);
                        }
                        container.addView(component.webView);
                    }
                } else {
                    // A component without a WebView shows an empty container.
                    container.removeAllViews();
                }
            }
        }

        public static class ComponentViewLayout implements ViewLayout<ComponentViewHolder> {

            @Override
            public ComponentViewHolder createViewHolder(Context context, ViewGroup viewGroup) {
                View v = LayoutInflater.from(context).inflate(getLayoutResId(), viewGroup, false);
                return new ComponentViewHolder(v);
            }

            public int getLayoutResId() {
                return R.layout.layout_inews_view_container;
            }

        }

        public static class ComponentBinder implements Binder<ComponentViewHolder> {
            private final int width;
            public WebViewComponent component;

            public ComponentBinder(NewsComponent component, int width) {
                this.component = (WebViewComponent) component;
                this.width = width;
            }

            @Override
            public void bindContext(BinderContext context) {

            }

            @Override
            public void unbind() {
                // Asks the off-screen WebView to pause what it can, such as animations;
                // bindViewHolder calls onResume when the row comes back.
                if (component.webView != null) {
                    component.webView.onPause();
                }
            }

            @Override
            public void bindViewHolder(ComponentViewHolder viewHolder) {
                // Only the first bind builds the WebView; inflating with a null parent works here
                // because layout params are set right after.
                if (component.webView == null) {
                    WebView webView = (WebView) LayoutInflater.from(viewHolder.itemView.getContext()).inflate(R.layout.layout_inews_webview, null, false);
                    webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // Example: width 1080 gives vid_w 1040; a 640x360 section gives vid_h =
                    // round(360 * 1040 / 640) = 585; a section with height 0 gets round(1080 *
                    // 0.55) = 594.
                    int vid_w = width - 40;
                    int vid_h = component.section.getHeight();

                    // With both dimensions known, the section height is scaled by vid_w over the
                    // section width to keep its aspect ratio; a positive height without a width is
                    // used unscaled.
                    if (component.section.getWidth() != 0 && component.section.getHeight() != 0) {
                        vid_h = Math.round((float) (vid_h * vid_w) / component.section.getWidth());
                    } else if (vid_h <= 0) {
                        vid_h = Math.round(width * 0.55f);
                    }
                    // Whatever its source, the height is clamped to 120..1200; for example, a
                    // computed 2000 becomes 1200.
                    vid_h = vid_h < 120 ? 120 : vid_h;
                    vid_h = vid_h > 1200 ? 1200 : vid_h;
                    HamroUtils.setViewSize(webView, vid_w, vid_h);
                    // The app cache is limited to 5 MiB and kept under the application's cache
                    // directory.
                    webView.getSettings().setAppCacheMaxSize(5 * 1024 * 1024);
                    webView.getSettings().setAppCachePath(MyApplication.getInstance().getCacheDir().getAbsolutePath());
                    webView.getSettings().setAllowFileAccess(false);
                    webView.getSettings().setAllowContentAccess(false);
                    webView.getSettings().setAppCacheEnabled(true);
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                    // setMixedContentMode exists only from API 21; compatibility mode lets an
                    // HTTPS page load some plain HTTP content, such as images.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        webView.getSettings().setMixedContentMode(
                                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                    }
                    webView.setVerticalScrollBarEnabled(true);
                    webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);
                    webView.setDescendantFocusability(WebView.FOCUS_BEFORE_DESCENDANTS);
                    WebSettings webSettings = webView.getSettings();
                    webSettings.setBuiltInZoomControls(true);
                    // Pinch zoom works while the on-screen zoom buttons stay hidden.
                    webSettings.setDisplayZoomControls(false);
                    webSettings.setSupportZoom(true);

                    String url = component.section.getSrc();
                    String content = component.section.getContent();
                    // Stored before loading, so every later bind takes the resume path; if neither
                    // source nor content is set the WebView stays blank.
                    component.webView = webView;
                    // The source URL takes precedence over inline content; the content is loaded
                    // as UTF-8 HTML against a fixed base URL, so its relative links resolve
                    // against it.
                    if (!TextUtils.isEmpty(url)) {
                        component.webView.loadUrl(url);
                    } else if (!TextUtils.isEmpty(content)) {
                        component.webView.loadDataWithBaseURL("https://news-portal.example", content, "text/html", "utf-8", null);
                    }
                } else {
                    component.webView.onResume();
                }
                // Runs on both paths, so a resumed WebView is also moved into whichever holder now
                // shows the row.
                viewHolder.bindComponent(component);
            }
        }
    }

}
