package com.talvotra.chat.models;

import java.util.List;

/**
 * A broadcast list: its name, jid and the jids it sends to.
 */
public class Broadcast {

    private String name;
    private String jid;
    private List<String> participants;

    public void setName(String name) {
        this.name = name;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public void setParticipants(List<String> participants) {
        this.participants = participants;
    }
}
