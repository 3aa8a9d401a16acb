/*
 * Stand-in for the paper servers (downloads.example, docs.example and the rest), which can't be
 * had here: an HTTP server on 127.0.0.1 that serves the files of one folder by their URL path,
 * whatever the host, and answers 404 for a file that isn't there. It publishes its port in the
 * system property "paperserver.port", where paperserver.https.Handler reads it.
 */
package paperserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class PaperServer {

    public static final String PORT_PROPERTY = "paperserver.port";

    private final HttpServer server;

    /** Starts serving folder at once; a path such as /2018/07/a.pdf is read as folder/2018/07/a.pdf. */
    public PaperServer(final File folder) throws IOException {
        // Any free port; the URL's own port never counts, unlike real servers.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File file = new File(folder, exchange.getRequestURI().getPath());
                boolean found = file.isFile();
                byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
                exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        System.setProperty(PORT_PROPERTY, String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        server.stop(0);
        System.clearProperty(PORT_PROPERTY);
    }
}
