/*
 * The back end's plain stand-in (后端的简单替身). The shop's servers can't be had, so this small
 * HTTP server on 127.0.0.1 answers for every host the code names: start() points the JVM's
 * http.proxyHost/http.proxyPort at it, and HttpURLConnection (Volley's HurlStack, Glide) then
 * sends each http:// request here with its absolute URL. Each request is answered with the reply a
 * test set for its host and path, else with the file <data folder>/<host>/<path>, else 404; each
 * request (method, URL, body, headers) is recorded for tests to read. The payment-sign hosts are
 * named with https://: start() also has the JVM open https URLs as plain http, so they come here
 * too (no TLS and no CONNECT tunnel are needed).
 */
package backend;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInServer {

    /** One request as it reached the stand-in. */
    public static class Request {
        public final String method;
        public final String url;
        public final String body;
        public final Headers headers;

        Request(String method, String url, String body, Headers headers) {
            this.method = method;
            this.url = url;
            this.body = body;
            this.headers = headers;
        }
    }

    private final HttpServer server;
    private final File dataDir;
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    /** dataDir may be null: then only the replies set with reply() are known. */
    public StandInServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    /**
     * Answers http://host/path (any query) with body, ahead of the data folder; a URL with a query
     * answers only that query, ahead of its path alone (the older screens name one path per act).
     */
    public void reply(String url, String body) {
        URI uri = URI.create(url);
        replies.put(uri.getHost() + uri.getPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()), body);
    }

    public List<Request> requests() {
        return requests;
    }

    public StandInServer start() {
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        // The factory can be set once per JVM; the property marks that it is set.
        if (System.getProperty("standin.https") == null) {
            System.setProperty("standin.https", "http");
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    return new URL("http", u.getHost(), u.getPort(), u.getFile()).openConnection();
                }
            });
        }
        return this;
    }

    public void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String key = uri.getHost() + uri.getPath();
        requests.add(new Request(exchange.getRequestMethod(), uri.toString(),
                new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), exchange.getRequestHeaders()));
        byte[] reply = null;
        if (replies.containsKey(key + "?" + uri.getRawQuery())) {
            reply = replies.get(key + "?" + uri.getRawQuery()).getBytes(StandardCharsets.UTF_8);
        } else if (replies.containsKey(key)) {
            reply = replies.get(key).getBytes(StandardCharsets.UTF_8);
        } else if (dataDir != null && new File(dataDir, key).isFile()) {
            reply = Files.readAllBytes(new File(dataDir, key).toPath());
        }
        int status = reply == null ? 404 : 200;
        if (reply == null) {
            reply = "Not Found".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type",
                status == 200 ? "application/json; charset=UTF-8" : "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }
}
