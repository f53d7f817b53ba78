/*
 * Turns an annotated service interface into a dynamic proxy whose every call builds an ApiRequest
 * and returns it wrapped in a Task. RequestProxy.invoke reads the method's ACTION annotation for
 * the relative action and HTTP method, and seeds the builder from the NetworkWrapper's
 * RequestSettings. It then walks the arguments: PATH values are spliced into the action and all
 * others go through add. Last, the base URL is prefixed, and the Task receives the first type
 * argument of the method's generic return type.
 */
package com.evrelin.net;

import android.text.TextUtils;

import com.evrelin.net.engine.IParamConvertEngine;
import com.evrelin.net.request.ACTION;
import com.evrelin.net.request.ApiRequest;
import com.evrelin.net.request.Bean;
import com.evrelin.net.request.COOKIE;
import com.evrelin.net.request.FILE;
import com.evrelin.net.request.FileParam;
import com.evrelin.net.request.HEAD;
import com.evrelin.net.request.LocalPath;
import com.evrelin.net.request.PARAM;
import com.evrelin.net.request.PATH;
import com.evrelin.net.request.PROTOBUF;
import com.evrelin.net.request.Url;
import com.evrelin.net.task.Task;
import com.google.protobuf.MessageLite;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public class ApiWrapper {

    private NetworkWrapper netWrapper;
    /**
     * One flag for the whole ApiWrapper, so every call through its proxy shares it; invoke clears
     * it and add sets it after the first non-null PROTOBUF body, so a second one in the same call
     * throws.
     */
    private boolean hasSetProto = false;

    // Construct
    ApiWrapper(NetworkWrapper wrapper) {
        // Package-private: NetworkWrapper.getApi builds a new ApiWrapper on each call, so each
        // proxy it returns gets its own hasSetProto flag.
        this.netWrapper = wrapper;
    }


    <T> T create(Class<T> service) {
        // Proxy requires service to be an interface, otherwise newProxyInstance throws
        // IllegalArgumentException; every call on the result, including equals, hashCode and
        // toString, is dispatched to RequestProxy.invoke.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
                new RequestProxy());
    }

    private class RequestProxy implements InvocationHandler {

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            ApiRequest.Builder builder = new ApiRequest.Builder();
            // the protobuf body check applies per request
            hasSetProto = false;
            ACTION actionAnno = method.getAnnotation(ACTION.class);
            // Methods without ACTION are rejected here, and since the proxy also routes equals,
            // hashCode and toString through invoke, those calls throw too.
            if (actionAnno == null) {
                throw new Exception("Fail to generate Request, Action is empty!");
            }
            String action = actionAnno.value();

            // Common values go into the builder before any per-argument value; with no
            // RequestSettings nothing is added here.
            if (netWrapper.requestSettings != null) {
                builder
                        .addParams(netWrapper.requestSettings.commonParams())
                        .addHeaders(netWrapper.requestSettings.commonHeaders())
                        .addCookies(netWrapper.requestSettings.commonCookies())
                        .setTimeOut(netWrapper.requestSettings.timeOut());
            }

            Annotation[][] annotations = method.getParameterAnnotations();
            int length = annotations.length;
            for (int i = 0; i < length; i++) {
                Annotation[] anno = annotations[i];
                Object value = args[i];
                // Only the first annotation of each parameter is read, so every parameter needs at
                // least one annotation and any further ones are ignored.
                if(anno[0] instanceof PATH) {
                    // Replaces the first occurrence only. Example: action user/{id}/info with
                    // @PATH("id") and value 42 gives in = {id}, index 5, sb = user/ + 42, index
                    // moved to 9, then /info appended, so action becomes user/42/info.
                    String in = "{" + ((PATH) anno[0]).value() + "}";
                    StringBuilder sb = null;
                    int len = action.length();
                    int index = action.indexOf(in, 0);
                    if (index > -1) {
                        sb = new StringBuilder();
                        sb.append(action, 0, index);
                        sb.append(value);
                        index += in.length();
                        if (sb != null) {
                            sb.append(action, index, len);
                        }
                    }
                    // sb is still null when the placeholder is absent, so every PATH name must
                    // appear in the ACTION value; later PATH arguments work on the already
                    // substituted action.
                    action = sb.toString();
                } else {
                    add(actionAnno, builder, anno[0], value);
                }
            }
            // Plain concatenation with no separator: baseUrl api/ and action user/42 give
            // api/user/42, so the slash must come from one side; a null baseUrl leaves the action
            // as the whole URL.
            String url = (netWrapper.baseUrl != null) ? netWrapper.baseUrl + action : action;
            // setUrl keeps the first URL it is given, so a @Url parameter on a download method
            // wins over this one.
            builder.setUrl(url).setMethod(actionAnno.method());

            ApiRequest request = builder.build();
            // The proxy returns this Task as the method's result, so each service method must
            // declare a return type the Task can be cast to, or the call fails with
            // ClassCastException.
            return new Task(netWrapper, request, getCallResponseType(method.getGenericReturnType()));
        }
    }


    private Type getCallResponseType(Type returnType) {
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                    "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        return getParameterUpperBound(0, (ParameterizedType) returnType);
    }


    private Type getParameterUpperBound(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        if (index < 0 || index >= types.length) {
            throw new IllegalArgumentException(
                    "Index " + index + " not in range [0," + types.length + ") for " + type);
        }
        Type paramType = types[index];
        if (paramType instanceof WildcardType) {
            // A wildcard is replaced by its first upper bound: ? extends Foo gives Foo, while ?
            // and ? super Foo both give Object.
            return ((WildcardType) paramType).getUpperBounds()[0];
        }
        return paramType;
    }



    /**
     * Routes one argument into the builder by annotation type; an annotation of any other type
     * falls through every branch and the argument is dropped without error.
     */
    public void add(ACTION action, ApiRequest.Builder builder, Annotation annotation, Object value) throws Exception {
        if (annotation instanceof PARAM) {
            PARAM param = (PARAM) annotation;
            String key = param.value();
            if (TextUtils.isEmpty(key)) {
                throw new NullPointerException("@PARAM value() is empty");
            }
            Boolean optional = param.optional();
            if (value != null) {
                // For GET, POST and UPLOAD the converter is chosen from the argument's runtime
                // class, not the declared parameter type.
                switch (action.method()) {
                    // method(POST/GET/UPLOAD), use the convert
                    case GET:
                    case POST:
                    case UPLOAD:
                        IParamConvertEngine<Object> convertEngine = netWrapper.createStringConvert(value.getClass());
                        builder.addParam(key, convertEngine.convert(value));
                        break;

                    // other methods keep the raw value
                    default:
                        builder.addParam(key, value);
                }
            } else {
                // A null required PARAM is sent as an empty string and an optional one is omitted;
                // COOKIE follows the same rule, whereas FILE, HEAD, Url and LocalPath throw on a
                // null required value.
                if (!optional) {
                    builder.addParam(key, "");
                }
            }
        } else if (annotation instanceof COOKIE) {
            COOKIE cookie = (COOKIE) annotation;
            String key = cookie.value();
            if (TextUtils.isEmpty(key)) {
                throw new NullPointerException("@COOKIE value() is empty");
            }
            Boolean optional = cookie.optional();
            if (value != null) {
                builder.addCookie(key, value.toString());
            } else {
                if (!optional) {
                    builder.addCookie(key, "");
                }
            }
        } else if (annotation instanceof PROTOBUF) {
            // A null PROTOBUF argument is skipped; a non-null one must be a MessageLite and its
            // serialized bytes become the request body.
            if (value != null) {
                if (!checkType(value.getClass(), MessageLite.class)) {
                    throw new Exception("@PROTOBUF should target MessageLite");
                }
                if (hasSetProto) {
                    throw new Exception("@PROTOBUF should not appear twice");
                }
                builder.setBodyBytes(((com.google.protobuf.MessageLite) value).toByteArray());
                hasSetProto = true;
            }
        } else if (annotation instanceof FILE) {
            FILE file = (FILE) annotation;
            String key = file.value();
            Boolean optional = file.optional();
            if (TextUtils.isEmpty(key)) {
                throw new NullPointerException("@PARAM value() is empty");
            }
            if (value != null) {
                if (!checkType(value.getClass(), File.class)) {
                    throw new Exception("@FILE should target File");
                }
                builder.addFileParam(getFileParam(key, (File) value));
            } else {
                if (!optional) {
                    throw new NullPointerException("Parameter == null");
                }
            }
        } else if (annotation instanceof HEAD) {
            HEAD header = (HEAD) annotation;
            String key = header.value();
            Boolean optional = header.optional();
            if (TextUtils.isEmpty(key)) {
                throw new NullPointerException("@PARAM value() is empty");
            }
            if (value != null) {
                builder.addHeader(key, value.toString());
            } else {
                if (!optional) {
                    throw new NullPointerException("Parameter == null");
                }
            }
        } else if (annotation instanceof Url) {
            // Url is honored only for download methods; for any other method the argument is
            // ignored, even when null and not optional.
            if (action.method().isDownload()) {
                Boolean optional = ((Url) annotation).optional();
                if (value != null) {
                    builder.setUrl(value.toString());
                } else {
                    if (!optional) {
                        throw new NullPointerException("Download Url == null");
                    }
                }
            }
        } else if (annotation instanceof LocalPath) {
            Boolean optional = ((LocalPath) annotation).optional();
            if (value != null) {
                builder.setPath(value.toString());
            } else {
                if (!optional) {
                    throw new NullPointerException("Download File Path == null");
                }
            }
        } else if (annotation instanceof Bean) {
            // value must be non-null, as getClass is called directly. Every field declared by the
            // class itself, private and static ones included but not inherited ones, is added raw
            // under its field name, without the PARAM converter.
            Field[] fields = value.getClass().getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                builder.addParam(field.getName(), field.get(value));
            }
        }
    }

    static FileParam getFileParam(String key, File file) {
        String fileName = "";
        if (file != null && file.exists()){
            fileName = file.getName();
        }
        FileParam fileParam = new FileParam();
        fileParam.key = key;
        fileParam.file = file;
        fileParam.filename = fileName;
        return fileParam;
    }


    /**
     * Only Class instances can match; a parameterized or other generic Type returns false and a
     * null type throws. Example: a subclass of File checked against File.class returns true.
     */
    static boolean checkType(Type type, Class<?> target) {
        if (type == null) throw new NullPointerException("type == null");
        if (type instanceof Class<?>) {
            return target.isAssignableFrom((Class<?>)type);
        }
        return false;
    }
}
