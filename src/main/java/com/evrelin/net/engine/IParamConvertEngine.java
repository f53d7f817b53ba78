/*
 * Turns request parameters into a string; the base Factory offers no converter and returns null
 * until a subclass overrides it.
 */
package com.evrelin.net.engine;

import java.lang.reflect.Type;

import javax.annotation.Nullable;

public interface IParamConvertEngine<T> {
    String convert(T params);

    abstract class Factory {
        @Nullable public IParamConvertEngine<?> jsonStringConverter(Type type) { return null;}
    }
}
