/*
 * Parameter marker kept at runtime, with a string value and an optional flag that defaults to
 * false.
 */
package com.evrelin.net.request;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface COOKIE {
    String value() default "";
    boolean optional() default false;
}
