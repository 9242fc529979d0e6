/*
 * Registers handlers that answer from the records held in the Store: employee lookups and updates,
 * the onboarding flags, a profile picture upload that keeps only the picture's size in a new media
 * record, and the dashboard. The dashboard takes its period from period, which gives a day, a
 * month cycle, or a year cycle starting in March, with cycles starting on the configured cycle
 * day. It takes the team from team, counts the team's employees by role, and sums the team's
 * sprayings and bookings in that period. It also counts machines held by the team, or whose
 * village's geography chain holds one of the employee's geographies, together with their
 * breakdowns. An unknown employee gives 404, and a missing reportDate or an unknown format gives
 * 400.
 */
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.HttpError;
import server.Request;
import server.Routes;
import server.StandInServer;
import server.Store;

/**
 * Landing part of the REST server stand-in: the dashboard figures of the role landings
 * (api/dashboard-data, summed from the store for the day, month cycle or year cycle asked for),
 * the ID card (api/identity-information/{id}), the field officer and operator profile (read and
 * update), the caller's onboarding state (api/get-onboarding-details) and the profile picture upload.
 */
public class LandingRoutes implements Routes {

    /** Day of the month a month cycle starts on, unless the "cycleStartDay" web configuration says otherwise. */
    static final int CYCLE_START_DAY = 26;

    @Override
    public void register(StandInServer server) {
        Store store = server.store();

        server.get("api/identity-information/{id}", req -> {
            JsonObject card = new JsonObject();
            JsonObject data = store.employeeDto(employee(store, req.pathLong("id")));
            // employees hold their role code as designation; the card leaves the label to the app
            data.remove("designation");
            card.add("data", data);
            return card;
        });

        server.get("api/field-officers/{id}", req -> store.employeeDto(employee(store, req.pathLong("id"))));
        server.get("api/operators/{id}", req -> store.employeeDto(employee(store, req.pathLong("id"))));
        server.put("api/field-officers", req -> store.employeeDto(update(store, req)));
        server.put("api/operators", req -> store.employeeDto(update(store, req)));
        // The caller's onboarding, from their record: terms as the terms screen keeps them, KYC once
        // the profile has sent PAN and DL, each number with its uploaded picture's key.
        server.get("api/get-onboarding-details", req -> {
            JsonObject fo = employee(store, req.employeeId());
            JsonObject details = new JsonObject();
            details.addProperty("isTermsOfServiceAccepted", "true".equals(Store.str(fo, "employmentContractStatus")));
            details.addProperty("isKYCCompleted", filled(fo, "panNo", "panKey", "dlNumber", "dlKey"));
            return details;
        });

        // Multipart with one "file" part; the employee comes in the "employeeId" header.
        server.post("api/upload-employee-profile-picture", req -> {
            JsonObject employee = employee(store, Long.parseLong(req.header("employeeId")));
            if (req.bytes().length == 0) {
                throw new HttpError(400, "no picture");
            }
            JsonObject media = new JsonObject();
            media.addProperty("size", req.bytes().length);
            store.add("media", media);
            JsonObject picture = new JsonObject();
            picture.addProperty("url", "http://" + req.header("Host") + "/media/" + Store.lng(media, "serverId"));
            employee.add("profilePictureMediaDTO", picture);
            return picture;
        });

        server.get("api/dashboard-data", req -> dashboard(store, employee(store, req.queryLong("employeeId")),
                req.queryLong("reportDate"), req.query("reportDateFormat")));
    }

    private static JsonObject employee(Store store, Long id) {
        JsonObject employee = id == null ? null : store.get("employees", id);
        if (employee == null) {
            throw new HttpError(404, "no employee " + id);
        }
        return employee;
    }

    private static boolean filled(JsonObject employee, String... fields) {
        for (String field : fields) {
            String value = Store.str(employee, field);
            if (value == null || value.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /** Takes the posted fields onto the stored employee; login data and geographies stay. */
    private static JsonObject update(Store store, Request req) {
        JsonObject posted = req.jsonObject();
        JsonObject employee = employee(store, Store.lng(posted, "serverId"));
        for (Map.Entry<String, JsonElement> e : posted.entrySet()) {
            if (!e.getKey().equals("geographies") && !e.getKey().equals("flatGeographyRelView")) {
                employee.add(e.getKey(), e.getValue());
            }
        }
        return employee;
    }

    /** [from, to) of the day, month cycle or year cycle holding the date. */
    static long[] period(Store store, long date, String format) {
        JsonObject config = store.first("webConfiguration", "key", "cycleStartDay");
        int startDay = config == null ? CYCLE_START_DAY : Integer.parseInt(Store.str(config, "value"));
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(date);
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);
        Calendar to = (Calendar) from.clone();
        if ("DAILY".equals(format)) {
            to.add(Calendar.DAY_OF_MONTH, 1);
        } else {
            // The cycle holding the date starts on startDay of this month or of the month before.
            if (from.get(Calendar.DAY_OF_MONTH) < startDay) {
                from.add(Calendar.MONTH, -1);
            }
            from.set(Calendar.DAY_OF_MONTH, startDay);
            if ("YEARLY".equals(format)) {
                // A year cycle is the twelve month cycles from the one starting in March.
                while (from.get(Calendar.MONTH) != Calendar.MARCH) {
                    from.add(Calendar.MONTH, -1);
                }
                to = (Calendar) from.clone();
                to.add(Calendar.YEAR, 1);
            } else if ("MONTHLY".equals(format)) {
                to = (Calendar) from.clone();
                to.add(Calendar.MONTH, 1);
            } else {
                throw new HttpError(400, "reportDateFormat is DAILY, MONTHLY or YEARLY");
            }
        }
        return new long[]{from.getTimeInMillis(), to.getTimeInMillis()};
    }

    /** The employee and everyone reporting to them, directly or through others. */
    static Set<Long> team(Store store, long employeeId) {
        Set<Long> team = new HashSet<>();
        team.add(employeeId);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JsonObject e : store.all("employees")) {
                Long boss = Store.lng(e, "reportingTo");
                if (boss != null && team.contains(boss) && team.add(Store.lng(e, "serverId"))) {
                    grew = true;
                }
            }
        }
        return team;
    }

    private static boolean within(JsonObject record, String field, long[] period) {
        Long t = Store.lng(record, field);
        return t != null && t >= period[0] && t < period[1];
    }

    static JsonObject dashboard(Store store, JsonObject employee, Long reportDate, String format) {
        if (reportDate == null) {
            throw new HttpError(400, "reportDate missing");
        }
        long[] period = period(store, reportDate, format);
        Set<Long> team = team(store, Store.lng(employee, "serverId"));
        JsonObject dashboard = new JsonObject();

        Map<String, String> roleFields = new LinkedHashMap<>();
        roleFields.put("OPERATOR", "totalOperatorsMapped");
        roleFields.put("FO", "totalFieldOfficersMapped");
        roleFields.put("BDO", "totalBDOMapped");
        roleFields.put("CLUSTER_INCHARGE", "totalClusterInchargeMapped");
        roleFields.put("TERRITORY_MANAGER", "totalTerritoryManagerMapped");
        roleFields.put("SBU_HEAD", "totalSBUHeadMapped");
        roleFields.put("ZONAL_SALES_MANAGER", "totalZonalManagerSalesMapped");
        roleFields.put("ZONAL_MARKETING_MANAGER", "totalZonalManagerMarketingMapped");
        roleFields.put("ZONAL_SERVICE_MANAGER", "totalZonalManagerServiceMapped");
        JsonObject employees = new JsonObject();
        for (Map.Entry<String, String> role : roleFields.entrySet()) {
            long count = store.find("employees", e -> team.contains(Store.lng(e, "serverId"))
                    && !Store.lng(e, "serverId").equals(Store.lng(employee, "serverId"))
                    && role.getKey().equals(Store.str(e, "role"))).size();
            employees.addProperty(role.getValue(), count);
        }
        dashboard.add("employeeAnalysisData", employees);

        List<JsonObject> sprayings = store.find("sprayingActivities", s -> team.contains(Store.lng(s, "employeeId"))
                && within(s, "startTime", period));
        Set<String> operators = new HashSet<>();
        Set<String> farmers = new HashSet<>();
        Set<String> sprayedMachines = new HashSet<>();
        for (JsonObject s : sprayings) {
            operators.add(Store.str(s, "operatorId"));
            sprayedMachines.add(Store.str(s, "machineId"));
            JsonObject booking = Store.lng(s, "bookingId") == null ? null : store.get("bookings", Store.lng(s, "bookingId"));
            if (booking != null) {
                farmers.add(Store.str(booking, "farmerId"));
            }
        }
        operators.remove(null);
        farmers.remove(null);
        JsonObject spraying = new JsonObject();
        spraying.addProperty("totalSprayingCount", sprayings.size());
        spraying.addProperty("totalOperatorsWorked", operators.size());
        spraying.addProperty("totalFarmersServed", farmers.size());
        spraying.addProperty("acres", Store.sum(sprayings, "sprayedAcres"));
        spraying.addProperty("litres", Store.sum(sprayings, "sprayedLitres"));
        spraying.addProperty("totalCollection", Store.sum(sprayings, "collection"));
        spraying.addProperty("reviewedAcres", Store.sum(sprayings, "reviewedAcres"));
        spraying.addProperty("reviewedLitres", Store.sum(sprayings, "reviewedLitres"));
        spraying.addProperty("reviewedCollection", Store.sum(sprayings, "reviewedCollection"));
        dashboard.add("sprayingAnalysisData", spraying);

        List<Long> geographies = new ArrayList<>();
        JsonArray ids = employee.has("geographyIds") ? employee.getAsJsonArray("geographyIds") : new JsonArray();
        ids.forEach(id -> geographies.add(id.getAsLong()));
        List<JsonObject> machines = store.find("machines", m -> team.contains(Store.lng(m, "custodianId"))
                || (Store.lng(m, "villageId") != null && store.geographyChain(Store.lng(m, "villageId")).stream()
                .anyMatch(g -> geographies.contains(Store.lng(g, "serverId")))));
        Set<String> machineIds = new HashSet<>();
        machines.forEach(m -> machineIds.add(Store.str(m, "serverId")));
        List<JsonObject> breakdowns = store.find("machineBreakdowns", b -> machineIds.contains(Store.str(b, "machineId")));
        long closed = breakdowns.stream().filter(b -> "CLOSED".equals(Store.str(b, "status"))
                || "COMPLETED".equals(Store.str(b, "status"))).count();
        sprayedMachines.retainAll(machineIds);
        JsonObject machine = new JsonObject();
        machine.addProperty("totalMachines", machines.size());
        machine.addProperty("totalMachinesForSpraying", sprayedMachines.size());
        machine.addProperty("totalMachinesForBreakdownOpen", breakdowns.size() - closed);
        machine.addProperty("totalMachinesForBreakdownClosed", closed);
        dashboard.add("machineAnalysisData", machine);

        Map<String, String> statusKeys = new LinkedHashMap<>();
        statusKeys.put("UNASSIGNED", "status.pending");
        statusKeys.put("ASSIGNED", "status.confirmed");
        statusKeys.put("SCHEDULED", "status.confirmed");
        statusKeys.put("IN_PROGRESS", "status.progress");
        statusKeys.put("COMPLETED", "status.completed");
        statusKeys.put("CANCELLED", "status.cancelled");
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject b : store.find("bookings", b -> team.contains(Store.lng(b, "employeeId"))
                && within(b, "bookingCreatedDate", period))) {
            String key = statusKeys.getOrDefault(Store.str(b, "status"), Store.str(b, "status"));
            counts.merge(key, 1, Integer::sum);
        }
        JsonArray summary = new JsonArray();
        counts.forEach((key, count) -> {
            JsonObject row = new JsonObject();
            row.addProperty("key", key);
            row.addProperty("displayString", key);
            row.addProperty("value", String.valueOf(count));
            summary.add(row);
        });
        dashboard.add("bookingSummaryList", summary);
        return dashboard;
    }
}
