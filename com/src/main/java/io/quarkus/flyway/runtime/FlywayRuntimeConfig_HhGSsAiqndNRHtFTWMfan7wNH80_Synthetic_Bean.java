/*
 * Exposes the Flyway runtime configuration as a synthetic injectable bean whose instance comes
 * from ConfigMappingCreator. get(context) calls create, which first obtains the current
 * InjectionPoint through a child creational context and stores it under its type-and-qualifiers
 * key. create then passes the caller's context, the fixed params (prefix "quarkus.flyway" and the
 * mapping type) and that injected map to createSynthetic through a SyntheticCreationalContextImpl.
 * Types, kind and identifier are fixed, and the identifier string is the equality key. The
 * constructor resolves classes through the thread context class loader, so that loader must see
 * the config interface.
 */
package io.quarkus.flyway.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class FlywayRuntimeConfig_HhGSsAiqndNRHtFTWMfan7wNH80_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Bean types: the config interface and Object.
     */
    private final Set types;
    private final Supplier injectProviderSupplier;
    /**
     * Read-only parameters for the creator: the property prefix and the mapping interface.
     */
    private final Map params;

    public Object createSynthetic(SyntheticCreationalContext context) {
        return (new ConfigMappingCreator()).create(context);
    }

    public FlywayRuntimeConfig create(CreationalContext context) {
        try {
            HashMap injected = new HashMap();
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            try {
                Class injectionPointClass = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, classLoader);
                // Uses no qualifiers, so the lookup key is the InjectionPoint type alone.
                SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(injectionPointClass, null);
                InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier.get();
                // A child context ties anything the provider creates to the caller's context.
                CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
                injected.put(typeAndQualifiers, provider.get(childContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting synthetic injection point of bean: HhGSsAiqndNRHtFTWMfan7wNH80", e);
            }

            SyntheticCreationalContextImpl sc = new SyntheticCreationalContextImpl(context, this.params, injected);
            Object result = null;

            try {
                // The cast makes a wrong result type fail inside this try, so it is reported as a
                // CreationException naming this bean.
                result = (FlywayRuntimeConfig)this.createSynthetic(sc);
                return (FlywayRuntimeConfig) result;
            } catch (Exception e) {
                StringBuilder exceptionBuilder = new StringBuilder();
                exceptionBuilder.append("Error creating synthetic bean [");
                exceptionBuilder.append("HhGSsAiqndNRHtFTWMfan7wNH80");
                exceptionBuilder.append("]: ");
                exceptionBuilder.append(e);
                throw new CreationException(exceptionBuilder.toString(), e);
            }
        } catch (Exception e) {
            // The outer catch passes runtime exceptions through unchanged, including the
            // CreationException above, and wraps only checked ones.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    /**
     * Supplier view returns the bean object itself rather than a config instance.
     */
    public Object get() {
        return this;
    }

    public FlywayRuntimeConfig get(CreationalContext context) {
        FlywayRuntimeConfig config = this.create(context);
        // The parent context records the config only when creation left dependent instances to
        // track; otherwise the plain instance is returned.
        if (!((CreationalContextImpl)context).hasDependentInstances()) {
            return config;
        } else {
            CreationalContextImpl.addDependencyToParent(this, config, context);
            return config;
        }
    }

    public String getIdentifier() {
        return "HhGSsAiqndNRHtFTWMfan7wNH80";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return FlywayRuntimeConfig.class;
    }

    public Class getImplementationClass() {
        return FlywayRuntimeConfig.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean reporting the same identifier is equal, whatever its class.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else {
            if (!(o instanceof InjectableBean)) {
                return false;
            } else {
                String identifier = "HhGSsAiqndNRHtFTWMfan7wNH80";
                String otherIdentifier = ((InjectableBean)o).getIdentifier();
                return identifier.equals(otherIdentifier);
            }
        }
    }

    /**
     * A fixed constant, so every instance of this class hashes the same.
     */
    public int hashCode() {
        return 507871353;
    }

    public String toString() {
        return Beans.toString(this);
    }

    public FlywayRuntimeConfig_HhGSsAiqndNRHtFTWMfan7wNH80_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class configClass = Class.forName("io.quarkus.flyway.runtime.FlywayRuntimeConfig", false, classLoader);
            this.types = Set.of(configClass, Object.class);
            this.injectProviderSupplier = new FixedValueSupplier(new InjectionPointProvider());
            // Loads the same class through the same loader, so the "type" param matches the Class
            // object in types.
            this.params = Map.of("prefix", "quarkus.flyway", "type", Class.forName("io.quarkus.flyway.runtime.FlywayRuntimeConfig", false, Thread.currentThread().getContextClassLoader()));
        } catch (Throwable t) {
            // Rethrows a ClassNotFoundException or other checked failure unwrapped, even though
            // the constructor declares none.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
