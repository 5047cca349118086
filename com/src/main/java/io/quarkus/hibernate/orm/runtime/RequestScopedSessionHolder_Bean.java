/*
 * Registers RequestScopedSessionHolder as a request-scoped CDI bean. Injection points receive one
 * lazily built client proxy from get(CreationalContext), not a real holder. The proxy resolves the
 * current request's holder on each call. The container makes that holder through create, using the
 * no-arg constructor, and ends it through destroy, which unwraps any proxy, destroys the holder
 * and then releases its creational context.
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

public class RequestScopedSessionHolder_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Cached proxy; volatile so a proxy set by one thread is visible to others.
     */
    private volatile RequestScopedSessionHolder_ClientProxy proxy;

    /**
     * Unlocked lazy initialization: two threads may each build a proxy and the last write wins,
     * but both look up the same bean id and scope context, so either one resolves the same
     * delegate.
     */
    private RequestScopedSessionHolder_ClientProxy proxy() {
        RequestScopedSessionHolder_ClientProxy v = proxy;
        if (v == null) {
            // This id must equal getIdentifier so the proxy's container.bean lookup finds this
            // bean.
            v = new RequestScopedSessionHolder_ClientProxy("-tBJssjbVX9DJoI_0_gSOFPalEA");
            proxy = v;
        }
        return v;
    }

    public RequestScopedSessionHolder_Bean() {
        try {
            // Class.forName with initialize false only loads the holder class; Object is added as
            // a second bean type.
            this.types = Set.of(Class.forName("io.quarkus.hibernate.orm.runtime.RequestScopedSessionHolder", false,
                    Thread.currentThread().getContextClassLoader()), Object.class);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public RequestScopedSessionHolder create(CreationalContext creationalContext)
    {
        try {
        RequestScopedSessionHolder instance = new RequestScopedSessionHolder();
        return instance;
        } catch (Exception e) {
          // Runtime exceptions from the constructor pass through unchanged; checked ones are
          // wrapped in CreationException.
          if (e instanceof RuntimeException) {
              throw (RuntimeException) e;
          }
          throw new CreationException(e);
        }
    }

    public void destroy(RequestScopedSessionHolder instance,
            CreationalContext creationalContext) {
        try {
            // Unwrapping makes destroy run on the holder itself rather than re-entering a proxy;
            // the creational context is released only after that call returns.
            ClientProxy.unwrap(instance).destroy();
            creationalContext.release();
        } catch (Throwable e) {
            Logger logger = UncaughtExceptions.LOGGER;
            // Without debug logging, only the message and the exception's toString are written;
            // with debug on, the full stack trace is logged.
            if (!logger.isDebugEnabled()) {
                logger.error("Error occurred while destroying instance of CLASS bean [types=[io.quarkus.hibernate.orm.runtime.RequestScopedSessionHolder, java.lang.Object], qualifiers=[@Any, @Default], target=io.quarkus.hibernate.orm.runtime.RequestScopedSessionHolder]"
                        + ": " + e);
            } else {
                logger.error("Error occurred while destroying instance of CLASS bean [types=[io.quarkus.hibernate.orm.runtime.RequestScopedSessionHolder, java.lang.Object], qualifiers=[@Any, @Default], target=io.quarkus.hibernate.orm.runtime.RequestScopedSessionHolder]",
                        e);
            }
        }
    }

    @Override
    public void destroy(Object instance, CreationalContext creationalContext) {
        // The cast sits outside the typed method's try block, so a non-holder argument throws
        // ClassCastException rather than being logged.
        destroy((RequestScopedSessionHolder) instance, creationalContext);
    }

    public Object get() {
        return this;
    }

    public RequestScopedSessionHolder get(CreationalContext creationalContext) {
        // The caller's context is unused; every injection gets the same proxy, and the real
        // instance is chosen per call by the active request.
        return proxy();
    }

    public String getIdentifier() {
        return "-tBJssjbVX9DJoI_0_gSOFPalEA";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return RequestScoped.class;
    }

    public Class getBeanClass() {
        return RequestScopedSessionHolder.class;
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
        // Equality depends only on the identifier, consistent with the constant hash below.
        return "-tBJssjbVX9DJoI_0_gSOFPalEA".equals(other.getIdentifier());
    }

    public int hashCode() {
        return -2082817514;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
