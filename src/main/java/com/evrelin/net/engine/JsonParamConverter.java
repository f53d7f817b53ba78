/*
 * Serializes parameters with fastjson, except that a String passes through unchanged, so abc is
 * sent as abc rather than quoted, and a Character becomes a one-letter string.
 */
package com.evrelin.net.engine;

import com.alibaba.fastjson.JSON;

public class JsonParamConverter<T> implements IParamConvertEngine<T> {

    @Override
    public String convert(T params) {
        if (params instanceof String) {
            return (String) params;
        }
        if (params instanceof Character) {
            return String.valueOf(params);
        }
        return JSON.toJSONString(params);
    }
}
