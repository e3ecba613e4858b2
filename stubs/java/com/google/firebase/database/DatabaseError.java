// Stand-in for firebase-database's DatabaseError (firebase-database is not served). The in-memory
// database never cancels a listener, so none is made.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
