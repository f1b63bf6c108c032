/*
 * Stand-in for Firebase's Query: selects the children whose child orderKey equals the given
 * value, in the order of that child (then of their keys), and answers on the main looper.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class Query {
    final String key;
    final Object node;
    final String orderKey;
    final String value;

    Query(String key, Object node, String orderKey, String value) {
        this.key = key;
        this.node = node;
        this.orderKey = orderKey;
        this.value = value;
    }

    public Query orderByChild(String path) {
        return new Query(key, node, path, value);
    }

    public Query equalTo(String value) {
        return new Query(key, node, orderKey, value);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot answer = new DataSnapshot(key, select());
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(answer));
    }

    private Object select() {
        if (orderKey == null || !(node instanceof JSONObject)) {
            return node;
        }
        // the app pairs orderByChild with equalTo: kept children share the ordering value, so
        // their keys decide the order
        Map<String, Object> kept = new TreeMap<>();
        JSONObject children = (JSONObject) node;
        for (Iterator<String> it = children.keys(); it.hasNext(); ) {
            String childKey = it.next();
            Object child = children.opt(childKey);
            Object ordered = child instanceof JSONObject ? ((JSONObject) child).opt(orderKey) : null;
            if (value == null || (ordered != null && value.equals(ordered.toString()))) {
                kept.put(childKey, child);
            }
        }
        return kept.isEmpty() ? null : new JSONObject(kept);
    }
}
