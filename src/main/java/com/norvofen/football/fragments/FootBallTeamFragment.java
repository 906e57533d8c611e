/*
 * Shows a team header (name, group and flag) above a ListView of that team's matches. The team id
 * is set through setTeamId before the fragment is shown, and onSaveInstanceState saves it so it
 * survives recreation. onCreateView inflates the views and wires row clicks. onActivityCreated
 * then fills the header, creates an EfficientAdapter over an empty list and calls reset, which
 * pulls the team's matches from FootBallDataStoreImpl and swaps them into the adapter. Later store
 * updates arrive through onUiUpdateRequest and also go through reset, and a row tap opens that
 * match's detail screen.
 */
package com.norvofen.football.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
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

import com.norvofen.R;
import com.norvofen.football.FootBallDataStoreImpl;
import com.norvofen.football.FootBallUtil;
import com.norvofen.football.Group;
import com.norvofen.football.Match;
import com.norvofen.football.MatchGroupedByDay;
import com.norvofen.football.Team;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.library.util.LanguageUtility;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class FootBallTeamFragment extends FootBallFragmentBase {

    private static int REGULAR_COLOR = Color.parseColor("#7a7a7a");
    private static int LIVE_COLOR = Color.parseColor("#429257");

    private TextView tvTitle;
    private TextView tvSubTitle;
    private ImageView imgIcon;
    private ListView lv;
    private EfficientAdapter mAdaptor;
    private int mTeamId;
    /**
     * Fixed zone used only by getHourAndMinute; onCreateView declares its own local tz for the
     * user's zone.
     */
    private static TimeZone tz = TimeZone.getTimeZone("Asia/Katmandu");

    @SuppressLint("DefaultLocale")
    public static class Filter {
        private String filterText;

        public void setFilterText(String filterText) {
            this.filterText = filterText;
        }

        public boolean accept(MatchGroupedByDay matchGroup) {
            return true;
        }
    }

    /**
     * Current hour (0 to 23) and minute in the fixed zone, so 09:30 there gives {9, 30}.
     */
    public static int[] getHourAndMinute() {
        int retVal[] = new int[2];
        GregorianCalendar calendar = new GregorianCalendar(tz);
        retVal[0] = calendar.get(Calendar.HOUR_OF_DAY);
        retVal[1] = calendar.get(Calendar.MINUTE);
        return retVal;
    }

    private void laodImage(ImageView icon, String url) {
        // The flag is requested through the resizing helper with 50 and 0, and the icon is made
        // visible at once while Picasso loads asynchronously.
        Picasso.get().load(ImageURLGenerator.getResizedImageUrl(url, 50, 0)).into(icon);
        show(icon);
    }

    private void show(View view) {
        view.setVisibility(View.VISIBLE);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After recreation the saved id wins; on a first start the id given to setTeamId is kept,
        // and getInt's default also keeps it if the key is missing.
        if (savedInstanceState != null) {
            mTeamId = savedInstanceState.getInt("mTeamId", mTeamId);
        }
        // The team must exist in the store, since its name and group id are read straight away.
        Team team = FootBallDataStoreImpl.getInstance().getTeamById(mTeamId);
        tvTitle.setText(team.getName());
        Group group = FootBallDataStoreImpl.getInstance().getGroupById(team.getGroup_id());
        // A team whose group is not in the store gets an empty subtitle.
        String groupName = group != null ? group.getName() : "";
        tvSubTitle.setText(groupName);
        Picasso.get().load(ImageURLGenerator.getResizedImageUrl(team.getFlag_url(), 150, 0)).into(imgIcon);
        // The adapter starts with an empty list and is filled by the reset call below, so the
        // first layout never sees a null list.
        mAdaptor = new EfficientAdapter(getActivity(), new ArrayList<Match>());

        if (lv != null) {
            lv.setAdapter(mAdaptor);
            lv.post(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
        // Runs after the adapter exists, because reset relies on mAdaptor.
        reset();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.football_team_fragment, container, false);
        lv = view.findViewById(R.id.ListView01);
        // The list is clickable but not focusable, with this fragment as the item click listener,
        // so row taps go to onItemClick.
        lv.setFocusable(false);
        lv.setFocusableInTouchMode(false);
        lv.setClickable(true);
        lv.setOnItemClickListener(this);
        TextView listTitle = view.findViewById(R.id.listTitle);
        listTitle.setText(LanguageUtility.getLocalizedString(getActivity(), R.string.MATCH_SCHEDULE));
        TextView listSubTitle = view.findViewById(R.id.listSubTitle);
        // This local tz is the user's current zone and hides the static field; its display name is
        // given in the locale of the current app language.
        TimeZone tz = LanguageUtility.getCurrentTimeZone(getActivity());
        listSubTitle.setText(tz.getDisplayName(new Locale(LanguageUtility.getCurrentLanguage())));

        tvTitle = view.findViewById(R.id.tvTitle);
        tvSubTitle = view.findViewById(R.id.tvSubTitle);
        imgIcon = view.findViewById(R.id.icon);
        return view;
    }

    private void showDetail(int position) {
        // The position maps straight into the adapter's current list, so it must come from a click
        // on the list as it is bound now.
        Match match = (Match) mAdaptor.getItem(position);
        FootBallUtil.showMatchDetail(getActivity(), match.getId());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position,
                            long id) {
        showDetail(position);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds rows on return so that countdowns and remaining-day text, which getView computes
        // from the current clock, are refreshed.
        mAdaptor.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key that onActivityCreated reads back.
        outState.putInt("mTeamId", mTeamId);
    }

    @Override
    public void onUiUpdateRequest(String key) {
        // Updates can arrive before onActivityCreated has created the adapter; they are dropped
        // until then, and the reset there loads current data.
        if (mAdaptor != null) {
            reset();
        }
    }


    @Override
    public void onValueLoaded(String key) {
    }

    @Override
    public void reset() {
        // Does nothing while the fragment is not attached to an activity.
        if (!isAdded()) {
            return;
        }
        List<Match> matchList = FootBallDataStoreImpl.getInstance().getMatchForTeam(mTeamId);
        // The store's list replaces the adapter's list by reference, and getCount requires it to
        // be non-null.
        mAdaptor.swapCursor(matchList);
    }

    @Override
    public String getFragmentTrackingName() {
        return "team_detail";
    }

    @Override
    public String getKeyForAutoUpdate() {
        // Auto-update uses the same key as getKey.
        return getKey();
    }

    @Override
    public String getShareString() {
        return "";
    }

    @Override
    public String getKey() {
        return "fifa_2022_match_summary";
    }

    /**
     * Sets the team id
     */
    public void setTeamId(int id) {
        // Must be called before first start, because onActivityCreated reads mTeamId once to build
        // the header and load the matches.
        this.mTeamId = id;
    }

    @Override
    public void startLoader() {
    }

    public class ViewHolder {
        TextView title;
        TextView title2;
        TextView team1;
        TextView team1_right;
        TextView match_type;
        TextView time1;
        TextView time_update1;
        ImageView icon1;
        ImageView icon1_right;
    }

    public class EfficientAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        private Context context;
        /**
         * Replaced by swapCursor and read directly by getCount, getItem and getView.
         */
        List<Match> mList;

        public EfficientAdapter(Context context, List<Match> list) {
            this.context = context;
            this.mInflater = LayoutInflater.from(context);
            this.mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the position, so ids do not follow a match across a swap.
            return position;
        }

        /**
         * Formats minutes played: under 1 gives empty text, up to 90 gives a plain value such as
         * "45'", and beyond 90 gives the added-time form, so 93 gives "90'+3'".
         */
        private String getElapsedTime(int elapsedTime) {
            if (elapsedTime < 1) {
                return "";
            }
            if (elapsedTime > 90) {
                return "90'+" + (elapsedTime - 90) + "'";
            }
            return elapsedTime + "'";
        }

        /**
         * Make a view to hold each row.
         *
         * @see android.widget.ListAdapter#getView(int, android.view.View,
         * android.view.ViewGroup)
         */
        @Override
        public View getView(int position, View convertView,
                            ViewGroup parent) {
            // A ViewHolder keeps references to children views to avoid
            // unneccessary calls
            // to findViewById() on each row.
            ViewHolder holder;
            // When convertView is not null, we can reuse it directly, there is no
            // need to reinflate it. We only inflate a new View when the
            // convertView supplied by ListView is null.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.football_match_list_item_single, null);
                // Creates a ViewHolder and store references to the children
                // views.
                holder = new ViewHolder();
                holder.title = convertView.findViewById(R.id.title);
                holder.title2 = convertView.findViewById(R.id.title2);
                holder.match_type = convertView.findViewById(R.id.match_type);
                holder.team1 = convertView.findViewById(R.id.teamName1);
                holder.time1 = convertView.findViewById(R.id.time1);
                holder.time_update1 = convertView.findViewById(R.id.time_update1);
                holder.team1_right = convertView.findViewById(R.id.teamName1_right);
                holder.icon1 = convertView.findViewById(R.id.icon1);
                holder.icon1_right = convertView.findViewById(R.id.icon1_right);
                convertView.setTag(holder);
            } else {
                // Get the ViewHolder back to get fast access to the TextViews.
                holder = (ViewHolder) convertView.getTag();
            }

            Match match = mList.get(position);

            // Set the data for this view.
            String localizedDate = LanguageUtility.getLocalizedDate(context, match.getDate(), "EEEE dd MMMM");
            holder.title.setText(localizedDate);

            // The pair holds whole days until the match (an Integer) and a ready date string (a
            // CharSequence), and the casts below rely on that shape.
            Pair pair = FootBallUtil.getRemainingDays(getContext(), match.getDate());
            int daysInFuture = (Integer) pair.first;
            CharSequence createdDateString = (CharSequence) pair.second;
            // Past matches hide the line and GONE frees its space; today or tomorrow shows the
            // exact remaining time, and later matches show the date string from the pair.
            if (daysInFuture < 0) {
                holder.title2.setVisibility(View.GONE);
            } else if (daysInFuture == 0 || daysInFuture == 1) {
                holder.title2.setVisibility(View.VISIBLE);
                holder.title2.setText(FootBallUtil.getMatchRemaingTime(holder.title2.getContext(), match, -1L));
            } else {
                holder.title2.setVisibility(View.VISIBLE);
                holder.title2.setText(createdDateString);
            }

            // The text is cleared and the colour reset on every bind, because a recycled row may
            // still carry a finished or live label and the live colour.
            holder.time_update1.setText("");

            if (match.getGroup() == null) {
                // Without a group, the match type is shown with a trailing dash, so type X reads
                // "X -".
                holder.match_type.setText(match.getMatch_type() + " -");
            } else {
                holder.match_type.setText(match.getGroup().getName());
            }
            holder.time_update1.setTextColor(FootBallUtil.REGULAR_COLOR);
            if ("NS".equals(match.getMatchStatus())) {
                holder.time1.setText(getFormatedTime(match.getDate()));
            } else {
                // Every status other than the not-played one shows the score; a status that none
                // of the branches below knows leaves the label empty.
                holder.time1.setText(match.getTeam1_score() + " - "
                        + match.getTeam2_score());
                if ("OV".equals(match.getMatchStatus())) {
                    holder.time_update1.setText(LanguageUtility.getLocalizedString(getActivity(), R.string.MATCH_STATUS_FT));
                } else if ("IP".equals(match.getMatchStatus())) {
                    holder.time_update1.setText(LanguageUtility.getLocalizedString(getActivity(), R.string.MATCH_STATUS_LIVE) + " " + getElapsedTime(match.getElapsedTime()));
                    holder.time_update1.setTextColor(FootBallUtil.LIVE_COLOR);
                } else if ("HT".equals(match.getMatchStatus())) {
                    holder.time_update1.setText(LanguageUtility.getLocalizedString(getActivity(), R.string.MATCH_STATUS_HT));
                }
            }
            holder.team1.setText(match.getTeam1().getName());
            holder.team1_right.setText(match.getTeam2().getName());
            laodImage(holder.icon1, match.getTeam1().getFlag_url());
            laodImage(holder.icon1_right, match.getTeam2().getFlag_url());

            return convertView;
        }

        public void swapCursor(List<Match> matchList) {
            // Swaps the reference without copying, so the caller's list becomes the adapter's
            // data.
            mList = matchList;
            notifyDataSetChanged();
        }
    }

    public String getFormatedTime(Date date) {
        // Always formatted in the US locale as a 12-hour time with AM/PM, such as 06:30 PM, while
        // the day line uses the app's localized date.
        return LanguageUtility.getLocalizedDate(getActivity(), date, "hh:mm a", Locale.US);
    }
}
