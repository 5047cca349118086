/*
 * Startup task that reads the "quarkus.hibernate-orm" runtime config mapping and builds a
 * PreGeneratedProxies table that maps four entity class names to their proxy class names. It
 * builds a HibernateOrmRecorder from both, then stores nine values for the persistence unit
 * "<default>" under keys :1 to :9: an active-check supplier followed by suppliers for the session
 * factory, session, stateless session, criteria builder, metamodel, schema manager, cache and
 * persistence unit util. The generateJpaConfigBean task builds the same proxy table, so both
 * recorders must be kept in step.
 */
package io.quarkus.runner.recorded;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

public class HibernateOrmCdiProcessor$generateHibernateBeans83597823 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateHibernateBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$ret) {
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        Object hibernateOrmRuntimeConfigProxy = config.getConfigMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm");
        // The table maps each entity class name to a holder naming its proxy class, formed as the
        // entity name plus "$HibernateProxy"; for example "...DownloadModel" maps to
        // "...DownloadModel$HibernateProxy".
        PreGeneratedProxies preGeneratedProxies = new PreGeneratedProxies();
        HashMap proxyClasses = new HashMap();
        PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder.setClassName("com.revrobotics.revui.app.download.db.DownloadChannel$HibernateProxy");
        ((Map) proxyClasses).put("com.revrobotics.revui.app.download.db.DownloadChannel", proxyClassDetailsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder2 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder2.setClassName("com.revrobotics.revui.app.download.db.DownloadModel$HibernateProxy");
        ((Map) proxyClasses).put("com.revrobotics.revui.app.download.db.DownloadModel", proxyClassDetailsHolder2);
        PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder3 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder3.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy");
        ((Map) proxyClasses).put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", proxyClassDetailsHolder3);
        PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder4 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder4.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy");
        ((Map) proxyClasses).put("io.quarkus.hibernate.orm.panache.PanacheEntity", proxyClassDetailsHolder4);
        // The table is set only after all four entries are added; the recorder below receives this
        // filled object.
        preGeneratedProxies.setProxies(
                (Map) proxyClasses
        );
        // Wraps the config mapping in the RuntimeValue the recorder constructor takes.
        RuntimeValue hibernateOrmRuntimeConfigProxy2 = new RuntimeValue(hibernateOrmRuntimeConfigProxy);
        HibernateOrmRecorder recorder = new HibernateOrmRecorder(hibernateOrmRuntimeConfigProxy2, preGeneratedProxies);
        // ofNullable on a non-null literal gives a present Optional holding "<default>".
        Optional optional = Optional.ofNullable("<default>");
        // Only two of the four proxied classes are listed; the two Panache base classes have
        // proxies but are not in this set.
        HashSet entityClassNames = new HashSet();
        ((Collection) entityClassNames).add("com.revrobotics.revui.app.download.db.DownloadChannel");
        ((Collection) entityClassNames).add("com.revrobotics.revui.app.download.db.DownloadModel");
        // Its arguments are the unit name, the Optional above, the entity name set and false.
        context.putValue("proxykey:HibernateOrmCdiProcessor$generateHibernateBeans83597823:1", recorder.checkActiveSupplier(
                "<default>"
                , optional
                , (Set) entityClassNames
                , false
        ));
        // Each supplier below goes under the next number; other tasks find them by these exact
        // strings, so order and numbering must not change.
        context.putValue("proxykey:HibernateOrmCdiProcessor$generateHibernateBeans83597823:2", recorder.sessionFactorySupplier("<default>"));
        context.putValue("proxykey:HibernateOrmCdiProcessor$generateHibernateBeans83597823:3", recorder.sessionSupplier("<default>"));
        context.putValue("proxykey:HibernateOrmCdiProcessor$generateHibernateBeans83597823:4", recorder.statelessSessionSupplier("<default>"));
        context.putValue("proxykey:HibernateOrmCdiProcessor$generateHibernateBeans83597823:5", recorder.criteriaBuilderSupplier("<default>"));
        context.putValue("proxykey:HibernateOrmCdiProcessor$generateHibernateBeans83597823:6", recorder.metamodelSupplier("<default>"));
        context.putValue("proxykey:HibernateOrmCdiProcessor$generateHibernateBeans83597823:7", recorder.schemaManagerSupplier("<default>"));
        context.putValue("proxykey:HibernateOrmCdiProcessor$generateHibernateBeans83597823:8", recorder.cacheSupplier("<default>"));
        context.putValue("proxykey:HibernateOrmCdiProcessor$generateHibernateBeans83597823:9", recorder.persistenceUnitUtilSupplier("<default>"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
