// A small working replacement for the app's server, used by the app under Robolectric: HTTP listener and routing.
package com.dorvino.stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static com.dorvino.stubs.server.Http.obj;

/**
 * Answers the app's endpoints on 127.0.0.1 from its own {@link Store}. The session is the SESSION cookie
 * set by /user/login; a "sign" field, when sent with a live session, must match that session's signKey.
 */
public final class StubServer {
    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store = new Store();

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Binds 127.0.0.1:port (0 picks a free port), starts serving and returns at once, with a fresh store. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
    }

    /** Stops listening and ends the worker threads. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The port actually bound. */
    public int port() {
        return server.getAddress().getPort();
    }

    /** The server's base URL, for example http://127.0.0.1:8080. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** args[0] = port, default 8080; runs until the process is killed. */
    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server listening on " + s.baseUrl());
        new CountDownLatch(1).await();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/") && !path.equals("/img/upload")) {
                Store.Picture pic = store.picture(path.substring("/img/".length()));
                if (pic == null) {
                    throw new Store.ApiError(404, "图片不存在");
                }
                Http.send(ex, 200, pic.contentType, pic.bytes);
            } else {
                Http.json(ex, 200, route(path, Http.parse(ex), ex));
            }
        } catch (Store.ApiError e) {
            Http.json(ex, e.status, obj("code", e.status, "message", e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            Http.json(ex, 500, obj("code", 500, "message", "服务器内部错误: " + e));
        } finally {
            ex.close();
        }
    }

    private Object route(String path, Http.Request r, HttpExchange ex) {
        Map<String, String> p = r.params;
        String sid = r.session;
        store.checkSign(sid, p);
        switch (path) {
            case "/user/login": {
                String newSid = UUID.randomUUID().toString();
                Object user = store.login(p, newSid);
                String maxAge = "true".equals(p.get("rememberMe")) ? "; Max-Age=2592000" : "";
                ex.getResponseHeaders().add("Set-Cookie", Http.SESSION_COOKIE + "=" + newSid + "; Path=/; HttpOnly" + maxAge);
                return user;
            }
            case "/user/logout":
                store.logout(sid);
                ex.getResponseHeaders().add("Set-Cookie", Http.SESSION_COOKIE + "=; Path=/; Max-Age=0");
                return ok(null);
            case "/user/update":
                return store.updateUser(sid, p);
            case "/user/query":
                return store.userIntro(sid, p.get("userId"));
            case "/user/feedback":
                store.feedback(sid, p);
                return ok(null);
            case "/user/messageUnreadCount":
                return ok(store.unreadCount(sid));
            case "/user/messageList":
                return store.messages(sid, p);
            case "/user/updateMessage":
                store.markMessage(sid, p.get("id"), p.get("status"));
                return ok(null);
            case "/userFollow/follow":
                store.follow(sid, p.get("followUserId"), p.get("status"));
                return ok(null);
            case "/userFollow/queryFollow":
                return store.followList(sid, p, false);
            case "/userFollow/queryFans":
                return store.followList(sid, p, true);
            case "/userFollow/queryNewFansCount":
                return ok(store.newFansCount(sid));
            case "/label/query":
                return store.labels(sid, p);
            case "/label/add":
                return ok(store.addLabel(sid, p.get("name")));
            case "/label/delete":
                store.deleteLabel(sid, p.get("id"));
                return ok(null);
            case "/img/upload": {
                String host = ex.getRequestHeaders().getFirst("Host");
                return ok(store.upload(sid, r.files.get("file"), host == null ? baseUrl() : "http://" + host));
            }
            case "/circle/circleTypeList":
                return store.circleTypes(sid, p);
            case "/circle/circleList":
                return store.circleList(sid, p);
            case "/circle/operCircle":
                store.operCircle(sid, p.get("circleId"), p.get("status"));
                return ok(null);
            case "/circleMoments/publish":
                return ok(store.publish(sid, p));
            case "/circleMoments/discoverList":
                return store.moments(sid, p, "discover");
            case "/circleMoments/concernUserList":
                return store.moments(sid, p, "users");
            case "/circleMoments/concernCircleList":
                return store.moments(sid, p, "circles");
            case "/circleMoments/endorse":
                return store.endorse(sid, p.get("momentsId"), p.get("status"));
            case "/circleMoments/delete":
                store.deleteMoment(sid, p.get("id"));
                return ok(null);
            case "/circleMoments/replyList":
                return store.replies(p);
            case "/circleMoments/reply":
                return ok(store.reply(sid, p));
            default:
                throw new Store.ApiError(404, "没有这个接口: " + path);
        }
    }

    /** The {code, message, content} envelope. */
    private static Map<String, Object> ok(Object content) {
        return obj("code", 200, "message", "成功", "content", content);
    }
}
