/*
 * Turns an ApiResponse's raw body bytes into a protobuf message of type T.
 */
package com.evrelin.net.engine;

import com.evrelin.net.response.ApiResponse;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

/**
 * Parses the response bytes with the message's parser; a body that does not parse gives null.
 */
public class ProtoBufResponseConverter<T> implements IResponseConvertEngine<T> {
    private final Parser<T> parser;
    private final ExtensionRegistryLite registry;

    public ProtoBufResponseConverter(Parser<T> parser, ExtensionRegistryLite registry) {
        this.parser = parser;
        this.registry = registry;
    }

    @Override
    public T convert(ApiResponse body) {
        try {
            // Without a registry the plain parse is used; with one, the extensions it lists are
            // parsed too. Any exception, including a missing body, yields null, so callers must
            // check the result.
            return registry == null ? parser.parseFrom(body.bodyBytes) : parser.parseFrom(body.bodyBytes, registry);
        } catch (Exception e) {
            return null;
        }
    }
}
