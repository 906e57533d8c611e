/*
 * Builds the home card for coming matches, reusing the view holder class of RecentMatchesComponent
 * with its own layout. ComponentDefinition inflates that layout and creates a ComponentBinder for
 * the component. The binder reads the component's list at bind time, so a setUpcomingMatches call
 * from the view model shows at the next bind. Each filled slot shows both teams with resized
 * flags, the day and the kick-off time, and a tap opens the match detail.
 */
package com.norvofen.football.ui.components.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Home-screen row that shows up to four coming matches with their flags, day and kick-off time;
 * a match opens its detail.
 */
public class UpcomingMatchesComponent implements FootballHomeComponent, ListDiffable {
    /**
     * Matches in slot order; the binder uses only their ids and re-reads each match from the
     * store.
     */
    private List<Match> upcomingMatches;

    public UpcomingMatchesComponent(List<Match> upcomingMatches) {
        this.upcomingMatches = upcomingMatches;
    }

    public void setUpcomingMatches(List<Match> upcomingMatches) {
        this.upcomingMatches = upcomingMatches;
    }

    @Override
    public String getType() {
        return "upcoming_component";
    }

    @NonNull
    @Override
    public Object diffIdentifier() {
        return "upcoming_component";
    }

    @Override
    public boolean isContentSame(ListDiffable diffable) {
        // Never equal to another item, so any diff treats this card's content as changed.
        return false;
    }

    @Override
    public PartDefinition<FootballHomeComponent> getPartDefinition() {
        return new ComponentDefinition();
    }

    /**
     * Static, so it holds no component; the component to show arrives through createBinder.
     */
    public static class ComponentDefinition implements SinglePartDefinition<FootballHomeComponent, RecentMatchesComponent.Viewholder> {
        @Override
        public ViewLayout<RecentMatchesComponent.Viewholder> getViewLayout() {
            return new ViewLayout<RecentMatchesComponent.Viewholder>() {
                @Override
                public int getLayoutResId() {
                    return R.layout.layout_wc_2018_upcoming;
                }

                @Override
                public RecentMatchesComponent.Viewholder createViewHolder(Context context, ViewGroup group) {
                    return new RecentMatchesComponent.Viewholder(LayoutInflater.from(context).inflate(getLayoutResId(), group, false));
                }
            };
        }

        @Override
        public Binder<RecentMatchesComponent.Viewholder> createBinder(FootballHomeComponent component) {
            // The cast requires the bound item to be an UpcomingMatchesComponent.
            return new ComponentBinder((UpcomingMatchesComponent) component);
        }
    }

    public static class ComponentBinder implements Binder<RecentMatchesComponent.Viewholder> {
        private final UpcomingMatchesComponent mComponent;

        public ComponentBinder(UpcomingMatchesComponent component) {
            mComponent = component;
        }

        @Override
        public void bindViewHolder(RecentMatchesComponent.Viewholder holder) {
            List<Match> matches = mComponent.upcomingMatches;
            Context context = holder.itemView.getContext();
            // Walks every slot of the holder: with two matches, slots 0 and 1 are filled and every
            // later slot is hidden; matches beyond the slot count are not shown.
            for (int i = 0; i < holder.game.length; i++) {
                holder.game[i].setVisibility(i < matches.size() ? View.VISIBLE : View.GONE);
                if (i >= matches.size()) {
                    continue;
                }
                // The store's copy of the match is used, so names and times come from the latest
                // store data; the store must know the id.
                final Match match = FootBallDataStoreImpl.getInstance().getMatchById(matches.get(i).getId());
                // The slot's comment line carries the full weekday, day and month name, then the
                // formatted kick-off time.
                holder.comment[i].setText(LanguageUtility.getLocalizedDate(context, match.getDate(), "EEEE dd MMMM")
                        + " " + FootBallUtil.getFormatedTime(context, match.getDate()));
                holder.team1[i].setText(match.getTeam1().getName());
                holder.team2[i].setText(match.getTeam2().getName());
                // INVISIBLE, unlike GONE, hides the penalty containers but keeps their space in
                // the row.
                holder.penalty1[i].setVisibility(View.INVISIBLE);
                holder.penalty2[i].setVisibility(View.INVISIBLE);
                Picasso.get().load(ImageURLGenerator.getResizedImageUrl(match.getTeam1().getFlag_url(), 70, 0)).into(holder.icon1[i]);
                Picasso.get().load(ImageURLGenerator.getResizedImageUrl(match.getTeam2().getFlag_url(), 70, 0)).into(holder.icon2[i]);
                // The listener captures this slot's match, so a rebind replaces it with the new
                // match's id.
                holder.game[i].setOnClickListener(v -> FootBallUtil.showMatchDetail(v.getContext(), match.getId()));
            }
        }

        /**
         * No actions are sent, so the binder context is ignored.
         */
        @Override
        public void bindContext(BinderContext binderContext) {
        }

        @Override
        public void unbind() {
        }
    }
}
