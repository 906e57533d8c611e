package com.talvotra.listener;

import com.talvotra.model.Message;
import com.talvotra.model.MessageDetail;

/**
 * Receives updates on the media state of a message.
 **/
public interface MediaCompletionListener {

    /**
     * Call back method call when media state changed.
     *
     * @param message message to which the action is taken.
     * @param state   current state of the media.
     */

    void onMediaStateChanged(Message message, int state);

    /**
     * Call back method call when media progress changed.
     *
     * @param message  message to which the action is taken.
     * @param total    total size of the media.
     * @param progress current progress of the media.
     */

    void onMediaProgressChanged(Message message, int total, int progress);

    /**
     * Call back method call when media completed.
     *
     * @param message       message to which the action is taken.
     * @param messageDetail details of the message.
     * @param state         current state of the media.
     */

    void onMediaCompleted(Message message, MessageDetail messageDetail, int state);

    /**
     * Reports a media failure with a text description instead of the message object.
     */
    void onMediaError(String message);
}
