/*
 * Serves the notice board routes from the shared Store. Likes, reads, comments and shares are kept
 * in separate collections keyed by announcementId, and announcement() rebuilds each reply by
 * counting those collections and checking the caller's like through mark(). Targets and top
 * performers add up the team's sprayingActivities, with the team from LandingRoutes.team, whose
 * startTime falls inside a LandingRoutes.period window, start included and end excluded. Device
 * registration first removes every stored device with the same pushToken, so afterwards one device
 * record holds that token.
 */
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import server.HttpError;
import server.Request;
import server.Routes;
import server.StandInServer;
import server.Store;

/**
 * Notice board part of the REST server stand-in: the notice board's targets (api/notice-boards/{id},
 * achieved figures summed from the team's sprayings for the season, month cycle and day) and top
 * performers (ranked on those sprayings), the announcements (api/top-announcements, newest first,
 * paged, with their like, comment and share counts) and their comments, likes, reads and shares,
 * the help videos (api/helpContents), and the devices push notifications go to (registered at
 * landing, unregistered at logout, by push token).
 */
public class NoticeRoutes implements Routes {

    /** Aurbus targets are in litres sprayed, Falcon targets in acres sprayed. */
    private static final String[][] PRODUCTS = {{"Aurbus", "sprayedLitres"}, {"Falcon", "sprayedAcres"}};

    @Override
    public void register(StandInServer server) {
        Store store = server.store();

        server.post("api/device-registration", req -> {
            JsonObject device = req.jsonObject();
            store.find("devices", d -> Objects.equals(Store.str(d, "pushToken"), Store.str(device, "pushToken")))
                    .forEach(d -> store.remove("devices", Store.lng(d, "serverId")));
            device.addProperty("employeeId", req.employeeId());
            store.add("devices", device);
            return null;
        });
        server.post("api/unregister-device-mapping", req -> {
            String token = Store.str(req.jsonObject(), "pushToken");
            List<JsonObject> devices = store.find("devices", d -> Objects.equals(Store.str(d, "pushToken"), token));
            if (devices.isEmpty()) {
                throw new HttpError(404, "no device with this push token");
            }
            devices.forEach(d -> store.remove("devices", Store.lng(d, "serverId")));
            return null;
        });

        server.get("api/notice-boards/top-performer", req -> topPerformers(store, req.queryLong("employeeId")));
        server.get("api/notice-boards/{employeeId}", req -> targets(store, req.pathLong("employeeId")));

        server.post("api/top-announcements", req -> {
            JsonObject search = req.jsonObject();
            Long employeeId = Store.lng(search, "employeeId");
            List<JsonObject> all = store.all("announcements");
            all.sort(Comparator.comparing((JsonObject a) -> Store.lng(a, "startTime")).reversed());
            Long limit = Store.lng(search, "limit");
            Long page = Store.lng(search, "pageNumber");
            JsonArray result = new JsonArray();
            for (JsonObject a : Store.page(all, page == null ? 0 : page.intValue(), limit == null ? 0 : limit.intValue())) {
                result.add(announcement(store, a, employeeId));
            }
            return result;
        });

        server.get("api/comments/{id}", req -> {
            long id = announcementRecord(store, req.pathLong("id")).get("serverId").getAsLong();
            List<JsonObject> comments = store.find("announcementComments", c -> Store.lng(c, "announcementId") == id);
            comments.sort(Comparator.comparing((JsonObject c) -> Store.lng(c, "commentTimestamp")).reversed());
            JsonArray result = new JsonArray();
            int limit = Integer.parseInt(req.query("limit"));
            for (JsonObject c : Store.page(comments, Integer.parseInt(req.query("pageNumber")), limit)) {
                result.add(comment(store, c));
            }
            return result;
        });

        server.post("api/comment", req -> {
            JsonObject announcement = announcementRecord(store, req.queryLong("announcementId"));
            String text = req.query("comments");
            if (text == null || text.trim().isEmpty()) {
                throw new HttpError(400, "comments missing");
            }
            JsonObject c = new JsonObject();
            c.addProperty("announcementId", Store.lng(announcement, "serverId"));
            c.addProperty("employeeId", req.queryLong("employeeId"));
            c.addProperty("comment", text);
            c.addProperty("commentTimestamp", System.currentTimeMillis());
            store.add("announcementComments", c);
            JsonObject result = comment(store, c);
            result.add("topAnnoucementDTO", announcement(store, announcement, req.queryLong("employeeId")));
            return result;
        });

        // A like by an employee who already likes the announcement takes the like back.
        server.post("api/like", req -> {
            JsonObject announcement = announcementRecord(store, req.queryLong("announcementId"));
            Long employeeId = req.queryLong("employeeId");
            JsonObject like = mark(store, "announcementLikes", announcement, employeeId);
            if (like == null) {
                store.add("announcementLikes", byEmployee(announcement, employeeId));
            } else {
                store.remove("announcementLikes", Store.lng(like, "serverId"));
            }
            return wrapped(store, announcement, employeeId);
        });

        server.post("api/read", req -> {
            JsonObject announcement = announcementRecord(store, req.queryLong("announcementId"));
            Long employeeId = req.queryLong("employeeId");
            if (mark(store, "announcementReads", announcement, employeeId) == null) {
                store.add("announcementReads", byEmployee(announcement, employeeId));
            }
            return new JsonObject();
        });

        server.post("api/share", req -> {
            JsonObject announcement = announcementRecord(store, req.queryLong("announcementId"));
            store.add("announcementShares", byEmployee(announcement, req.queryLong("employeeId")));
            return wrapped(store, announcement, req.queryLong("employeeId"));
        });

        // Videos are kept as paths on this server; the app gets them as URLs.
        server.get("api/helpContents", req -> {
            JsonArray result = new JsonArray();
            for (JsonObject video : store.all("helpVideos")) {
                JsonObject dto = video.deepCopy();
                dto.addProperty("videoURL", "http://" + req.header("Host") + "/" + Store.str(video, "videoPath"));
                dto.remove("videoPath");
                result.add(dto);
            }
            return result;
        });
    }

    private static JsonObject announcementRecord(Store store, Long id) {
        JsonObject a = id == null ? null : store.get("announcements", id);
        if (a == null) {
            throw new HttpError(404, "no announcement " + id);
        }
        return a;
    }

    private static JsonObject byEmployee(JsonObject announcement, Long employeeId) {
        JsonObject o = new JsonObject();
        o.addProperty("announcementId", Store.lng(announcement, "serverId"));
        o.addProperty("employeeId", employeeId);
        return o;
    }

    /** The employee's like (or read) of the announcement, or null. */
    private static JsonObject mark(Store store, String collection, JsonObject announcement, Long employeeId) {
        List<JsonObject> marks = store.find(collection, m -> Store.lng(m, "announcementId").equals(Store.lng(announcement, "serverId"))
                && String.valueOf(employeeId).equals(Store.str(m, "employeeId")));
        return marks.isEmpty() ? null : marks.get(0);
    }

    private static long count(Store store, String collection, JsonObject announcement) {
        return store.find(collection, m -> Store.lng(m, "announcementId").equals(Store.lng(announcement, "serverId"))).size();
    }

    /** An announcement as WeNotification reads it, its counts and the caller's like taken from the store. */
    private static JsonObject announcement(Store store, JsonObject a, Long employeeId) {
        JsonObject dto = a.deepCopy();
        dto.remove("serverId");
        dto.addProperty("id", Store.lng(a, "serverId"));
        dto.addProperty("likeCount", count(store, "announcementLikes", a));
        dto.addProperty("commentCount", count(store, "announcementComments", a));
        dto.addProperty("sharedCount", count(store, "announcementShares", a));
        dto.addProperty("liked", mark(store, "announcementLikes", a, employeeId) != null);
        return dto;
    }

    /** WeLike and WeShare: the announcement as it now stands, under topAnnoucementDTO. */
    private static JsonObject wrapped(Store store, JsonObject a, Long employeeId) {
        JsonObject o = new JsonObject();
        o.add("topAnnoucementDTO", announcement(store, a, employeeId));
        return o;
    }

    private static JsonObject comment(Store store, JsonObject c) {
        JsonObject dto = new JsonObject();
        dto.addProperty("comment", Store.str(c, "comment"));
        dto.addProperty("commentTimestamp", Store.lng(c, "commentTimestamp"));
        JsonObject employee = Store.lng(c, "employeeId") == null ? null : store.get("employees", Store.lng(c, "employeeId"));
        if (employee != null) {
            dto.add("employeeDTO", store.employeeDto(employee));
        }
        return dto;
    }

    private static List<JsonObject> teamSprayings(Store store, long employeeId, long[] period) {
        Set<Long> team = LandingRoutes.team(store, employeeId);
        return store.find("sprayingActivities", s -> team.contains(Store.lng(s, "employeeId"))
                && Store.lng(s, "startTime") != null && Store.lng(s, "startTime") >= period[0] && Store.lng(s, "startTime") < period[1]);
    }

    /** The employee's targets ("noticeTargets") with what the team achieved in each period. */
    static JsonObject targets(Store store, long employeeId) {
        long now = System.currentTimeMillis();
        JsonObject result = new JsonObject();
        for (JsonObject target : store.find("noticeTargets", t -> Store.lng(t, "employeeId") == employeeId)) {
            for (String[] product : PRODUCTS) {
                if (!product[0].equals(Store.str(target, "product"))) {
                    continue;
                }
                String[][] periods = {{"season", "YEARLY"}, {"month", "MONTHLY"}, {"day", "DAILY"}};
                for (String[] p : periods) {
                    Double goal = Store.dbl(target, p[0] + "Target");
                    if (goal == null) {
                        continue;
                    }
                    double achieved = Store.sum(teamSprayings(store, employeeId, LandingRoutes.period(store, now, p[1])), product[1]);
                    result.addProperty(p[0] + "Target" + product[0], goal);
                    result.addProperty(p[0] + "TargetAchieved" + product[0], achieved);
                    if (Store.str(target, p[0]) != null) {
                        result.addProperty(p[0], Store.str(target, p[0]));
                    }
                }
            }
        }
        return result;
    }

    /**
     * For each product, the operators, field officers and BDOs under the employee ranked on what
     * they sprayed this month cycle (an operator on their own sprayings, an FO and a BDO on their
     * team's), best three with something sprayed.
     */
    static JsonObject topPerformers(Store store, Long employeeId) {
        if (employeeId == null) {
            throw new HttpError(400, "employeeId missing");
        }
        long[] period = LandingRoutes.period(store, System.currentTimeMillis(), "MONTHLY");
        Set<Long> team = LandingRoutes.team(store, employeeId);
        List<JsonObject> sprayings = teamSprayings(store, employeeId, period);
        String[][] roles = {{"OPERATOR", "Operator"}, {"FO", "FO"}, {"BDO", "BDO"}};
        JsonObject result = new JsonObject();
        for (String[] product : PRODUCTS) {
            for (String[] role : roles) {
                Map<JsonObject, Double> scores = new HashMap<>();
                for (JsonObject e : store.find("employees", e -> role[0].equals(Store.str(e, "role")) && team.contains(Store.lng(e, "serverId")))) {
                    long id = Store.lng(e, "serverId");
                    Set<Long> own = role[0].equals("OPERATOR") ? Set.of(id) : LandingRoutes.team(store, id);
                    String field = role[0].equals("OPERATOR") ? "operatorId" : "employeeId";
                    double score = 0;
                    for (JsonObject s : sprayings) {
                        if (Store.lng(s, field) != null && own.contains(Store.lng(s, field))) {
                            Double v = Store.dbl(s, product[1]);
                            score += v == null ? 0 : v;
                        }
                    }
                    if (score > 0) {
                        scores.put(e, score);
                    }
                }
                List<JsonObject> ranked = new ArrayList<>(scores.keySet());
                ranked.sort(Comparator.comparing(scores::get).reversed());
                JsonArray list = new JsonArray();
                for (JsonObject e : ranked.subList(0, Math.min(3, ranked.size()))) {
                    list.add(store.employeeDto(e));
                }
                result.add(product[0].toLowerCase() + "TopPerformer" + role[1], list);
            }
        }
        return result;
    }
}
