/*
 * Stand-in for the image-generation service, a server outside the app (not rebuilt). It answers
 * POST /generate, whose body is the app's BodyDataHandler as JSON, with {"images": [base64 PNG]}:
 * one image computed from the request, a solid colour taken from the prompt (and model), sized by
 * the request's width and height (512 x 512 when it gives none). Any other GET (the thumbnails the
 * remote-config defaults name) answers a small PNG coloured from its path. Runs on 127.0.0.1 only; tests and
 * the start command start it, and the remote-config default api_domain_url points at it.
 */
package imageservice;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public final class ImageServiceStandIn {
    public static final int DEFAULT_PORT = 8765;

    private final HttpServer server;
    /** the last request body received, as JSON text */
    public volatile String lastRequest;

    private ImageServiceStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/generate", exchange -> {
            byte[] answer;
            int status = 200;
            try {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                lastRequest = body;
                answer = generate(JsonParser.parseString(body).getAsJsonObject()).getBytes(StandardCharsets.UTF_8);
            } catch (RuntimeException e) {
                status = 400;
                answer = ("{\"error\":\"" + e.getClass().getSimpleName() + "\"}").getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.createContext("/", exchange -> {
            byte[] image = png(64, 64, colourOf(exchange.getRequestURI().getPath()));
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, image.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(image);
            }
        });
        server.start();
    }

    public static ImageServiceStandIn start(int port) throws IOException {
        return new ImageServiceStandIn(port);
    }

    public void stop() {
        server.stop(0);
    }

    /** The answer to one request: one PNG whose colour and size are computed from it. */
    static String generate(JsonObject request) {
        String prompt = text(request, "positive_prompt");
        int width = number(request, "width", 512);
        int height = number(request, "height", 512);
        int rgb = colourOf(prompt + "|" + text(request, "model_id") + "|" + text(request, "lora_model"));
        String image = Base64.getEncoder().encodeToString(png(width, height, rgb));
        return "{\"images\":[\"" + image + "\"]}";
    }

    /** A colour from the text: the same prompt always gives the same colour. */
    public static int colourOf(String text) {
        return text.hashCode() & 0xFFFFFF;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int number(JsonObject o, String key, int fallback) {
        int n = o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
        return n > 0 ? Math.min(n, 2048) : fallback;
    }

    static byte[] png(int width, int height, int rgb) {
        byte[] row = new byte[1 + 3 * width];
        for (int x = 0; x < width; x++) {
            row[1 + 3 * x] = (byte) (rgb >> 16);
            row[2 + 3 * x] = (byte) (rgb >> 8);
            row[3 + 3 * x] = (byte) rgb;
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw, new Deflater(Deflater.BEST_SPEED))) {
            for (int y = 0; y < height; y++) z.write(row);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height)
                .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
