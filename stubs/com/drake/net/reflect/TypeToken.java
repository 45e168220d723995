/*
 * Stand-in for com.drake.net.reflect.TypeToken (of the Net library), which no registry here serves:
 * `object : TypeToken<List<CityBean>>() {}.type` gives the full generic type, read from the
 * anonymous subclass's generic superclass.
 */
package com.drake.net.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeToken<T> {
    private final Type type;

    protected TypeToken() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
