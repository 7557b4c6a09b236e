/*
 * Stand-in for the Bmob client (see Bmob): filters, orders and pages a table on the device. The
 * record class is the type argument of the caller's listener.
 */
package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.QueryListener;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BmobQuery<T> {
    private int limit = 10;
    private int skip;
    private String order;
    private final Map<String, JsonElement> equal = new LinkedHashMap<>();
    private final Map<String, String> contains = new LinkedHashMap<>();

    public BmobQuery<T> setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public BmobQuery<T> setSkip(int skip) {
        this.skip = skip;
        return this;
    }

    /** A column name; a leading "-" orders descending. */
    public BmobQuery<T> order(String order) {
        this.order = order;
        return this;
    }

    public BmobQuery<T> addWhereEqualTo(String key, Object value) {
        equal.put(key, BmobObject.GSON.toJsonTree(value));
        return this;
    }

    public BmobQuery<T> addWhereContains(String key, String value) {
        contains.put(key, value);
        return this;
    }

    public void findObjects(final FindListener<T> listener) {
        final Class<T> type = recordClass(listener);
        final JsonArray table;
        try {
            table = BmobObject.readTable(type);
        } catch (final IllegalStateException e) {
            BmobObject.deliver(new Runnable() {
                @Override
                public void run() {
                    listener.done(null, new BmobException(9015, e.getMessage()));
                }
            });
            return;
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : table) {
            if (matches(element.getAsJsonObject())) {
                rows.add(element.getAsJsonObject());
            }
        }
        if (order != null) {
            // The whole order string is one column and values compare as text, so "10" sorts
            // before "9"; the Bmob SDK accepts several comma-separated columns, and the server
            // sorts numbers by value.
            final String key = order.startsWith("-") ? order.substring(1) : order;
            Comparator<JsonObject> byKey = new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return text(a, key).compareTo(text(b, key));
                }
            };
            Collections.sort(rows, order.startsWith("-") ? Collections.reverseOrder(byKey) : byKey);
            if (order.startsWith("-")) {
                reverseTies(rows, key);
            }
        }
        final List<T> found = new ArrayList<>();
        for (int i = skip; i < rows.size() && found.size() < limit; i++) {
            found.add(BmobObject.GSON.fromJson(rows.get(i), type));
        }
        BmobObject.deliver(new Runnable() {
            @Override
            public void run() {
                listener.done(found, null);
            }
        });
    }

    public void getObject(final String objectId, final QueryListener<T> listener) {
        Class<T> type = recordClass(listener);
        T record = null;
        // An unreadable table throws here on the caller's thread, where findObjects answers the
        // listener with an error instead.
        for (JsonElement element : BmobObject.readTable(type)) {
            if (objectId.equals(text(element.getAsJsonObject(), "objectId"))) {
                record = BmobObject.GSON.fromJson(element, type);
            }
        }
        final T answer = record;
        BmobObject.deliver(new Runnable() {
            @Override
            public void run() {
                if (answer == null) {
                    listener.done(null, new BmobException(101, "object not found for " + objectId));
                } else {
                    listener.done(answer, null);
                }
            }
        });
    }

    private boolean matches(JsonObject row) {
        for (Map.Entry<String, JsonElement> e : equal.entrySet()) {
            if (!e.getValue().equals(row.get(e.getKey()))) {
                return false;
            }
        }
        for (Map.Entry<String, String> e : contains.entrySet()) {
            if (!text(row, e.getKey()).contains(e.getValue())) {
                return false;
            }
        }
        return true;
    }

    /** Rows saved in the same second stay in table order; newest first puts the later one first. */
    private static void reverseTies(List<JsonObject> rows, String key) {
        int start = 0;
        for (int i = 1; i <= rows.size(); i++) {
            if (i == rows.size() || !text(rows.get(i), key).equals(text(rows.get(start), key))) {
                Collections.reverse(rows.subList(start, i));
                start = i;
            }
        }
    }

    static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    @SuppressWarnings("unchecked")
    static <T> Class<T> recordClass(Object listener) {
        return (Class<T>) ((ParameterizedType) listener.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
