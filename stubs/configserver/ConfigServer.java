/*
 * Stand-in for the app's config server, which can't be had: answers a form POST to
 * api/queryConfigByKey from a JSON file that maps each key to its config,
 * {"code":200,"obj":{...}} for a key the file holds, {"code":404,...} for another.
 * Run: java -cp target/classes configserver.ConfigServer PORT FILE
 */
package configserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ConfigServer {

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Paths.get(args[1]));
    }

    /** The file is read for each request, so edits to it take effect at once. */
    public static HttpServer start(int port, Path configs) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/queryConfigByKey", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                exchange.close();
                return;
            }
            String key = formField(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "key");
            JsonObject all = JsonParser.parseString(new String(Files.readAllBytes(configs), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject reply = new JsonObject();
            if (key != null && all.has(key)) {
                reply.addProperty("code", 200);
                reply.add("obj", all.get(key));
            } else {
                reply.addProperty("code", 404);
                reply.addProperty("msg", "no config for key " + key);
            }
            byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    private static String formField(String form, String name) throws IOException {
        for (String pair : form.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && URLDecoder.decode(parts[0], "UTF-8").equals(name)) {
                return URLDecoder.decode(parts[1], "UTF-8");
            }
        }
        return null;
    }
}
