package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.routes.AuthRoutes;
import server.routes.LandingRoutes;

/**
 * Stand-in for the app's REST server (the one behind ApiEndPoint and AuthEndPoint). It serves the
 * paths the app's jobs call on 127.0.0.1, working on an in-memory {@link Store} seeded from the
 * JSON files in stubs/server/data; {@link Sessions} holds the bearer tokens it issues. Every route
 * except the ones registered "open" needs a valid "Authorization: bearer &lt;token&gt;" header and
 * answers 401 without one, which is what the app's TokenAuthenticator reacts to.
 *
 * <p>Adding a part's routes: write one class in stubs/server/server/routes/&lt;Part&gt;Routes.java
 * implementing {@link Routes} (register paths with get/post/put/delete, using the Store for data,
 * {@link Request#employee()} for the caller and {@link HttpError} for error codes), and add ONE
 * line for it ({@code XRoutes::new}) to {@link #ROUTES}. Seed data of its own goes in a new stubs/server/data/*.json file
 * (all of them are merged, one key per collection).
 *
 * <p>By hand: {@code mvn -B -q -o test-compile} then
 * {@code java -cp target/test-classes:<gson jar> server.StandInServer [port]}; it prints its
 * port and then its log (requests, and the SMS texts it "sends", OTPs included).
 */
public class StandInServer {

    /** One line per part. */
    static final List<Supplier<Routes>> ROUTES = List.of(
            AuthRoutes::new,
            LandingRoutes::new,
            server.routes.SyncRoutes::new,
            server.routes.NoticeRoutes::new,
            server.routes.PerformanceRoutes::new,
            server.routes.ExpenseRoutes::new,
            server.routes.BreakdownRoutes::new,
            server.routes.MachineRoutes::new,
            server.routes.BookingRoutes::new,
            server.routes.PeopleRoutes::new
    );

    /** Serialises what handlers return; nulls are left out as the app's converters expect. */
    public static final Gson GSON = new GsonBuilder().create();

    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.open = open;
            this.handler = handler;
            this.names = new ArrayList<>();
            StringBuilder regex = new StringBuilder("/");
            Matcher m = Pattern.compile("\\{([^}]+)}|[^{]+").matcher(path.replaceAll("^/+", ""));
            while (m.find()) {
                if (m.group(1) != null) {
                    names.add(m.group(1));
                    regex.append("([^/]+)");
                } else {
                    regex.append(Pattern.quote(m.group()));
                }
            }
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final List<Routes> parts = new ArrayList<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Store store;
    private final Sessions sessions = new Sessions();
    private HttpServer http;

    public StandInServer() {
        this.store = Store.seeded();
        for (Supplier<Routes> part : ROUTES) {
            Routes r = part.get();
            parts.add(r);
            r.register(this);
        }
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::dispatch);
        server.http.start();
        server.log("stand-in server listening on " + server.baseUrl());
        return server;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("port " + server.port());
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** What the app's base_url setting takes (Retrofit wants the trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public Sessions sessions() {
        return sessions;
    }

    /** Back to the seed data, with no OTPs or tokens outstanding. */
    public void reset() {
        store.reset();
        sessions.clear();
        log.clear();
        for (Routes r : parts) {
            r.reset();
        }
    }

    public void log(String line) {
        log.add(line);
        System.out.println("[stand-in] " + line);
    }

    public List<String> logLines() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public void get(String path, Handler h) { routes.add(new Route("GET", path, false, h)); }
    public void post(String path, Handler h) { routes.add(new Route("POST", path, false, h)); }
    public void put(String path, Handler h) { routes.add(new Route("PUT", path, false, h)); }
    public void delete(String path, Handler h) { routes.add(new Route("DELETE", path, false, h)); }

    /** A route that needs no bearer token (the login calls). */
    public void open(String method, String path, Handler h) { routes.add(new Route(method, path, true, h)); }

    private void dispatch(HttpExchange ex) throws IOException {
        int status;
        String body;
        try {
            Request request = null;
            Route route = null;
            String path = ex.getRequestURI().getRawPath();
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(path);
                if (m.matches()) {
                    pathKnown = true;
                    if (r.method.equals(ex.getRequestMethod())) {
                        route = r;
                        request = new Request(ex, r.names, m, store, sessions);
                        break;
                    }
                }
            }
            if (route == null) {
                throw new HttpError(pathKnown ? 405 : 404, "no route for " + ex.getRequestMethod() + " " + path);
            }
            if (!route.open && request.employeeId() == null) {
                throw new HttpError(401, "missing, unknown or expired bearer token");
            }
            Object result;
            synchronized (store) {
                result = route.handler.handle(request);
            }
            if (result instanceof Reply) {
                status = ((Reply) result).status;
                result = ((Reply) result).body;
            } else {
                status = 200;
            }
            body = result == null ? "" : GSON.toJson(result);
        } catch (HttpError e) {
            status = e.status;
            body = GSON.toJson(Collections.singletonMap("message", e.getMessage()));
        } catch (Exception e) {
            status = 500;
            body = GSON.toJson(Collections.singletonMap("message", String.valueOf(e)));
            e.printStackTrace();
        }
        log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }
}
