package com.norvofen.jyotish_call.videocall.model;

/**
 * What changed, in CallService's "call_local_broadcast_receiver" broadcast ("call_state" extra).
 */
public enum LocalBroadCastingState {
    CALL_STATE_CHANGED, CALL_STAT_CHANGED, RECEIVED_PRESCRIPTION, CALL_CONTROLS_CAMARA_CHANGED_SUCCESS,
    CALL_CONTROLS_VIDEO_CHANGED_SUCCESS, CALL_CONTROLS_REMOTE_MEDIA_CHANGED, CALL_CONTROLS_MIC_CHANGED_SUCCESS
}
