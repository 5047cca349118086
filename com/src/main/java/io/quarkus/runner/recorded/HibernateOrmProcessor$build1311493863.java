/*
 * Records the default Hibernate ORM persistence unit at startup and publishes what it produces for
 * later tasks. deploy names the step and hands off to deploy_0, which fills a proxy map, builds a
 * recorder, assembles a one-element list of unit definitions and a prefilled scanner, and then
 * calls initMetadata. The metadata and the attribute-loaded predicate go into the StartupContext
 * under two proxykey names. The validator task reads the second key, so this task has to run
 * before it. The two entity names recur in several collections here and in the sibling tasks, so
 * adding an entity means updating every list that names them.
 */
package io.quarkus.runner.recorded;

import io.quarkus.hibernate.orm.runtime.HibernateOrmPersistenceUnitProviderHelper;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.QuarkusPersistenceUnitProviderHelper;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDescriptor;
import io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner;
import io.quarkus.hibernate.orm.runtime.config.DatabaseOrmCompatibilityVersion;
import io.quarkus.hibernate.orm.runtime.customized.BuiltinFormatMapperBehaviour;
import io.quarkus.hibernate.orm.runtime.customized.FormatMapperKind;
import io.quarkus.hibernate.orm.runtime.customized.JsonFormatterCustomizationCheck;
import io.quarkus.hibernate.orm.runtime.migration.MultiTenancyStrategy;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.hibernate.orm.runtime.recording.RecordedConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.persistence.PersistenceUnitTransactionType;
import jakarta.persistence.SharedCacheMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Properties;
import java.util.TreeSet;

import org.hibernate.boot.archive.scan.spi.ClassDescriptor;
import org.hibernate.id.SequenceMismatchStrategy;

public class HibernateOrmProcessor$build1311493863 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmProcessor.build");
        // $quarkus$createArray returns a new zero-length array, so deploy_0 receives no
        // parameters.
        final Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    /**
     * The steps run in a fixed order: the recorder takes the proxy map at construction, and the
     * unit is enlisted and its definition assembled before initMetadata. The two results are
     * stored in the context only after they exist.
     */
    public void deploy_0(StartupContext context, Object[] parameters) {
        // Each entry maps an entity or Panache base class name to the name of its pre-built
        // $HibernateProxy class, giving four entries. The setupPersistenceProvider and
        // startPersistenceUnits tasks rebuild the same four entries, so the three maps must stay
        // in step.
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
        // Built with no value, unlike the sibling tasks, which wrap the quarkus.hibernate-orm
        // config mapping before passing it to the recorder.
        final RuntimeValue runtimeConfig = new RuntimeValue();
        final HibernateOrmRecorder recorder = new HibernateOrmRecorder(runtimeConfig, proxies);
        recorder.callHibernateFeatureInit(true);
        // A TreeSet keeps the names in natural order, so DownloadChannel comes before
        // DownloadModel whatever order they are added in.
        final TreeSet entityNames = new TreeSet();
        entityNames.add("com.revrobotics.revui.app.download.db.DownloadChannel");
        entityNames.add("com.revrobotics.revui.app.download.db.DownloadModel");
        recorder.enlistPersistenceUnit(entityNames);
        // Sized for the single definition added further down; more units would only grow the list.
        final ArrayList definitions = new ArrayList(1);
        // Both Optionals are built from non-null literals, so they are always present. "<default>"
        // is also the unit name the Panache mapping task assigns to both entities.
        final Optional persistenceUnitName = Optional.ofNullable("<default>");
        final Optional dbKind = Optional.ofNullable("sqlite");
        // One shared empty Optional fills three slots of RecordedConfig and one slot of the
        // definition below.
        final Optional empty = Optional.empty();
        // Holds only the two application entities; the Panache base classes appear in
        // managedClassNames but not here.
        final HashSet entityClassNames = new HashSet();
        entityClassNames.add("com.revrobotics.revui.app.download.db.DownloadChannel");
        entityClassNames.add("com.revrobotics.revui.app.download.db.DownloadModel");
        final JsonFormatterCustomizationCheck jsonCustomizationCheck = new JsonFormatterCustomizationCheck.JacksonJsonFormatterCustomizationCheck();
        final HashMap quarkusConfigUnsupportedProperties = new HashMap();
        // valueOf resolves the constant by its exact name, so a misspelt literal would throw
        // IllegalArgumentException at startup.
        final MultiTenancyStrategy multiTenancyStrategy = MultiTenancyStrategy.valueOf("NONE");
        final DatabaseOrmCompatibilityVersion compatibilityVersion = DatabaseOrmCompatibilityVersion.valueOf("LATEST");
        final BuiltinFormatMapperBehaviour formatMapperBehaviour = BuiltinFormatMapperBehaviour.valueOf("FAIL");
        // Bundles the unit name, the database kind "sqlite", the entity set and the strategy
        // enums. Every argument is positional, so the order must match the RecordedConfig
        // constructor.
        final RecordedConfig recordedConfig = new RecordedConfig(persistenceUnitName, dbKind, empty, empty, empty, entityClassNames, multiTenancyStrategy, compatibilityVersion, formatMapperBehaviour, jsonCustomizationCheck, quarkusConfigUnsupportedProperties);
        // Jackson is the JSON format mapper here, matching the Jackson customization check passed
        // to RecordedConfig.
        final Optional jsonFormatMapper = Optional.ofNullable(FormatMapperKind.valueOf("JACKSON"));
        // Four managed classes: the two entities plus PanacheEntity and PanacheEntityBase, which
        // are the same four keys as the proxy map.
        final ArrayList managedClassNames = new ArrayList(4);
        managedClassNames.add("com.revrobotics.revui.app.download.db.DownloadChannel");
        managedClassNames.add("com.revrobotics.revui.app.download.db.DownloadModel");
        managedClassNames.add("io.quarkus.hibernate.orm.panache.PanacheEntity");
        managedClassNames.add("io.quarkus.hibernate.orm.panache.PanacheEntityBase");
        // Most values are strings, but the cache flags are Boolean objects and two entries hold
        // enum constants, because Properties.put accepts any Object. Properties.getProperty
        // returns null for those non-String values.
        final Properties properties = new Properties();
        properties.put("hibernate.order_by.default_null_ordering", "none");
        properties.put("jakarta.persistence.validation.mode", "AUTO");
        // The SQLite dialect lines up with dbKind "sqlite" in RecordedConfig, so changing the
        // database means changing both.
        properties.put("hibernate.dialect", "org.hibernate.community.dialect.SQLiteDialect");
        properties.put("hibernate.cache.use_query_cache", true);
        properties.put("hibernate.hbm2ddl.charset_name", "UTF-8");
        properties.put("hibernate.query.plan_cache_max_size", "2048");
        final SequenceMismatchStrategy sequenceMismatchStrategy = SequenceMismatchStrategy.valueOf("NONE");
        properties.put("hibernate.id.sequence.increment_size_mismatch_strategy", sequenceMismatchStrategy);
        properties.put("hibernate.cache.use_reference_entries", true);
        properties.put("hibernate.cache.use_second_level_cache", true);
        properties.put("hibernate.hbm2ddl.skip_default_import_file", "true");
        properties.put("hibernate.query.in_clause_parameter_padding", "true");
        // With ENABLE_SELECTIVE, the second-level cache switched on above stores only entities
        // that opt in with Cacheable.
        final SharedCacheMode sharedCacheMode = SharedCacheMode.valueOf("ENABLE_SELECTIVE");
        properties.put("jakarta.persistence.sharedCache.mode", sharedCacheMode);
        properties.put("hibernate.discriminator.ignore_explicit_for_joined", "false");
        properties.put("hibernate.id.optimizer.pooled.preferred", "pooled-lo");
        properties.put("hibernate.query.fail_on_pagination_over_collection_fetch", "false");
        // Lets Hibernate load up to 16 lazy entities or collections of one type in a single query.
        properties.put("hibernate.default_batch_fetch_size", "16");
        final QuarkusPersistenceUnitProviderHelper providerHelper = new HibernateOrmPersistenceUnitProviderHelper();
        final PersistenceUnitTransactionType transactionType = PersistenceUnitTransactionType.valueOf("JTA");
        // The descriptor repeats the unit name "<default>", uses JTA transactions and carries the
        // managed class list and properties. The null and false arguments are positional and leave
        // those slots unset for this unit.
        final QuarkusPersistenceUnitDescriptor descriptor = new QuarkusPersistenceUnitDescriptor("<default>", providerHelper, null, false, transactionType, null, null, managedClassNames, properties, false);
        final List integrationStaticDescriptors = Collections.emptyList();
        final List entityClassesInPersistenceUnit = Collections.emptyList();
        // Joins the descriptor and recorded config into the one definition. The two empty lists
        // mean no integration static descriptors and no per-unit entity class list are supplied.
        final QuarkusPersistenceUnitDefinition definition = new QuarkusPersistenceUnitDefinition(descriptor, recordedConfig, integrationStaticDescriptors, false, true, jsonFormatMapper, empty, entityClassesInPersistenceUnit);
        definitions.add(definition);
        // The scanner is handed a fixed result: each class descriptor carries a name and the MODEL
        // category, and the package set stays empty.
        final QuarkusScanner scanner = new QuarkusScanner();
        // A LinkedHashSet keeps the descriptors in the order they are added.
        final LinkedHashSet classDescriptors = new LinkedHashSet();
        final QuarkusScanner.ClassDescriptorImpl channelDescriptor = new QuarkusScanner.ClassDescriptorImpl();
        final ClassDescriptor.Categorization channelCategorization = ClassDescriptor.Categorization.valueOf("MODEL");
        channelDescriptor.setCategorization(channelCategorization);
        channelDescriptor.setName("com.revrobotics.revui.app.download.db.DownloadChannel");
        classDescriptors.add(channelDescriptor);
        final QuarkusScanner.ClassDescriptorImpl modelDescriptor = new QuarkusScanner.ClassDescriptorImpl();
        final ClassDescriptor.Categorization modelCategorization = ClassDescriptor.Categorization.valueOf("MODEL");
        modelDescriptor.setCategorization(modelCategorization);
        modelDescriptor.setName("com.revrobotics.revui.app.download.db.DownloadModel");
        classDescriptors.add(modelDescriptor);
        scanner.setClassDescriptors(classDescriptors);
        final LinkedHashSet packageDescriptors = new LinkedHashSet();
        scanner.setPackageDescriptors(packageDescriptors);
        final LinkedHashSet additionalIntegrators = new LinkedHashSet();
        // initMetadata takes the definitions, the prefilled scanner and an empty integrator set.
        // Its result is kept only through the context value below.
        Object metadata = recorder.initMetadata(definitions, scanner, additionalIntegrators);
        // Stored under the :1 key; a reader must use exactly this string to get the metadata back.
        context.putValue("proxykey:HibernateOrmProcessor$build1311493863:1", metadata);
        Object attributeLoadedPredicate = recorder.attributeLoadedPredicate();
        // HibernateValidatorProcessor$build523769098 reads the :2 key and wraps it in an Optional,
        // so this put has to happen before that task runs.
        context.putValue("proxykey:HibernateOrmProcessor$build1311493863:2", attributeLoadedPredicate);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
