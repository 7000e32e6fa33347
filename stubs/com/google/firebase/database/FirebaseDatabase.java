// Stand-in for the Firebase Realtime Database (neither its client nor its server can be had).
// The data is one JSON document in the shape of a Firebase export, read from the file named by
// the system property firebase.database; writes go back to that file.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FirebaseDatabase {
    public static final String FILE_PROPERTY = "firebase.database";

    public final String root;

    FirebaseDatabase(String root) {
        this.root = root;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** The node at the path, as maps, lists, strings, numbers and booleans; null when absent. */
    synchronized Object read(String path) throws IOException, JSONException {
        Object node = document();
        for (String key : keys(path)) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    synchronized void write(String path, Object value) throws IOException, JSONException {
        Map<String, Object> document = document();
        Map<String, Object> node = document;
        List<String> keys = keys(path);
        for (String key : keys.subList(0, keys.size() - 1)) {
            Object child = node.get(key);
            if (!(child instanceof Map)) {
                child = new HashMap<String, Object>();
                node.put(key, child);
            }
            node = (Map<String, Object>) child;
        }
        String last = keys.get(keys.size() - 1);
        if (value == null) node.remove(last);
        else node.put(last, value);
        // The whole file is rewritten on each write, and no listener is told, unlike the client,
        // which notifies listeners on the changed node.
        Files.write(file(), new JSONObject(document).toString(2).getBytes(StandardCharsets.UTF_8));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> document() throws IOException, JSONException {
        String text = new String(Files.readAllBytes(file()), StandardCharsets.UTF_8);
        return (Map<String, Object>) plain(new JSONObject(text));
    }

    private static Path file() throws IOException {
        String name = System.getProperty(FILE_PROPERTY);
        if (name == null) throw new IOException("No database file: set the system property " + FILE_PROPERTY);
        return Paths.get(name);
    }

    private static List<String> keys(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) if (!key.isEmpty()) keys.add(key);
        return keys;
    }

    private static Object plain(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, plain(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(plain(array.get(i)));
            return list;
        }
        // Integers become Long, as the client delivers whole numbers.
        if (json instanceof Integer) return ((Integer) json).longValue();
        return json == JSONObject.NULL ? null : json;
    }
}
