// Stand-in for Realm's model marker (Realm is replaced by an in-memory store that keeps plain
// objects).
package io.realm;

public interface RealmModel {
}
