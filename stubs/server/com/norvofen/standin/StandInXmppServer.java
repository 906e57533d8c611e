package com.norvofen.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.xmlpull.mxp1.MXParser;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the chat's XMPP server, in plaintext on a local port: stream negotiation, SASL
 * PLAIN against the accounts of the data file's "chat" section ({"domain", "users": [{"username",
 * "password", "name"}], "rosters": {username: [jid, ...]}, "messages": [{"from", "to", "id",
 * "text"}, a text message sent as a client sends it, see StandInChat, or a group's event {"from": group, "to", "id",
 * "publisher", "participants": [{"id", "jid"}, or {"id", "removed": true}]}, or a contact's chat state {"from", "to",
 * "state"}, e.g. composing or gone; an entry with "afterMillis" reaches the addressee that long after the addressee
 * logs in], "groups": [{"jid", "name", "members": [jid, ...]}]}) and those the chat registration adds
 * ({@link #addAccount}; StandIns joins StandInChatRegistration to it), resource binding, the roster (jabber:iq:roster: a
 * contact with an account is live, another unknown), a user's profile (vcard-temp get), presence to the roster, and
 * message routing: a message, stamped with the server time, goes to the addressee's sessions, or
 * waits (with the seeded ones) until the addressee logs in, and the sender gets the server's
 * acknowledgement of each message with a body. A message to a group (a seeded one too) goes to its other members
 * as the group's (MIX: from the group, its sender and id in a mix element); a member posts only to a group that holds
 * the member. A chat state (XEP-0085) goes to the addressee's sessions as a chat message, and waits for none (a
 * seeded one aside). The contacts an account syncs join its roster ({@link #addContacts}; StandIns joins StandInHttpServer's
 * contact sync to it).
 * A group's participants query (jabber:iq:mixgroupchat get_participants) of a member is answered with the group's
 * name and members. It keeps every message clients send ({@link #messages()}).
 * Other IQs get an empty result. Clients reach it through "chat.xmpp.host" / "chat.xmpp.port" /
 * "chat.xmpp.domain". A user's last activity (jabber:iq:last get, XEP-0012) is 0 seconds while the user has a
 * session, else the seconds since the user's last session ended, or since the server started.
 */
public class StandInXmppServer {

    private static final String STREAM_NS = "http://etherx.jabber.org/streams";

    /** A parsed XML element of a stanza. */
    static class Node {
        String name;
        String ns;
        final Map<String, String> attributes = new LinkedHashMap<>();
        final List<Object> children = new ArrayList<>();

        Node child(String childName) {
            for (Object c : children) {
                if (c instanceof Node && ((Node) c).name.equals(childName)) {
                    return (Node) c;
                }
            }
            return null;
        }

        String text() {
            StringBuilder s = new StringBuilder();
            for (Object c : children) {
                if (c instanceof String) {
                    s.append(c);
                }
            }
            return s.toString();
        }

        void write(StringBuilder out, String parentNs) {
            out.append('<').append(name);
            if (ns != null && !ns.equals(parentNs)) {
                out.append(" xmlns='").append(escape(ns)).append('\'');
            }
            for (Map.Entry<String, String> a : attributes.entrySet()) {
                out.append(' ').append(a.getKey()).append("='").append(escape(a.getValue())).append('\'');
            }
            if (children.isEmpty()) {
                out.append("/>");
                return;
            }
            out.append('>');
            for (Object c : children) {
                if (c instanceof Node) {
                    ((Node) c).write(out, ns);
                } else {
                    out.append(escape((String) c));
                }
            }
            out.append("</").append(name).append('>');
        }

        String toXml() {
            StringBuilder out = new StringBuilder();
            write(out, "jabber:client");
            return out.toString();
        }
    }

    private class Session implements Runnable {
        final Socket socket;
        final Writer writer;
        String user;
        String resource;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            this.writer = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        }

        String fullJid() {
            return user + "@" + domain + "/" + resource;
        }

        synchronized void send(String xml) {
            try {
                writer.write(xml);
                writer.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            sessions.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        @Override
        public void run() {
            try {
                XmlPullParser parser = new MXParser();
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
                parser.setInput(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                int event = parser.getEventType();
                // a restarted stream (after SASL) opens inside the first one: stanzas sit one below
                // the latest stream element
                int streamDepth = 1;
                while (event != XmlPullParser.END_DOCUMENT) {
                    if (event == XmlPullParser.START_TAG) {
                        if ("stream".equals(parser.getName()) && STREAM_NS.equals(parser.getNamespace())) {
                            streamDepth = parser.getDepth();
                            openStream();
                        } else if (parser.getDepth() == streamDepth + 1) {
                            handle(readNode(parser));
                        }
                    } else if (event == XmlPullParser.END_TAG && parser.getDepth() == streamDepth) {
                        send("</stream:stream>");
                        break;
                    }
                    event = parser.next();
                }
            } catch (Exception e) {
                // the client went away
            } finally {
                close();
                if (resource != null) {
                    sessionEnded.put(user, System.currentTimeMillis());
                    broadcastPresence(this, "unavailable");
                }
            }
        }

        void openStream() {
            send("<?xml version='1.0' encoding='UTF-8'?><stream:stream xmlns='jabber:client' "
                    + "xmlns:stream='" + STREAM_NS + "' from='" + domain + "' id='s" + System.nanoTime()
                    + "' version='1.0' xml:lang='en'>");
            if (user == null) {
                send("<stream:features><mechanisms xmlns='urn:ietf:params:xml:ns:xmpp-sasl'>"
                        + "<mechanism>PLAIN</mechanism></mechanisms></stream:features>");
            } else {
                send("<stream:features><bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'/></stream:features>");
            }
        }

        void handle(Node stanza) {
            switch (stanza.name) {
                case "auth":
                    String[] parts = new String(Base64.getDecoder().decode(stanza.text().trim()),
                            StandardCharsets.UTF_8).split("\u0000", -1);
                    String name = parts.length == 3 ? parts[1] : "";
                    String password = parts.length == 3 ? parts[2] : null;
                    if (password != null && password.equals(passwords.get(name))) {
                        user = name;
                        send("<success xmlns='urn:ietf:params:xml:ns:xmpp-sasl'/>");
                    } else {
                        send("<failure xmlns='urn:ietf:params:xml:ns:xmpp-sasl'><not-authorized/></failure>");
                    }
                    break;
                case "iq":
                    handleIq(stanza);
                    break;
                case "message":
                    if (user != null) {
                        stanza.attributes.put("from", fullJid());
                        stamp(stanza);
                        route(stanza);
                        if (stanza.child("body") != null && stanza.attributes.get("id") != null) {
                            // a chat message: one without a type is a group's (normal) to the app
                            send("<message from='" + domain + "' to='" + escape(fullJid()) + "' type='chat'>"
                                    + "<acknowledge xmlns='urn:xmpp:receipts' id='" + escape(stanza.attributes.get("id"))
                                    + "' sent_to='" + escape(bare(stanza.attributes.get("to")))
                                    + "' type='acknowledge'/></message>");
                        }
                    }
                    break;
                case "presence":
                    if (resource != null) {
                        broadcastPresence(this, stanza.attributes.get("type"));
                    }
                    break;
                default:
                    break;
            }
        }

        void handleIq(Node iq) {
            String id = iq.attributes.get("id");
            Node bind = iq.child("bind");
            Node query = iq.child("query");
            if (bind != null && user != null) {
                Node wanted = bind.child("resource");
                resource = wanted != null && !wanted.text().isEmpty() ? wanted.text() : "standin";
                sessions.add(this);
                send("<iq type='result' id='" + escape(id) + "'><bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'><jid>"
                        + escape(fullJid()) + "</jid></bind></iq>");
                deliverWaiting(this);
            } else if (query != null && "jabber:iq:roster".equals(query.ns) && "get".equals(iq.attributes.get("type"))) {
                StringBuilder items = new StringBuilder();
                for (String jid : rosters.getOrDefault(user, new ArrayList<>())) {
                    // Each contact carries its profile, as the app's roster provider reads it
                    items.append("<item jid='").append(escape(jid)).append("' subscription='both'><profile><vCard>")
                            .append(profile(jid)).append("</vCard></profile></item>");
                }
                send("<iq type='result' id='" + escape(id) + "' to='" + escape(fullJid())
                        + "'><query xmlns='jabber:iq:roster'>" + items + "</query></iq>");
            } else if (iq.child("vCard") != null && "vcard-temp".equals(iq.child("vCard").ns)
                    && "get".equals(iq.attributes.get("type")) && passwords.containsKey(localPart(String.valueOf(iq.attributes.get("to"))))) {
                // a chat user's profile (vcard-temp get to the user's jid), answered from the user's jid
                send("<iq type='result' id='" + escape(id) + "' from='" + escape(bare(iq.attributes.get("to")))
                        + "' to='" + escape(fullJid()) + "'><vCard xmlns='vcard-temp'>" + profile(iq.attributes.get("to"))
                        + "</vCard></iq>");
            } else if (query != null && "jabber:iq:mixgroupchat".equals(query.ns) && "get_participants".equals(query.attributes.get("status"))
                    && groups.getOrDefault(bare(iq.attributes.get("to")), new ArrayList<>()).contains(user + "@" + domain)) {
                // a group's name (vcard-temp fields) and members, for a member
                String group = bare(iq.attributes.get("to"));
                StringBuilder members = new StringBuilder("<nickName xmlns='vcard-temp'>" + escape(groupNames.get(group)) + "</nickName>");
                for (String member : groups.get(group)) {
                    members.append("<participant><jid>").append(escape(member)).append("</jid></participant>");
                }
                send("<iq type='result' id='" + escape(id) + "' from='" + escape(group) + "' to='" + escape(fullJid())
                        + "'><query xmlns='jabber:iq:mixgroupchat' type='get_participants'>" + members + "</query></iq>");
            } else if (query != null && "jabber:iq:last".equals(query.ns) && "get".equals(iq.attributes.get("type"))) {
                String to = bare(iq.attributes.get("to"));
                long seconds = to != null && isOnline(to) ? 0
                        : (System.currentTimeMillis() - sessionEnded.getOrDefault(to == null ? "" : localPart(to), started)) / 1000;
                send("<iq type='result' id='" + escape(id) + "'" + (to != null ? " from='" + escape(to) + "'" : "")
                        + " to='" + escape(fullJid()) + "'><query xmlns='jabber:iq:last' seconds='" + seconds + "'/></iq>");
            } else if ("get".equals(iq.attributes.get("type")) || "set".equals(iq.attributes.get("type"))) {
                send("<iq type='result' id='" + escape(id) + "'" + (resource != null ? " to='" + escape(fullJid()) + "'" : "")
                        + "/>");
            }
        }
    }

    private final String domain;
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, List<String>> rosters = new LinkedHashMap<>();
    private final Map<String, String> names = new LinkedHashMap<>();
    private final List<Node> waiting = new ArrayList<>();
    /** How long after the addressee logs in a seeded message waits to be delivered. */
    private final Map<Node, Long> delays = new ConcurrentHashMap<>();
    /** The groups' members (bare jids) and names, by the group's jid. */
    private final Map<String, List<String>> groups = new LinkedHashMap<>();
    private final Map<String, String> groupNames = new LinkedHashMap<>();
    private final List<String> kept = new CopyOnWriteArrayList<>();
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    /** When each user's last session ended (users by name), and when the server started. */
    private final Map<String, Long> sessionEnded = new ConcurrentHashMap<>();
    private final long started = System.currentTimeMillis();
    private final ServerSocket serverSocket;

    private StandInXmppServer(String domain, int port) throws IOException {
        this.domain = domain;
        this.serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public static StandInXmppServer start(File dataFile, int port) throws IOException {
        JsonObject chat = new JsonObject();
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            JsonElement root = JsonParser.parseReader(reader);
            if (root.isJsonObject() && root.getAsJsonObject().has("chat")) {
                chat = root.getAsJsonObject().getAsJsonObject("chat");
            }
        }
        StandInXmppServer server = new StandInXmppServer(
                chat.has("domain") ? chat.get("domain").getAsString() : "localhost", port);
        for (JsonElement u : chat.has("users") ? chat.getAsJsonArray("users") : new JsonArray()) {
            server.passwords.put(u.getAsJsonObject().get("username").getAsString(),
                    u.getAsJsonObject().get("password").getAsString());
            if (u.getAsJsonObject().has("name")) {
                server.names.put(u.getAsJsonObject().get("username").getAsString(),
                        u.getAsJsonObject().get("name").getAsString());
            }
        }
        if (chat.has("rosters")) {
            for (Map.Entry<String, JsonElement> r : chat.getAsJsonObject("rosters").entrySet()) {
                List<String> jids = new ArrayList<>();
                for (JsonElement jid : r.getValue().getAsJsonArray()) {
                    jids.add(jid.getAsString());
                }
                server.rosters.put(r.getKey(), jids);
            }
        }
        for (JsonElement g : chat.has("groups") ? chat.getAsJsonArray("groups") : new JsonArray()) {
            List<String> members = new ArrayList<>();
            for (JsonElement jid : g.getAsJsonObject().getAsJsonArray("members")) {
                members.add(jid.getAsString());
            }
            server.groups.put(g.getAsJsonObject().get("jid").getAsString(), members);
            server.groupNames.put(g.getAsJsonObject().get("jid").getAsString(), g.getAsJsonObject().get("name").getAsString());
        }
        for (JsonElement m : chat.has("messages") ? chat.getAsJsonArray("messages") : new JsonArray()) {
            JsonObject o = m.getAsJsonObject();
            Node message = new Node();
            message.name = "message";
            message.ns = "jabber:client";
            message.attributes.put("from", o.get("from").getAsString());
            message.attributes.put("to", o.get("to").getAsString());
            if (o.has("state")) {
                message.attributes.put("type", "chat");
                node(message, o.get("state").getAsString(), "http://jabber.org/protocol/chatstates");
            } else {
                message.attributes.put("id", o.get("id").getAsString());
            }
            if (o.has("afterMillis")) {
                server.delays.put(message, o.get("afterMillis").getAsLong());
            }
            if (o.has("state")) {
                server.waiting.add(message);
                continue;
            }
            if (o.has("participants")) {
                // a group's event (from the group's jid, a normal message): the members its
                // publisher added, as items of the group's participants node, or removed, as retracts
                Node event = node(message, "event", "http://jabber.org/protocol/pubsub#event");
                Node items = node(event, "items", null);
                items.attributes.put("node", "urn:xmpp:mix:nodes:participants");
                for (JsonElement p : o.getAsJsonArray("participants")) {
                    Node item = node(items, p.getAsJsonObject().has("removed") ? "retract" : "item", null);
                    item.attributes.put("id", p.getAsJsonObject().get("id").getAsString());
                    item.attributes.put("publisher", o.get("publisher").getAsString());
                    if (!p.getAsJsonObject().has("removed")) {
                        node(item, "participant", "urn:xmpp:mix:core:0").attributes.put("jid",
                                p.getAsJsonObject().get("jid").getAsString());
                    }
                }
            } else {
                message.attributes.put("type", "chat");
                node(message, "body", "jabber:client").children.add(
                        StandInChat.messageBody(o.get("id").getAsString(), o.get("text").getAsString()));
                Node content = node(message, "chatcontent", "urn:xmpp:content");
                content.attributes.put("message_type", "text");
                content.attributes.put("broadcast_id", "");
                content.attributes.put("broadcast_msgid", "");
            }
            stamp(message);
            if (server.groups.containsKey(bare(o.get("to").getAsString()))) {
                server.toGroup(message, true);
            } else {
                server.waiting.add(message);
            }
        }
        Thread acceptor = new Thread(server::accept, "StandInXmppServer");
        acceptor.setDaemon(true);
        acceptor.start();
        return server;
    }

    /**
     * The profile of a jid's user as vCard fields: the name (the number when the data file gives
     * none), the number, and live_contact for a number with a chat account, unknown_contact otherwise.
     */
    private String profile(String jid) {
        String number = localPart(jid);
        return "<nickName>" + escape(names.getOrDefault(number, number)) + "</nickName><mobileNumber>" + escape(number)
                + "</mobileNumber><isActiveType>" + (passwords.containsKey(number) ? "live_contact" : "unknown_contact")
                + "</isActiveType>";
    }

    /** A new child element of the parent (in the parent's namespace when none is given). */
    private static Node node(Node parent, String name, String ns) {
        Node child = new Node();
        child.name = name;
        child.ns = ns != null ? ns : parent.ns;
        parent.children.add(child);
        return child;
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread t = new Thread(new Session(socket), "StandInXmppSession");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static String bare(String jid) {
        int slash = jid == null ? -1 : jid.indexOf('/');
        return slash < 0 ? jid : jid.substring(0, slash);
    }

    private static String localPart(String jid) {
        int at = jid.indexOf('@');
        return at < 0 ? jid : jid.substring(0, at);
    }

    private void route(Node message) {
        String to = message.attributes.get("to");
        if (to == null) {
            return;
        }
        if (groups.containsKey(bare(to))) {
            kept.add(message.toXml());
            toGroup(message, false);
            return;
        }
        if (message.child("body") == null && hasChatState(message)) {
            // a chat state between two users is a chat message (clients send it untyped)
            message.attributes.put("type", "chat");
        }
        String xml = message.toXml();
        kept.add(xml);
        boolean delivered = false;
        for (Session s : sessions) {
            if (s.resource != null && bare(s.fullJid()).equals(bare(to))) {
                s.send(xml);
                delivered = true;
            }
        }
        if (!delivered) {
            Node call = message.child("call");
            if (call != null && offlineCalls != null) {
                offlineCalls.accept(bare(message.attributes.get("from")), bare(to), call.attributes);
                return;
            }
            if (message.child("body") == null && hasChatState(message)) {
                return;
            }
            synchronized (waiting) {
                waiting.add(message);
            }
        }
    }

    private static boolean hasChatState(Node message) {
        for (Object c : message.children) {
            if (c instanceof Node && "http://jabber.org/protocol/chatstates".equals(((Node) c).ns)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A member's message to a group goes to the group's other members as the group's message (type normal, from the
     * group, with the sender and the message's id in a mix element, the body as the sender encrypted it); a seeded one
     * waits for each of them (so do the posts of members while others are away).
     */
    private void toGroup(Node message, boolean seeded) {
        String group = bare(message.attributes.get("to"));
        String sender = bare(message.attributes.get("from"));
        if (!groups.get(group).contains(sender) || message.child("body") == null) {
            return;
        }
        for (String member : groups.get(group)) {
            if (member.equals(sender)) {
                continue;
            }
            Node copy = new Node();
            copy.name = "message";
            copy.ns = "jabber:client";
            copy.attributes.put("from", group);
            copy.attributes.put("to", member);
            copy.attributes.put("type", "normal");
            copy.attributes.put("id", message.attributes.get("id"));
            copy.children.add(message.child("body"));
            Node mix = node(copy, "mix", "urn:xmpp:mix:core:0");
            node(mix, "submission-id", null).children.add(message.attributes.get("id"));
            node(mix, "jid", null).children.add(sender);
            copy.children.add(message.child("timestamp"));
            boolean delivered = false;
            for (Session s : sessions) {
                if (!seeded && s.resource != null && bare(s.fullJid()).equals(member)) {
                    s.send(copy.toXml());
                    delivered = true;
                }
            }
            if (!delivered) {
                synchronized (waiting) {
                    waiting.add(copy);
                }
            }
        }
    }

    /** Takes the call messages (urn:xmpp:call) to users no app is signed in with: from, to, the call's attributes. */
    public volatile TriConsumer<String, String, Map<String, String>> offlineCalls;

    public interface TriConsumer<A, B, C> {
        void accept(A a, B b, C c);
    }

    /** Takes an account the chat server registered (StandInChatRegistration), as the data file's users are. */
    public void addAccount(String user, String password) {
        passwords.put(user, password);
    }

    /** Adds the contacts an account synced (jids) to its roster. */
    public void addContacts(String user, List<String> jids) {
        synchronized (rosters) {
            List<String> roster = rosters.computeIfAbsent(user, u -> new CopyOnWriteArrayList<>());
            for (String jid : jids) {
                if (!roster.contains(jid)) {
                    roster.add(jid);
                }
            }
        }
    }

    /** Whether an app is signed in as the user (bare jid). */
    public boolean isOnline(String jid) {
        for (Session s : sessions) {
            if (s.resource != null && bare(s.fullJid()).equals(bare(jid))) {
                return true;
            }
        }
        return false;
    }

    /** Sends a call message (urn:xmpp:call with the attributes given) from one user to another. */
    public void sendCall(String from, String to, Map<String, String> attributes) {
        Node message = new Node();
        message.name = "message";
        message.ns = "jabber:client";
        message.attributes.put("from", from);
        message.attributes.put("to", to);
        message.attributes.put("type", "chat");
        message.attributes.put("id", "call-" + System.nanoTime());
        node(message, "call", "urn:xmpp:call").attributes.putAll(attributes);
        route(message);
    }

    /** Stamps a message with the server's time in microseconds, the unit the app reads its messages' times in. */
    private static void stamp(Node message) {
        Node timestamp = new Node();
        timestamp.name = "timestamp";
        timestamp.ns = "urn:xmpp:messagetime";
        timestamp.attributes.put("time", String.valueOf(System.currentTimeMillis() * 1000));
        message.children.add(timestamp);
    }

    private void deliverWaiting(Session session) {
        synchronized (waiting) {
            for (Node message : new ArrayList<>(waiting)) {
                if (bare(message.attributes.get("to")).equals(bare(session.fullJid()))) {
                    Long delay = delays.remove(message);
                    if (delay == null) {
                        session.send(message.toXml());
                    } else {
                        Thread later = new Thread(() -> {
                            try {
                                Thread.sleep(delay);
                            } catch (InterruptedException e) {
                                return;
                            }
                            session.send(message.toXml());
                        }, "StandInXmppLater");
                        later.setDaemon(true);
                        later.start();
                    }
                    waiting.remove(message);
                }
            }
        }
    }

    /** Tells the user's roster contacts that the user came online or went away. */
    private void broadcastPresence(Session from, String type) {
        for (Session s : sessions) {
            if (s != from && s.user != null
                    && rosters.getOrDefault(s.user, new ArrayList<>()).contains(bare(from.fullJid()))) {
                s.send("<presence from='" + escape(from.fullJid()) + "' to='" + escape(s.fullJid()) + "'"
                        + (type != null ? " type='" + escape(type) + "'" : "") + "/>");
            }
        }
    }

    private static Node readNode(XmlPullParser parser) throws Exception {
        Node node = new Node();
        node.name = parser.getName();
        node.ns = parser.getNamespace();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String prefix = parser.getAttributePrefix(i);
            node.attributes.put(prefix != null && !prefix.isEmpty() ? prefix + ":" + parser.getAttributeName(i)
                    : parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        int depth = parser.getDepth();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                node.children.add(readNode(parser));
            } else if (event == XmlPullParser.TEXT) {
                node.children.add(parser.getText());
            } else if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                return node;
            }
        }
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("'", "&apos;").replace("\"", "&quot;");
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public String getDomain() {
        return domain;
    }

    /** The messages clients sent, as the stand-in routed them. */
    public List<String> messages() {
        return kept;
    }

    public void stop() throws IOException {
        serverSocket.close();
        for (Session s : sessions) {
            s.close();
        }
    }
}
