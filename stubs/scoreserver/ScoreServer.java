// Stand-in for the game's score server (a game's server is not rebuilt): a small HTTP server on
// localhost. POST /helloworld keeps each parameter value it receives with its arrival time;
// GET /daily lists in plain HTML what arrived today; GET /img/<name> sends the song's answer picture
// from stubs/scoreserver/img (plain placeholders, one coloured disc a song), 404 for a name it
// doesn't hold. Run from the project folder: java stubs/scoreserver/ScoreServer.java [port]
package scoreserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class ScoreServer {

    private final List<LocalDateTime> times = new ArrayList<>();
    private final List<String> values = new ArrayList<>();
    private final HttpServer server;

    public ScoreServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/helloworld", this::receive);
        server.createContext("/daily", this::daily);
        server.createContext("/img/", this::image);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void receive(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq >= 0) {
                times.add(LocalDateTime.now());
                values.add(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        reply(exchange, "OK");
    }

    private synchronized void daily(HttpExchange exchange) throws IOException {
        StringBuilder html = new StringBuilder("<html><body><h1>Today's scores</h1><ol>");
        for (int i = 0; i < values.size(); i++) {
            if (times.get(i).toLocalDate().equals(LocalDate.now())) {
                html.append("<li>").append(times.get(i).toLocalTime().withNano(0)).append(' ')
                        .append(values.get(i).replace("&", "&amp;").replace("<", "&lt;")).append("</li>");
            }
        }
        reply(exchange, html.append("</ol></body></html>").toString());
    }

    private void image(HttpExchange exchange) throws IOException {
        File file = new File("stubs/scoreserver/img", new File(exchange.getRequestURI().getPath()).getName());
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        reply(exchange, "image/png", Files.readAllBytes(file.toPath()));
    }

    private void reply(HttpExchange exchange, String text) throws IOException {
        reply(exchange, "text/html; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private void reply(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        new ScoreServer(port).start();
        System.out.println("score server on http://localhost:" + port + "/daily");
    }
}
