/*
 * Employees are records in the "employees" collection, linked by reportingTo. collectTeam walks
 * those links depth first to gather everyone below an employee, and the team search then drops
 * records whose active is "false", filters by name or mobile number, and pages the result in
 * serverId order. The operator routes accept only records whose role is OPERATOR, and deactivation
 * only sets active to false. A trip's meetings come from both "meetings" and "meetingActivity",
 * and both trip route endpoints return the same tripRoute object.
 */
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import server.HttpError;
import server.Request;
import server.Routes;
import server.StandInServer;
import server.Store;

/**
 * People, trips and meetings part of the REST server stand-in: operator registration
 * (POST api/operators, a new OPERATOR employee; a mobile number already held is refused), an
 * operator's deactivation (DELETE api/operators/{id}) and booking switch
 * (api/booking/booking-enable/{isEnable}/{employeeId}), a BDO's
 * field officers (api/getfieldOfficersByBDOId), the districts of an FO's state
 * (api/get-fo-districts/{id}), an
 * employee's active team below them, searched and paged (api/get-child-employees/v2), an employee's
 * trips started within a date range with a summary of the activities held on each
 * (api/date-wise-trips-employeeId), a trip's recorded route and
 * meetings (api/tripuid-wise-trip-activity-route, api/tripuid-wise-trip-meetings), and a one-to-one
 * meeting with its crop images (api/get-farmer-one-to-one-activity-v1[-medias]).
 */
public class PeopleRoutes implements Routes {

    @Override
    public void register(StandInServer server) {
        Store store = server.store();

        server.post("api/operators", req -> register(store, req));
        // A deactivated operator stays stored, inactive, and leaves the team's lists.
        server.delete("api/operators/{id}", req -> {
            operator(store, req.pathLong("id")).addProperty("active", false);
            return null;
        });
        server.get("api/booking/booking-enable/{isEnable}/{employeeId}", req -> {
            JsonObject operator = operator(store, req.pathLong("employeeId"));
            operator.addProperty("isBookingEnabled", Boolean.parseBoolean(req.path("isEnable")));
            return store.employeeDto(operator);
        });

        // A BDO's active field officers, and the districts of the state an FO works in.
        server.get("api/getfieldOfficersByBDOId", req -> {
            Long bdo = req.queryLong("bdoId");
            return store.find("employees", e -> "FO".equals(Store.str(e, "role")) && bdo != null
                    && bdo.equals(Store.lng(e, "reportingTo")) && !"false".equals(Store.str(e, "active")))
                    .stream().map(store::employeeDto).collect(Collectors.toList());
        });
        server.get("api/get-fo-districts/{id}", req -> {
            JsonObject fo = store.get("employees", req.pathLong("id"));
            if (fo == null) {
                throw new HttpError(404, "no employee " + req.pathLong("id"));
            }
            Long state = Store.lng(store.employeeDto(fo).getAsJsonObject("flatGeographyRelView"), "stateId");
            return store.find("geographies", g -> state != null && state.equals(Store.lng(g, "parentGeographyId")));
        });

        server.post("api/get-child-employees/v2", req -> {
            JsonObject search = req.jsonObject();
            Long root = Store.lng(search, "authorizedEmployeeId");
            String text = Store.str(search, "searchString");
            String query = text == null ? "" : text.trim().toLowerCase();
            List<JsonObject> team = new ArrayList<>();
            collectTeam(store, root == null ? req.employeeId() : root, team);
            List<JsonObject> found = team.stream()
                    .filter(e -> !"false".equals(Store.str(e, "active")))
                    .filter(e -> query.isEmpty() || contains(e, "fullName", query) || contains(e, "mobileNumber", query))
                    .sorted(Comparator.comparing((JsonObject e) -> Store.lng(e, "serverId")))
                    .collect(Collectors.toList());
            Long page = Store.lng(search, "pageNumber");
            Long limit = Store.lng(search, "limit");
            return Store.page(found, page == null ? 0 : page.intValue(), limit == null ? 0 : limit.intValue())
                    .stream().map(store::employeeDto).collect(Collectors.toList());
        });

        server.get("api/date-wise-trips-employeeId/{employeeId}/{fromDate}/{toDate}", req -> {
            long employeeId = req.pathLong("employeeId");
            long from = req.pathLong("fromDate");
            // the range as sent: the app sends the last day's end
            long to = req.pathLong("toDate");
            List<JsonObject> trips = store.find("trips", t -> Long.valueOf(employeeId).equals(Store.lng(t, "employeeId"))
                    && Store.lng(t, "actualStartTime") != null
                    && Store.lng(t, "actualStartTime") >= from && Store.lng(t, "actualStartTime") <= to);
            trips.sort(Comparator.comparing((JsonObject t) -> Store.lng(t, "actualStartTime")));
            List<JsonObject> result = new ArrayList<>();
            for (JsonObject trip : trips) {
                // one summary entry per activity held on the trip, where it was held
                JsonArray summary = new JsonArray();
                for (JsonObject m : tripMeetings(store, Store.str(trip, "tripUid"))) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("activityType", Store.str(m, "meetingType"));
                    entry.addProperty("activityCount", 1);
                    entry.addProperty("latitude", Store.dbl(m, "latitude"));
                    entry.addProperty("longitude", Store.dbl(m, "longitude"));
                    entry.addProperty("locationName", Store.str(m, "locationName"));
                    summary.add(entry);
                }
                JsonObject dto = trip.deepCopy();
                dto.add("listTripSummaryDTO", summary);
                result.add(dto);
            }
            return result;
        });

        server.get("api/tripuid-wise-trip-activity-route/{tripUid}", req -> tripRoute(store, req.path("tripUid")));
        server.get("api/tripuid-wise-trip-meetings/{tripUid}", req -> tripRoute(store, req.path("tripUid")));

        server.get("api/get-farmer-one-to-one-activity-v1/{id}", req -> meeting(store, req.pathLong("id")));
        server.get("api/get-farmer-one-to-one-activity-v1-medias/{id}", req -> {
            String meetingUid = Store.str(meeting(store, req.pathLong("id")), "meetingUid");
            return store.find("meetingCropImages", m -> meetingUid != null && meetingUid.equals(Store.str(m, "meetingUid")));
        });
    }

    private static JsonObject register(Store store, Request req) {
        JsonObject posted = req.jsonObject();
        String mobile = Store.str(posted, "mobileNumber");
        if (mobile == null || mobile.trim().isEmpty() || Store.str(posted, "fullName") == null) {
            throw new HttpError(400, "fullName and mobileNumber are required");
        }
        if (store.first("employees", "mobileNumber", mobile) != null) {
            throw new HttpError(400, "mobile number already registered");
        }
        JsonObject operator = new JsonObject();
        for (Map.Entry<String, JsonElement> e : posted.entrySet()) {
            if (!e.getKey().equals("serverId") && !e.getKey().equals("geographies") && !e.getKey().equals("flatGeographyRelView")) {
                operator.add(e.getKey(), e.getValue());
            }
        }
        // the places chosen on the form are kept as the seed keeps an employee's geographies
        JsonArray geographyIds = new JsonArray();
        if (posted.has("geographies") && posted.get("geographies").isJsonArray()) {
            for (JsonElement g : posted.getAsJsonArray("geographies")) {
                geographyIds.add(Store.lng(g.getAsJsonObject(), "serverId"));
            }
        }
        operator.add("geographyIds", geographyIds);
        operator.addProperty("role", "OPERATOR");
        operator.addProperty("isOperator", true);
        if (Store.lng(operator, "reportingTo") == null && req.employeeId() != null) {
            operator.addProperty("reportingTo", req.employeeId());
        }
        store.add("employees", operator);
        return store.employeeDto(operator);
    }

    private static JsonObject operator(Store store, long id) {
        JsonObject operator = store.get("employees", id);
        if (operator == null || !"OPERATOR".equals(Store.str(operator, "role"))) {
            throw new HttpError(404, "no operator " + id);
        }
        return operator;
    }

    private static void collectTeam(Store store, Long parent, List<JsonObject> team) {
        if (parent == null) {
            return;
        }
        for (JsonObject child : store.find("employees", e -> parent.equals(Store.lng(e, "reportingTo")))) {
            team.add(child);
            collectTeam(store, Store.lng(child, "serverId"), team);
        }
    }

    private static boolean contains(JsonObject o, String field, String query) {
        String value = Store.str(o, field);
        return value != null && value.toLowerCase().contains(query);
    }

    /** The trip's location points in time order and the meetings held on it. */
    private static JsonObject tripRoute(Store store, String tripUid) {
        List<JsonObject> points = store.find("tripLocations", l -> tripUid.equals(Store.str(l, "tripUid")));
        points.sort(Comparator.comparing((JsonObject l) -> Store.lng(l, "locationTimestamp")));
        JsonArray locations = new JsonArray();
        points.forEach(locations::add);
        JsonArray meetings = new JsonArray();
        tripMeetings(store, tripUid).forEach(meetings::add);
        JsonObject route = new JsonObject();
        route.add("listAfsLocationTrackerDTO", locations);
        route.add("listMeetingActivityDTO", meetings);
        route.addProperty("status", true);
        return route;
    }

    /** The meetings held on the trip: those kept here and those the app's sync sent ("meetingActivity"). */
    private static List<JsonObject> tripMeetings(Store store, String tripUid) {
        List<JsonObject> meetings = store.find("meetings", m -> tripUid.equals(Store.str(m, "tripUid")));
        meetings.addAll(store.find("meetingActivity", m -> tripUid.equals(Store.str(m, "tripUid"))));
        return meetings;
    }

    private static JsonObject meeting(Store store, long id) {
        JsonObject meeting = store.get("meetings", id);
        if (meeting == null) {
            throw new HttpError(404, "no meeting " + id);
        }
        return meeting;
    }
}
