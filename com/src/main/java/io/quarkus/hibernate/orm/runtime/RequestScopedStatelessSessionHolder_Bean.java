/*
 * Registers RequestScopedStatelessSessionHolder as a request-scoped CDI bean.
 * get(CreationalContext) always hands out a single, lazily built client proxy. That proxy forwards
 * each call to the holder of the active request. The container builds that holder through create,
 * using the no-arg constructor, and ends it through destroy, which calls the holder's own destroy
 * before releasing the creational context. Equality and hashing depend only on the identifier
 * string.
 */
package io.quarkus.hibernate.orm.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.UncaughtExceptions;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class RequestScopedStatelessSessionHolder_Bean
        implements
        InjectableBean, Supplier {

    private final Set types;

    /**
     * Shared proxy cache; volatile publishes a proxy built by one thread to readers on other
     * threads.
     */
    private volatile RequestScopedStatelessSessionHolder_ClientProxy proxy;

    /**
     * Reads the field once into a local; a race may construct two proxies, but each resolves the
     * same bean id and scope context, so callers see the same delegate.
     */
    private RequestScopedStatelessSessionHolder_ClientProxy proxy() {
        RequestScopedStatelessSessionHolder_ClientProxy v = proxy;
        if (v == null) {
            // The id must match getIdentifier; the proxy constructor looks the bean up by it.
            v = new RequestScopedStatelessSessionHolder_ClientProxy("cnxRhR-N40shJXbsKatj8mWN5pk");
            proxy = v;
        }
        return v;
    }

    public RequestScopedStatelessSessionHolder_Bean() {
        try {
            // Loads the holder class without initializing it through the context class loader; a
            // missing class is rethrown unwrapped via rethrow.
            this.types = Set.of(Class.forName(
                    "io.quarkus.hibernate.orm.runtime.RequestScopedStatelessSessionHolder",
                    false, Thread.currentThread().getContextClassLoader()),
                    Object.class);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public RequestScopedStatelessSessionHolder create(
            CreationalContext creationalContext) {
        try {
            RequestScopedStatelessSessionHolder instance = new RequestScopedStatelessSessionHolder();
            return instance;
        } catch (Exception e) {
            // Unchecked exceptions keep their type; checked exceptions are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public void destroy(RequestScopedStatelessSessionHolder instance,
            CreationalContext creationalContext) {
        try {
            // unwrap yields the holder itself even when a proxy is passed, so destroy does not
            // re-dispatch through the context; release follows only after destroy returns
            // normally.
            ClientProxy.unwrap(instance).destroy();
            creationalContext.release();
        } catch (Throwable e) {
            Logger logger = UncaughtExceptions.LOGGER;
            // The stack trace is logged only when debug is enabled; otherwise the message is
            // joined with the exception's toString.
            if (!logger.isDebugEnabled()) {
                logger.error(
                        "Error occurred while destroying instance of CLASS bean [types=[io.quarkus.hibernate.orm.runtime.RequestScopedStatelessSessionHolder, java.lang.Object], qualifiers=[@Any, @Default], target=io.quarkus.hibernate.orm.runtime.RequestScopedStatelessSessionHolder]"
                                + ": " + e);
            } else {
                logger.error(
                        "Error occurred while destroying instance of CLASS bean [types=[io.quarkus.hibernate.orm.runtime.RequestScopedStatelessSessionHolder, java.lang.Object], qualifiers=[@Any, @Default], target=io.quarkus.hibernate.orm.runtime.RequestScopedStatelessSessionHolder]",
                        e);
            }
        }
    }

    @Override
    public void destroy(Object instance, CreationalContext creationalContext) {
        // The cast is not inside the try block, so a wrong instance type fails with
        // ClassCastException instead of being logged.
        destroy((RequestScopedStatelessSessionHolder) instance, creationalContext);
    }

    public Object get() {
        return this;
    }

    public RequestScopedStatelessSessionHolder get(
            CreationalContext creationalContext) {
        // Returns the shared proxy for every injection regardless of the context passed in.
        return proxy();
    }

    public String getIdentifier() {
        return "cnxRhR-N40shJXbsKatj8mWN5pk";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return RequestScoped.class;
    }

    public Class getBeanClass() {
        return RequestScopedStatelessSessionHolder.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }

        if (!(o instanceof InjectableBean)) {
            return false;
        }

        InjectableBean other = (InjectableBean) o;
        // Equal to any InjectableBean reporting this identifier, which matches the fixed hashCode.
        return "cnxRhR-N40shJXbsKatj8mWN5pk".equals(other.getIdentifier());
    }

    public int hashCode() {
        // Fixed value, identical for every instance, so it agrees with identifier-based equality.
        return 1049825048;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
