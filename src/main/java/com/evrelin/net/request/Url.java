/*
 * Parameter marker kept at runtime, carrying only an optional flag that defaults to false.
 */
package com.evrelin.net.request;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface Url {
    boolean optional() default false;
}
