// A small working replacement for the app's server, used by the app under Robolectric: the in-memory data store.
package com.dorvino.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

import static com.dorvino.stubs.server.Http.obj;

/**
 * Users, sessions, circles, moments, replies, praises, follows, labels, messages, feedback and pictures.
 * Every public method is synchronized; maps keep insertion order, so reversed values are newest first.
 */
final class Store {
    /** A failure the app shows: HTTP status plus the FailResponse {code, message}. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A stored upload. */
    static final class Picture {
        final String contentType;
        final byte[] bytes;

        Picture(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final class User {
        String id, phone, name, headImg, introduce, trade, job, province, city, district, street, latitude, longitude;
        String status = "10A", jgPushId;
        int sex, fansSeen;
    }

    private static final class Session {
        final String userId, signKey;

        Session(String userId, String signKey) {
            this.userId = userId;
            this.signKey = signKey;
        }
    }

    private static final class Circle {
        String id, name, typeId;
    }

    private static final class Moment {
        String id, userId, circleId, text, createTime;
        final String[] pics = new String[4];
    }

    private static final class Reply {
        String id, momentsId, userId, text, createTime, sonUserId, sonText;
    }

    private static final class Praise {
        String id, momentsId, userId, createTime;
    }

    private static final class Follow {
        String id, userId, followUserId;
    }

    private static final class Label {
        String id, userId, name;
    }

    private static final class Msg {
        String id, userId, actorId, sourceId, momentsId, type, status = "10A", message, content, createTime;
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Map<String, String> typeNames = new LinkedHashMap<>();
    private final Map<String, Circle> circles = new LinkedHashMap<>();
    private final Set<String> memberships = new HashSet<>(); // userId + "/" + circleId
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>(); // by session cookie value
    private final Map<String, Moment> moments = new LinkedHashMap<>();
    private final Map<String, Reply> replies = new LinkedHashMap<>();
    private final List<Praise> praises = new ArrayList<>();
    private final List<Follow> follows = new ArrayList<>();
    private final Map<String, Label> labels = new LinkedHashMap<>();
    private final Map<String, Msg> messages = new LinkedHashMap<>();
    private final List<String[]> feedback = new ArrayList<>(); // userId, type, remarks, time
    private final Map<String, Picture> pictures = new LinkedHashMap<>();
    private long nextId = 1000;

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is missing from the classpath");
            }
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            for (JsonElement t : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("circleTypes")) {
                JsonObject type = t.getAsJsonObject();
                String typeId = type.get("id").getAsString();
                typeNames.put(typeId, type.get("name").getAsString());
                for (JsonElement c : type.getAsJsonArray("circles")) {
                    Circle circle = new Circle();
                    circle.id = c.getAsJsonObject().get("id").getAsString();
                    circle.name = c.getAsJsonObject().get("circleName").getAsString();
                    circle.typeId = typeId;
                    circles.put(circle.id, circle);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
    }

    // ---- users and sessions ----

    synchronized Map<String, Object> login(Map<String, String> p, String sessionId) {
        String phone = required(p, "phone", "请输入手机号");
        required(p, "code", "请输入验证码"); // any code the user typed is accepted
        User u = null;
        for (User x : users.values()) {
            if (phone.equals(x.phone)) {
                u = x;
            }
        }
        if (u == null) {
            u = new User();
            u.id = newId();
            u.phone = phone;
            u.name = "用户" + phone.substring(Math.max(0, phone.length() - 4));
            users.put(u.id, u);
        }
        if (!blank(p.get("jgPushId"))) {
            u.jgPushId = p.get("jgPushId");
        }
        Session session = new Session(u.id, UUID.randomUUID().toString().replace("-", ""));
        sessions.put(sessionId, session);
        return userInfo(u, session.signKey);
    }

    /**
     * A "sign" sent with a live session must be the app's signature made with that session's signKey:
     * md5hex(base64("k1=v1&...&key=" + signKey) + signKey) over the other fields in sorted key order.
     * Without a session, or without a sign (the app omits it when it has no key), nothing is checked.
     */
    synchronized void checkSign(String sid, Map<String, String> p) {
        Session s = sid == null ? null : sessions.get(sid);
        String sign = p.get("sign");
        if (s == null || blank(sign)) {
            return;
        }
        StringBuilder data = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(p).entrySet()) {
            if (!Arrays.asList("_", "callback", "sign", "nsukey").contains(e.getKey())) {
                data.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        data.append("key=").append(s.signKey);
        String base64 = Base64.getEncoder().encodeToString(data.toString().getBytes(StandardCharsets.UTF_8));
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest((base64 + s.signKey).getBytes(StandardCharsets.UTF_8));
            if (!sign.equalsIgnoreCase(String.format("%032x", new BigInteger(1, md5)))) {
                throw new ApiError(403, "签名错误");
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    synchronized void logout(String sessionId) {
        if (sessionId != null) {
            sessions.remove(sessionId);
        }
    }

    synchronized Map<String, Object> updateUser(String sid, Map<String, String> p) {
        User u = me(sid);
        u.city = pick(p, "city", u.city);
        u.district = pick(p, "district", u.district);
        u.headImg = pick(p, "headImg", u.headImg);
        u.introduce = pick(p, "introduce", u.introduce);
        u.job = pick(p, "job", u.job);
        u.latitude = pick(p, "latitude", u.latitude);
        u.longitude = pick(p, "longitude", u.longitude);
        u.name = pick(p, "name", u.name);
        u.province = pick(p, "province", u.province);
        u.street = pick(p, "street", u.street);
        u.trade = pick(p, "trade", u.trade);
        if (!blank(p.get("sex"))) {
            int sex = toInt(p.get("sex"), -1);
            if (sex < 0 || sex > 2) {
                throw new ApiError(400, "性别不正确");
            }
            u.sex = sex;
        }
        if ("10A".equals(u.status) && u.sex != 0 && !blank(u.trade) && !blank(u.job)) {
            u.status = "10B";
        }
        return userInfo(u, sessions.get(sid).signKey);
    }

    synchronized Map<String, Object> userIntro(String sid, String userId) {
        User u = user(userId);
        User me = meOrNull(sid);
        List<Object> labelList = new ArrayList<>();
        for (Label l : labels.values()) {
            if (l.userId.equals(u.id)) {
                labelList.add(obj("id", l.id, "name", l.name));
            }
        }
        return obj("id", u.id, "name", u.name, "phone", u.phone, "headImg", u.headImg, "sex", u.sex,
                "introduce", u.introduce, "trade", u.trade, "job", u.job, "city", u.city,
                "fansCount", count(follows, f -> f.followUserId.equals(u.id)),
                "followCount", count(follows, f -> f.userId.equals(u.id)),
                "isFollow", String.valueOf(me != null && findFollow(me.id, u.id) != null),
                "labelList", labelList);
    }

    synchronized void feedback(String sid, Map<String, String> p) {
        User u = me(sid);
        String remarks = required(p, "remarks", "请输入反馈内容");
        feedback.add(new String[]{u.id, p.get("type"), remarks, now()});
    }

    // ---- follows ----

    synchronized void follow(String sid, String followUserId, String status) {
        User me = me(sid);
        User other = user(followUserId);
        if (me.id.equals(other.id)) {
            throw new ApiError(400, "不能关注自己");
        }
        Follow f = findFollow(me.id, other.id);
        if ("10B".equals(status)) {
            if (f == null) {
                f = new Follow();
                f.id = newId();
                f.userId = me.id;
                f.followUserId = other.id;
                follows.add(f);
                message(other.id, me.id, f.id, null, "10E", "关注了你", null);
            }
        } else if ("10A".equals(status)) {
            follows.remove(f);
        } else {
            throw new ApiError(400, "status 只能是 10A 或 10B");
        }
    }

    /** My follows (fans=false) or my fans (fans=true); the profile fields are the other user's. */
    synchronized Map<String, Object> followList(String sid, Map<String, String> p, boolean fans) {
        User me = me(sid);
        List<Follow> rows = newest(follows, f -> (fans ? f.followUserId : f.userId).equals(me.id));
        if (fans) {
            me.fansSeen = rows.size();
        }
        return page(rows, p, f -> {
            User o = users.get(fans ? f.userId : f.followUserId);
            return obj("id", f.id, "userId", f.userId, "followUserId", f.followUserId, "userName", o.name,
                    "headImg", o.headImg, "trade", o.trade, "job", o.job, "city", o.city);
        });
    }

    /** {fans:{formerCount,nowConut}, follow:{...}}: formerCount of fans is the count when the fans list was last read. */
    synchronized Map<String, Object> newFansCount(String sid) {
        User me = me(sid);
        int fans = count(follows, f -> f.followUserId.equals(me.id));
        int following = count(follows, f -> f.userId.equals(me.id));
        me.fansSeen = Math.min(me.fansSeen, fans); // fans who left do not hide new ones
        return obj("fans", obj("formerCount", me.fansSeen, "nowConut", fans),
                "follow", obj("formerCount", following, "nowConut", following));
    }

    // ---- labels ----

    synchronized Map<String, Object> labels(String sid, Map<String, String> p) {
        User me = me(sid);
        return page(newest(labels.values(), l -> l.userId.equals(me.id)), p, l -> obj("id", l.id, "name", l.name));
    }

    synchronized String addLabel(String sid, String name) {
        User me = me(sid);
        if (blank(name)) {
            throw new ApiError(400, "请输入标签");
        }
        for (Label l : labels.values()) {
            if (l.userId.equals(me.id) && l.name.equals(name.trim())) {
                throw new ApiError(400, "标签已存在");
            }
        }
        Label l = new Label();
        l.id = newId();
        l.userId = me.id;
        l.name = name.trim();
        labels.put(l.id, l);
        return l.id;
    }

    synchronized void deleteLabel(String sid, String id) {
        User me = me(sid);
        Label l = id == null ? null : labels.get(id);
        if (l == null || !l.userId.equals(me.id)) {
            throw new ApiError(404, "标签不存在");
        }
        labels.remove(id);
    }

    // ---- messages ----

    synchronized int unreadCount(String sid) {
        User me = me(sid);
        return count(messages.values(), m -> m.userId.equals(me.id) && "10A".equals(m.status));
    }

    synchronized Map<String, Object> messages(String sid, Map<String, String> p) {
        User me = me(sid);
        return page(newest(messages.values(), m -> m.userId.equals(me.id)), p, m -> {
            User actor = users.get(m.actorId);
            return obj("id", m.id, "userId", m.userId, "isUserId", m.actorId, "gmId", m.sourceId,
                    "momentsId", m.momentsId, "name", actor.name, "headImg", actor.headImg, "type", m.type,
                    "status", m.status, "message", m.message, "content", m.content, "createTime", m.createTime);
        });
    }

    synchronized void markMessage(String sid, String id, String status) {
        User me = me(sid);
        Msg m = id == null ? null : messages.get(id);
        if (m == null || !m.userId.equals(me.id)) {
            throw new ApiError(404, "消息不存在");
        }
        m.status = blank(status) ? "10B" : status;
    }

    // ---- pictures ----

    synchronized String upload(String sid, Http.Part file, String baseUrl) {
        me(sid);
        if (file == null || file.bytes.length == 0) {
            throw new ApiError(400, "请选择图片");
        }
        String ext = "";
        int dot = file.filename == null ? -1 : file.filename.lastIndexOf('.');
        if (dot >= 0 && file.filename.substring(dot).matches("\\.[A-Za-z0-9]{1,5}")) {
            ext = file.filename.substring(dot).toLowerCase(Locale.ROOT);
        }
        String name = newId() + ext;
        String type = file.contentType;
        if (blank(type)) {
            type = java.net.URLConnection.guessContentTypeFromName(name);
        }
        pictures.put(name, new Picture(blank(type) ? "application/octet-stream" : type, file.bytes));
        return baseUrl + "/img/" + name;
    }

    synchronized Picture picture(String name) {
        return pictures.get(name);
    }

    // ---- circles ----

    synchronized Map<String, Object> circleTypes(String sid, Map<String, String> p) {
        User me = meOrNull(sid);
        int son = toInt(p.get("sonPageSize"), Integer.MAX_VALUE);
        return page(new ArrayList<>(typeNames.keySet()), p, typeId -> {
            List<Object> list = new ArrayList<>();
            for (Circle c : circles.values()) {
                if (c.typeId.equals(typeId) && list.size() < son) {
                    list.add(clique(c, me));
                }
            }
            return obj("id", typeId, "name", typeNames.get(typeId), "circleList", list);
        });
    }

    synchronized Map<String, Object> circleList(String sid, Map<String, String> p) {
        User me = meOrNull(sid);
        String circleId = p.get("circleId");
        String userId = p.get("userId");
        String keywords = p.get("keywords");
        List<Circle> found = new ArrayList<>();
        for (Circle c : circles.values()) {
            if ((blank(circleId) || c.id.equals(circleId))
                    && (blank(userId) || memberships.contains(userId + "/" + c.id))
                    && (blank(keywords) || c.name.toLowerCase(Locale.ROOT).contains(keywords.trim().toLowerCase(Locale.ROOT)))) {
                found.add(c);
            }
        }
        return page(found, p, c -> clique(c, me));
    }

    synchronized void operCircle(String sid, String circleId, String status) {
        User me = me(sid);
        if (circleId == null || !circles.containsKey(circleId)) {
            throw new ApiError(404, "圈子不存在");
        }
        if ("10B".equals(status)) {
            memberships.add(me.id + "/" + circleId);
        } else if ("10A".equals(status)) {
            memberships.remove(me.id + "/" + circleId);
        } else {
            throw new ApiError(400, "status 只能是 10A 或 10B");
        }
    }

    // ---- moments ----

    synchronized String publish(String sid, Map<String, String> p) {
        User me = me(sid);
        String circleId = p.get("circleId");
        if (!blank(circleId) && !circles.containsKey(circleId)) {
            throw new ApiError(404, "圈子不存在");
        }
        Moment m = new Moment();
        for (int i = 0; i < 4; i++) {
            m.pics[i] = blank(p.get("pictureUrl" + (i + 1))) ? null : p.get("pictureUrl" + (i + 1));
        }
        m.text = p.get("text") == null ? "" : p.get("text").trim();
        if (m.text.isEmpty() && m.pics[0] == null && m.pics[1] == null && m.pics[2] == null && m.pics[3] == null) {
            throw new ApiError(400, "请输入内容");
        }
        m.id = newId();
        m.userId = me.id;
        m.circleId = blank(circleId) ? null : circleId;
        m.createTime = now();
        moments.put(m.id, m);
        return m.id;
    }

    /** kind: "discover" (filters circleId, userId, momentsId), "users" (people I follow), "circles" (circles I joined). */
    synchronized Map<String, Object> moments(String sid, Map<String, String> p, String kind) {
        User me = meOrNull(sid);
        String begin = p.get("beginTime");
        String end = p.get("endTime");
        Predicate<Moment> keep = m -> (blank(begin) || m.createTime.compareTo(begin) >= 0)
                && (blank(end) || m.createTime.compareTo(end) <= 0);
        if ("users".equals(kind)) {
            keep = keep.and(m -> me != null && findFollow(me.id, m.userId) != null);
        } else if ("circles".equals(kind)) {
            keep = keep.and(m -> me != null && m.circleId != null && memberships.contains(me.id + "/" + m.circleId));
        } else {
            String circleId = p.get("circleId");
            String userId = p.get("userId");
            String momentsId = p.get("momentsId");
            keep = keep.and(m -> (blank(circleId) || circleId.equals(m.circleId))
                    && (blank(userId) || userId.equals(m.userId))
                    && (blank(momentsId) || momentsId.equals(m.id)));
        }
        return page(newest(moments.values(), keep), p, m -> dynamic(m, me));
    }

    synchronized Map<String, Object> endorse(String sid, String momentsId, String status) {
        User me = me(sid);
        Moment m = moment(momentsId);
        Praise found = null;
        for (Praise x : praises) {
            if (x.momentsId.equals(m.id) && x.userId.equals(me.id)) {
                found = x;
            }
        }
        if ("10B".equals(status)) {
            if (found == null) {
                found = new Praise();
                found.id = newId();
                found.momentsId = m.id;
                found.userId = me.id;
                found.createTime = now();
                praises.add(found);
                message(m.userId, me.id, found.id, m.id, "10A", "赞了你的动态", m.text);
            }
        } else if ("10A".equals(status)) {
            praises.remove(found);
        } else {
            throw new ApiError(400, "status 只能是 10A 或 10B");
        }
        return obj("id", found == null ? null : found.id, "momentsId", m.id, "userId", me.id, "status", status,
                "createTime", found == null ? now() : found.createTime,
                "endorseCount", String.valueOf(count(praises, x -> x.momentsId.equals(m.id))));
    }

    synchronized void deleteMoment(String sid, String id) {
        User me = me(sid);
        Moment m = moment(id);
        if (!m.userId.equals(me.id)) {
            throw new ApiError(403, "只能删除自己的动态");
        }
        moments.remove(m.id);
        replies.values().removeIf(r -> r.momentsId.equals(m.id));
        praises.removeIf(x -> x.momentsId.equals(m.id));
        messages.values().removeIf(x -> m.id.equals(x.momentsId));
    }

    // ---- replies ----

    synchronized Map<String, Object> replies(Map<String, String> p) {
        Moment m = moment(p.get("momentsId"));
        return page(newest(replies.values(), r -> r.momentsId.equals(m.id)), p, r -> {
            User u = users.get(r.userId);
            User son = r.sonUserId == null ? null : users.get(r.sonUserId);
            return obj("id", r.id, "momentsId", r.momentsId, "userId", u.id, "userName", u.name, "headImg", u.headImg,
                    "job", u.job, "trade", u.trade, "text", r.text, "createTime", r.createTime,
                    "sonUserId", r.sonUserId, "sonUserName", son == null ? null : son.name,
                    "sonHeadImg", son == null ? null : son.headImg, "sonJob", son == null ? null : son.job,
                    "sonTrade", son == null ? null : son.trade, "sonText", r.sonText);
        });
    }

    synchronized String reply(String sid, Map<String, String> p) {
        User me = me(sid);
        Moment m = moment(p.get("momentsId"));
        String text = required(p, "text", "请输入评论内容");
        Reply at = null;
        if (!blank(p.get("atReplyId"))) {
            at = replies.get(p.get("atReplyId"));
            if (at == null || !at.momentsId.equals(m.id)) {
                throw new ApiError(404, "评论不存在");
            }
        }
        Reply r = new Reply();
        r.id = newId();
        r.momentsId = m.id;
        r.userId = me.id;
        r.text = text;
        r.createTime = now();
        if (at != null) {
            r.sonUserId = at.userId;
            r.sonText = at.text;
        }
        replies.put(r.id, r);
        message(m.userId, me.id, r.id, m.id, "10B", text, m.text);
        if (at != null && !at.userId.equals(m.userId)) {
            message(at.userId, me.id, r.id, m.id, "10B", text, at.text);
        }
        return r.id;
    }

    // ---- helpers ----

    private String newId() {
        return String.valueOf(++nextId);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private User meOrNull(String sid) {
        Session s = sid == null ? null : sessions.get(sid);
        return s == null ? null : users.get(s.userId);
    }

    private User me(String sid) {
        User u = meOrNull(sid);
        if (u == null) {
            throw new ApiError(401, "请先登录");
        }
        return u;
    }

    private User user(String id) {
        User u = id == null ? null : users.get(id);
        if (u == null) {
            throw new ApiError(404, "用户不存在");
        }
        return u;
    }

    private Moment moment(String id) {
        Moment m = id == null ? null : moments.get(id);
        if (m == null) {
            throw new ApiError(404, "动态不存在");
        }
        return m;
    }

    private Follow findFollow(String userId, String followUserId) {
        for (Follow f : follows) {
            if (f.userId.equals(userId) && f.followUserId.equals(followUserId)) {
                return f;
            }
        }
        return null;
    }

    /** Adds a notification for userId about something actorId did; none when both are the same user. */
    private void message(String userId, String actorId, String sourceId, String momentsId, String type,
                         String text, String subject) {
        if (userId.equals(actorId)) {
            return;
        }
        Msg m = new Msg();
        m.id = newId();
        m.userId = userId;
        m.actorId = actorId;
        m.sourceId = sourceId;
        m.momentsId = momentsId;
        m.type = type;
        m.message = text;
        m.content = subject;
        m.createTime = now();
        messages.put(m.id, m);
    }

    private Map<String, Object> userInfo(User u, String signKey) {
        return obj("id", u.id, "phone", u.phone, "name", u.name, "headImg", u.headImg, "sex", u.sex,
                "introduce", u.introduce, "trade", u.trade, "job", u.job, "province", u.province, "city", u.city,
                "district", u.district, "street", u.street, "latitude", u.latitude, "longitude", u.longitude,
                "status", u.status, "signKey", signKey, "jgPushId", u.jgPushId);
    }

    private Map<String, Object> clique(Circle c, User me) {
        boolean member = me != null && memberships.contains(me.id + "/" + c.id);
        int people = 0;
        for (String key : memberships) {
            if (key.endsWith("/" + c.id)) {
                people++;
            }
        }
        return obj("id", c.id, "circleName", c.name, "countPeople", people, "status", member ? "10B" : "10A",
                "typeId", c.typeId, "isCircle", String.valueOf(member));
    }

    private Map<String, Object> dynamic(Moment m, User me) {
        User u = users.get(m.userId);
        Circle c = m.circleId == null ? null : circles.get(m.circleId);
        return obj("id", m.id, "userId", u.id, "userName", u.name, "headImg", u.headImg, "phone", u.phone,
                "job", u.job, "trade", u.trade, "circleId", m.circleId, "circleName", c == null ? null : c.name,
                "text", m.text, "pictureUrl1", m.pics[0], "pictureUrl2", m.pics[1], "pictureUrl3", m.pics[2],
                "pictureUrl4", m.pics[3], "createTime", m.createTime,
                "endorseCount", String.valueOf(count(praises, x -> x.momentsId.equals(m.id))),
                "replyCount", String.valueOf(count(replies.values(), r -> r.momentsId.equals(m.id))),
                "isEndorse", String.valueOf(me != null && count(praises,
                        x -> x.momentsId.equals(m.id) && x.userId.equals(me.id)) > 0));
    }

    private static <T> List<T> newest(Iterable<T> all, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T t : all) {
            if (keep.test(t)) {
                out.add(t);
            }
        }
        Collections.reverse(out);
        return out;
    }

    private static <T> int count(Iterable<T> all, Predicate<T> keep) {
        int n = 0;
        for (T t : all) {
            if (keep.test(t)) {
                n++;
            }
        }
        return n;
    }

    /** {records, total} for page pageCount (from 1) of pageSize items (default 10). */
    private static <T> Map<String, Object> page(List<T> all, Map<String, String> p, Function<T, Object> render) {
        int pageCount = Math.max(1, toInt(p.get("pageCount"), 1));
        int pageSize = toInt(p.get("pageSize"), 10);
        if (pageSize < 1) {
            pageSize = 10;
        }
        long from = Math.min((long) (pageCount - 1) * pageSize, all.size());
        long to = Math.min(from + pageSize, all.size());
        List<Object> records = new ArrayList<>();
        for (T t : all.subList((int) from, (int) to)) {
            records.add(render.apply(t));
        }
        return obj("records", records, "total", all.size());
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String pick(Map<String, String> p, String key, String old) {
        return blank(p.get(key)) ? old : p.get(key).trim();
    }

    private static String required(Map<String, String> p, String key, String message) {
        if (blank(p.get(key))) {
            throw new ApiError(400, message);
        }
        return p.get(key).trim();
    }

    private static int toInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
