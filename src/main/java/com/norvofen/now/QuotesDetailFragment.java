/*
 * Shows the quote of the day and lets the user share it from a button or a menu item. onCreateView
 * binds the views and sets the toolbar title when the host is a GenericActivityWithCollapsableBar.
 * It also requests a daily sync of the "daily_quotes" key. The synced string arrives in onValue as
 * QuotesResponse JSON, and the entry dated today in the Nepali calendar becomes the current quote
 * and fills the views. Both share paths read that quote field and do nothing until one has been
 * found.
 */
package com.norvofen.now;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.view.MenuItemCompat;

import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.Utilities;
import com.norvofen.activities.GenericActivityWithCollapsableBar;
import com.norvofen.entity.QuotesModel;
import com.norvofen.entity.QuotesResponse;
import com.norvofen.library.fragment.KeyValueSupportFragment;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.nepcal.NepaliDate;
import com.norvofen.library.sync.SyncManager;
import com.norvofen.library.util.Utility;

import java.util.Arrays;
import java.util.List;

public class QuotesDetailFragment extends KeyValueSupportFragment {
    private static final String TAG = QuotesDetailFragment.class.getCanonicalName();
    private TextView quoteText, authorText;
    protected Button shareButton;
    /**
     * Set in onAttach only for a GenericActivityWithCollapsableBar host and cleared in onDetach;
     * it is null otherwise.
     */
    private GenericActivityWithCollapsableBar activity;

    /**
     * Stays null until onValue finds a quote dated today.
     */
    private QuotesModel quote;

    private void updateQuoteViews() {
        if (quote != null) {
            quoteText.setText("“" + quote.getQuote() + "”");
            authorText.setText(quote.getAuthor());

            // The listener is replaced each time a quote is set, so the button shares the quote
            // that was set last.
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share("Quote of the day", quote.getQuote(), quote.getAuthor(), "http://www.app.example", null);
                }
            });
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    protected void onValue(String value) {
        // The value is QuotesResponse JSON; today's quote is picked out of it.
        if (value != null && !value.isEmpty()) {
            QuotesResponse quotesResponse = GsonFactory.gson.fromJson(value, QuotesResponse.class);
            NepaliDate date = NepaliDate.getToday();
            // The date string has no zero padding: year 2080, month 5, day 3 gives "2080/5/3", and
            // stored dates must use the same form to match.
            String requiredDate = date.getYear() + "/" + date.getMonth() + "/" + date.getDay();

            // The loop does not stop at the first match, so if several entries carry today's date
            // the last one is kept.
            for (QuotesModel model : quotesResponse.getQuotes()) {
                if (model.getDate().equals(requiredDate)) {
                    quote = model;
                    updateQuoteViews();
                }
            }
        }

    }

    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // Retaining the instance keeps the quote field across configuration changes of the host
        // activity.
        setRetainInstance(true);
        View root = inflater.inflate(R.layout.fragment_quotes_detail, container, false);
        quoteText = root.findViewById(R.id.title);
        authorText = root.findViewById(R.id.body);
        // The share control is looked up by the split_action_bar_container id in this layout.
        shareButton = root.findViewById(R.id.split_action_bar_container);
        if (activity != null) {
            activity.setToolbarTitle(Utilities.formatText(MyApplication.getInstance().getString(R.string.quotes_of_the_day)));
        }

        List<String> keysToPull = Arrays.asList(getKey());
        Context context = MyApplication.getInstance().getApplicationContext();
        // Requests the daily sync of this fragment's key each time the view is created.
        SyncManager.getInstance().dailySyncKeyValue(context, keysToPull);

        return root;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof GenericActivityWithCollapsableBar) {
            this.activity = (GenericActivityWithCollapsableBar) activity;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        MenuItemCompat.setShowAsAction(
                menu.add("Share").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Returns false, leaving the click unhandled, while no quote has arrived.
                        // Otherwise it shares the formatted title, quote and author joined with "
                        // - " and records a UIActions share event.
                        if (quote != null) {
                            String title = Utilities.formatText(MyApplication.getInstance().getString(R.string.quotes_of_the_day));
                            String quoteText = quote.getQuote();
                            String authorText = quote.getAuthor();
                            String text = title + " - " + quoteText + " - " + authorText;
                            trackEvent("UIActions", "Share", "Quote of the day", 1);
                            View coordinatorView = requireActivity().findViewById(android.R.id.content);
                            Utility.shareContent(requireActivity(), "Quote of the day", (text), "http://www.app.example", coordinatorView);
                            return true;
                        }
                        return false;
                    }
                }).setIcon(R.drawable.abc_ic_menu_share_mtrl_alpha), MenuItemCompat.SHOW_AS_ACTION_ALWAYS);
    }

    protected boolean isCollapsingBarEnabled() {
        return true;
    }

    /** Shares the quote as the share menu item does: title - quote - author, with the link. */
    private void share(String title, String quoteText, String authorText, String link, View view) {
        // The share button passes a literal title and a null view.
        Utility.shareContent(requireActivity(), title, title + " - " + quoteText + " - " + authorText, link, view);
    }

    @Override
    protected String getKey() {
        return "daily_quotes";
    }

}
