// Stand-in for the easydatastore preference-entry library (com.lacronicus.easydatastorelib), which no
// registry serves: typed entries over one SharedPreferences key, as the trivia SDK calls them.
package com.lacronicus.easydatastorelib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The SharedPreferences key of a contract method's entry. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Preference {
    String value();
}
