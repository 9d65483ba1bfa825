/*
 * Forwards calls by reflection on behalf of a HookedSocketImpl, holding a target, the class whose
 * methods are looked up, a delegate object and the hook. One constructor takes a ready delegate;
 * the other loads a class by name and builds it through its no-arg declared constructor.
 * MethodInvoker resolves a declared method on targetClass once and sends each invoke through the
 * outer native a(Method, Object[]).
 */
package com.networkbench.agent.impl.socket;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class ReflectDelegate {

    private final Object target;
    private final Class<?> targetClass;
    /**
     * Either supplied by the caller or built from implClass in the second constructor.
     */
    private final Object delegate;
    private final HookedSocketImpl hook;

    static {
        fixHelper.fixfunc(new int[]{7713, 7714, 7715, 7716, 7717, 7718, 7719, 7720, 7721});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ReflectDelegate(Object target, Class<?> cls, Object delegate, HookedSocketImpl hook) {
        super();
        this.target = target;
        this.targetClass = cls;
        this.delegate = delegate;
        this.hook = hook;
    }

    /**
     * Unchecked exceptions pass through unchanged, while checked ones, such as a missing class or
     * constructor or a failed instantiation, are wrapped in DelegateException.
     */
    public ReflectDelegate(Object target, Class<?> cls, String implClass, HookedSocketImpl hook) {
        super();
        try {
            this.target = target;
            this.targetClass = cls;
            Constructor<?> constructor = Class.forName(implClass).getDeclaredConstructor();
            // Lets newInstance call the constructor even when it is not public.
            constructor.setAccessible(true);
            this.delegate = constructor.newInstance();
            this.hook = hook;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new DelegateException("Could not make delegate object", e);
        }

    }

    private native Class<?> a(Class<?> cls);

    private native Object a(Method method, Object[] arguments);

    private native Method a(String name, Object[] arguments) throws NoSuchMethodException;

    private native void a(Class<?> cls, Object owner, Object value) throws Exception;

    private native String b();

    private native Method b(String name, Object[] arguments) throws NoSuchMethodException;

    public native MethodInvoker a(String methodName, Class<?>[] argTypes);

    public native Object a();

    public final native <T> T a(Object[] arguments);

    /**
     * An inner class, so it reads the enclosing delegate's targetClass and calls its a(Method,
     * Object[]).
     */
    public class MethodInvoker {

        private final Method method;

        public MethodInvoker(String methodName, Class<?>[] argTypes) {
            try {
                // getDeclaredMethod searches only targetClass itself, not its superclasses, and
                // the lookup runs once here, so a missing method fails at construction rather than
                // at invoke.
                method = targetClass.getDeclaredMethod(methodName, argTypes);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new DelegateException(e);
            }
        }

        /**
         * The cast to T is unchecked, so a wrong type surfaces as a ClassCastException where the
         * caller uses the result, not inside this method.
         */
        public <T> T invoke(Object[] arguments) {
            @SuppressWarnings("unchecked")
            T result = (T) ReflectDelegate.this.a(method, arguments);
            return result;
        }
    }
}
