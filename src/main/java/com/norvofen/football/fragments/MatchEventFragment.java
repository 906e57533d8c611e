/*
 * Shows the event timeline of a single match in a three-column list: first-team events on the
 * left, second-team events on the right and the elapsed time in the centre. The match id comes
 * from the arguments, and the storage key is built from it. Loaded JSON arrives through
 * onValueLoaded, where it is parsed, sorted newest first and swapped into the adapter. When there
 * is nothing to show, a placeholder appears, with a countdown for matches that have not started.
 * The fragment listens on the event bus only while resumed.
 */
package com.norvofen.football.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norvofen.R;
import com.norvofen.football.FootBallDataStoreImpl;
import com.norvofen.football.FootBallUtil;
import com.norvofen.football.Group;
import com.norvofen.football.Match;
import com.norvofen.football.Team;
import com.norvofen.football.activities.GenericResultActivity;
import com.norvofen.football.entity.MatchEvent;
import com.norvofen.football.entity.MatchEventResponse;
import com.norvofen.library.BusProvider;
import com.norvofen.library.sync.SyncManager;
import com.norvofen.library.util.LanguageUtility;
import com.safedk.android.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public class MatchEventFragment extends FootBallFragmentBase {
    /**
     * Shows the event list of the given match
     */
    private ListView lv;
    /**
     * A value of 1 is used when the fragment was created without arguments.
     */
    private int mMatchId = 1;
    View mEmptyView;
    TextView mNoDataView;
    ImageView mImageView;
    private boolean showWaitingIcon = false;
    /**
     * A fixed zone used by getHourAndMinute, independent of the device zone.
     */
    private static TimeZone tz = TimeZone.getTimeZone("Asia/Katmandu");

    private static Comparator<MatchEvent> event_comparator = new Comparator<MatchEvent>() {
        @Override
        public int compare(MatchEvent matchEvent, MatchEvent otherEvent) {
            // Subtracting the elapsed times sorts in descending order: for events at 12 and 78,
            // compare returns 78 − 12 = 66, which is greater than zero, so the 78th-minute event
            // comes first and the latest event sits at the top.
            return otherEvent.getTime_elapsed() - matchEvent.getTime_elapsed();
        }
    };

    @Override
    public void onNoData() {
        showDataNotAvaliable();
    }

    /**
     * "kk" counts hours from 1 to 24, so midnight prints as 24:00; the device's default time zone
     * applies, because none is set on the formatter.
     */
    public String getFormatedTime(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "kk:mm");
        return dateFormat.format(date);
    }

    /**
     * For match 5 this yields
     * "fifa_2022_group_standing,fifa_2022_match_update_5,fifa_2022_match_event_5,fifa_2022_match_lineup_5".
     */
    private String getKeysToUpdate() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("fifa_2022_group_standing");
        buffer.append(",fifa_2022_match_update_" + mMatchId);
        buffer.append(",fifa_2022_match_event_" + mMatchId);
        buffer.append(",fifa_2022_match_lineup_" + mMatchId);
        return buffer.toString();

    }

    private void showDataNotAvaliable() {
        Match match = FootBallDataStoreImpl.getInstance().getMatchById(mMatchId);
        // For a match with status "NS", the text shows the time until kickoff in milliseconds; a
        // start 90 minutes away passes 5,400,000. Any other status shows the generic no-data text
        // and hides the image. getMatchById must return a match for mMatchId.
        if ("NS".equals(match.getMatchStatus())) {
            Date currentTime = new Date();
            long remaining = match.getDate().getTime() - currentTime.getTime();
            mNoDataView.setText(FootBallUtil.getRemainingUnit(getActivity(), remaining));
            show(mEmptyView);
            show(mImageView);
        } else {
            mNoDataView.setText(LanguageUtility.getLocalizedString(getActivity(), R.string.no_data));
            show(mEmptyView);
            hide(mImageView);
        }
    }

    public static MatchEventFragment newInstance(int matchId) {
        MatchEventFragment matchEventFragment = new MatchEventFragment();
        Bundle bundle = new Bundle();
        // The id is stored under "matchId", the key that onCreate reads back.
        bundle.putInt("matchId", matchId);
        matchEventFragment.setArguments(bundle);
        return matchEventFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Bundle.getInt returns 0 when the key is absent, so only a missing bundle falls back to
        // 1.
        mMatchId = bundle != null ? bundle.getInt("matchId") : 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.football_match_events, container,
                false);
        lv = (ListView) view.findViewById(R.id.ListView01);
        // The list is display only: its rows take neither focus nor clicks.
        lv.setFocusable(false);
        lv.setFocusableInTouchMode(false);
        lv.setClickable(false);
        mEmptyView = view.findViewById(R.id.empty_item);
        // The placeholder stays hidden until onValueLoaded decides whether any data exists.
        mEmptyView.setVisibility(View.GONE);
        mNoDataView = (TextView) view.findViewById(R.id.data_error);
        mImageView = (ImageView) view.findViewById(R.id.img_item);
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter starts with an empty list and gets real data through swapCursor once a value
        // is loaded.
        mAdaptor = new EfficientAdapter(getActivity(), new ArrayList<>());
        getActionBar();

        if (lv != null) {
            lv.setAdapter(mAdaptor);
            // The selection is posted so that it runs after the list has been laid out with its
            // adapter.
            lv.post(new Runnable() {
                @Override
                public void run() {
                    lv.setSelection(0);
                }
            });
        }
        reset();

    }

    /**
     * Returns the current hour of day (0–23) at index 0 and the minute at index 1, both in the
     * fixed zone.
     */
    public static int[] getHourAndMinute() {
        Calendar cal = new GregorianCalendar(tz);
        int[] ttt = new int[2];
        ttt[0] = cal.get(Calendar.HOUR_OF_DAY);
        ttt[1] = cal.get(Calendar.MINUTE);
        return ttt;
    }

    @SuppressLint("DefaultLocale")
    public static class Filter {
        private String filterText;

        public void setFilterText(String filterText) {
            this.filterText = filterText;
        }

        public boolean accept(Group g) {
            return true;
        }
    }

    /**
     * Caches the child views of a row in the row's tag, so that recycled rows skip findViewById.
     */
    public class ViewHolder {
        TextView leftText;
        TextView rightText;
        TextView centerText;
        ImageView icon1;
        ImageView icon2;
    }


    private EfficientAdapter mAdaptor;


    /**
     * Backed by a plain list that swapCursor replaces as a whole; no merging is done.
     */
    public class EfficientAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        List<MatchEvent> mList;

        public EfficientAdapter(Context context, List<MatchEvent> matchEvents) {
            mInflater = LayoutInflater.from(context);
            mList = matchEvents;
        }

        public int getCount() {
            return mList.size();
        }

        public Object getItem(int position) {
            return mList.get(position);
        }

        public long getItemId(int position) {
            // A row's id is simply its position.
            return position;

        }

        @SuppressLint("SimpleDateFormat")
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(
                        R.layout.football_match_events_item, null);

                holder = new ViewHolder();
                holder.leftText = (TextView) convertView
                        .findViewById(R.id.comment1);
                holder.rightText = (TextView) convertView
                        .findViewById(R.id.comment2);
                holder.centerText = (TextView) convertView
                        .findViewById(R.id.time1);
                holder.icon1 = (ImageView) convertView
                        .findViewById(R.id.icon1);
                holder.icon2 = (ImageView) convertView
                        .findViewById(R.id.icon1_right);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The match is looked up for every row, since only its second team's id decides the
            // side.
            Match match = FootBallDataStoreImpl.getInstance().getMatchById(mMatchId);

            MatchEvent event = mList.get(position);
            // Recycled rows keep the previous event's text and icons, so both sides are cleared
            // before binding.
            holder.leftText.setText("");
            holder.rightText.setText("");
            hide(holder.icon1);
            hide(holder.icon2);
            // Events of the second team go to the right column
            TextView toUpdate = holder.leftText;
            ImageView iconToUpdate = holder.icon1;
            // Only the second team's events go right; events of the first team, or of any
            // unmatched team id, stay on the left.
            if (match.getTeam2().getId() == event.getTeam_id()) {
                toUpdate = holder.rightText;
                iconToUpdate = holder.icon2;
            }
            // Events of type "D" put their description next to the time in the centre column and
            // leave both sides empty; every other type puts its text and icon on the team's side
            // and the time alone in the centre.
            if ("D".equals(event.getEvent_type())) {
                String time = FootBallUtil.getElapsedTime(event.getTime_elapsed());
                holder.centerText.setText(time + " " + LanguageUtility.getLocalizedString(event.getDesc()));
            } else {
                toUpdate.setText(LanguageUtility.getLocalizedString(event.getDesc()));
                String time = FootBallUtil.getElapsedTime(event.getTime_elapsed());
                holder.centerText.setText(time);
                iconToUpdate.setImageResource(event.getImageResourceId());
                show(iconToUpdate);
            }

            return convertView;
        }

        public void swapCursor(List<MatchEvent> list) {
            // The reference is kept as passed, so later changes to the caller's list show up on
            // the next redraw.
            mList = list;
            notifyDataSetChanged();
        }

    }

    private void hide(View view) {
        view.setVisibility(View.GONE);
    }

    private void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the image and makes the view visible in one step.
     */
    private void laodImage(ImageView view, int resource) {
        view.setImageResource(resource);
        show(view);
    }


    @Override
    public void syncData() {
        super.syncData();
        // When the device is online, an auto sync of the match summary is also requested after the
        // base class sync.
        if (SyncManager.isDeviceOnline()) {
            SyncManager.getInstance().autoSyncKeyValue(getContext(), getKeyValueServerUrl(), "fifa_2022_match_summary", 0);
        }
    }


    @Override
    public void onValueLoaded(String jsonString) {
        // The placeholder is hidden first so that a successful load clears one shown earlier.
        hide(mEmptyView);
        if (jsonString == null) {
            showDataNotAvaliable();
            return;
        }
        String value = jsonString;

        MatchEventResponse response = new Gson().fromJson(value, MatchEventResponse.class);

        if (response != null && response.getEvents() != null) {
            // Sorted in place before the adapter receives the same list object.
            Collections.sort(response.getEvents(), event_comparator);
            mAdaptor.swapCursor(response.getEvents());
            // With zero events the adapter still receives the empty list, and the placeholder is
            // shown over it.
            if (response.getEvents().size() == 0) {
                showDataNotAvaliable();
            }
        } else {
            showDataNotAvaliable();
            return;
        }

        return;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Since item ids equal positions, this is the row position narrowed to an int.
        long eventId = mAdaptor.getItemId(position);

        int eventIdd = Long.valueOf(eventId).intValue();
        showDetail(eventIdd);
    }

    private void showDetail(int event) {
    }

    private View.OnClickListener mRow1ClickListener = new View.OnClickListener() {
        public void onClick(View view) {

            // The row's position is used as an index into the full group list, and the first team
            // in that group's standings is opened.
            int pos = lv.getPositionForView(view);
            if (pos != ListView.INVALID_POSITION) {
                Group group = FootBallDataStoreImpl.getInstance().getAllGroups().get(pos);
                Team team = group.getTeamStandings().get(0).getTeam();
                showTeam(team);
            }
        }
    };

    private void showTeam(Team team) {
        Intent intent = new Intent(getActivity(), GenericResultActivity.class);
        // The target activity receives the fragment name and team id as extras.
        intent.putExtra("fragment", "team_fragment");
        intent.putExtra("teamId", team.getId());
        safeStartActivity(getActivity(), intent);
    }

    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored, so no activity is started.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }


    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getBus().unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Bus events reach this fragment only between onResume and onPause.
        BusProvider.getBus().register(this);
    }

    @Override
    public String getKey() {
        StringBuilder builder = new StringBuilder();
        // For match 5 this gives "fifa_2022_match_event_5", the same event key that
        // getKeysToUpdate lists.
        builder.append("fifa_2022_match_event_").append(mMatchId);
        return builder.toString();
    }

    @Override
    public void reset() {
        isAdded();
    }

    @Override
    public String getShareString() {
        return " ";
    }

    @Override
    public String getBackendTableName() {
        return "match_event";
    }

    @Override
    public String getFragmentTrackingName() {
        return "fifa_2022_match_event";
    }
}
