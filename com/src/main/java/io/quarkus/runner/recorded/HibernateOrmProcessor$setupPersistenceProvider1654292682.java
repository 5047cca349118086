/*
 * Installs the Hibernate ORM persistence provider with the runtime configuration in hand. deploy_0
 * reads the quarkus.hibernate-orm config mapping from SmallRye Config and rebuilds the four-entry
 * proxy map used by the build task. It builds a recorder from both and calls
 * setupPersistenceProvider with an empty map of integration runtime descriptors. Apart from the
 * step name, nothing is read from or written to the StartupContext.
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

import org.eclipse.microprofile.config.ConfigProvider;

public class HibernateOrmProcessor$setupPersistenceProvider1654292682 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmProcessor.setupPersistenceProvider");
        final Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        final Object config = ConfigProvider.getConfig();
        // The cast throws ClassCastException if the active MicroProfile Config is not a
        // SmallRyeConfig.
        final SmallRyeConfig smallRyeConfig = (SmallRyeConfig) config;
        // The mapping is looked up under the quarkus.hibernate-orm prefix, typed as
        // HibernateOrmRuntimeConfig, and reaches the recorder wrapped in a RuntimeValue.
        final Object configMapping = smallRyeConfig.getConfigMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm");
        // Identical to the proxy map in the build task. Each task builds its own copy, so an
        // entity added in one must be added in all three.
        final PreGeneratedProxies proxies = new PreGeneratedProxies();
        final HashMap proxyMap = new HashMap();
        final PreGeneratedProxies.ProxyClassDetailsHolder channelHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        channelHolder.setClassName("com.revrobotics.revui.app.download.db.DownloadChannel$HibernateProxy");
        proxyMap.put("com.revrobotics.revui.app.download.db.DownloadChannel", channelHolder);
        final PreGeneratedProxies.ProxyClassDetailsHolder modelHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        modelHolder.setClassName("com.revrobotics.revui.app.download.db.DownloadModel$HibernateProxy");
        proxyMap.put("com.revrobotics.revui.app.download.db.DownloadModel", modelHolder);
        final PreGeneratedProxies.ProxyClassDetailsHolder entityBaseHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        entityBaseHolder.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy");
        proxyMap.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", entityBaseHolder);
        final PreGeneratedProxies.ProxyClassDetailsHolder entityHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        entityHolder.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy");
        proxyMap.put("io.quarkus.hibernate.orm.panache.PanacheEntity", entityHolder);
        proxies.setProxies(proxyMap);
        // Unlike the build task, this RuntimeValue holds the config mapping, so the recorder is
        // constructed with runtime settings.
        final RuntimeValue runtimeConfig = new RuntimeValue(configMapping);
        final HibernateOrmRecorder recorder = new HibernateOrmRecorder(runtimeConfig, proxies);
        // An empty map, so no integration runtime descriptors are passed to the provider.
        final HashMap integrationRuntimeDescriptors = new HashMap();
        recorder.setupPersistenceProvider(integrationRuntimeDescriptors);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
