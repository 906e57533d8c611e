/*
 * Callbacks for a double-tap gesture: a start, up and down progress events carrying x/y positions,
 * and a finish.
 */
package com.norvofen.hamro_tv.player.doubleTapPlayerView;

public interface PlayerDoubleTapListener {
    void onDoubleTapStarted(float posX, float posY);

    void onDoubleTapProgressUp(float posX, float posY);

    void onDoubleTapProgressDown(float posX, float posY);

    void onDoubleTapFinished();

}
