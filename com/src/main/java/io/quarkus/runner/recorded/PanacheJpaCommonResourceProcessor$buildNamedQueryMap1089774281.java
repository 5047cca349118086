/*
 * Gives the Panache recorder a named-query map keyed by class name, covering the two application
 * entities and the two Panache base classes. Each key gets its own empty inner HashMap, so no
 * named queries are registered for any class.
 */
package io.quarkus.runner.recorded;

import io.quarkus.hibernate.orm.panache.common.runtime.PanacheHibernateRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class PanacheJpaCommonResourceProcessor$buildNamedQueryMap1089774281 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("PanacheJpaCommonResourceProcessor.buildNamedQueryMap");
        final Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        final PanacheHibernateRecorder recorder = new PanacheHibernateRecorder();
        // Keys match the four proxy-map keys in the Hibernate ORM tasks. A class left out here
        // would have no entry at all rather than an empty one.
        final HashMap namedQueryMap = new HashMap();
        final HashMap channelQueries = new HashMap();
        namedQueryMap.put("com.revrobotics.revui.app.download.db.DownloadChannel", channelQueries);
        final HashMap modelQueries = new HashMap();
        namedQueryMap.put("com.revrobotics.revui.app.download.db.DownloadModel", modelQueries);
        final HashMap entityBaseQueries = new HashMap();
        namedQueryMap.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", entityBaseQueries);
        final HashMap entityQueries = new HashMap();
        namedQueryMap.put("io.quarkus.hibernate.orm.panache.PanacheEntity", entityQueries);
        recorder.setNamedQueryMap(namedQueryMap);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
