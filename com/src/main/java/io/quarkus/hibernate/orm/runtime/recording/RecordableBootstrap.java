/*
 * Builds a Hibernate StandardServiceRegistry from settings, initiators and provided services that
 * callers collect in this builder's own fields. The settings map given to the parent constructor
 * is the same one held here, so applySetting, applySettings and clearSettings change the map both
 * classes see. Every method that would read a properties file or a cfg.xml throws
 * UnsupportedOperationException, so the aggregated cfg.xml stays the baseline one. build first
 * lets discovered ServiceContributors call back into the builder, then passes a copy of the
 * settings and the collected lists to StandardServiceRegistryImpl.create.
 */
package io.quarkus.hibernate.orm.runtime.recording;

import io.quarkus.hibernate.orm.runtime.service.InitialInitiatorListProvider;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.boot.cfgxml.internal.ConfigLoader;
import org.hibernate.boot.cfgxml.spi.LoadedConfig;
import org.hibernate.boot.registry.BootstrapServiceRegistry;
import org.hibernate.boot.registry.StandardServiceInitiator;
import org.hibernate.boot.registry.StandardServiceRegistry;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.boot.registry.classloading.spi.ClassLoaderService;
import org.hibernate.boot.registry.internal.StandardServiceRegistryImpl;
import org.hibernate.service.Service;
import org.hibernate.service.ServiceRegistry;
import org.hibernate.service.internal.ProvidedService;
import org.hibernate.service.spi.ServiceContributor;

/**
 * Service registry builder which keeps all settings, initiators and provided
 * services in memory; loading of configuration files is disabled.
 */
public final class RecordableBootstrap extends StandardServiceRegistryBuilder {

    /**
     * Shared message for every disabled loading path; each of them throws
     * UnsupportedOperationException with it.
     */
    private static final String DISABLED_FEATURE_MSG = "This feature was disabled in Quarkus - this method should not have invoked, please report";

    /**
     * The same map instance the parent constructor received, changed in place by the setting
     * methods and returned as is by getSettings.
     */
    private final Map<String, Object> settings;

    /**
     * Starts as whatever list the InitialInitiatorListProvider returned; addInitiator appends to
     * that list object directly, so it must be mutable.
     */
    private final List<StandardServiceInitiator<?>> initiators;

    /**
     * Services from addService, handed to the registry unchanged at build; a role added twice
     * stays in the list twice.
     */
    private final List<ProvidedService<?>> providedServices = new ArrayList<ProvidedService<?>>();

    /**
     * Roles of the services whose initiators were added after construction; build does not read
     * this list, only getPostBuildProvidedServices exposes it.
     */
    private final List<Class<? extends Service>> postBuildProvidedServices = new ArrayList<Class<? extends Service>>();

    /**
     * Passed to StandardServiceRegistryImpl.create as its first argument; true unless
     * disableAutoClose was called last.
     */
    private boolean autoCloseRegistry = true;

    private final BootstrapServiceRegistry bootstrapServiceRegistry;

    /**
     * Always LoadedConfig.baseline() from the public constructor, since every configure overload
     * throws before it could replace it.
     */
    private final LoadedConfig aggregatedCfgXml;

    public RecordableBootstrap(BootstrapServiceRegistry bootstrapServiceRegistry,
            InitialInitiatorListProvider initialInitiatorsProvider) {
        // Settings start as an empty, mutable HashMap, so the setting methods can write into it.
        this(bootstrapServiceRegistry, new HashMap<String, Object>(), LoadedConfig.baseline(), initialInitiatorsProvider);
    }

    private RecordableBootstrap(BootstrapServiceRegistry bootstrapServiceRegistry, Map<String, Object> settingsMap,
            LoadedConfig loadedConfigBaseline, InitialInitiatorListProvider initialInitiatorsProvider) {
        // The parent gets the same map and baseline that are kept in the fields below, so both
        // views stay in step.
        super(bootstrapServiceRegistry, settingsMap, new ConfigLoader(bootstrapServiceRegistry), loadedConfigBaseline, null);
        this.settings = settingsMap;
        this.bootstrapServiceRegistry = bootstrapServiceRegistry;
        this.aggregatedCfgXml = loadedConfigBaseline;
        this.initiators = initialInitiatorsProvider.initialInitiatorList();
    }

    @Override
    public LoadedConfig getAggregatedCfgXml() {
        return aggregatedCfgXml;
    }

    @Override
    public BootstrapServiceRegistry getBootstrapServiceRegistry() {
        return bootstrapServiceRegistry;
    }

    @Override
    public StandardServiceRegistryBuilder loadProperties(String resourceName) {
        throw new UnsupportedOperationException(DISABLED_FEATURE_MSG);
    }

    @Override
    public StandardServiceRegistryBuilder loadProperties(File file) {
        throw new UnsupportedOperationException(DISABLED_FEATURE_MSG);
    }

    @Override
    public StandardServiceRegistryBuilder configure() {
        // Routes to configure(String), so this overload throws as well.
        return configure("hibernate.cfg.xml");
    }

    @Override
    public StandardServiceRegistryBuilder configure(String resourceName) {
        throw new UnsupportedOperationException(DISABLED_FEATURE_MSG);
    }

    @Override
    public StandardServiceRegistryBuilder configure(File configurationFile) {
        throw new UnsupportedOperationException(DISABLED_FEATURE_MSG);
    }

    @Override
    public StandardServiceRegistryBuilder configure(URL url) {
        throw new UnsupportedOperationException(DISABLED_FEATURE_MSG);
    }

    @Override
    public StandardServiceRegistryBuilder configure(LoadedConfig loadedConfig) {
        throw new UnsupportedOperationException(DISABLED_FEATURE_MSG);
    }

    @Override
    public StandardServiceRegistryBuilder applySetting(String settingName, Object value) {
        // A later value for the same name replaces the earlier one.
        settings.put(settingName, value);
        return this;
    }

    @Override
    public StandardServiceRegistryBuilder applySettings(Map<String, Object> incomingSettings) {
        // Incoming entries overwrite existing keys of the same name; a null map makes
        // HashMap.putAll throw NullPointerException.
        settings.putAll(incomingSettings);
        return this;
    }

    @Override
    public StandardServiceRegistryBuilder clearSettings() {
        settings.clear();
        return this;
    }

    @Override
    public StandardServiceRegistryBuilder addInitiator(StandardServiceInitiator<?> initiator) {
        this.initiators.add(initiator);
        // Records the role of the service this initiator creates; adding the same initiator twice
        // records its role twice.
        this.postBuildProvidedServices.add(initiator.getServiceInitiated());
        return this;
    }

    /**
     * Adds a service to the processing for this builder.
     *
     * @param serviceRole The service role (interface)
     * @param service The service instance.
     * @param <R> The generic service role
     *
     * @return this, for method chaining
     */
    @Override
    public <R extends Service> StandardServiceRegistryBuilder addService(final Class<R> serviceRole, final R service) {
        // The raw ProvidedService constructor skips generic checks; the role and instance are
        // stored as given.
        providedServices.add(new ProvidedService(serviceRole, service));
        return this;
    }

    @Override
    public StandardServiceRegistryBuilder disableAutoClose() {
        this.autoCloseRegistry = false;
        return this;
    }

    @Override
    public StandardServiceRegistryBuilder enableAutoClose() {
        this.autoCloseRegistry = true;
        return this;
    }

    @Override
    public StandardServiceRegistry build() {
        // Contributors run before the copy is made, so any setting, initiator or service they add
        // is part of this build.
        applyServiceContributors();
        // A copy, so the cfg.xml entry below never enters the caller's settings and a later build
        // starts from the same map.
        final Map<String, Object> settingsCopy = new HashMap<String, Object>();
        settingsCopy.putAll(settings);
        // The aggregated config goes only into the copy, under this key.
        settingsCopy.put("hibernate.boot.CfgXmlAccessService.key", aggregatedCfgXml);
        return StandardServiceRegistryImpl.create(
                this.autoCloseRegistry,
                bootstrapServiceRegistry,
                this.initiators,
                this.providedServices,
                settingsCopy
        );
    }

    private void applyServiceContributors() {
        // Contributors are found through the ClassLoaderService's Java service loading; each gets
        // this builder and may call any of its add or apply methods.
        Iterable<ServiceContributor> serviceContributors =
                bootstrapServiceRegistry.getService(ClassLoaderService.class).loadJavaServices(ServiceContributor.class);
        for (ServiceContributor serviceContributor : serviceContributors) {
            serviceContributor.contribute(this);
        }
    }

    public List<ProvidedService<?>> getProvidedServices() {
        return providedServices;
    }

    @Override
    @Deprecated
    public Map<String, Object> getSettings() {
        // Returns the live map, so edits made through it change every later build.
        return settings;
    }

    public static void destroy(ServiceRegistry serviceRegistry) {
        // A null registry is ignored.
        if (serviceRegistry == null) {
            return;
        }
        ((StandardServiceRegistryImpl) serviceRegistry).destroy();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Class<? extends Service>> getPostBuildProvidedServices() {
        return postBuildProvidedServices;
    }
}
