/*
 * Reports whether a persistence unit is active by looking up its SessionFactory bean under the
 * unit's qualifier.
 */
package io.quarkus.hibernate.orm.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableInstance;

import org.hibernate.SessionFactory;

public class HibernateOrmPersistenceUnitProviderHelper implements QuarkusPersistenceUnitProviderHelper {

    @Override
    public boolean isActive(String persistenceUnitName) {
        InjectableInstance<SessionFactory> instance = Arc.container().select(SessionFactory.class,
                PersistenceUnitUtil.qualifier(persistenceUnitName));
        // An unresolvable lookup returns false before getHandle is reached, so an unknown unit
        // name does not throw here.
        return instance.isResolvable() && instance.getHandle().getBean().isActive();
    }
}
