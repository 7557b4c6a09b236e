package com.seldano.covermade;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Puts records into the Bmob replacement's tables (files/bmob/TABLE.json) the way the README says,
 * and waits for the app's answers.
 */
public class TestRecords {
    private static int count;

    /** Appends records given as JSON; a missing objectId or createdAt is filled in, each later one newer. */
    public static void put(String table, String... records) throws Exception {
        JsonArray rows = table(table);
        for (String record : records) {
            JsonObject row = JsonParser.parseString(record).getAsJsonObject();
            count++;
            if (!row.has("objectId")) {
                row.addProperty("objectId", table + count);
            }
            if (!row.has("createdAt")) {
                row.addProperty("createdAt", String.format("2026-01-01 10:%02d:%02d", count / 60, count % 60));
            }
            rows.add(row);
        }
        Files.write(file(table).toPath(), rows.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Makes a stored user the logged-in one. */
    public static void logIn(String user) throws Exception {
        put("User", user);
        Files.write(file("current_user").toPath(), user.getBytes(StandardCharsets.UTF_8));
    }

    public static JsonArray table(String table) throws Exception {
        File file = file(table);
        return file.exists() ? JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray() : new JsonArray();
    }

    private static File file(String table) {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bmob");
        dir.mkdirs();
        return new File(dir, table + ".json");
    }

    /** Runs the main looper, as time passes, until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
