/*
 * Chooses response converters by target type. JSON conversion is offered for every type, file
 * conversion only for File classes, and protobuf conversion only for message classes whose parser
 * can be reached by reflection. Each method returns null when its case does not apply, and each
 * call builds a fresh converter.
 */
package com.evrelin.net.engine;

import android.util.Log;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public class DefaultResponseConvertFactory extends IResponseConvertEngine.Factory {
    @Nullable @Override
    public IResponseConvertEngine<?> responseBodyJsonConverter(Type type) {
        return new JsonResponseConverter(type);
    }

    @Nullable @Override
    public IResponseConvertEngine<?> responseFileConverter(Type type) {
        // Parameterized and other non-Class types get no file converter.
        if (!(type instanceof Class<?>)) {
            return null;
        }
        // File itself or any subclass matches; other classes fall through to null.
        if (File.class.isAssignableFrom((Class<?>) type)) {
            return new FileResponseConverter();
        }
        return null;
    }

    @Nullable @Override
    public IResponseConvertEngine<?> responseBodyProtobufConverter(Type type) {
        if (!(type instanceof Class<?>)) {
            return null;
        }
        Class<?> cls = (Class<?>) type;
        if (!MessageLite.class.isAssignableFrom(cls)) {
            return null;
        }
        Parser<?> parser;
        try {
            // getDeclaredMethod sees only methods declared on this exact class, and invoking with
            // a null receiver works only for a static parser().
            Method parser$method = cls.getDeclaredMethod("parser");
            parser = (Parser<?>) parser$method.invoke(null);
        } catch (InvocationTargetException e) {
            // If parser() exists but throws, no converter is made and the PARSER field is not
            // tried.
            return null;
        } catch (NoSuchMethodException | IllegalAccessException e) {
            // Older generated messages expose a static PARSER field instead of parser()
            try {
                Field parserField = cls.getDeclaredField("PARSER");
                parser = (Parser<?>) parserField.get(null);
            } catch (NoSuchFieldException | IllegalAccessException f) {
                Log.e("ProtoBufResponseConvert",
                        "Found a protobuf message but " + cls.getName() + " had no parser() method or PARSER field.");
                return null;
            }
        }
        return new ProtoBufResponseConverter<>(parser, null);
    }
}
