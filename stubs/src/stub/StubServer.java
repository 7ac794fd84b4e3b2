/*
 * Stand-in for the shop's server, which is not part of this repository. A small HTTP server that
 * answers the endpoints the app posts form params to (/jf/api/NAME) from the files of a data
 * folder, and serves the image files that the data names (/files/NAME).
 * Run: java stub.StubServer HOST PORT [DATA_FOLDER]   (the folder defaults to stubs/data)
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class StubServer {
    private final HttpServer server;
    private final Path data;

    public StubServer(String host, int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/jf/api/", this::api);
        server.createContext("/files/", this::file);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new StubServer(args[0], Integer.parseInt(args[1]), Paths.get(args.length > 2 ? args[2] : "stubs/data"));
        System.out.println("Stub server on http://" + args[0] + ":" + args[1] + "/");
    }

    private void api(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        String name = exchange.getRequestURI().getPath().substring("/jf/api/".length());
        String master = params.getOrDefault("which_master", "").replaceAll("[^A-Za-z0-9_]", "");
        String body;
        switch (name) {
            case "Live_rates":
                // Re-read on every request and stamped with the current time, as a live feed is.
                String now = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH).format(new Date());
                body = read("live_rates.json").replace("{now}", now);
                break;
            case "categories":
            case "collections":
                // One file per master, e.g. categories_design_master.json; none gives an empty list.
                Path list = data.resolve(name + "_" + master + ".json");
                body = Files.exists(list) ? read(list.getFileName().toString()) : "[]";
                break;
            case "home_content":
                body = read("home.json").replace("\"files/", "\"http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/");
                break;
            case "vendors":
                body = read("vendors.json");
                break;
            default:
                send(exchange, 404, "text/plain", ("No endpoint " + name).getBytes(StandardCharsets.UTF_8));
                return;
        }
        send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        Path file = data.resolve("files").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
        if (Files.isRegularFile(file)) {
            send(exchange, 200, "image/png", Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private String read(String fileName) throws IOException {
        return new String(Files.readAllBytes(data.resolve(fileName)), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
