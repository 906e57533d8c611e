/*
 * Embeds a tweet, identified by the section's "tweetID" attribute, as a row in the article list.
 * The component itself owns the loading flags and the built TweetView, so both survive the
 * recycling of view holders. bindContext starts loadTweet while no view exists. The holder's bind
 * then shows the tweet, a loading view or an error view, depending on the flags. While a load is
 * running, the holder registers a DataFetchListener on the component: success rebinds the holder
 * to attach the tweet, and failure shows the error view. unbind clears that listener.
 */
package com.norvofen.news.ui.instant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.TwitterUtils;
import com.norvofen.library.HamroApplicationBase;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.Tasks;
import com.norvofen.news.model.NewsSection;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.tweetui.TweetUtils;
import com.twitter.sdk.android.tweetui.TweetView;

public class TweetComponent implements NewsComponent<PartDefinition<NewsComponent>> {

    /**
     * Built in the success callback and reused across binds. It moves from one holder's container
     * to another rather than being rebuilt.
     */
    private TweetView tweetView = null;
    /**
     * Set while a request is in flight. loadTweet returns at once when it is set, so overlapping
     * binds start only one request.
     */
    private boolean loading = false;
    /**
     * Chooses the branch in bind that attaches the tweet view.
     */
    private boolean loaded = false;
    private boolean loadFailed;
    private final NewsSection section;
    /**
     * Only one listener is held, so the last holder to register replaces any earlier one.
     */
    private DataFetchListener listener;

    public TweetComponent(NewsSection section, int position) {
        this.section = section;
    }

    @Override
    public PartDefinition<NewsComponent> getPartDefinition() {
        return new ComponentDefinition();
    }

    private interface DataFetchListener {
        void onSuccess();

        void onFailure();

        void onLoading();
    }

    public void setListener(DataFetchListener listener) {
        this.listener = listener;
    }

    public void loadTweet() {
        LogUtils.logDebug("TweetComponent", "Trying to load tweet");
        if (loading) {
            return;
        }
        if (listener != null)
            listener.onLoading();


        loading = true;
        long value;
        try {
            // Long.parseLong throws NumberFormatException on a null, empty or non-numeric
            // attribute. The catch maps that to -1, so an attribute such as "abc" takes the
            // failure branch below.
            value = Long.parseLong(section.getAttribute("tweetID"));
        } catch (Exception e) {
            value = -1;
            e.printStackTrace();
        }
        final long tweetId = value;
        if (tweetId == -1) {
            LogUtils.logError("TweetComponent", "Failed to parse tweet Id:" + section.getAttribute("tweetID"));
            // Clearing loading here lets a later bind call loadTweet again.
            loading = false;
            loaded = false;
            if (listener != null)
                listener.onFailure();
            return;
        }
        LogUtils.logDebug("TweetComponent", "Loading tweet:" + tweetId);
        Tasks.execute(new Runnable() {
            @Override
            public void run() {
                // TwitterUtils.init is called inside the task, before the SDK call.
                TwitterUtils.init();
                TweetUtils.loadTweet(tweetId, new Callback<Tweet>() {
                    @Override
                    public void success(Result<Tweet> result) {
                        LogUtils.logDebug("TweetComponent", "Loading tweet:success");
                        // The view is built with the application instance rather than an activity
                        // context.
                        tweetView = new TweetView(HamroApplicationBase.getInstance(), result.data);
                        loading = false;
                        loaded = true;
                        loadFailed = false;
                        if (listener != null)
                            listener.onSuccess();
                    }

                    @Override
                    public void failure(TwitterException exception) {
                        LogUtils.logDebug("TweetComponent", "Loading tweet:fail" + exception.getMessage());
                        loading = false;
                        // After a failure, tweetView stays null, so the next bindContext calls
                        // loadTweet again and the load is retried on each rebind.
                        loaded = false;
                        loadFailed = true;
                        if (listener != null)
                            listener.onFailure();
                    }
                });
            }
        });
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

            public TweetComponent component;

            public ComponentBinder(NewsComponent component) {
                this.component = (TweetComponent) component;
            }

            @Override
            public void bindContext(BinderContext binderContext) {
                // This is also true after a failed load, so rebinding a failed row starts a new
                // attempt.
                if (component.tweetView == null) {
                    component.loadTweet();
                }
            }

            @Override
            public void bindViewHolder(ComponentViewHolder componentViewHolder) {
                componentViewHolder.bind(component);
            }

            @Override
            public void unbind() {
                // Without this, a recycled holder could still receive this component's callbacks
                // and change views that now show another row.
                component.setListener(null);
            }

        }

        public static class ComponentViewHolder extends RecyclerView.ViewHolder {

            ViewGroup tweetContainer;
            View loadingView;
            View errorView;

            public ComponentViewHolder(View itemView) {
                super(itemView);
                tweetContainer = itemView.findViewById(R.id.tweetContainer);
                loadingView = itemView.findViewById(R.id.loadingView);
                errorView = itemView.findViewById(R.id.errorView);
            }


            public void bind(TweetComponent tweetComponent) {
                // Clearing the container and both indicators first means a recycled holder never
                // shows state left from a previous row.
                tweetContainer.removeAllViews();
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
                if (tweetComponent.loaded) {
                    // the shared tweet view must be detached from a previously bound container
                    if (tweetComponent.tweetView != null) {
                        // A View can have only one parent, and addView throws
                        // IllegalStateException if the tweet view is still inside another holder's
                        // container. Emptying that old container detaches it.
                        ViewGroup parent = (ViewGroup) tweetComponent.tweetView.getParent();
                        if (parent != null) {
                            parent.removeAllViews();
                        }
                    }
                    tweetContainer.addView(tweetComponent.tweetView);
                } else if (tweetComponent.loading) {
                    loadingView.setVisibility(View.VISIBLE);
                    // Registered only in the loading state. If the load finishes, the listener's
                    // callback updates this holder directly.
                    tweetComponent.setListener(new DataFetchListener() {
                        @Override
                        public void onSuccess() {
                            LogUtils.logDebug("TweetComp", "Tweet Sucess");
                            loadingView.setVisibility(View.GONE);
                            errorView.setVisibility(View.GONE);
                            // Binding again now takes the loaded branch and attaches the new tweet
                            // view.
                            bind(tweetComponent);
                        }

                        @Override
                        public void onFailure() {
                            loadingView.setVisibility(View.GONE);
                            errorView.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onLoading() {
                            loadingView.setVisibility(View.VISIBLE);
                            errorView.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // This branch covers a row that is neither loaded nor loading, either after an
                    // unparseable ID or after a failed request.
                    errorView.setVisibility(View.VISIBLE);
                }
            }
        }

        public static class ComponentViewLayout implements ViewLayout<ComponentViewHolder> {


            @Override
            public ComponentViewHolder createViewHolder(Context context, ViewGroup parent) {
                final int LAYOUT_TO_INFLATE = getLayoutResId();

                View view = LayoutInflater.from(context).inflate(LAYOUT_TO_INFLATE, parent, false);
                return new ComponentViewHolder(view);
            }

            public int getLayoutResId() {
                return R.layout.layout_inews_tweet;
            }
        }
    }
}
