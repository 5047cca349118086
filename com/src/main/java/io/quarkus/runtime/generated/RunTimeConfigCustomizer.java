/*
 * Supplies this application's configuration setup to a SmallRye config builder. Two static string
 * maps of property values are filled once when the class loads. configBuilder then hands those
 * maps to the builder, together with converters for thirteen value types, a properties-location
 * source factory and forty mapping classes taken from SharedConfig. The maps are static and shared
 * by every instance, so each call registers the same data. Nothing in this class reads the
 * resulting configuration back.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements SmallRyeConfigBuilderCustomizer so that a builder can be passed in. The class holds
 * no instance state, so one instance behaves exactly like any other.
 */
public final class RunTimeConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    /**
     * Default values keyed by full property name. The Map type is raw, but every key and value put
     * into it is a String. The argument 30 is only the HashMap initial capacity, not a limit; 22
     * entries are stored.
     */
    static Map defaults = new HashMap(30);
    /**
     * Second property table, created inside the static block rather than at its declaration. It is
     * null until that block runs, and the JVM finishes class initialization before configBuilder
     * can execute on any instance.
     */
    static Map runtimeValues;
    static {
        // Sets log levels per category. The quoted segment keeps a dotted logger name as one key
        // element, so "io.agroal.pool" is read as a single category rather than three key parts.
        defaults.put("quarkus.log.category.\"io.agroal.pool\".level", "WARNING");
        defaults.put("quarkus.log.category.\"io.vertx.core.http.impl.Http1xServerRequest\".level", "OFF");
        defaults.put("quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");
        // The same key appears in runtimeValues with the identical value "0", so a lookup returns
        // "0" whichever of the two sources answers it.
        defaults.put("quarkus.log.console.darken", "0");
        // Log filters per category. Each value is a comma-separated list of message prefixes. For
        // example, a message from io.netty.util.internal.PlatformDependent0 that begins with
        // "sun.misc.Unsafe" matches the third prefix in that category's list.
        defaults.put("quarkus.log.filter.\"com.arjuna.ats.jbossatx\".if-starts-with", "ARJUNA032010:,ARJUNA032013:");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.HostsFileParser\".if-starts-with", "Failed to load and parse hosts file");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with", "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        // A target-level key sits beside the prefix list and sets the level given to matching
        // messages. Categories without one leave that level to the framework's own default.
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with", "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        defaults.put("quarkus.log.filter.\"io.smallrye.openapi.api.OpenApiDocument\".if-starts-with", "OpenAPI document initialized:");
        defaults.put("quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with", "You have disabled TCCL checks");
        defaults.put("quarkus.log.filter.\"org.hibernate.orm.beans\".if-starts-with", "HHH10005002,HHH10005004");
        defaults.put("quarkus.log.filter.\"org.hibernate.orm.connections.pooling\".if-starts-with", "HHH10001005");
        defaults.put("quarkus.log.filter.\"org.hibernate.orm.core\".if-starts-with", "HHH000001");
        defaults.put("quarkus.log.filter.\"org.hibernate.orm.deprecation\".if-starts-with", "HHH90000025");
        defaults.put("quarkus.log.filter.\"org.hibernate.orm.incubating\".if-starts-with", "HHH90006001");
        defaults.put("quarkus.log.filter.\"org.hibernate.orm.jpa\".if-starts-with", "HHH008540");
        defaults.put("quarkus.log.filter.\"org.hibernate.statistics\".if-starts-with", "HHH000400");
        defaults.put("quarkus.log.filter.\"org.hibernate.validator.internal.util.Version\".if-starts-with", "HV000001:");
        defaults.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        // runtimeValues also sets quarkus.profile to "prod", so both sources agree on the profile.
        defaults.put("quarkus.profile", "prod");
        // Holds 86 entries; the capacity argument 115 does not bound the map.
        runtimeValues = new HashMap(115);
        runtimeValues.put("mp.openapi.extensions.smallrye.defaultConsumes", "application/json");
        runtimeValues.put("mp.openapi.extensions.smallrye.defaultPrimitivesConsumes", "text/plain");
        runtimeValues.put("mp.openapi.extensions.smallrye.defaultPrimitivesProduces", "text/plain");
        runtimeValues.put("mp.openapi.extensions.smallrye.defaultProduces", "application/json");
        runtimeValues.put("mp.openapi.extensions.smallrye.defaultStreamingConsumes", "application/octet-stream");
        runtimeValues.put("mp.openapi.extensions.smallrye.defaultStreamingProduces", "application/octet-stream");
        runtimeValues.put("platform.quarkus.native.builder-image", "mandrel");
        // The datasource and Hibernate ORM are both marked inactive by these values.
        runtimeValues.put("quarkus.datasource.active", "false");
        runtimeValues.put("quarkus.hibernate-orm.active", "false");
        // Each named permission is a group of keys sharing one middle segment (dev, fallback,
        // mutations and so on): paths, an optional methods list and a policy. A permission with no
        // methods key, such as fallback, sets no method restriction.
        runtimeValues.put("quarkus.http.auth.permission.dev.methods", "POST,GET");
        runtimeValues.put("quarkus.http.auth.permission.dev.paths", "/q/*");
        runtimeValues.put("quarkus.http.auth.permission.dev.policy", "permit");
        runtimeValues.put("quarkus.http.auth.permission.fallback.paths", "/*");
        runtimeValues.put("quarkus.http.auth.permission.fallback.policy", "permit");
        runtimeValues.put("quarkus.http.auth.permission.frontend.paths", "/static/*");
        runtimeValues.put("quarkus.http.auth.permission.frontend.policy", "permit");
        // mutations covers POST, PUT and DELETE on every path and points to leader-policy, which
        // is defined below with roles-allowed LEADER. A DELETE to /v1/items therefore falls under
        // that role check. A GET to the same path is not in this methods list and is matched by
        // fallback, which uses permit.
        runtimeValues.put("quarkus.http.auth.permission.mutations.methods", "POST,PUT,DELETE");
        runtimeValues.put("quarkus.http.auth.permission.mutations.paths", "/*");
        runtimeValues.put("quarkus.http.auth.permission.mutations.policy", "leader-policy");
        runtimeValues.put("quarkus.http.auth.permission.openapi.paths", "/v3/api-docs/*,/swagger-ui.html,/swagger-ui/*");
        runtimeValues.put("quarkus.http.auth.permission.openapi.policy", "permit");
        runtimeValues.put("quarkus.http.auth.permission.static-assets.methods", "GET");
        runtimeValues.put("quarkus.http.auth.permission.static-assets.paths", "/,/_next/static/*,/advantage-scope-lite/*");
        runtimeValues.put("quarkus.http.auth.permission.static-assets.policy", "permit");
        // Only a POST to the exact path /v1/telemetry/ is tied to the authenticated policy, and
        // the trailing slash is part of the path as written.
        runtimeValues.put("quarkus.http.auth.permission.telemetry.methods", "POST");
        runtimeValues.put("quarkus.http.auth.permission.telemetry.paths", "/v1/telemetry/");
        runtimeValues.put("quarkus.http.auth.permission.telemetry.policy", "authenticated");
        runtimeValues.put("quarkus.http.auth.permission.websockets.paths", "/v1/ws/*");
        runtimeValues.put("quarkus.http.auth.permission.websockets.policy", "permit");
        runtimeValues.put("quarkus.http.auth.policy.leader-policy.roles-allowed", "LEADER");
        runtimeValues.put("quarkus.http.cors.access-control-allow-credentials", "true");
        runtimeValues.put("quarkus.http.cors.enabled", "true");
        runtimeValues.put("quarkus.http.cors.headers", "*");
        runtimeValues.put("quarkus.http.cors.methods", "*");
        runtimeValues.put("quarkus.http.cors.origins", "http://localhost:3000,http://127.0.0.1:3000,http://localhost:8080,/https?:\\/\\/(localhost|127\\.0\\.0\\.1)(:[0-9]+)?/");
        // Each header filter pairs a regular expression on the request path (matches) with a
        // header to add. The quoted "Cache-Control" keeps the header name as one key element.
        // Paths under /static/_next/ receive the immutable caching header, while
        // /static/index.html is told not to be stored.
        runtimeValues.put("quarkus.http.filter.immutable-assets.header.\"Cache-Control\"", "public, max-age=31536000, immutable");
        runtimeValues.put("quarkus.http.filter.immutable-assets.matches", "/static/_next/.*");
        runtimeValues.put("quarkus.http.filter.no-cache-html.header.\"Cache-Control\"", "no-store, no-cache, must-revalidate, max-age=0");
        runtimeValues.put("quarkus.http.filter.no-cache-html.matches", "/static/index.html");
        // Both limits take a size with a unit suffix; 1024M applies to request bodies and to form
        // attributes alike.
        runtimeValues.put("quarkus.http.limits.max-body-size", "1024M");
        runtimeValues.put("quarkus.http.limits.max-form-attribute-size", "1024M");
        // Each log handler (console, file, socket, syslog) receives the same async settings:
        // disabled, overflow block and queue length 512. The overflow and queue values only come
        // into play once async is enabled.
        runtimeValues.put("quarkus.log.console.async.enabled", "false");
        runtimeValues.put("quarkus.log.console.async.overflow", "block");
        runtimeValues.put("quarkus.log.console.async.queue-length", "512");
        runtimeValues.put("quarkus.log.console.darken", "0");
        runtimeValues.put("quarkus.log.console.enabled", "true");
        runtimeValues.put("quarkus.log.console.format", "%d{HH:mm:ss.SSS} %-5p [%c{36}] - %s%e%n");
        runtimeValues.put("quarkus.log.console.level", "INFO");
        runtimeValues.put("quarkus.log.console.stderr", "false");
        runtimeValues.put("quarkus.log.file.async.enabled", "false");
        runtimeValues.put("quarkus.log.file.async.overflow", "block");
        runtimeValues.put("quarkus.log.file.async.queue-length", "512");
        // File logging writes to the relative path quarkus.log. It rolls the file when it reaches
        // 10M and again on each boot, adds a date-pattern suffix to rolled files, and keeps at
        // most 14 backups.
        runtimeValues.put("quarkus.log.file.enabled", "true");
        runtimeValues.put("quarkus.log.file.format", "%d{yyyy-MM-dd HH:mm:ss} [%t] %-5p %c{36} - %s%e%n");
        runtimeValues.put("quarkus.log.file.level", "INFO");
        runtimeValues.put("quarkus.log.file.path", "quarkus.log");
        runtimeValues.put("quarkus.log.file.rotation.enabled", "true");
        runtimeValues.put("quarkus.log.file.rotation.file-suffix", ".yyyy-MM-dd");
        runtimeValues.put("quarkus.log.file.rotation.max-backup-index", "14");
        runtimeValues.put("quarkus.log.file.rotation.max-file-size", "10M");
        runtimeValues.put("quarkus.log.file.rotation.rotate-on-boot", "true");
        runtimeValues.put("quarkus.log.level", "INFO");
        runtimeValues.put("quarkus.log.socket.async.enabled", "false");
        runtimeValues.put("quarkus.log.socket.async.overflow", "block");
        runtimeValues.put("quarkus.log.socket.async.queue-length", "512");
        runtimeValues.put("quarkus.log.socket.block-on-reconnect", "false");
        // The socket handler is fully described (endpoint, protocol, format, level) but disabled,
        // so these settings have no effect while enabled stays false.
        runtimeValues.put("quarkus.log.socket.enabled", "false");
        runtimeValues.put("quarkus.log.socket.endpoint", "localhost:4560");
        runtimeValues.put("quarkus.log.socket.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c] (%t) %s%e%n");
        runtimeValues.put("quarkus.log.socket.level", "ALL");
        runtimeValues.put("quarkus.log.socket.protocol", "tcp");
        runtimeValues.put("quarkus.log.syslog.async.enabled", "false");
        runtimeValues.put("quarkus.log.syslog.async.overflow", "block");
        runtimeValues.put("quarkus.log.syslog.async.queue-length", "512");
        runtimeValues.put("quarkus.log.syslog.block-on-reconnect", "false");
        // As with the socket handler, the syslog settings only take effect if enabled becomes
        // true.
        runtimeValues.put("quarkus.log.syslog.enabled", "false");
        runtimeValues.put("quarkus.log.syslog.endpoint", "localhost:514");
        runtimeValues.put("quarkus.log.syslog.facility", "user-level");
        runtimeValues.put("quarkus.log.syslog.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c] (%t) %s%e%n");
        runtimeValues.put("quarkus.log.syslog.level", "ALL");
        runtimeValues.put("quarkus.log.syslog.protocol", "tcp");
        runtimeValues.put("quarkus.log.syslog.syslog-type", "rfc5424");
        runtimeValues.put("quarkus.log.syslog.truncate", "true");
        runtimeValues.put("quarkus.log.syslog.use-counting-framing", "protocol-dependent");
        runtimeValues.put("quarkus.profile", "prod");
        runtimeValues.put("quarkus.swagger-ui.enabled", "true");
    }
    /**
     * Registers everything with the given builder in a fixed sequence: defaults, runtime values,
     * converters, the source factory, then the mappings. Each call repeats the full registration
     * with the same static objects and changes no state on this instance.
     */
    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        withDefaultValues(builder, defaults);
        withRuntimeValues(builder, runtimeValues);
        // Converters for thirteen types, each named by its fully qualified class name and taken in
        // order from SharedConfig.conv$0 to conv$12. The same number, 200, is passed on every
        // call. A nested class is written with $, as in TrustedProxyCheck$TrustedProxyCheckPart.
        withConverter(builder, "java.net.InetSocketAddress", 200, SharedConfig.conv$0);
        withConverter(builder, "java.nio.charset.Charset", 200, SharedConfig.conv$1);
        withConverter(builder, "io.smallrye.common.net.CidrAddress", 200, SharedConfig.conv$2);
        withConverter(builder, "java.net.InetAddress", 200, SharedConfig.conv$3);
        withConverter(builder, "java.util.regex.Pattern", 200, SharedConfig.conv$4);
        withConverter(builder, "java.nio.file.Path", 200, SharedConfig.conv$5);
        withConverter(builder, "java.time.Duration", 200, SharedConfig.conv$6);
        withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", 200, SharedConfig.conv$7);
        withConverter(builder, "java.util.Locale", 200, SharedConfig.conv$8);
        withConverter(builder, "java.time.ZoneId", 200, SharedConfig.conv$9);
        withConverter(builder, "java.util.logging.Level", 200, SharedConfig.conv$10);
        withConverter(builder, "io.quarkus.runtime.logging.InheritableLevel", 200, SharedConfig.conv$11);
        withConverter(builder, "io.quarkus.vertx.http.runtime.TrustedProxyCheck$TrustedProxyCheckPart", 200, SharedConfig.conv$12);
        // Adds a source factory, so properties from configured file locations join the sources
        // registered above when the builder runs.
        withSource(builder, new PropertiesLocationConfigSourceFactory());
        // The configClass indices 0 to 39 are split between the two kinds of call, and each index
        // is used exactly once. Thirteen classes are registered together with a ready object, with
        // mapping$0 to mapping$12 assigned in ascending index order. The remaining twenty-seven
        // classes are registered by class alone.
        withMappingInstance(builder, SharedConfig.configClass$0, SharedConfig.mapping$0);
        withMappingInstance(builder, SharedConfig.configClass$2, SharedConfig.mapping$1);
        withMappingInstance(builder, SharedConfig.configClass$4, SharedConfig.mapping$2);
        withMappingInstance(builder, SharedConfig.configClass$7, SharedConfig.mapping$3);
        withMappingInstance(builder, SharedConfig.configClass$8, SharedConfig.mapping$4);
        withMappingInstance(builder, SharedConfig.configClass$13, SharedConfig.mapping$5);
        withMappingInstance(builder, SharedConfig.configClass$15, SharedConfig.mapping$6);
        withMappingInstance(builder, SharedConfig.configClass$19, SharedConfig.mapping$7);
        withMappingInstance(builder, SharedConfig.configClass$20, SharedConfig.mapping$8);
        withMappingInstance(builder, SharedConfig.configClass$24, SharedConfig.mapping$9);
        withMappingInstance(builder, SharedConfig.configClass$33, SharedConfig.mapping$10);
        withMappingInstance(builder, SharedConfig.configClass$36, SharedConfig.mapping$11);
        withMappingInstance(builder, SharedConfig.configClass$37, SharedConfig.mapping$12);
        // Class-only registrations pass no prebuilt object, so creating the mapping's
        // implementation is left to the builder.
        withMapping(builder, SharedConfig.configClass$1);
        withMapping(builder, SharedConfig.configClass$3);
        withMapping(builder, SharedConfig.configClass$5);
        withMapping(builder, SharedConfig.configClass$6);
        withMapping(builder, SharedConfig.configClass$9);
        withMapping(builder, SharedConfig.configClass$10);
        withMapping(builder, SharedConfig.configClass$11);
        withMapping(builder, SharedConfig.configClass$12);
        withMapping(builder, SharedConfig.configClass$14);
        withMapping(builder, SharedConfig.configClass$16);
        withMapping(builder, SharedConfig.configClass$17);
        withMapping(builder, SharedConfig.configClass$18);
        withMapping(builder, SharedConfig.configClass$21);
        withMapping(builder, SharedConfig.configClass$22);
        withMapping(builder, SharedConfig.configClass$23);
        withMapping(builder, SharedConfig.configClass$25);
        withMapping(builder, SharedConfig.configClass$26);
        withMapping(builder, SharedConfig.configClass$27);
        withMapping(builder, SharedConfig.configClass$28);
        withMapping(builder, SharedConfig.configClass$29);
        withMapping(builder, SharedConfig.configClass$30);
        withMapping(builder, SharedConfig.configClass$31);
        withMapping(builder, SharedConfig.configClass$32);
        withMapping(builder, SharedConfig.configClass$34);
        withMapping(builder, SharedConfig.configClass$35);
        withMapping(builder, SharedConfig.configClass$38);
        withMapping(builder, SharedConfig.configClass$39);
    }
}
