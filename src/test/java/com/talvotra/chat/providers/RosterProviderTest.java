/*
 * Parses a roster query whose two item elements are separated by newlines and indentation, and
 * checks that RosterProvider gives exactly one JSON array entry per item, so the whitespace
 * between items adds no rows.
 */
package com.talvotra.chat.providers;

import static org.junit.Assert.assertEquals;

import com.talvotra.chat.iqresponse.ResponseIQRoster;

import org.jivesoftware.smack.util.PacketParserUtils;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RosterProviderTest {

    @Test
    public void indentedRosterGivesOneRowPerItem() throws Exception {
        ResponseIQRoster roster = (ResponseIQRoster) new RosterProvider().parse(PacketParserUtils.getParserFor(
                "<query xmlns='jabber:iq:roster'>\n"
                        + "  <item jid='ram@chat.test' name='Ram' subscription='both'/>\n"
                        + "  <item jid='sita@chat.test' name='Sita' subscription='both'/>\n"
                        + "</query>"));

        // rosterItems is JSON array text, and its length counts the parsed items.
        assertEquals(2, new JSONArray(roster.rosterItems).length());
    }
}
