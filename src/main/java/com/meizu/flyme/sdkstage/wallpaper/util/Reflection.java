/*
 * Wraps Java reflection to reach hidden fields, methods and public constructors. A ClassMirror is
 * obtained for a class, an object's runtime class or a class name. It is then asked for accessors,
 * which are made accessible once and cached. The shared factory keeps one mirror per class loader
 * and class name, and each mirror caches its constructors, fields and methods. So a caller
 * repeating a lookup, as UserPresenceController does for PowerManager's mService, gets the same
 * accessor without searching again. Field and method lookups walk the superclass chain;
 * constructor lookups do not.
 */
package com.meizu.flyme.sdkstage.wallpaper.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Reflection {

    /**
     * Process-wide, and every static entry point goes through it, so all callers share one cache.
     */
    private static ReflectionFactory factory = new ReflectionFactoryImpl();

    public static ClassMirror forClass(Class<?> clazz) throws ClassNotFoundException {
        return factory.mirrorOfClass(clazz);
    }

    /**
     * Uses the object's runtime class, so a subclass instance gets a mirror of the subclass, whose
     * lookups still reach inherited members.
     */
    public static ClassMirror forObject(Object object) throws ClassNotFoundException {
        return factory.mirrorOfObject(object);
    }

    /**
     * The name is resolved by the loader that loaded this utility, not by the caller's loader.
     */
    public static ClassMirror forName(String className) throws ClassNotFoundException {
        return factory.mirrorOfName(className);
    }

    public interface ReflectionFactory {
        ClassMirror mirrorOfClass(Class<?> clazz) throws ClassNotFoundException;

        ClassMirror mirrorOfObject(Object object) throws ClassNotFoundException;

        ClassMirror mirrorOfName(String className) throws ClassNotFoundException;
    }

    /**
     * Each lookup throws when nothing matches. A returned accessor can be kept and reused.
     */
    public interface ClassMirror {
        ConstructorInvoker getConstructor(Class... parameterTypes)
                throws NoSuchMethodException;

        FieldAccessor getField(String fieldName) throws NoSuchFieldException;

        MethodInvoker getMethod(String methodName, Class... parameterTypes)
                throws NoSuchMethodException;
    }

    public interface MethodInvoker {
        Object invoke(Object target, Object... args)
                throws InvocationTargetException, IllegalArgumentException, IllegalAccessException;
    }

    /**
     * Read-only: values can be fetched but not set.
     */
    public interface FieldAccessor {
        Object get(Object target) throws IllegalAccessException, IllegalArgumentException;
    }

    public interface ConstructorInvoker {
        Object newInstance(Object... args) throws IllegalArgumentException, IllegalAccessException,
                InvocationTargetException, InstantiationException;
    }


    private static class FieldWrapper implements FieldAccessor {
        private Field field;

        FieldWrapper(Field field) {
            this.field = field;
            // Made accessible here, so get also reads private fields.
            this.field.setAccessible(true);
        }

        @Override
        public Object get(Object target) throws IllegalAccessException, IllegalArgumentException {
            return field.get(target);
        }
    }

    private static class MethodWrapper implements MethodInvoker {
        private Method method;

        MethodWrapper(Method method) {
            this.method = method;
            // Set once, which lets invoke reach private and hidden methods.
            this.method.setAccessible(true);
        }

        @Override
        public Object invoke(Object target, Object... args)
                throws InvocationTargetException, IllegalArgumentException, IllegalAccessException {
            return method.invoke(target, args);
        }
    }

    private static class ConstructorWrapper implements ConstructorInvoker {
        private Constructor<?> constructor;

        ConstructorWrapper(Constructor<?> constructor) {
            this.constructor = constructor;
            this.constructor.setAccessible(true);
        }

        @Override
        public Object newInstance(Object... args)
                throws IllegalArgumentException, IllegalAccessException,
                       InvocationTargetException, InstantiationException {
            return constructor.newInstance(args);
        }
    }

    private static class ClassMirrorImpl implements ClassMirror {

        private Class<?> clazz;
        /**
         * One cache per member kind. Each is filled on first lookup and never emptied.
         */
        private Map<String, ConstructorInvoker> constructors = new HashMap<>();
        private Map<String, MethodInvoker> methods = new HashMap<>();
        private Map<String, FieldAccessor> fields = new HashMap<>();

        ClassMirrorImpl(Class<?> clazz) {
            this.clazz = clazz;
        }

        @Override
        public ConstructorInvoker getConstructor(Class... parameterTypes)
                throws NoSuchMethodException {
            // The key is the parameter type names run together, with nothing appended for a
            // no-argument constructor.
            StringBuilder argsBuilder = new StringBuilder();
            if (parameterTypes != null && parameterTypes.length > 0) {
                for (Class type : parameterTypes) {
                    argsBuilder.append(type.getName());
                }
            }
            String constructorName = argsBuilder.toString();
            ConstructorInvoker constructorInvoker = constructors.get(constructorName);
            if (constructorInvoker == null) {
                // Class.getConstructor finds only public constructors of this exact class and
                // throws NoSuchMethodException otherwise.
                Constructor<?> constructor = clazz.getConstructor(parameterTypes);
                constructorInvoker = new ConstructorWrapper(constructor);
                constructors.put(constructorName, constructorInvoker);
            }
            return constructorInvoker;
        }

        @Override
        public FieldAccessor getField(String fieldName) throws NoSuchFieldException {
            // Keyed by field name alone, because the walk below resolves a name to the nearest
            // class that declares it.
            FieldAccessor fieldAccessor = fields.get(fieldName);
            if (fieldAccessor == null) {
                Field field = null;
                // Walks from the class up its superclasses and stops at the nearest declaring
                // class. For example, a field declared on a parent is found after the subclass's
                // getDeclaredField throws.
                for (Class<?> current = clazz; current != null; current = current.getSuperclass()) {
                    try {
                        field = current.getDeclaredField(fieldName);
                    } catch (Exception e) {
                        // Not declared here, so move on to the superclass.
                        continue;
                    }
                    break;
                }
                // No class in the chain declares the field.
                if (field == null) {
                    throw new NoSuchFieldException(fieldName);
                }
                fieldAccessor = new FieldWrapper(field);
                fields.put(fieldName, fieldAccessor);
            }
            return fieldAccessor;
        }

        @Override
        public MethodInvoker getMethod(String methodName, Class... parameterTypes)
                throws NoSuchMethodException {
            // The key is the method name followed by each parameter type's full name with no
            // separator. So registerCallback with a callback interface and a String gives the name
            // and both type names run together.
            StringBuilder argsBuilder = new StringBuilder(methodName);
            if (parameterTypes != null && parameterTypes.length > 0) {
                for (Class type : parameterTypes) {
                    argsBuilder.append(type.getName());
                }
            }
            String methodNameTag = argsBuilder.toString();
            MethodInvoker methodInvoker = methods.get(methodNameTag);
            if (methodInvoker == null) {
                Method method = null;
                // Same superclass walk as for fields. The first class declaring an exact parameter
                // match wins, so a subclass override hides the parent's version.
                for (Class<?> current = clazz; current != null; current = current.getSuperclass()) {
                    try {
                        method = current.getDeclaredMethod(methodName, parameterTypes);
                    } catch (Exception e) {
                        continue;
                    }
                    break;
                }
                if (method == null) {
                    // The message lists the name and parameter types, for example "foo [class
                    // java.lang.String]".
                    throw new NoSuchMethodException(methodName + " " + Arrays.toString(parameterTypes));
                }
                methodInvoker = new MethodWrapper(method);
                methods.put(methodNameTag, methodInvoker);
            }
            return methodInvoker;
        }
    }

    private static class ReflectionFactoryImpl implements ReflectionFactory {

        /**
         * Keyed by loader, then by class name. Mirrors are created on demand and kept for the life
         * of the process.
         */
        private Map<ClassLoader, Map<String, ClassMirror>> mirrors = new HashMap<>();

        @Override
        public ClassMirror mirrorOfClass(Class<?> clazz) throws ClassNotFoundException {
            return mirrorOfLoaderName(clazz.getClassLoader(), clazz.getName());
        }

        public ClassMirror mirrorOfLoaderName(ClassLoader loader, String className)
                throws ClassNotFoundException {
            // The first use of a loader gets its own inner map.
            Map<String, ClassMirror> members = mirrors.get(loader);
            if (members == null) {
                members = new HashMap<>();
                mirrors.put(loader, members);
            }
            ClassMirror mirror = members.get(className);
            if (mirror == null) {
                // Only a miss loads the class; repeated calls reuse the mirror and, with it, every
                // cached accessor.
                Class targetClass = loader.loadClass(className);
                mirror = new ClassMirrorImpl(targetClass);
                members.put(className, mirror);
            }
            return mirror;
        }

        @Override
        public ClassMirror mirrorOfObject(Object object) throws ClassNotFoundException {
            return mirrorOfClass(object.getClass());
        }

        @Override
        public ClassMirror mirrorOfName(String className) throws ClassNotFoundException {
            return mirrorOfLoaderName(getClass().getClassLoader(), className);
        }
    }
}
