package feed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the match feed server, which can't be had here. It answers the app's two calls,
 * api.php?all_matches and api.php?competition_list, with {"WooServ_Live": [...]} where the array
 * is read from all_matches.json or competition_list.json in the folder it is given, whatever host
 * the request names; anything else (logos, a missing file) gets 404. The app reaches it through
 * the JVM's proxy setting (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), so the feed URLs in
 * the code stay as written.
 *
 * Run: java -cp target/classes feed.FeedServer FOLDER PORT
 */
public class FeedServer {

    public static HttpServer start(Path folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            String call = uri.getQuery();
            Path file = folder.resolve(call + ".json");
            boolean known = uri.getPath().endsWith("/api.php")
                    && ("all_matches".equals(call) || "competition_list".equals(call));
            if (known && Files.isRegularFile(file)) {
                byte[] body = ("{\"WooServ_Live\": " + Files.readString(file) + "}").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Paths.get(args[0]), Integer.parseInt(args[1]));
        System.out.println("Feed stand-in serving " + args[0] + " on 127.0.0.1:" + server.getAddress().getPort());
    }
}
