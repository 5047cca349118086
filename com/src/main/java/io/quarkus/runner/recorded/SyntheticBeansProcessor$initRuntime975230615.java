/*
 * Registers the runtime suppliers for synthetic beans at startup: deploy names the step, then
 * deploy_0 reads values that other startup steps left in the shared StartupContext, wraps nineteen
 * of them through one ArcRecorder's createFunction and stores each wrapper back under this step's
 * own key prefix. It then builds two insertion-ordered maps keyed by bean identifier, beans with
 * thirty entries and defaultBeans with eleven, and hands both to initRuntimeSupplierBeans. The
 * context is the only state shared with other steps, so every foreign key read here must have been
 * put by a step that ran before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * StartupTask whose work all happens in deploy; it holds no fields, so every input and output
 * passes through the StartupContext given to deploy.
 */
public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // The step name is set on the shared context before deploy_0 reads or writes any value, so
        // it is already in place for everything that follows.
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // The array from $quarkus$createArray is empty, so deploy_0 receives no earlier return
        // values and works solely from the context.
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Runs in three phases whose order matters: first store the wrapped functions, then read them
     * back into the two maps, then register the maps. Reading this step's keys :1 to :19 before
     * they are put would not find the wrappers.
     */
    public void deploy_0(StartupContext context, Object[] rets) {
        // One recorder instance produces all nineteen wrappers and later receives both maps.
        ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        // Each cast picks the createFunction overload at compile time, and at run time throws
        // ClassCastException if the stored value is not a Supplier; the same holds for the
        // RuntimeValue casts below.
        context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:1",
                recorder.createFunction((Supplier) context
                        .getValue("proxykey:VertxCoreProcessor$build216427889:3")));
        context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:2",
                recorder.createFunction((Supplier) context
                        .getValue("proxykey:VertxCoreProcessor$build216427889:2")));
        // Wrapped from output :1 of the Agroal support-bean step, which differs from the step
        // whose outputs fill the AgroalDataSource entries below.
        context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:3",
                recorder.createFunction((Supplier) context
                        .getValue("proxykey:AgroalProcessor$generateDataSourceSupportBean1262883253:1")));
        // This source is cast to RuntimeValue rather than Supplier, so a different createFunction
        // overload is bound; wrappers :15 and :16 follow the same pattern.
        context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:4", recorder.createFunction(
                (RuntimeValue) context
                        .getValue("proxykey:DataSourcesExcludedFromHealthChecksProcessor$produceBean1426500354:1")));
        context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:5",
                recorder.createFunction((Supplier) context
                        .getValue("proxykey:HibernateOrmCdiProcessor$generateJpaConfigBean1962056606:1")));
        context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:6",
                recorder.createFunction((Supplier) context
                        .getValue("proxykey:ProxyRegistryProcessor$initializeProxyConfigurationRegistry235496636:1")));
        context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:7",
                recorder.createFunction((Supplier) context
                        .getValue("proxykey:CertificatesProcessor$initializeCertificate829381569:1")));
        context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:8",
                recorder.createFunction((Supplier) context
                        .getValue("proxykey:ValueRegistryProcessor$valueRegistry295811999:1")));
        // Wrappers :8 and :9 both come from the value-registry processor, but from two different
        // methods, each contributing its output :1.
        context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:9",
                recorder.createFunction((Supplier) context
                        .getValue("proxykey:ValueRegistryProcessor$runtimeInfo1469417849:1")));
        context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:10",
                recorder.createFunction((Supplier) context
                        .getValue("proxykey:HttpSecurityProcessor$initBasicAuth285971087:1")));
        context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:11",
                recorder.createFunction((Supplier) context
                        .getValue("proxykey:WebSocketProcessor$serverSyntheticBeans1564465839:1")));
        context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:12", recorder.createFunction(
                (Supplier) context
                        .getValue("proxykey:WebSocketProcessor$clientSyntheticBeans1848641967:1")));
        context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:13",
                recorder.createFunction((Supplier) context
                        .getValue("proxykey:SmallRyeContextPropagationProcessor$build1909893707:1")));
        // Vert.x core output :1 becomes wrapper :14, after outputs :3 and :2 of the same step were
        // used for wrappers :1 and :2.
        context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:14",
                recorder.createFunction((Supplier) context
                        .getValue("proxykey:VertxCoreProcessor$build216427889:1")));
        context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:15",
                recorder.createFunction((RuntimeValue) context
                        .getValue("proxykey:VertxHttpProcessor$preinitializeRouter1141331088:1")));
        context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:16", recorder.createFunction(
                (RuntimeValue) context
                        .getValue("proxykey:VertxHttpProcessor$preinitializeRouter1141331088:2")));
        // Unlike the other sources, this key is not a proxykey but a fixed StartupContext name for
        // the raw command-line arguments, and its value must still be a Supplier to pass the cast.
        context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:17",
                recorder.createFunction((Supplier) context.getValue(
                        "io.quarkus.runtime.StartupContext.raw-command-line-args")));
        context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:18",
                recorder.createFunction((Supplier) context.getValue(
                        "proxykey:VirtualThreadsProcessor$setup1414761027:1")));
        // No cast here: the argument has static type Object, so the compiler binds this call to a
        // createFunction overload that accepts Object.
        context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:19", recorder.createFunction(
                context.getValue("proxykey:ThreadPoolSetup$createExecutor2117483448:1")));

        // LinkedHashMap keeps insertion order, and the entries go in sorted by key, so iteration
        // runs alphabetically by bean identifier. Values read from this step's keys :1 to :19 are
        // the wrappers just stored; all other values come straight from other steps without
        // wrapping.
        Map<String, Object> beans = new java.util.LinkedHashMap<>();
        // Taken unwrapped from output :2 of the Agroal data-source bean step; that step's output
        // :1 becomes the default entry for the same key.
        java.lang.Object o1 = context.getValue("proxykey:AgroalProcessor$generateDataSourceBeans121882814:2");
        beans.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", o1);
        // Entries o2 and o3 read wrappers :1 and :2, so the two EventLoopGroup identifiers receive
        // Vert.x core outputs :3 and :2 respectively.
        java.lang.Object o2 = context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:1");
        beans.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", o2);
        java.lang.Object o3 = context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:2");
        beans.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", o3);
        java.lang.Object o4 = context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:3");
        beans.put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", o4);
        java.lang.Object o5 = context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:4");
        beans.put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", o5);
        // Flyway step outputs :2 and :4 go into beans, while outputs :1 and :3 supply the defaults
        // for the same two keys.
        java.lang.Object o6 = context.getValue("proxykey:FlywayProcessor$createBeans1700510563:2");
        beans.put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", o6);
        java.lang.Object o7 = context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:5");
        beans.put("io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f", o7);
        java.lang.Object o8 = context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:6");
        beans.put("io_quarkus_proxy_runtime_ProxyConfigurationRegistryImpl_c16c76ba79d0b95cbdf71a6d0169aca33601dc53", o8);
        java.lang.Object o9 = context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:7");
        beans.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", o9);
        java.lang.Object o10 = context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:8");
        beans.put("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854", o10);
        java.lang.Object o11 = context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:9");
        beans.put("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003", o11);
        java.lang.Object o12 = context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:10");
        beans.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", o12);
        java.lang.Object o13 = context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:11");
        beans.put("io_quarkus_websockets_next_WebSocketConnection_c938a1659b8007624437df61a44785139ab08459", o13);
        java.lang.Object o14 = context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:12");
        beans.put("io_quarkus_websockets_next_runtime_WebSocketClientRecorder$ClientEndpointsContext_692631d375230b6873fe156856eba2ac56e99ab1", o14);
        java.lang.Object o15 = context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:13");
        beans.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", o15);
        java.lang.Object o16 = context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:14");
        beans.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", o16);
        java.lang.Object o17 = context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:15");
        beans.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", o17);
        java.lang.Object o18 = context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:16");
        beans.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", o18);
        // Hibernate bean outputs :2 through :9 fill eight beans entries directly; output :1 is
        // kept for the defaults.
        java.lang.Object o19 = context.getValue("proxykey:HibernateOrmCdiProcessor$generateHibernateBeans83597823:9");
        beans.put("jakarta_persistence_PersistenceUnitUtil_6ceac4ae6269cf779a88c8bfb54e8729c8d1f6f3", o19);
        java.lang.Object o20 = context.getValue("proxykey:HibernateOrmCdiProcessor$generateHibernateBeans83597823:6");
        beans.put("jakarta_persistence_metamodel_Metamodel_62e206967124a0021b812ff2831e546e73807e7e", o20);
        // Wrapper :17, built from the raw command-line arguments supplier, is registered under a
        // java.lang.Object bean key.
        java.lang.Object o21 = context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:17");
        beans.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", o21);
        java.lang.Object o22 = context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:18");
        beans.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", o22);
        java.lang.Object o23 = context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:19");
        beans.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", o23);
        java.lang.Object o24 = context.getValue("proxykey:FlywayProcessor$createBeans1700510563:4");
        beans.put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", o24);
        java.lang.Object o25 = context.getValue("proxykey:HibernateOrmCdiProcessor$generateHibernateBeans83597823:8");
        beans.put("org_hibernate_Cache_63448c2cdf8226e0b6d5c2270814b3c15deb7144", o25);
        java.lang.Object o26 = context.getValue("proxykey:HibernateOrmCdiProcessor$generateHibernateBeans83597823:2");
        beans.put("org_hibernate_SessionFactory_47e01e529a97c919400bd0b8b0e83c10c1a7f331", o26);
        java.lang.Object o27 = context.getValue("proxykey:HibernateOrmCdiProcessor$generateHibernateBeans83597823:3");
        beans.put("org_hibernate_Session_2760c2d585bfe6bb22b73b4c01fa6b204abe944e", o27);
        java.lang.Object o28 = context.getValue("proxykey:HibernateOrmCdiProcessor$generateHibernateBeans83597823:4");
        beans.put("org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7", o28);
        java.lang.Object o29 = context.getValue("proxykey:HibernateOrmCdiProcessor$generateHibernateBeans83597823:5");
        beans.put("org_hibernate_query_criteria_HibernateCriteriaBuilder_d3003e7ca02215e3f4019913d117e7d57204d8db", o29);
        java.lang.Object o30 = context.getValue("proxykey:HibernateOrmCdiProcessor$generateHibernateBeans83597823:7");
        beans.put("org_hibernate_relational_SchemaManager_625c1557f86da531eafba61c8e9bb6f38ba7b564", o30);
        // Every key placed in defaultBeans also appears in beans, and in the same relative order,
        // so each default has a bean entry under the same identifier. Its eleven entries cover the
        // data source, the Flyway container and Flyway, and eight persistence types.
        Map<String, Object> defaultBeans = new java.util.LinkedHashMap<>();
        java.lang.Object dv1 = context.getValue("proxykey:AgroalProcessor$generateDataSourceBeans121882814:1");
        defaultBeans.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", dv1);
        java.lang.Object dv2 = context.getValue("proxykey:FlywayProcessor$createBeans1700510563:1");
        defaultBeans.put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", dv2);
        // This entry and seven later ones, every default after this point except the Flyway key,
        // all read output :1 of the Hibernate bean step, so those eight defaults hold one shared
        // value.
        java.lang.Object dv3 = context.getValue("proxykey:HibernateOrmCdiProcessor$generateHibernateBeans83597823:1");
        defaultBeans.put("jakarta_persistence_PersistenceUnitUtil_6ceac4ae6269cf779a88c8bfb54e8729c8d1f6f3", dv3);
        java.lang.Object dv4 = context.getValue("proxykey:HibernateOrmCdiProcessor$generateHibernateBeans83597823:1");
        defaultBeans.put("jakarta_persistence_metamodel_Metamodel_62e206967124a0021b812ff2831e546e73807e7e", dv4);
        java.lang.Object dv5 = context.getValue("proxykey:FlywayProcessor$createBeans1700510563:3");
        defaultBeans.put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", dv5);
        java.lang.Object dv6 = context.getValue("proxykey:HibernateOrmCdiProcessor$generateHibernateBeans83597823:1");
        defaultBeans.put("org_hibernate_Cache_63448c2cdf8226e0b6d5c2270814b3c15deb7144", dv6);
        java.lang.Object dv7 = context.getValue("proxykey:HibernateOrmCdiProcessor$generateHibernateBeans83597823:1");
        defaultBeans.put("org_hibernate_SessionFactory_47e01e529a97c919400bd0b8b0e83c10c1a7f331", dv7);
        java.lang.Object dv8 = context.getValue("proxykey:HibernateOrmCdiProcessor$generateHibernateBeans83597823:1");
        defaultBeans.put("org_hibernate_Session_2760c2d585bfe6bb22b73b4c01fa6b204abe944e", dv8);
        java.lang.Object dv9 = context.getValue("proxykey:HibernateOrmCdiProcessor$generateHibernateBeans83597823:1");
        defaultBeans.put("org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7", dv9);
        java.lang.Object dv10 = context.getValue("proxykey:HibernateOrmCdiProcessor$generateHibernateBeans83597823:1");
        defaultBeans.put("org_hibernate_query_criteria_HibernateCriteriaBuilder_d3003e7ca02215e3f4019913d117e7d57204d8db", dv10);
        java.lang.Object dv11 = context.getValue("proxykey:HibernateOrmCdiProcessor$generateHibernateBeans83597823:1");
        defaultBeans.put("org_hibernate_relational_SchemaManager_625c1557f86da531eafba61c8e9bb6f38ba7b564", dv11);
        // The raw Map casts drop the generic types, so the compiler accepts these maps whatever
        // type arguments the parameters declare, and no element types are checked here. Both maps
        // are handed over together as the last step, holding the wrappers and direct values
        // exactly as collected above.
        recorder.initRuntimeSupplierBeans((Map) beans, (Map) defaultBeans);
    }

    /**
     * Returns a new, empty array on each call; deploy passes it to deploy_0 as rets.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
