/*
 * Sets a public field of an object, or reads a field that a given class declares, by reflection;
 * both methods pass any reflection failure on to the caller.
 */
package com.meizu.flyme.sdkstage.util;

import java.lang.reflect.Field;

public class ReflectUtils {

    public static void setField(Object target, String fieldName, Object value) throws Exception {
        // getField finds only public fields, inherited ones included.
        Field field = target.getClass().getField(fieldName);
        field.set(target, value);
    }

    /**
     * Reads a static field of owner that declaringClass declares.
     */
    public static Object getStaticField(Class<?> owner, Class<?> declaringClass, String fieldName) throws Exception {
        Field field = declaringClass.getDeclaredField(fieldName);
        field.setAccessible(true);
        return field.get(owner);
    }
}
