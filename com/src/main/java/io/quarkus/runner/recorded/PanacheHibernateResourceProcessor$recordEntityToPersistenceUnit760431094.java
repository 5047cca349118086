/*
 * Tells the Panache runtime which persistence unit owns each entity. Both application entities map
 * to "<default>", the unit name the Hibernate ORM build task registers. The map goes to
 * addEntityTypesToPersistenceUnit together with a false flag.
 */
package io.quarkus.runner.recorded;

import io.quarkus.hibernate.orm.panache.runtime.PanacheHibernateOrmRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class PanacheHibernateResourceProcessor$recordEntityToPersistenceUnit760431094 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("PanacheHibernateResourceProcessor.recordEntityToPersistenceUnit");
        final Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        final PanacheHibernateOrmRecorder recorder = new PanacheHibernateOrmRecorder();
        // Keys are fully qualified entity class names and a HashMap holds one unit per key, so
        // putting the same entity again would replace its earlier unit.
        final HashMap entityToPersistenceUnit = new HashMap();
        entityToPersistenceUnit.put("com.revrobotics.revui.app.download.db.DownloadChannel", "<default>");
        entityToPersistenceUnit.put("com.revrobotics.revui.app.download.db.DownloadModel", "<default>");
        recorder.addEntityTypesToPersistenceUnit(entityToPersistenceUnit, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
