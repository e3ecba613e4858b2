// Stand-in for Realm's duplicate primary key exception (Realm is replaced by an in-memory store,
// which throws it when copyToRealm meets a key already stored).
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RealmException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
