/*
 * Stand-in for the club's account server, which can't be had here: a small HTTP server (the JDK's
 * com.sun.net.httpserver) that serves the paths MyAccountClient calls for one account, held in
 * memory from a JSON file (stubs/resources/account.json unless another is given). It needs no
 * Android class, so it runs alone:
 *   java -cp <jackson jars>:<compiled stubs> com.tortevo.mobile.stubs.server.AccountServer [port] [account.json]
 * and tests start it in-process on a free port (port 0).
 */
package com.tortevo.mobile.stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The account data (top-level keys of the JSON): {@code uuid}, {@code token} (the bearer token every
 * request must carry), {@code info} (MyAccountInfo), {@code mySessions} and {@code storeSessions}
 * (MyAccountSession lists), {@code expenses} (MyAccountExpenses list, newest first),
 * {@code partner} ({@code {"abc": {"token": "...", "valid": true}}}) and {@code signUpFields}
 * (what GET sign-up-settings answers as {@code {"fields": [...]}}).
 */
public class AccountServer {

    public static final int DEFAULT_PORT = 8089;

    private static final Pattern MY_ACCOUNT =
            Pattern.compile("^/np/exerciser/([^/]+)/my-account/(info|my-sessions|all-sessions|expenses|purchase)$");
    private static final Pattern SIGN_UP_SETTINGS =
            Pattern.compile("^/np/mico-account/v1\\.0/exerciser/([^/]+)/sign-up-settings$");
    private static final Pattern PARTNER = Pattern.compile("^/np/exerciser/([^/]+)/partner/([^/]+)$");

    private final ObjectMapper mapper = new ObjectMapper();
    /** The account, changed by purchases and unlinking; guarded by its own monitor. */
    private final ObjectNode data;
    private final int requestedPort;
    /** Each request received, as "METHOD path"; guarded by its own monitor. */
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;

    /** Reads the account from {@code data} (closed afterwards); port 0 picks a free port on start. */
    public AccountServer(int port, InputStream data) throws IOException {
        this.requestedPort = port;
        try (InputStream in = data) {
            JsonNode root = mapper.readTree(in);
            if (!(root instanceof ObjectNode)) throw new IOException("The account data is not a JSON object");
            this.data = (ObjectNode) root;
        }
        for (String list : new String[]{"mySessions", "storeSessions", "expenses", "signUpFields"}) {
            if (!this.data.path(list).isArray()) this.data.putArray(list);
        }
        if (!this.data.path("partner").isObject()) this.data.putObject("partner");
        if (!this.data.path("info").isObject()) this.data.putObject("info");
    }

    public synchronized void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }

    public synchronized int port() {
        return server != null ? server.getAddress().getPort() : requestedPort;
    }

    /** e.g. http://127.0.0.1:8089 */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public String uuid() {
        return data.path("uuid").asText();
    }

    public String token() {
        return data.path("token").asText();
    }

    /** The requests received so far, oldest first, each as "METHOD path" (e.g. "GET /np/exerciser/…/my-account/info"). */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    // ---- request handling ----

    /** An answer: HTTP code and JSON body. */
    private static final class Reply {
        final int code;
        final JsonNode body;

        Reply(int code, JsonNode body) {
            this.code = code;
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            byte[] requestBody = exchange.getRequestBody().readAllBytes();
            synchronized (requests) {
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            }
            synchronized (data) {
                reply = route(exchange, requestBody);
            }
        } catch (Exception e) {
            reply = error(500, "Server error: " + e);
        }
        byte[] bytes = mapper.writeValueAsBytes(reply.body);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }

    private Reply route(HttpExchange exchange, byte[] requestBody) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();

        Matcher myAccount = MY_ACCOUNT.matcher(path);
        Matcher signUp = SIGN_UP_SETTINGS.matcher(path);
        Matcher partner = PARTNER.matcher(path);
        String pathUuid;
        if (myAccount.matches()) pathUuid = myAccount.group(1);
        else if (signUp.matches()) pathUuid = signUp.group(1);
        else if (partner.matches()) pathUuid = partner.group(1);
        else return error(404, "Not found: " + path);

        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (!("Bearer " + token()).equals(authorization)) return error(401, "Unauthorized");
        if (!uuid().equals(pathUuid)) return error(404, "Unknown exerciser " + pathUuid);

        if (myAccount.matches()) {
            String call = myAccount.group(2);
            if (call.equals("purchase")) {
                return method.equals("POST") ? purchase(requestBody) : notAllowed(method);
            }
            if (!method.equals("GET")) return notAllowed(method);
            switch (call) {
                case "info":
                    return ok(data.get("info"));
                case "my-sessions": {
                    ObjectNode body = mapper.createObjectNode();
                    body.set("sessions", data.get("mySessions"));
                    body.put("lastRetrievalTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
                    return ok(body);
                }
                case "all-sessions": {
                    ObjectNode body = mapper.createObjectNode();
                    body.set("sessions", data.get("storeSessions"));
                    return ok(body);
                }
                default:
                    return expenses(exchange.getRequestURI().getRawQuery());
            }
        }
        if (signUp.matches()) {
            if (!method.equals("GET")) return notAllowed(method);
            ObjectNode body = mapper.createObjectNode();
            body.set("fields", data.get("signUpFields"));
            return ok(body);
        }
        if (!method.equals("DELETE")) return notAllowed(method);
        String serviceId = partner.group(2);
        ObjectNode partners = (ObjectNode) data.get("partner");
        if (!partners.has(serviceId)) return error(404, "No linked account for " + serviceId);
        partners.remove(serviceId);
        return ok(mapper.createObjectNode());
    }

    /** One page of the expenses, by {@code size} (default 20) and 1-based {@code page} (default 1). */
    private Reply expenses(String rawQuery) {
        Map<String, String> query = parseQuery(rawQuery);
        Integer size = parseInt(query.getOrDefault("size", "20"));
        Integer page = parseInt(query.getOrDefault("page", "1"));
        if (size == null || size < 1 || page == null || page < 1) return error(400, "Invalid size or page");

        ArrayNode all = (ArrayNode) data.get("expenses");
        ArrayNode pageItems = mapper.createArrayNode();
        long from = (long) (page - 1) * size;
        for (long i = from; i < Math.min(all.size(), from + size); i++) {
            pageItems.add(all.get((int) i));
        }
        ObjectNode body = mapper.createObjectNode();
        body.set("expenses", pageItems);
        return ok(body);
    }

    /**
     * Checks the item (a store session's itemId), the card (one of the account's) and the quantity
     * (an integer within the session's minQuantity..maxQuantity, at least 1), then the partner link;
     * a good purchase adds the session to the account's own sessions and adds an expense.
     */
    private Reply purchase(byte[] requestBody) {
        JsonNode request;
        try {
            request = mapper.readTree(requestBody);
        } catch (IOException e) {
            return error(400, "The request body is not JSON");
        }
        if (request == null || !request.isObject()) return error(400, "The request body is not a JSON object");

        String itemId = request.path("itemId").asText("");
        String creditCardId = request.path("creditCardId").asText("");
        String quantityText = request.path("purchaseQuantity").asText("");

        JsonNode session = null;
        for (JsonNode candidate : data.get("storeSessions")) {
            if (!itemId.isEmpty() && itemId.equals(candidate.path("itemId").asText(null))) {
                session = candidate;
                break;
            }
        }
        if (session == null) return error(400, "Unknown item: " + itemId);

        boolean cardFound = false;
        for (JsonNode card : data.path("info").path("billingInfo").path("creditCards")) {
            if (!creditCardId.isEmpty() && creditCardId.equals(card.path("id").asText(null))) {
                cardFound = true;
                break;
            }
        }
        if (!cardFound) return error(400, "Unknown credit card: " + creditCardId);

        Integer quantity = parseInt(quantityText.trim());
        int min = Math.max(1, session.path("minQuantity").isNumber() ? session.path("minQuantity").asInt() : 1);
        int max = session.path("maxQuantity").isNumber() ? session.path("maxQuantity").asInt() : Integer.MAX_VALUE;
        if (quantity == null || quantity < min || quantity > max) {
            return error(400, "Invalid quantity: " + quantityText
                    + (max == Integer.MAX_VALUE ? " (at least " + min + ")" : " (from " + min + " to " + max + ")"));
        }

        JsonNode link = data.get("partner").get("abc");
        if (link == null || link.path("token").asText("").isEmpty()) return error(403, "Access token is required");
        if (!link.path("valid").asBoolean(false)) return error(403, "Access token is invalid. Reissue new one");

        boolean unlimited = session.path("unlimited").asBoolean(false);
        ObjectNode bought = session.deepCopy();
        bought.put("id", nextSessionId());
        bought.put("isMySession", true);
        bought.put("isPurchased", true);
        bought.put("purchasedTicketsCount", quantity);
        bought.put("usedTicketsCount", 0);
        bought.put("totalNumberOfSessions", unlimited ? 0 : quantity);
        bought.put("numberOfCompleted", 0);
        bought.putNull("lastCompletedDate");
        bought.putNull("expiresIn");
        ((ArrayNode) data.get("mySessions")).add(bought);

        BigDecimal price = parseDecimal(session.path("price").asText(""));
        BigDecimal amount = unlimited ? price : price.multiply(BigDecimal.valueOf(quantity));
        ObjectNode expense = mapper.createObjectNode();
        expense.put("id", "EXP-" + (data.get("expenses").size() + 1001));
        expense.put("date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        expense.put("description", session.path("title").asText("") + (unlimited ? "" : " x " + quantity));
        expense.put("amount", amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        ((ArrayNode) data.get("expenses")).insert(0, expense);

        return ok(bought);
    }

    private int nextSessionId() {
        int max = 0;
        for (String list : new String[]{"mySessions", "storeSessions"}) {
            for (JsonNode session : data.get(list)) max = Math.max(max, session.path("id").asInt(0));
        }
        return max + 1;
    }

    // ---- helpers ----

    private static Reply ok(JsonNode body) {
        return new Reply(200, body);
    }

    private Reply error(int code, String message) {
        ObjectNode body = mapper.createObjectNode();
        body.put("message", message);
        return new Reply(code, body);
    }

    private Reply notAllowed(String method) {
        return error(405, "Method not allowed: " + method);
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static Integer parseInt(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static BigDecimal parseDecimal(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Arguments: [port (default 8089)] [account JSON path (default: the class-path resource account.json)]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        InputStream data = args.length > 1
                ? new FileInputStream(args[1])
                : AccountServer.class.getResourceAsStream("/account.json");
        if (data == null) throw new IOException("account.json is not on the class path; give its path as the second argument");
        AccountServer server = new AccountServer(port, data);
        server.start();
        System.out.println("Account server at " + server.baseUrl()
                + " (uuid " + server.uuid() + ", token " + server.token() + ")");
    }
}
