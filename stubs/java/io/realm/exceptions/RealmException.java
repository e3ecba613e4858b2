// Stand-in for Realm's general exception (Realm is replaced by an in-memory store).
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
