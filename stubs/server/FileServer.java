/*
 * Stands in for the https file servers the app fetches from (object.pscloud.io and the *.example
 * hosts, pointed at this machine by stubs/server/hosts): the values JSON (DialogUtils
 * .FetchJsonTask), the question-bank JSON (QuestionManager, QuestionManager_NEW), question and
 * sample pictures (Glide), the rules and fines PDFs (PdfLoaderTask) and the lesson and question
 * videos (VideoView). A request is answered by the file name at the end of its path, from
 * stubs/server/files/. A name that is not there gets a picture, PDF or video made here when its
 * extension asks for one, else 404. Listens on 127.0.0.1:443 with the certificate that
 * stubs/server/make-cert.sh writes to target/stub-server.p12.
 * Tests call FileServer.start() and FileServer.stop(); by hand: java stubs/server/FileServer.java
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class FileServer {
    static final Path FILES = Paths.get("stubs/server/files");
    static final String KEYSTORE = "target/stub-server.p12";
    static final char[] PASSWORD = "stubpass".toCharArray();
    // The highest page the app opens is index 100 (uzevni_ezda, rus_pdd.pdf for chapter 30), so
    // the last chapter keeps some pages after its start too.
    static final int PDF_PAGES = 110;

    private static HttpsServer server;

    public static synchronized void start() throws Exception {
        if (server != null) return;
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(KEYSTORE)) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        // Robolectric puts Conscrypt first for each test; the JDK's TLS then fails to set up its
        // tables on its first connection. Making an engine here sets them up while it still can.
        ssl.createSSLEngine();

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", FileServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Serving " + FILES.toAbsolutePath() + " on https://127.0.0.1:443");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        byte[] body;
        Path file = FILES.resolve(name);
        if (!name.isEmpty() && Files.isRegularFile(file)) {
            body = Files.readAllBytes(file);
        } else if (ext.equals("jpg") || ext.equals("jpeg") || ext.equals("png") || ext.equals("gif")) {
            body = picture(name, ext.equals("jpeg") ? "jpg" : ext);
        } else if (ext.equals("pdf")) {
            body = pdf(name);
        } else if (ext.equals("mp4")) {
            body = video();
        } else {
            body = null;
        }

        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type(ext));
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static String type(String ext) {
        switch (ext) {
            case "json": return "application/json; charset=utf-8";
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "gif": return "image/gif";
            case "pdf": return "application/pdf";
            case "mp4": return "video/mp4";
            default: return "application/octet-stream";
        }
    }

    /** A 320 x 200 picture of one colour, taken from the name so each picture has its own. */
    static byte[] picture(String name, String format) throws IOException {
        BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(name.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    /** A PDF of PDF_PAGES pages, each naming the file and its page number. */
    static byte[] pdf(String name) {
        // Helvetica has no glyphs past ASCII, so other characters show as '?'.
        StringBuilder title = new StringBuilder();
        for (char c : name.toCharArray()) {
            if (c < 32 || c > 126) title.append('?');
            else if (c == '(' || c == ')' || c == '\\') title.append('\\').append(c);
            else title.append(c);
        }

        // Objects: 1 catalog, 2 page tree, 3 font, then each page and its contents.
        int objects = 3 + 2 * PDF_PAGES;
        String[] body = new String[objects + 1];
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < PDF_PAGES; i++) {
            int page = 4 + 2 * i;
            kids.append(page).append(" 0 R ");
            body[page] = "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 298 421] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (page + 1) + " 0 R >>";
            String text = "BT /F1 10 Tf 20 390 Td (" + title + ") Tj 0 -30 Td /F1 18 Tf (Page " + (i + 1) + " of " + PDF_PAGES + ") Tj ET";
            body[page + 1] = "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream";
        }
        body[1] = "<< /Type /Catalog /Pages 2 0 R >>";
        body[2] = "<< /Type /Pages /Kids [" + kids + "] /Count " + PDF_PAGES + " >>";
        body[3] = "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>";

        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects + 1];
        for (int n = 1; n <= objects; n++) {
            offsets[n] = pdf.length();
            pdf.append(n).append(" 0 obj\n").append(body[n]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects + 1).append("\n0000000000 65535 f \n");
        for (int n = 1; n <= objects; n++) {
            pdf.append(String.format("%010d 00000 n \n", offsets[n]));
        }
        pdf.append("trailer\n<< /Size ").append(objects + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        // Every character is ASCII, so string offsets are byte offsets.
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** The 24-byte file-type box an MP4 file starts with; there is no film in it. */
    static byte[] video() {
        return new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
    }
}
