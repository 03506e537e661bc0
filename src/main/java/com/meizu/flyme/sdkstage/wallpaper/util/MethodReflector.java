/*
 * Finds methods by name and parameter types and wraps them as callers that are made accessible, so
 * private or inherited methods can be invoked. A finder shared across the whole process caches one
 * ClassMethods per class loader and class name. Each ClassMethods caches its callers, so a
 * repeated lookup returns the same object without searching again.
 */
package com.meizu.flyme.sdkstage.wallpaper.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class MethodReflector {
    /**
     * Every forClass call uses this one finder, so its caches last as long as the loaded
     * MethodReflector class.
     */
    private static ClassFinder factory = new ClassFinderImpl();

    /**
     * Resolves through the class's own loader and name, so the result wraps the class as that
     * loader resolves the name.
     */
    public static MethodFinder forClass(Class<?> clazz) throws ClassNotFoundException {
        return factory.findClass(clazz);
    }

    public interface ClassFinder {
        MethodFinder findClass(Class<?> clazz) throws ClassNotFoundException;
    }

    public interface MethodFinder {
        MethodCaller getMethod(String methodName, Class... parameterTypes)
                throws NoSuchMethodException;

    }

    public interface MethodCaller {
        Object invoke(Object target, Object... args)
                throws InvocationTargetException, IllegalArgumentException, IllegalAccessException;
    }

    private static class MethodCallerImpl implements MethodCaller {
        private Method method;

        MethodCallerImpl(Method method) {
            this.method = method;
            // Made accessible once here, so invoke works on private methods without further setup.
            this.method.setAccessible(true);
        }

        @Override
        public Object invoke(Object target, Object... args)
                throws InvocationTargetException, IllegalArgumentException, IllegalAccessException {
            return method.invoke(target, args);
        }
    }
    
    private static class ClassMethods implements MethodFinder {
        private Class<?> clazz;
        private Map<String, Object> cache = new HashMap<>();
        private Map<String, MethodCaller> callers = new HashMap<>();
        private Map<String, Object> unused = new HashMap<>();

        ClassMethods(Class<?> clazz) {
            this.clazz = clazz;
        }

        @Override
        public MethodCaller getMethod(String methodName, Class... parameterTypes)
                throws NoSuchMethodException {
            // The cache key is the name followed by each parameter type's name with no separator.
            // For example, foo(String) gives "foojava.lang.String", and a no-argument method is
            // keyed by its bare name.
            StringBuilder argsBuilder = new StringBuilder(methodName);
            if (parameterTypes != null && parameterTypes.length > 0) {
                for (Class type : parameterTypes) {
                    argsBuilder.append(type.getName());
                }
            }
            String methodNameTag = argsBuilder.toString();
            MethodCaller caller = callers.get(methodNameTag);
            if (caller == null) {
                Method method = null;
                // Walks from the class up through its superclasses and stops at the first one that
                // declares a match; interfaces are not searched.
                for (Class<?> current = clazz; current != null; current = current.getSuperclass()) {
                    try {
                        method = current.getDeclaredMethod(methodName, parameterTypes);
                    } catch (Exception e) {
                        // getDeclaredMethod threw because this class does not declare the method,
                        // so the search moves on to the superclass.
                        continue;
                    }
                    break;
                }
                // The walk reached the top of the hierarchy with no match.
                if (method == null) {
                    throw new NoSuchMethodException(methodName + " " +
                            Arrays.toString(parameterTypes));
                }
                caller = new MethodCallerImpl(method);
                callers.put(methodNameTag, caller);
            }
            return caller;
        }
    }

    private static class ClassFinderImpl implements ClassFinder {

        private Map<ClassLoader, Map<String, MethodFinder>> finders = new HashMap<>();

        @Override
        public MethodFinder findClass(Class<?> clazz) throws ClassNotFoundException {
            return findByLoaderName(clazz.getClassLoader(), clazz.getName());
        }

        public MethodFinder findByLoaderName(ClassLoader loader, String className)
                throws ClassNotFoundException {
            // Two-level cache, first by loader and then by class name. A loader's inner map is
            // created on its first use.
            Map<String, MethodFinder> members = finders.get(loader);
            if (members == null) {
                members = new HashMap<>();
                finders.put(loader, members);
            }
            MethodFinder finder = members.get(className);
            if (finder == null) {
                // Only a cache miss loads the class and builds a new finder; later calls for the
                // same loader and name reuse it.
                Class targetClass = loader.loadClass(className);
                finder = new ClassMethods(targetClass);
                members.put(className, finder);
            }
            return finder;
        }
    }
}
