/*
 * Shows up to four recent matches as one row of a multirow football home list, with team names,
 * flags, the score and any penalty scores. ComponentDefinition supplies ComponentViewLayout, which
 * inflates a Viewholder with four fixed slots. ComponentBinder hides the slots beyond the list
 * size and fills the rest. Each list entry provides only an id; the binder reads the match itself
 * from FootBallDataStoreImpl and makes its slot open that match's detail on click.
 */
package com.norvofen.football.ui.components.components;

import android.content.Context;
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
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecentMatchesComponent implements FootballHomeComponent, ListDiffable {

    @Override
    public String getType() {
        return "recent_component";
    }

    @NonNull
    @Override
    public Object diffIdentifier() {
        // Every instance returns the same identifier, so recent components cannot be told apart by
        // identity.
        return "recent_component";
    }

    @Override
    public boolean isContentSame(ListDiffable diffable) {
        // Always false, so this component never reports its content as unchanged, even when
        // compared with itself.
        return false;
    }

    @Override
    public PartDefinition<FootballHomeComponent> getPartDefinition() {
        return new ComponentDefinition();
    }

    /**
     * Matches in display order. Binding uses only the first four entries and only their ids. The
     * list must be non-null when bound, because binding calls size() on it.
     */
    private List<Match> recentMatches;

    /**
     * Takes effect at the next bindViewHolder; nothing is rebound here.
     */
    public void setRecentMatches(List<Match> recentMatches) {
        this.recentMatches = recentMatches;

    }

    public List<Match> getRecentMatches() {
        return recentMatches;
    }

    public RecentMatchesComponent(List<Match> recentMatches) {
        this.recentMatches = recentMatches;
    }

    public static class ComponentDefinition implements SinglePartDefinition<FootballHomeComponent, Viewholder> {
        @Override
        public ViewLayout<Viewholder> getViewLayout() {
            return new ComponentViewLayout();
        }

        @Override
        public boolean isNeeded(FootballHomeComponent model) {
            // Always true, so the row stays even for an empty list, with all four slots hidden.
            return true;
        }

        @Override
        public Binder<Viewholder> createBinder(FootballHomeComponent component) {

            // The cast restricts this definition to RecentMatchesComponent; any other component
            // throws ClassCastException here.
            return new ComponentBinder((RecentMatchesComponent) component);
        }
    }

    /**
     * Parallel arrays indexed by slot, where entry i of each array lives inside game[i]. There is
     * no time or goal view; the binder writes the score into comment.
     */
    public static class Viewholder extends RecyclerView.ViewHolder {
        View[] game;
        ImageView[] icon1;
        ImageView[] icon2;

        TextView[] team1;
        TextView[] team2;
        TextView[] comment;
        View[] penalty1;
        View[] penalty2;
        TextView[] penaltyScore1;
        TextView[] penaltyScore2;

        public Viewholder(View itemView) {
            super(itemView);
            View game1 = itemView.findViewById(R.id.game1);
            View game2 = itemView.findViewById(R.id.game2);
            View game3 = itemView.findViewById(R.id.game3);
            View game4 = itemView.findViewById(R.id.game4);

            // These four ids fix the slot count, and every array below is sized from game.length.
            game = new View[]{game1, game2, game3, game4};

            icon1 = new ImageView[game.length];
            icon2 = new ImageView[game.length];
            team1 = new TextView[game.length];
            team2 = new TextView[game.length];
            comment = new TextView[game.length];
            penalty1 = new View[game.length];
            penalty2 = new View[game.length];
            penaltyScore1 = new TextView[game.length];
            penaltyScore2 = new TextView[game.length];

            // The ids repeat in each slot's sub-layout, so each lookup is scoped to game[i] to get
            // that slot's own views.
            for (int i = 0; i < game.length; i++) {
                icon1[i] = game[i].findViewById(R.id.icon1);
                icon2[i] = game[i].findViewById(R.id.icon1_right);

                team1[i] = game[i].findViewById(R.id.teamName1);
                team2[i] = game[i].findViewById(R.id.teamName1_right);
                comment[i] = game[i].findViewById(R.id.comment);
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
            return R.layout.layout_wc_2018_recent;
        }

        @Override
        public Viewholder createViewHolder(Context context, ViewGroup group) {
            // Passing false leaves attaching the item view to the RecyclerView.
            return new Viewholder(LayoutInflater.from(context).inflate(getLayoutResId(), group, false));
        }

        @Override
        public int getLayoutResId() {
            return R.layout.layout_wc_2018_recent;
        }
    }

    public static class ComponentBinder implements Binder<Viewholder> {
        RecentMatchesComponent mComponent;
        View.OnClickListener mListener;

        public ComponentBinder(RecentMatchesComponent component) {
            mComponent = component;
        }

        @Override
        public void bindViewHolder(Viewholder holder) {
            List<Match> recentMatches = mComponent.getRecentMatches();
            int length = recentMatches.size();

            // With two matches, slots 3 and 2 become GONE and slots 1 and 0 VISIBLE. With five
            // matches, all four slots are visible and the fifth match is never bound.
            for (int i = holder.game.length - 1; i >= 0; i--) {
                if (i >= length) {
                    holder.game[i].setVisibility(View.GONE);
                } else {
                    holder.game[i].setVisibility(View.VISIBLE);
                }
            }

            // The loop stops at the view count, so matches beyond the four slots are not shown.
            for (int i = 0; i < Math.min(length, holder.game.length); i++) {
                // The store's copy of the match is what gets shown; the list element supplies only
                // its id.
                final Match match = FootBallDataStoreImpl.getInstance().getMatchById(recentMatches.get(i).getId());

                // The score goes into the comment view as "team1 : team2", so scores 3 and 0 give
                // "3 : 0". No match status is checked first.
                String score = match.getTeam1_score() + " : " + match.getTeam2_score();
                holder.comment[i].setText(score);
                holder.team1[i].setText(match.getTeam1().getName());
                holder.team2[i].setText(match.getTeam2().getName());

                laodImage(holder.icon1[i], match.getTeam1().getFlag_url());
                laodImage(holder.icon2[i], match.getTeam2().getFlag_url());

                // The listener is replaced on every bind, so a recycled slot opens the match it
                // now shows.
                holder.game[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FootBallUtil.showMatchDetail(v.getContext(), match.getId());
                    }
                });

                // A value of -1 means this side has no penalty score. INVISIBLE hides the
                // container but keeps its space in the layout.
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
            }
        }

        @Override
        public void unbind() {

        }

        @Override
        public void bindContext(BinderContext mContext) {
            if (mListener == null) {
                mListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                };
            }
        }

        /**
         * The flag URL comes from ImageURLGenerator with arguments 70 and 0. Picasso loads it
         * asynchronously, and a newer load into the same ImageView replaces a pending one.
         */
        private void laodImage(ImageView imageView, String icon) {
            Picasso.get().load(ImageURLGenerator.getResizedImageUrl(icon, 70, 0)).into(imageView);
        }
    }
}
