/*
 * Fills a caller-supplied map with bean objects, each stored under a short string key, in six
 * static methods that each add one batch. An entry that needs another bean is not handed a new
 * object: its constructor gets the value already stored under that bean's key, read back with get
 * and cast to Supplier, so one stored object can be shared by many dependents. These lookups reach
 * into entries put earlier in the same method and in earlier methods. For example, addBeans1 reads
 * keys put by addBeans0, and addBeans2 reads keys from both. So one map must be passed to
 * addBeans0 through addBeans5 in that order, and the map is the only state involved.
 */
package io.quarkus.arc.setup;

import java.util.Map;
import java.util.function.Supplier;

/**
 * Final, with no fields: every method is static and writes only into the map passed in, so each
 * run over a fresh map builds a fresh set of bean objects through the new expressions.
 */
public final class Default_ComponentsProvider_addBeans0 {

    /**
     * First batch: most entries take no arguments, but a few read a key put above them in this
     * method, so line order inside a method matters as much as method order. Map is raw, so
     * nothing checks key or value types on put, and a repeated key would replace the earlier value
     * while dependents that already captured it keep the old object.
     */
    static void addBeans0(Map trivialBeans) {
        // A synthetic-bean class name ends with its key, with '-' written as '_', since Java
        // identifiers cannot hold '-'; here the key's leading '-' becomes the second underscore in
        // FlywayBuildTimeConfig__cJOm…, and the FlywayContainerProducer entry in addBeans1 reads
        // this key back.
        trivialBeans.put("-cJOmPhIdjoT0_uImcR_KYncK9c", new io.quarkus.flyway.runtime.FlywayBuildTimeConfig__cJOmPhIdjoT0_uImcR_KYncK9c_Synthetic_Bean());
        // Put early because the mutiny, eventbus and mutinyEventBus producer entries in later
        // methods read this key as their first Supplier.
        trivialBeans.put("0wi88W9XZ3x1f4JVI9ZRjPmtA1I", new io.quarkus.vertx.runtime.VertxProducer_Bean());
        // Must be in the map before the SessionFactory and TransactionSessions entries below,
        // which fetch it by this key; moved beneath them, their get would return null.
        trivialBeans.put("19Kx8rhpA7EMyb5Z8JN2JqFG1ww", new io.quarkus.hibernate.orm.runtime.JPAConfig_19Kx8rhpA7EMyb5Z8JN2JqFG1ww_Synthetic_Bean());
        trivialBeans.put("2mfqoMdjU0Ow1yDrYo8fKkzx32A", new io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper_Bean());
        // Read back, together with the JsonDownloadChannelRepository entry from addBeans1, by the
        // DownloadController entry in addBeans4.
        trivialBeans.put("45Dnc15MgdVrjCfOe1sVcGGwI50", new com.revrobotics.revui.app.download.db.json.JsonDownloadRepository_Bean());
        trivialBeans.put("45amFsmjYOWmkiZNzau51qXx5aw", new io.quarkus.tls.TlsConfigurationRegistry_45amFsmjYOWmkiZNzau51qXx5aw_Synthetic_Bean());
        trivialBeans.put("4Hj6obkdbZzMNpKqDuQRN42cOWQ", new io.quarkus.vertx.http.runtime.VertxHttpConfig_4Hj6obkdbZzMNpKqDuQRN42cOWQ_Synthetic_Bean());
        trivialBeans.put("4OK_rGXHyjqaJT0AAx6YGe5p4W4", new io.quarkus.websockets.next.runtime.config.WebSocketsClientRuntimeConfig_4OK_rGXHyjqaJT0AAx6YGe5p4W4_Synthetic_Bean());
        trivialBeans.put("5pjiGQNqKHSnVAGqd2Azxof6LvY", new io.quarkus.picocli.runtime.PicocliConfiguration_5pjiGQNqKHSnVAGqd2Azxof6LvY_Synthetic_Bean());
        // The same stored object is passed to both the DataSources entry and the
        // RequestScopedTransaction entry in later methods.
        trivialBeans.put("6T4op1mTgWV7pbWPXKE1Nd_ssFg", new io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration_6T4op1mTgWV7pbWPXKE1Nd_ssFg_Synthetic_Bean());
        // One TokenSessionRegistry object is shared by the LoginWebSocket,
        // LocalNetworkHttpAuthenticationMechanism and LoginResource entries, all of which read
        // this key.
        trivialBeans.put("6_pFQcWN_nuoQPXsKJQSuVVVUho", new com.revrobotics.revui.app.security.TokenSessionRegistry_Bean());
        trivialBeans.put("7CdlftOjU7bn-NS0rAbXVTF2YfA", new io.quarkus.jackson.runtime.JacksonSupport_7CdlftOjU7bn_NS0rAbXVTF2YfA_Synthetic_Bean());
        trivialBeans.put("BKz9U02zAnu1vWzxONpp53_UAA0", new io.quarkus.vertx.http.runtime.security.AuthorizationPolicyStorage_Impl_Bean());
        // Read back as the last of the nine Suppliers given to the DataSources entry in addBeans2.
        trivialBeans.put("D4I55AtoU7isGDx1xOAy09Tf9_I", new io.quarkus.agroal.runtime.AgroalDataSourceSupport_D4I55AtoU7isGDx1xOAy09Tf9_I_Synthetic_Bean());
        trivialBeans.put("GjJOvwEfKgScVBFQevWC7Cz9J7g", new io.quarkus.security.runtime.IdentityProviderManagerCreator_Bean());
        trivialBeans.put("HhGSsAiqndNRHtFTWMfan7wNH80", new io.quarkus.flyway.runtime.FlywayRuntimeConfig_HhGSsAiqndNRHtFTWMfan7wNH80_Synthetic_Bean());
        // Gets the JPAConfig entry put a few lines above and casts it to Supplier. A stored object
        // that is not a Supplier makes the cast throw ClassCastException, while a missing key
        // gives null, which casts without error and reaches the constructor as null.
        trivialBeans.put("Ic7Bcj0-CCy5sfZWPPBFu2wUnfA", new org.hibernate.SessionFactory_Ic7Bcj0_CCy5sfZWPPBFu2wUnfA_Synthetic_Bean((Supplier)trivialBeans.get("19Kx8rhpA7EMyb5Z8JN2JqFG1ww")));
        trivialBeans.put("LXEnRPEqn9DKJq0ksrsgN4XBx9o", new io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig_LXEnRPEqn9DKJq0ksrsgN4XBx9o_Synthetic_Bean());
        trivialBeans.put("Lrc2Yl5ElBmohbSYZBPcEc7ZtTs", new io.quarkus.security.runtime.PrincipalProducer_Bean());
        trivialBeans.put("OCB0jIj2-33RaV4JRxsBgLD5iaU", new io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper_Bean());
        // Reads the same JPAConfig key as the SessionFactory entry, so both share one object; the
        // Session and StatelessSession entries later read this TransactionSessions entry.
        trivialBeans.put("OGnS72sY2hCDPu48RLof_NH5_zE", new io.quarkus.hibernate.orm.runtime.TransactionSessions_Bean((Supplier)trivialBeans.get("19Kx8rhpA7EMyb5Z8JN2JqFG1ww")));
        // Five producer-method entries read this key: dfuManager, gsUsbManager, canBridge,
        // adbManager and deviceDaemon, spread over this method and the next two.
        trivialBeans.put("PcgUgRu80Ugx33Or4IHbkDwWWWU", new com.revrobotics.revui.app.CanBridgeConfiguration_Bean());
        // Read as the declaring bean by both the picocliFactory and the picocliCommandLine
        // producer entries.
        trivialBeans.put("QS_HLtfWOML5ehzHnperOoQtAeE", new io.quarkus.picocli.runtime.PicocliCommandLineProducer_Bean());
        trivialBeans.put("QUI4QBkp40K2c2H2HhSDP3p4Qz0", new io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig_QUI4QBkp40K2c2H2HhSDP3p4Qz0_Synthetic_Bean());
        // Each producer-method entry in these methods takes the entry of the bean that declares
        // the method as its first Supplier; here that is CanBridgeConfiguration_Bean, put three
        // lines above.
        trivialBeans.put("SAFhyyVgOPjgApUx8ibWaEhWmC4", new com.revrobotics.revui.app.CanBridgeConfiguration_ProducerMethod_dfuManager_Hgz4_3Jk1DNgzcCnxOUy0Gt4Zz0_Bean((Supplier)trivialBeans.get("PcgUgRu80Ugx33Or4IHbkDwWWWU")));
        // Declaring bean for four producer entries: userTransaction, transactionManager,
        // transactionSynchronizationRegistry and xaResourceRecoveryRegistry.
        trivialBeans.put("SOYpzBcoriFO7iRRNVTq1bygrMA", new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_Bean());
        trivialBeans.put("SUzYbgXCjhkT4WJGahcwMPjavCU", new io.quarkus.websockets.next.WebSocketConnection_SUzYbgXCjhkT4WJGahcwMPjavCU_Synthetic_Bean());
        trivialBeans.put("TwJ1AFaaKtVBzc5SZrPBvXM671o", new io.quarkus.vertx.http.runtime.CurrentRequestProducer_Bean());
        trivialBeans.put("WJuZ7nuwjHLPcOMorj5s-Avd4-Q", new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_userTransaction_7zPXeUWVelZ_AzCmqVtVVw94OtA_Bean((Supplier)trivialBeans.get("SOYpzBcoriFO7iRRNVTq1bygrMA")));
        // This Vertx entry is read by the mutiny, eventbus, VertxBlockingSecurityExecutor,
        // LoginWebSocket and BasicWebSocketConnectorImpl entries, so every one of them receives
        // the same stored object.
        trivialBeans.put("Wa8BliJmZ6bLsHmwm1PhPoNydzE", new io.vertx.core.Vertx_Wa8BliJmZ6bLsHmwm1PhPoNydzE_Synthetic_Bean());
    }

    /**
     * Needs addBeans0 to have run on this map first: the mutiny producer entry, for example, reads
     * two keys that only addBeans0 puts, and before that run both lookups would yield null.
     */
    static void addBeans1(Map trivialBeans) {
        trivialBeans.put("WcK8z9hgfID0kWcJcjBg-pwbxAs", new com.revrobotics.revui.app.HeartbeatOverrideService_Bean());
        trivialBeans.put("WrovSCL0p-fOaEOMbBHPB6jb-jM", new io.quarkus.datasource.runtime.DataSourcesRuntimeConfig_WrovSCL0p_fOaEOMbBHPB6jb_jM_Synthetic_Bean());
        // Start of a chain: ConfigStaticInitCheckInterceptor below reads this entry, the
        // ConfigProducer entry in addBeans2 reads that interceptor, and three ConfigProducer
        // producer entries read ConfigProducer.
        trivialBeans.put("WxzLIHPHdOBXTdptDUEqyye3xzs", new io.quarkus.arc.runtime.ConfigStaticInitValues_Bean());
        trivialBeans.put("XIPT34oouGIKNOYkHbsojaxeNrc", new io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig_XIPT34oouGIKNOYkHbsojaxeNrc_Synthetic_Bean());
        // Shared by the DataSources and RequestScopedTransaction entries, which both read this
        // key.
        trivialBeans.put("XZn1aFYD-9DumRnDI9f7_3MlpDg", new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionManager_Os6a0HTynkqxcHcQ_YQRuvEP3gk_Bean((Supplier)trivialBeans.get("SOYpzBcoriFO7iRRNVTq1bygrMA")));
        trivialBeans.put("YNxa3Q6Drz564BnGsZQegTaQhB8", new io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers_Bean());
        trivialBeans.put("ZMes0Yo6HsWixdWYNWZOvMsRHzQ", new io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean());
        trivialBeans.put("_ZpeX5SvNjJbzXsl1otANDQY9L8", new com.revrobotics.revui.app.download.db.json.JsonDownloadChannelRepository_Bean());
        trivialBeans.put("a0Z88VUWLSoE2xZH6Nmnx4FGd-8", new io.quarkus.websockets.next.runtime.config.WebSocketsServerRuntimeConfig_a0Z88VUWLSoE2xZH6Nmnx4FGd_8_Synthetic_Bean());
        // Read back only by the ReportIssueController entry in addBeans5.
        trivialBeans.put("auCeTIcLJk8FBD437dpuC5XkclA", new com.revrobotics.revui.app.ReportIssueController$IssueReportingClient$$CDIWrapper_Bean());
        trivialBeans.put("brwytR5pk0dIeLLunsxPu4BxEls", new io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig_brwytR5pk0dIeLLunsxPu4BxEls_Synthetic_Bean());
        trivialBeans.put("dIOoVX2bXE8BFwBfo7Gn6HTF6sM", new io.quarkus.jackson.runtime.JacksonBuildTimeConfig_dIOoVX2bXE8BFwBfo7Gn6HTF6sM_Synthetic_Bean());
        // Takes the VertxProducer entry and the Vertx entry, both from addBeans0; this entry is
        // itself read by mutinyEventBus in addBeans5, so that dependency spans three methods.
        trivialBeans.put("foVxcLITvi8310F4ECsEaBX0a0w", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_1b770kSoqIT9CP_xCNF0x_c4wtM_Bean((Supplier)trivialBeans.get("0wi88W9XZ3x1f4JVI9ZRjPmtA1I"),(Supplier)trivialBeans.get("Wa8BliJmZ6bLsHmwm1PhPoNydzE")));
        // Read by the JaxRsPathMatchingHttpSecurityPolicy, ipm and HttpAuthorizer entries, which
        // share this one executor object.
        trivialBeans.put("g-LcUBvo1ikJzatWYJ9z_QV_nW8", new io.quarkus.vertx.core.runtime.security.VertxBlockingSecurityExecutor_Bean((Supplier)trivialBeans.get("Wa8BliJmZ6bLsHmwm1PhPoNydzE")));
        trivialBeans.put("hHkvlriVgWNqyoqIfm-YMVHlxSU", new io.quarkus.jackson.runtime.ObjectMapperProducer_Bean());
        trivialBeans.put("hPNrYLfy5a_LWGH6MZAfopv0hSI", new org.hibernate.validator.HibernateValidatorFactory_hPNrYLfy5a_LWGH6MZAfopv0hSI_Synthetic_Bean());
        trivialBeans.put("hc5rjyJwZkPfhGkkMpY7s482I4c", new com.revrobotics.revui.app.CanBridgeConfiguration_ProducerMethod_gsUsbManager_TkoJyTHtys7DZFc4TbFsEUrNMRM_Bean((Supplier)trivialBeans.get("PcgUgRu80Ugx33Or4IHbkDwWWWU")));
        trivialBeans.put("j2NMsKJPAwe2qomgtRGQccOjo5w", new io.quarkus.websockets.next.runtime.Codecs_Bean());
        trivialBeans.put("lmEKIG6swx5tqVnzBfhCqyhD0w0", new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_bBrh9sABV2TvKl0YN2UrqpBUvbU_Bean((Supplier)trivialBeans.get("SOYpzBcoriFO7iRRNVTq1bygrMA")));
        trivialBeans.put("moa5aEsG7YqKMS_ZHLBmMSijgP8", new io.quarkus.websockets.next.runtime.ConnectionManager_Bean());
        trivialBeans.put("n2dUqjXitIITFR__6OgM27qqiDA", new io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper_Bean());
        // Holds the ConfigStaticInitValues entry put earlier in this method, so that entry must
        // stay above this line.
        trivialBeans.put("n_nlcnbOE2DR3HKFMS-iFTk3T2U", new io.quarkus.arc.runtime.ConfigStaticInitCheckInterceptor_Bean((Supplier)trivialBeans.get("WxzLIHPHdOBXTdptDUEqyye3xzs")));
        trivialBeans.put("ob2cqXkrubm2Y-whsz_1E55LYDI", new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean());
        trivialBeans.put("pSwV0cwRZ3sG0hqUxMGUTsP08OY", new io.quarkus.websockets.next.runtime.ClientConnectionManager_Bean());
        trivialBeans.put("qqM_5-7REjR9R5ByZTRlco2LNoY", new org.jboss.resteasy.reactive.server.injection.ContextProducers_Bean());
        trivialBeans.put("sRJcYDERickis6itLgz0ZkxTY84", new io.quarkus.security.spi.runtime.AuthorizationController_Bean());
        trivialBeans.put("uu0bNbYha1vgt7EJ7dxTF2IHr8Q", new io.quarkus.picocli.runtime.PicocliCommandLineProducer_ProducerMethod_picocliFactory_Trcth8yjeePSy7zeNYVu2WLtbog_Bean((Supplier)trivialBeans.get("QS_HLtfWOML5ehzHnperOoQtAeE")));
        trivialBeans.put("6qEDFBbmBnef8H-wC9OfhSbKbf8", new io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_Bean((Supplier)trivialBeans.get("YNxa3Q6Drz564BnGsZQegTaQhB8")));
        // The objectMapper entry feeds four dependents: the client Jackson reader and writer,
        // LogCatWebSocket and JsonTextMessageCodec.
        trivialBeans.put("9Fdfkls0jut9YUt_34jzIx8swzE", new io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_KgqnG0Hv0d6QYgKd_v_HRXlW39Y_Bean((Supplier)trivialBeans.get("hHkvlriVgWNqyoqIfm-YMVHlxSU")));
        // Suppliers go in constructor parameter order, runtime config then build-time config. The
        // cast is to raw Supplier, so passing a wrong key would not fail here and would show up
        // only when the supplied value is used.
        trivialBeans.put("A7YXfEBqA4Gnuf0hCcOBgvRd1e8", new io.quarkus.flyway.runtime.FlywayContainerProducer_Bean((Supplier)trivialBeans.get("HhGSsAiqndNRHtFTWMfan7wNH80"),(Supplier)trivialBeans.get("-cJOmPhIdjoT0_uImcR_KYncK9c")));
    }

    /**
     * Reads keys from both earlier methods and from itself: the DataSources and deviceDaemon
     * entries depend on producer entries put higher up in this same method.
     */
    static void addBeans2(Map trivialBeans) {
        trivialBeans.put("B-Ula3shMCMDHaWGRCHMTrs1SVo", new io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_bcI9FtU7pcNOHntvVCkP17muvXY_Bean((Supplier)trivialBeans.get("ZMes0Yo6HsWixdWYNWZOvMsRHzQ")));
        // The canBridge producer entry is read by deviceDaemon, CanBridgeController and
        // MessagesWebsocketHandler.
        trivialBeans.put("JuRC4g1ztd-qxyiRyVgKWa8K-R4", new com.revrobotics.revui.app.CanBridgeConfiguration_ProducerMethod_canBridge_LzjTnV6zFETM3WDP99qWXuOFB6s_Bean((Supplier)trivialBeans.get("PcgUgRu80Ugx33Or4IHbkDwWWWU")));
        // Four Suppliers: AuthorizationPolicyStorage and VertxHttpConfig from addBeans0,
        // VertxHttpBuildTimeConfig and VertxBlockingSecurityExecutor from addBeans1; the
        // EagerSecurityContext entry in addBeans3 reads this one.
        trivialBeans.put("MD9fdnOwas5_BPK6QN5nhLHQ2-s", new io.quarkus.vertx.http.runtime.security.JaxRsPathMatchingHttpSecurityPolicy_Bean((Supplier)trivialBeans.get("BKz9U02zAnu1vWzxONpp53_UAA0"),(Supplier)trivialBeans.get("4Hj6obkdbZzMNpKqDuQRN42cOWQ"),(Supplier)trivialBeans.get("brwytR5pk0dIeLLunsxPu4BxEls"),(Supplier)trivialBeans.get("g-LcUBvo1ikJzatWYJ9z_QV_nW8")));
        // The adbManager entry is read by deviceDaemon, LogCatWebSocket, FtcUpdateController,
        // ControlHubController and BackupRestoreController.
        trivialBeans.put("Naxu4fnKbEEQwoDdptXi5g8xB60", new com.revrobotics.revui.app.CanBridgeConfiguration_ProducerMethod_adbManager_di4_f__1Idw98ReXK16TgnfJO1M_Bean((Supplier)trivialBeans.get("PcgUgRu80Ugx33Or4IHbkDwWWWU")));
        trivialBeans.put("Rci4ibAG8y-XoVNt27gXt25_oVg", new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_xaResourceRecoveryRegistry_qapO3c7zCpnoFWv_CWEfUJIoED4_Bean((Supplier)trivialBeans.get("SOYpzBcoriFO7iRRNVTq1bygrMA")));
        // The ipm entry combines IdentityProviderManagerCreator and the blocking security
        // executor; WebSocketSecurityIdentityAssociation, HttpAuthenticator,
        // SecurityIdentityAssociation and HttpAuthorizer all read it.
        trivialBeans.put("SqEKRm4PZ_YFsftZ9Axrn1xJlg8", new io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_iCfUgO37qpU1xDlsuVvB3gyIyos_Bean((Supplier)trivialBeans.get("GjJOvwEfKgScVBFQevWC7Cz9J7g"),(Supplier)trivialBeans.get("g-LcUBvo1ikJzatWYJ9z_QV_nW8")));
        // Middle of the config chain: the interceptor it reads came from addBeans1, and the
        // getConfig, produceBooleanConfigProperty and getIntegerValue entries just below read this
        // one.
        trivialBeans.put("iZGYwDBf1UldOm0SA3hiOVDTbQo", new io.smallrye.config.inject.ConfigProducer_Bean((Supplier)trivialBeans.get("n_nlcnbOE2DR3HKFMS-iFTk3T2U")));
        trivialBeans.put("jBBdr-TWsCftj7PB-J_gb7jITh8", new io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory_Bean((Supplier)trivialBeans.get("5pjiGQNqKHSnVAGqd2Azxof6LvY"),(Supplier)trivialBeans.get("uu0bNbYha1vgt7EJ7dxTF2IHr8Q")));
        trivialBeans.put("tY1INWqLf8Q6NqSlrOvZvaEZMQk", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_n_zvTozRpf_PuPwlkTMGJziY82k_Bean((Supplier)trivialBeans.get("iZGYwDBf1UldOm0SA3hiOVDTbQo")));
        // Read by WebSocketSecurityIdentityAssociation, HttpAuthenticator, EagerSecurityContext
        // and HttpAuthorizer.
        trivialBeans.put("C7-z9VomcZ-4mpIBJIN7wb4XuBw", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_vanAxwNEeXT5HCx4jOWn3otsCog_Bean((Supplier)trivialBeans.get("iZGYwDBf1UldOm0SA3hiOVDTbQo")));
        // Nine Suppliers taken from three methods. DataSourcesBuildTimeConfig,
        // DataSourcesJdbcBuildTimeConfig, TransactionManagerConfiguration and
        // AgroalDataSourceSupport come from addBeans0. DataSourcesRuntimeConfig,
        // DataSourcesJdbcRuntimeConfig, transactionManager and transactionSynchronizationRegistry
        // come from addBeans1. xaResourceRecoveryRegistry is put above in this method, so this
        // line must stay below it.
        trivialBeans.put("H65pL_EQcrCG7W9O9pd1CVmn4Uk", new io.quarkus.agroal.runtime.DataSources_Bean((Supplier)trivialBeans.get("QUI4QBkp40K2c2H2HhSDP3p4Qz0"),(Supplier)trivialBeans.get("WrovSCL0p-fOaEOMbBHPB6jb-jM"),(Supplier)trivialBeans.get("LXEnRPEqn9DKJq0ksrsgN4XBx9o"),(Supplier)trivialBeans.get("XIPT34oouGIKNOYkHbsojaxeNrc"),(Supplier)trivialBeans.get("6T4op1mTgWV7pbWPXKE1Nd_ssFg"),(Supplier)trivialBeans.get("XZn1aFYD-9DumRnDI9f7_3MlpDg"),(Supplier)trivialBeans.get("Rci4ibAG8y-XoVNt27gXt25_oVg"),(Supplier)trivialBeans.get("lmEKIG6swx5tqVnzBfhCqyhD0w0"),(Supplier)trivialBeans.get("D4I55AtoU7isGDx1xOAy09Tf9_I")));
        // Combines CanBridgeConfiguration with four producers: canBridge and adbManager from this
        // method, dfuManager from addBeans0 and gsUsbManager from addBeans1. Most device
        // controllers and websocket handlers in the later methods take this deviceDaemon entry.
        trivialBeans.put("LaKUCSr7bK-Ow-QrUCn8PSmHUyw", new com.revrobotics.revui.app.CanBridgeConfiguration_ProducerMethod_deviceDaemon_0XJTxQqzkbFZNldWX5ZlrKmMYeE_Bean((Supplier)trivialBeans.get("PcgUgRu80Ugx33Or4IHbkDwWWWU"),(Supplier)trivialBeans.get("JuRC4g1ztd-qxyiRyVgKWa8K-R4"),(Supplier)trivialBeans.get("SAFhyyVgOPjgApUx8ibWaEhWmC4"),(Supplier)trivialBeans.get("hc5rjyJwZkPfhGkkMpY7s482I4c"),(Supplier)trivialBeans.get("Naxu4fnKbEEQwoDdptXi5g8xB60")));
        // Reads the DefaultPicocliCommandLineFactory entry put a few lines above, which itself
        // needs the picocliFactory entry from addBeans1.
        trivialBeans.put("YSGLiyBZfk0zbamrWaShtT_rXNg", new io.quarkus.picocli.runtime.PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_khVRGvi_eaW5dhdY_YKZYLyj_sA_Bean((Supplier)trivialBeans.get("QS_HLtfWOML5ehzHnperOoQtAeE"),(Supplier)trivialBeans.get("jBBdr-TWsCftj7PB-J_gb7jITh8")));
        // Read back by the Main_Bean entry in addBeans4.
        trivialBeans.put("bmigeGJuscu33-D0CLn30uXUmZ4", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_dhQE7qVWDdkn_iwoTirb1GnLaWs_Bean((Supplier)trivialBeans.get("iZGYwDBf1UldOm0SA3hiOVDTbQo")));
        trivialBeans.put("5V4Mfq0PVLDwWuIzk-lDE_BtZgM", new io.quarkus.websockets.next.runtime.WebSocketSecurityIdentityAssociation_Bean((Supplier)trivialBeans.get("SqEKRm4PZ_YFsftZ9Axrn1xJlg8"),(Supplier)trivialBeans.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw")));
        // Wraps the DataSources entry from this method; FlywayContainer reads this entry next.
        trivialBeans.put("83v3mgZs1bc75ou7lAXNtJCAcLA", new io.agroal.api.AgroalDataSource_83v3mgZs1bc75ou7lAXNtJCAcLA_Synthetic_Bean((Supplier)trivialBeans.get("H65pL_EQcrCG7W9O9pd1CVmn4Uk")));
        // Flyway chain: this entry takes FlywayContainerProducer, which holds the two Flyway
        // configs, and the AgroalDataSource entry, which rests on DataSources; the Flyway entry in
        // addBeans3 reads this one.
        trivialBeans.put("WsW3svtEh3S5Tbnh4wL15sU-c8A", new io.quarkus.flyway.runtime.FlywayContainer_WsW3svtEh3S5Tbnh4wL15sU_c8A_Synthetic_Bean((Supplier)trivialBeans.get("A7YXfEBqA4Gnuf0hCcOBgvRd1e8"),(Supplier)trivialBeans.get("83v3mgZs1bc75ou7lAXNtJCAcLA")));
        trivialBeans.put("-FKKGj8jNqWRkbSaLVoqeZ3rOqw", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_khdKOBPEHxcGAqKhmZje6o9_6xg_Bean((Supplier)trivialBeans.get("0wi88W9XZ3x1f4JVI9ZRjPmtA1I"),(Supplier)trivialBeans.get("Wa8BliJmZ6bLsHmwm1PhPoNydzE")));
        trivialBeans.put("-tBJssjbVX9DJoI_0_gSOFPalEA", new io.quarkus.hibernate.orm.runtime.RequestScopedSessionHolder_Bean());
        // Shares the TransactionSessions entry from addBeans0 with the Session entry in addBeans5.
        trivialBeans.put("1WMAMnHSwk-6mtxcfYkkYin8jXs", new org.hibernate.StatelessSession_1WMAMnHSwk_6mtxcfYkkYin8jXs_Synthetic_Bean((Supplier)trivialBeans.get("OGnS72sY2hCDPu48RLof_NH5_zE")));
        // HeartbeatOverrideService from addBeans1, TokenSessionRegistry and Vertx from addBeans0.
        trivialBeans.put("2iZvHP0l3V1sUwwC4F16CS37uwI", new com.revrobotics.revui.app.security.LoginWebSocket_Bean((Supplier)trivialBeans.get("WcK8z9hgfID0kWcJcjBg-pwbxAs"),(Supplier)trivialBeans.get("6_pFQcWN_nuoQPXsKJQSuVVVUho"),(Supplier)trivialBeans.get("Wa8BliJmZ6bLsHmwm1PhPoNydzE")));
        trivialBeans.put("3lUH5r-0aYE9x3xQtm6hcGAhwPY", new com.revrobotics.revui.app.telemetry.AScopeAssetController_Bean());
        trivialBeans.put("3lXCGIFv7xCyPmkPAXpWNxXVxyw", new com.revrobotics.revui.app.devices.ServoHubController_Bean((Supplier)trivialBeans.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")));
        trivialBeans.put("3tW_4O4Y00Oh4Rca6UDONDDpEb4", new io.quarkus.websockets.next.runtime.WebSocketHttpServerOptionsCustomizer_Bean((Supplier)trivialBeans.get("a0Z88VUWLSoE2xZH6Nmnx4FGd-8")));
        trivialBeans.put("41N0BKZBIwblxCkYsj99GB3d5IQ", new com.revrobotics.revui.app.devices.SparkCANUpdateController_Bean((Supplier)trivialBeans.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")));
        trivialBeans.put("4UAXrMEH9Rj2VVscEY2sNb1OGns", new io.quarkus.hibernate.validator.runtime.locale.ResteasyReactiveLocaleResolver_Bean((Supplier)trivialBeans.get("ZMes0Yo6HsWixdWYNWZOvMsRHzQ")));
        // Four dependencies: adbManager, the WebSocketConnection entry, deviceDaemon and
        // objectMapper, each put by an earlier method or higher in this one.
        trivialBeans.put("5DTVEYK_6kRFRdq-FObjvu7hb8U", new com.revrobotics.revui.app.ftc.LogCatWebSocket_Bean((Supplier)trivialBeans.get("Naxu4fnKbEEQwoDdptXi5g8xB60"),(Supplier)trivialBeans.get("SUzYbgXCjhkT4WJGahcwMPjavCU"),(Supplier)trivialBeans.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw"),(Supplier)trivialBeans.get("9Fdfkls0jut9YUt_34jzIx8swzE")));
        trivialBeans.put("8E1DextsDYvcoorm046ap8jZevU", new io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism_8E1DextsDYvcoorm046ap8jZevU_Synthetic_Bean());
        trivialBeans.put("A5MXmZq84WpdGDzwXrBfMdDdilc", new io.quarkus.vertx.http.HttpServer_A5MXmZq84WpdGDzwXrBfMdDdilc_Synthetic_Bean());
        trivialBeans.put("ATGAJT7-SEjirept_VKbj5pSYrw", new io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyWriter_Bean((Supplier)trivialBeans.get("9Fdfkls0jut9YUt_34jzIx8swzE")));
    }

    /**
     * Needs all three earlier methods: device controllers here read deviceDaemon from addBeans2,
     * and the transaction entry reads keys from addBeans0 and addBeans1.
     */
    static void addBeans3(Map trivialBeans) {
        trivialBeans.put("AoSvJAs49EEaLxVvIe3_G64SQSA", new com.revrobotics.revui.app.devices.EncoderController_Bean((Supplier)trivialBeans.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")));
        trivialBeans.put("BgKPhXziCY9Laub-zhKGmTvr07U", new com.revrobotics.revui.app.SettingsController_Bean());
        trivialBeans.put("CNcitsIa7TVik3tC6QawuYa-MBo", new io.quarkus.security.runtime.interceptor.SecurityConstrainer_CNcitsIa7TVik3tC6QawuYa_MBo_Synthetic_Bean());
        trivialBeans.put("D52pkfLKGRDhurFXs_rWqQTYo6w", new io.quarkus.security.runtime.X509IdentityProvider_Bean());
        trivialBeans.put("DHMV5Wn0DfZ5eLPWtHa2EaOAtVE", new com.revrobotics.revui.app.StaticResolverResource_Bean());
        // Same pair, deviceDaemon then adbManager, as the ControlHubController and
        // BackupRestoreController entries.
        trivialBeans.put("DcCxzlKIGn9qpJ5H2fLGVgWAA3Q", new com.revrobotics.revui.app.ftc.FtcUpdateController_Bean((Supplier)trivialBeans.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw"),(Supplier)trivialBeans.get("Naxu4fnKbEEQwoDdptXi5g8xB60")));
        trivialBeans.put("E4LaSPURrUIuitMuQvzvRpkXar0", new io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean((Supplier)trivialBeans.get("SqEKRm4PZ_YFsftZ9Axrn1xJlg8"),(Supplier)trivialBeans.get("4Hj6obkdbZzMNpKqDuQRN42cOWQ"),(Supplier)trivialBeans.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw")));
        // Takes userTransaction and TransactionManagerConfiguration from addBeans0 and
        // transactionManager from addBeans1.
        trivialBeans.put("Eal2KzLEQkBmS8kZbPK6P5s6A0k", new io.quarkus.narayana.jta.RequestScopedTransaction_Bean((Supplier)trivialBeans.get("WJuZ7nuwjHLPcOMorj5s-Avd4-Q"),(Supplier)trivialBeans.get("XZn1aFYD-9DumRnDI9f7_3MlpDg"),(Supplier)trivialBeans.get("6T4op1mTgWV7pbWPXKE1Nd_ssFg")));
        trivialBeans.put("EkMzsm_gmCE92NIJ57LNE_YW7g0", new io.quarkus.vertx.http.runtime.HttpCertificateUpdateEventListener_Bean());
        trivialBeans.put("FUqKj0_9OgQsE19VpQCvQmApezc", new com.revrobotics.revui.app.security.LocalNetworkHttpAuthenticationMechanism_Bean((Supplier)trivialBeans.get("6_pFQcWN_nuoQPXsKJQSuVVVUho")));
        trivialBeans.put("GmZEhoO7TWfgjaVOAj3fHO9IsnA", new io.smallrye.context.SmallRyeManagedExecutor_GmZEhoO7TWfgjaVOAj3fHO9IsnA_Synthetic_Bean());
        trivialBeans.put("GsMmtcPfApNAplUtf68MPVZSiH8", new io.quarkus.rest.client.reactive.CertificateUpdateEventListener_Bean());
        trivialBeans.put("HLg5unUaGVrd6kvLbw1FgK0GzMI", new io.quarkus.restclient.config.RestClientsConfig_HLg5unUaGVrd6kvLbw1FgK0GzMI_Synthetic_Bean());
        trivialBeans.put("JkBcXElTGyP-v623TR_7p7CMc2w", new io.quarkus.jackson.runtime.VertxHybridPoolObjectMapperCustomizer_Bean());
        trivialBeans.put("K32N58EV2Zy2IesH_rorOPqXu9g", new com.revrobotics.revui.app.SparkParameterController_Bean((Supplier)trivialBeans.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")));
        // produceBooleanConfigProperty, AuthorizationController, VertxHttpBuildTimeConfig and the
        // JaxRs path-matching policy from addBeans2.
        trivialBeans.put("KVoUvmeDk7Cin8IcnIKb9epdyqc", new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityContext_Bean((Supplier)trivialBeans.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw"),(Supplier)trivialBeans.get("sRJcYDERickis6itLgz0ZkxTY84"),(Supplier)trivialBeans.get("brwytR5pk0dIeLLunsxPu4BxEls"),(Supplier)trivialBeans.get("MD9fdnOwas5_BPK6QN5nhLHQ2-s")));
        // End of the picocli chain: the command-line producer and the factory yield
        // picocliCommandLine, which this runner reads.
        trivialBeans.put("KoSorlWEfMnsQG-rPOFi1g8F84M", new io.quarkus.picocli.runtime.PicocliRunner_Bean((Supplier)trivialBeans.get("YSGLiyBZfk0zbamrWaShtT_rXNg")));
        // The SessionFactory entry from addBeans0 feeds five synthetic entries:
        // PersistenceUnitUtil, Metamodel, SchemaManager, Cache and HibernateCriteriaBuilder.
        trivialBeans.put("KtRepC5wxD4PO-_QKybLY49KeQo", new jakarta.persistence.PersistenceUnitUtil_KtRepC5wxD4PO__QKybLY49KeQo_Synthetic_Bean((Supplier)trivialBeans.get("Ic7Bcj0-CCy5sfZWPPBFu2wUnfA")));
        trivialBeans.put("L6-7wXZWtTGm4C9V863DR0qaRxM", new com.revrobotics.revui.app.devices.REVDevicesController_Bean((Supplier)trivialBeans.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")));
        // Last link of the Flyway chain started by the two Flyway config entries in addBeans0.
        trivialBeans.put("LBmW0p84S121xX709-BFJp1HnPk", new org.flywaydb.core.Flyway_LBmW0p84S121xX709_BFJp1HnPk_Synthetic_Bean((Supplier)trivialBeans.get("WsW3svtEh3S5Tbnh4wL15sU-c8A")));
        trivialBeans.put("LrLFfET8i6EUv-uUncolP8DwVo4", new io.quarkiverse.jdbc.sqlite.runtime.SqliteAgroalConnectionConfigurer_Bean());
        trivialBeans.put("M6vQ7fCK9Xir4S93vtQGm7BDGWQ", new jakarta.persistence.metamodel.Metamodel_M6vQ7fCK9Xir4S93vtQGm7BDGWQ_Synthetic_Bean((Supplier)trivialBeans.get("Ic7Bcj0-CCy5sfZWPPBFu2wUnfA")));
        trivialBeans.put("M8wE5bk3OjFjHxSt4ygARH-0eho", new com.revrobotics.revui.app.CanBridgeController_Bean((Supplier)trivialBeans.get("JuRC4g1ztd-qxyiRyVgKWa8K-R4")));
        trivialBeans.put("MY_Spvu7SC-rmjRjdovCnO9KMZg", new io.quarkus.datasource.runtime.DataSourceSupport_MY_Spvu7SC_rmjRjdovCnO9KMZg_Synthetic_Bean());
        // Reads CurrentRequestProducer from addBeans0 and the getCurrent producer entry from
        // addBeans2.
        trivialBeans.put("MwQBdZVa7qXkttunPJUnI2rPEEI", new io.quarkus.vertx.http.runtime.CurrentRequestProducer_ProducerMethod_getCurrentRequest_BflQ6nq5HRIboLrFJbidYvMmGy0_Bean((Supplier)trivialBeans.get("TwJ1AFaaKtVBzc5SZrPBvXM671o"),(Supplier)trivialBeans.get("B-Ula3shMCMDHaWGRCHMTrs1SVo")));
        trivialBeans.put("OXzwf6Igafym_NSg5mnqK3x0zPY", new com.revrobotics.revui.app.devices.PneumaticHubController_Bean((Supplier)trivialBeans.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")));
        // Holds the WebSocketSecurityIdentityAssociation entry, which RunAsUserInterceptor and the
        // principal producer also read.
        trivialBeans.put("PCKKukWhpcpJCY2lnopvEwFa-98", new io.quarkus.security.runtime.SecurityIdentityProxy_Bean((Supplier)trivialBeans.get("5V4Mfq0PVLDwWuIzk-lDE_BtZgM")));
        trivialBeans.put("PP1InUnGlvjo3etA9nYAbbp1JIY", new com.revrobotics.revui.app.UpdateController_Bean());
        trivialBeans.put("PpEa62JC1Wm7pXUDXflgL8yzsFQ", new com.revrobotics.revui.app.ftc.ControlHubController_Bean((Supplier)trivialBeans.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw"),(Supplier)trivialBeans.get("Naxu4fnKbEEQwoDdptXi5g8xB60")));
        trivialBeans.put("RzOXCOgUAhaL2Y3Fx06hh-qiEzw", new org.jboss.resteasy.reactive.server.injection.ContextProducers_ProducerMethod_headers_VA74pGGn_tu4h7_tlI2NceCHbzU_Bean((Supplier)trivialBeans.get("qqM_5-7REjR9R5ByZTRlco2LNoY")));
    }

    /**
     * Reads keys from every earlier method: deviceDaemon, providers, objectMapper and the
     * SessionFactory among them.
     */
    static void addBeans4(Map trivialBeans) {
        trivialBeans.put("SNCXMV2WtoF9GnZ0Q37XXMhfUzM", new com.revrobotics.revui.app.security.LoginResource_Bean((Supplier)trivialBeans.get("6_pFQcWN_nuoQPXsKJQSuVVVUho")));
        trivialBeans.put("SX0eixNq7vAzyGsjlPE30h3WPqg", new org.hibernate.relational.SchemaManager_SX0eixNq7vAzyGsjlPE30h3WPqg_Synthetic_Bean((Supplier)trivialBeans.get("Ic7Bcj0-CCy5sfZWPPBFu2wUnfA")));
        trivialBeans.put("TLL4aOi7lfQbTjO9dsbYnLw2KJ8", new io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyReader_Bean((Supplier)trivialBeans.get("9Fdfkls0jut9YUt_34jzIx8swzE")));
        trivialBeans.put("TuPl6N0enZeGV7OZFDZw1kK1SDU", new com.revrobotics.revui.app.ftc.ExpansionHubController_Bean((Supplier)trivialBeans.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")));
        trivialBeans.put("U7IZwqi_g1iklbTDaQTIIqx9ukw", new io.quarkus.rest.client.reactive.runtime.AnnotationRegisteredProvidersImplementation_Bean());
        // Takes the UnauthorizedExceptionMapper entry from addBeans0; the two other
        // ExceptionMapper wrapper entries in addBeans5 likewise read their mapper's key.
        trivialBeans.put("UBliCdy80iAMlCSqEPVUG9_9Xkk", new io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07_Bean((Supplier)trivialBeans.get("OCB0jIj2-33RaV4JRxsBgLD5iaU")));
        trivialBeans.put("UFr5MoVQ142mUF-oNbgYtO-h4Mo", new com.revrobotics.revui.app.ftc.BackupRestoreController_Bean((Supplier)trivialBeans.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw"),(Supplier)trivialBeans.get("Naxu4fnKbEEQwoDdptXi5g8xB60")));
        trivialBeans.put("Vjm2hphPTUShgv9MdpQ7IxocVcI", new io.quarkus.value.registry.ValueRegistry_Vjm2hphPTUShgv9MdpQ7IxocVcI_Synthetic_Bean());
        // Shares the providers producer entry with FullyFeaturedServerJacksonMessageBodyWriter
        // below.
        trivialBeans.put("WDpeBxED5Z16J50xZJ_B4i5WINI", new io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyReader_Bean((Supplier)trivialBeans.get("6qEDFBbmBnef8H-wC9OfhSbKbf8")));
        trivialBeans.put("XMmm1GqQR7dRavgJUjk3vjU1FjU", new io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_KgxzA78J9QD_kbWjaGmteD55sBA_Bean((Supplier)trivialBeans.get("GjJOvwEfKgScVBFQevWC7Cz9J7g")));
        trivialBeans.put("_BfXahnprkJrn0epumcrdA5r4hk", new com.revrobotics.revui.app.AboutController_Bean());
        trivialBeans.put("_WYB8n0ONoRT2AjXAToK5MwNq2I", new io.vertx.ext.web.Router__WYB8n0ONoRT2AjXAToK5MwNq2I_Synthetic_Bean());
        trivialBeans.put("_xcX7uOREhEmP_sqA6ZnkKwROAU", new io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyWriter_Bean((Supplier)trivialBeans.get("6qEDFBbmBnef8H-wC9OfhSbKbf8")));
        trivialBeans.put("_yrJBECQf6lW_0ixzOyM42s3FVM", new io.quarkus.hibernate.orm.runtime.cdi.QuarkusArcBeanContainer_Bean());
        trivialBeans.put("a3b9G5N0ykJYNK_I4Ykk8EyknTI", new io.netty.channel.EventLoopGroup_a3b9G5N0ykJYNK_I4Ykk8EyknTI_Synthetic_Bean());
        trivialBeans.put("aLfhoaGLHtQasihQq4RElFVOfCk", new org.hibernate.Cache_aLfhoaGLHtQasihQq4RElFVOfCk_Synthetic_Bean((Supplier)trivialBeans.get("Ic7Bcj0-CCy5sfZWPPBFu2wUnfA")));
        trivialBeans.put("a_gt9AvnsEPgdqor9kybChgvZLU", new com.revrobotics.revui.app.REVUpController_Bean((Supplier)trivialBeans.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")));
        trivialBeans.put("bKwO4b_flkrzyzEHoTCzsGDXo3s", new com.revrobotics.revui.app.BannerLogConfigurator_Bean());
        // Two repositories put in addBeans0 and addBeans1 are passed in this order.
        trivialBeans.put("bdZO1bYr2rkg8Qa672-_woCp38U", new com.revrobotics.revui.app.DownloadController_Bean((Supplier)trivialBeans.get("45Dnc15MgdVrjCfOe1sVcGGwI50"),(Supplier)trivialBeans.get("_ZpeX5SvNjJbzXsl1otANDQY9L8")));
        trivialBeans.put("cUl1y9VyKopPqqUUpPwHfEA2DgA", new com.revrobotics.revui.app.MessagesWebsocketHandler_Bean((Supplier)trivialBeans.get("JuRC4g1ztd-qxyiRyVgKWa8K-R4")));
        trivialBeans.put("cX9Xx_NPeNfZnNackgCTq9Jb0Gw", new com.revrobotics.revui.app.DriverInstallController_Bean());
        trivialBeans.put("cnxRhR-N40shJXbsKatj8mWN5pk", new io.quarkus.hibernate.orm.runtime.RequestScopedStatelessSessionHolder_Bean());
        trivialBeans.put("eEH1m8_gjWPFGAKhO4A_dNi681o", new io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader_Bean());
        trivialBeans.put("eVrN6GxVHfKS57wQZHuxFwe8v3Y", new io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter_Bean());
        trivialBeans.put("fIK3-_2zncpIR9Usm11xucEpxEA", new com.revrobotics.revui.app.StatusFrameWebsocketHandler_Bean((Supplier)trivialBeans.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")));
        // The picocliFactory entry from addBeans1 and the getIntegerValue entry from addBeans2.
        trivialBeans.put("frs5aPl3ZCvO4m3XnDwxt2ySuZo", new com.revrobotics.revui.app.Main_Bean((Supplier)trivialBeans.get("uu0bNbYha1vgt7EJ7dxTF2IHr8Q"),(Supplier)trivialBeans.get("bmigeGJuscu33-D0CLn30uXUmZ4")));
        trivialBeans.put("hh-DombErEfoFS8YN4k9lXl8TK4", new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_CXanFCUDqo_iyJu37z8mE6Hx6SE_Bean((Supplier)trivialBeans.get("ob2cqXkrubm2Y-whsz_1E55LYDI")));
        trivialBeans.put("hhNqRO1XX9g7aSHNNzg4e0_gASY", new io.quarkus.hibernate.validator.runtime.locale.LocaleResolversWrapper_Bean());
        // Reads the getConfig producer entry from addBeans2.
        trivialBeans.put("hhvwViNWcd6tIPluBHpU4L3vUns", new io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService_Bean((Supplier)trivialBeans.get("tY1INWqLf8Q6NqSlrOvZvaEZMQk")));
        trivialBeans.put("iej9hsHygAMlCC3sQ1okFSXBkgo", new com.revrobotics.revui.app.devices.SparkController_Bean((Supplier)trivialBeans.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")));
    }

    /**
     * Last batch: no entry in these six methods reads a key that addBeans5 puts, so its lines
     * depend only on entries already present.
     */
    static void addBeans5(Map trivialBeans) {
        // JacksonBuildTimeConfig from addBeans1 and JacksonSupport from addBeans0.
        trivialBeans.put("jcWMwRKAZbXLN6lZ21FeueWFCU8", new io.quarkus.jackson.runtime.ConfigurationCustomizer_Bean((Supplier)trivialBeans.get("dIOoVX2bXE8BFwBfo7Gn6HTF6sM"),(Supplier)trivialBeans.get("7CdlftOjU7bn-NS0rAbXVTF2YfA")));
        trivialBeans.put("kvHDo4zTYet60nqf5jJO26V0iuE", new io.netty.channel.EventLoopGroup_kvHDo4zTYet60nqf5jJO26V0iuE_Synthetic_Bean());
        // Reads the HibernateValidatorFactory entry from addBeans1.
        trivialBeans.put("lR-bp3eonyKI_Z4IkJo4BfDuBmA", new jakarta.validation.Validator_lR_bp3eonyKI_Z4IkJo4BfDuBmA_Synthetic_Bean((Supplier)trivialBeans.get("hPNrYLfy5a_LWGH6MZAfopv0hSI")));
        trivialBeans.put("lRoasZahORMv91z9CS12q6vV8LE", new com.revrobotics.revui.app.ReportIssueController_Bean((Supplier)trivialBeans.get("auCeTIcLJk8FBD437dpuC5XkclA")));
        trivialBeans.put("lS67uMZFZiIa0luF5T8S42wKpno", new io.quarkus.proxy.runtime.ProxyConfigurationRegistryImpl_lS67uMZFZiIa0luF5T8S42wKpno_Synthetic_Bean());
        trivialBeans.put("la3s-T64HBXjWE4BbG2L7lDLYTg", new io.quarkus.security.runtime.SecurityIdentityAssociation_Bean((Supplier)trivialBeans.get("SqEKRm4PZ_YFsftZ9Axrn1xJlg8")));
        trivialBeans.put("lw_x-cgua8oyY1Me2VziVa1Jtkc", new io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper_Bean());
        trivialBeans.put("mGXcCBGbdjikVdwXAhPHWgoQnzk", new com.revrobotics.revui.app.RootRedirectResource_Bean());
        trivialBeans.put("mWd9v2ZpEKviaJP9HAba2QwKQq4", new io.quarkus.websockets.next.runtime.JsonTextMessageCodec_Bean((Supplier)trivialBeans.get("9Fdfkls0jut9YUt_34jzIx8swzE")));
        trivialBeans.put("nGQSPoU0mrMYWLu586fbJU5BNwI", new io.quarkus.arc.generator.Object_nGQSPoU0mrMYWLu586fbJU5BNwI_Synthetic_Bean());
        trivialBeans.put("oA-3QWaC2sPoJjRkZ0_et_Qv30U", new com.revrobotics.revui.app.HeartbeatOverrideResource_Bean((Supplier)trivialBeans.get("WcK8z9hgfID0kWcJcjBg-pwbxAs")));
        // Pairs PrincipalProducer from addBeans0 with WebSocketSecurityIdentityAssociation from
        // addBeans2.
        trivialBeans.put("q7On8RIoJzDF9ahIBGAVjrnnwPI", new io.quarkus.security.runtime.PrincipalProducer_ProducerMethod_principal_o7jrc9ukhyguZZDfwq9lSQeDaR4_Bean((Supplier)trivialBeans.get("Lrc2Yl5ElBmohbSYZBPcEc7ZtTs"),(Supplier)trivialBeans.get("5V4Mfq0PVLDwWuIzk-lDE_BtZgM")));
        // Reads the same two HTTP config keys as the JaxRs policy, without the storage or
        // executor.
        trivialBeans.put("quKd02IdZr3_vAQ8aNKrBa9siek", new io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy_Bean((Supplier)trivialBeans.get("4Hj6obkdbZzMNpKqDuQRN42cOWQ"),(Supplier)trivialBeans.get("brwytR5pk0dIeLLunsxPu4BxEls")));
        trivialBeans.put("r0CpE7vXBwaOht0p53gENZE33bU", new com.revrobotics.revui.app.DfuController_Bean((Supplier)trivialBeans.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw"),(Supplier)trivialBeans.get("SAFhyyVgOPjgApUx8ibWaEhWmC4")));
        trivialBeans.put("rlwvPwwGkJrHOjyQtfMSra4WmgE", new org.hibernate.query.criteria.HibernateCriteriaBuilder_rlwvPwwGkJrHOjyQtfMSra4WmgE_Synthetic_Bean((Supplier)trivialBeans.get("Ic7Bcj0-CCy5sfZWPPBFu2wUnfA")));
        trivialBeans.put("rxWUIALcFU1eVfgXd5wy4PbLDfs", new io.quarkus.security.spi.runtime.SecurityCheckStorage_rxWUIALcFU1eVfgXd5wy4PbLDfs_Synthetic_Bean());
        trivialBeans.put("saB3jdo7fsMfCFDvP9wYQ3F6gjs", new com.revrobotics.revui.app.telemetry.TelemetryController_Bean((Supplier)trivialBeans.get("moa5aEsG7YqKMS_ZHLBmMSijgP8")));
        trivialBeans.put("tXuP2R_nyCu_a-VlrzGpW15_5b0", new com.revrobotics.revui.app.DetectionWebsocketHandler_Bean((Supplier)trivialBeans.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")));
        trivialBeans.put("uBar-TPmg87MZylZFrMuOGsHU8M", new com.revrobotics.revui.app.devices.PowerHubController_Bean((Supplier)trivialBeans.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")));
        trivialBeans.put("uL7i3Nx1-FkVfxQ4Ta9tyUfGpkQ", new io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean());
        trivialBeans.put("vCyZ2xukoGlVMGniHv_JFmPY8-g", new io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8_Bean((Supplier)trivialBeans.get("2mfqoMdjU0Ow1yDrYo8fKkzx32A")));
        trivialBeans.put("vNW1kPsra8rlm9ht4beAKd9l8FI", new io.quarkus.arc.impl.DefaultAsyncObserverExceptionHandler_Bean());
        // Five Suppliers: Vertx, Codecs, ClientConnectionManager, WebSocketsClientRuntimeConfig
        // and TlsConfigurationRegistry, from addBeans0 and addBeans1.
        trivialBeans.put("vY2g5OX72RaTYAm7gLXFSvuIq80", new io.quarkus.websockets.next.runtime.BasicWebSocketConnectorImpl_Bean((Supplier)trivialBeans.get("Wa8BliJmZ6bLsHmwm1PhPoNydzE"),(Supplier)trivialBeans.get("j2NMsKJPAwe2qomgtRGQccOjo5w"),(Supplier)trivialBeans.get("pSwV0cwRZ3sG0hqUxMGUTsP08OY"),(Supplier)trivialBeans.get("4OK_rGXHyjqaJT0AAx6YGe5p4W4"),(Supplier)trivialBeans.get("45amFsmjYOWmkiZNzau51qXx5aw")));
        trivialBeans.put("wSCUtUqFeD_yXgzZhAmN1N5RwlU", new io.smallrye.context.jta.context.propagation.JtaContextProvider$LifecycleManager_Bean());
        trivialBeans.put("wsW8-8T3IrKuoLw5xPIlymkp850", new io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c_Bean((Supplier)trivialBeans.get("n2dUqjXitIITFR__6OgM27qqiDA")));
        // Same TransactionSessions key as the StatelessSession entry in addBeans2, so both wrap
        // one object.
        trivialBeans.put("x03UFp930IxQOyJJLmtWw2baujI", new org.hibernate.Session_x03UFp930IxQOyJJLmtWw2baujI_Synthetic_Bean((Supplier)trivialBeans.get("OGnS72sY2hCDPu48RLof_NH5_zE")));
        // ipm, AuthorizationController, the blocking executor and produceBooleanConfigProperty,
        // matching the set HttpAuthenticator and EagerSecurityContext partly share.
        trivialBeans.put("xzxLqu0buHBWHMI4yjtK2sroZEU", new io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean((Supplier)trivialBeans.get("SqEKRm4PZ_YFsftZ9Axrn1xJlg8"),(Supplier)trivialBeans.get("sRJcYDERickis6itLgz0ZkxTY84"),(Supplier)trivialBeans.get("g-LcUBvo1ikJzatWYJ9z_QV_nW8"),(Supplier)trivialBeans.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw")));
        trivialBeans.put("yzZKax6n84f1BZ-InDzFIZrJG4E", new com.revrobotics.revui.app.devices.A301Controller_Bean((Supplier)trivialBeans.get("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")));
        // Takes VertxProducer and the mutiny entry, which in turn holds VertxProducer and Vertx,
        // so the VertxProducer object reaches this bean by two paths.
        trivialBeans.put("zWZ2Rb7zw1WHJoHcfmT7vACgo3Q", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_Zfz34fPj7emiL2kcpwNmuVZMeq0_Bean((Supplier)trivialBeans.get("0wi88W9XZ3x1f4JVI9ZRjPmtA1I"),(Supplier)trivialBeans.get("foVxcLITvi8310F4ECsEaBX0a0w")));
        // Reads the identity association from addBeans2, like SecurityIdentityProxy and the
        // principal producer.
        trivialBeans.put("PBwBd9KWhYK3oYUlF1I8KNxkyc4", new io.quarkus.security.runtime.interceptor.RunAsUserInterceptor_Bean((Supplier)trivialBeans.get("5V4Mfq0PVLDwWuIzk-lDE_BtZgM")));
    }
}
