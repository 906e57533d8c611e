/*
 * Supplies this segment's item code, turns on conversion, and defines a spinner adapter that shows
 * a list of currencies. The adapter keeps its own reference to the list it was built with and
 * reads it directly for lookups, items and rows. getView and getDropDownView both go through
 * bindView, so the closed spinner and the open list use the same row layout. Callers can find a
 * currency's position by code with indexOfCode and read its price from the Currency that getItem
 * returns.
 */
package com.norvofen.marketsegment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvofen.R;
import com.norvofen.library.ui.StyledArrayAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ForexMarketSegmentHelper extends MarketSegmentHelperBase {
    @Override
    public String getCode() {
        return "USD";
    }

    @Override
    public boolean supportsConversion() {
        return true;
    }

    public static class CurrencyConverterAdapter extends StyledArrayAdapter<CurrencyConverterAdapter.Currency> {
        /**
         * Holds the same list reference that was handed to the superclass; indexOfCode, getItem
         * and bindView all index into it.
         */
        private List<Currency> currencies;

        public CurrencyConverterAdapter(Context context, int textViewResourceId, List<Currency> objects) {
            super(context, textViewResourceId, objects);
            currencies = objects;
        }

        /**
         * Linear scan that returns the first position whose code equals the argument exactly
         * (case-sensitive), or -1 when nothing matches.
         */
        public int indexOfCode(String code) {
            for (int i = 0; i < currencies.size(); i++) {
                if (currencies.get(i).code.equals(code)) return i;
            }
            return -1;
        }

        public static class Currency {
            String name = "";
            String iconUrl = "";
            String code = "";
            double price = 0;

            /**
             * Arguments come in the order name, code, icon URL, price, which is not the field
             * order; the field defaults are always overwritten here.
             */
            public Currency(String name, String code, String iconUrl, double price) {
                this.name = name;
                this.iconUrl = iconUrl;
                this.code = code;
                this.price = price;
            }

            public double getPrice() {
                return price;
            }

            public String getCode() {
                return code;
            }
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return bindView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return bindView(position, convertView, parent);
        }

        @Override
        public Currency getItem(int position) {
            return currencies.get(position);
        }

        /**
         * Reuses the recycled view when one is given, otherwise inflates the dropdown row layout
         * without attaching it to parent. It then sets the currency name and starts a Picasso load
         * of the icon into the row.
         */
        public View bindView(int position, View view, ViewGroup parent) {
            Currency currency = currencies.get(position);
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.list_marketsegment_converter_dropdown_item, parent, false);
            }
            TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            txtTitle.setText(currency.name);

            ImageView icon = (ImageView) view.findViewById(R.id.icon);
            Picasso.get().load(currency.iconUrl).into(icon);

            return view;
        }
    }
}
