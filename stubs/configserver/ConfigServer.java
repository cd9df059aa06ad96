/*
 * Stand-in for the app's config server: answers a form POST to api/queryConfigByKey from a JSON
 * file of configs by key, {"code":200,"obj":{...}} for a key it holds, code 404 for another.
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
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ConfigServer {

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Paths.get(args[1]));
    }

    public static HttpServer start(int port, Path configs) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/queryConfigByKey", exchange -> {
            String key = "";
            for (String field : new String(exchange.getRequestBody().readAllBytes(), "UTF-8").split("&")) {
                if (field.startsWith("key=")) key = URLDecoder.decode(field.substring(4), "UTF-8");
            }
            JsonObject all = JsonParser.parseString(new String(Files.readAllBytes(configs), "UTF-8")).getAsJsonObject();
            JsonObject reply = new JsonObject();
            reply.addProperty("code", all.has(key) ? 200 : 404);
            reply.add("obj", all.get(key));
            byte[] body = reply.toString().getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
