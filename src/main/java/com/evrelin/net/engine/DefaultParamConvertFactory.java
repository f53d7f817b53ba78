/*
 * Hands out a new JsonParamConverter for any requested type, ignoring the type, so it never
 * returns null.
 */
package com.evrelin.net.engine;

import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * Json格式的请求参数转换器
 */
public class DefaultParamConvertFactory extends IParamConvertEngine.Factory {
    @Nullable @Override
    public IParamConvertEngine<?> jsonStringConverter(Type type) {
        return new JsonParamConverter<>();
    }
}
