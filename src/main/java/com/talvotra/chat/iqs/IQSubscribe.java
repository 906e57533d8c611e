package com.talvotra.chat.iqs;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * This class will gets subscribe of add, remove and other participants of group
 */
public abstract class IQSubscribe extends IQ {
    /**
     * constructor the super the xmlelementname and Name space.
     *
     * @param xmlElementName xmlElementName
     * @param namespace      namespace
     */
    public IQSubscribe(final String xmlElementName, final String namespace) {
        super(xmlElementName, namespace);
    }

    /**
     * This appends one subscribe element with the node attribute at the builder's current
     * position. Callers must invoke it exactly where the subscribe should nest.
     */
    public static void addSubscription(final IQChildElementXmlStringBuilder builder, String node) {
        final XmlStringBuilder subscribe = builder.halfOpenElement("subscribe");
        subscribe.attribute("node", node);
        subscribe.rightAngleBracket();
        subscribe.closeElement("subscribe");
    }
}
