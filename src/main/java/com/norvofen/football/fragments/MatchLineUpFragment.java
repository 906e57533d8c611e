/*
 * Shows a match's players as a two-column list: entries of the first list fill the left column and
 * entries of the second fill the right, each with a jersey number beside the name. onValueLoaded
 * takes a JSON string and parses it with Gson into a PlayerResponse. The mIsSubstitute flag, read
 * from the arguments, picks either the two lineup lists or the two substitute lists, and
 * swapCursor hands both to the adapter. An empty string, a failed parse or two empty lists lead to
 * showDataNotAvaliable, which picks its message from the match's status. onCreateView must run
 * before onActivityCreated, because the adapter is only attached when lv has already been found.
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
import com.norvofen.football.Group;
import com.norvofen.football.Match;
import com.norvofen.football.Team;
import com.norvofen.football.activities.GenericResultActivity;
import com.norvofen.football.entity.Player;
import com.norvofen.football.entity.PlayerResponse;
import com.norvofen.library.sync.SyncManager;
import com.norvofen.library.util.LanguageUtility;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class MatchLineUpFragment extends FootBallFragmentBase {
    private static TimeZone tz = TimeZone.getTimeZone("Asia/Katmandu");
    /**
     * Defaults to 1 when no arguments are set; getKey and the status lookup in
     * showDataNotAvaliable both use it.
     */
    private int mMatchId = 1;
    /**
     * True selects the substitute lists in onValueLoaded, false selects the lineup lists; onCreate
     * makes it true when there are no arguments.
     */
    boolean mIsSubstitute;
    private ListView lv;
    private EfficientAdapter mAdaptor;
    View mEmptyView;
    TextView mNoDataView;
    ImageView mImageView;
    boolean showWaitingIcon = false;
    /**
     * Maps a tapped row back to its list position, then opens the team at the top of the standings
     * of the group at that same index in the data store. A result of -1 means the view is not
     * currently a row of the list, so nothing opens.
     */
    private View.OnClickListener mRow1ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int positionForView = getListView(MatchLineUpFragment.this).getPositionForView(view);
            if (positionForView != -1) {
                Team team = FootBallDataStoreImpl.getInstance().getAllGroups()
                        .get(positionForView).getTeamStandings().get(0).getTeam();
                openTeam(MatchLineUpFragment.this, team);
            }
        }
    };


    /**
     * Both values go into the arguments Bundle rather than fields, so they are restored when
     * Android recreates the fragment.
     */
    public static MatchLineUpFragment newInstance(int matchId, boolean isSub) {
        MatchLineUpFragment fragment = new MatchLineUpFragment();
        Bundle args = new Bundle();
        args.putInt("matchId", matchId);
        args.putBoolean("subs", isSub);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mMatchId = getArguments() != null ? getArguments().getInt("matchId") : 1;
        this.mIsSubstitute = getArguments() != null ? getArguments().getBoolean("subs") : true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both lists start empty, so getCount is 0 until data arrives; onResume later calls
        // notifyDataSetChanged on this adapter, so it must exist by then.
        mAdaptor = new EfficientAdapter(getActivity(), new ArrayList<>(), new ArrayList<>());

        if (null != lv) {
            lv.setAdapter(mAdaptor);
            // Posting defers the scroll to the top until the list has been laid out with the new
            // adapter.
            lv.post(new Runnable() {
                @Override
                public void run() {
                    lv.setSelection(0);
                }
            });
        }
        getActionBar();

        reset();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same layout as TopScorerFragment, which supplies the list, the empty-state
        // view, its text and its image.
        View view = inflater.inflate(R.layout.football_match_events, container, false);

        lv = (ListView) view.findViewById(R.id.ListView01);
        // The list takes neither focus nor clicks, so rows only display and never hold a
        // selection.
        lv.setFocusable(false);
        lv.setFocusableInTouchMode(false);
        lv.setClickable(false);

        mEmptyView = view.findViewById(R.id.empty_item);
        // Stays hidden until showDataNotAvaliable makes it visible.
        mEmptyView.setVisibility(View.GONE);
        mNoDataView = (TextView) view.findViewById(R.id.data_error);

        mImageView = (ImageView) view.findViewById(R.id.img_item);
        mImageView.setImageResource(R.drawable.ic_field);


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
    public void onValueLoaded(String value) {
        // Clears any earlier no-data message first, so a successful load after a failed one shows
        // only the list.
        hide(mEmptyView);

        // A null or zero-length string never reaches Gson.
        if (value == null || value.length() < 1) {
            showDataNotAvaliable();
            return;
        }

        Gson gson = new Gson();
        PlayerResponse playerResponse = gson.fromJson(value, PlayerResponse.class);

        // Both lists of the chosen pair must be non-null. If the first list holds 11 players but
        // the second is null, no branch matches and the code falls through to the no-data message.
        if (!mIsSubstitute && playerResponse != null && playerResponse.getLineups() != null && playerResponse.getLineupsSecond() != null) {

            mAdaptor.swapCursor(playerResponse.getLineups(), playerResponse.getLineupsSecond());

            // The message appears only when both sides are empty; with 11 players on the left and
            // none on the right, the rows still show with the right column blank.
            if (mAdaptor.mList.size() < 1 && mAdaptor.mListSecond.size() < 1) {
                showDataNotAvaliable();
            }
            return;
        } else if (mIsSubstitute && playerResponse != null && playerResponse.getSubstitue() != null && playerResponse.getSubstitueSecond() != null) {
            mAdaptor.swapCursor(playerResponse.getSubstitue(), playerResponse.getSubstitueSecond());
            if (mAdaptor.mList.size() < 1 && mAdaptor.mListSecond.size() < 1) {
                showDataNotAvaliable();
            }
            return;
        }
        showDataNotAvaliable();
    }


    public class ViewHolder {
        TextView leftText;
        TextView rightText;
        TextView centerText;
        TextView playerNumberText;
        TextView playerNumberRightText;
    }

    /**
     * Row i pairs entry i of mList with entry i of mListSecond, so the two columns are aligned by
     * index.
     */
    public class EfficientAdapter extends BaseAdapter {
        List<Player> mList;

        List<Player> mListSecond;

        private LayoutInflater mInflater;

        public EfficientAdapter(Context context, List<Player> list, List<Player> listSecond) {
            // Cache the LayoutInflate to avoid asking for a new one each time.
            mInflater = LayoutInflater.from(context);
            this.mList = list;
            this.mListSecond = listSecond;
        }

        /**
         * The number of rows is the size of the longer of the two team lists.
         *
         * @see android.widget.ListAdapter#getCount()
         */
        public int getCount() {
            // Example: 11 on the left and 9 on the right give 11 rows; rows 9 and 10 have a blank
            // right side.
            if (mList.size() > mListSecond.size()) {
                return mList.size();
            } else {
                return mListSecond.size();
            }
        }

        /**
         * Rows have no single backing item, so none is returned.
         *
         * @see android.widget.ListAdapter#getItem(int)
         */
        public Object getItem(int position) {
            // A row combines two players, so there is no single object to return.
            return null;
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
            ViewHolder holder;

            // When convertView is not null, we can reuse it directly, there is no need
            // to re-inflate it.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.football_match_lineup_item, null);

                // Creates a ViewHolder and store references to the children views
                // we want to bind data to.
                holder = new ViewHolder();
                holder.leftText = (TextView) convertView.findViewById(R.id.comment1);
                holder.rightText = (TextView) convertView.findViewById(R.id.comment2);
                holder.centerText = (TextView) convertView.findViewById(R.id.time1);
                holder.playerNumberText = (TextView) convertView.findViewById(R.id.player_number);
                holder.playerNumberRightText = (TextView) convertView.findViewById(R.id.player_number_right);

                convertView.setTag(holder);
            } else {
                // Get the ViewHolder back to get fast access to the TextViews.
                holder = (ViewHolder) convertView.getTag();
            }
            // Recycled views keep the text of the row they last showed. Without this clearing, a
            // shorter column would repeat stale names from earlier rows.
            holder.leftText.setText("");
            holder.rightText.setText("");
            holder.centerText.setText("");
            holder.playerNumberText.setText("");
            holder.playerNumberRightText.setText("");

            // Needed because getCount follows the longer list, so position can be past the end of
            // this one.
            if (position < mList.size()) {
                Player event = mList.get(position);
                // Appending "" turns the jersey value into a String, so setText shows it as text.
                holder.playerNumberText.setText(event.getJersey() + "");
                String teamItem = event.getName();
                holder.leftText.setText(teamItem);


            }
            if (position < mListSecond.size()) {
                Player event = mListSecond.get(position);
                holder.playerNumberRightText.setText(event.getJersey() + "");
                String teamItem = event.getName();
                holder.rightText.setText(teamItem);

            }
            return convertView;
        }

        /**
         * Only the references are replaced; the lists are not copied. notifyDataSetChanged then
         * redraws the rows from them.
         */
        public void swapCursor(List<Player> list, List<Player> listSecond) {
            this.mList = list;
            this.mListSecond = listSecond;
            notifyDataSetChanged();
        }
    }

    /**
     * These static helpers let the anonymous click listener reach the fragment's list and its
     * private showTeam.
     */
    public static ListView getListView(MatchLineUpFragment fragment) {
        return fragment.lv;
    }


    public static void openTeam(MatchLineUpFragment fragment, Team team) {
        fragment.showTeam(team);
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

    private void hideDropDownNav() {
    }

    private void showDropDownNav() {
        getActionBar();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideDropDownNav();
    }


    /**
     * Updates actionbar navigation when fragment become visible
     */
    @Override
    public void onResume() {
        super.onResume();
        showDropDownNav();
        // Redraws rows from the current lists; the lifecycle runs onActivityCreated before
        // onResume, so mAdaptor is already set here.
        mAdaptor.notifyDataSetChanged();
    }

    /**
     * Looks the match up by mMatchId and calls getMatchStatus on the result directly, so the match
     * must exist in the data store. A status of "NS" gets the no_lineup text and any other status
     * gets no_data; both branches show the empty view and the field image.
     */
    private void showDataNotAvaliable() {
        Match match = FootBallDataStoreImpl.getInstance().getMatchById(mMatchId);
        String matchStatus = match.getMatchStatus();
        if ("NS".equals(matchStatus)) {
            mNoDataView.setText(LanguageUtility.getLocalizedString(getActivity(), R.string.no_lineup));
            show(mEmptyView);
            show(mImageView);
        } else {
            mNoDataView.setText(LanguageUtility.getLocalizedString(getActivity(), R.string.no_data));
            show(mEmptyView);
            show(mImageView);
        }

    }

    private void showDetail(final int position) {
    }

    /**
     * Opens GenericResultActivity, passing extras that name the fragment to show and the team's
     * id.
     */
    private void showTeam(Team team) {
        Intent intent = new Intent(getActivity(), GenericResultActivity.class);
        intent.putExtra("fragment", "team_fragment");
        intent.putExtra("teamId", team.getId());
        launchActivity(getActivity(), intent);
    }

    // Logs the call and starts the activity; a null intent is ignored.
    public static void launchActivity(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public String getKey() {
        // Cache key for each match; for example, match 12 gives "fifa_2022_match_lineup_12".
        return "fifa_2022_match_lineup_" + mMatchId;
    }

    @Override
    public String getBackendTableName() {
        return "match_lineup";
    }

    @Override
    public String getShareString() {
        return " ";
    }

    @Override
    public void onItemClick(AdapterView<?> adaptor, View v, int position,
                            long id) {
        // getItemId returns the position unchanged, so the tapped position is what reaches
        // showDetail.
        int m_position = Long.valueOf(mAdaptor.getItemId(position)).intValue();
        showDetail(m_position);
    }

    @Override
    public void reset() {
        ArrayList<Player> list = new ArrayList<Player>();
        // Returns early while the fragment is not attached to an activity.
        if (!isAdded()) {
            return;
        }
    }

    @Override
    public void syncData() {
        super.syncData();
        // Syncs only when the device is online, requesting the match-summary key rather than this
        // fragment's own lineup key.
        if (SyncManager.isDeviceOnline()) {
            SyncManager.getInstance().autoSyncKeyValue(getContext(), getKeyValueServerUrl(), "fifa_2022_match_summary", 0L);
        }
    }

    @Override
    public String getFragmentTrackingName() {
        return "fifa_2022_match_lineup";
    }

    @Override
    public void onNoData() {
        // No data from the source gets the same status-based message as a failed parse.
        showDataNotAvaliable();
    }
}
