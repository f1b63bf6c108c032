/* Stand-in for Firebase's DatabaseReference: a Query over one node of the stand-in's JSON tree. */
package com.google.firebase.database;

public class DatabaseReference extends Query {
    DatabaseReference(String key, Object node) {
        super(key, node, null, null);
    }
}
