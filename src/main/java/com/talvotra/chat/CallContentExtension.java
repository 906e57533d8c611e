package com.talvotra.chat;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * The type Call content extension.
 */
public class CallContentExtension implements ExtensionElement {
    /**
     * The Socket id.
     */
    public String socketId ;
    /**
     * The Call id.
     */
    public String callId ;
    /**
     * The Call type.
     */
    public String callType ;
    /**
     * The Call status.
     */
    public String  callStatus ;
    /**
     * The Caller device.
     */
    public String callerDevice ;
    public String callMode;
    public String callTime;
    /**
     * The Call attend status.
     */
    public String callAttendStatus ;

    /**
     * Constructor, overloaded
     */
    public CallContentExtension() {
    }

    /**
     * Constructor, overloaded
     *
     * @param socketId        socketId to call send
     * @param callId          callId to send
     * @param callType        callType to send
     * @param callStatus      call status to send
     * @param callerDevice    call device to send
     * @param callAttendStatus call attend status to send
     */
    public CallContentExtension(final String socketId,
                                final String callId, final String callStatus, final String callType,
                                final String callerDevice, final String callAttendStatus) {
        // The parameter order is socketId, callId, callStatus, callType, so callers must pass
        // status before type.
        this.socketId = socketId;
        this.callId = callId;
        this.callType = callType;
        this.callStatus = callStatus;
        this.callerDevice = callerDevice;
        this.callAttendStatus = callAttendStatus;
    }

    public String getElementName() {
        return "call";
    }

    public String getNamespace() {
        return "urn:xmpp:call";
    }

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        // Writes an empty call element in urn:xmpp:call with six attributes. Values are read from
        // the public fields at this moment, so later assignments appear in the output.
        XmlStringBuilder xml = new XmlStringBuilder(this);
        xml.attribute("socket_id", this.socketId);
        xml.attribute("call_status", this.callStatus);
        xml.attribute("call_type", this.callType);
        xml.attribute("call_id", this.callId);
        xml.attribute("caller_device", this.callerDevice);
        xml.attribute("call_attend_status", this.callAttendStatus);
        xml.closeEmptyElement();
        return xml;
    }
}
