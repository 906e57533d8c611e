/*
 * Filled through its Builder, whose setters write straight into the one card that build returns;
 * setTimestamp gives it an expiry. createViewHolder looks up the five views once, and render fills
 * them, picks the remote icon or a fallback drawable and sets the tap. It asks for a span of 1,
 * where InfoCard's default is 2.
 */
package com.norvofen.now;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.activities.MainActivityBreakout;
import com.norvofen.fragments.WeatherFragment;
import com.squareup.picasso.Picasso;

/**
 * Small card of the current weather: place, temperature, sky and when it was updated; a tap opens
 * the weather tab.
 */
public class WeatherCard implements InfoCard {
    private String location;
    private String temp;
    private String tempUnit;
    private String iconUrl;
    private String description;
    private String updated;
    private long timestamp;

    @Override
    public String getID() {
        return "WeatherCard";
    }

    @Override
    public int getViewType() {
        return Constants.VIEW_TYPE_CARD_WEATHER;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public CardSize getCardSize() {
        return CardSize.SMALL;
    }

    @Override
    public long getExpiryTimeStamp() {
        // Stays 0 until setTimestamp is called.
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new WeatherCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_weather_mini, parent, false));
    }

    @Override
    public void render(RecyclerView.ViewHolder viewHolder) {
        // Expects the holder made by createViewHolder; any other type fails the cast.
        WeatherCardViewHolder holder = (WeatherCardViewHolder) viewHolder;
        holder.location.setText(location);
        // The unit is appended only when there is a temperature: "24" and "°C" give "24°C", while
        // an empty temp leaves the line blank.
        holder.temp.setText(TextUtils.isEmpty(temp) ? "" : temp + tempUnit);
        holder.description.setText(description);
        holder.updated.setText(updated);
        if (TextUtils.isEmpty(iconUrl)) {
            // Setting the fallback also replaces any image left over in a reused holder.
            holder.icon.setImageResource(R.drawable.ic_weather_cloud_off);
        } else {
            Picasso.get().load(iconUrl).tag(Constants.IMAGE_TAG).into(holder.icon);
        }
        // Opens the weather tab of MainActivityBreakout, tagged with medium "card" like the other
        // cards' taps.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), MainActivityBreakout.class);
            intent.putExtra("TABNAME", WeatherFragment.TAB_NAME);
            intent.putExtra("medium", "card");
            v.getContext().startActivity(intent);
        });
    }

    static class WeatherCardViewHolder extends RecyclerView.ViewHolder {
        final TextView location;
        final TextView temp;
        final TextView description;
        final TextView updated;
        final ImageView icon;

        WeatherCardViewHolder(View itemView) {
            super(itemView);
            location = itemView.findViewById(R.id.firstLine);
            temp = itemView.findViewById(R.id.secondLine);
            description = itemView.findViewById(R.id.thirdLine);
            // The updated text sits on fifthLine; no view for a fourth line is bound here.
            updated = itemView.findViewById(R.id.fifthLine);
            icon = itemView.findViewById(R.id.icon);
        }
    }

    public static class Builder {
        /**
         * One card per builder: build returns this same instance on every call, so setters used
         * after build still change it.
         */
        private final WeatherCard card = new WeatherCard();

        public void setLocation(String location) {
            // The setters return nothing, so calls cannot be chained.
            card.location = location;
        }

        public void setTemp(String temp) {
            card.temp = temp;
        }

        public void setTempUnit(String tempUnit) {
            card.tempUnit = tempUnit;
        }

        public void setIconUrl(String iconUrl) {
            card.iconUrl = iconUrl;
        }

        public void setDescription(String description) {
            card.description = description;
        }

        public void setUpdated(String updated) {
            card.updated = updated;
        }

        public WeatherCard build() {
            return card;
        }
    }
}
