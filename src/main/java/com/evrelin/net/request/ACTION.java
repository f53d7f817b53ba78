/*
 * Method-level marker kept at runtime, holding a string value and a Method that defaults to POST.
 */
package com.evrelin.net.request;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ACTION {
    String value() default "";
    Method method() default Method.POST;
}
