// Stand-in for Realm's schema migration exception (Realm is replaced by an in-memory store, whose
// schema is always the model classes, so it is never thrown; the code catches it).
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
}
