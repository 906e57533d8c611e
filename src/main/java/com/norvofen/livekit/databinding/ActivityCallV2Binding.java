/*
 * Binds the views of the activity_call_v2 layout to typed, non-null fields so callers reach them
 * without repeated id lookups. inflate creates the layout's views and hands the root to bind. bind
 * looks up each required child by id, passes the view found at layout_call_options to
 * LiveKitCallControlBinding.bind, and builds the binding only when every lookup succeeds. A
 * missing child stops binding with a NullPointerException that names the first absent id. The root
 * must be a MotionLayout, which is exposed both through getRoot and as callRoot.
 */
package com.norvofen.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.library.ui.NepaliTranslatableTextView;
import com.norvofen.livekit.R;

/**
 * Instances are created only by bind, so each field refers to a view found in the bound hierarchy.
 */
public final class ActivityCallV2Binding implements ViewBinding {
    /**
     * Root of the bound layout, returned by getRoot; callRoot holds the same object.
     */
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final RecyclerView audienceRow;

    @NonNull
    public final MotionLayout callRoot;

    @NonNull
    public final TextView consultantCallStatus;

    @NonNull
    public final FrameLayout consultantWaiting;

    @NonNull
    public final TextView countBadge;

    /**
     * Nested binding for the call-control layout, bound from the view found at
     * layout_call_options.
     */
    @NonNull
    public final LiveKitCallControlBinding layoutCallOptions;

    @NonNull
    public final ConstraintLayout participantViewWrapper;

    @NonNull
    public final ImageView participantsImage;

    @NonNull
    public final ImageView payloadIcon;

    @NonNull
    public final FragmentContainerView payloadViewPager;

    @NonNull
    public final FrameLayout peerView;

    @NonNull
    public final RecyclerView speakerView;

    @NonNull
    public final FrameLayout speakerViewWapper;

    @NonNull
    public final LinearLayout viewPayload;

    @NonNull
    public final NepaliTranslatableTextView viewProfile;

    private ActivityCallV2Binding(@NonNull MotionLayout rootView, @NonNull RecyclerView audienceRow,
        @NonNull MotionLayout callRoot, @NonNull TextView consultantCallStatus,
        @NonNull FrameLayout consultantWaiting, @NonNull TextView countBadge,
        @NonNull LiveKitCallControlBinding layoutCallOptions,
        @NonNull ConstraintLayout participantViewWrapper, @NonNull ImageView participantsImage,
        @NonNull ImageView payloadIcon, @NonNull FragmentContainerView payloadViewPager,
        @NonNull FrameLayout peerView, @NonNull RecyclerView speakerView,
        @NonNull FrameLayout speakerViewWapper, @NonNull LinearLayout viewPayload,
        @NonNull NepaliTranslatableTextView viewProfile) {
        this.rootView = rootView;
        this.audienceRow = audienceRow;
        this.callRoot = callRoot;
        this.consultantCallStatus = consultantCallStatus;
        this.consultantWaiting = consultantWaiting;
        this.countBadge = countBadge;
        this.layoutCallOptions = layoutCallOptions;
        this.participantViewWrapper = participantViewWrapper;
        this.participantsImage = participantsImage;
        this.payloadIcon = payloadIcon;
        this.payloadViewPager = payloadViewPager;
        this.peerView = peerView;
        this.speakerView = speakerView;
        this.speakerViewWapper = speakerViewWapper;
        this.viewPayload = viewPayload;
        this.viewProfile = viewProfile;
    }

    /**
     * Narrows the ViewBinding return type to MotionLayout so callers can use motion APIs without a
     * cast.
     */
    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCallV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCallV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the new root rather than the parent, which is what
        // bind needs, while a non-null parent still supplies layout parameters; attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.activity_call_v2, parent, false);
        // A true attachToParent requires a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of the checks decides which id is reported when several views are missing.
     */
    @NonNull
    public static ActivityCallV2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.audience_row;
            RecyclerView audienceRow = ViewBindings.findChildViewById(rootView, id);
            if (audienceRow == null) {
                break missingId;
            }

            // The root itself is the callRoot view, so it is cast rather than looked up; a root
            // that is not a MotionLayout fails here with ClassCastException, after audience_row
            // has been checked.
            MotionLayout callRoot = (MotionLayout) rootView;

            id = R.id.consultant_call_status;
            TextView consultantCallStatus = ViewBindings.findChildViewById(rootView, id);
            if (consultantCallStatus == null) {
                break missingId;
            }

            id = R.id.consultant_waiting;
            FrameLayout consultantWaiting = ViewBindings.findChildViewById(rootView, id);
            if (consultantWaiting == null) {
                break missingId;
            }

            id = R.id.count_badge;
            TextView countBadge = ViewBindings.findChildViewById(rootView, id);
            if (countBadge == null) {
                break missingId;
            }

            id = R.id.layout_call_options;
            View layoutCallOptions = ViewBindings.findChildViewById(rootView, id);
            if (layoutCallOptions == null) {
                break missingId;
            }
            // Only the presence of the view with this id is checked here before it is handed to
            // LiveKitCallControlBinding.bind.
            LiveKitCallControlBinding binding_layoutCallOptions = LiveKitCallControlBinding.bind(layoutCallOptions);

            id = R.id.participant_view_wrapper;
            ConstraintLayout participantViewWrapper = ViewBindings.findChildViewById(rootView, id);
            if (participantViewWrapper == null) {
                break missingId;
            }

            id = R.id.participants_image;
            ImageView participantsImage = ViewBindings.findChildViewById(rootView, id);
            if (participantsImage == null) {
                break missingId;
            }

            id = R.id.payload_icon;
            ImageView payloadIcon = ViewBindings.findChildViewById(rootView, id);
            if (payloadIcon == null) {
                break missingId;
            }

            id = R.id.payload_view_pager;
            FragmentContainerView payloadViewPager = ViewBindings.findChildViewById(rootView, id);
            if (payloadViewPager == null) {
                break missingId;
            }

            id = R.id.peer_view;
            FrameLayout peerView = ViewBindings.findChildViewById(rootView, id);
            if (peerView == null) {
                break missingId;
            }

            id = R.id.speaker_view;
            RecyclerView speakerView = ViewBindings.findChildViewById(rootView, id);
            if (speakerView == null) {
                break missingId;
            }

            id = R.id.speaker_view_wapper;
            FrameLayout speakerViewWapper = ViewBindings.findChildViewById(rootView, id);
            if (speakerViewWapper == null) {
                break missingId;
            }

            id = R.id.view_payload;
            LinearLayout viewPayload = ViewBindings.findChildViewById(rootView, id);
            if (viewPayload == null) {
                break missingId;
            }

            id = R.id.view_profile;
            NepaliTranslatableTextView viewProfile = ViewBindings.findChildViewById(rootView, id);
            if (viewProfile == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; rootView is passed twice, as the private
            // root and as callRoot.
            return new ActivityCallV2Binding((MotionLayout) rootView, audienceRow, callRoot,
                consultantCallStatus, consultantWaiting, countBadge, binding_layoutCallOptions,
                participantViewWrapper, participantsImage, payloadIcon, payloadViewPager, peerView,
                speakerView, speakerViewWapper, viewPayload, viewProfile);
        }
        // id still holds the value set just before the failed lookup; for example, if only
        // peer_view is absent, every earlier lookup succeeded and peer_view's resource name is the
        // one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
