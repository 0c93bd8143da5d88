/*
 * Each request is parsed into a Req, with the query decoded and the body read whole, then routed
 * while holding the server's lock. Routing tries the method and exact path first, then path
 * prefixes, a host starting with logs., paths ending in /send and, last, the trivia routes; a 404
 * follows when none answers. Handlers read and change the single db tree, whose seed session and
 * contest times are set relative to startup. Errors and raw file bytes leave the handlers as a
 * thrown Reply, and any other runtime exception becomes a 400. Strings starting with /uploads/ in
 * JSON replies are made absolute on the called host.
 */
package com.norsanix.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the servers the app calls, which cannot be had here: the question-solving REST API
 * (InstasolvApiService, its login host included), the app's own services (feedback, active tabs
 * order, analytics send, server time ping, class sessions, toggle.json app config, videos to download) and the trivia
 * SDK's REST API. It listens on 127.0.0.1 only, https on 443 and http on 80 (the ports the code's
 * URLs imply; -Dbackend.httpsPort / -Dbackend.httpPort move them), and routes by path whatever host
 * was called. The code's host names reach it through -Djdk.net.hosts.file=stubs/backend/hosts and a
 * certificate for them that the build makes (app/pom.xml, keytool).
 *
 * It starts from stubs/backend/seed.json (-Dbackend.seed) and keeps in memory what is posted, so
 * later reads return it. Classifying a question image and matching it to solved questions are done
 * plainly: on the user's and the store's subjects and chapters, and the words of the seed texts.
 */
public final class BackendServer {
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final Pattern TRIVIA_ACCESS = Pattern.compile(".*/vendors/acmelearn/v1/user/([^/]+)/access/?");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject db;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Integer> feedCursor = new HashMap<>();
    private long idCounter;
    private HttpsServer https;
    private HttpServer http;

    private BackendServer(JsonObject seed) {
        db = seed;
        long now = System.currentTimeMillis();
        for (JsonElement e : arr("sessions")) {
            JsonObject s = e.getAsJsonObject();
            long start = now + (long) (s.get("startInHours").getAsDouble() * 3_600_000L);
            s.addProperty("startTime", start);
            s.addProperty("endTime", start + (long) (s.get("durationInHours").getAsDouble() * 3_600_000L));
        }
        for (JsonElement e : db.getAsJsonObject("trivia").getAsJsonArray("contests")) {
            JsonObject c = e.getAsJsonObject();
            long start = now + c.get("startInMinutes").getAsLong() * 60_000L;
            c.addProperty("start_time", start);
            c.addProperty("show_time", start);
            c.addProperty("stream_start_at", start);
        }
        db.getAsJsonObject("trivia").add("srvUsers", new JsonObject());
        db.getAsJsonObject("trivia").add("srvTokens", new JsonObject());
        for (String k : new String[]{"feedback", "analytics", "logs", "matchFeedback"}) db.add(k, new JsonArray());
    }

    /** Starts the server from the seed file; waits up to a minute for the ports if another run holds them. */
    public static BackendServer start() throws Exception {
        String seedPath = System.getProperty("backend.seed", "stubs/backend/seed.json");
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get(seedPath))).getAsJsonObject();
        BackendServer server = new BackendServer(seed);
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        int httpsPort = Integer.getInteger("backend.httpsPort", 443);
        int httpPort = Integer.getInteger("backend.httpPort", 80);
        long deadline = System.currentTimeMillis() + 60_000;
        while (true) {
            try {
                server.https = HttpsServer.create(new InetSocketAddress(loopback, httpsPort), 0);
                try {
                    server.http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
                } catch (BindException e) {
                    server.https.stop(0);
                    throw e;
                }
                break;
            } catch (BindException e) {
                if (System.currentTimeMillis() > deadline) throw e;
                Thread.sleep(500);
            }
        }
        server.https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.https.createContext("/", server::handle);
        server.http.createContext("/", server::handle);
        server.https.start();
        server.http.start();
        return server;
    }

    private static byte[] blankPng() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(480, 240, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", out);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    public void stop() {
        https.stop(0);
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("backend stand-in listening on 127.0.0.1 (https " + Integer.getInteger("backend.httpsPort", 443)
                + ", http " + Integer.getInteger("backend.httpPort", 80) + ")");
    }

    private static SSLContext sslContext() throws Exception {
        String path = System.getProperty("backend.keystore", "app/target/backend/server.p12");
        char[] pass = System.getProperty("backend.keystorePassword", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        // The TLS classes set themselves up now, with the providers the context was made with: set up at the
        // first handshake, after Robolectric has put Conscrypt first (which lacks the binary EC curves), they
        // fail, and every later handshake in this JVM with them.
        ctx.createSSLEngine();
        return ctx;
    }

    // ---------------------------------------------------------------- request plumbing

    /** One request: method, path, decoded query, headers and body. */
    private static final class Req {
        String method, path, host, contentType;
        Map<String, String> q = new HashMap<>();
        byte[] body;
        HttpExchange ex;

        String q(String k) {
            String v = q.get(k);
            return v == null ? "" : v;
        }

        String header(String k) {
            String v = ex.getRequestHeaders().getFirst(k);
            return v == null ? "" : v.trim();
        }

        JsonObject json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** A reply; a JSON element, or raw bytes for an uploaded file. */
    private static final class Reply extends RuntimeException {
        final int status;
        final JsonElement json;
        final byte[] bytes;

        Reply(int status, JsonElement json, byte[] bytes) {
            super(null, null, false, false);
            this.status = status;
            this.json = json;
            this.bytes = bytes;
        }
    }

    private static Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return new Reply(status, o, null);
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = new Req();
            r.ex = ex;
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath();
            r.host = ex.getRequestHeaders().getFirst("Host");
            r.contentType = r.header("Content-Type");
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int i = pair.indexOf('=');
                    String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                    r.q.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
            r.body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                JsonElement out = route(r);
                reply = new Reply(200, absolute(out, r), null);
            }
        } catch (Reply x) {
            reply = x;
        } catch (RuntimeException x) {
            reply = error(400, String.valueOf(x));
        }
        byte[] bytes = reply.bytes != null ? reply.bytes : gson.toJson(reply.json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.bytes != null ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        // Large bodies (the videos) go out in 64 KB pieces at about 2 MB/s, as over a network.
        for (int off = 0; off < bytes.length; off += 65536) {
            if (off > 0) pause(30);
            ex.getResponseBody().write(bytes, off, Math.min(65536, bytes.length - off));
        }
        ex.close();
    }

    private JsonElement route(Req r) {
        String m = r.method, p = r.path;
        // The question-solving API (paths as in InstasolvApiService)
        switch (m + " " + p) {
            case "POST /user/exampleqna/login": return login(r);
            case "GET /report/": return arr("reportReasons");
            case "POST /question/report": return report(r);
            case "GET /v2/question/forUser": return page(filter("questions", q -> r.q("userId").equals(str(q, "user"))), r, false);
            case "GET /v2/answerCommunity/answerCommunityFeed": return feed(r);
            case "PUT /question/addToCommunity": return addToCommunity(r);
            case "GET /v2/question/sampleQuestionVUser": return question(first(filter("questions", q -> bool(q, "srvSample"))), "");
            case "GET /question": return question(questionById(r.q("questionId")), r.q("userId"));
            case "GET /v2/solution/userAnsweredQuestions": return page(answeredBy(r.q("userId")), r, true);
            case "POST /solution": return addSolution(r);
            case "PUT /v2/answerCommunity/changeSolutionImage": return changeSolutionImage(r);
            case "GET /v2/home/newActivityCount": return activityCount(r.q("userId"));
            case "GET /v2/answerCommunity/canAnswer": return canAnswer(r);
            case "POST /qna/v2/question/classify": return classify(r);
            case "GET /v2/answerCommunity/UnAnsweredQuestionsForUser": return unanswered(r);
            case "GET /v2/answerCommunity/getAllSolutionsForQuestionId": return allSolutions(r);
            case "PUT /qna/v1/question/matchFeedback": return matchFeedback(r);
            case "GET /qna/v1/question/matchHistory": return matchHistory(r);
            case "POST /v2/answerCommunity/updateActionStateOnSolution": return solutionAction(r);
            case "GET /qna/v3/question/getScrollCount": return obj("count", db.get("scrollCount"));
            case "POST /qna/v3/question/submit": return submit(r);
            case "GET /v2/answerCommunity/getQuestionsForPopUp": return popUp(r.q("userId"));
            case "GET /v2/home/getFilterSubjectsForUser":
            case "GET /home/getOrderedSubjectsForFilterGroup": return subjectFilter(r.q("examId"));
            case "GET /qna/search-chapter": return chapterSearch(r);
            case "GET /v2/user/newTitles": return newTitles(r.q("userId"));
            case "PUT /v2/user/updateUserAchievements": return achievementShown(r);
            case "GET /examplecorp/v1/user/activeStripNotifications": return strips(r.q("userId"));
            // The app's own services
            case "POST /mobile-app/feedback": return store("feedback", r, withToken(r).json());
            case "GET /app/misc/getActiveTabsOrder/v2": withToken(r); return db.get("activeTabsOrder");
            case "GET /mobile/toggle.json": return db.get("appConfig");
            case "GET /scheduling/onetofew/session/getUserSessionsForDuration": return obj("list", sessions(withToken(r), "onetofew"));
            case "GET /scheduling/session/getUserSessionsForDuration": return obj("sessionsInfoRes", sessions(withToken(r), "session"));
            default: break;
        }
        if (m.equals("GET") && p.startsWith("/ping/getTimeDifference/")) {
            long now = System.currentTimeMillis();
            JsonObject o = obj("serverTime", now);
            o.addProperty("timeDifference", now - Long.parseLong(p.substring(p.lastIndexOf('/') + 1)));
            return o;
        }
        if (m.equals("GET") && p.startsWith("/uploads/")) {
            byte[] file = uploads.get(p);
            // The seed's own images (never uploaded) are blank placeholders.
            if (file == null && db.toString().contains("\"" + p + "\"")) file = blankPng();
            if (file == null) throw error(404, "no such file");
            throw new Reply(200, null, file);
        }
        if (m.equals("GET") && p.startsWith("/videos/")) throw video(r);
        if (m.equals("POST") && r.host != null && r.host.startsWith("logs.")) {
            store("logs", r, JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)));
            JsonObject o = obj("message", "logged");
            o.addProperty("success_code", "200");
            return o;
        }
        if (m.equals("POST") && p.endsWith("/send")) return store("analytics", r, JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)));
        JsonElement trivia = trivia(r);
        if (trivia != null) return trivia;
        throw error(404, "no endpoint " + m + " " + p);
    }

    // ---------------------------------------------------------------- the question-solving API

    private JsonObject login(Req r) {
        String token = r.header("X-Ved-Token").isEmpty() ? r.header("x-auth-token") : r.header("X-Ved-Token");
        if (token.isEmpty()) throw error(401, "no token");
        JsonObject user = first(filter("users", u -> token.equals(str(u, "srvVedToken")) || token.equals(str(u, "srvAuthToken"))));
        if (user == null) {
            user = new JsonObject();
            user.addProperty("__v", 0);
            user.addProperty("_id", newId());
            user.addProperty("access", "User");
            user.addProperty("name", "Student");
            user.addProperty("exam", str(db, "defaultExam"));
            user.addProperty("createdAt", now());
            user.addProperty("isNewUser", true);
            user.addProperty("isAsker", false);
            user.addProperty("isCameraScreenShown", false);
            user.addProperty("questionRemaining", db.get("questionsBeforeLogin").getAsInt());
            user.addProperty("srvVedToken", token);
            user.addProperty("srvAuthToken", UUID.randomUUID().toString());
            arr("users").add(user);
        }
        JsonObject out = obj("user", publicCopy(user));
        out.addProperty("x_auth_token", str(user, "srvAuthToken"));
        return out;
    }

    private JsonObject report(Req r) {
        JsonObject q = questionById(r.q("questionId"));
        JsonArray reports = list(q, "srvReports");
        boolean already = false;
        for (JsonElement e : reports) already |= r.q("userId").equals(str(e.getAsJsonObject(), "user"));
        if (!already) {
            JsonObject rep = obj("user", r.q("userId"));
            rep.addProperty("reasons", r.q("reportIds"));
            reports.add(rep);
        }
        boolean fin = reports.size() >= db.get("finalReportCount").getAsInt()
                || r.q("userAccess").equals("Expert") || r.q("userAccess").equals("QC");
        if (fin) q.addProperty("srvRemoved", true);
        JsonObject out = obj("question", str(q, "_id"));
        out.addProperty("reportsCount", reports.size());
        out.addProperty("wasFinalReported", fin);
        out.addProperty("reportedAlready", already);
        return out;
    }

    /** Community questions of the exam, newest first, FIRST_LOAD (1) from the top, SUBSEQUENT_LOAD (2) on from the last page. */
    private JsonArray feed(Req r) {
        String user = r.q("userId");
        Set<String> subjects = csv(r.q("subjects")), chapters = csv(r.q("chapters"));
        List<JsonObject> all = filter("questions", q -> str(q, "state").equals("3") && !bool(q, "srvRemoved")
                && (r.q("examId").isEmpty() || r.q("examId").equals(str(q, "exam"))) && !reportedBy(q, user)
                && (subjects.isEmpty() || subjects.contains(str(q, "subject")))
                && (chapters.isEmpty() || chapters.contains(str(q, "chapter"))));
        all.sort(Comparator.comparing((JsonObject q) -> str(q, "createdAt")).reversed());
        int from = r.q("paginateQuestions").equals("1") ? 0 : feedCursor.getOrDefault(user, 0);
        int size = db.get("pageSize").getAsInt();
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) out.add(question(all.get(i), user));
        feedCursor.put(user, from + out.size());
        return out;
    }

    /** A user's questions (or the questions they answered), newest first, after paginateQuestionId. */
    private JsonArray page(List<JsonObject> questions, Req r, boolean answered) {
        questions.sort(Comparator.comparing((JsonObject q) -> str(q, "createdAt")).reversed());
        String after = r.q("paginateQuestionId");
        int from = 0;
        for (int i = 0; i < questions.size(); i++) if (str(questions.get(i), "_id").equals(after)) from = i + 1;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(questions.size(), from + db.get("pageSize").getAsInt()); i++) {
            JsonObject q = question(questions.get(i), r.q("userId"));
            if (answered) {
                JsonObject mine = first(solutionsOf(str(q, "_id"), s -> r.q("userId").equals(str(s, "user"))));
                q.addProperty("newUpvoteCount", num(mine, "srvUnseenUp"));
                q.addProperty("newHelpfulCount", num(mine, "srvUnseenHelpful"));
            }
            out.add(q);
        }
        return out;
    }

    private List<JsonObject> answeredBy(String user) {
        Set<String> ids = new HashSet<>();
        for (JsonObject s : filter("solutions", s -> user.equals(str(s, "user")))) ids.add(str(s, "question"));
        return filter("questions", q -> ids.contains(str(q, "_id")));
    }

    private JsonObject addToCommunity(Req r) {
        JsonObject q = questionById(r.q("questionId"));
        q.addProperty("state", 3);
        q.addProperty("open_time", now());
        q.addProperty("updatedAt", now());
        return question(q, str(q, "user"));
    }

    private JsonObject addSolution(Req r) {
        JsonObject q = questionById(r.q("questionId"));
        JsonObject user = userById(r.q("userId"));
        if (!canAnswer(q, str(user, "_id"))) throw error(403, "cannot answer this question");
        JsonObject s = new JsonObject();
        s.addProperty("__v", 0);
        s.addProperty("_id", newId());
        s.addProperty("question", str(q, "_id"));
        s.addProperty("user", str(user, "_id"));
        s.addProperty("solution_url", saveUpload(r));
        s.addProperty("state", 1);
        s.addProperty("createdAt", now());
        s.addProperty("updatedAt", now());
        arr("solutions").add(s);
        q.addProperty("newAnswerCount", num(q, "newAnswerCount") + 1);
        return solution(s, str(user, "_id"));
    }

    private JsonObject changeSolutionImage(Req r) {
        JsonObject s = byId("solutions", r.q("solutionId"));
        if (!r.q("userId").equals(str(s, "user"))) throw error(403, "not your answer");
        s.addProperty("solution_url", saveUpload(r));
        s.addProperty("updatedAt", now());
        return solution(s, r.q("userId"));
    }

    private JsonObject activityCount(String user) {
        int questions = filter("questions", q -> user.equals(str(q, "user")) && num(q, "newAnswerCount") > 0).size();
        int answers = filter("solutions", s -> user.equals(str(s, "user"))
                && num(s, "srvUnseenUp") + num(s, "srvUnseenHelpful") > 0).size();
        JsonObject o = obj("UnReadPreviousQuestionsCount", questions);
        o.addProperty("UnReadMyAnswersQuestionsCount", answers);
        return o;
    }

    private JsonObject canAnswer(Req r) {
        return obj("canAnswer", canAnswer(questionById(r.q("questionId")), r.q("userId")));
    }

    /** Anyone but the asker may answer until the asker marks a solution (state PARENT_MARKED, 8). */
    private boolean canAnswer(JsonObject q, String user) {
        return !user.equals(str(q, "user")) && !str(q, "state").equals("8") && !bool(q, "srvRemoved");
    }

    /** Stores the question image and predicts its subject and chapters from what this user and everyone asked. */
    private JsonObject classify(Req r) {
        JsonObject user = userById(r.q("userId"));
        JsonObject q = new JsonObject();
        q.addProperty("_id", newId());
        q.addProperty("createdAt", now());
        q.addProperty("updatedAt", now());
        q.addProperty("crop_url", saveUpload(r));
        q.addProperty("state", 1);
        q.add("sub_exams", new JsonArray());
        q.addProperty("exam", str(user, "exam"));
        q.addProperty("user", str(user, "_id"));
        arr("questions").add(q);
        List<JsonObject> subjects = filter("subjects", s -> list(s, "srvExams").contains(user.get("exam")));
        subjects.sort(Comparator.comparingInt((JsonObject s) -> filter("questions", x -> str(s, "_id").equals(str(x, "subject"))
                && str(user, "_id").equals(str(x, "user"))).size() * 1000 + count("subject", str(s, "_id"))).reversed());
        JsonObject out = obj("questionId", str(q, "_id"));
        JsonArray topics = new JsonArray();
        if (!subjects.isEmpty()) {
            JsonObject subject = subjects.get(0);
            out.add("predictedSubject", publicCopy(subject));
            List<JsonObject> chapters = filter("chapters", c -> str(subject, "_id").equals(str(c, "srvSubject")));
            chapters.sort(Comparator.comparingInt((JsonObject c) -> count("chapter", str(c, "_id"))).reversed());
            for (JsonObject c : chapters.subList(0, Math.min(5, chapters.size()))) {
                JsonObject t = obj("_id", str(c, "_id"));
                t.addProperty("name", str(c, "name"));
                t.add("subject", publicCopy(subject));
                topics.add(t);
            }
        }
        out.add("suggestedChapters", topics);
        return out;
    }

    private JsonArray unanswered(Req r) {
        JsonObject asked = questionById(r.q("questionId"));
        List<JsonObject> open = openQuestions(r.q("userId"), q -> !str(q, "_id").equals(str(asked, "_id")));
        open.sort(Comparator.comparingInt((JsonObject q) -> str(q, "subject").equals(str(asked, "subject")) ? 0 : 1));
        JsonArray out = new JsonArray();
        for (JsonObject q : open) {
            JsonObject rendered = question(q, r.q("userId"));
            rendered.addProperty("questionFeedType", 3);
            out.add(rendered);
        }
        return out;
    }

    private JsonObject allSolutions(Req r) {
        JsonObject q = questionById(r.q("questionId"));
        String user = r.q("userId");
        JsonObject out = obj("question", question(q, user));
        if (user.equals(str(q, "user"))) q.addProperty("newAnswerCount", 0);
        JsonArray list = new JsonArray();
        for (JsonObject s : solutionsOf(str(q, "_id"), s -> true)) {
            list.add(solution(s, user));
            if (user.equals(str(s, "user"))) {
                out.getAsJsonObject("question").addProperty("newUpvoteCount", num(s, "srvUnseenUp"));
                out.getAsJsonObject("question").addProperty("newHelpfulCount", num(s, "srvUnseenHelpful"));
                s.addProperty("srvUnseenUp", 0);
                s.addProperty("srvUnseenHelpful", 0);
            }
        }
        out.add("solutionsList", list);
        return out;
    }

    /** Feedback 1 on a match marks it the asked question's parent; the reply says whether a parent is marked. */
    private JsonObject matchFeedback(Req r) {
        JsonObject body = r.json();
        JsonObject asked = questionById(str(body, "question"));
        store("matchFeedback", r, body);
        list(asked, "srvFeedback").add(body);
        if (body.get("feedback").getAsInt() == 1 && str(asked, "parent").isEmpty()) {
            asked.addProperty("parent", str(body, "match"));
            asked.addProperty("state", 8);
        }
        return obj("done", !str(asked, "parent").isEmpty());
    }

    private JsonObject matchHistory(Req r) {
        JsonObject asked = questionById(r.q("questionId"));
        return matchResponse(asked, list(asked, "srvMatches"), r.q("bestResult").equals("true"));
    }

    /** 1 upvote and 2 downvote toggle (one vote per user); 3 helpful and 4 not helpful are the asker's. */
    private JsonObject solutionAction(Req r) {
        JsonObject s = byId("solutions", r.q("solutionId"));
        String user = r.q("userId");
        int type = Integer.parseInt(r.q("type"));
        if (type == 1 || type == 2) {
            JsonObject votes = map(s, "srvVotes");
            boolean same = votes.has(user) && votes.get(user).getAsInt() == type;
            if (same) votes.remove(user);
            else votes.addProperty(user, type);
            if (type == 1 && !same && !user.equals(str(s, "user"))) s.addProperty("srvUnseenUp", num(s, "srvUnseenUp") + 1);
        } else if (type == 3 || type == 4) {
            if (!user.equals(str(questionById(str(s, "question")), "user"))) throw error(403, "only the asker rates answers");
            s.addProperty("srvMark", type);
            if (type == 3) s.addProperty("srvUnseenHelpful", num(s, "srvUnseenHelpful") + 1);
        } else {
            throw error(400, "unknown action type " + type);
        }
        return solution(s, user);
    }

    /** Sets the asked question's subject and chapter and matches it to solved questions of the same subject. */
    private JsonObject submit(Req r) {
        JsonObject body = r.json();
        JsonObject asked = questionById(str(body, "questionId"));
        boolean sample = bool(body, "isDummyResponse");
        if (!sample) {
            if (!str(body, "subjectId").isEmpty()) asked.addProperty("subject", str(body, "subjectId"));
            if (!str(body, "chapterId").isEmpty()) asked.addProperty("chapter", str(body, "chapterId"));
            asked.addProperty("updatedAt", now());
        }
        Set<String> words = words(str(asked, "eng_text"));
        List<JsonObject> candidates = filter("questions", q -> !q.equals(asked) && !bool(q, "srvRemoved")
                && str(q, "subject").equals(str(asked, "subject")) && !solutionsOf(str(q, "_id"), s -> true).isEmpty());
        JsonArray matches = new JsonArray();
        for (JsonObject c : candidates) {
            Set<String> common = words(str(c, "eng_text"));
            int total = Math.max(1, words.size());
            common.retainAll(words);
            int score = (str(c, "chapter").equals(str(asked, "chapter")) ? 50 : 0) + 50 * common.size() / total;
            JsonObject m = obj("match", str(c, "_id"));
            m.addProperty("score", score);
            m.addProperty("exact", !words.isEmpty() && common.size() == words.size());
            matches.add(m);
        }
        List<JsonElement> sorted = new ArrayList<>();
        matches.forEach(sorted::add);
        sorted.sort(Comparator.comparingInt((JsonElement m) -> m.getAsJsonObject().get("score").getAsInt()).reversed());
        JsonArray kept = new JsonArray();
        sorted.stream().limit(db.get("pageSize").getAsInt()).forEach(kept::add);
        if (!sample) {
            asked.add("srvMatches", kept);
            asked.addProperty("matchCount", kept.size());
            JsonObject user = userById(str(asked, "user"));
            user.addProperty("isAsker", true);
        }
        return matchResponse(asked, kept, false);
    }

    private JsonObject matchResponse(JsonObject asked, JsonArray matchList, boolean best) {
        JsonArray ugc = new JsonArray(), cb = new JsonArray();
        JsonObject closest = null;
        for (JsonElement e : matchList) {
            JsonObject m = e.getAsJsonObject();
            JsonObject q = questionById(str(m, "match"));
            Integer feedback = null;
            for (JsonElement f : list(asked, "srvFeedback")) {
                if (str(f.getAsJsonObject(), "match").equals(str(q, "_id"))) feedback = f.getAsJsonObject().get("feedback").getAsInt();
            }
            if (best && feedback != null && feedback < 0) continue;
            JsonObject sq = publicCopy(q);
            sq.add("user", publicCopy(userById(str(q, "user"))));
            sq.addProperty("subject_name", str(byId("subjects", str(q, "subject")), "name"));
            JsonObject s = bestSolution(str(q, "_id"));
            JsonObject sol = obj("_id", str(s, "_id"));
            sol.addProperty("solution_url", str(s, "solution_url"));
            sq.add("solution", sol);
            if (!str(s, "video_solution_url").isEmpty()) {
                JsonObject video = obj("video_url", str(s, "video_solution_url"));
                video.addProperty("thumbnail_url", str(s, "video_thumbnail_url"));
                sq.add("video_solution", video);
            }
            sq.addProperty("group", str(q, "parent").isEmpty() ? str(q, "_id") : str(q, "parent"));
            sq.addProperty("cb", bool(q, "srvBank"));
            sq.addProperty("origin", bool(q, "srvBank") ? "CB" : "UGC");
            sq.addProperty("isFeedbackGiven", feedback != null);
            sq.addProperty("shouldShowGivenFeedback", feedback != null);
            sq.addProperty("isFeedbackNegative", feedback != null && feedback < 0);
            boolean exact = m.get("exact").getAsBoolean();
            JsonObject resp = obj("question", sq);
            resp.addProperty("matchType", exact ? "EXACT_MATCH_WITH_BEST_SOLUTION" : "RELATIVE_MATCH_WITH_BEST_SOLUTION");
            resp.addProperty("statisfied", m.get("score").getAsInt());
            resp.addProperty("isExactMatch", exact);
            (bool(q, "srvBank") ? cb : ugc).add(resp);
            if (closest == null) closest = obj("crop_url", str(q, "crop_url"));
        }
        JsonObject out = obj("question", question(asked, str(asked, "user")));
        out.add("matches", ugc);
        out.add("cbMatches", cb);
        out.add("cb2Matches", new JsonArray());
        List<JsonObject> ncert = filter("ncert", n -> str(n, "subject").equals(str(asked, "subject")));
        ncert.sort(Comparator.comparingInt((JsonObject n) -> str(n, "srvChapter").equals(str(asked, "chapter")) ? 0 : 1));
        out.add("ncert_match", ncert.isEmpty() ? JsonNull.INSTANCE : publicCopy(ncert.get(0)));
        JsonArray relevant = new JsonArray();
        for (JsonObject n : ncert.subList(Math.min(1, ncert.size()), ncert.size())) relevant.add(publicCopy(n));
        out.add("relevantMatches", relevant);
        JsonObject meta = obj("searchBucket", cb.size() > 0 && ugc.size() > 0 ? "CB_AND_UGC" : cb.size() > 0 ? "CB" : "UGC");
        JsonObject cbMeta = obj("totalMatchesProcessed", cb.size());
        cbMeta.addProperty("totalMatchesSent", cb.size());
        JsonObject ugcMeta = obj("totalMatchesProcessed", ugc.size());
        ugcMeta.addProperty("totalMatchesSent", ugc.size());
        meta.add("cb", cbMeta);
        meta.add("ugc", ugcMeta);
        meta.addProperty("textLength", str(asked, "eng_text").length());
        out.add("eventMeta", meta);
        out.add("closeMatch", closest == null ? JsonNull.INSTANCE : closest);
        return out;
    }

    private JsonArray popUp(String user) {
        JsonArray out = new JsonArray();
        for (JsonObject q : openQuestions(user, q -> true)) {
            if (out.size() == 3) break;
            JsonObject o = obj("_id", str(q, "_id"));
            o.addProperty("crop_url", str(q, "crop_url"));
            o.add("user", publicCopy(userById(str(q, "user"))));
            out.add(o);
        }
        return out;
    }

    /** The exam's subjects, most asked first; the first four are viewLess. */
    private JsonObject subjectFilter(String exam) {
        List<JsonObject> subjects = filter("subjects", s -> list(s, "srvExams").contains(new JsonPrimitive(exam)));
        subjects.sort(Comparator.comparingInt((JsonObject s) -> count("subject", str(s, "_id"))).reversed());
        JsonArray less = new JsonArray(), more = new JsonArray();
        for (int i = 0; i < subjects.size(); i++) (i < 4 ? less : more).add(publicCopy(subjects.get(i)));
        JsonObject out = obj("viewLess", less);
        out.add("viewMore", more);
        return out;
    }

    private JsonArray chapterSearch(Req r) {
        String term = r.q("term").toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonObject c : filter("chapters", c -> str(c, "name").toLowerCase(Locale.ROOT).contains(term))) {
            JsonObject subject = byId("subjects", str(c, "srvSubject"));
            if (!r.q("subjectId").isEmpty() && !r.q("subjectId").equals(str(subject, "_id"))) continue;
            if (!list(subject, "srvExams").contains(new JsonPrimitive(r.q("examId")))) continue;
            JsonObject o = obj("_id", str(c, "_id"));
            o.addProperty("name", str(c, "name"));
            out.add(o);
        }
        return out;
    }

    /** Titles with the user's progress on their metric (answers given, upvotes or helpful marks received). */
    private JsonObject newTitles(String user) {
        JsonObject u = userById(user);
        List<JsonObject> mine = filter("solutions", s -> user.equals(str(s, "user")));
        Map<String, Integer> metric = new HashMap<>();
        metric.put("answers", mine.size());
        int up = 0, helpful = 0;
        for (JsonObject s : mine) {
            for (Map.Entry<String, JsonElement> v : map(s, "srvVotes").entrySet()) if (v.getValue().getAsInt() == 1) up++;
            if (num(s, "srvMark") == 3) helpful++;
        }
        metric.put("upvotes", up);
        metric.put("helpful", helpful);
        JsonArray completed = new JsonArray(), fresh = new JsonArray(), notNotified = new JsonArray();
        for (JsonObject t : filter("titles", t -> true)) {
            int steps = t.get("task_steps").getAsInt(), done = Math.min(steps, metric.getOrDefault(str(t, "srvMetric"), 0));
            if (done < steps) continue;
            completed.add(str(t, "_id"));
            if (list(u, "srvShownTitles").contains(t.get("_id"))) continue;
            JsonObject item = publicCopy(t);
            item.addProperty("title_status", 2);
            item.addProperty("task_completed_steps", done);
            fresh.add(item);
            notNotified.add(str(t, "_id"));
        }
        JsonObject out = obj("completed_achievements", completed);
        out.add("new_achievements", fresh);
        out.add("not_notified_achievements", notNotified);
        return out;
    }

    private JsonObject achievementShown(Req r) {
        JsonArray shown = list(userById(r.q("userId")), "srvShownTitles");
        byId("titles", r.q("titleId"));
        if (!shown.contains(new JsonPrimitive(r.q("titleId")))) shown.add(r.q("titleId"));
        JsonObject out = obj("success", true);
        out.addProperty("titleId", r.q("titleId"));
        return out;
    }

    /** Strips for what the user has not seen: new answers to their questions (1), upvotes (2) and helpful marks (3) on their answers. */
    private JsonArray strips(String user) {
        JsonArray out = new JsonArray();
        List<JsonObject> answered = filter("questions", q -> user.equals(str(q, "user")) && num(q, "newAnswerCount") > 0);
        int answers = 0;
        JsonArray ids = new JsonArray(), images = new JsonArray();
        for (JsonObject q : answered) {
            answers += num(q, "newAnswerCount");
            ids.add(str(q, "_id"));
            for (JsonObject s : solutionsOf(str(q, "_id"), s -> true)) {
                String avatar = str(userById(str(s, "user")), "avatar_url");
                if (!avatar.isEmpty()) images.add(avatar);
            }
        }
        if (answers > 0) out.add(strip(answers, answers + (answers == 1 ? " new answer" : " new answers"), "to your doubts", images, 1, ids));
        for (int type = 2; type <= 3; type++) {
            String key = type == 2 ? "srvUnseenUp" : "srvUnseenHelpful";
            int n = 0;
            JsonArray qs = new JsonArray();
            for (JsonObject s : filter("solutions", s -> user.equals(str(s, "user")) && num(s, key) > 0)) {
                n += num(s, key);
                qs.add(str(s, "question"));
            }
            String title = type == 2 ? n + (n == 1 ? " new upvote" : " new upvotes") : n + (n == 1 ? " student" : " students") + " found it helpful";
            if (n > 0) out.add(strip(n, title, "on your answers", new JsonArray(), type, qs));
        }
        return out;
    }

    private JsonObject strip(int count, String title, String desc, JsonArray images, int type, JsonArray ids) {
        JsonObject o = obj("count", count);
        if (images.size() == 0) images.add("/uploads/avatar.png"); // the app shows the first image of every strip
        o.addProperty("title", title);
        o.addProperty("desc", desc);
        o.add("imageUrls", images);
        o.addProperty("notificationType", type);
        o.add("questionIds", ids);
        return o;
    }

    // ---------------------------------------------------------------- the app's own services

    private Req withToken(Req r) {
        if (r.header("X-Ved-Token").isEmpty()) throw error(401, "X-Ved-Token missing");
        return r;
    }

    private JsonArray sessions(Req r, String kind) {
        long from = Long.parseLong(r.q("startTime")), to = Long.parseLong(r.q("endTime"));
        List<JsonObject> found = filter("sessions", s -> kind.equals(str(s, "srvKind")) && r.q("userId").equals(str(s, "srvUser"))
                && s.get("startTime").getAsLong() >= from && s.get("startTime").getAsLong() <= to);
        found.sort(Comparator.comparingLong((JsonObject s) -> s.get("startTime").getAsLong()));
        int start = r.q("start").isEmpty() ? 0 : Integer.parseInt(r.q("start"));
        int size = r.q("size").isEmpty() ? found.size() : Integer.parseInt(r.q("size"));
        JsonArray out = new JsonArray();
        for (int i = start; i < Math.min(found.size(), start + size); i++) out.add(publicCopy(found.get(i)));
        return out;
    }

    private JsonObject store(String list, Req r, JsonElement body) {
        JsonObject entry = obj("receivedAt", now());
        entry.addProperty("path", r.path);
        entry.add("query", gson.toJsonTree(r.q));
        entry.add("body", body);
        arr(list).add(entry);
        return obj("success", true);
    }

    // ---------------------------------------------------------------- the trivia SDK's REST API

    private JsonElement trivia(Req r) {
        JsonObject t = db.getAsJsonObject("trivia");
        JsonObject users = t.getAsJsonObject("srvUsers"), tokens = t.getAsJsonObject("srvTokens");
        String p = r.path;
        Matcher access = TRIVIA_ACCESS.matcher(p);
        if (r.method.equals("POST") && access.matches()) {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(r.body, StandardCharsets.UTF_8).split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) form.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
            String uid = URLDecoder.decode(access.group(1), StandardCharsets.UTF_8);
            JsonObject u = users.has(uid) ? users.getAsJsonObject(uid) : obj("user_id", uid);
            u.addProperty("username", form.get("username"));
            u.addProperty("full_name", form.get("username"));
            u.addProperty("avatar", form.get("avatar"));
            if (!u.has("lives")) u.addProperty("lives", t.get("startingCoins").getAsInt());
            users.add(uid, u);
            return obj("data", newTriviaToken(tokens, uid));
        }
        if (r.method.equals("POST") && p.endsWith("/user/refresh_token/")) {
            JsonObject body = r.json();
            String old = str(body, "old_token").replaceFirst("^Bearer ", "");
            if (!tokens.has(old)) throw error(401, "unknown token");
            String uid = tokens.get(old).getAsString();
            tokens.remove(old);
            JsonObject out = obj("access_token", newTriviaToken(tokens, uid));
            out.addProperty("refresh_token", UUID.randomUUID().toString());
            out.addProperty("sign_up", false);
            out.addProperty("token_type", 1);
            return out;
        }
        if (!r.method.equals("GET")) return null;
        if (p.endsWith("/contests/all_contest/")) {
            JsonArray out = new JsonArray();
            for (JsonElement c : t.getAsJsonArray("contests")) out.add(contest(c.getAsJsonObject()));
            return out;
        }
        if (p.endsWith("/vendors/acmelearn/v1/contest/")) {
            JsonObject next = null;
            for (JsonElement e : t.getAsJsonArray("contests")) {
                JsonObject c = e.getAsJsonObject();
                if (bool(c, "is_active") && (next == null || c.get("start_time").getAsLong() < next.get("start_time").getAsLong())) next = c;
            }
            if (next == null) throw error(404, "no contest");
            return contest(next);
        }
        if (p.endsWith("/user/me-profile/")) return users.get(triviaUser(tokens, r.header("Authorization")));
        if (p.endsWith("/v1/external/profile/")) {
            return obj("current_coin_balance", users.getAsJsonObject(triviaUser(tokens, r.header("x-auth-token"))).get("lives"));
        }
        return null;
    }

    private static String newTriviaToken(JsonObject tokens, String uid) {
        String token = UUID.randomUUID().toString();
        tokens.addProperty(token, uid);
        return token;
    }

    private static String triviaUser(JsonObject tokens, String header) {
        String token = header.replaceFirst("^Bearer ", "");
        if (!tokens.has(token)) throw error(401, "unknown token");
        return tokens.get(token).getAsString();
    }

    private JsonObject contest(JsonObject c) {
        JsonObject o = publicCopy(c);
        long now = System.currentTimeMillis();
        o.remove("startInMinutes");
        o.addProperty("current_time", now);
        o.addProperty("start_after", c.get("start_time").getAsLong() - now);
        o.addProperty("stream_start_after", c.get("start_time").getAsLong() - now);
        return o;
    }

    // ---------------------------------------------------------------- rendering and store helpers

    /** A stored question as the app reads it: user, subject, exam and chapter objects, solution count and ids. */
    private JsonObject question(JsonObject q, String viewer) {
        if (q == null) throw error(404, "no such question");
        JsonObject o = publicCopy(q);
        o.add("user", publicCopy(userById(str(q, "user"))));
        o.add("subjectObject", ref("subjects", str(q, "subject")));
        o.add("examObject", ref("exams", str(q, "exam")));
        o.add("chapterObject", ref("chapters", str(q, "chapter")));
        o.addProperty("subject_name", o.get("subjectObject").isJsonNull() ? null : str(o.getAsJsonObject("subjectObject"), "name"));
        List<JsonObject> solutions = solutionsOf(str(q, "_id"), s -> true);
        JsonArray ids = new JsonArray();
        boolean answered = false;
        for (JsonObject s : solutions) {
            ids.add(str(s, "_id"));
            answered |= viewer.equals(str(s, "user"));
        }
        o.add("solutions", ids);
        o.addProperty("solution_count", solutions.size());
        o.addProperty("solution", solutions.isEmpty() ? null : str(bestSolution(str(q, "_id")), "solution_url"));
        o.addProperty("hasUserAnswered", answered);
        o.addProperty("questionFeedType", solutions.isEmpty() ? 2 : 1);
        if (!o.has("points")) o.addProperty("points", 50);
        return o;
    }

    /** A stored solution as the viewer sees it: votes, the asker's mark and the viewer's row type (1 asker, 2 reader, 3 answerer, 4 algorithm). */
    private JsonObject solution(JsonObject s, String viewer) {
        JsonObject o = publicCopy(s);
        JsonObject q = questionById(str(s, "question"));
        o.add("user", publicCopy(userById(str(s, "user"))));
        o.add("questionObj", JsonNull.INSTANCE);
        JsonObject votes = map(s, "srvVotes");
        int up = 0, down = 0;
        for (Map.Entry<String, JsonElement> v : votes.entrySet()) {
            if (v.getValue().getAsInt() == 1) up++;
            else down++;
        }
        o.addProperty("upVote", up);
        o.addProperty("downVote", down);
        JsonElement vote = votes.get(viewer);
        // Only the viewer's own vote is set (true), as with helpful: the app writes a count whose vote is null
        o.add("isUpVoted", vote != null && vote.getAsInt() == 1 ? new JsonPrimitive(true) : JsonNull.INSTANCE);
        o.add("isDownVoted", vote != null && vote.getAsInt() == 2 ? new JsonPrimitive(true) : JsonNull.INSTANCE);
        int mark = num(s, "srvMark");
        o.add("helpful", mark == 3 ? new JsonPrimitive(true) : JsonNull.INSTANCE);
        o.add("notHelpful", mark == 4 ? new JsonPrimitive(true) : JsonNull.INSTANCE);
        boolean asker = viewer.equals(str(q, "user"));
        o.addProperty("canRate", asker && mark == 0);
        o.add("rating", JsonNull.INSTANCE);
        o.addProperty("solutionType", viewer.equals(str(s, "user")) ? 3 : asker ? 1 : bool(s, "srvAlgo") ? 4 : 2);
        o.addProperty("examName", str(byIdOrNull("exams", str(q, "exam")), "name"));
        return o;
    }

    private JsonObject bestSolution(String question) {
        List<JsonObject> list = solutionsOf(question, s -> true);
        list.sort(Comparator.comparingInt((JsonObject s) -> (num(s, "srvMark") == 3 ? 1000 : 0) + map(s, "srvVotes").size()).reversed());
        return list.isEmpty() ? null : list.get(0);
    }

    private List<JsonObject> solutionsOf(String question, Predicate<JsonObject> and) {
        return filter("solutions", s -> question.equals(str(s, "question")) && and.test(s));
    }

    /** Community questions with no answer yet, of other users. */
    private List<JsonObject> openQuestions(String user, Predicate<JsonObject> and) {
        List<JsonObject> out = filter("questions", q -> str(q, "state").equals("3") && !bool(q, "srvRemoved")
                && !user.equals(str(q, "user")) && solutionsOf(str(q, "_id"), s -> true).isEmpty() && and.test(q));
        out.sort(Comparator.comparing((JsonObject q) -> str(q, "createdAt")).reversed());
        return out;
    }

    private boolean reportedBy(JsonObject q, String user) {
        for (JsonElement e : list(q, "srvReports")) if (user.equals(str(e.getAsJsonObject(), "user"))) return true;
        return false;
    }

    private int count(String field, String id) {
        return filter("questions", q -> id.equals(str(q, field))).size();
    }

    private JsonElement ref(String list, String id) {
        JsonObject o = byIdOrNull(list, id);
        return o == null ? JsonNull.INSTANCE : publicCopy(o);
    }

    private JsonObject questionById(String id) {
        return byId("questions", id);
    }

    private JsonObject userById(String id) {
        return byId("users", id);
    }

    private JsonObject byId(String list, String id) {
        JsonObject o = byIdOrNull(list, id);
        if (o == null) throw error(404, "no " + list + " " + id);
        return o;
    }

    private JsonObject byIdOrNull(String list, String id) {
        return first(filter(list, o -> id.equals(str(o, "_id"))));
    }

    private List<JsonObject> filter(String list, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(list)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonArray arr(String name) {
        return db.getAsJsonArray(name);
    }

    private static JsonObject first(List<JsonObject> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** A copy without the server's own srv* keys. */
    private static JsonObject publicCopy(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().startsWith("srv")) c.add(e.getKey(), e.getValue().deepCopy());
        return c;
    }

    private static JsonArray list(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static JsonObject map(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    private static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        return o.get(key).getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    private static int num(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? 0 : o.get(key).getAsInt();
    }

    private JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, value instanceof JsonElement ? (JsonElement) value : gson.toJsonTree(value));
        return o;
    }

    private static Set<String> csv(String s) {
        Set<String> out = new HashSet<>();
        for (String part : s.split(",")) if (!part.isBlank()) out.add(part.trim());
        return out;
    }

    private static Set<String> words(String text) {
        Set<String> out = new HashSet<>();
        for (String w : text.toLowerCase(Locale.ROOT).split("[^a-z0-9]+")) if (w.length() > 2) out.add(w);
        return out;
    }

    private String newId() {
        return String.format("%012x%012x", System.currentTimeMillis(), ++idCounter);
    }

    private static String now() {
        return ISO.format(Instant.now());
    }

    /** A video of the seed's "videos" (name to size in bytes); a Range "bytes=N-" gets the rest from N. */
    private Reply video(Req r) {
        String name = r.path.substring("/videos/".length());
        JsonElement size = db.getAsJsonObject("videos").get(name);
        if (size == null) return error(404, "no such video");
        byte[] data = new byte[size.getAsInt()];
        // The bytes are a pattern of the name and position, not media content; only their count
        // comes from the seed.
        for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 31 + name.hashCode());
        Matcher range = Pattern.compile("bytes=(\\d+)-").matcher(r.header("Range"));
        if (!range.matches()) return new Reply(200, null, data);
        int from = Math.min(Integer.parseInt(range.group(1)), data.length);
        return new Reply(206, null, Arrays.copyOfRange(data, from, data.length));
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Keeps the first file part of a multipart body and returns its relative URL. */
    private String saveUpload(Req r) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.contentType);
        if (!b.find()) throw error(400, "multipart body expected");
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + b.group(1);
        for (String part : body.split(Pattern.quote(delimiter))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.substring(0, split).contains("filename=")) continue;
            String data = part.substring(split + 4, part.lastIndexOf("\r\n"));
            String path = "/uploads/" + newId();
            uploads.put(path, data.getBytes(StandardCharsets.ISO_8859_1));
            return path;
        }
        throw error(400, "no file part");
    }

    /** Relative URLs (starting with /uploads/) become absolute on the host that was called. */
    private JsonElement absolute(JsonElement e, Req r) {
        if (e == null) return JsonNull.INSTANCE;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/uploads/")) {
            return new JsonPrimitive("https://" + r.host + e.getAsString());
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(absolute(x, r));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), absolute(x.getValue(), r));
            return o;
        }
        return e;
    }
}
