package com.norvofen.festivals.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * The greeting messages the "festivals_sms" key-value holds, as MsgPickerFramgent parses it.
 */
public class SMSCollection {
    private List<SMSMessage> msgs = new ArrayList<>();

    public List<SMSMessage> getMsgs() {
        return msgs;
    }
}
