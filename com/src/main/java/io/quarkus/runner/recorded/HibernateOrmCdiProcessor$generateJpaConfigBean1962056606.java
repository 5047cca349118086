/*
 * Startup task that reads the "quarkus.hibernate-orm" runtime config mapping, builds the same
 * four-entry PreGeneratedProxies table as the generateHibernateBeans task, and creates a
 * HibernateOrmRecorder from the two. It stores a single value, the recorder's JPA config supplier,
 * under key :1. Because the table is written out here a second time, adding or renaming an entity
 * means changing both tasks the same way.
 */
package io.quarkus.runner.recorded;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.ConfigProvider;

public class HibernateOrmCdiProcessor$generateJpaConfigBean1962056606 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateJpaConfigBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$ret) {
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        Object hibernateOrmRuntimeConfigProxy = config.getConfigMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm");
        // Entity class name to proxy holder; each proxy name is the entity name plus
        // "$HibernateProxy", for example "...DownloadChannel" maps to
        // "...DownloadChannel$HibernateProxy".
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
        // The table is set after all four entries exist, so the recorder sees the full map.
        preGeneratedProxies.setProxies(
                (Map) proxyClasses
        );
        RuntimeValue hibernateOrmRuntimeConfigProxy2 = new RuntimeValue(hibernateOrmRuntimeConfigProxy);
        HibernateOrmRecorder recorder = new HibernateOrmRecorder(hibernateOrmRuntimeConfigProxy2, preGeneratedProxies);
        // Unlike the bean task, this call takes no persistence unit name and stores just one
        // value.
        context.putValue("proxykey:HibernateOrmCdiProcessor$generateJpaConfigBean1962056606:1", recorder.jpaConfigSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
