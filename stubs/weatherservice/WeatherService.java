/*
 * Stand-in for the QWeather web service that the QWeather SDK stand-in (stubs/com/qweather) asks:
 * a small HTTP server on this machine (JDK com.sun.net.httpserver) that answers
 *   GET /weather/now?location=<lng,lat>  -> {"code":"200","now":{...}}
 *   GET /weather/7d?location=<lng,lat>   -> {"code":"200","daily":[...]}
 * from a data file: a JSON object keyed by "lng,lat" (two decimals, as the app sends them), each
 * entry holding "now" and "daily". A location the file does not hold gets {"code":"404"}, a request
 * without a location {"code":"400"}; both with HTTP status 200.
 * Run alone: java weatherservice.WeatherService [port] [data file]  (default 8642 and
 * stubs/weatherservice/weather.json); it serves until killed.
 */
package weatherservice;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class WeatherService {
    private final HttpServer server;
    private final JsonObject places;

    private WeatherService(HttpServer server, JsonObject places) {
        this.server = server;
        this.places = places;
    }

    /** Starts serving dataFile on 127.0.0.1:port (0 picks a free port). */
    public static WeatherService start(int port, File dataFile) throws IOException {
        JsonObject places;
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            places = JsonParser.parseReader(reader).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        WeatherService service = new WeatherService(server, places);
        server.createContext("/weather/now", exchange -> service.answer(exchange, "now"));
        server.createContext("/weather/7d", exchange -> service.answer(exchange, "daily"));
        server.start();
        return service;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange, String part) throws IOException {
        String location = null;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("location=")) {
                    location = URLDecoder.decode(pair.substring("location=".length()), "UTF-8");
                }
            }
        }
        JsonObject body = new JsonObject();
        if (location == null || location.isEmpty()) {
            body.addProperty("code", "400");
        } else if (!places.has(location)) {
            body.addProperty("code", "404");
        } else {
            body.addProperty("code", "200");
            body.add(part, places.getAsJsonObject(location).get(part));
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8642;
        File data = new File(args.length > 1 ? args[1] : "stubs/weatherservice/weather.json");
        WeatherService service = start(port, data);
        System.out.println("weather service on http://127.0.0.1:" + service.port() + " serving " + data);
        Thread.currentThread().join();
    }
}
