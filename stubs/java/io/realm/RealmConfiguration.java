// Stand-in for Realm's configuration (Realm is replaced by an in-memory store): the builder options
// that the code sets. Instances with the same file name share one store.
package io.realm;

public class RealmConfiguration {
    final String realmFileName;

    private RealmConfiguration(String realmFileName) {
        this.realmFileName = realmFileName;
    }

    public static class Builder {
        private final String fileName = "default.realm";

        public Builder() {
        }

        /**
         * The in-memory schema is always the model classes, so no migration is ever needed.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(fileName);
        }
    }
}
