package com.norvofen.festivals.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.norvofen.festivals.R;
import com.norvofen.festivals.entities.SMSCollection;
import com.norvofen.festivals.entities.SMSMessage;
import com.norvofen.library.fragment.KeyValueSupportFragment;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.sync.SyncManager;
import com.norvofen.library.util.Utility;

import java.util.ArrayList;
import java.util.List;

public class MsgPickerFramgent extends KeyValueSupportFragment implements AdapterView.OnItemClickListener {

    private SMSCollection smsCollection;
    private EfficientAdapter adapter;
    private ListView lv;

    /**
     * Rebuilds the shown list from the intent's "category" extra. It does nothing until both the
     * extra and the parsed collection exist. An empty category shows every message.
     */
    private void filterMessages() {
        String category = getActivity().getIntent().getStringExtra("category");
        if (category == null)
            return;
        if (smsCollection == null)
            return;
        List<SMSMessage> temp = new ArrayList<SMSMessage>();

        if (category.length() < 1) {
            //Showing all messages
            temp = new ArrayList<SMSMessage>(smsCollection.getMsgs());
        } else {
            for (SMSMessage msg : smsCollection.getMsgs()) {
                // Matching is by substring of the extra, so one extra can list several categories;
                // e.g. "love,birthday" keeps messages whose category is "love" or "birthday".
                if (category.contains(msg.getCategory()))
                    temp.add(msg);
            }
        }
        // The first call creates the adapter and attaches it to the list. Later calls swap the
        // data and reattach the adapter if the view was recreated, which needs lv to have been
        // set in onCreateView() already.
        if (adapter == null) {
            adapter = new EfficientAdapter(getActivity(), temp);
            lv.setAdapter(adapter);
        } else {
            adapter.setMessages(temp);
            if (lv.getAdapter() != adapter)
                lv.setAdapter(adapter);
        }
    }

    /**
     * Parses the key-value response into the collection and refreshes the list. An empty body
     * leaves any earlier collection and list as they were.
     */
    private void showMessages(String responseBody) {
        if (responseBody != null && responseBody.length() > 0) {
            smsCollection = GsonFactory.gson.fromJson(responseBody, SMSCollection.class);
            //showing a filtered data from response
            filterMessages();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sms_fragment, container, false);

        lv = view.findViewById(R.id.ListView01);
        // The list itself is made non-focusable and non-clickable, while item clicks still go
        // through the listener set just below.
        lv.setFocusable(false);
        lv.setFocusableInTouchMode(false);
        lv.setClickable(false);
        lv.setOnItemClickListener(this);
        // 86400000 ms is 24 hours, the auto-sync interval for this fragment's key.
        SyncManager.getInstance().autoSyncKeyValue(getActivity(), getKey(), 86400000L);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    protected void onValue(String responseBody) {
        if (responseBody != null) {
            showMessages(responseBody);
        }
    }

    private class EfficientAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        /**
         * Package-private so onItemClick can read the currently shown list.
         */
        List<SMSMessage> messages;

        public EfficientAdapter(Context context, List<SMSMessage> messages) {
            // Cache the LayoutInflate to avoid asking for a new one each time.
            mInflater = LayoutInflater.from(context);
            this.messages = messages;
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so they change whenever the list is filtered again.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A ViewHolder keeps references to children views to avoid unneccessary calls
            // to findViewById() on each row.
            ViewHolder holder;

            // When convertView is not null, we can reuse it directly, there is no need
            // to re-inflate it. We only inflate a new View when the convertView supplied
            // by ListView is null.
            if (convertView == null) {
                // A null parent means the row layout's own layout params are not applied on
                // inflation.
                convertView = mInflater.inflate(R.layout.msg_picker_item, null);

                // Creates a ViewHolder and store a reference to the child view
                // we want to bind data to.
                holder = new ViewHolder();
                holder.text = (TextView) convertView.findViewById(R.id.text);
                // The typeface is applied once per inflated row. Recycled rows keep it.
                Utility.applyTypeface(getActivity(), holder.text, Utility.defaultFontAsset);
                // Bind the data efficiently with the holder.

                convertView.setTag(holder);
            } else {
                // Get the ViewHolder back to get fast access to the TextViews.
                holder = (ViewHolder) convertView.getTag();
            }

            SMSMessage msg = messages.get(position);
            holder.text.setText(msg.getText());

            return convertView;
        }

        class ViewHolder {
            TextView text;
        }

        /**
         * Replaces the list by reference, without copying, and redraws the rows.
         */
        private void setMessages(List<SMSMessage> pickerSmsMessages) {
            messages = pickerSmsMessages;
            notifyDataSetChanged();
        }
    }

    @Override
    protected String getKey() {
        // Storage and sync key for the SMS data. autoSyncKeyValue uses the same key.
        return "festivals_sms";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Create new Intent.
        String smsText = adapter.messages.get(position).getText();

        Intent newIntent = new Intent();

        // Put the message text as extra.
        newIntent.putExtra("text", smsText);

        // Set the result.
        getActivity().setResult(Activity.RESULT_OK, newIntent);

        // Finish our activity.
        getActivity().finish();
    }

    @Override
    public String getFragmentTrackingName() {
        return "msg_picker";
    }
}
