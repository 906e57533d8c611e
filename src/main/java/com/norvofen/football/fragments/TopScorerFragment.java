/*
 * Parses a JSON list of TopScore entries, sorts them by descending score and hands them to a list
 * adapter with one row per entry. onValueLoaded turns the string into a TopScoreResponse. It shows
 * the no-data view when the input is null, when the parse or its scorer list is null, or when that
 * list is empty. For a match whose status is "NS", that view shows the time left until the match
 * date; for any other status it shows a fixed message and hides the image. getKeyForBackendUpdate
 * joins four keys for the current match with commas.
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
import com.norvofen.football.entity.TopScore;
import com.norvofen.football.entity.TopScoreResponse;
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

public class TopScorerFragment extends FootBallFragmentBase {
    private static TimeZone tz = TimeZone.getTimeZone("Asia/Katmandu");
    private int mMatchId = 1;
    private ListView lv;
    private EfficientAdapter mAdaptor;
    /**
     * Subtracting the first score from the second sorts in descending order: scores 3 and 5 give 5
     * - 3 = 2 > 0, so the entry with 5 comes first.
     */
    private static Comparator<TopScore> event_comparator = new Comparator<TopScore>() {

        @Override
        public int compare(TopScore event1, TopScore event2) {
            return event2.getScore() - event1.getScore();
        }
    };
    View mEmptyView;
    TextView mNoDataView;
    ImageView mImageView;
    private boolean showWaitingIcon = false;
    /**
     * Maps a tapped row to the team at the top of the standings of the group at that index in the
     * data store; -1 means the view is not a row of the list.
     */
    private View.OnClickListener mRow1ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int positionForView = getListView(TopScorerFragment.this).getPositionForView(view);
            if (positionForView != -1) {
                Team team = FootBallDataStoreImpl.getInstance().getAllGroups()
                        .get(positionForView).getTeamStandings().get(0).getTeam();
                openTeam(TopScorerFragment.this, team);
            }
        }
    };


    public static TopScorerFragment newInstance(int matchId) {
        TopScorerFragment fragment = new TopScorerFragment();
        Bundle args = new Bundle();
        args.putInt("matchId", matchId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 1 when no arguments are set; getKey, getKeysToUpdate and the adapter's match
        // lookup all use it.
        this.mMatchId = getArguments() != null ? getArguments().getInt("matchId") : 1;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts empty, so there are no rows until onValueLoaded swaps in the parsed list.
        mAdaptor = new EfficientAdapter(getActivity(), new ArrayList<TopScore>());

        if (null != lv) {
            lv.setAdapter(mAdaptor);
            // Registers the fragment itself, so taps on rows reach onItemClick.
            lv.setOnItemClickListener(this);
        }
        reset();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Uses the same layout as MatchLineUpFragment.
        View view = inflater.inflate(R.layout.football_match_events, container,
                false);

        lv = view.findViewById(R.id.ListView01);
        lv.setFocusable(false);
        lv.setFocusableInTouchMode(false);
        lv.setClickable(false);

        mEmptyView = view.findViewById(R.id.empty_item);
        mEmptyView.setVisibility(View.GONE);
        mNoDataView = (TextView) view.findViewById(R.id.data_error);

        // Unlike MatchLineUpFragment, no image resource is set here.
        mImageView = (ImageView) view.findViewById(R.id.img_item);

        return view;
    }

    @SuppressLint("DefaultLocale")
    public static class Filter {
        private String filterText;

        public void setFilterText(String filterText) {
            this.filterText = filterText;
        }

        public boolean accept(Group group) {
            return true;
        }
    }

    @Override
    public void onValueLoaded(String jsonResponse) {
        hide(mEmptyView);

        // Only null is checked here; Gson returns null for empty input, so an empty string ends in
        // the response == null branch below.
        if (jsonResponse == null) {
            showDataNotAvaliable();
            return;
        }
        Gson gson = new Gson();
        TopScoreResponse response = gson.fromJson(jsonResponse, TopScoreResponse.class);

        if (response == null || response.getScorer() == null) {
            showDataNotAvaliable();
        } else {
            // Sorts the response's own list in place before the adapter receives it, so rows come
            // out highest score first.
            Collections.sort(response.getScorer(), event_comparator);

            // An empty list is still swapped in, so rows from an earlier load are cleared before
            // the message shows.
            mAdaptor.swapCursor(response.getScorer());

            if (response.getScorer().size() == 0) {
                showDataNotAvaliable();
            }
        }
    }


    /**
     * Example: match 7 gives
     * "fifa_2022_group_standing,fifa_2022_match_update_7,fifa_2022_match_event_7,fifa_2022_match_lineup_7".
     * The last key matches MatchLineUpFragment.getKey for the same match.
     */
    private String getKeysToUpdate() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("fifa_2022_group_standing").append(",").
                append("fifa_2022_match_update_" + mMatchId).append(",").
                append("fifa_2022_match_event_" + mMatchId).append(",").
                append("fifa_2022_match_lineup_" + mMatchId);
        return buffer.toString();
    }

    public class ViewHolder {
        TextView leftText;
        TextView rightText;
        TextView centerText;
        ImageView icon1;
        ImageView icon2;
    }

    public class EfficientAdapter extends BaseAdapter {
        List<TopScore> mList;
        private LayoutInflater mInflater;

        public EfficientAdapter(Context context, List<TopScore> mList) {
            // Cache the LayoutInflate to avoid asking for a new one each time.
            mInflater = LayoutInflater.from(context);
            this.mList = mList;

        }

        /**
         * The number of items in the list is the number of scorers.
         *
         * @see android.widget.ListAdapter#getCount()
         */
        public int getCount() {
            // One row for each entry; there is no pairing like the lineup adapter's.
            return mList.size();
        }

        /**
         * Returns the scorer shown in the given row.
         *
         * @see android.widget.ListAdapter#getItem(int)
         */
        public Object getItem(int position) {
            return mList.get(position);
        }

        /**
         * Use the array index as a unique id.
         *
         * @see android.widget.ListAdapter#getItemId(int)
         */
        public long getItemId(int position) {
            return position;
        }

        /**
         * Make a view to hold each row.
         *
         * @see android.widget.ListAdapter#getView(int, android.view.View,
         * android.view.ViewGroup)
         */
        @SuppressLint("SimpleDateFormat")
        public View getView(int position, View convertView, ViewGroup parent) {
            // A ViewHolder keeps references to children views to avoid unneccessary calls
            // to findViewById() on each row.
            final ViewHolder holder;

            // When convertView is not null, we can reuse it directly, there is no need
            // to re-inflate it.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.football_match_events_item,
                        null);

                // Creates a ViewHolder and store references to the children views
                // we want to bind data to.
                holder = new ViewHolder();
                holder.leftText = (TextView) convertView
                        .findViewById(R.id.comment1);
                holder.rightText = (TextView) convertView
                        .findViewById(R.id.comment2);
                holder.centerText = (TextView) convertView
                        .findViewById(R.id.time1);
                holder.icon1 = (ImageView) convertView.findViewById(R.id.icon1);
                holder.icon2 = (ImageView) convertView
                        .findViewById(R.id.icon1_right);
                convertView.setTag(holder);
            } else {
                // Get the ViewHolder back to get fast access to the TextView
                // and the ImageView.
                holder = (ViewHolder) convertView.getTag();
            }
            // Runs for every row; the result is dereferenced below, so the match for mMatchId must
            // exist in the data store.
            final Match match = FootBallDataStoreImpl.getInstance().getMatchById(getMatchId(TopScorerFragment.this));

            TopScore topScore = mList.get(position);
            // Clears the text and hides both icons, because a recycled view still carries the
            // state of the row it last showed.
            holder.leftText.setText("");
            holder.rightText.setText("");
            hideView(TopScorerFragment.this, holder.icon1);
            hideView(TopScorerFragment.this, holder.icon2);
            match.getTeam2().getId();
            topScore.getTeam_id();
            return convertView;
        }

        public void swapCursor(List<TopScore> mList) {
            this.mList = mList;
            notifyDataSetChanged();
        }
    }

    /**
     * These static helpers give the inner adapter and the anonymous listener access to the
     * fragment's private members.
     */
    public static int getMatchId(TopScorerFragment topScorerFragment) {
        return topScorerFragment.mMatchId;
    }

    public static ListView getListView(TopScorerFragment fragmentListener) {
        return fragmentListener.lv;
    }

    public static void hideView(TopScorerFragment fragmentListener, View view) {
        fragmentListener.hide(view);
    }

    public static void openTeam(TopScorerFragment fragmentListener, Team team) {
        fragmentListener.showTeam(team);
    }

    private void laodImage(ImageView view, int resourceId) {
        view.setImageResource(resourceId);
        show(view);
    }

    private void show(View v) {
        v.setVisibility(View.VISIBLE);
    }

    private void hide(View v) {
        v.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        mAdaptor.notifyDataSetChanged();
    }

    /**
     * Calls getMatchStatus on the looked-up match directly, so the match must exist in the data
     * store.
     */
    private void showDataNotAvaliable() {
        Match match = FootBallDataStoreImpl.getInstance().getMatchById(mMatchId);
        String matchStatus = match.getMatchStatus();
        if ("NS".equals(matchStatus)) {
            Date now = new Date();
            // The difference is in milliseconds: a match two hours away gives 7,200,000. A match
            // date already past gives a negative value, which is still passed to getRemainingUnit.
            long remainingTime = match.getDate().getTime() - now.getTime();
            String remainingUnit = FootBallUtil.getRemainingUnit(getActivity(), remainingTime);
            mNoDataView.setText(remainingUnit);
            show(mEmptyView);
            show(mImageView);
        } else {
            mNoDataView.setText(LanguageUtility.getLocalizedString(getActivity(), R.string.no_data));
            show(mEmptyView);
            // Unlike the "NS" branch, this one hides the image and shows only the text.
            hide(mImageView);
        }


    }

    private void showDetail(final int position) {
    }

    private void showTeam(Team team) {
        Intent intent = new Intent(getActivity(), GenericResultActivity.class);
        intent.putExtra("fragment", "team_fragment");
        intent.putExtra("teamId", team.getId());
        launchActivity(getActivity(), intent);
    }

    // Logs the call and starts the activity; a null intent is ignored.
    public static void launchActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public String getKeyForBackendUpdate() {
        // Supplies the comma-joined keys built in getKeysToUpdate.
        return getKeysToUpdate();
    }

    @Override
    public String getKey() {
        // The same key appears as the third entry of getKeysToUpdate.
        return "fifa_2022_match_event_" + mMatchId;
    }

    @Override
    public String getShareString() {
        return " ";
    }


    @SuppressLint("SimpleDateFormat")
    public String getFormatedTime(Date time) {
        // "kk" gives hours from 1 to 24, so half past midnight prints as "24:30". The formatter
        // uses the default time zone, not tz.
        return new SimpleDateFormat("kk:mm").format(time);
    }

    /**
     * Reads the current time in tz: ret[0] is the hour from 0 to 23 and ret[1] is the minute from
     * 0 to 59.
     */
    public static int[] getHourAndMinute() {
        int[] ret = new int[2];
        Calendar cal = new GregorianCalendar(tz);
        ret[0] = cal.get(Calendar.HOUR_OF_DAY);
        ret[1] = cal.get(Calendar.MINUTE);
        return ret;
    }

    @Override
    public void onItemClick(AdapterView<?> adaptor, View v, int position,
                            long id) {
        // getItemId returns the position unchanged, so showDetail receives the tapped position.
        int m_position = Long.valueOf(mAdaptor.getItemId(position)).intValue();
        showDetail(m_position);
    }

    @Override
    public void reset() {
        // Returns early while the fragment is not attached to an activity.
        if (!isAdded()) {
            return;
        }
    }

    @Override
    public String getFragmentTrackingName() {
        return "fifa_2022_match_event";
    }

    @Override
    public void onNoData() {
        // No data from the source gets the same status-based message as a failed parse.
        showDataNotAvaliable();
    }
}
