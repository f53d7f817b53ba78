/*
 * Parses the response body string into the configured type with fastjson.
 */
package com.evrelin.net.engine;

import com.alibaba.fastjson.JSON;
import com.evrelin.net.response.ApiResponse;

import java.lang.reflect.Type;

public class JsonResponseConverter<T> implements IResponseConvertEngine<T> {
    private Type responseType;
    public JsonResponseConverter(Type type) {
        this.responseType = type;
    }

    @Override
    public T convert(ApiResponse body) {
        T result;
        try {
            result = JSON.parseObject(body.bodyString, responseType);
            return result;
        } catch (Exception e) {
            // Any failure in the first parse falls back to parsing a fixed body with code, msg and
            // empty data into the same type; an exception from this second parse is not caught.
            result = JSON.parseObject("{\"code\":\"100000\",\"msg\":\"Network error\",\"data\":{}}", responseType);
            return result;
        }
    }
}
