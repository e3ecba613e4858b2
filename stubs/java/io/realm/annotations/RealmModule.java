// Stand-in for Realm's module annotation (Realm is replaced by an in-memory store): named by the
// checked-in DefaultRealmModuleMediator.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RealmModule {
}
