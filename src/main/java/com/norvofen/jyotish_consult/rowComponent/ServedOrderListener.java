/*
 * Single callback that receives the Ticket to mark as complete.
 */
package com.norvofen.jyotish_consult.rowComponent;

import com.norvofen.jyotish_consult.model.Ticket;

public interface ServedOrderListener {
    void markAsComplete(Ticket ticket);
}
