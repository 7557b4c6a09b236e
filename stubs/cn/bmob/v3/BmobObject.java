/*
 * Stand-in for the Bmob client (see Bmob): a record saved to and read from the device's tables.
 */
package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class BmobObject {
    static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private String objectId;
    private String createdAt;
    private String updatedAt;

    public String getObjectId() {
        return objectId;
    }

    /** Adds this record to its table with a new objectId and createdAt, answering the objectId; an unreadable table answers an error. */
    public void save(final SaveListener<String> listener) {
        objectId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        createdAt = updatedAt = now();
        final JsonArray table;
        try {
            table = readTable(getClass());
        } catch (final IllegalStateException e) {
            deliver(new Runnable() {
                @Override
                public void run() {
                    listener.done(null, new BmobException(9015, e.getMessage()));
                }
            });
            return;
        }
        table.add(GSON.toJsonTree(this));
        writeTable(getClass(), table);
        deliver(new Runnable() {
            @Override
            public void run() {
                listener.done(objectId, null);
            }
        });
    }

    /** Replaces the stored record with the same objectId by this one. */
    public void update(final UpdateListener listener) {
        // An unreadable table throws IllegalStateException here on the caller's thread, unlike
        // save, which reports it to its listener; the Bmob SDK reports request failures to the
        // listener.
        final BmobException e = replace(this);
        deliver(new Runnable() {
            @Override
            public void run() {
                listener.done(e);
            }
        });
    }

    static BmobException replace(BmobObject object) {
        JsonArray table = readTable(object.getClass());
        for (int i = 0; i < table.size(); i++) {
            JsonElement id = table.get(i).getAsJsonObject().get("objectId");
            if (id != null && id.getAsString().equals(object.objectId)) {
                object.updatedAt = now();
                JsonObject stored = table.get(i).getAsJsonObject();
                for (java.util.Map.Entry<String, JsonElement> field : GSON.toJsonTree(object).getAsJsonObject().entrySet()) {
                    stored.add(field.getKey(), field.getValue());
                }
                writeTable(object.getClass(), table);
                return null;
            }
        }
        return new BmobException(101, "object not found for " + object.objectId);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** Answers on the main thread, later, as a reply from the network would. */
    static void deliver(Runnable answer) {
        MAIN.post(answer);
    }

    static File tableFile(Class<?> type) {
        return new File(Bmob.dir, type.getSimpleName() + ".json");
    }

    /** The table's records; an unreadable table throws IllegalStateException, as a server error would answer. */
    static synchronized JsonArray readTable(Class<?> type) {
        File file = tableFile(type);
        try {
            return file.exists() ? JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray() : new JsonArray();
        } catch (Exception e) {
            throw new IllegalStateException("table " + type.getSimpleName() + " cannot be read", e);
        }
    }

    static synchronized void writeTable(Class<?> type, JsonArray table) {
        try {
            Files.write(tableFile(type).toPath(), GSON.toJson(table).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
