/*
 * Every figure comes from summary(), which takes the team from LandingRoutes.team and counts
 * bookings by bookingCreatedDate and sprayingActivities by startTime inside a period where the
 * start is included and the end is not. The progress summary uses the posted startTime and
 * endTime, which default to 0 and Long.MAX_VALUE. The detail routes use the month cycle that
 * LandingRoutes.period finds around requestDate, or around now when no date is sent. Village lists
 * come from villages(), which keeps VILLAGE geographies whose geographyChain reaches one of the
 * employee's geographyIds.
 */
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.HttpError;
import server.Routes;
import server.StandInServer;
import server.Store;

/**
 * Performance part of the REST server stand-in, every figure counted from the store for the
 * employee and everyone under them: the metric summary for a time span (api/metric-progress-summary),
 * the team list, each row with its own month cycle's figures as its displayString, and the month
 * cycle's summary (api/performance-metric-details), the bookings created in the employee's (or the
 * given) villages by status (api/created-metric-details) and the employee's villages (api/employee-village).
 */
public class PerformanceRoutes implements Routes {

    @Override
    public void register(StandInServer server) {
        Store store = server.store();

        server.post("api/metric-progress-summary", req -> {
            JsonObject body = req.jsonObject();
            Long from = Store.lng(body, "startTime");
            Long to = Store.lng(body, "endTime");
            JsonObject wrapper = new JsonObject();
            wrapper.add("data", summary(store, employeeId(body), new long[]{from == null ? 0 : from, to == null ? Long.MAX_VALUE : to}));
            return wrapper;
        });

        server.post("api/performance-metric-details", req -> {
            JsonObject body = req.jsonObject();
            long employeeId = employeeId(body);
            Long date = Store.lng(body, "requestDate");
            long[] period = LandingRoutes.period(store, date == null ? System.currentTimeMillis() : date, "MONTHLY");
            List<JsonObject> reports = store.find("employees", e -> Long.valueOf(employeeId).equals(Store.lng(e, "reportingTo")));
            Long page = Store.lng(body, "pageNumber");
            Long limit = Store.lng(body, "limit");
            JsonArray employees = new JsonArray();
            for (JsonObject e : Store.page(reports, page == null ? 0 : page.intValue(), limit == null ? 0 : limit.intValue())) {
                JsonObject dto = store.employeeDto(e);
                List<String> figures = new ArrayList<>();
                summary(store, Store.lng(e, "serverId"), period).forEach(r -> figures.add(Store.str(r.getAsJsonObject(), "displayString")
                        + " " + Store.str(r.getAsJsonObject(), "value")));
                dto.addProperty("displayString", String.join(" | ", figures));
                employees.add(dto);
            }
            JsonObject data = new JsonObject();
            data.addProperty("title", Store.str(store.get("employees", employeeId), "fullName"));
            data.add("employeeList", employees);
            data.add("summary", summary(store, employeeId, period));
            JsonObject wrapper = new JsonObject();
            wrapper.add("data", data);
            return wrapper;
        });

        server.post("api/created-metric-details", req -> {
            JsonObject body = req.jsonObject();
            long employeeId = employeeId(body);
            Long date = Store.lng(body, "requestDate");
            long[] period = LandingRoutes.period(store, date == null ? System.currentTimeMillis() : date, "MONTHLY");
            List<Long> villages = new ArrayList<>();
            if (body.has("villageIds") && body.get("villageIds").isJsonArray()) {
                body.getAsJsonArray("villageIds").forEach(v -> villages.add(v.getAsLong()));
            }
            if (villages.isEmpty()) {
                villages(store, employeeId, null).forEach(v -> villages.add(Store.lng(v, "serverId")));
            }
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject b : store.find("bookings", b -> villages.contains(Store.lng(b, "villageId")) && within(b, "bookingCreatedDate", period))) {
                counts.merge(Store.str(b, "status"), 1, Integer::sum);
            }
            JsonArray rows = new JsonArray();
            counts.forEach((status, count) -> rows.add(row(status, count)));
            JsonObject wrapper = new JsonObject();
            wrapper.add("data", rows);
            return wrapper;
        });

        server.post("api/employee-village", req -> {
            JsonObject body = req.jsonObject();
            Long page = Store.lng(body, "pageNumber");
            Long limit = Store.lng(body, "limit");
            JsonArray elements = new JsonArray();
            for (JsonObject v : Store.page(villages(store, employeeId(body), Store.str(body, "searchString")),
                    page == null ? 0 : page.intValue(), limit == null ? 0 : limit.intValue())) {
                elements.add(v.deepCopy());
            }
            JsonObject data = new JsonObject();
            data.add("elements", elements);
            JsonObject wrapper = new JsonObject();
            wrapper.add("data", data);
            return wrapper;
        });
    }

    private static long employeeId(JsonObject body) {
        Long id = Store.lng(body, "employeeId");
        if (id == null) {
            throw new HttpError(400, "employeeId missing");
        }
        return id;
    }

    private static boolean within(JsonObject record, String field, long[] period) {
        Long t = Store.lng(record, field);
        return t != null && t >= period[0] && t < period[1];
    }

    private static JsonObject row(String label, Number value) {
        JsonObject row = new JsonObject();
        row.addProperty("displayString", label);
        row.addProperty("value", String.valueOf(value));
        return row;
    }

    /** Bookings created and completed, sprayings and acres sprayed by the team in the period. */
    static JsonArray summary(Store store, long employeeId, long[] period) {
        Set<Long> team = LandingRoutes.team(store, employeeId);
        List<JsonObject> bookings = store.find("bookings", b -> team.contains(Store.lng(b, "employeeId")) && within(b, "bookingCreatedDate", period));
        List<JsonObject> sprayings = store.find("sprayingActivities", s -> team.contains(Store.lng(s, "employeeId")) && within(s, "startTime", period));
        JsonArray rows = new JsonArray();
        rows.add(row("Bookings created", bookings.size()));
        rows.add(row("Bookings completed", bookings.stream().filter(b -> "COMPLETED".equals(Store.str(b, "status"))).count()));
        rows.add(row("Sprayings", sprayings.size()));
        rows.add(row("Acres sprayed", Store.sum(sprayings, "sprayedAcres")));
        return rows;
    }

    /** The villages at or under the employee's geographies whose name holds the search text. */
    static List<JsonObject> villages(Store store, long employeeId, String search) {
        JsonObject employee = store.get("employees", employeeId);
        if (employee == null) {
            throw new HttpError(404, "no employee " + employeeId);
        }
        List<Long> mine = new ArrayList<>();
        JsonArray ids = employee.has("geographyIds") ? employee.getAsJsonArray("geographyIds") : new JsonArray();
        for (JsonElement id : ids) {
            mine.add(id.getAsLong());
        }
        return store.find("geographies", g -> "VILLAGE".equals(Store.str(g.getAsJsonObject("geoType"), "geoTypeName"))
                && store.geographyChain(Store.lng(g, "serverId")).stream().anyMatch(p -> mine.contains(Store.lng(p, "serverId")))
                && (search == null || Store.str(g, "geographyName").toLowerCase().contains(search.toLowerCase())));
    }
}
