/*
 * Shows up to two live or upcoming matches as one row of a multirow football home list.
 * ComponentDefinition supplies ComponentViewLayout, which inflates the layout into a Viewholder
 * with two fixed match slots. ComponentBinder then fills those slots from the component's list.
 * The binder uses only the id of each list entry and re-reads every match from
 * FootBallDataStoreImpl before showing teams, score, status, penalties and flags. Clicking a slot
 * opens the detail for that slot's match.
 */
package com.norvofen.football.ui.components.components;

import android.content.Context;
import android.graphics.Color;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.football.FootBallDataStoreImpl;
import com.norvofen.football.FootBallUtil;
import com.norvofen.football.Match;
import com.norvofen.football.ui.components.FootballHomeComponent;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.ListDiffable;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.library.util.LanguageUtility;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LiveMatchComponent implements FootballHomeComponent, ListDiffable {

    @Override
    public String getType() {
        return "live_component";
    }

    /**
     * Every instance returns the same identifier, so no two live components can be told apart by
     * identity.
     */
    @NonNull
    @Override
    public Object diffIdentifier() {
        return "live_component";
    }

    /**
     * Always false, so this component never reports its content as unchanged, even when compared
     * with itself.
     */
    @Override
    public boolean isContentSame(ListDiffable diffable) {
        return false;
    }

    /**
     * A new, stateless definition is built on every call, so the returned instances are
     * interchangeable.
     */
    @Override
    public PartDefinition<FootballHomeComponent> getPartDefinition() {
        return new ComponentDefinition();
    }

    /**
     * Matches to show, in display order. Binding uses only the first two entries and only their
     * ids. The list must be non-null by the time a binder runs, because binding calls size() on
     * it.
     */
    private List<Match> liveUpdate;

    /**
     * Replaces the list without rebinding. The new list takes effect on the next bindViewHolder,
     * which reads it through getLiveUpdate.
     */
    public void setLiveMatch(List<Match> liveUpdate) {
        this.liveUpdate = liveUpdate;

    }

    public List<Match> getLiveUpdate() {
        return liveUpdate;
    }

    public LiveMatchComponent(List<Match> liveUpdate) {
        this.liveUpdate = liveUpdate;
    }

    public static class ComponentDefinition implements SinglePartDefinition<FootballHomeComponent, Viewholder> {
        @Override
        public ViewLayout<Viewholder> getViewLayout() {
            return new ComponentViewLayout();
        }

        @Override
        public boolean isNeeded(FootballHomeComponent model) {
            // Always true, so the row stays even when the list is empty. In that case the binder
            // simply hides both slots.
            return true;
        }

        @Override
        public Binder<Viewholder> createBinder(FootballHomeComponent component) {

            return new ComponentBinder(component);
        }
    }

    /**
     * Holds the views of the two match slots as parallel arrays, where index i of every array
     * belongs to game[i]. The lookups run once per inflated view, so binding does no findViewById.
     */
    public static class Viewholder extends RecyclerView.ViewHolder {
        View[] game;
        ImageView[] icon1;
        ImageView[] icon2;

        TextView[] team1;
        TextView[] team2;
        TextView[] goal;
        TextView[] time;
        TextView[] comment;
        View[] penalty1;
        View[] penalty2;
        TextView[] penaltyScore1;
        TextView[] penaltyScore2;

        public Viewholder(View itemView) {
            super(itemView);
            // These two ids alone fix the slot count. Every other array is sized from game.length.
            View game1 = itemView.findViewById(R.id.game1);
            View game2 = itemView.findViewById(R.id.game2);
            game = new View[]{game1, game2};

            icon1 = new ImageView[game.length];
            icon2 = new ImageView[game.length];
            team1 = new TextView[game.length];
            team2 = new TextView[game.length];
            goal = new TextView[game.length];
            time = new TextView[game.length];
            comment = new TextView[game.length];
            penalty1 = new View[game.length];
            penalty2 = new View[game.length];
            penaltyScore1 = new TextView[game.length];
            penaltyScore2 = new TextView[game.length];

            // Each slot repeats the same ids, so each lookup is scoped to game[i]. This returns
            // that slot's own views.
            for (int i = 0; i < game.length; i++) {
                icon1[i] = game[i].findViewById(R.id.icon1);
                icon2[i] = game[i].findViewById(R.id.icon1_right);

                team1[i] = game[i].findViewById(R.id.teamName1);
                team2[i] = game[i].findViewById(R.id.teamName1_right);
                // The view with id time1 receives the score and time_update1 receives the status
                // or clock text. The array names follow what the binder writes, not the ids.
                goal[i] = game[i].findViewById(R.id.time1);
                time[i] = game[i].findViewById(R.id.time_update1);
                comment[i] = game[i].findViewById(R.id.comment1);
                penalty1[i] = game[i].findViewById(R.id.penaltyContainer);
                penalty2[i] = game[i].findViewById(R.id.penaltyContainer_right);
                penaltyScore1[i] = game[i].findViewById(R.id.penaltyScore);
                penaltyScore2[i] = game[i].findViewById(R.id.penaltyScore_right);
            }
        }
    }

    public static class ComponentViewLayout implements ViewLayout<Viewholder> {
        @Override
        public int getLayoutIdentifier() {
            return R.layout.layout_wc_2018_live;
        }

        @Override
        public Viewholder createViewHolder(Context context, ViewGroup group) {
            // Passing false inflates without attaching, leaving the RecyclerView to attach the
            // item view.
            return new Viewholder(LayoutInflater.from(context).inflate(getLayoutResId(), group, false));
        }

        @Override
        public int getLayoutResId() {
            return R.layout.layout_wc_2018_live;
        }
    }

    public static class ComponentBinder implements Binder<Viewholder> {
        LiveMatchComponent mComponent;

        public ComponentBinder(FootballHomeComponent component) {
            // The cast ties this binder to LiveMatchComponent, so a component of any other type
            // throws ClassCastException when the binder is created.
            mComponent = (LiveMatchComponent) component;
        }

        @Override
        public void bindViewHolder(Viewholder holder) {
            List<Match> update = mComponent.getLiveUpdate();

            int length = update.size();

            // Visibility pass: with one match, slot 1 becomes GONE and slot 0 VISIBLE. With an
            // empty list, both slots go GONE and the fill loop below does nothing.
            for (int i = holder.game.length - 1; i >= 0; i--) {
                if (i >= length) {
                    holder.game[i].setVisibility(View.GONE);
                } else {
                    holder.game[i].setVisibility(View.VISIBLE);
                }
            }

            // Bounded by both the list size and the view count, so matches beyond the available
            // views are not shown.
            for (int i = 0; i < Math.min(update.size(), holder.game.length); i++) {
                // The list entry supplies only its id. Every displayed field comes from the
                // store's copy of that match.
                final Match match = FootBallDataStoreImpl.getInstance().getMatchById(update.get(i).getId());

                // The time view is shown with this text only when the pair's first value is zero
                // or more. Otherwise its visibility stays as the recycled view had it. The status
                // branches below may overwrite this text.
                Pair<Integer, String> time = FootBallUtil.getRemainingDays(holder.itemView.getContext(), match.getDate());
                if (time.first >= 0) {
                    holder.time[i].setVisibility(View.VISIBLE);
                    holder.time[i].setText(time.second);
                }

                // Holds the group name, or the match type when the match has no group. For
                // example, group "Group A" and stadium "S" give the comment "Group A | S".
                String stadium = match.getGroup() == null ? match.getMatch_type() : match.getGroup().getName();
                String comment = stadium + " | " + match.getStadium();
                holder.comment[i].setText(comment);

                // For status "NS", the score is cleared and the time view gets the remaining time
                // computed with -1L. Every other status shows "team1 : team2", so scores 2 and 1
                // give "2 : 1".
                if ("NS".equals(match.getMatchStatus())) {
                    holder.time[i].setText(FootBallUtil.getMatchRemaingTime(holder.itemView.getContext(), match, -1L));
                    holder.goal[i].setText("");
                } else {
                    String score = match.getTeam1_score() + " : " + match.getTeam2_score();
                    holder.goal[i].setText(score);
                    String matchStatus;
                    // Status text by code: "OV" gives the localized full-time string, "IP" the
                    // live string plus elapsed time, and "HT" the half-time string. Any other code
                    // gets the remaining time from the two-argument getMatchRemaingTime.
                    if ("OV".equals(match.getMatchStatus())) {
                        matchStatus = LanguageUtility.getLocalizedString(holder.itemView.getContext(), R.string.MATCH_STATUS_FT);
                    } else if ("IP".equals(match.getMatchStatus())) {
                        matchStatus = LanguageUtility.getLocalizedString(holder.itemView.getContext(), R.string.MATCH_STATUS_LIVE) + " "
                                + FootBallUtil.getElapsedTime(match.getElapsedTime());
                        holder.time[i].setText(matchStatus);
                    } else if ("HT".equals(match.getMatchStatus())) {
                        matchStatus = LanguageUtility.getLocalizedString(holder.itemView.getContext(), R.string.MATCH_STATUS_HT);
                    } else {
                        matchStatus = FootBallUtil.getMatchRemaingTime(holder.itemView.getContext(), match);
                    }
                    holder.time[i].setText(matchStatus);
                }

                // A value of -1 means this side has no penalty score, so the container is made
                // INVISIBLE and keeps its space. A score of 4 shows the container with "4".
                if (match.getTeam1PenaltyScore() != -1) {
                    holder.penalty1[i].setVisibility(View.VISIBLE);
                    holder.penaltyScore1[i].setText(String.valueOf(match.getTeam1PenaltyScore()));
                } else {
                    holder.penalty1[i].setVisibility(View.INVISIBLE);
                }

                if (match.getTeam2PenaltyScore() != -1) {
                    holder.penalty2[i].setVisibility(View.VISIBLE);
                    holder.penaltyScore2[i].setText(String.valueOf(match.getTeam2PenaltyScore()));
                } else {
                    holder.penalty2[i].setVisibility(View.INVISIBLE);
                }

                // Colors are set on every bind, so a recycled slot always ends up with white text.
                holder.team1[i].setTextColor(Color.WHITE);
                holder.team2[i].setTextColor(Color.WHITE);
                holder.comment[i].setTextColor(Color.WHITE);
                holder.goal[i].setTextColor(Color.WHITE);
                holder.time[i].setTextColor(Color.WHITE);
                holder.team1[i].setText(match.getTeam1().getName());
                holder.team2[i].setText(match.getTeam2().getName());

                laodImage(holder.icon1[i], match.getTeam1().getFlag_url());
                laodImage(holder.icon2[i], match.getTeam2().getFlag_url());

                // A new listener on each bind captures this slot's current match, so a recycled
                // slot opens the match it now shows.
                holder.game[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FootBallUtil.showMatchDetail(v.getContext(), match.getId());
                    }
                });

            }

        }

        @Override
        public void unbind() {

        }

        @Override
        public void bindContext(BinderContext mContext) {

        }

        /**
         * Picasso loads asynchronously into the view. A newer load into the same ImageView
         * replaces a pending one, so a recycled slot does not end up with an older flag.
         */
        private void laodImage(ImageView imageView, String icon) {
            Picasso.get().load(ImageURLGenerator.getResizedImageUrl(icon, 70, 0)).into(imageView);
        }
    }
}
