package com.evrelin.antpool.base.utils;

import android.arch.lifecycle.AndroidViewModel;

import com.evrelin.antpool.base.NoViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ClassUtil {

    /**
     * get AndroidViewModel subclass, null for AndroidViewModel itself or NoViewModel
     *
     * @param object Object
     * @param <T>    T extend AndroidViewModel
     * @return Class<T>
     */
    public static <T> Class<T> getViewModel(Object object) {
        Class<T> clazz = getGenericClass(object.getClass(), AndroidViewModel.class);
        if (clazz != null && clazz != AndroidViewModel.class && clazz != NoViewModel.class) {
            return clazz;
        }
        return null;
    }

    /**
     * real to get class
     *
     * @param clazz Class<?>
     * @param claz  AndroidViewModel.class
     * @param <T>   T extend AndroidViewModel
     * @return Class<T>
     */
    private static <T> Class<T> getGenericClass(Class<?> clazz, Class<?> claz) {
        // Only the immediate superclass is inspected, so an extra level of inheritance without
        // generics yields null.
        Type type = clazz.getGenericSuperclass();
        if (type != null && type instanceof ParameterizedType) {
            for (Type t : ((ParameterizedType) type).getActualTypeArguments()) {
                // This cast fails with ClassCastException if a type argument is itself
                // parameterised or a type variable rather than a plain Class.
                Class<T> cls = (Class<T>) t;
                // The first argument assignable to claz wins, so argument order in the subclass
                // declaration matters.
                if (claz.isAssignableFrom(cls)) {
                    return cls;
                }
            }
        }
        return null;
    }

}
