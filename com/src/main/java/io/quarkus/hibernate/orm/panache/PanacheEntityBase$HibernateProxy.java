/*
 * Builds a Hibernate lazy-loading proxy for PanacheEntityBase: each overridden method hands its
 * reflective Method handle, its arguments, a default result and the stored interceptor to
 * ProxyConfiguration.InterceptorDispatcher.intercept, then casts whatever comes back. The static
 * block resolves all handles once, when the class loads, so no call pays for reflection lookup.
 * The interceptor is shared state that every dispatch reads and only $$_hibernate_set_interceptor
 * writes. Exceptions from dispatch, checked or not, leave each method unwrapped through rethrow.
 */
package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class PanacheEntityBase$HibernateProxy
        extends PanacheEntityBase
        implements HibernateProxy, ProxyConfiguration {

    /**
     * Read by every overridden method and written only by $$_hibernate_set_interceptor; until that
     * setter runs it holds the field default, null, and that is what intercept receives.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Each handle tells the interceptor which method was invoked; it is assigned exactly once in
     * the static block below.
     */
    private static final Method toStringMethod;
    private static final Method persistMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method persistAndFlushMethod;
    private static final Method equalsMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method deleteMethod;
    private static final Method isPersistentMethod;

    /**
     * The cast to the type parameter T is erased, so the original Throwable, checked or not, is
     * thrown without wrapping; the RuntimeException return type lets callers write "throw
     * rethrow(t)" so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    protected Object clone() throws CloneNotSupportedException {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public boolean equals(Object other) {
        try {
            // The fourth argument is the default result (false here); the Boolean cast is then
            // unboxed, so intercept must return a non-null Boolean or the unboxing fails.
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public int hashCode() {
        try {
            // Same pattern with 0 as the default; the Integer result is unboxed into the int
            // return.
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String toString() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void delete() {
        try {
            // The void persistence methods pass null as the default and discard intercept's
            // result.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, deleteMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public boolean isPersistent() {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isPersistentMethod, new Object[0], false, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void persist() {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, persistMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void persistAndFlush() {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, persistAndFlushMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public Object writeReplace() {
        try {
            // No cast is applied: the serialization replacement is whatever object the interceptor
            // returns.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Plain field write with no synchronization; later calls on this proxy dispatch to this
        // interceptor.
        this.$$_hibernate_interceptor = interceptor;
    }

    static {
        try {
            // Handles are taken from the declaring types: Object for toString, equals and
            // hashCode, PanacheEntityBase for the persistence methods, HibernateProxy for the
            // proxy methods.
            toStringMethod = Object.class.getMethod("toString");
            persistMethod = PanacheEntityBase.class.getMethod("persist");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
            equalsMethod = Object.class.getMethod("equals", Object.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // clone is protected on Object, and getMethod finds only public methods, so
            // getDeclaredMethod is needed here.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = Object.class.getMethod("hashCode");
            deleteMethod = PanacheEntityBase.class.getMethod("delete");
            isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
        } catch (Throwable throwable) {
            // A failed lookup escapes the static initializer; the JVM wraps any non-Error in
            // ExceptionInInitializerError and the class cannot be used afterwards.
            throw rethrow(throwable);
        }
    }
}
