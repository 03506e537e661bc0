/*
 * Reads field values by reflection, opening non-public fields with setAccessible. It reads an
 * instance field found anywhere in the object's class chain, or a static field named by class and
 * field name. The strict static read throws on failure; the lenient one logs and returns null.
 */
package com.meizu.flyme.sdkstage.util;

import java.lang.reflect.Field;

public class ReflectionUtils {

    public static Object getFieldValue(Object target, String fieldName) throws Exception {
        Class<?> type = target.getClass();
        // Walks from the runtime class up through its superclasses, so a private field of a parent
        // is found, and a subclass field shadows a parent's field of the same name.
        while (type != null) {
            try {
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                type = type.getSuperclass();
            }
        }
        throw new NoSuchFieldException(fieldName);
    }

    public static Object getStaticFieldValue(String className, String fieldName) throws Exception {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        return field.get(null);
    }

    /**
     * The same look-up as getStaticFieldValue, answering null when the class or field is absent.
     */
    public static Object getStaticField(String className, String fieldName) {
        try {
            return getStaticFieldValue(className, fieldName);
        } catch (Exception e) {
            Logger.warn("ReflectionUtils", "no field " + className + "." + fieldName);
            return null;
        }
    }
}
