package com.norvofen.everestdb;

/**
 * What a list screen shows while its collection loads: the state, and the error's message.
 */
public class UIState {
    public enum State {
        EMPTY, EMPTY_ERROR, EMPTY_LOADING, CACHE_REFRESHING, CACHE_REFRESH_ERROR, COMPLETED
    }

    private final State state;
    private final String msg;

    public UIState(State state, String msg) {
        this.state = state;
        this.msg = msg;
    }

    public State getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }
}
