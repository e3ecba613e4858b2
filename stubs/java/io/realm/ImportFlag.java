// Stand-in for Realm's import flags (Realm is replaced by an in-memory store): the type that the
// checked-in proxies and mediator name; the code passes none.
package io.realm;

public enum ImportFlag {
}
