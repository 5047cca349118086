/*
 * Starts the persistence units through the recorder once the bean container is available. deploy_0
 * loads the quarkus.hibernate-orm runtime config mapping and rebuilds the shared four-entry proxy
 * map. It then builds a recorder from both, in the same way as the provider-setup task. It fetches
 * the bean container stored by the ArC notifyBeanContainerListeners task and the ShutdownContext
 * from the StartupContext, so both must be stored earlier. startAllPersistenceUnits then receives
 * them.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;

import org.eclipse.microprofile.config.ConfigProvider;

public class HibernateOrmProcessor$startPersistenceUnits847547626 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");
        final Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // The config lookup mirrors the provider-setup task, with the same SmallRyeConfig cast,
        // prefix and mapping type.
        final Object config = ConfigProvider.getConfig();
        final SmallRyeConfig smallRyeConfig = (SmallRyeConfig) config;
        final Object configMapping = smallRyeConfig.getConfigMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm");
        // The same four proxy entries as in the other two ORM tasks; all copies must list the same
        // classes.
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
        final RuntimeValue runtimeConfig = new RuntimeValue(configMapping);
        final HibernateOrmRecorder recorder = new HibernateOrmRecorder(runtimeConfig, proxies);
        // The key must match, character for character, the one the ArC task used when it stored
        // the container.
        final Object beanContainerValue = context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        final BeanContainer beanContainer = (BeanContainer) beanContainerValue;
        // The ShutdownContext is stored under its fully qualified class name rather than under a
        // proxykey.
        final Object shutdownContextValue = context.getValue("io.quarkus.runtime.ShutdownContext");
        final ShutdownContext shutdownContext = (ShutdownContext) shutdownContextValue;
        // Both values are cast before this call, so a wrong type under either key fails earlier
        // with ClassCastException, not inside the recorder.
        recorder.startAllPersistenceUnits(beanContainer, shutdownContext);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
