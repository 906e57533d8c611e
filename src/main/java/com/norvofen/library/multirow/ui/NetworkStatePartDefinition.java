/*
 * Builds the footer row of a paged list from a NetworkState. BodyViewLayout creates the row in
 * code, not from a layout, with a spinner, a message and a retry button stacked vertically.
 * BodyBinder sets each child's visibility from the state's status on every bind. The retry button
 * appears only when the binder has both a retry callback and permission to show it, and a click
 * calls that callback.
 */
package com.norvofen.library.multirow.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.everestdb.NetworkState;
import com.norvofen.everestdb.Status;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.MultiRowAdaptor;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.util.LanguageUtility;

/**
 * The row at the end of a list that tells how loading goes: a spinner while loading, the error
 * message (and a retry button when the list allows it) after a failure.
 */
public class NetworkStatePartDefinition implements SinglePartDefinition<NetworkState, NetworkStatePartDefinition.BodyView> {
    /**
     * Text given to LanguageUtility.getLocalizedString for the retry button label.
     */
    private static final String RETRY = "###en:Retry^^ne:फेरि प्रयास गर्नुहोस्";

    @Override
    public ViewLayout<BodyView> getViewLayout() {
        return new BodyViewLayout();
    }

    @Override
    public Binder<BodyView> createBinder(NetworkState state) {
        return new BodyBinder(state);
    }

    /**
     * The row is built in code, so it has no layout resource; its view type is its own.
     */
    public static class BodyViewLayout implements ViewLayout<BodyView> {
        /**
         * Derived from the class name, so every BodyViewLayout reports the same view type and
         * holders of this row can be reused between instances of the definition.
         */
        private static final int VIEW_TYPE = BodyViewLayout.class.getName().hashCode();

        @Override
        public int getLayoutResId() {
            // No layout resource: createViewHolder builds the views in code, and
            // getLayoutIdentifier supplies the view type instead.
            return 0;
        }

        @Override
        public int getLayoutIdentifier() {
            return VIEW_TYPE;
        }

        @Override
        public BodyView createViewHolder(Context context, ViewGroup parent) {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            // 16 dp in pixels, truncated: at density 2.0 this is 32 px, and at 1.5 it is 24 px.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            root.setPadding(padding, padding, padding, padding);
            // RecyclerView layout params, because the root is used as a list item: full width,
            // with the height of its content.
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ProgressBar progress = new ProgressBar(context);
            TextView message = new TextView(context);
            message.setGravity(Gravity.CENTER);
            Button retry = new Button(context);
            retry.setText(LanguageUtility.getLocalizedString(RETRY));
            root.addView(progress, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(retry, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BodyView(root, progress, message, retry);
        }
    }

    public static class BodyView extends RecyclerView.ViewHolder {
        final ProgressBar progress;
        final TextView message;
        final Button retry;

        BodyView(View itemView, ProgressBar progress, TextView message, Button retry) {
            super(itemView);
            this.progress = progress;
            this.message = message;
            this.retry = retry;
        }
    }

    public static class BodyBinder implements Binder<BodyView> {
        private final NetworkState state;
        /**
         * Whether the retry button shows is decided from these two fields at bind time, so both
         * setters must be called before binding. A click reads retryCallback when it happens.
         */
        private MultiRowAdaptor.RetryCallback retryCallback;
        private boolean retryVisible;

        BodyBinder(NetworkState state) {
            this.state = state;
        }

        public void setRetryCallback(MultiRowAdaptor.RetryCallback retryCallback) {
            this.retryCallback = retryCallback;
        }

        public void setRetryVisible(boolean retryVisible) {
            this.retryVisible = retryVisible;
        }

        @Override
        public void bindContext(BinderContext binderContext) {
        }

        @Override
        public void bindViewHolder(BodyView holder) {
            // A null state counts as neither loading nor error, so all three children end up
            // hidden.
            boolean loading = state != null && state.getStatus() == Status.LOADING;
            boolean error = state != null && state.getStatus() == Status.ERROR;
            holder.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
            // Example: ERROR with message "Timeout" shows the text, while ERROR with a null or
            // empty message hides it. LOADING passes null, which clears any text left from an
            // earlier bind.
            String msg = error ? state.getMessage() : null;
            holder.message.setVisibility(msg != null && !msg.isEmpty() ? View.VISIBLE : View.GONE);
            holder.message.setText(msg);
            boolean showRetry = error && retryVisible && retryCallback != null;
            holder.retry.setVisibility(showRetry ? View.VISIBLE : View.GONE);
            // Clearing the listener when the button is hidden keeps a recycled holder from holding
            // the callback of an earlier bind.
            holder.retry.setOnClickListener(showRetry ? v -> retryCallback.onRetry() : null);
        }

        @Override
        public void unbind() {
        }
    }
}
