// Replacement for the app's server (can't be had): serves the given settings, and the video list to a request with the token.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.util.Arrays;

import static java.nio.charset.StandardCharsets.UTF_8;

public class Server {
    public static HttpServer start(int port, String settings, String token, String items) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/settings", exchange -> reply(exchange, 200, settings));
        server.createContext("/items", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            boolean allowed = Arrays.asList(form.split("&")).contains("token=" + URLEncoder.encode(token, UTF_8));
            reply(exchange, allowed ? 200 : 403, allowed ? items : "");
        });
        server.start();
        return server;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
