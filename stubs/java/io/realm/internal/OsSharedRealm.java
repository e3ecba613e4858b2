// Stand-in for Realm's native shared Realm (Realm is replaced by an in-memory store): only what the
// checked-in proxies name, so that they compile.
package io.realm.internal;

public class OsSharedRealm {
    public Object getVersionID() {
        throw new UnsupportedOperationException("No native Realm in the in-memory Realm stand-in");
    }
}
