package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import server.HttpError;
import server.Request;
import server.Routes;
import server.StandInServer;
import server.Store;

/**
 * Bookings part of the REST server stand-in: the bookings of the caller's team (searched, filtered
 * by status and paged: api/booking/admin-app/list), an operator's bookings
 * (api/operator-booking-report), the FO's per-operator summary and booking count
 * (api/dashboard-report/v1, api/dashboard-booking-count), a new booking (api/booking, for the
 * village's service area: the machine mapped to it, offered by api/geographies-serviceable), the
 * operators a booking may go to and the reasons, and the re-assignment itself
 * (api/booking/reassign), which stores the new operator and the reasons. Manual entries are kept
 * (api/manual-entry) and read back by employee and dates (api/manual-entry-drill-down); review
 * acres stores the reviewed acres on the spraying (api/review-acres). A machine's sprayings come with
 * their stored track points (api/machinetracker-v1); the spraying and manual-entry reports sum, per
 * employee reporting to the one asked for, what their team sprayed or entered between two times
 * (api/employee-reports/v1, api/manual-entry-reports/v1, api/manual-entry-reports). The stored booking is flat;
 * the app's shape (bookingFarmer, serviceDTOS) is built from it on the way out.
 */
public class BookingRoutes implements Routes {

    @Override
    public void register(StandInServer server) {
        Store store = server.store();

        server.post("api/booking/admin-app/list", req -> {
            JsonObject search = req.jsonObject();
            Long employeeId = Store.lng(search, "employeeId");
            Set<Long> team = LandingRoutes.team(store, employeeId != null ? employeeId : req.employeeId());
            List<JsonObject> found = search(store, search, b -> team.contains(Store.lng(b, "employeeId")));
            return pageOf(found, search);
        });

        // One booking as the details show it: the list's shape with its village, crop and operator; 404 when unknown.
        server.get("api/booking/get/v1/{bookingId}/{farmerNumber}", req -> {
            JsonObject booking = store.get("bookings", req.pathLong("bookingId"));
            if (booking == null) {
                throw new HttpError(404, "no booking " + req.path("bookingId"));
            }
            JsonObject details = dto(booking);
            details.addProperty("villageName", Store.str(store.first("geographies", "serverId", Store.lng(booking, "villageId")), "geographyName"));
            JsonObject crop = new JsonObject();
            crop.addProperty("name", Store.str(booking, "cropName"));
            details.add("cropDetail", crop);
            JsonObject operator = store.first("employees", "serverId", Store.lng(booking, "operatorId"));
            if (operator != null) {
                JsonObject allotted = new JsonObject();
                allotted.add("allotedActor", store.employeeDto(operator));
                details.getAsJsonArray("serviceDTOS").get(0).getAsJsonObject().add("allottedTo", allotted);
            }
            return details;
        });

        server.post("api/operator-booking-report", req -> {
            JsonObject search = req.jsonObject();
            Long operatorId = Store.lng(search, "employeeId");
            List<JsonObject> found = search(store, search, b -> operatorId != null && operatorId.equals(Store.lng(b, "operatorId")));
            JsonObject wrapper = new JsonObject();
            wrapper.add("dataList", pageOf(found, search));
            return wrapper;
        });

        server.post("api/dashboard-report/v1", req -> {
            JsonObject search = req.jsonObject();
            Long foId = Store.lng(search, "authorizedEmployeeId");
            long fo = foId != null ? foId : req.employeeId();
            List<JsonObject> operators = operatorsOf(store, fo);
            JsonArray list = new JsonArray();
            for (JsonObject op : operators) {
                long opId = Store.lng(op, "serverId");
                List<JsonObject> bookings = store.find("bookings", b -> Long.valueOf(opId).equals(Store.lng(b, "operatorId")));
                double assigned = 0, inProgress = 0;
                for (JsonObject b : bookings) {
                    String status = Store.str(b, "status");
                    if ("ASSIGNED".equals(status) || "SCHEDULED".equals(status)) {
                        assigned += orZero(Store.dbl(b, "acres"));
                    } else if ("STARTED".equals(status) || "RESUMED".equals(status) || "SERVICE_PAUSED".equals(status)) {
                        inProgress += orZero(Store.dbl(b, "acres"));
                    }
                }
                long pendingReview = store.find("sprayingActivities", s -> Long.valueOf(opId).equals(Store.lng(s, "operatorId"))
                        && !s.has("reviewedAcres")).size();
                JsonObject row = new JsonObject();
                JsonObject dto = store.employeeDto(op);
                dto.addProperty("machineCount", store.find("machines", m -> Long.valueOf(opId).equals(Store.lng(m, "operatorId"))).size());
                row.add("operatorDTO", dto);
                row.addProperty("bookingCount", bookings.size());
                row.addProperty("assignedAcres", assigned);
                row.addProperty("inProgressAcres", inProgress);
                row.addProperty("pendingReviewCount", pendingReview);
                list.add(row);
            }
            JsonObject wrapper = new JsonObject();
            wrapper.add("dataList", pageOf(toList(list), search));
            return wrapper;
        });

        server.get("api/dashboard-booking-count", req -> {
            Set<Long> team = LandingRoutes.team(store, req.employeeId());
            return (long) store.find("bookings", b -> team.contains(Store.lng(b, "employeeId"))).size();
        });

        server.post("api/booking", req -> {
            JsonObject request = req.jsonObject();
            JsonObject farmer = request.has("farmersDTO") && request.get("farmersDTO").isJsonObject()
                    ? request.getAsJsonObject("farmersDTO") : new JsonObject();
            String mobile = Store.str(farmer, "mobileNumber");
            if (mobile == null || mobile.isEmpty()) {
                throw new HttpError(400, "farmer mobile number is required");
            }
            JsonObject booking = new JsonObject();
            booking.addProperty("farmerName", Store.str(farmer, "farmerName"));
            booking.addProperty("farmerMobileNumber", mobile);
            booking.addProperty("villageId", Store.lng(farmer, "villageId"));
            booking.addProperty("status", "UNASSIGNED");
            booking.addProperty("bookingType", Store.str(request, "bookingType"));
            booking.addProperty("bookingCreatedDate", System.currentTimeMillis());
            booking.addProperty("employeeId", req.employeeId());
            booking.addProperty("machineId", req.header("NF-Service-Area-Id") == null ? null : Long.valueOf(req.header("NF-Service-Area-Id")));
            booking.add("acres", farmer.get("requestedServiceAreaAcres"));
            booking.addProperty("active", true);
            store.add("bookings", booking);
            booking.addProperty("bookingUid", "BK-" + Store.lng(booking, "serverId"));
            JsonObject reply = request.deepCopy();
            reply.addProperty("bookingId", Store.lng(booking, "serverId"));
            return reply;
        });

        // Serviceable geographies: the districts under a geography that hold a served village, and
        // the served villages under a district.
        server.get("api/geographies-serviceable/parentId/{parentId}", req -> {
            List<JsonObject> districts = new ArrayList<>();
            for (JsonObject village : servedVillages(store, req.pathLong("parentId"))) {
                for (JsonObject g : store.geographyChain(Store.lng(village, "serverId"))) {
                    if ("DISTRICT".equals(Store.str(g.getAsJsonObject("geoType"), "geoTypeName")) && !districts.contains(g)) {
                        districts.add(g);
                    }
                }
            }
            return districts;
        });
        server.get("api/geographies-serviceable/villages/districtId/{parentId}", req -> servedVillages(store, req.pathLong("parentId")));

        server.post("api/booking/reassign/operator-list-admin-app", req -> {
            JsonObject request = req.jsonObject();
            Long fsId = Store.lng(request, "fsId");
            JsonArray result = new JsonArray();
            for (JsonObject op : operatorsOf(store, fsId != null ? fsId : req.employeeId())) {
                result.add(store.employeeDto(op));
            }
            return result;
        });

        server.post("api/get-employee-by-parent-id-booking", req -> {
            JsonObject search = req.jsonObject();
            Long parent = Store.lng(search, "authorizedEmployeeId");
            String query = Store.str(search, "searchString");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject op : operatorsOf(store, parent != null ? parent : req.employeeId())) {
                if (query == null || query.isEmpty() || String.valueOf(Store.str(op, "fullName")).toLowerCase(Locale.ROOT)
                        .contains(query.toLowerCase(Locale.ROOT))) {
                    JsonObject dto = store.employeeDto(op);
                    if (!dto.has("guid")) {
                        dto.addProperty("guid", Store.str(op, "employeeCode"));
                    }
                    found.add(dto);
                }
            }
            Long page = Store.lng(search, "pageNumber");
            Long limit = Store.lng(search, "limit");
            JsonArray result = new JsonArray();
            Store.page(found, page == null ? 0 : page.intValue(), limit == null ? 0 : limit.intValue()).forEach(result::add);
            return result;
        });

        server.get("api/booking/reasons/REASSIGNMENT_REASON", req -> {
            JsonArray result = new JsonArray();
            store.find("bookingReasons", r -> "REASSIGNMENT_REASON".equals(Store.str(r, "bookingReasonType"))).forEach(result::add);
            return result;
        });

        server.put("api/booking/reassign", req -> {
            JsonObject request = req.jsonObject();
            Long bookingId = Store.lng(request, "bookingId");
            Long operatorId = Store.lng(request, "operatorId");
            JsonObject booking = bookingId == null ? null : store.get("bookings", bookingId);
            if (booking == null) {
                throw new HttpError(404, "no booking " + bookingId);
            }
            JsonObject operator = operatorId == null ? null : store.get("employees", operatorId);
            if (operator == null || !"OPERATOR".equals(Store.str(operator, "role"))) {
                throw new HttpError(400, "no operator " + operatorId);
            }
            if (!request.has("updateReasons") || request.getAsJsonArray("updateReasons").size() == 0) {
                throw new HttpError(400, "a reason is required");
            }
            booking.addProperty("operatorId", operatorId);
            booking.addProperty("status", "ASSIGNED");
            booking.add("reassignReasons", request.get("updateReasons"));
            booking.addProperty("reassignedBy", req.employeeId());
            return null;
        });

        server.post("api/manual-entry", req -> {
            JsonObject entry = req.jsonObject();
            String activityDate = Store.str(entry, "activityDate");
            if (Store.str(entry, "employeeGuid") == null || activityDate == null || activityDate.isBlank()) {
                throw new HttpError(400, "employee and activity date are required");
            }
            entry.addProperty("createdBy", req.employeeId());
            JsonObject machine = store.first("machines", "machineId", Store.str(entry, "machineNumber"));
            if (machine != null) {
                entry.add("machineDTO", machine.deepCopy());
            }
            return store.add("manualEntries", entry);
        });

        server.get("api/manual-entry-drill-down", req -> {
            String guid = req.query("employeeGuid");
            Long from = req.queryLong("fromDate");
            Long to = req.queryLong("toDate");
            JsonArray result = new JsonArray();
            for (JsonObject e : store.find("manualEntries", e -> guid != null && guid.equals(Store.str(e, "employeeGuid")))) {
                long day = java.time.LocalDate.parse(Store.str(e, "activityDate")).atStartOfDay(java.time.ZoneId.systemDefault())
                        .toInstant().toEpochMilli();
                if ((from == null || day + 86_400_000L > from) && (to == null || day <= to)) {
                    result.add(e);
                }
            }
            return result;
        });

        server.get("api/machinetracker-v1", req -> {
            String machineNumber = req.query("machineNumber");
            long from = dateTime(req.query("fromDateTime"));
            long to = dateTime(req.query("toDateTime"));
            JsonObject machine = store.first("machines", "machineId", machineNumber);
            JsonArray result = new JsonArray();
            if (machine == null) {
                return result;
            }
            for (JsonObject s : store.find("sprayingActivities", s -> Store.lng(machine, "serverId").equals(Store.lng(s, "machineId")))) {
                long start = Store.lng(s, "startTime");
                if (start < from || start > to) {
                    continue;
                }
                JsonArray points = new JsonArray();
                for (JsonObject pt : store.find("machineTrackPoints", pt -> Store.lng(s, "serverId").equals(Store.lng(pt, "sprayingId")))) {
                    JsonObject point = new JsonObject();
                    point.add("latitude", pt.get("latitude"));
                    point.add("longitude", pt.get("longitude"));
                    point.add("dateTime", pt.get("dateTime"));
                    points.add(point);
                }
                JsonObject pattern = new JsonObject();
                pattern.add("machineLocationPoints", points);
                pattern.addProperty("machineNumber", machineNumber);
                pattern.addProperty("activityDate", start);
                pattern.add("totalAcresByApp", s.get("sprayedAcres"));
                pattern.add("totalAcresByController", s.get("sprayedAcres"));
                JsonObject booking = Store.lng(s, "bookingId") == null ? null : store.get("bookings", Store.lng(s, "bookingId"));
                if (booking != null) {
                    JsonObject farmer = new JsonObject();
                    farmer.addProperty("farmerName", Store.str(booking, "farmerName"));
                    farmer.addProperty("mobileNumber", Store.str(booking, "farmerMobileNumber"));
                    pattern.add("farmersDTO", farmer);
                }
                result.add(pattern);
            }
            return result;
        });

        server.post("api/employee-reports/v1", req -> report(store, req, false));
        server.post("api/manual-entry-reports/v1", req -> report(store, req, true));
        server.get("api/manual-entry-reports", req -> {
            JsonObject search = new JsonObject();
            search.addProperty("appliedByEmployeeId", req.queryLong("employeeId"));
            // the days come as dd-MM-yyyy (SessionRepository.getManualEntryReport)
            search.addProperty("fromTimeStamp", day(req.query("fromDate")));
            search.addProperty("toTimeStamp", day(req.query("toDate")));
            return report(store, search, req.employeeId(), true);
        });

        server.put("api/review-acres", req -> {
            JsonObject request = req.jsonObject();
            Long sprayingId = Store.lng(request, "serverId");
            Long bookingId = Store.lng(request, "bookingId");
            JsonObject spraying = sprayingId != null ? store.get("sprayingActivities", sprayingId)
                    : bookingId != null ? store.first("sprayingActivities", "bookingId", bookingId) : null;
            if (spraying == null) {
                throw new HttpError(404, "no spraying " + sprayingId);
            }
            Double acres = Store.dbl(request, "reviewedAcres");
            if (acres == null || acres <= 0) {
                throw new HttpError(400, "reviewed acres must be above 0");
            }
            spraying.addProperty("reviewedAcres", acres);
            spraying.addProperty("reviewedBy", req.employeeId());
            JsonObject reply = new JsonObject();
            reply.addProperty("success", true);
            return reply;
        });
    }

    private static Object report(Store store, Request req, boolean manual) {
        return report(store, req.jsonObject(), req.employeeId(), manual);
    }

    /**
     * The employees reporting to appliedByEmployeeId (or the caller), searched by name and paged,
     * each with what their team sprayed (or entered by hand) between the two times, and the totals.
     */
    private static JsonObject report(Store store, JsonObject search, long caller, boolean manual) {
        Long boss = Store.lng(search, "appliedByEmployeeId");
        long bossId = boss != null ? boss : caller;
        Long from = Store.lng(search, "fromTimeStamp");
        Long to = Store.lng(search, "toTimeStamp");
        String query = Store.str(search, "query");
        List<JsonObject> employees = new ArrayList<>();
        double totalAcres = 0, totalReviewed = 0;
        for (JsonObject e : store.find("employees", e -> Long.valueOf(bossId).equals(Store.lng(e, "reportingTo")))) {
            long id = Store.lng(e, "serverId");
            Set<Long> team = LandingRoutes.team(store, id);
            double acres = 0, reviewed = 0;
            JsonObject dto = store.employeeDto(e);
            if (manual) {
                double fuel = 0, engine = 0;
                for (JsonObject m : store.all("manualEntries")) {
                    JsonObject who = store.first("employees", "employeeCode", Store.str(m, "employeeGuid"));
                    long day = java.time.LocalDate.parse(Store.str(m, "activityDate")).atStartOfDay(java.time.ZoneId.systemDefault())
                            .toInstant().toEpochMilli();
                    if (who == null || !team.contains(Store.lng(who, "serverId")) || (from != null && day + 86_400_000L <= from)
                            || (to != null && day > to)) {
                        continue;
                    }
                    acres += orZero(Store.dbl(m, "acresCovered"));
                    fuel += orZero(Store.dbl(m, "fuelPurchasedLitre"));
                    engine += orZero(Store.dbl(m, "engineRunHour"));
                }
                dto.addProperty("guid", Store.str(e, "employeeCode"));
                JsonObject summary = new JsonObject();
                summary.addProperty("totalAcresCovered", acres);
                summary.addProperty("totalFuelPurchasedLitre", fuel);
                summary.addProperty("totalEngineRunHour", engine);
                dto.add("manualEntrySummary", summary);
            } else {
                for (JsonObject s : store.find("sprayingActivities", s -> team.contains(Store.lng(s, "employeeId"))
                        || team.contains(Store.lng(s, "operatorId")))) {
                    long start = Store.lng(s, "startTime");
                    if ((from != null && start < from) || (to != null && start > to)) {
                        continue;
                    }
                    acres += orZero(Store.dbl(s, "sprayedAcres"));
                    reviewed += orZero(Store.dbl(s, "reviewedAcres"));
                }
            }
            dto.addProperty("sprayedValue", acres);
            dto.addProperty("hasChildEmployees", team.size() > 1);
            totalAcres += acres;
            totalReviewed += reviewed;
            if (query == null || query.isEmpty()
                    || String.valueOf(Store.str(e, "fullName")).toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                employees.add(dto);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalAcres", totalAcres);
        if (!manual) {
            result.addProperty("totalReviewedAcres", totalReviewed);
        }
        result.add("employeeList", pageOf(employees, search));
        return result;
    }

    /** The start of a "dd-MM-yyyy" day in the server's zone; null when absent. */
    private static Long day(String text) {
        return text == null || text.isEmpty() ? null : java.time.LocalDate.parse(text, java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"))
                .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static double orZero(Double value) {
        return value == null ? 0 : value;
    }

    /** "yyyy-MM-dd HH:mm:ss" or "dd-MM-yyyy HH:mm:ss", in the server's zone; unreadable gives 0 or the far future for an end. */
    private static long dateTime(String text) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy HH:mm:ss"}) {
            try {
                return java.time.LocalDateTime.parse(text, java.time.format.DateTimeFormatter.ofPattern(pattern))
                        .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            } catch (RuntimeException ignored) {
                // try the next form
            }
        }
        return text != null && text.contains("23:59:59") ? Long.MAX_VALUE : 0L;
    }

    interface BookingFilter {
        boolean keep(JsonObject booking);
    }

    /** The bookings the scope keeps, matching the query and the statuses, newest first, as the app's DTOs. */
    private static List<JsonObject> search(Store store, JsonObject search, BookingFilter scope) {
        String query = Store.str(search, "query");
        List<String> statuses = new ArrayList<>();
        if (search.has("serviceStatusList") && search.get("serviceStatusList").isJsonArray()) {
            for (JsonElement s : search.getAsJsonArray("serviceStatusList")) {
                statuses.add(s.getAsString());
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject b : store.all("bookings")) {
            if (!scope.keep(b) || (!statuses.isEmpty() && !statuses.contains(Store.str(b, "status")))) {
                continue;
            }
            if (query != null && !query.isEmpty()) {
                String q = query.toLowerCase(Locale.ROOT);
                String text = (Store.str(b, "farmerName") + " " + Store.str(b, "farmerMobileNumber") + " "
                        + Store.str(b, "serverId") + " " + Store.str(b, "bookingUid")).toLowerCase(Locale.ROOT);
                if (!text.contains(q)) {
                    continue;
                }
            }
            found.add(b);
        }
        found.sort(Comparator.comparing((JsonObject b) -> {
            Long t = Store.lng(b, "bookingCreatedDate");
            return t == null ? 0L : t;
        }).reversed());
        List<JsonObject> dtos = new ArrayList<>();
        for (JsonObject b : found) {
            dtos.add(dto(b));
        }
        return dtos;
    }

    /** The app's WeBookingSpraying shape of a stored booking. */
    private static JsonObject dto(JsonObject b) {
        JsonObject dto = new JsonObject();
        dto.addProperty("bookingId", Store.lng(b, "serverId"));
        dto.addProperty("trackingId", Store.str(b, "bookingUid"));
        dto.addProperty("status", Store.str(b, "status"));
        dto.addProperty("bookingType", Store.str(b, "bookingType"));
        dto.addProperty("creationTime", Store.lng(b, "bookingCreatedDate"));
        dto.add("acres", b.get("acres"));
        JsonObject farmer = new JsonObject();
        farmer.addProperty("farmerName", Store.str(b, "farmerName"));
        farmer.addProperty("mobileNumber", Store.str(b, "farmerMobileNumber"));
        farmer.addProperty("villageId", Store.lng(b, "villageId"));
        dto.add("bookingFarmer", farmer);
        JsonObject service = new JsonObject();
        service.addProperty("serviceId", Store.lng(b, "serverId"));
        service.addProperty("bookingId", Store.lng(b, "serverId"));
        service.addProperty("status", Store.str(b, "status"));
        service.add("requestedServiceAreaAcres", b.get("acres"));
        service.addProperty("requestedSlotStartTime", Store.lng(b, "deliveryDate"));
        service.addProperty("operatorId", Store.lng(b, "operatorId"));
        JsonArray services = new JsonArray();
        services.add(service);
        dto.add("serviceDTOS", services);
        return dto;
    }

    private static JsonArray pageOf(List<JsonObject> found, JsonObject search) {
        Long page = Store.lng(search, "pageCount");
        if (page == null) {
            page = Store.lng(search, "pageNumber");
        }
        Long size = Store.lng(search, "pageSize");
        if (size == null) {
            size = Store.lng(search, "limit");
        }
        JsonArray result = new JsonArray();
        Store.page(found, page == null ? 0 : page.intValue(), size == null ? 0 : size.intValue()).forEach(result::add);
        return result;
    }

    private static List<JsonObject> toList(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    /**
     * The villages under the geography that a machine is mapped to (machine-village-assignment), each
     * with that machine as its service area (serviceAreaId), the first machine found for a village.
     */
    private static List<JsonObject> servedVillages(Store store, long ancestorId) {
        List<JsonObject> villages = new ArrayList<>();
        List<Long> seen = new ArrayList<>();
        for (JsonObject machine : store.all("machines")) {
            Long villageId = Store.lng(machine, "villageId");
            if (villageId == null || seen.contains(villageId)) {
                continue;
            }
            List<JsonObject> chain = store.geographyChain(villageId);
            if (chain.stream().noneMatch(g -> Long.valueOf(ancestorId).equals(Store.lng(g, "serverId")))) {
                continue;
            }
            seen.add(villageId);
            JsonObject village = chain.get(0).deepCopy();
            village.addProperty("serviceAreaId", Store.lng(machine, "serverId"));
            village.addProperty("isServiceable", true);
            if (chain.size() > 1) {
                village.addProperty("parentGeographyName", Store.str(chain.get(1), "geographyName"));
            }
            villages.add(village);
        }
        return villages;
    }

    /** The operators reporting to the employee. */
    private static List<JsonObject> operatorsOf(Store store, long employeeId) {
        return store.find("employees", e -> "OPERATOR".equals(Store.str(e, "role"))
                && Long.valueOf(employeeId).equals(Store.lng(e, "reportingTo")));
    }
}
