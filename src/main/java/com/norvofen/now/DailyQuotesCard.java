/*
 * A two-span card showing a quote and its author, each passed through Utilities.formatText before
 * display. Builder writes straight into one DailyQuotesCard created with the id. build therefore
 * returns that same instance each time, and later Builder calls still change it. render sets or
 * clears the click listener on every bind.
 */
package com.norvofen.now;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.Utilities;

public class DailyQuotesCard implements InfoCard {

    /**
     * Returned as the expiry time. It stays 0 unless setTimestamp is called, since Builder does
     * not set it.
     */
    public long timestamp;
    private String quote;
    private String author;
    private View.OnClickListener clickListener;
    private String id;

    public DailyQuotesCard(String id) {
        this.id = id;
    }

    @Override
    public String getID() {
        return id;
    }

    @Override
    public long getExpiryTimeStamp() {
        return this.timestamp;
    }

    @Override
    public int getViewType() {
        return Constants.VIEW_TYPE_CARD_DAILY_QUOTES;
    }

    public void setViewType(int viewType) {

    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int getSpanCount() {
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.card_daily_quotes, parent, false);
        return new DailyQuotesHolder(view);
    }

    @Override
    public void render(RecyclerView.ViewHolder viewHolder) {
        DailyQuotesHolder holder = (DailyQuotesHolder) viewHolder;
        holder.quoteView.setText(Utilities.formatText(this.quote));
        holder.authorView.setText(Utilities.formatText(this.author));
        // With no listener, any click listener left on a recycled view is cleared.
        if (clickListener != null) {
            holder.itemView.setOnClickListener(clickListener);
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    public static class Builder {
        private DailyQuotesCard card;

        public Builder(String id) {
            card = new DailyQuotesCard(id);
        }

        public Builder setAuthor(String author) {
            card.author = author;
            return this;
        }

        public Builder setQuote(String quote) {
            card.quote = quote;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener clickListener) {
            card.clickListener = clickListener;
            return this;
        }

        public DailyQuotesCard build() {
            return card;
        }
    }

    public static class DailyQuotesHolder extends RecyclerView.ViewHolder {
        TextView quoteView;
        TextView authorView;
        /**
         * Hides the inherited itemView with a field holding the same view; render attaches the
         * click listener through it.
         */
        View itemView;

        public DailyQuotesHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // The quote is shown in the view with id title and the author in the view with id
            // author.
            quoteView = itemView.findViewById(R.id.title);
            authorView = itemView.findViewById(R.id.author);
        }
    }
}
