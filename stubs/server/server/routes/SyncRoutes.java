package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import server.HttpError;
import server.Reply;
import server.Request;
import server.Routes;
import server.Sessions;
import server.StandInServer;
import server.Store;

/**
 * Stands in for the server's sync side (ApiEndPoint's admin sync, differential, acknowledgement
 * and upgrade calls), its SQS gateway (the "serviceURL" config the app posts its queued packets
 * to) and its media store (api/upload-media). The sync calls answer with the URL of a zip,
 * encrypted (zip4j standard encryption) with the password the app sends RSA-encrypted under the
 * "rsaPublicKey" config; the private half is in stubs/server/data/sync.json. The zip holds one
 * numbered JSON file per data type, {"type": ..., "data": ...}, built from the Store for the
 * caller (cash transactions included). Zips and uploaded files are served from a second loopback
 * listener, as a file store beside the API would be.
 */
public class SyncRoutes implements Routes {

    private static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    private static HttpServer fileHost;

    @Override
    public void register(StandInServer server) {
        Store store = server.store();
        server.post("api/admin/sync-data-v1", req -> syncZip(req, store, req.jsonObject(), false));
        server.post("api/admin/diff-data-v1", req -> syncZip(req, store, req.jsonObject(), true));
        server.post("api/admin/upgrade-v1", req -> syncZip(req, store, req.jsonObject(), true));
        server.post("api/admin/ack-data-v1", req -> {
            JsonObject body = req.jsonObject();
            List<Object[]> files = new ArrayList<>();
            files.add(new Object[]{"syncPacket", acknowledgements(store, req.employeeId(), Store.lng(body, "lastAcknowledgmentTime"))});
            files.add(new Object[]{"serverTime", timeArray()});
            return zipResponse(password(store, body), files);
        });
        // The SQS gateway: the token comes in its own header, so the route checks it itself.
        server.open("POST", "service/sqs/", req -> {
            Long employeeId = server.sessions().employeeFor(Sessions.bearer(req.header("authorizationtoken")));
            if (employeeId == null) {
                throw new HttpError(401, "missing, unknown or expired token");
            }
            JsonObject raw = rawSqsData(req.jsonObject());
            for (JsonElement p : raw.getAsJsonArray("rawPacket")) {
                JsonObject packet = p.getAsJsonObject();
                JsonObject data = packet.getAsJsonObject("data");
                Long serverId = Store.lng(data, "serverId");
                String type = Store.str(packet, "type");
                Long clientId = Store.lng(data, "clientId");
                if (serverId == null || serverId <= 0) {
                    data.remove("serverId");
                    // Sent again before its acknowledgement: it updates the record held for this employee, type and clientId.
                    sentBy(store, type, employeeId).stream().filter(r -> clientId != null && clientId.equals(Store.lng(r, "clientId")))
                            .findFirst().ifPresent(r -> data.add("serverId", r.get("serverId")));
                }
                store.put(type, data);
                packet.addProperty("employeeId", employeeId);
                packet.addProperty("receivedAt", System.currentTimeMillis());
                store.add("syncPackets", packet);
            }
            return "OK";
        });
        server.post("api/upload-media", req -> {
            Map<String, byte[]> parts = new LinkedHashMap<>();
            Map<String, String> names = new LinkedHashMap<>();
            multipart(req, parts, names);
            JsonObject dto = JsonParser.parseString(new String(parts.get("mediaUploadRequestDTO"), StandardCharsets.UTF_8)).getAsJsonObject();
            byte[] content = parts.get("file");
            JsonObject upload = new JsonObject();
            upload.addProperty("bucketName", Store.str(dto, "bucketName"));
            upload.addProperty("key", Store.str(dto, "key"));
            upload.addProperty("mimeType", Store.str(dto, "mimeType"));
            upload.addProperty("size", content.length);
            upload.addProperty("fileName", names.get("file"));
            upload.addProperty("employeeId", req.employeeId());
            upload.addProperty("content", Base64.getEncoder().encodeToString(content));
            store.add("uploads", upload);
            String url = publish("media-" + Store.str(upload, "serverId"), content);
            JsonObject media = new JsonObject();
            media.addProperty("serverId", Store.lng(upload, "serverId"));
            media.addProperty("path", Store.str(dto, "key"));
            media.addProperty("mimeType", Store.str(dto, "mimeType"));
            media.addProperty("size", content.length);
            media.addProperty("url", url);
            media.addProperty("active", true);
            if (dto.has("isMediaEntryRequired") && dto.get("isMediaEntryRequired").getAsBoolean()) {
                store.add("media", media.deepCopy());
            }
            JsonObject wrapper = new JsonObject();
            wrapper.add("responseDTO", media);
            return wrapper;
        });
    }

    @Override
    public void reset() {
        FILES.clear();
    }

    /** Full sync, or with the caller's acknowledgements too for the differential and upgrade calls. */
    private static Object syncZip(Request req, Store store, JsonObject body, boolean withAcks) throws Exception {
        // An app older than a held minimum supported version is told to upgrade (426, with that version).
        for (JsonObject supported : store.all("supportedAppVersion")) {
            if (Long.parseLong(req.header("x-app-version")) < Store.lng(supported, "minimumSupportedVersion")) {
                return new Reply(426, Map.of("minimumSupportedVersion", Store.lng(supported, "minimumSupportedVersion")));
            }
        }
        String password = password(store, body);
        JsonObject me = req.employee();
        List<Object[]> files = new ArrayList<>();

        JsonArray config = new JsonArray();
        store.all("webConfiguration").forEach(config::add);
        JsonObject serviceUrl = new JsonObject();
        serviceUrl.addProperty("key", "serviceURL");
        serviceUrl.addProperty("value", "http://" + req.header("Host") + "/service/sqs/");
        serviceUrl.addProperty("active", true);
        config.add(serviceUrl);
        files.add(new Object[]{"webConfiguration", config});

        JsonArray authorities = new JsonArray();
        JsonArray granted = me.has("authorities") ? me.getAsJsonArray("authorities") : new JsonArray();
        for (int i = 0; i < granted.size(); i++) {
            JsonObject a = new JsonObject();
            a.addProperty("serverId", i + 1);
            a.addProperty("authority", granted.get(i).getAsString());
            a.addProperty("active", true);
            authorities.add(a);
        }
        files.add(new Object[]{"authorities", authorities});

        JsonArray user = new JsonArray();
        user.add(me);
        files.add(new Object[]{"userDetail", user});

        JsonArray employees = new JsonArray();
        store.all("employees").forEach(employees::add);
        files.add(new Object[]{"employeeDetails", employees});

        // The caller's geographies and everything under them.
        Set<String> mine = new HashSet<>();
        if (me.has("geographyIds")) {
            me.getAsJsonArray("geographyIds").forEach(id -> mine.add(id.getAsString()));
        }
        JsonArray geographies = new JsonArray();
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JsonObject g : store.all("geographies")) {
                String parent = Store.str(g, "parentGeographyId");
                if (!mine.contains(Store.str(g, "serverId")) && parent != null && mine.contains(parent)) {
                    mine.add(Store.str(g, "serverId"));
                    grew = true;
                }
            }
        }
        store.find("geographies", g -> mine.contains(Store.str(g, "serverId"))).forEach(geographies::add);
        files.add(new Object[]{"geographyDetails", geographies});

        if (withAcks) {
            files.add(new Object[]{"syncPacket", acknowledgements(store, req.employeeId(), Store.lng(body, "lastAcknowledgmentTime"))});
        }
        // Cash submissions and bank deposits (as the SQS gateway keeps them), the caller's own and
        // those of the employees reporting to the caller; after the acknowledgements, so that a
        // sent row has its serverId before its update arrives.
        JsonArray transactions = new JsonArray();
        store.find("transactionActivity", t -> {
            JsonObject by = store.first("employees", "employeeCode", Store.str(t, "submittedBy"));
            return by != null && (req.employeeId().equals(Store.lng(by, "serverId")) || req.employeeId().equals(Store.lng(by, "reportingTo")));
        }).forEach(transactions::add);
        files.add(new Object[]{"transactionActivity", transactions});
        // The machines of the caller's team and of its geographies, with their operator, custodian (the FO) and the FO's BDO.
        Set<Long> team = MachineRoutes.team(store, req.employeeId());
        JsonArray machines = new JsonArray();
        for (JsonObject m : store.find("machines", m -> team.contains(Store.lng(m, "custodianId")) || mine.contains(Store.str(m, "villageId")))) {
            JsonObject detail = new JsonObject();
            detail.add("serverId", m.get("serverId"));
            detail.add("machineId", m.get("serverId"));
            detail.add("machineNumber", m.get("machineId"));
            for (String field : new String[]{"machineType", "isHmrApplicable", "location", "imeiNumber", "active"}) {
                detail.add(field, m.get(field));
            }
            person(detail, "operator", store.first("employees", "serverId", Store.lng(m, "operatorId")));
            JsonObject fo = store.first("employees", "serverId", Store.lng(m, "custodianId"));
            person(detail, "fo", fo);
            person(detail, "bdo", store.first("employees", "serverId", Store.lng(fo, "reportingTo")));
            machines.add(detail);
        }
        files.add(new Object[]{"machineEmployeeDetails", machines});
        JsonArray token = new JsonArray();
        token.add("sync-" + req.employeeId() + "-" + System.currentTimeMillis());
        files.add(new Object[]{"syncToken", token});
        files.add(new Object[]{"serverTime", timeArray()});
        return zipResponse(password, files);
    }

    /** The records of a type that the employee's app sent through the SQS gateway, as held now. */
    public static List<JsonObject> sentBy(Store store, String type, Long employeeId) {
        Set<String> ids = new HashSet<>();
        for (JsonObject p : store.find("syncPackets", p -> employeeId.equals(Store.lng(p, "employeeId")) && type.equals(Store.str(p, "type")))) {
            ids.add(Store.str(p.getAsJsonObject("data"), "serverId"));
        }
        return store.find(type, r -> ids.contains(Store.str(r, "serverId")));
    }

    /** The employee's id, name and mobile as a machine-employee row's <role>Id, <role>Name and <role>Mobile. */
    private static void person(JsonObject detail, String role, JsonObject employee) {
        if (employee != null) {
            detail.add(role + "Id", employee.get("serverId"));
            detail.add(role + "Name", employee.get("fullName"));
            detail.add(role + "Mobile", employee.get("mobileNumber"));
        }
    }

    /** One WeSyncPacketElement per packet the caller sent after the given time. */
    private static JsonArray acknowledgements(Store store, Long employeeId, Long since) {
        JsonArray acks = new JsonArray();
        for (JsonObject packet : store.find("syncPackets", p -> employeeId.equals(Store.lng(p, "employeeId"))
                && Store.lng(p, "receivedAt") > (since == null ? 0 : since))) {
            JsonObject data = packet.getAsJsonObject("data");
            JsonObject ack = new JsonObject();
            ack.addProperty("clientId", Store.lng(data, "clientId"));
            ack.addProperty("serverId", Store.lng(data, "serverId"));
            ack.addProperty("resourceId", Store.str(packet, "resourceId"));
            JsonObject element = new JsonObject();
            element.addProperty("type", Store.str(packet, "type"));
            element.add("data", ack);
            acks.add(element);
        }
        return acks;
    }

    private static JsonArray timeArray() {
        JsonArray time = new JsonArray();
        time.add(System.currentTimeMillis());
        return time;
    }

    /** The zip password, decrypted from zipPasswordSecret with the stand-in's private key. */
    private static String password(Store store, JsonObject body) {
        String secret = Store.str(body, "zipPasswordSecret");
        try {
            byte[] key = Base64.getDecoder().decode(Store.str(store.all("syncKeys").get(0), "rsaPrivateKey"));
            PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(key));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(secret)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new HttpError(400, "zipPasswordSecret does not decrypt with the stand-in's key");
        }
    }

    private static Object zipResponse(String password, List<Object[]> files) throws Exception {
        File tmp = File.createTempFile("sync", ".zip");
        tmp.delete();
        try {
            ZipFile zip = new ZipFile(tmp);
            for (int i = 0; i < files.size(); i++) {
                JsonObject entry = new JsonObject();
                entry.addProperty("type", (String) files.get(i)[0]);
                entry.add("data", (JsonElement) files.get(i)[1]);
                ZipParameters p = new ZipParameters();
                p.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
                p.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);
                p.setEncryptFiles(true);
                p.setEncryptionMethod(Zip4jConstants.ENC_METHOD_STANDARD);
                p.setPassword(password);
                p.setSourceExternalStream(true);
                p.setFileNameInZip((i + 1) + ".json");
                zip.addStream(new ByteArrayInputStream(entry.toString().getBytes(StandardCharsets.UTF_8)), p);
            }
            JsonObject response = new JsonObject();
            response.addProperty("code", 200);
            response.addProperty("url", publish("sync-" + System.nanoTime() + ".zip", Files.readAllBytes(tmp.toPath())));
            return response;
        } finally {
            tmp.delete();
        }
    }

    /** The RawSQSData a gateway body carries: under "data" (updateServiceURL) or any text field. */
    private static JsonObject rawSqsData(JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                JsonElement inner = JsonParser.parseString(e.getValue().getAsString());
                if (inner.isJsonObject() && inner.getAsJsonObject().has("rawPacket")) {
                    return inner.getAsJsonObject();
                }
            }
        }
        throw new HttpError(400, "no rawPacket in the body");
    }

    /** Splits a multipart/form-data body into its parts by field name (file names kept aside). */
    private static void multipart(Request req, Map<String, byte[]> parts, Map<String, String> fileNames) {
        String type = req.header("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String body = new String(req.bytes(), StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, part.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile(" name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                if (file.find()) {
                    fileNames.put(name.group(1), file.group(1));
                }
            }
        }
    }

    /** Serves the bytes from the file listener and returns their URL. */
    private static synchronized String publish(String name, byte[] bytes) throws IOException {
        if (fileHost == null) {
            fileHost = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            fileHost.createContext("/files/", ex -> {
                byte[] found = FILES.get(ex.getRequestURI().getPath().substring("/files/".length()));
                ex.sendResponseHeaders(found == null ? 404 : 200, found == null ? -1 : found.length);
                if (found != null) {
                    try (OutputStream os = ex.getResponseBody()) {
                        os.write(found);
                    }
                }
                ex.close();
            });
            fileHost.start();
        }
        FILES.put(name, bytes);
        return "http://127.0.0.1:" + fileHost.getAddress().getPort() + "/files/" + name;
    }
}
