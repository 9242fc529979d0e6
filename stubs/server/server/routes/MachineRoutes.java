/*
 * Registers handlers that read and change the records held in the Store for machines, employees,
 * inspections, hand-overs, geographies and mappings. Most searches fall back to the caller when
 * the posted employee id is missing or zero (orCaller), then widen it to that employee and
 * everyone reporting to them at any depth (team), and keep machines whose custodian is in that
 * set. Writes change the held records in place: a hand-over makes the receiver the custodian, a
 * village assignment sets the machine's village, the operator mapping sets operatorId, and an HMR
 * reset sets hmr and adds a reset record. Paging goes through Store.page, with pageNumber and
 * limit taken as 0 when absent.
 */
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import server.HttpError;
import server.Request;
import server.Routes;
import server.StandInServer;
import server.Store;

/**
 * Machines part of the REST server stand-in: machine information by state, tracking (active /
 * inactive machines, a controller's last packet), nearby machines, the employee lists the
 * selections walk (assistant admins, BDOs, children, the team by name), inspections and their questions, machine
 * hand-overs and their transport / takeover, the operator handover questions and answers,
 * machines' documents (each machine with its documents), geographies and the village-machine mapping, and operator-machine
 * assignment, and HMR resets. Everything works on the held records; a machine's team is its custodian and
 * everyone that custodian reports to.
 */
public class MachineRoutes implements Routes {

    @Override
    public void register(StandInServer server) {
        Store store = server.store();

        // Machine information: the team's machines in one state ("OPERATION" unless held otherwise).
        server.post("api/custodian-machines", req -> {
            JsonObject search = req.jsonObject();
            Set<Long> team = team(store, orCaller(Store.lng(search, "employeeId"), req));
            String status = Store.str(search, "machineStatus");
            JsonObject reply = new JsonObject();
            reply.add("machines", array(store.find("machines", m -> team.contains(Store.lng(m, "custodianId"))
                    && (status == null || status.equals(statusOf(store, m))))));
            return reply;
        });

        // Tracking: a machine is active when it sprayed within the period; acres are summed.
        server.post("api/employee-wise-pattern-based-machine-list", req -> {
            JsonObject search = req.jsonObject();
            Set<Long> team = team(store, orCaller(Store.lng(search, "employeeId"), req));
            Long from = Store.lng(search, "startTime");
            Long to = Store.lng(search, "endTime");
            List<JsonObject> sprays = store.find("sprayingActivities", s -> (from == null || from <= Store.lng(s, "startTime"))
                    && (to == null || to >= Store.lng(s, "startTime")));
            JsonArray active = new JsonArray();
            JsonArray inactive = new JsonArray();
            List<JsonObject> counted = new ArrayList<>();
            for (JsonObject m : store.find("machines", m -> team.contains(Store.lng(m, "custodianId")))) {
                List<JsonObject> own = sprays.stream().filter(s -> Store.lng(m, "serverId").equals(Store.lng(s, "machineId"))).collect(Collectors.toList());
                counted.addAll(own);
                (own.isEmpty() ? inactive : active).add(m.deepCopy());
            }
            JsonObject reply = new JsonObject();
            reply.add("activeMachineList", active);
            reply.add("inActiveMachineList", inactive);
            reply.addProperty("acres", String.valueOf(Store.sum(counted, "sprayedAcres")));
            return reply;
        });

        server.get("api/iot-controller/last-packet-data/{machineNumber}", req -> {
            JsonObject packet = lastPacket(store, req.path("machineNumber"));
            if (packet == null) {
                throw new HttpError(404, "no packet from " + req.path("machineNumber"));
            }
            return packet;
        });

        // Nearby machines: the FO's team's machines by distance of their last packet from the place given.
        server.post("api/near-by-machines", req -> {
            JsonObject search = req.jsonObject();
            Set<Long> team = team(store, orCaller(Store.lng(search, "fieldOfficerId"), req));
            double lat = Store.dbl(search, "latitude");
            double lng = Store.dbl(search, "longitude");
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject m : store.find("machines", m -> team.contains(Store.lng(m, "custodianId")))) {
                JsonObject packet = lastPacket(store, Store.str(m, "machineId"));
                if (packet != null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("machineNumber", Store.str(m, "machineId"));
                    row.addProperty("latitude", Store.str(packet, "latitude"));
                    row.addProperty("longitude", Store.str(packet, "longitude"));
                    near.add(row);
                }
            }
            near.sort(Comparator.comparingDouble(r -> Math.hypot(Store.dbl(r, "latitude") - lat, Store.dbl(r, "longitude") - lng)));
            return near;
        });

        server.get("api/assistant-admins", req -> employees(store, e -> "ASSISTANT_ADMIN".equals(Store.str(e, "role"))));
        server.get("api/business-development-officers", req -> employees(store, e -> "BDO".equals(Store.str(e, "role"))));
        server.get("api/get-child-employees", req -> {
            Long parent = req.queryLong("reportingTo");
            return employees(store, e -> parent != null && parent.equals(Store.lng(e, "reportingTo")));
        });
        // Employees of the caller's team (active ones unless status is false), by name or mobile, paged.
        server.post("api/all-users", req -> {
            JsonObject search = req.jsonObject();
            Set<Long> team = team(store, orCaller(Store.lng(search, "authorizedEmployeeId"), req));
            boolean active = !search.has("status") || search.get("status").getAsBoolean();
            String text = Store.str(search, "searchString");
            List<JsonObject> found = store.find("employees", e -> team.contains(Store.lng(e, "serverId"))
                    && active == !Boolean.FALSE.toString().equals(Store.str(e, "active"))
                    && (text == null || Store.str(e, "fullName").toLowerCase().contains(text.toLowerCase())
                    || Store.str(e, "mobileNumber").startsWith(text)));
            return page(found, search).stream().map(store::employeeDto).collect(Collectors.toList());
        });
        server.get("api/operators/mobile-number/{mobileNumber}", req -> operatorByMobile(store, req.path("mobileNumber"), null));
        server.get("api/employee-operators/mobile-number/{mobileNumber}", req -> operatorByMobile(store, req.path("mobileNumber"), team(store, req.employeeId())));

        // Inspections: the questions, and the inspections an employee made (held, or sent by the app's sync), paged.
        server.get("api/inspection-question-masters", req -> store.all("inspectionQuestions"));
        server.post("api/machine-inspections", req -> {
            JsonObject search = req.jsonObject();
            Long employeeId = orCaller(Store.lng(search, "employeeId"), req);
            List<JsonObject> found = store.find("machineInspections", i -> employeeId.equals(Store.lng(i, "afsEmployeeId")));
            found.addAll(SyncRoutes.sentBy(store, "machineInspection", employeeId));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject i : page(found, search)) {
                JsonObject row = i.deepCopy();
                JsonObject machine = store.get("machines", Store.lng(i, "machineId"));
                JsonObject operator = store.get("employees", Store.lng(i, "operatorId"));
                row.add("machineDTO", machine == null ? null : machine.deepCopy());
                row.add("operatorDTO", operator == null ? null : store.employeeDto(operator));
                rows.add(row);
            }
            return rows;
        });

        // A machine handed over from one employee to another: the receiver becomes its custodian.
        server.post("api/machine-hand-over-details", req -> {
            JsonObject handover = req.jsonObject();
            JsonObject machine = store.get("machines", idOf(handover, "machineDTO"));
            JsonObject taker = store.get("employees", idOf(handover, "takenByEmployee"));
            if (machine == null || taker == null) {
                throw new HttpError(406, "unknown machine or employee");
            }
            handover.add("machineDTO", machine.deepCopy());
            handover.add("takenByEmployee", store.employeeDto(taker));
            JsonObject giver = store.get("employees", idOf(handover, "handOverEmployee"));
            handover.add("handOverEmployee", store.employeeDto(giver == null ? req.employee() : giver));
            handover.addProperty("handOverMilliseconds", System.currentTimeMillis());
            machine.addProperty("custodianId", Store.lng(taker, "serverId"));
            return store.add("machineHandovers", handover);
        });

        server.post("api/machine-hand-over-paginated-details-by-employee-id", req -> {
            JsonObject search = req.jsonObject();
            Long employeeId = orCaller(Store.lng(search, "employeeId"), req);
            List<JsonObject> found = store.find("machineHandovers", h -> employeeId.equals(idOf(h, "handOverEmployee"))
                    || employeeId.equals(idOf(h, "takenByEmployee")));
            Long size = Store.lng(search, "size");
            Long page = Store.lng(search, "page");
            JsonObject reply = new JsonObject();
            reply.add("machineHandOverDetails", array(Store.page(found, page == null ? 0 : page.intValue(), size == null ? 0 : size.intValue())));
            return reply;
        });

        // The takeover of a handed-over machine in transport.
        server.post("api/machine-transportation-details", req -> {
            JsonObject transport = req.jsonObject();
            JsonObject handover = store.get("machineHandovers", Store.lng(transport, "machineHandOverDetailId"));
            if (handover == null) {
                throw new HttpError(404, "no hand-over " + Store.str(transport, "machineHandOverDetailId"));
            }
            transport.addProperty("takenOverBy", req.employeeId());
            return store.add("machineTransports", transport);
        });

        // Operator handover: questions in a language, the answers given, and reading them back.
        server.get("api/handover-questions/{languageCode}", req -> store.all("handoverQuestions"));
        server.post("api/handover-response/", req -> {
            JsonObject response = req.jsonObject();
            JsonObject operator = store.get("employees", Store.lng(response, "operatorId"));
            if (operator == null) {
                throw new HttpError(406, "unknown operator");
            }
            operator.addProperty("isHandoverDone", true);
            store.add("operatorHandovers", response);
            return null;
        });
        server.get("api/operator-handover-response/{operatorId}/{languageCode}", req -> {
            JsonObject response = store.first("operatorHandovers", "operatorId", req.pathLong("operatorId"));
            return response == null ? new JsonArray() : response.get("handoverDTOList");
        });

        // Machines' documents ride on the machine records of the employee's team.
        server.get("api/employee-wise-machines", req -> {
            Set<Long> team = team(store, orCaller(req.queryLong("employeeId"), req));
            return store.find("machines", m -> team.contains(Store.lng(m, "custodianId")));
        });
        server.get("api/machines/{id}", req -> {
            JsonObject machine = store.get("machines", req.pathLong("id"));
            if (machine == null) {
                throw new HttpError(404, "no machine " + req.path("id"));
            }
            JsonObject reply = machine.deepCopy();
            reply.add("machineDocumentDTos", array(store.find("machineDocuments", d -> req.pathLong("id") == Store.lng(d, "machineId"))));
            return reply;
        });

        // Geographies by type and by parent.
        server.get("api/geographies/getByGeoTypeId/{geoTypeId}", req -> {
            long type = req.pathLong("geoTypeId");
            return store.find("geographies", g -> g.has("geoType") && Long.valueOf(type).equals(Store.lng(g.getAsJsonObject("geoType"), "serverId")));
        });
        server.get("api/geographies/getByParentId/{parentId}", req -> {
            long parent = req.pathLong("parentId");
            return store.find("geographies", g -> Long.valueOf(parent).equals(Store.lng(g, "parentGeographyId")));
        });

        // Maps a village (by code) to a machine (by machine id): the machine now serves that village.
        server.post("api/machine-village-assignment/service-area", req -> {
            JsonObject model = req.jsonObject();
            JsonObject machine = store.first("machines", "machineId", Store.str(model, "targetMachine"));
            JsonObject village = store.first("geographies", "code", Store.str(model, "village"));
            if (machine == null || village == null) {
                throw new HttpError(406, "unknown machine or village");
            }
            model.addProperty("currentMachine", Store.str(machine, "machineId"));
            machine.addProperty("villageId", Store.lng(village, "serverId"));
            machine.addProperty("assignedLocation", Store.str(village, "geographyName"));
            machine.addProperty("assignedLocationCode", Store.str(village, "code"));
            model.addProperty("statusCode", 200);
            model.addProperty("message", Store.str(village, "geographyName") + " → " + Store.str(machine, "machineId"));
            return model;
        });

        // Operator-machine assignment: machines by search text, paged; the mapping sets their operator.
        server.get("api/machines-pageable", req -> {
            String text = req.query("searchString");
            List<JsonObject> found = store.find("machines", m -> text == null || Store.str(m, "machineId").toLowerCase().contains(text.toLowerCase()));
            Long limit = req.queryLong("limit");
            Long pageNo = req.queryLong("pageNumber");
            return Store.page(found, pageNo == null ? 0 : pageNo.intValue(), limit == null ? 0 : limit.intValue());
        });
        server.post("api/machines-mapped-employee-pageable", req -> {
            JsonObject search = req.jsonObject();
            Set<Long> team = team(store, orCaller(Store.lng(search, "employeeId"), req));
            String text = Store.str(search, "searchString");
            return page(store.find("machines", m -> team.contains(Store.lng(m, "custodianId"))
                    && (text == null || Store.str(m, "machineId").toLowerCase().contains(text.toLowerCase()))), search);
        });
        // HMR reset: a machine's hour meter set to the value given, for the operator with that mobile number.
        server.get("api/resetHMR", req -> {
            JsonObject operator = operatorByMobile(store, req.query("operatorMobileNumber"), null);
            Long machineId = req.queryLong("machineId");
            JsonObject machine = machineId == null ? null : store.get("machines", machineId);
            if (machine == null || req.query("hmrValue") == null) {
                throw new HttpError(406, "unknown machine or no HMR value");
            }
            machine.addProperty("hmr", Double.parseDouble(req.query("hmrValue")));
            JsonObject reset = new JsonObject();
            reset.addProperty("machineId", Store.lng(machine, "serverId"));
            reset.addProperty("operatorId", Store.lng(operator, "serverId"));
            reset.addProperty("hmrValue", Double.parseDouble(req.query("hmrValue")));
            reset.addProperty("resetBy", req.employeeId());
            store.add("hmrResets", reset);
            return null;
        });
        server.post("api/machine-operator-mappings", req -> {
            JsonObject mapping = req.jsonObject();
            Long operatorId = idOf(mapping, "operator");
            if (operatorId == null || store.get("employees", operatorId) == null) {
                throw new HttpError(406, "unknown operator");
            }
            JsonArray machines = mapping.has("machineList") ? mapping.getAsJsonArray("machineList") : new JsonArray();
            for (JsonElement e : machines) {
                JsonObject machine = store.get("machines", Store.lng(e.getAsJsonObject(), "serverId"));
                if (machine == null) {
                    throw new HttpError(406, "unknown machine");
                }
                machine.addProperty("operatorId", operatorId);
            }
            return mapping;
        });
    }

    /** The employee and everyone reporting to them, at any depth. */
    static Set<Long> team(Store store, Long employeeId) {
        Set<Long> team = new HashSet<>();
        if (employeeId == null) {
            return team;
        }
        team.add(employeeId);
        for (boolean grew = true; grew; ) {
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

    private static Long orCaller(Long employeeId, Request req) {
        return employeeId != null && employeeId != 0 ? employeeId : req.employeeId();
    }

    /** A held machineStatus, else MAINTENANCE while a breakdown of it is open, else OPERATION. */
    private static String statusOf(Store store, JsonObject machine) {
        String status = Store.str(machine, "machineStatus");
        if (status != null) {
            return status;
        }
        Long id = Store.lng(machine, "serverId");
        boolean broken = !store.find("breakdowns", b -> id.equals(idOf(b, "machine"))
                && !List.of("REJECTED", "COMPLETED", "INCOMPLETE").contains(Store.str(b, "status"))).isEmpty();
        return broken ? "MAINTENANCE" : "OPERATION";
    }

    private static JsonObject lastPacket(Store store, String machineNumber) {
        return store.find("machinePackets", p -> machineNumber != null && machineNumber.equals(Store.str(p, "machineId"))).stream()
                .max(Comparator.comparingLong(p -> Long.parseLong(Store.str(p, "dateTime")))).orElse(null);
    }

    private static List<JsonObject> employees(Store store, java.util.function.Predicate<JsonObject> filter) {
        return store.find("employees", filter).stream().map(store::employeeDto).collect(Collectors.toList());
    }

    private static JsonObject operatorByMobile(Store store, String mobile, Set<Long> within) {
        JsonObject operator = store.first("employees", "mobileNumber", mobile);
        if (operator == null || !"OPERATOR".equals(Store.str(operator, "role"))
                || (within != null && !within.contains(Store.lng(operator, "serverId")))) {
            throw new HttpError(404, "no operator with " + mobile);
        }
        return store.employeeDto(operator);
    }

    private static Long idOf(JsonObject o, String field) {
        return o.has(field) && o.get(field).isJsonObject() ? Store.lng(o.getAsJsonObject(field), "serverId") : null;
    }

    private static List<JsonObject> page(List<JsonObject> all, JsonObject search) {
        Long pageNo = Store.lng(search, "pageNumber");
        Long limit = Store.lng(search, "limit");
        return Store.page(all, pageNo == null ? 0 : pageNo.intValue(), limit == null ? 0 : limit.intValue());
    }

    private static JsonArray array(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        records.forEach(r -> array.add(r.deepCopy()));
        return array;
    }
}
