package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The stand-in server's data: named collections of JSON records (the shapes of the app's
 * data/remote/model classes), each record keyed by its "serverId". Seeded from every *.json file
 * in stubs/server/data (a JSON object: collection name to array of records; files are merged).
 */
public class Store {
    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private long nextId;

    public static Store seeded() {
        Store s = new Store();
        s.reset();
        return s;
    }

    /** Drops everything and loads the seed files again. */
    public synchronized void reset() {
        collections.clear();
        nextId = 1;
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dataDir(), "*.json")) {
            List<Path> sorted = new ArrayList<>();
            files.forEach(sorted::add);
            sorted.sort(Comparator.naturalOrder());
            for (Path file : sorted) {
                JsonObject root = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                    for (JsonElement rec : e.getValue().getAsJsonArray()) {
                        add(e.getKey(), rec.getAsJsonObject());
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** stubs/server/data, or the folder named by -Dstandin.data. */
    static Path dataDir() {
        String prop = System.getProperty("standin.data");
        if (prop != null) {
            return Paths.get(prop);
        }
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            Path candidate = p.resolve("stubs/server/data");
            if (Files.isDirectory(candidate)) {
                return candidate;
            }
        }
        throw new IllegalStateException("stubs/server/data not found from " + Paths.get("").toAbsolutePath());
    }

    /** The live records of a collection (a copy of the list; empty when unknown). */
    public synchronized List<JsonObject> all(String collection) {
        return new ArrayList<>(collections.getOrDefault(collection, List.of()));
    }

    public synchronized List<JsonObject> find(String collection, Predicate<JsonObject> filter) {
        return all(collection).stream().filter(filter).collect(Collectors.toList());
    }

    /** The record whose field equals value (compared as text), or null. */
    public synchronized JsonObject first(String collection, String field, Object value) {
        for (JsonObject o : all(collection)) {
            if (Objects.equals(str(o, field), value == null ? null : String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    public synchronized JsonObject get(String collection, long serverId) {
        return first(collection, "serverId", serverId);
    }

    /** Keeps the record, giving it a new serverId when it has none; returns it. */
    public synchronized JsonObject add(String collection, JsonObject record) {
        if (!record.has("serverId") || record.get("serverId").isJsonNull()) {
            record.addProperty("serverId", nextId++);
        } else {
            nextId = Math.max(nextId, record.get("serverId").getAsLong() + 1);
        }
        collections.computeIfAbsent(collection, k -> new ArrayList<>()).add(record);
        return record;
    }

    /** Replaces the record with the same serverId, or adds it. */
    public synchronized JsonObject put(String collection, JsonObject record) {
        if (record.has("serverId") && !record.get("serverId").isJsonNull()) {
            remove(collection, record.get("serverId").getAsLong());
        }
        return add(collection, record);
    }

    public synchronized boolean remove(String collection, long serverId) {
        List<JsonObject> list = collections.get(collection);
        return list != null && list.removeIf(o -> Objects.equals(str(o, "serverId"), String.valueOf(serverId)));
    }

    /** Page pageNo (from 0) of size pageSize; a size of 0 or less gives everything. */
    public static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        if (pageSize <= 0) {
            return all;
        }
        int from = Math.min(all.size(), Math.max(0, pageNo) * pageSize);
        return all.subList(from, Math.min(all.size(), from + pageSize));
    }

    public static double sum(List<JsonObject> records, String field) {
        double total = 0;
        for (JsonObject o : records) {
            Double v = dbl(o, field);
            total += v == null ? 0 : v;
        }
        return total;
    }

    /** A field as text, or null when absent or JSON null. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static Long lng(JsonObject o, String field) {
        String s = str(o, field);
        return s == null || s.isEmpty() ? null : Long.valueOf(s);
    }

    public static Double dbl(JsonObject o, String field) {
        String s = str(o, field);
        return s == null || s.isEmpty() ? null : Double.valueOf(s);
    }

    /** Whether the record's array field (e.g. an employee's "authorities") holds value. */
    public static boolean has(JsonObject o, String arrayField, String value) {
        JsonElement e = o == null ? null : o.get(arrayField);
        if (e == null || !e.isJsonArray()) {
            return false;
        }
        for (JsonElement x : e.getAsJsonArray()) {
            if (!x.isJsonNull() && x.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** The geography and its parents up to the top ("parentGeographyId" links), nearest first. */
    public synchronized List<JsonObject> geographyChain(long geographyId) {
        List<JsonObject> chain = new ArrayList<>();
        for (JsonObject g = get("geographies", geographyId); g != null; ) {
            chain.add(g);
            Long parent = lng(g, "parentGeographyId");
            g = parent == null ? null : get("geographies", parent);
        }
        return chain;
    }

    /**
     * An employee as the app's WeEmployee reads it: the stored record without its login data,
     * with "geographies" (WeGeography) and "flatGeographyRelView" (the levels above its first
     * geography) filled from "geographyIds".
     */
    public synchronized JsonObject employeeDto(JsonObject employee) {
        JsonObject dto = employee.deepCopy();
        dto.remove("authorities");
        dto.remove("geographyIds");
        JsonArray geos = new JsonArray();
        JsonObject flat = new JsonObject();
        JsonArray ids = employee.has("geographyIds") ? employee.getAsJsonArray("geographyIds") : new JsonArray();
        for (int i = 0; i < ids.size(); i++) {
            List<JsonObject> chain = geographyChain(ids.get(i).getAsLong());
            if (chain.isEmpty()) {
                continue;
            }
            geos.add(chain.get(0).deepCopy());
            if (i == 0) {
                for (JsonObject g : chain) {
                    String level = str(g.getAsJsonObject("geoType"), "geoTypeName").toLowerCase();
                    flat.addProperty(level + "Id", lng(g, "serverId"));
                    flat.addProperty(level + "Name", str(g, "geographyName"));
                    if (level.equals("village")) {
                        flat.addProperty("villageCode", str(g, "code"));
                    }
                }
                dto.addProperty("displayGeographyName", str(chain.get(0), "geographyName"));
            }
        }
        dto.add("geographies", geos);
        dto.add("flatGeographyRelView", flat);
        return dto;
    }
}
