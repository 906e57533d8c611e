package com.norvofen.everestdb.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * If applied to a class, any properties not referenced by public
 * fields/getters in that class will be ignored when reading from the
 * Everest database.
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@SuppressWarnings("unused")
public @interface IgnoreExtraProperties {
}
