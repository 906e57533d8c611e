/*
 * Shows one national team's profile: title counts, ranking, a bio, the coach and a player list.
 * The profile arrives as a JSON string in onValueLoaded, is parsed with Gson into a CountryProfile
 * and is kept in mCountryProfile. render copies it into the views. getKey builds a storage key
 * from the team id in the fragment arguments. When the app language is "ne", Nepali text is used
 * wherever it is not empty, and the English text is used otherwise.
 */
package com.norvofen.football.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norvofen.CollectionUtils;
import com.norvofen.R;
import com.norvofen.football.entity.CountryProfile;
import com.norvofen.football.entity.Player;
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

/**
 * A fragment showing the profile of a country's team.
 * <p/>
 * Use the {@link FootballCountryFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FootballCountryFragment extends FootBallFragmentBase {
    private static final String TAG = "FootBallScheduleFragment";
    /**
     * Read once, when the instance is created, so a language change later does not affect an
     * existing fragment.
     */
    private boolean isNepali = "ne".equals(LanguageUtility.getCurrentLanguage());


    private TextView mTotalTitles;
    private TextView mTotalFinals;
    private TextView mTotalSemis;
    private TextView mTotalFirst;
    private TextView mBio;
    private TextView mCoachName;
    private TextView mCoachBio;
    private ImageView mCoachImage;

    private RecyclerView mPlayers;
    private View mPlayerContainer;
    private View mCoachContainer;
    private PlayersAdapter mPlayersAdapter;

    private static TimeZone tz = TimeZone.getTimeZone("Asia/Katmandu");

    /**
     * Returns the current time in the tz zone as {hour, minute} on a 24-hour clock, for example
     * {14, 5} at 14:05.
     */
    public static int[] getHourAndMinute() {
        int[] hourMin = new int[2];
        Calendar rightNow = new GregorianCalendar(tz);
        hourMin[0] = rightNow.get(Calendar.HOUR_OF_DAY);
        hourMin[1] = rightNow.get(Calendar.MINUTE);
        return hourMin;
    }

    private void laodImage(ImageView imageView, String url) {
        Picasso.get().load(url).into(imageView);
        // The image view is made visible as soon as the load is started, not when the load
        // completes.
        show(imageView);
    }


    private TextView mRanking;

    @Override
    public String getBackendTableName() {
        return "Country";
    }

    public String getFormatedTime(Date date) {
        // "hh:mm a" is a 12-hour pattern with an AM/PM marker, passed with Locale.US.
        return LanguageUtility.getLocalizedDate(getActivity(), date, "hh:mm a", Locale.US);
    }

    @Override
    public String getFragmentTrackingName() {
        return "conuntry_profile";
    }

    @Override
    public String getKey() {
        // The key includes the team id, so team 7 gives "fifa_2022_countryProfile_7" and each
        // team's profile is kept under its own key.
        return "fifa_2022_countryProfile_" + getTeamId();
    }

    @Override
    public String getShareString() {
        return "Team schedule";
    }

    public static FootballCountryFragment newInstance() {
        Bundle args = new Bundle();
        return newInstance(args);
    }

    public int getTeamId() {
        // Falls back to team 1 when the arguments have no "team" entry, as with the no-argument
        // newInstance.
        return getArguments().getInt("team", 1);
    }

    public static FootballCountryFragment newInstance(Bundle args) {
        FootballCountryFragment fragment = new FootballCountryFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public FootballCountryFragment() {

    }

    private CountryProfile mCountryProfile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.football_country_fragment, container, false);
        mTotalTitles = (TextView) view.findViewById(R.id.total_titles);
        mTotalFinals = (TextView) view.findViewById(R.id.total_finals);
        mTotalSemis = (TextView) view.findViewById(R.id.total_semis);
        mTotalFirst = (TextView) view.findViewById(R.id.total_first);
        mRanking = (TextView) view.findViewById(R.id.ranking);
        mBio = (TextView) view.findViewById(R.id.bio);
        mCoachName = (TextView) view.findViewById(R.id.coach_name);
        mCoachBio = (TextView) view.findViewById(R.id.coach_bio);
        mCoachImage = (ImageView) view.findViewById(R.id.coach_image);

        mPlayers = (RecyclerView) view.findViewById(R.id.players);
        mPlayerContainer = view.findViewById(R.id.player_container);
        mCoachContainer = view.findViewById(R.id.coach_container);
        mPlayersAdapter = new PlayersAdapter();
        // The players adapter is attached before render, so render can pass it the player list.
        mPlayers.setAdapter(mPlayersAdapter);
        // Renders right away: a profile already held by this instance is shown again, and with
        // none the views are cleared.
        render();

        return view;
    }

    @Override
    public void reset() {

    }

    private void render() {
        // With no profile, all counts are blanked and the bio, player and coach sections are
        // hidden.
        if (mCountryProfile == null) {
            mTotalTitles.setText("");
            mTotalFinals.setText("");
            mTotalSemis.setText("");
            mTotalFirst.setText("");
            mRanking.setText("");
            mBio.setVisibility(View.GONE);

            mPlayerContainer.setVisibility(View.GONE);
            mCoachContainer.setVisibility(View.GONE);
        } else {


            // A non-empty Nepali bio wins; otherwise the English bio is used, and the bio view is
            // hidden when that is empty too.
            if (isNepali && !TextUtils.isEmpty(mCountryProfile.getBioNepali())) {
                mBio.setVisibility(View.VISIBLE);
                mBio.setText(mCountryProfile.getBioNepali());
            } else if (TextUtils.isEmpty(mCountryProfile.getBio())) {
                mBio.setVisibility(View.GONE);
            } else {
                mBio.setVisibility(View.VISIBLE);
                mBio.setText(mCountryProfile.getBio());
            }

            // The coach name and coach bio fall back to the English text even when it is empty;
            // unlike the bio, they are never hidden.
            if (isNepali && !TextUtils.isEmpty(mCountryProfile.getCoachNameNepali())) {
                mCoachName.setText(mCountryProfile.getCoachNameNepali());
            } else {
                mCoachName.setText(mCountryProfile.getCoachName());
            }

            if (isNepali && !TextUtils.isEmpty(mCountryProfile.getCoachBioNepali())) {
                mCoachBio.setText(mCountryProfile.getCoachBioNepali());
            } else {
                mCoachBio.setText(mCountryProfile.getCoachBio());
            }

            // The player section is hidden when CollectionUtils.isEmpty reports no players, and
            // otherwise the adapter is given the list.
            if (CollectionUtils.isEmpty(mCountryProfile.getPlayers())) {
                mPlayerContainer.setVisibility(View.GONE);
            } else {
                mPlayerContainer.setVisibility(View.VISIBLE);
                mPlayersAdapter.setPlayers(mCountryProfile.getPlayers());
            }
            mCoachContainer.setVisibility(View.VISIBLE);


            // Counts are shown as plain numbers via String.valueOf, with no localized digits.
            mTotalTitles.setText(String.valueOf(mCountryProfile.getTitles()));
            mTotalFinals.setText(String.valueOf(mCountryProfile.getFinals()));
            mTotalSemis.setText(String.valueOf(mCountryProfile.getSemifinals()));
            mTotalFirst.setText(String.valueOf(mCountryProfile.getFirstStage()));
            mRanking.setText(String.valueOf(mCountryProfile.getFifaRanking()));
            // The coach image is only loaded when a URL is present, resized with the arguments 100
            // and 100.
            if(!TextUtils.isEmpty(mCountryProfile.getCoachImageUrl())) {
                Picasso.get().load(ImageURLGenerator.getResizedImageUrl(mCountryProfile.getCoachImageUrl(), 100, 100)).into(mCoachImage);

            }

        }
    }


    @Override
    public void onValueLoaded(String value) {
        // An empty value keeps any profile parsed before, yet render still runs, so the screen
        // shows the last known profile or the cleared state.
        if (!TextUtils.isEmpty(value)) {
            mCountryProfile = new Gson().fromJson(value, CountryProfile.class);
        }
        render();
    }

    @Override
    public void onUiUpdateRequest(String data) {
        reset();
    }

    private void show(View progress) {
        progress.setVisibility(View.VISIBLE);
    }

    public class PlayersAdapter extends RecyclerView.Adapter<PlayerViewHolder> {
        private List<Player> players = new ArrayList<>();

        @Override
        public int getItemCount() {
            return players.size();
        }

        /**
         * Copies the given players into the adapter's own list, so later changes to the caller's
         * list do not reach the adapter until setPlayers is called again.
         */
        public void setPlayers(List<Player> players) {
            this.players.clear();
            this.players.addAll(players);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(PlayerViewHolder holder, int position) {
            Player player = players.get(position);
            holder.name.setText(player.getName());
            // When there is no image URL, a plain white drawable replaces whatever picture a
            // recycled holder was showing.
            if(!TextUtils.isEmpty(player.getImageUrl())) {
                Picasso.get().load(ImageURLGenerator.getResizedImageUrl(player.getImageUrl(), 80, 80)).into(holder.image);
            } else {
                holder.image.setImageDrawable(new ColorDrawable(Color.WHITE));
            }
        }

        @Override
        public PlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PlayerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_player_list_item, parent, false));
        }
    }

    public class PlayerViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView image;

        /**
         * Looks up the name and image views once per holder, so binding does not search the row
         * again.
         */
        public PlayerViewHolder(View itemView) {
            super(itemView);
            name = (TextView)itemView.findViewById(R.id.name);
            image = (ImageView)itemView.findViewById(R.id.image);
        }
    }
}
