package com.rendalix.admin.utils;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * The one Gson instance the app serialises its models and sync packets with.
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    /**
     * The type List&lt;T&gt; for an element class known only at run time.
     */
    public static class ListParameterizedType<T> implements ParameterizedType {

        private final Class<T> elementClass;

        public ListParameterizedType(Class<T> elementClass) {
            this.elementClass = elementClass;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{elementClass};
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }
}
