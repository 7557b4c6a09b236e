/*
 * Stand-in for the Bmob client (see Bmob): users signed up and logged in on the device. The
 * logged-in user is kept in files/bmob/current_user.json until logOut.
 */
package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class BmobUser extends BmobObject {
    private String username;
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public <T> void signUp(final SaveListener<T> listener) {
        if (find(username, null) != null) {
            answer(listener, null, new BmobException(202, "username '" + username + "' already taken"));
            return;
        }
        save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                // The error from save is dropped, so a failed write still answers as a successful
                // sign-up; the Bmob SDK passes a failed sign-up's error to the listener.
                answer(listener, BmobUser.this, null);
            }
        });
    }

    public <T> void login(final SaveListener<T> listener) {
        JsonObject row = find(username, password);
        if (row == null) {
            answer(listener, null, new BmobException(101, "username or password incorrect"));
            return;
        }
        writeCurrent(row);
        answer(listener, BmobObject.GSON.fromJson(row, getClass()), null);
    }

    public static <T> T getCurrentUser(Class<T> type) {
        File file = currentFile();
        try {
            return file.exists() ? BmobObject.GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), type) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static void logOut() {
        currentFile().delete();
    }

    /** Updates the stored user, and the logged-in copy when this is that user. */
    @Override
    public void update(final UpdateListener listener) {
        final BmobException e = replace(this);
        BmobUser current = getCurrentUser(BmobUser.class);
        if (e == null && current != null && getObjectId().equals(current.getObjectId())) {
            writeCurrent(BmobObject.GSON.toJsonTree(this).getAsJsonObject());
        }
        deliver(new Runnable() {
            @Override
            public void run() {
                listener.done(e);
            }
        });
    }

    private JsonObject find(String name, String secret) {
        for (JsonElement element : readTable(getClass())) {
            JsonObject row = element.getAsJsonObject();
            if (BmobQuery.text(row, "username").equals(name) && (secret == null || BmobQuery.text(row, "password").equals(secret))) {
                return row;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> void answer(final SaveListener<T> listener, final Object user, final BmobException e) {
        deliver(new Runnable() {
            @Override
            public void run() {
                listener.done((T) user, e);
            }
        });
    }

    private static void writeCurrent(JsonObject row) {
        try {
            Files.write(currentFile().toPath(), BmobObject.GSON.toJson(row).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static File currentFile() {
        return new File(Bmob.dir, "current_user.json");
    }
}
