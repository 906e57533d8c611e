package com.norvofen.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.UUID;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the HTTP/JSON endpoints the weather and market screens fetch: OpenWeatherMap's
 * /data/2.5/{weather,forecast,forecast/daily,find} and the key-value sync endpoint
 * (/kv/key::lastUpdated::...), and the Parewa (jyotish consultation) backend the consult stores
 * fetch (/parewa/PATH, e.g. consultant/list/j_c_np; a payment posted to payment/process/SKU gets
 * a new ticket, kept in the buyer's ticket/list/UID and ticket/unused/SKU/UID, [] for a user with none; the
 * checkout's discount codes and gift vouchers, see redeemCode; the doctor
 * consultation's documents posted to file/upload are kept and served back from files/NAME; its visits,
 * consultation/list/UID and consultation/ID, take documents, see consultation; a review is kept, see
 * review), and the app
 * server's news endpoints (news,
 * news/source:..., news/category:..., news/search, news/story and news/story/KEY for the
 * news stories), and the quiz endpoints (/quiz-api/PATH, e.g.
 * quiz/history, quiz/active; a signed-in player's answers and chat messages are kept, see quiz), the in-house ad server (/ads?unit=...&type=...) and the YouTube Data
 * API's /youtube/playlists (by channelId). It answers from the data file given: an object with
 * "weather" (an object of endpoint name to response body), "keyvalue" (key to value, strings or
 * JSON) and "keyvalueLastUpdated" (key to its version, a time in milliseconds), "parewa" and
 * "quiz" (path to response body), "ads" (ad unit to the AdResponse; a unit it doesn't hold gets
 * no ad), "youtube" (channel id to the playlists response body), "ipgeo" (the IP geolocation
 * answer of /ipgeo), "timezone" (the time-zone lookup's answer of /timezone), "radioTrending"
 * (the radio status service's /api/trending: {"radios": [{"id": N}, ...]}), "jyotish" (path to response body, for
 * /jyotish-api/PATH, e.g. guru or guru/nearby), "calendar" (the calendar's data tables of /calendar,
 * each {tableName, syncMode, rows}), "podcast" (key to value, for the podcast server's
 * key-value sync /podcast/key::lastUpdated::...) and "news" (path without the leading slash to a list
 * of pages, each a CollectionResponseNewsItem: a request without nextPageToken gets the first page,
 * one with a token the page after the page that named it; the instant news check of a link is
 * news/instant-check/LINK), "videos" (the same, for the video
 * home feed videos/feed, each page a PublicVideosFeed, for a category's videos
 * videos/category:NAME, each page a VideoItemsCollectionResponse, and for videos/ID, the video, a
 * one-page list), and the app bundles'
 * downloads (/bundles/BUNDLE_ID: the "appBundles" entry's "dir", beside the data file, zipped),
 * and "wc2022" (key to value, for the football world cup's key-value sync /wc2022//key::lastUpdated::...),
 * and the user stories' file server (/stories/upload-url and /stories/files/NAME, see stories),
 * and "periodical" (path to response body, for the periodical referral's /periodical/issues/ID and
 * /periodical/publications/ID), and the chat's media store (/chat/media/, chat.api.url's media/, see chatMedia)
 * and its users/config (/chat/users/config, StandInChat), contact sync (/chat/contacts/) and registration (/chat/requestotp, /chat/register,
 * StandInChatRegistration).
 * A path or token the file holds nothing for answers 404. Clients reach it through the system
 * properties "openweathermap.url" and "appconfig.server" (and "appconfig.keyvalue", "parewa.url",
 * "quiz.url" and "ads.url"), which start sets.
 */
public class StandInHttpServer {
    private final JsonObject data;
    private StandInChatRegistration chatRegistration;
    private final File dir;
    private final HttpServer server;

    private StandInHttpServer(JsonObject data, File dir, int port) throws IOException {
        this.data = data;
        this.dir = dir;
        this.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/data/2.5/", this::weather);
        server.createContext("/kv/", exchange -> keyValue(exchange, "/kv/", "keyvalue", "keyvalueLastUpdated"));
        server.createContext("/podcast/", exchange -> keyValue(exchange, "/podcast/", "podcast", null));
        server.createContext("/parewa/", this::parewa);
        server.createContext("/news", this::news);
        server.createContext("/videos", this::news);
        server.createContext("/quiz-api/", this::quiz);
        server.createContext("/ads", this::ads);
        server.createContext("/youtube/", this::youtube);
        server.createContext("/ipgeo", this::geoIp);
        server.createContext("/timezone", this::timeZone);
        server.createContext("/api/trending", exchange -> answer(exchange, "radioTrending"));
        server.createContext("/jyotish-api/", exchange -> pathEntry(exchange, "/jyotish-api/", "jyotish",
                "{\"success\":false,\"data\":null,\"msg\":\"not found\"}"));
        server.createContext("/calendar", exchange -> answer(exchange, "calendar"));
        server.createContext("/bundles/", this::bundle);
        new StandInLiveKit(data, server);
        // the football world cup's key-value sync: its base URL (appconfig.wc2022) ends in "/", then "/" and the pairs
        server.createContext("/wc2022/", exchange -> keyValue(exchange, "/wc2022//", "wc2022", null));
        server.createContext("/stories/", this::stories);
        // the periodical service (periodical.url): the "periodical" entry of issues/ID or publications/ID
        server.createContext("/periodical/", exchange -> pathEntry(exchange, "/periodical/", "periodical", "{\"message\":\"not found\"}"));
        server.createContext("/places", this::places);
        server.createContext("/chat/media/", this::chatMedia);
        chatRegistration = new StandInChatRegistration(data.getAsJsonObject("chat"), server);
        // the chat server's configuration for the account whose auth token the request carries (StandInChat)
        server.createContext("/chat/users/config", exchange -> {
            String config = StandInChat.config(data.getAsJsonObject("chat"), exchange.getRequestHeaders().getFirst("Authorization"));
            send(exchange, config == null ? 401 : 200, config == null ? "{\"status\":401,\"message\":\"unauthorized\"}" : config);
        });
        // the contact sync of the account the auth token names: the synced contacts' jids join its roster, the XMPP
        // stand-in's (contactsSynced), which the app then asks for
        server.createContext("/chat/contacts/", exchange -> {
            JsonObject account = StandInChat.signedIn(data.getAsJsonObject("chat"), exchange.getRequestHeaders().getFirst("Authorization"));
            if (account != null) {
                List<String> jids = new ArrayList<>();
                for (JsonElement contact : JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonArray("contacts")) {
                    jids.add(contact.getAsJsonObject().get("jid").getAsString());
                }
                contactsSynced.accept(account.get("username").getAsString(), jids);
            }
            send(exchange, account != null ? 200 : 401, account != null ? "{\"data\":\"\",\"error\":false,\"message\":\"\",\"status\":200}" : "{\"status\":401,\"message\":\"unauthorized\"}");
        });
    }

    public static StandInHttpServer start(File dataFile, int port) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        StandInHttpServer standIn = new StandInHttpServer(data, dataFile.getAbsoluteFile().getParentFile(), port);
        standIn.server.start();
        System.setProperty("hws.bundles.url", standIn.getUrl() + "/bundles/");
        System.setProperty("openweathermap.url", standIn.getUrl());
        System.setProperty("appconfig.server", standIn.getUrl() + "/");
        return standIn;
    }

    public String getUrl() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    /** The base URL of the key-value sync endpoint. */
    public String getKeyValueUrl() {
        return getUrl() + "/kv";
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL of the podcast server (the key-value protocol, from the "podcast" section). */
    public String getPodcastUrl() {
        return getUrl() + "/podcast";
    }

    /** The base URL (ending in "/") of the Parewa endpoints. */
    public String getParewaUrl() {
        return getUrl() + "/parewa/";
    }

    /** The quiz base URL (ending in "/"), the value the quiz screens' base URL takes. */
    public String getQuizUrl() {
        return getUrl() + "/quiz-api/";
    }

    private int ticketsIssued;

    private void weather(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/data/2.5/".length());
        JsonObject weather = data.getAsJsonObject("weather");
        if (weather == null || !weather.has(name)) {
            send(exchange, 404, "{\"cod\":\"404\",\"message\":\"not found\"}");
            return;
        }
        send(exchange, 200, weather.get(name).toString());
    }

    /**
     * Answers each key the file holds with its version there ("keyvalueLastUpdated", 0 when it
     * names none): MODIFIED with the value when the client's version (after the key) is another,
     * NOT_MODIFIED when it is that one. The others are left out. The podcast server speaks the same
     * protocol under /podcast/ from the "podcast" section (key to value, every version 0).
     */
    private void keyValue(HttpExchange exchange, String prefix, String section, String versionSection)
            throws IOException {
        String[] parts = exchange.getRequestURI().getPath().substring(prefix.length()).split("::");
        JsonObject values = data.getAsJsonObject(section);
        JsonObject versions = versionSection == null ? null : data.getAsJsonObject(versionSection);
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < parts.length; i += 2) {
            if (values == null || !values.has(parts[i])) {
                continue;
            }
            long version = versions != null && versions.has(parts[i]) ? versions.get(parts[i]).getAsLong() : 0;
            JsonObject entry = new JsonObject();
            entry.addProperty("key", parts[i]);
            entry.addProperty("lastUpdated", version);
            if (version == Long.parseLong(parts[i + 1])) {
                entry.addProperty("status", "NOT_MODIFIED");
            } else {
                JsonElement value = values.get(parts[i]);
                entry.addProperty("value", value.isJsonPrimitive() ? value.getAsString() : value.toString());
                entry.addProperty("status", "MODIFIED");
            }
            list.append(list.length() > 0 ? "," : "").append(entry);
        }
        send(exchange, 200, "{\"list\":[" + list + "]}");
    }

    private void parewa(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/parewa/".length());
        JsonObject parewa = data.getAsJsonObject("parewa");
        if ("POST".equals(exchange.getRequestMethod()) && path.startsWith("payment/process/") && parewa != null) {
            send(exchange, 200, issueTicket(parewa, path.substring("payment/process/".length()),
                    JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()).toString());
            return;
        }
        if (path.equals("file/upload") || path.startsWith("files/")) {
            doctorFile(exchange, path);
            return;
        }
        if (path.startsWith("consultation/") && parewa != null) {
            consultation(exchange, parewa, path.substring("consultation/".length()));
            return;
        }
        if ("POST".equals(exchange.getRequestMethod()) && parewa != null && (path.equals("coupon/validate/v2") || path.startsWith("order/coupon/"))) {
            redeemCode(exchange, parewa, path, JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
            return;
        }
        if ("POST".equals(exchange.getRequestMethod()) && parewa != null && everest != null && path.equals("review")) {
            review(exchange, parewa, JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
            return;
        }
        if (parewa != null && !parewa.has(path) && path.startsWith("ticket/unused/")) {
            // a user with no tickets bought has none unused
            send(exchange, 200, "[]");
            return;
        }
        if (parewa == null || !parewa.has(path)) {
            send(exchange, 404, "{\"message\":\"not found\"}");
            return;
        }
        send(exchange, 200, parewa.get(path).toString());
    }

    /** The everest stand-in's data (StandIns hands it on), where a posted review is kept. */
    volatile StandInData everest;

    /**
     * A consultation's review ({ticketId, sku, requestDto}) is kept as the consultant's feedback
     * for the product (app/parewa/consultants/KEY/feedback/PRODUCT) under the ticket id, its key,
     * which an edit posts again; the key is answered and set as the reviewer's ticket's reviewKey.
     */
    private synchronized void review(HttpExchange exchange, JsonObject parewa, JsonObject review) throws IOException {
        JsonObject dto = review.getAsJsonObject("requestDto");
        JsonObject feedback = new JsonObject();
        for (String field : new String[] {"userName", "image", "consultantKey", "review", "rate"}) {
            feedback.add(field, dto.get(field));
        }
        feedback.addProperty("createdDate", System.currentTimeMillis());
        String key = review.get("ticketId").getAsString();
        everest.objects.computeIfAbsent("app/parewa/consultants/" + dto.get("consultantKey").getAsString() + "/feedback/"
                + dto.get("productId").getAsString(), bucket -> new java.util.LinkedHashMap<>()).put(key, feedback);
        String tickets = "ticket/list/" + dto.get("userId").getAsString();
        if (parewa.has(tickets)) {
            for (JsonElement ticket : parewa.getAsJsonObject(tickets).getAsJsonArray("items")) {
                if (key.equals(ticket.getAsJsonObject().get("id").getAsString())) {
                    ticket.getAsJsonObject().addProperty("reviewKey", key);
                }
            }
        }
        send(exchange, 200, key);
    }

    /** The doctor consultation's uploaded documents, by path ("files/NAME"), with their types. */
    private final Map<String, byte[]> doctorFiles = new ConcurrentHashMap<>();
    private final Map<String, String> doctorFileTypes = new ConcurrentHashMap<>();

    /**
     * The tele-medicine file store: a picture or PDF posted to file/upload is kept and answered
     * with its token (the URL it is served back from, files/NAME); an empty file or one of another
     * type is refused.
     */
    private void doctorFile(HttpExchange exchange, String path) throws IOException {
        if ("POST".equals(exchange.getRequestMethod())) {
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            if (bytes.length == 0 || !(type.startsWith("image/") || type.startsWith("application/pdf"))) {
                send(exchange, 400, "{\"status\":400,\"data\":{\"message\":\"Files of type " + type + " can't be attached\"}}");
                return;
            }
            String file = "files/" + UUID.randomUUID();
            doctorFiles.put(file, bytes);
            doctorFileTypes.put(file, type);
            send(exchange, 200, "{\"status\":200,\"data\":{\"fileToken\":\"" + getParewaUrl() + file + "\"}}");
        } else if (doctorFiles.containsKey(path)) {
            send(exchange, 200, doctorFileTypes.get(path), doctorFiles.get(path));
        } else {
            send(exchange, 404, "{\"message\":\"not found\"}");
        }
    }

    /**
     * The doctor consultations: a user's list (consultation/list/UID, no items for a user with none),
     * one consultation of the lists by its id (consultation/ID), and the documents posted to
     * consultation/document ({consultationId, attachments}), kept with the consultation, which is
     * answered as it is now; an id no list holds gets 404.
     */
    private synchronized void consultation(HttpExchange exchange, JsonObject parewa, String path) throws IOException {
        if (path.startsWith("list/")) {
            send(exchange, 200, parewa.has("consultation/" + path) ? parewa.get("consultation/" + path).toString() : "{\"items\":[]}");
            return;
        }
        JsonObject request = "POST".equals(exchange.getRequestMethod()) && path.equals("document")
                ? JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject() : null;
        String id = request != null ? request.get("consultationId").getAsString() : path;
        for (String key : parewa.keySet()) {
            if (!key.startsWith("consultation/list/")) {
                continue;
            }
            for (JsonElement item : parewa.getAsJsonObject(key).getAsJsonArray("items")) {
                JsonObject consultation = item.getAsJsonObject();
                if (id.equals(consultation.get("id").getAsString())) {
                    if (request != null) {
                        if (!consultation.has("attachments")) {
                            consultation.add("attachments", new JsonArray());
                        }
                        consultation.getAsJsonArray("attachments").addAll(request.getAsJsonArray("attachments"));
                    }
                    send(exchange, 200, consultation.toString());
                    return;
                }
            }
        }
        send(exchange, 404, "{\"message\":\"not found\"}");
    }

    /** The documents posted to the tele-medicine file store, by path (files/NAME). */
    public Map<String, byte[]> getDoctorFiles() {
        return doctorFiles;
    }

    /**
     * A payment the app reports (payment/process/SKU with the buyer as endUser): a new ticket for
     * the product at its price, kept at the top of the buyer's orders (ticket/list/UID) and among
     * their unused tickets (ticket/unused/SKU/UID).
     */
    private synchronized JsonObject issueTicket(JsonObject parewa, String sku, JsonObject payment) {
        JsonObject endUser = payment.getAsJsonObject("endUser");
        String uid = endUser.get("userId").getAsString();
        JsonObject product = parewa.has("product/detail/" + sku) ? parewa.getAsJsonObject("product/detail/" + sku) : new JsonObject();
        JsonObject order = new JsonObject();
        order.addProperty("finalPrice", product.has("finalPrice") ? product.get("finalPrice").getAsDouble() : 0);
        JsonObject ticket = new JsonObject();
        ticket.addProperty("id", 1000 + (++ticketsIssued));
        ticket.addProperty("sku", sku);
        ticket.addProperty("status", "CREATED");
        ticket.addProperty("createdDate", System.currentTimeMillis());
        ticket.add("order", order);
        ticket.add("endUser", endUser);
        if (!parewa.has("ticket/list/" + uid)) {
            JsonObject list = new JsonObject();
            list.add("items", new JsonArray());
            parewa.add("ticket/list/" + uid, list);
        }
        JsonArray orders = new JsonArray();
        orders.add(ticket);
        orders.addAll(parewa.getAsJsonObject("ticket/list/" + uid).getAsJsonArray("items"));
        parewa.getAsJsonObject("ticket/list/" + uid).add("items", orders);
        if (!parewa.has("ticket/unused/" + sku + "/" + uid)) {
            parewa.add("ticket/unused/" + sku + "/" + uid, new JsonArray());
        }
        parewa.getAsJsonArray("ticket/unused/" + sku + "/" + uid).add(ticket);
        return ticket;
    }

    /**
     * The checkout's codes: a discount code (coupon/validate/v2 with {sku, code}) answers the
     * "discount/SKU/CODE" entry (the discounted price); a gift voucher (order/coupon/SKU/CODE with
     * the buyer as endUser) the "voucher/SKU/CODE" entry holds, not used yet, issues a ticket as a
     * payment does (nothing paid: its order at 0) and is kept as used by the buyer. Any other code
     * is refused (400 with the reason's name: NOT_FOUND, or USED for a voucher used before, or a
     * discount code an earlier order of the caller's, ticket/list/UID, holds as its couponCode).
     */
    private synchronized void redeemCode(HttpExchange exchange, JsonObject parewa, String path, JsonObject request) throws IOException {
        if (path.equals("coupon/validate/v2")) {
            String key = "discount/" + request.get("sku").getAsString() + "/" + request.get("code").getAsString();
            // used: an earlier order of the product by the caller (its accessToken) holds it as its couponCode
            JsonObject user = quizUser("Bearer " + exchange.getRequestHeaders().getFirst("accessToken"));
            String orders = user == null ? "" : "ticket/list/" + user.get("userID").getAsString();
            boolean used = false;
            for (JsonElement order : parewa.has(orders) ? parewa.getAsJsonObject(orders).getAsJsonArray("items") : new JsonArray()) {
                JsonObject coupon = order.getAsJsonObject().getAsJsonObject("couponCode");
                used |= coupon != null && request.get("code").equals(coupon.get("code")) && request.get("sku").equals(order.getAsJsonObject().get("sku"));
            }
            send(exchange, parewa.has(key) && !used ? 200 : 400, !parewa.has(key) ? "\"NOT_FOUND\"" : used ? "\"USED\"" : parewa.get(key).toString());
            return;
        }
        String[] skuAndCode = path.substring("order/coupon/".length()).split("/", 2);
        String key = "voucher/" + skuAndCode[0] + "/" + skuAndCode[1];
        JsonObject voucher = parewa.has(key) ? parewa.getAsJsonObject(key) : null;
        if (voucher == null || voucher.has("usedBy")) {
            send(exchange, 400, voucher == null ? "\"NOT_FOUND\"" : "\"USED\"");
            return;
        }
        JsonObject ticket = issueTicket(parewa, skuAndCode[0], request);
        ticket.getAsJsonObject("order").addProperty("finalPrice", 0);
        JsonObject coupon = new JsonObject();
        coupon.addProperty("code", skuAndCode[1]);
        ticket.add("couponCode", coupon);
        voucher.add("usedBy", request.getAsJsonObject("endUser").get("userId"));
        send(exchange, 200, ticket.toString());
    }

    /** The in-house ad server: the "ads" object's answer for the unit asked for, else no ad (204). */
    private void ads(HttpExchange exchange) throws IOException {
        String unit = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String param : query == null ? new String[0] : query.split("&")) {
            if (param.startsWith("unit=")) {
                unit = URLDecoder.decode(param.substring("unit=".length()), "UTF-8");
            }
        }
        JsonObject ads = data.getAsJsonObject("ads");
        if (ads == null || unit == null || !ads.has(unit)) {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        send(exchange, 200, ads.get(unit).toString());
    }

    private void youtube(HttpExchange exchange) throws IOException {
        String channel = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String param : query == null ? new String[0] : query.split("&")) {
            if (param.startsWith("channelId=")) {
                channel = URLDecoder.decode(param.substring("channelId=".length()), "UTF-8");
            }
        }
        JsonObject youtube = data.getAsJsonObject("youtube");
        if (youtube == null || channel == null || !youtube.has(channel)) {
            send(exchange, 404, "{\"error\":{\"code\":404}}");
            return;
        }
        send(exchange, 200, youtube.get(channel).toString());
    }

    private void geoIp(HttpExchange exchange) throws IOException {
        answer(exchange, "ipgeo");
    }

    private void timeZone(HttpExchange exchange) throws IOException {
        answer(exchange, "timezone");
    }

    /** The place search (Google Places' stand-in): the data file's "places" whose name holds ?query=. */
    private void places(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String text = query != null && query.startsWith("query=") ? query.substring(6).toLowerCase() : "";
        JsonArray found = new JsonArray();
        JsonArray places = data.has("places") ? data.getAsJsonArray("places") : new JsonArray();
        for (JsonElement place : places) {
            if (!text.isEmpty() && place.getAsJsonObject().get("name").getAsString().toLowerCase().contains(text)) {
                found.add(place);
            }
        }
        send(exchange, 200, found.toString());
    }

    /** Answers the data file's entry of that name, or 404 when it holds none. */
    private void answer(HttpExchange exchange, String name) throws IOException {
        if (!data.has(name)) {
            send(exchange, 404, "{\"message\":\"not found\"}");
            return;
        }
        send(exchange, 200, data.get(name).toString());
    }

    /** The quiz players' answers (quiz ID to user ID to participant) and messages to the quiz team (user ID to messages). */
    private final Map<String, Map<String, JsonObject>> quizParticipants = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> quizChats = new ConcurrentHashMap<>();

    /**
     * The quiz endpoints: the "quiz" entry of the path, with the signed-in caller's participation in
     * quiz/ID (a published quiz's correctOption left out) and the answers counted in
     * quiz/ID/optioncounters. A signed-in user's posts are kept:
     * quiz/answer (judged against the entry's correctOption, when it names one), quiz/retry and
     * quiz/doublechance (the participation's canRetry and retried, x2Entry) answer the participation,
     * and chat keeps a message, listed back by chat.
     */
    private void quiz(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/quiz-api/".length());
        JsonObject quiz = data.has("quiz") ? data.getAsJsonObject("quiz") : new JsonObject();
        JsonObject user = quizUser(exchange.getRequestHeaders().getFirst("grpc-metadata-authorization"));
        String uid = user == null ? "" : user.get("userID").getAsString();
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        if ("POST".equals(exchange.getRequestMethod())) {
            JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (user == null) {
                send(exchange, 401, "{\"success\":false,\"msg\":\"sign in first\"}");
            } else if (path.equals("chat")) {
                JsonObject message = new JsonObject();
                message.addProperty("timestamp", System.currentTimeMillis());
                message.add("user", user);
                message.add("msg", body.get("msg"));
                quizChats.computeIfAbsent(uid, u -> new JsonArray()).add(message);
                send(exchange, 200, answer.toString());
            } else {
                String quizId = body.get("quizID").getAsString();
                JsonObject participant = quizParticipants.computeIfAbsent(quizId, q -> new ConcurrentHashMap<>()).get(uid);
                if (path.equals("quiz/answer")) {
                    JsonElement correct = quiz.has("quiz/" + quizId) ? quiz.getAsJsonObject("quiz/" + quizId)
                            .getAsJsonObject("data").getAsJsonObject("quiz").get("correctOption") : null;
                    String picked = body.get("answer").getAsString();
                    participant = participant == null ? new JsonObject() : participant;
                    participant.add("user", user);
                    participant.addProperty("answer", picked);
                    participant.addProperty("canRetry", false);
                    participant.addProperty("answerStatus", correct == null ? -1 : correct.getAsString().equals(picked) ? 1 : 0);
                } else if (participant != null && path.equals("quiz/retry")) {
                    participant.addProperty("canRetry", true);
                    participant.addProperty("retried", true);
                } else if (participant != null && path.equals("quiz/doublechance")) {
                    participant.addProperty("x2Entry", true);
                } else {
                    send(exchange, 404, "{\"success\":false,\"msg\":\"not found\"}");
                    return;
                }
                quizParticipants.get(quizId).put(uid, participant);
                answer.addProperty("quizID", quizId);
                answer.add("participant", participant);
                answer.add("optionCounters", optionCounters(quizId));
                send(exchange, 200, answer.toString());
            }
        } else if (path.equals("chat")) {
            answer.add("data", quizChats.getOrDefault(uid, new JsonArray()));
            send(exchange, 200, answer.toString());
        } else if (path.matches("quiz/[^/]+/optioncounters")) {
            answer.add("data", optionCounters(path.split("/")[1]));
            send(exchange, 200, answer.toString());
        } else if (quiz.has(path) && quiz.getAsJsonObject(path).get("data").isJsonObject()
                && quiz.getAsJsonObject(path).getAsJsonObject("data").has("quiz")) {
            JsonObject entry = quiz.getAsJsonObject(path).deepCopy();
            JsonObject served = entry.getAsJsonObject("data");
            // the answer stays on the server while the quiz is played
            JsonElement status = served.getAsJsonObject("quiz").get("status");
            if (status != null && "Published".equals(status.getAsString())) {
                served.getAsJsonObject("quiz").remove("correctOption");
            }
            JsonObject participant = quizParticipants.getOrDefault(path.substring("quiz/".length()), Map.of()).get(uid);
            if (participant != null) {
                served.add("participant", participant);
            }
            send(exchange, 200, entry.toString());
        } else {
            pathEntry(exchange, "/quiz-api/", "quiz", "{\"success\":false,\"msg\":\"not found\"}");
        }
    }

    /** How many players picked each option of the quiz. */
    private JsonObject optionCounters(String quizId) {
        JsonObject counters = new JsonObject();
        for (JsonObject participant : quizParticipants.getOrDefault(quizId, Map.of()).values()) {
            String picked = participant.get("answer").getAsString();
            counters.addProperty(picked, counters.has(picked) ? counters.get(picked).getAsInt() + 1 : 1);
        }
        return counters;
    }

    /** The quiz user (userID, name, img) of the data file's user whose token the "Bearer" header names. */
    private JsonObject quizUser(String authorization) {
        JsonArray users = data.has("users") ? data.getAsJsonArray("users") : new JsonArray();
        for (JsonElement element : users) {
            JsonObject found = element.getAsJsonObject();
            if (authorization != null && found.has("token") && authorization.equals("Bearer " + found.get("token").getAsString())) {
                JsonObject user = new JsonObject();
                user.add("userID", found.get("uid"));
                user.add("name", found.get("displayName"));
                user.add("img", found.get("photoUrl"));
                return user;
            }
        }
        return null;
    }

    /** Answers the entry of the data file's section that the path after prefix names, or 404 with notFound. */
    private void pathEntry(HttpExchange exchange, String prefix, String section, String notFound) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(prefix.length());
        JsonObject entries = data.getAsJsonObject(section);
        if (entries == null || !entries.has(path)) {
            send(exchange, 404, notFound);
            return;
        }
        send(exchange, 200, entries.get(path).toString());
    }

    /** The news and video endpoints: the page of the "news" or "videos" section the path names. */
    private void news(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String token = null;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String param : query.split("&")) {
                if (param.startsWith("nextPageToken=")) {
                    token = URLDecoder.decode(param.substring("nextPageToken=".length()), "UTF-8");
                } else if (param.startsWith("url=")) {
                    // the instant news check of a link: news/instant-check/<link>
                    path += "/" + URLDecoder.decode(param.substring("url=".length()), "UTF-8");
                }
            }
        }
        JsonElement page = newsPage(path.startsWith("videos") ? "videos" : "news", path, token);
        if (page == null) {
            send(exchange, 404, "{\"error\":\"not found\"}");
            return;
        }
        send(exchange, 200, page.toString());
    }

    private JsonElement newsPage(String section, String path, String token) {
        JsonObject news = data.getAsJsonObject(section);
        if (news == null || !news.has(path)) {
            return null;
        }
        JsonArray pages = news.getAsJsonArray(path);
        if (token == null) {
            return pages.size() > 0 ? pages.get(0) : null;
        }
        for (int i = 0; i + 1 < pages.size(); i++) {
            JsonElement named = pages.get(i).getAsJsonObject().get("nextPageToken");
            if (named != null && !named.isJsonNull() && token.equals(named.getAsString())) {
                return pages.get(i + 1);
            }
        }
        return null;
    }

    /** The bundle's files, zipped with paths relative to its directory. */
    private void bundle(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring("/bundles/".length());
        JsonArray bundles = data.getAsJsonArray("appBundles");
        for (int i = 0; bundles != null && i < bundles.size(); i++) {
            JsonObject bundle = bundles.get(i).getAsJsonObject();
            if (bundle.get("bundleId").getAsString().equals(id)) {
                Path root = new File(dir, bundle.get("dir").getAsString()).toPath();
                ByteArrayOutputStream zip = new ByteArrayOutputStream();
                try (ZipOutputStream out = new ZipOutputStream(zip); Stream<Path> walk = Files.walk(root)) {
                    List<Path> files = walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
                    for (Path file : files) {
                        out.putNextEntry(new ZipEntry(root.relativize(file).toString().replace('\\', '/')));
                        out.write(Files.readAllBytes(file));
                        out.closeEntry();
                    }
                }
                send(exchange, 200, "application/zip", zip.toByteArray());
                return;
            }
        }
        send(exchange, 404, "{\"message\":\"not found\"}");
    }

    /** The story files' upload URLs handed out (path to the type each was signed for), and the files put to them. */
    private final Map<String, String> signedUploads = new ConcurrentHashMap<>();
    private final Map<String, byte[]> storyFiles = new ConcurrentHashMap<>();

    /**
     * The user stories' file server: /stories/upload-url?mime=TYPE hands out a URL to PUT a file of
     * that type to (pictures, sound and video only, the kinds a story takes); /stories/files/NAME
     * keeps the file put to a URL it handed out, with the type it was signed for (anything else is
     * refused), and serves it back.
     */
    private void stories(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/stories/upload-url")) {
            String query = exchange.getRequestURI().getQuery();
            String mime = query != null && query.startsWith("mime=") ? query.substring("mime=".length()) : "";
            if (!mime.matches("(image|audio|video)/[\\w.+-]+")) {
                send(exchange, 400, "{\"success\":false,\"msg\":\"Files of type " + mime + " can't be uploaded\"}");
                return;
            }
            String file = "/stories/files/" + UUID.randomUUID();
            signedUploads.put(file, mime);
            JsonObject answer = new JsonObject();
            answer.addProperty("url", getUrl() + file + "?signature=" + Integer.toHexString(file.hashCode()));
            send(exchange, 200, answer.toString());
        } else if ("PUT".equals(exchange.getRequestMethod())) {
            String mime = exchange.getRequestHeaders().getFirst("Content-Type");
            if (!signedUploads.containsKey(path) || !signedUploads.get(path).equals(mime) || storyFiles.containsKey(path)) {
                send(exchange, 403, "{\"msg\":\"upload refused\"}");
                return;
            }
            storyFiles.put(path, exchange.getRequestBody().readAllBytes());
            send(exchange, 200, "{}");
        } else if (storyFiles.containsKey(path)) {
            send(exchange, 200, signedUploads.get(path), storyFiles.get(path));
        } else {
            send(exchange, 404, "{\"message\":\"not found\"}");
        }
    }

    /** The chat's media files posted to /chat/media/, by name, with their types. */
    private final Map<String, byte[]> chatMedia = new ConcurrentHashMap<>();
    private final Map<String, String> chatMediaTypes = new ConcurrentHashMap<>();

    /**
     * The chat server's media store (chat.api.url's media/): the "file" part of a multipart upload
     * for a "toUser" who has an account in the "chat" section is kept and answered with its token
     * (the URL it is served back from, /chat/media/NAME); an empty file or one for anyone else is
     * refused. The "chat" section's "media" (name to file beside the data file, read on request)
     * are served the same way, e.g. the sticker packs' images.
     */
    private void chatMedia(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/chat/media/".length());
        if (!"POST".equals(exchange.getRequestMethod())) {
            JsonObject chat = data.has("chat") ? data.getAsJsonObject("chat") : new JsonObject();
            if (chatMedia.containsKey(name)) {
                send(exchange, 200, chatMediaTypes.get(name), chatMedia.get(name));
            } else if (chat.has("media") && chat.getAsJsonObject("media").has(name)) {
                send(exchange, 200, java.net.URLConnection.guessContentTypeFromName(name),
                        Files.readAllBytes(new File(dir, chat.getAsJsonObject("media").get(name).getAsString()).toPath()));
            } else {
                send(exchange, 404, "{\"message\":\"not found\"}");
            }
            return;
        }
        // the form's parts by name, each its headers and content (bytes kept as ISO-8859-1 chars)
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String body = "\r\n" + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, String[]> parts = new java.util.HashMap<>();
        for (String part : body.split(java.util.regex.Pattern.quote("\r\n--" + type.substring(type.indexOf("boundary=") + 9)))) {
            java.util.regex.Matcher partName = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (part.contains("\r\n\r\n") && partName.find()) {
                parts.put(partName.group(1), part.split("\r\n\r\n", 2));
            }
        }
        String toUser = parts.containsKey("toUser") ? parts.get("toUser")[1].split("@")[0] : "";
        boolean account = false;
        for (JsonElement user : data.getAsJsonObject("chat").getAsJsonArray("users")) {
            account |= user.getAsJsonObject().get("username").getAsString().equals(toUser);
        }
        if (!parts.containsKey("file") || parts.get("file")[1].isEmpty() || !account) {
            send(exchange, 400, "{\"status\":\"400\",\"message\":\"upload refused\"}");
            return;
        }
        java.util.regex.Matcher fileType = java.util.regex.Pattern.compile("Content-Type: (\\S+)").matcher(parts.get("file")[0]);
        String file = UUID.randomUUID().toString();
        chatMedia.put(file, parts.get("file")[1].getBytes(StandardCharsets.ISO_8859_1));
        chatMediaTypes.put(file, fileType.find() ? fileType.group(1) : "application/octet-stream");
        send(exchange, 200, "{\"status\":\"200\",\"data\":{\"fileToken\":\"" + getUrl() + "/chat/media/" + file + "\"}}");
    }

    /** The code the chat registration last texted to the number (StandInChatRegistration), null for none. */
    public String chatTextedCode(String mobileNumber) {
        return chatRegistration.textedCode(mobileNumber);
    }

    /** Tells the chat server each new account the chat registration adds (StandInChatRegistration): user, password. */
    /** Takes an account's synced contacts (user, jids), as the XMPP stand-in's roster takes them. */
    volatile java.util.function.BiConsumer<String, List<String>> contactsSynced = (user, jids) -> { };

    void onChatAccountAdded(java.util.function.BiConsumer<String, String> accountAdded) {
        chatRegistration.accountAdded = accountAdded;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
