/*
 * Part of the paper servers' stand-in: the JVM takes this handler for every https URL when
 * -Djava.protocol.handler.pkgs=paperserver is set (the tests' argLine sets it), and it opens the
 * same path on the PaperServer whose port the system property "paperserver.port" holds.
 */
package paperserver.https;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class Handler extends URLStreamHandler {

    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        String port = System.getProperty(paperserver.PaperServer.PORT_PROPERTY);
        if (port == null) {
            throw new IOException("no paper server is running for " + url);
        }
        return new URL("http", "127.0.0.1", Integer.parseInt(port), url.getFile()).openConnection();
    }
}
