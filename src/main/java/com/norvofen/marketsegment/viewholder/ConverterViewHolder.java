/*
 * Drives a two-way currency converter row in which two spinners pick currencies and two text
 * fields hold amounts. bind builds the currency list from the segment's items, using each item's
 * sell price as its rate against the rupee, and appends the rupee itself at rate 1.0. Both
 * adapters share that list, so a spinner position is also an index into currencies. Edits in the
 * focused field convert toward the other field, and any spinner change recomputes the from field
 * from the to field. focusedField is the shared state that decides which field is the source.
 */
package com.norvofen.marketsegment.viewholder;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.norvofen.MyApplication;
import com.norvofen.Utilities;
import com.norvofen.fragments.MarketSegmentFragment;
import com.norvofen.marketsegment.ForexMarketSegmentHelper;
import com.norvofen.marketsegment.MarketSegmentHelper;
import com.norvofen.marketsegment.entity.MarketItem;
import com.norvofen.marketsegment.entity.MarketSegment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConverterViewHolder extends ViewHolder {
    TextView titleView;
    Spinner fromSpinner;
    Spinner toSpinner;
    EditText fromAmount;
    EditText toAmount;
    /**
     * Set only by the focus listeners. It stays null until the user focuses a field, so no text
     * change converts before that.
     */
    EditText focusedField;
    MarketSegment segment;
    MarketItem item;
    ForexMarketSegmentHelper.CurrencyConverterAdapter fromAdapter;
    ForexMarketSegmentHelper.CurrencyConverterAdapter toAdapter;
    List<ForexMarketSegmentHelper.CurrencyConverterAdapter.Currency> currencies;
    Context context;

    public ConverterViewHolder(View itemView, Context context, MarketSegment segment, MarketItem item) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(com.norvofen.R.id.title);
        fromSpinner = (Spinner) itemView.findViewById(com.norvofen.R.id.sp_from);
        toSpinner = (Spinner) itemView.findViewById(com.norvofen.R.id.sp_to);
        fromAmount = (EditText) itemView.findViewById(com.norvofen.R.id.et_from);
        toAmount = (EditText) itemView.findViewById(com.norvofen.R.id.et_to);
        this.segment = segment;
        this.item = item;
        this.context = context;
    }

    /**
     * Looks for the sell column by name, trying a non-Latin title first and then "Sell". If
     * neither is present, it falls back to column 0.
     */
    private int findSellIndex(MarketSegmentHelper helper) {
        // Get sell index
        int sellIndex = 0;
        List<String> priceNames = helper.getPriceNames();
        String sellTitle = "\u092c\u093f\u0915\u094d\u0930\u093f";
        if (priceNames.contains(sellTitle)) {
            sellIndex = priceNames.indexOf(sellTitle);
        } else if (priceNames.contains("Sell")) {
            sellIndex = priceNames.indexOf("Sell");
        }
        return sellIndex;
    }

    @Override
    public void bind(int position, MarketSegmentHelper helper) {
        currencies = buildCurrencies(helper);

        titleView.setText(Utilities.localize(context.getResources().getString(com.norvofen.R.string.currency_converter_title)));


        fromAdapter = new ForexMarketSegmentHelper.CurrencyConverterAdapter(context,
                com.norvofen.R.layout.list_marketsegment_converter_dropdown_item, currencies);
        toAdapter = new ForexMarketSegmentHelper.CurrencyConverterAdapter(context,
                com.norvofen.R.layout.list_marketsegment_converter_dropdown_item, currencies);

        fromSpinner.setAdapter(fromAdapter);
        toSpinner.setAdapter(toAdapter);

        // The from side starts on the rupee and the to side on this row's item symbol.
        fromSpinner.setSelection(fromAdapter.indexOfCode("NPR"));
        toSpinner.setSelection(toAdapter.indexOfCode(item.getSymbol()));
        fromSpinner.setOnItemSelectedListener(spinnerListener);
        toSpinner.setOnItemSelectedListener(spinnerListener);
        fromAmount.addTextChangedListener(new TextWatcherImpl(fromAmount));
        toAmount.addTextChangedListener(new TextWatcherImpl(toAmount));
        // This setText converts through the watcher only if toAmount is already the focused field;
        // the explicit convert(false) at the end of bind fills the from field.
        toAmount.setText("1.0");


        // remember which field the user is editing
        fromAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusedField = fromAmount;
                }
            }
        });

        // Focus moves from fromAmount stay on it except up, which goes to toAmount. From toAmount,
        // forward and down go to fromAmount and the other directions stay put.
        fromAmount.setNextFocusForwardId(com.norvofen.R.id.et_from);
        fromAmount.setNextFocusDownId(com.norvofen.R.id.et_from);
        fromAmount.setNextFocusLeftId(com.norvofen.R.id.et_from);
        fromAmount.setNextFocusRightId(com.norvofen.R.id.et_from);
        fromAmount.setNextFocusUpId(com.norvofen.R.id.et_to);

        toAmount.setNextFocusForwardId(com.norvofen.R.id.et_from);
        toAmount.setNextFocusDownId(com.norvofen.R.id.et_from);
        toAmount.setNextFocusLeftId(com.norvofen.R.id.et_to);
        toAmount.setNextFocusRightId(com.norvofen.R.id.et_to);
        toAmount.setNextFocusUpId(com.norvofen.R.id.et_to);


        toAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusedField = toAmount;
                }
            }
        });
        // Fills fromAmount from the initial 1.0 in toAmount. With the spinners on an item priced
        // 133 and on the rupee, it shows 133.
        convert(false);
    }

    /**
     * Watches one amount field and converts only while that field is the focused one, so writing
     * the result into the other field does not by itself start a conversion back.
     */
    private class TextWatcherImpl implements TextWatcher {

        EditText editText;

        public TextWatcherImpl(EditText et) {
            this.editText = et;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (focusedField == editText) {
                // Editing fromAmount converts forward into toAmount; editing toAmount converts
                // back into fromAmount.
                convert(editText == fromAmount);
            }
        }

    }

    /**
     * Skips any item with no prices, too few price columns, or a null entry or value in the sell
     * column, so list indexes need not match item indexes. The rupee is always added last with
     * rate 1.0, so the list is never empty.
     */
    private List<ForexMarketSegmentHelper.CurrencyConverterAdapter.Currency> buildCurrencies
            (MarketSegmentHelper helper) {
        int sellIndex = findSellIndex(helper);
        List<ForexMarketSegmentHelper.CurrencyConverterAdapter.Currency> currencies = new ArrayList<>();

        for (MarketItem item : segment.getItems()) {
            if (item.getPrices() != null && sellIndex < item.getPrices().size() && item.getPrices().get(sellIndex) != null && item.getPrices().get(sellIndex).getPrice() != null) {
                final double itemPrice = item.getPrices().get(sellIndex).getPrice()
                        .getPrice();
                currencies.add(new ForexMarketSegmentHelper.CurrencyConverterAdapter.Currency(item.getName(),
                        item.getSymbol(),
                        MarketSegmentFragment.buildThumbnailUrl("http://storage.example/market_images/" + item.getIconURL()),
                        itemPrice));
            }
        }

        currencies.add(new ForexMarketSegmentHelper.CurrencyConverterAdapter.Currency(
                Utilities.localize(MyApplication.getAppContext().getString(com.norvofen.R.string.converter_nep_rupee)),
                "NPR",
                MarketSegmentFragment.buildThumbnailUrl("http://storage.example/market_images/flags/NP.png"),
                1.0
        ));
        return currencies;
    }


    /**
     * @param fromTo if true then convert from the from field to the to field.
     *               otherwise its reversed.
     */
    private void convert(boolean fromTo) {
        // change source and destination based on fromTo flag
        EditText from = fromAmount;
        EditText to = toAmount;
        Spinner fromSpinner = this.fromSpinner;
        Spinner toSpinner = this.toSpinner;
        if (!fromTo) {
            from = toAmount;
            to = fromAmount;
            fromSpinner = this.toSpinner;
            toSpinner = this.fromSpinner;
        }
        int from_selected = fromSpinner.getSelectedItemPosition();
        int to_selected = toSpinner.getSelectedItemPosition();

        // A negative position, as reported when nothing is selected, falls back to the first
        // currency.
        from_selected = from_selected < 0 ? 0 : from_selected;
        to_selected = to_selected < 0 ? 0 : to_selected;

        ForexMarketSegmentHelper.CurrencyConverterAdapter.Currency from_currency = currencies.get
                (from_selected);
        ForexMarketSegmentHelper.CurrencyConverterAdapter.Currency to_currency = currencies
                .get
                        (to_selected);
        // The rupee's rate is 1.0, so a rate is rupees per quoted unit and the result is amount
        // times source rate over target rate.
        double converting_from_price = from_currency.getPrice();
        double converting_to_price = to_currency.getPrice();

        // A currency quoted per 10 or 100 units is brought to a single unit by multiplying the
        // other side's rate by that unit size. Example: 1 USD at 133 to JPY quoted 9 per 10 yen
        // gives 1 * 1330 / 9, about 147.78 yen. If both sides are JPY, the factors cancel.
        if (from_currency.getCode().equals("JPY")) // Rate per 10 Yen
            converting_to_price *= 10;
        if (from_currency.getCode().equals("INR")) // Rate per 100 Rupees
            converting_to_price *= 100;
        if (from_currency.getCode().equals("KRW")) // Rate per 100 Wons
            converting_to_price *= 100;
        if (to_currency.getCode().equals("JPY")) // Rate per 10 Yen
            converting_from_price *= 10;
        if (to_currency.getCode().equals("INR")) // Rate per 100 Rupees
            converting_from_price *= 100;
        if (to_currency.getCode().equals("KRW")) // Rate per 100 Wons
            converting_from_price *= 100;

        // Empty or unparsable input leaves the source amount at 0, so the target shows 0.
        double from_value = 0d;
        String valueStr = from.getText().toString();
        if (valueStr != null && !"".equals(valueStr)) {
            try {
                from_value = Double.parseDouble(valueStr);
            } catch (Exception e) {
            }
        }
        double to_value = from_value * converting_from_price
                / converting_to_price;

        String valueToStr = to_value + "";

        // A whole result is written without decimals, so 133.0 becomes "133". Any other result is
        // rounded to two places, so 147.777 becomes "147.78".
        int valueInt = (int) to_value;
        String resultStr;
        // trim .0
        if (to_value != valueInt) {
            // Formatted in Locale.US, so the field holds the digits and point Double.parseDouble
            // reads back when the user edits it.
            resultStr = String.format(Locale.US, "%.2f", to_value);
        } else {
            resultStr = String.valueOf(valueInt);
        }
        // The target's watcher converts again only if the target holds focus, as when a spinner
        // change writes into a focused fromAmount. That second pass writes toAmount, whose watcher
        // then ignores it.
        to.setText(resultStr);
    }

    /**
     * Shared by both spinners: a change on either side recomputes fromAmount from the amount in
     * toAmount, whichever spinner moved.
     */
    private AdapterView.OnItemSelectedListener spinnerListener = new AdapterView
            .OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            convert(false);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

}
