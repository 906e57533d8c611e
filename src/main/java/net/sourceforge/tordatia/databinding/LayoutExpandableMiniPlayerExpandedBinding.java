/*
 * Holds typed references to the views of the expanded mini-player layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and end in bind. bind
 * finds each required child by its resource id and hands them to the private constructor, which
 * stores them in final fields. A missing child stops binding with a NullPointerException that
 * names its id, so a returned binding has every field set. The root must be a ConstraintLayout,
 * because bind casts it and also exposes it as nowPlayingLayout.
 */
package net.sourceforge.tordatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.norvofen.library.component.ProgressBar;

import net.sourceforge.tordatia.R;

public final class LayoutExpandableMiniPlayerExpandedBinding implements ViewBinding {
    /**
     * Root of the inflated tree; the same object is also published as nowPlayingLayout, and
     * getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView albumArt;
    @NonNull
    public final Barrier barrierProgress;
    @NonNull
    public final MaterialButton btnExpand;
    @NonNull
    public final MaterialButton btnPause;
    @NonNull
    public final AppCompatImageView btnStop;
    @NonNull
    public final TextView currentTime;
    @NonNull
    public final View headerClick;
    @NonNull
    public final MaterialCardView imgContainer;
    @NonNull
    public final AppCompatImageView nextButton;
    /**
     * Not found by an id lookup: bind assigns the root view itself here, so this field and
     * getRoot() are the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout nowPlayingLayout;
    @NonNull
    public final Guideline playButtonGuide;
    @NonNull
    public final AppCompatImageView previousButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final Space spaceMiddle;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final Guideline titleGuide;
    @NonNull
    public final View topLine;
    @NonNull
    public final TextView totalTime;

    /**
     * Private, so bind is the only way to build an instance; that keeps the rule that every field
     * holds a view that was actually found.
     */
    private LayoutExpandableMiniPlayerExpandedBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull ImageView albumArt,
                                                      @NonNull Barrier barrierProgress,
                                                      @NonNull MaterialButton btnExpand,
                                                      @NonNull MaterialButton btnPause,
                                                      @NonNull AppCompatImageView btnStop,
                                                      @NonNull TextView currentTime,
                                                      @NonNull View headerClick,
                                                      @NonNull MaterialCardView imgContainer,
                                                      @NonNull AppCompatImageView nextButton,
                                                      @NonNull ConstraintLayout nowPlayingLayout,
                                                      @NonNull Guideline playButtonGuide,
                                                      @NonNull AppCompatImageView previousButton,
                                                      @NonNull ProgressBar progressBar,
                                                      @NonNull AppCompatSeekBar seekBar,
                                                      @NonNull Space spaceMiddle,
                                                      @NonNull TextView subtitle,
                                                      @NonNull TextView title,
                                                      @NonNull Guideline titleGuide,
                                                      @NonNull View topLine,
                                                      @NonNull TextView totalTime) {
        this.rootView = rootView;
        this.albumArt = albumArt;
        this.barrierProgress = barrierProgress;
        this.btnExpand = btnExpand;
        this.btnPause = btnPause;
        this.btnStop = btnStop;
        this.currentTime = currentTime;
        this.headerClick = headerClick;
        this.imgContainer = imgContainer;
        this.nextButton = nextButton;
        this.nowPlayingLayout = nowPlayingLayout;
        this.playButtonGuide = playButtonGuide;
        this.previousButton = previousButton;
        this.progressBar = progressBar;
        this.seekBar = seekBar;
        this.spaceMiddle = spaceMiddle;
        this.subtitle = subtitle;
        this.title = title;
        this.titleGuide = titleGuide;
        this.topLine = topLine;
        this.totalTime = totalTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params from, so the root's
     * layout_ attributes from XML are not applied; use the three-argument overload when the target
     * container is known.
     */
    @NonNull
    public static LayoutExpandableMiniPlayerExpandedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutExpandableMiniPlayerExpandedBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent,
                                                                    boolean attachToParent) {
        // Always passes false, even when attachToParent is true. The parent is used only to build
        // the root's layout params, and attaching is done by hand below. Had the inflater attached
        // the view, it would return the parent instead of the layout root, and bind would then
        // search the wrong view.
        View root = inflater.inflate(R.layout.layout_expandable_mini_player_expanded, parent, false);
        // A true attachToParent needs a non-null parent; with a null parent, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and throws on the first one that is absent, so
     * the error names exactly one id. findChildViewById searches the descendants of rootView, not
     * rootView itself.
     */
    @NonNull
    public static LayoutExpandableMiniPlayerExpandedBinding bind(@NonNull View rootView) {
        // Reused for every lookup so that the error message can name whichever id was just tried.
        int id;

        id = R.id.albumArt;
        // findChildViewById is generic, so the cast to the declared type happens at this
        // assignment. A view with the right id but an incompatible class throws ClassCastException
        // rather than the NullPointerException below.
        ImageView albumArt = ViewBindings.findChildViewById(rootView, id);
        // getResourceName turns the numeric id into its package:type/entry name, so a missing
        // albumArt gives a message ending in id/albumArt. If the id is unknown to these resources,
        // getResourceName throws Resources.NotFoundException instead.
        if (albumArt == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // Barriers, guidelines and spaces are views in the tree too, so they are required just
        // like the visible controls; dropping one from the layout makes bind fail.
        id = R.id.barrier_progress;
        Barrier barrierProgress = ViewBindings.findChildViewById(rootView, id);
        if (barrierProgress == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.btnExpand;
        MaterialButton btnExpand = ViewBindings.findChildViewById(rootView, id);
        if (btnExpand == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.btnPause;
        MaterialButton btnPause = ViewBindings.findChildViewById(rootView, id);
        if (btnPause == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.btnStop;
        AppCompatImageView btnStop = ViewBindings.findChildViewById(rootView, id);
        if (btnStop == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.currentTime;
        TextView currentTime = ViewBindings.findChildViewById(rootView, id);
        if (currentTime == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.header_click;
        View headerClick = ViewBindings.findChildViewById(rootView, id);
        if (headerClick == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.imgContainer;
        MaterialCardView imgContainer = ViewBindings.findChildViewById(rootView, id);
        if (imgContainer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.next_button;
        AppCompatImageView nextButton = ViewBindings.findChildViewById(rootView, id);
        if (nextButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // The root view is taken for this field instead of being searched for. If rootView is not
        // a ConstraintLayout, this cast throws ClassCastException before the remaining lookups
        // run.
        ConstraintLayout nowPlayingLayout = (ConstraintLayout) rootView;

        id = R.id.play_button_guide;
        Guideline playButtonGuide = ViewBindings.findChildViewById(rootView, id);
        if (playButtonGuide == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.previous_button;
        AppCompatImageView previousButton = ViewBindings.findChildViewById(rootView, id);
        if (previousButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.progressBar;
        // This is the ProgressBar from the imported component library, not
        // android.widget.ProgressBar. The view with this id must be of that class, or the
        // assignment throws ClassCastException.
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.seek_bar;
        AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
        if (seekBar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.space_middle;
        Space spaceMiddle = ViewBindings.findChildViewById(rootView, id);
        if (spaceMiddle == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.subtitle;
        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
        if (subtitle == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.title_guide;
        Guideline titleGuide = ViewBindings.findChildViewById(rootView, id);
        if (titleGuide == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.top_line;
        View topLine = ViewBindings.findChildViewById(rootView, id);
        if (topLine == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.totalTime;
        TextView totalTime = ViewBindings.findChildViewById(rootView, id);
        if (totalTime == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // The same root object is passed twice, once as the root and once as nowPlayingLayout, so
        // both fields refer to one view.
        return new LayoutExpandableMiniPlayerExpandedBinding((ConstraintLayout) rootView,
                albumArt, barrierProgress, btnExpand, btnPause, btnStop, currentTime,
                headerClick, imgContainer, nextButton, nowPlayingLayout, playButtonGuide,
                previousButton, progressBar, seekBar, spaceMiddle, subtitle, title,
                titleGuide, topLine, totalTime);
    }
}
