/*
 * Describes a singleton synthetic CDI bean for JPAConfig whose instance comes from a Function
 * stored in ArcRecorder.syntheticBeanProviders under a fixed key. get(CreationalContext) asks the
 * active Singleton context for the instance, and create builds one by wrapping the context with
 * empty parameter maps and passing it to createSynthetic, which applies the stored function.
 * Equality and hashing depend only on the bean identifier string.
 */
package io.quarkus.hibernate.orm.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class JPAConfig_19Kx8rhpA7EMyb5Z8JN2JqFG1ww_Synthetic_Bean implements InjectableBean,
        Supplier {

    /**
     * Bean types: JPAConfig plus Object, built once in the constructor and returned as-is by
     * getTypes.
     */
    private final Set types;

    private final Map params;

    public JPAConfig_19Kx8rhpA7EMyb5Z8JN2JqFG1ww_Synthetic_Bean() {
        try {
            // Initialize is false, so loading JPAConfig through the context class loader does not
            // run its static initializers; a lookup failure is rethrown unwrapped.
            this.types = Set
                    .of(Class.forName("io.quarkus.hibernate.orm.runtime.JPAConfig", false, Thread.currentThread()
                            .getContextClassLoader()), Object.class);
            this.params = Map.of();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public JPAConfig create(CreationalContext creationalContext) {
        // Both maps handed to the context are empty, so the provider function sees no parameters.
        Map params = Map.of();
        SyntheticCreationalContextImpl syntheticCreationalContext = new SyntheticCreationalContextImpl<>(
                creationalContext, this.params, params);
        try {
            JPAConfig instance = (JPAConfig) createSynthetic(syntheticCreationalContext);
            return instance;
        } catch (Exception e) {
            throw new CreationException("Error creating synthetic bean ["
                    + ("19Kx8rhpA7EMyb5Z8JN2JqFG1ww")
                    + "]: " + e, e);
        }
    }

    public Object createSynthetic(
            SyntheticCreationalContext creationalContext) {
        Function elements = ((Function) ArcRecorder.syntheticBeanProviders
                .get("io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f"));
        // The provider is absent until the recorder registers it at runtime init; a lookup before
        // then fails with this message, which explains the required build-step order.
        if (elements == null) {
            throw new CreationException("Synthetic bean instance for io.quarkus.hibernate.orm.runtime.JPAConfig not initialized yet: io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f\n"
                    + "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n"
                    + "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }
        // The function receives the synthetic context and its return value becomes the bean
        // instance.
        return elements.apply(creationalContext);
    }

    public Object get() {
        return this;
    }

    public JPAConfig get(CreationalContext creationalContext) {
        // The caller's context is ignored; a fresh CreationalContextImpl for this bean goes to the
        // singleton context, which reuses an existing instance or creates one.
        return (JPAConfig) Arc.requireContainer().getActiveContext(Singleton.class)
                .get(this, new CreationalContextImpl(this));
    }

    public String getIdentifier() {
        return "19Kx8rhpA7EMyb5Z8JN2JqFG1ww";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return JPAConfig.class;
    }

    public Class getImplementationClass() {
        return JPAConfig.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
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
        // Any InjectableBean with the same identifier counts as equal, which matches the constant
        // hashCode below.
        return "19Kx8rhpA7EMyb5Z8JN2JqFG1ww".equals(other.getIdentifier());
    }

    public int hashCode() {
        // Constant for every instance, so hashing agrees with identifier-based equals.
        return -1727537456;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
