package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.HttpError;
import server.Request;
import server.Routes;
import server.StandInServer;
import server.Store;

/**
 * Breakdown part of the REST server stand-in: the machines a caller may raise a breakdown for,
 * the breakdown reasons, the check for an open breakdown of the same reason, raising / editing /
 * reviewing breakdown requests and their paged list by status; spare parts; machine maintenance
 * quotations (paged list by status, create or update, approve, reject, delete); preventive
 * maintenance services (paged list by status, one by id). Everything works on the held records.
 */
public class BreakdownRoutes implements Routes {

    /** Statuses after which a breakdown is no longer open. */
    private static final List<String> CLOSED = List.of("REJECTED", "COMPLETED", "INCOMPLETE");

    @Override
    public void register(StandInServer server) {
        Store store = server.store();

        // Machines the caller looks after (custodian) or operates.
        server.get("api/employee-wise-machines-maintenance-wise", req -> {
            Long me = req.employeeId();
            return store.find("machines", m -> me.equals(Store.lng(m, "custodianId")) || me.equals(Store.lng(m, "operatorId")));
        });

        server.get("api/breakdown-types/v1", req -> store.all("breakdownCategories"));

        server.get("api/breakdown-rejection-reasons", req -> store.all("breakdownRejectionReasons"));

        server.get("api/validate-breakdown-type", req -> {
            if (openWithReason(store, req.queryLong("machineId"), req.query("category"), req.query("subCategory"), req.queryLong("id")) != null) {
                throw new HttpError(400, "an open breakdown of this machine has this reason");
            }
            return null;
        });

        // Raises a breakdown (no serverId) or saves the edits of one (hmr value, description).
        server.post("api/machine-maintenance-request", req -> {
            JsonObject request = req.jsonObject();
            Long serverId = Store.lng(request, "serverId");
            if (serverId != null) {
                JsonObject held = store.get("breakdowns", serverId);
                if (held == null) {
                    throw new HttpError(404, "no breakdown " + serverId);
                }
                copy(request, held, "hmrValue", "requestDescription");
                return serverId;
            }
            JsonObject machine = request.has("machine") && request.get("machine").isJsonObject() ? request.getAsJsonObject("machine") : null;
            Long machineId = machine == null ? null : Store.lng(machine, "serverId");
            if (machineId == null || store.get("machines", machineId) == null) {
                throw new HttpError(406, "unknown machine");
            }
            if (openWithReason(store, machineId, key(request, "categoryDTO"), key(request, "breakdownType"), null) != null) {
                throw new HttpError(400, "breakdown already raised");
            }
            request.add("machine", store.get("machines", machineId).deepCopy());
            request.addProperty("status", "PENDING");
            request.addProperty("createdRequestTime", System.currentTimeMillis());
            request.add("raisedBy", store.employeeDto(req.employee()));
            return Store.lng(store.add("breakdowns", request), "serverId");
        });

        server.post("api/employee/machine-maintenance-requests-list-pageable-search", req -> {
            JsonObject search = req.jsonObject();
            List<String> statuses = strings(search, "requestStatusList");
            List<JsonObject> found = store.find("breakdowns", b -> statuses.isEmpty() || statuses.contains(Store.str(b, "status")));
            found.sort(Comparator.comparing((JsonObject b) -> Store.lng(b, "createdRequestTime")).reversed());
            return page(found, search);
        });

        server.get("api/machine-maintenance-request/{id}", req -> held(store, "breakdowns", req.pathLong("id")));

        server.get("api/machine-breakdown-request-location/{id}", req -> {
            JsonObject breakdown = held(store, "breakdowns", req.pathLong("id"));
            return breakdown.has("locations") ? breakdown.get("locations") : new JsonArray();
        });

        // A reviewer accepts or rejects a raised breakdown: the status and remarks sent are kept.
        server.post("api/review-machine-maintenance-request", req -> {
            JsonObject review = req.jsonObject();
            JsonObject breakdown = held(store, "breakdowns", Store.lng(review, "serverId"));
            copy(review, breakdown, "status", "remarks");
            return null;
        });

        server.post("api/complete-mainteanance-request", req -> {
            store.add("breakdownCompletionActions", req.jsonObject());
            return null;
        });

        server.get("api/spare-parts", req -> store.all("spareParts"));

        server.post("api/machine-maintenance-quotation/list", req -> {
            JsonObject search = req.jsonObject();
            List<String> statuses = strings(search, "quotationStatusList");
            List<JsonObject> found = store.find("quotations", q -> statuses.isEmpty() || statuses.contains(Store.str(q, "status")));
            found.sort(Comparator.comparing((JsonObject q) -> Store.lng(q, "creationTime")).reversed());
            JsonObject wrapper = new JsonObject();
            wrapper.add("data", page(found, search));
            return wrapper;
        });

        server.get("api/machine-maintenance-quotation/{quotationId}", req -> held(store, "quotations", req.pathLong("quotationId")));

        server.post("api/machine-maintenance-quotation/create-update", req -> {
            JsonObject quotation = req.jsonObject();
            Long id = Store.lng(quotation, "id");
            if (id != null) {
                JsonObject previous = held(store, "quotations", id);
                JsonArray history = previous.has("previousQuotations") ? previous.getAsJsonArray("previousQuotations") : new JsonArray();
                JsonObject old = previous.deepCopy();
                old.remove("previousQuotations");
                history.add(old);
                quotation.add("previousQuotations", history);
                quotation.addProperty("serverId", id);
            } else {
                quotation.addProperty("creationTime", System.currentTimeMillis());
                quotation.add("raisedBy", store.employeeDto(req.employee()));
            }
            quotation.addProperty("status", "PENDING");
            quotation.addProperty("totalAmount", total(quotation));
            JsonObject kept = store.put("quotations", quotation);
            kept.addProperty("id", Store.lng(kept, "serverId"));
            return null;
        });

        server.post("api/machine-maintenance-quotation/approve", req -> decide(store, req, "APPROVED", "approvedBy", "approvalTime", "approvalComments", "comments"));
        server.post("api/machine-maintenance-quotation/verify", req -> decide(store, req, "VERIFIED", null, null, null, "comments"));
        server.post("api/machine-maintenance-quotation/reject", req -> decide(store, req, "REJECTED", "rejectedBy", "rejectionTime", "rejectionComments", "comments"));
        server.post("api/machine-maintenance-quotation/resubmit", req -> decide(store, req, "PENDING", null, null, null, "comments"));
        server.post("api/machine-maintenance-quotation/delete", req -> decide(store, req, "DELETED", "deletedBy", "deletionTime", "deletionComments", "comments"));

        server.post("api/preventive-maintenance/list", req -> {
            JsonObject search = req.jsonObject();
            List<String> statuses = strings(search, "statusList");
            List<JsonObject> found = store.find("preventiveMaintenances", p -> statuses.isEmpty() || statuses.contains(Store.str(p, "status")));
            JsonObject wrapper = new JsonObject();
            wrapper.add("data", page(found, search));
            return wrapper;
        });

        server.get("api/preventive-maintenance/{pmId}", req -> {
            JsonObject wrapper = new JsonObject();
            wrapper.add("data", held(store, "preventiveMaintenances", req.pathLong("pmId")));
            return wrapper;
        });
    }

    /** The open breakdown of the machine with this reason (category and type keys), other than one id. */
    private static JsonObject openWithReason(Store store, Long machineId, String category, String type, Long except) {
        for (JsonObject b : store.all("breakdowns")) {
            JsonObject machine = b.has("machine") && b.get("machine").isJsonObject() ? b.getAsJsonObject("machine") : null;
            if (machine != null && machineId != null && machineId.equals(Store.lng(machine, "serverId"))
                    && !CLOSED.contains(Store.str(b, "status"))
                    && java.util.Objects.equals(category, key(b, "categoryDTO"))
                    && java.util.Objects.equals(type, key(b, "breakdownType"))
                    && (except == null || !except.equals(Store.lng(b, "serverId")))) {
                return b;
            }
        }
        return null;
    }

    /** The approver's (or rejecter's ...) decision on a held quotation: its status, who, when and why. */
    private static Object decide(Store store, Request req, String status, String byField, String timeField, String commentField, String sentComment) {
        JsonObject sent = req.jsonObject();
        JsonObject quotation = held(store, "quotations", Store.lng(sent, "id"));
        quotation.addProperty("status", status);
        if (sent.has("machineQuotationSparePartDTOList")) {
            quotation.add("machineQuotationSparePartDTOList", sent.get("machineQuotationSparePartDTOList"));
        }
        if (byField != null) {
            quotation.add(byField, store.employeeDto(req.employee()));
            quotation.addProperty(timeField, System.currentTimeMillis());
            if (sent.has(commentField)) {
                quotation.add(commentField, sent.get(commentField));
            } else if (sent.has(sentComment)) {
                quotation.add(commentField, sent.get(sentComment));
            }
        }
        return null;
    }

    /** Charges plus each spare part's price times its quantity (one when not given). */
    private static double total(JsonObject quotation) {
        double total = 0;
        for (String charge : List.of("transportationCharges", "labourCharges", "miscellaneousCharges", "engineOverhaulingCharges", "machineOverhaulingCharges")) {
            Double value = Store.dbl(quotation, charge);
            total += value == null ? 0 : value;
        }
        if (quotation.has("machineQuotationSparePartDTOList") && quotation.get("machineQuotationSparePartDTOList").isJsonArray()) {
            for (JsonElement p : quotation.getAsJsonArray("machineQuotationSparePartDTOList")) {
                Double price = Store.dbl(p.getAsJsonObject(), "netPrice");
                Long quantity = Store.lng(p.getAsJsonObject(), "quantity");
                total += (price == null ? 0 : price) * (quantity == null ? 1 : quantity);
            }
        }
        return total;
    }

    private static JsonObject held(Store store, String collection, Long id) {
        JsonObject record = id == null ? null : store.get(collection, id);
        if (record == null) {
            throw new HttpError(404, "no " + collection + " " + id);
        }
        return record;
    }

    private static String key(JsonObject o, String field) {
        return o.has(field) && o.get(field).isJsonObject() ? Store.str(o.getAsJsonObject(field), "key") : null;
    }

    private static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String f : fields) {
            if (from.has(f)) {
                to.add(f, from.get(f));
            }
        }
    }

    private static List<String> strings(JsonObject o, String field) {
        List<String> result = new ArrayList<>();
        if (o.has(field) && o.get(field).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(field)) {
                result.add(e.getAsString());
            }
        }
        return result;
    }

    private static JsonArray page(List<JsonObject> found, JsonObject search) {
        Long page = Store.lng(search, "pageNumber");
        Long limit = Store.lng(search, "limit");
        JsonArray result = new JsonArray();
        Store.page(found, page == null ? 0 : page.intValue(), limit == null ? 0 : limit.intValue()).forEach(result::add);
        return result;
    }
}
