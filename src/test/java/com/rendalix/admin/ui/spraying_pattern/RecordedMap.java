/*
 * Builds a GoogleMap whose delegates are dynamic proxies, so map screens can be driven by calling
 * onMapReady directly. Each proxy answers with a zero, false, null or another proxy. Any
 * addPolyline call is recorded in lines, so tests count drawn segments by colour. Construction
 * also swaps the static delegate fields of CameraUpdateFactory and BitmapDescriptorFactory for
 * proxies. Those swaps stay in place after the instance is gone.
 */
package com.rendalix.admin.ui.spraying_pattern;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.PolylineOptions;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * A GoogleMap for screens under the host, where Play services never hands one to onMapReady: its
 * remote side (the map, camera and marker-icon delegates) answers every call with nothing and
 * keeps the lines drawn on it.
 */
final class RecordedMap {
    /**
     * These are the polylines passed to addPolyline on any proxy, kept in call order.
     */
    final List<PolylineOptions> lines = new ArrayList<>();
    final GoogleMap map;

    RecordedMap() {
        // Every static field of an interface type in the two factories is replaced, so their
        // static helpers reach a proxy instead of an unset delegate.
        for (Class<?> factory : new Class<?>[]{CameraUpdateFactory.class, BitmapDescriptorFactory.class}) {
            for (Field f : factory.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType().isInterface()) {
                    f.setAccessible(true);
                    try {
                        f.set(null, remote(f.getType()));
                    } catch (IllegalAccessException e) {
                        // A failed reflective set stops construction instead of leaving a factory
                        // half replaced.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        // The map wraps a proxied IGoogleMapDelegate, so every call the screen makes on it ends in
        // the handler below.
        map = new GoogleMap((IGoogleMapDelegate) remote(IGoogleMapDelegate.class));
    }

    /** The lines drawn in the given colour. */
    int linesOf(int color) {
        // This counts lines whose colour matches exactly; with four grey and four green lines
        // recorded, each colour gives 4.
        int n = 0;
        for (PolylineOptions line : lines) {
            n += line.getColor() == color ? 1 : 0;
        }
        return n;
    }

    private Object remote(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            if (method.getName().equals("addPolyline")) {
                // The line is recorded before the return value is chosen, and the call still
                // returns a proxy.
                lines.add((PolylineOptions) args[0]);
            }
            Class<?> r = method.getReturnType();
            if (method.getName().equals("equals")) {
                // equals and hashCode go by identity so that proxies behave as distinct keys in
                // collections.
                return self == args[0];
            } else if (method.getName().equals("hashCode")) {
                return System.identityHashCode(self);
            } else if (r.isInterface()) {
                // Each interface return gets a fresh proxy, so chained calls on returned objects
                // never hit null.
                return remote(r);
            } else if (r == boolean.class) {
                return false;
            } else if (r == int.class) {
                return 0;
            } else if (r == float.class) {
                return 0f;
            } else if (r == double.class) {
                return 0d;
            } else if (r == long.class) {
                return 0L;
            }
            // Void methods, object types and primitives not listed above all get null.
            return null;
        });
    }
}
