package com.norvofen.everestdb.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * If applied to a class, an exception will be thrown if properties
 * not referenced by public fields/getters in that class are present when
 * reading from the database.
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@SuppressWarnings("unused")
public @interface ThrowOnExtraProperties {
}
