/*
 * The greeting texts of the "festivals_sms" value are shown in a list under a fixed title.
 * onCreateView builds the list around an empty adapter and starts auto-syncing the key. onValue
 * turns a value of that key into the message texts and swaps them into the adapter.
 */
package com.norvofen.ecards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.norvofen.R;
import com.norvofen.festivals.entities.SMSCollection;
import com.norvofen.festivals.entities.SMSMessage;
import com.norvofen.library.fragment.KeyValueSupportFragment;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.sync.SyncManager;
import com.norvofen.library.ui.NepaliTranslatableTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The e-cards tab: under its title, the greeting messages of the "festivals_sms" key-value that
 * the festivals message picker (MsgPickerFramgent) offers, kept in sync like it does.
 */
public class EcardsFragment extends KeyValueSupportFragment {
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sms_fragment, container, false);
        ListView list = view.findViewById(R.id.ListView01);
        NepaliTranslatableTextView title = new NepaliTranslatableTextView(inflater.getContext());
        title.setText(R.string.label_today_e_cards);
        // With isSelectable set to false, taps on the title do nothing. As a header it also takes
        // list position 0, so the first message sits at position 1.
        list.addHeaderView(title, null, false);
        // The adapter starts empty and onValue fills it, so it has to exist before onValue runs.
        adapter = new ArrayAdapter<>(inflater.getContext(), R.layout.msg_picker_item, R.id.text, new ArrayList<>());
        list.setAdapter(adapter);
        // The interval 86400000 ms works out as 24 × 60 × 60 × 1000, which is one day.
        SyncManager.getInstance().autoSyncKeyValue(getActivity(), getKey(), 86400000L);
        return view;
    }

    @Override
    protected String getKey() {
        return "festivals_sms";
    }

    @Override
    protected void onValue(String value) {
        // A null or empty value leaves the shown messages as they were instead of clearing them.
        if (value == null || value.isEmpty()) {
            return;
        }
        List<String> texts = new ArrayList<>();
        // Each parsed message gives one row, in the order of the collection.
        for (SMSMessage msg : GsonFactory.gson.fromJson(value, SMSCollection.class).getMsgs()) {
            texts.add(msg.getText());
        }
        // Clearing before addAll makes each new value replace the shown messages rather than add
        // to them.
        adapter.clear();
        adapter.addAll(texts);
    }

    @Override
    public String getFragmentTrackingName() {
        return "ecards";
    }
}
