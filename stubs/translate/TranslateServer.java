// Stand-in for the Google Translate server: a local HTTP server answering the two addresses that
// TranslateTask asks, /translate_a/single (a nested array) and /translate_a/t (an object with
// sentences[].trans). Each word of letters in the query q becomes "<tl>:<word>", so digits, line
// breaks, "@" and "#" are kept. Point the app at it with the system property translate.server.
package translate;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class TranslateServer {
    public final HttpServer server;
    // when true, the first address answers an empty body, as when that service is down
    public volatile boolean firstEmpty;

    public TranslateServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    // the value for the translate.server setting
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                query.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        String text = query.getOrDefault("q", "");
        String translated = text.replaceAll("\\p{L}+", query.get("tl") + ":$0");
        String body;
        try {
            if (exchange.getRequestURI().getPath().endsWith("/single")) {
                // One segment holds the whole text, and index 2 echoes sl, so sl=auto gives
                // "auto"; the service gives one segment per sentence and puts the detected
                // language at index 2.
                body = firstEmpty ? "" : new JSONArray().put(new JSONArray().put(new JSONArray().put(translated).put(text)))
                        .put(JSONObject.NULL).put(query.get("sl")).toString();
            } else {
                body = new JSONObject().put("sentences", new JSONArray().put(new JSONObject().put("trans", translated).put("orig", text))).toString();
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
        byte[] bytes = body.getBytes("UTF-8");
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
