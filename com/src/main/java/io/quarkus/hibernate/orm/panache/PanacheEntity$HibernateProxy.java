/*
 * Proxy subclass of PanacheEntity for Hibernate. Each overridden method passes this proxy, its
 * reflected Method, the arguments and a value matching the return type's default (null, false or
 * 0) to InterceptorDispatcher.intercept. It also passes the interceptor stored by
 * $$_hibernate_set_interceptor, so routed calls depend on that setter having run. The proxy adds
 * no entity state; it inherits the id field unused. Any throwable from interception is rethrown
 * as-is through sneakyThrow.
 */
package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class PanacheEntity$HibernateProxy extends PanacheEntity implements HibernateProxy, ProxyConfiguration {
    
    /**
     * Shared by all routed calls; it stays null until set.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    
    private static final Method persistMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method toStringMethod;
    private static final Method persistAndFlushMethod;
    private static final Method equalsMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method deleteMethod;
    private static final Method isPersistentMethod;
    static {
        try {
            persistMethod = PanacheEntityBase.class.getMethod("persist");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            // toString is looked up on PanacheEntity, which declares it, while the persistence
            // operations come from PanacheEntityBase.
            toStringMethod = PanacheEntity.class.getMethod("toString");
            persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
            equalsMethod = Object.class.getMethod("equals", Object.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // clone is protected on Object, and getMethod finds only public methods, so
            // getDeclaredMethod is required.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = Object.class.getMethod("hashCode");
            deleteMethod = PanacheEntityBase.class.getMethod("delete");
            isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    };
    
    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            return InterceptorDispatcher.intercept(this, cloneMethod, new Object[] {}, null, this.$$_hibernate_interceptor);
        } catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }
    @Override
    public boolean equals(Object object) {
        try {
            // The result is cast and unboxed, so interception must yield a Boolean; null would
            // throw here.
            return (boolean) InterceptorDispatcher.intercept(this, equalsMethod, new Object[] {object}, false, this.$$_hibernate_interceptor);
        } catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }
    @Override
    public int hashCode() {
        try {
            // Same unboxing rule: interception must return an Integer.
            return (int) InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[] {}, 0, this.$$_hibernate_interceptor);
        } catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }
    @Override
    public void delete() {
        try {
            InterceptorDispatcher.intercept(this, deleteMethod, new Object[] {}, null, this.$$_hibernate_interceptor);
        } catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }
    @Override
    public boolean isPersistent() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, isPersistentMethod, new Object[] {}, false, this.$$_hibernate_interceptor);
        } catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }
    @Override
    public void persist() {
        try {
            InterceptorDispatcher.intercept(this, persistMethod, new Object[] {}, null, this.$$_hibernate_interceptor);
        } catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }
    @Override
    public void persistAndFlush() {
        try {
            InterceptorDispatcher.intercept(this, persistAndFlushMethod, new Object[] {}, null, this.$$_hibernate_interceptor);
        } catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }
    @Override
    public String toString() {
        try {
            return (String) InterceptorDispatcher.intercept(this, toStringMethod, new Object[] {}, null, this.$$_hibernate_interceptor);
        } catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }
    @Override
    public Object writeReplace() {
        try {
            return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[] {}, null, this.$$_hibernate_interceptor);
        } catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }
    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer) InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[] {}, null, this.$$_hibernate_interceptor);
        } catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }
    @Override
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Replaces the interceptor for every later routed call.
        this.$$_hibernate_interceptor = interceptor;
    }
    
    /**
     * Declared to return T so callers can write throw sneakyThrow(t); the unchecked cast lets
     * checked throwables escape without wrapping.
     */
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T { throw (T) t; }
}
