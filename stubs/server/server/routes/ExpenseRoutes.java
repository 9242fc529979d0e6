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
 * Expense part of the REST server stand-in: the expenses a reviewer may act on (those of the
 * employees reporting to the caller, or of the one employee asked for), paged and filtered by
 * status (api/expense-pageable), their summary counted from what is held
 * (api/operator-expense-summary/v1), and a review that stores the new status
 * (api/create-update-expense-online).
 */
public class ExpenseRoutes implements Routes {

    @Override
    public void register(StandInServer server) {
        Store store = server.store();

        server.post("api/expense-pageable", req -> {
            JsonObject search = req.jsonObject();
            List<String> statuses = new ArrayList<>();
            if (search.has("statusFilterList") && search.get("statusFilterList").isJsonArray()) {
                for (JsonElement s : search.getAsJsonArray("statusFilterList")) {
                    statuses.add(s.getAsString());
                }
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject e : scope(store, req, Store.lng(search, "authorizedEmployeeId"))) {
                if (statuses.isEmpty() || statuses.contains(Store.str(e, "expenseStatus"))) {
                    found.add(e);
                }
            }
            found.sort(Comparator.comparing((JsonObject e) -> Store.lng(e, "activityTime")).reversed());
            Long page = Store.lng(search, "pageNumber");
            Long limit = Store.lng(search, "limit");
            JsonArray result = new JsonArray();
            Store.page(found, page == null ? 0 : page.intValue(), limit == null ? 0 : limit.intValue()).forEach(result::add);
            return result;
        });

        server.get("api/operator-expense-summary/v1", req -> {
            Long from = req.queryLong("fromDate");
            Long to = req.queryLong("toDate");
            long total = 0, accepted = 0, pending = 0;
            double pendingAmount = 0;
            for (JsonObject e : scope(store, req, req.queryLong("employeeId"))) {
                long time = Store.lng(e, "activityTime");
                if ((from != null && time < from) || (to != null && time > to)) {
                    continue;
                }
                total++;
                String status = Store.str(e, "expenseStatus");
                if ("ACCEPTED".equals(status)) {
                    accepted++;
                } else if ("PENDING".equals(status)) {
                    pending++;
                    pendingAmount += Store.dbl(e, "amount");
                }
            }
            JsonObject summary = new JsonObject();
            summary.addProperty("totalCount", total);
            summary.addProperty("acceptedCount", accepted);
            summary.addProperty("pendingCount", pending);
            summary.addProperty("pendingExpense", pendingAmount);
            return summary;
        });

        server.post("api/create-update-expense-online", req -> {
            JsonObject expense = req.jsonObject();
            Long serverId = Store.lng(expense, "serverId");
            if (serverId != null && store.get("expenses", serverId) == null) {
                throw new HttpError(404, "no expense " + serverId);
            }
            if (serverId != null) {
                expense.addProperty("approvedBy", Store.str(req.employee(), "employeeCode"));
                expense.addProperty("approvalTime", System.currentTimeMillis());
            }
            return store.put("expenses", expense);
        });
    }

    /** The expenses of one employee, or of everyone reporting to the caller. */
    private static List<JsonObject> scope(Store store, Request req, Long employeeId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject e : store.all("expenses")) {
            JsonObject submitter = store.first("employees", "employeeCode", Store.str(e, "submitedBy"));
            if (submitter == null) {
                continue;
            }
            boolean mine = employeeId != null
                    ? employeeId.equals(Store.lng(submitter, "serverId"))
                    : req.employeeId().equals(Store.lng(submitter, "reportingTo"));
            if (mine) {
                result.add(e);
            }
        }
        return result;
    }
}
