package com.veltebex.mdzy.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (HttpApi.baseUrl, the maker's server, which can't be had):
 * serves the endpoints the app calls (HttpApi) on localhost, computing each answer from the
 * request, the seed data (src/main/resources/seed) and the per-user state in {@link Store}.
 * Images (HttpApi.baseImageUrl) are served from the same server under /img/.
 *
 * Command line: {@code java -cp <classes>:<gson.jar> com.veltebex.mdzy.server.StubServer <port>}.
 * Tests: {@code StubServer s = StubServer.start(0); ... s.baseUrl() ... s.stop();}
 */
public class StubServer {

    /** The job areas whose endpoints the server serves; a new area class is added here. */
    static List<Area> areas() {
        return List.of(
                new AccountApi(),
                new BillingApi(),
                new LookupApi(),
                new CollegeApi(),
                new AdmissionApi(),
                new MajorApi(),
                new PingceApi(),
                new ArtApi(),
                new OverseasApi(),
                new AnalysisApi(), new SubjectApi(),
                new SimulationApi(),
                new NewsApi());
    }

    private static final List<StubServer> RUNNING = new CopyOnWriteArrayList<>();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Router router = new Router();
    private final Store store;
    private final boolean verbose;
    private final byte[] placeholder = Images.placeholder();

    private StubServer(int port, boolean verbose) throws IOException {
        this.verbose = verbose;
        this.store = new Store(new Seed());
        for (Area area : areas()) area.register(router);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(8);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on localhost at the port (0 = a free port). */
    public static StubServer start(int port) throws IOException {
        return start(port, false);
    }

    public static StubServer start(int port, boolean verbose) throws IOException {
        StubServer s = new StubServer(port, verbose);
        RUNNING.add(0, s);
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL for HttpApi.baseUrl / mdzy.baseUrl, with the trailing slash the app expects. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The base for HttpApi.baseImageUrl / mdzy.baseImageUrl (image paths start with "/"). */
    public String baseImageUrl() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        RUNNING.remove(this);
        http.stop(0);
        executor.shutdownNow();
    }

    /** The SMS code last "sent" to the phone by a running server and not used yet, or null. */
    public static String lastSmsCode(String phone) {
        for (StubServer s : RUNNING) {
            String c = s.store.lastSmsCode(phone);
            if (c != null) return c;
        }
        return null;
    }

    /** The code a running server's captcha with this uuid shows, or null. */
    public static String captchaCode(String uuid) {
        for (StubServer s : RUNNING) {
            String c = s.store.captchaCode(uuid);
            if (c != null) return c;
        }
        return null;
    }

    /** The code of the captcha a running server issued last, if not tried yet, or null. */
    public static String lastCaptchaCode() {
        for (StubServer s : RUNNING) {
            String c = s.store.lastCaptchaCode();
            if (c != null) return c;
        }
        return null;
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        try {
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            reply = answer(method, path, body);
        } catch (Request.NotLoggedIn e) {
            reply = Reply.notLoggedIn();
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.status(500, Reply.SYSTEM_ERROR, "系统异常");
        }
        byte[] out = reply.bytes != null ? reply.bytes : reply.body.getBytes(StandardCharsets.UTF_8);
        if (verbose) {
            String shown = reply.body == null ? reply.contentType : reply.body;
            if (shown.length() > 200) shown = shown.substring(0, 200) + "...";
            System.out.println("[stub-server] " + method + " " + path + " -> " + reply.status + " " + shown);
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply answer(String method, String path, String body) throws Exception {
        List<String> segments = Request.split(path);
        if (method.equals("GET") && !segments.isEmpty() && segments.get(0).equals("img")) {
            byte[] img = store.image(path);
            return Reply.bytes(img != null ? img : placeholder, "image/png");
        }
        Router.Match m = router.find(method, segments);
        if (m == null) return Reply.status(404, Reply.NOT_FOUND, "接口不存在");
        return m.handler.handle(new Request(method, segments, m.params, body, store));
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 1) {
            System.err.println("usage: StubServer <port>");
            System.exit(2);
        }
        StubServer s = start(Integer.parseInt(args[0]), true);
        System.out.println("[stub-server] stand-in backend for HttpApi.baseUrl serving at " + s.baseUrl());
    }
}
