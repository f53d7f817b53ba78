/*
 * Turns an ApiResponse into a typed result. Factory subclasses must supply the file lookup, which
 * is abstract, while the JSON and protobuf lookups return null unless overridden.
 */
package com.evrelin.net.engine;

import com.evrelin.net.response.ApiResponse;

import java.lang.reflect.Type;

import javax.annotation.Nullable;

public interface IResponseConvertEngine<T> {
    T convert(ApiResponse body);

    abstract class Factory {
        @Nullable public IResponseConvertEngine<?> responseBodyJsonConverter(Type type) { return null; }
        @Nullable public abstract IResponseConvertEngine<?> responseFileConverter(Type type);
        @Nullable public IResponseConvertEngine<?> responseBodyProtobufConverter(Type type) { return null; }
    }
}
