/*
 * Drives the in-call control bar: contact name, elapsed-time chronometer, and buttons for
 * disconnect, camera switch, mic and video. onAttach stores the host as OnCallEvents, so it is set
 * before onCreateView runs. onCreateView reads call_session and call_controls from the arguments,
 * applies the initial icons, and attaches click listeners that are told apart by an integer code.
 * The chronometer is aligned to the host's chronometer and then passed back through onTimerReady.
 * Later state changes arrive through updateControls, setVideoControlEnabled and updateVideoState.
 */
package com.norvofen.jyotish_call.videocall;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.norvofen.R;
import com.norvofen.jyotish_call.videocall.model.CallControls;
import com.norvofen.library.fragment.BaseFragment;
import com.norvofen.shareable_model.CallSession;

/**
 * Fragment for call control buttons
 */
public class CallControlFragment extends BaseFragment {
    /**
     * This is the host activity. The cast in onAttach throws unless the activity implements this
     * interface.
     */
    public OnCallEvents callEvents;
    public MaterialButton switchCameraButton;
    public MaterialButton toggleMicButton;
    public MaterialButton toggleVideoButton;
    public CallSession callSession;
    public static final int INITIAL_VALUE = 0;
    public Chronometer chronometer;

    /**
     * Call control interface for container activity.
     */
    public interface OnCallEvents {
        void onToggleVideo();

        void onToggleMic();

        void showCallMessage(String message, boolean isError);

        void onSwitchCamera();

        Chronometer getCallChronometer();

        void onTimerReady(Chronometer chronometer);
    }


    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View controlView = inflater.inflate(R.layout.parewa_layout_fragment_call, container, false);
        TextView contact_name = controlView.findViewById(R.id.contact_name_call);


        chronometer = controlView.findViewById(R.id.time_duration);
        Button disconnectButton = controlView.findViewById(R.id.button_call_disconnect);
        switchCameraButton = controlView.findViewById(R.id.button_call_switch_camera);
        toggleMicButton = controlView.findViewById(R.id.button_call_toggle_mic);
        toggleVideoButton = controlView.findViewById(R.id.button_call_toggle_video);

        // Both call_session and call_controls must be present, because each is dereferenced
        // without a null check.
        callSession = (CallSession) getArguments().getSerializable("call_session");
        CallControls callControls = getArguments().getParcelable("call_controls");
        // This runs after the buttons are looked up, which updateControls needs because it uses
        // the mic and camera buttons without null checks.
        updateControls(callControls);


        MaterialButton disconnectDueToNetwork = controlView.findViewById(R.id.button_call_disconnect_due_to_network);
        // Only users other than END_USER get the network-disconnect button. For END_USER it keeps
        // whatever visibility the layout gives it.
        if (!callSession.getUserType().equals(CallSession.UserType.END_USER)) {
            disconnectDueToNetwork.setVisibility(View.VISIBLE);
            disconnectDueToNetwork.setOnClickListener(new CallControlClickListener(this, 0));
        }


        contact_name.setText(callSession.getPeer().getDisplayName());
        disconnectButton.setOnClickListener(new CallControlClickListener(this, 1));
        switchCameraButton.setOnClickListener(new SwitchCameraClickListener(0, this, callControls));
        toggleMicButton.setOnClickListener(new CallControlClickListener(this, 2));
        toggleVideoButton.setOnClickListener(new CallControlClickListener(this, 3));
        try {
            // When startChronometer is absent or false, copying the host chronometer's base makes
            // this display continue the same elapsed time instead of starting from zero. When it
            // is true, this chronometer is not started here.
            if (!getArguments().getBoolean("startChronometer", false)) {
                long base = callEvents.getCallChronometer().getBase();
                chronometer.setBase(base);
                chronometer.start();
            }

            callEvents.onTimerReady(chronometer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return controlView;
    }

    @Override
    public String getFragmentTrackingName() {
        return null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        callEvents = (OnCallEvents) activity;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Icons mirror the given state and every button is re-enabled, except the camera switch while
     * video is off. callControls must be non-null.
     */
    public void updateControls(CallControls callControls) {
        // The camera-switch enabled state is set first by updateVideoState and then again below
        // from the same flag, so the two always agree.
        updateVideoState(callControls.isVideoEnabled());
        if (callControls.isMikeEnabled()) {
            toggleMicButton.setIconResource(R.drawable.parewa_ic_mic_black_24dp);
        } else {
            toggleMicButton.setIconResource(R.drawable.ic_mic_off_black_24dp);
        }
        toggleMicButton.setEnabled(true);
        if (callControls.isFrontCamara()) {
            switchCameraButton.setIconResource(R.drawable.parewa_ic_camera_front_black_24dp);
        } else {
            switchCameraButton.setIconResource(R.drawable.parewa_ic_camera_rear_black_24dp);
        }
        switchCameraButton.setEnabled(callControls.isVideoEnabled());
    }

    /**
     * Lets the user turn own video on or off (and switch the camera) only while enabled.
     */
    public void setVideoControlEnabled(boolean enabled) {
        // Does nothing until onCreateView has found the buttons.
        if (toggleVideoButton != null && switchCameraButton != null) {
            toggleVideoButton.setEnabled(enabled);
            switchCameraButton.setEnabled(enabled);
        }
    }

    /**
     * Shows the video on or off icon, enables the camera switch only while video is on, and always
     * re-enables the video toggle. It is a no-op before the buttons exist.
     */
    public void updateVideoState(boolean videoState) {
        if (toggleVideoButton != null && switchCameraButton != null) {
            if (videoState) {
                toggleVideoButton.setIconResource(R.drawable.parewa_ic_videocam_black_24dp);
                switchCameraButton.setEnabled(true);
            } else {
                toggleVideoButton.setIconResource(R.drawable.parewa_ic_videocam_off_black_24dp);
                switchCameraButton.setEnabled(false);
            }
            toggleVideoButton.setEnabled(true);
        }
    }
}
