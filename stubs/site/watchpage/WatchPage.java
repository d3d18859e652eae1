// Stand-in for the video site's watch pages, which can't be reached here: a small HTTP server on
// loopback, plain JDK. GET /youtube/watch?v=<id> answers a page that embeds that video's
// "videoDetails" object, read from videos.txt (a page without it for an unknown id);
// GET /vi/<id>/<name>.jpg answers a solid-colour JPEG made on the fly.
// Start from the project's folder: java stubs/site/watchpage/WatchPage.java PORT
package watchpage;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

public class WatchPage {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Type into the app: http://127.0.0.1:" + server.getAddress().getPort() + "/youtube/watch?v=demo1");
    }

    /** Starts the server on the given port of the loopback address (0: any free port). */
    public static HttpServer start(int port) throws IOException {
        // Each line: id, title, lengthSeconds, keywords (comma-separated), shortDescription and
        // viewCount, tab-separated, each written as it stands inside a JSON string.
        List<String> videos = Files.readAllLines(Paths.get("stubs/site/watchpage/videos.txt"), UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/youtube/watch", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String id = query == null ? "" : query.replaceFirst("^.*\\bv=([^&]*).*$", "$1");
            String site = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/vi/" + id;
            String details = "";
            for (String video : videos) {
                String[] field = video.split("\t");
                if (field[0].equals(id)) {
                    // Only the fields the app reads are written, where the real watch page embeds
                    // a much larger player response.
                    details = "\"videoDetails\":{\"videoId\":\"" + id + "\",\"title\":\"" + field[1]
                            + "\",\"lengthSeconds\":\"" + field[2] + "\",\"keywords\":[\"" + field[3].replace(",", "\",\"")
                            + "\"],\"thumbnail\":{\"thumbnails\":[{\"url\":\"" + site + "/default.jpg\"},{\"url\":\""
                            + site + "/hqdefault.jpg\"}]},\"shortDescription\":\"" + field[4]
                            + "\",\"viewCount\":\"" + field[5] + "\"},";
                }
            }
            send(exchange, "text/html", ("<html><body><script>var ytInitialPlayerResponse = {" + details
                    + "\"playabilityStatus\":{\"status\":\"OK\"}};</script></body></html>").getBytes(UTF_8));
        });
        server.createContext("/vi/", exchange -> {
            // Every path under /vi/ gets the same solid 480 by 360 JPEG, whatever the id or name,
            // where the real site serves each video's own thumbnail.
            BufferedImage image = new BufferedImage(480, 360, BufferedImage.TYPE_INT_RGB);
            Arrays.fill(((DataBufferInt) image.getRaster().getDataBuffer()).getData(), 0x3366CC);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            ImageIO.write(image, "jpg", jpeg);
            send(exchange, "image/jpeg", jpeg.toByteArray());
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
