/*
 * Stand-in for xUtils 2 com.lidroid.xutils.db.annotation.Id (the library is not served): marks the
 * primary-key field of a class DbUtils stores; an int or long key is auto-incremented.
 */
package com.lidroid.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Id {
}
