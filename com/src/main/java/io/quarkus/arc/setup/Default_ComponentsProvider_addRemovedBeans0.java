/*
 * Builds a list of removed-bean descriptions, each a set of bean types, an optional qualifier set,
 * a kind and an optional producer-method description, and appends them to a list the caller
 * supplies. The ten public methods add unrelated groups of entries and share only the caller's
 * type map. findType uses that map as a cache keyed by a kind prefix plus the type's name, so a
 * type used by several entries or methods is built once. A type that fails to resolve is reported
 * through unableToLoadRemovedBeanType and left out, and its entry is still added with the types
 * that did resolve. Call order between the methods matters only for which one fills a cache key
 * first.
 */
package io.quarkus.arc.setup;

import static io.quarkus.arc.ComponentsProvider.unableToLoadRemovedBeanType;

import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.RemovedBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.virtual.threads.VirtualThreads_ArcAnnotationLiteral;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.constant.Constable;
import java.lang.constant.ConstantDesc;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

/**
 * Holds no state of its own: every method is static and works only on the list and map passed in,
 * plus the calling thread's context class loader.
 */
public final class Default_ComponentsProvider_addRemovedBeans0 {

    /**
     * Stands in for java.util.function.Supplier so that lambdas may call Class.forName, whose
     * checked ClassNotFoundException a Supplier lambda could not throw.
     */
    @FunctionalInterface
    private interface TypeSupplier {
        /**
         * May throw any checked exception; findType lets it pass through to the try block around
         * the lookup in the calling method.
         */
        Type get() throws Exception;
    }

    // Returns the type cached under the key, creating and caching it on a miss.
    private static Type findType(String key, TypeSupplier supplier, Map<String, Type> types) throws Exception {
        // A null from the map means a miss, so the supplier runs. A supplier that returned null
        // would be stored, but would still rerun on the next lookup because null cannot be told
        // apart from a missing key.
        Type type = types.get(key);
        if (type == null) {
            // Suppliers often call findType themselves for type arguments, so inner keys are
            // stored before this outer key. If the supplier throws, the put below is skipped: the
            // key stays absent and the next lookup tries again from scratch.
            type = supplier.get();
            // The entry goes into the caller's map, so it stays visible to every later lookup and
            // to the other addRemovedBeans methods that receive the same map.
            types.put(key, type);
        }
        return type;
    }

    /**
     * Adds five entries: a bean with no kind and three types, two synthetic beans, and two
     * config-property producers. Every type lookup sits in its own try, so one missing class
     * removes only that type from its entry.
     */
    public static void addRemovedBeans0(List<RemovedBean> removed, Map<String, Type> types) {
        // Read once and captured by each Class.forName lambda in this method, so classes not from
        // the platform are looked up through whatever loader the calling thread has set.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Set<Type> beanTypes = new HashSet<>();
        // Left null for entries without a qualifier. Only the config-producer entries below
        // replace it with a new set before constructing their RemovedBeanImpl.
        Set<Annotation> qualifiers = null;
        try {
            // Class.forName with initialize set to false loads the class without running its
            // static initializers, so building the type description causes no class setup side
            // effects.
            beanTypes.add(findType("CLASS:com.revrobotics.revui.app.download.db.sqlite.SqlDownloadRepository",
                    () -> Class.forName("com.revrobotics.revui.app.download.db.sqlite.SqlDownloadRepository", false, loader),
                    types));
        } catch (Throwable e) {
            // The failure is reported under the readable type name, not the cache key with its
            // prefix, and execution carries on with the next type in the same entry.
            unableToLoadRemovedBeanType("com.revrobotics.revui.app.download.db.sqlite.SqlDownloadRepository", e);
        }
        try {
            // The key names the raw type with its arguments, so it cannot collide with the CLASS
            // key of the raw type alone. The two prefixes keep the class and the parameterized
            // form apart in one map.
            beanTypes.add(findType("PARAMETERIZED_TYPE:io.quarkus.hibernate.orm.panache.PanacheRepositoryBase<com.revrobotics.revui.app.download.db.DownloadModel, java.lang.Long>",
                    () -> {
                        // Both arguments are resolved and cached before the raw class is loaded.
                        // If the raw class then fails, the DownloadModel and Long entries stay in
                        // the map, the outer key is not stored, and only the parameterized name is
                        // reported.
                        Type[] arguments = new Type[] {
                                findType("CLASS:com.revrobotics.revui.app.download.db.DownloadModel",
                                        () -> Class.forName("com.revrobotics.revui.app.download.db.DownloadModel", false,
                                                loader),
                                        types),
                                findType("CLASS:java.lang.Long",
                                        () -> Long.class,
                                        types) };
                        // The raw class is loaded directly here rather than through findType, so
                        // it gets no CLASS key of its own in the map.
                        return new ParameterizedTypeImpl(
                                Class.forName("io.quarkus.hibernate.orm.panache.PanacheRepositoryBase", false, loader),
                                arguments, null);
                    },
                    types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.quarkus.hibernate.orm.panache.PanacheRepositoryBase<com.revrobotics.revui.app.download.db.DownloadModel, java.lang.Long>",
                    e);
        }
        try {
            beanTypes.add(findType("CLASS:com.revrobotics.revui.app.download.db.DownloadRepository",
                    () -> Class.forName("com.revrobotics.revui.app.download.db.DownloadRepository", false, loader),
                    types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("com.revrobotics.revui.app.download.db.DownloadRepository", e);
        }
        // Kind and description are both null for this entry, unlike the SYNTHETIC and
        // PRODUCER_METHOD entries. It carries only its types, with no qualifiers.
        removed.add(new RemovedBeanImpl(null, null, beanTypes, qualifiers));
        // A new set is created rather than clearing the old one, so later adds cannot reach the
        // set already handed to the previous entry, whatever RemovedBeanImpl does with it.
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            beanTypes.add(findType("CLASS:io.quarkus.runtime.init.InitRuntimeConfig",
                    () -> Class.forName("io.quarkus.runtime.init.InitRuntimeConfig", false, loader),
                    types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.quarkus.runtime.init.InitRuntimeConfig", e);
        }
        // Every SYNTHETIC entry in this class passes a null description. Only the PRODUCER_METHOD
        // entries name a method.
        removed.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            // The type variable is cached under TYPE_VARIABLE:T by name alone, bounded by Object.
            // The first such lookup on a map creates it; the Collection<T> and Set<T> lookups
            // below, and later T lookups on the same map, get that same instance back.
            beanTypes.add(findType("PARAMETERIZED_TYPE:java.lang.Iterable<T>",
                    () -> new ParameterizedTypeImpl(Iterable.class, new Type[] {
                            findType("TYPE_VARIABLE:T",
                                    () -> new TypeVariableImpl<>("T", findType("CLASS:java.lang.Object", () -> Object.class, types)),
                                    types) }, null),
                    types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.lang.Iterable<T>", e);
        }
        try {
            // A cache hit on TYPE_VARIABLE:T here means the nested TypeVariableImpl supplier does
            // not run. Only the outer ParameterizedTypeImpl for Collection is new.
            beanTypes.add(findType("PARAMETERIZED_TYPE:java.util.Collection<T>",
                    () -> new ParameterizedTypeImpl(Collection.class, new Type[] {
                            findType("TYPE_VARIABLE:T",
                                    () -> new TypeVariableImpl<>("T", findType("CLASS:java.lang.Object", () -> Object.class, types)),
                                    types) }, null),
                    types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.util.Collection<T>", e);
        }
        try {
            // Together with Iterable<T> and Collection<T>, this gives the producer entry the Set
            // type and its generic supertypes, all sharing one T instance.
            beanTypes.add(findType("PARAMETERIZED_TYPE:java.util.Set<T>",
                    () -> new ParameterizedTypeImpl(Set.class, new Type[] {
                            findType("TYPE_VARIABLE:T",
                                    () -> new TypeVariableImpl<>("T", findType("CLASS:java.lang.Object", () -> Object.class, types)),
                                    types) }, null),
                    types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.util.Set<T>", e);
        }
        // A fresh set is needed because the previous entry's qualifiers were null. Adding to a
        // null set here would throw.
        qualifiers = new HashSet<>();
        // The literal is constructed once and reused for the Long producer at the end of this
        // method, so both entries hold the same annotation object.
        ConfigProperty_ArcAnnotationLiteral literal = new ConfigProperty_ArcAnnotationLiteral("",
                "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
        qualifiers.add(literal);
        // The description takes the form declaring class, hash, method name with empty
        // parentheses. This entry gets the three generic types and the config-property qualifier.
        removed.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD,
                "io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()", beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            beanTypes.add(findType("CLASS:io.quarkus.vertx.core.runtime.config.VertxConfiguration",
                    () -> Class.forName("io.quarkus.vertx.core.runtime.config.VertxConfiguration", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.quarkus.vertx.core.runtime.config.VertxConfiguration", e);
        }
        removed.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            // The Long producer's types are Long plus its platform supertypes other than Object:
            // Number, Serializable, Comparable<Long>, ConstantDesc and Constable. Each is looked
            // up and reported on its own.
            beanTypes.add(findType("CLASS:java.lang.Number",
                    () -> Number.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.lang.Number", e);
        }
        try {
            // Serializable is resolved from a class literal, so its lookup cannot fail for a
            // missing class. The try only keeps the pattern uniform.
            beanTypes.add(findType("CLASS:java.io.Serializable",
                    () -> Serializable.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.io.Serializable", e);
        }
        try {
            // Resolving Comparable<Long> stores CLASS:java.lang.Long too, if the
            // PanacheRepositoryBase supplier above had not already done so.
            beanTypes.add(findType("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Long>",
                    () -> new ParameterizedTypeImpl(Comparable.class, new Type[] {
                            findType("CLASS:java.lang.Long",
                                    () -> Long.class,
                                    types) }, null),
                    types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Long>", e);
        }
        try {
            beanTypes.add(findType("CLASS:java.lang.constant.ConstantDesc",
                    () -> ConstantDesc.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.lang.constant.ConstantDesc", e);
        }
        try {
            beanTypes.add(findType("CLASS:java.lang.constant.Constable",
                    () -> Constable.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.lang.constant.Constable", e);
        }
        try {
            // CLASS:java.lang.Long is in the map by now from the Comparable<Long> argument, so
            // this lookup is a hit and adds the same Class object already used inside that
            // parameterized type.
            beanTypes.add(findType("CLASS:java.lang.Long",
                    () -> Long.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.lang.Long", e);
        }
        // A new set is created here, so the Set producer's qualifier set and this one share the
        // annotation instance but not the set object.
        qualifiers = new HashSet<>();
        qualifiers.add(literal);
        removed.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD,
                "io.smallrye.config.inject.ConfigProducer#getLongValue()", beanTypes, qualifiers));
    }

    /**
     * Adds six entries: three synthetic config beans, the Character config producer and an HTTP
     * response producer. It reads its own copy of the context loader, since loaders are not shared
     * between methods.
     */
    public static void addRemovedBeans1(List<RemovedBean> removed, Map<String, Type> types) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Set<Type> beanTypes = new HashSet<>();
        Set<Annotation> qualifiers = null;
        try {
            // A synthetic bean with one class type and no qualifiers. If the class is absent, the
            // entry is still added with an empty type set.
            beanTypes.add(findType("CLASS:io.quarkus.runtime.LaunchConfig",
                    () -> Class.forName("io.quarkus.runtime.LaunchConfig", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.quarkus.runtime.LaunchConfig", e);
        }
        removed.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            beanTypes.add(findType("CLASS:java.io.Serializable",
                    () -> Serializable.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.io.Serializable", e);
        }
        try {
            // The nested lookup stores CLASS:java.lang.Character as a side effect, so the plain
            // Character lookup below is a cache hit.
            beanTypes.add(findType("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Character>",
                    () -> new ParameterizedTypeImpl(Comparable.class, new Type[] {
                            findType("CLASS:java.lang.Character",
                                    () -> Character.class,
                                    types) }, null),
                    types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Character>", e);
        }
        try {
            // Listed separately from Comparable<Character> because the entry's type set must hold
            // the raw class itself, not only the parameterized supertype.
            beanTypes.add(findType("CLASS:java.lang.Character",
                    () -> Character.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.lang.Character", e);
        }
        try {
            beanTypes.add(findType("CLASS:java.lang.constant.Constable",
                    () -> Constable.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.lang.constant.Constable", e);
        }
        qualifiers = new HashSet<>();
        // Unlike addRemovedBeans0, this method builds its literal inline because it uses it for
        // one entry only.
        qualifiers.add(new ConfigProperty_ArcAnnotationLiteral("",
                "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
        removed.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD,
                "io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()", beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            // Loaded without initialization like the other config classes; a failure leaves this
            // synthetic entry with no types at all.
            beanTypes.add(findType("CLASS:io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig",
                    () -> Class.forName("io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig", false,
                            loader),
                    types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig", e);
        }
        removed.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            beanTypes.add(findType("CLASS:io.quarkus.virtual.threads.VirtualThreadsConfig",
                    () -> Class.forName("io.quarkus.virtual.threads.VirtualThreadsConfig", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.quarkus.virtual.threads.VirtualThreadsConfig", e);
        }
        removed.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            // The response producer lists the response type and its supertypes StreamBase and
            // WriteStream<Buffer>. All three come from the context loader because none is a
            // platform class.
            beanTypes.add(findType("CLASS:io.vertx.core.streams.StreamBase",
                    () -> Class.forName("io.vertx.core.streams.StreamBase", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.vertx.core.streams.StreamBase", e);
        }
        try {
            // Buffer is resolved and cached before WriteStream is loaded. If WriteStream is
            // missing, Buffer's CLASS key remains in the map while this parameterized key does
            // not.
            beanTypes.add(findType("PARAMETERIZED_TYPE:io.vertx.core.streams.WriteStream<io.vertx.core.buffer.Buffer>",
                    () -> {
                        Type[] arguments = new Type[] {
                                findType("CLASS:io.vertx.core.buffer.Buffer",
                                        () -> Class.forName("io.vertx.core.buffer.Buffer", false, loader),
                                        types) };
                        return new ParameterizedTypeImpl(Class.forName("io.vertx.core.streams.WriteStream", false, loader),
                                arguments, null);
                    },
                    types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.vertx.core.streams.WriteStream<io.vertx.core.buffer.Buffer>", e);
        }
        try {
            beanTypes.add(findType("CLASS:io.vertx.core.http.HttpServerResponse",
                    () -> Class.forName("io.vertx.core.http.HttpServerResponse", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.vertx.core.http.HttpServerResponse", e);
        }
        // This producer carries no qualifier, so qualifiers is still null from the reset above,
        // unlike the config-property producers.
        removed.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD,
                "io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers#httpServerResponse()", beanTypes, qualifiers));
    }

    /**
     * Adds six entries: a bean with no kind, four synthetic config beans and the OptionalInt
     * config producer. No type in this method is parameterized, so no lookup nests another.
     */
    public static void addRemovedBeans2(List<RemovedBean> removed, Map<String, Type> types) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Set<Type> beanTypes = new HashSet<>();
        Set<Annotation> qualifiers = null;
        try {
            beanTypes.add(findType("CLASS:io.quarkus.security.runtime.interceptor.SecurityHandler",
                    () -> Class.forName("io.quarkus.security.runtime.interceptor.SecurityHandler", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.quarkus.security.runtime.interceptor.SecurityHandler", e);
        }
        // Another entry with null kind and null description, carrying only the one class type.
        removed.add(new RemovedBeanImpl(null, null, beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            beanTypes.add(findType("CLASS:io.quarkus.runtime.DebugRuntimeConfig",
                    () -> Class.forName("io.quarkus.runtime.DebugRuntimeConfig", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.quarkus.runtime.DebugRuntimeConfig", e);
        }
        removed.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            // OptionalInt comes from a class literal and is the only type listed for this producer
            // entry.
            beanTypes.add(findType("CLASS:java.util.OptionalInt",
                    () -> OptionalInt.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.util.OptionalInt", e);
        }
        // The qualifier set must exist before the entry is constructed; it is replaced with null
        // again right after for the next synthetic entry.
        qualifiers = new HashSet<>();
        qualifiers.add(new ConfigProperty_ArcAnnotationLiteral("",
                "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
        // Only the method name in the description tells this producer entry apart from the other
        // config-property producers that carry the same kind of qualifier.
        removed.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD,
                "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()", beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            // Loaded through the context loader without initialization; a failure empties this
            // synthetic entry's type set but does not stop the method.
            beanTypes.add(findType("CLASS:io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig",
                    () -> Class.forName("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig", e);
        }
        removed.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            beanTypes.add(findType("CLASS:io.quarkus.vertx.http.runtime.DefaultAuthConfig",
                    () -> Class.forName("io.quarkus.vertx.http.runtime.DefaultAuthConfig", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.quarkus.vertx.http.runtime.DefaultAuthConfig", e);
        }
        removed.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, beanTypes, qualifiers));
    }

    /**
     * Adds six entries: a qualified executor bean, a synthetic logging config, the Float config
     * producer and three resource-context producers.
     */
    public static void addRemovedBeans3(List<RemovedBean> removed, Map<String, Type> types) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Set<Type> beanTypes = new HashSet<>();
        Set<Annotation> qualifiers = null;
        try {
            // Executor and ExecutorService are both class literals, so neither lookup can miss for
            // a missing class.
            beanTypes.add(findType("CLASS:java.util.concurrent.Executor",
                    () -> Executor.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.util.concurrent.Executor", e);
        }
        try {
            beanTypes.add(findType("CLASS:java.util.concurrent.ExecutorService",
                    () -> ExecutorService.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.util.concurrent.ExecutorService", e);
        }
        qualifiers = new HashSet<>();
        // The shared singleton literal goes in instead of a new annotation instance. This is the
        // only SYNTHETIC entry in this class that carries a qualifier.
        qualifiers.add(VirtualThreads_ArcAnnotationLiteral.INSTANCE);
        removed.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            beanTypes.add(findType("CLASS:io.quarkus.runtime.logging.LogRuntimeConfig",
                    () -> Class.forName("io.quarkus.runtime.logging.LogRuntimeConfig", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.quarkus.runtime.logging.LogRuntimeConfig", e);
        }
        removed.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            // The Float producer lists Float with Number, Serializable, Comparable<Float>,
            // ConstantDesc and Constable, the same pattern as the Long producer.
            beanTypes.add(findType("CLASS:java.lang.Number",
                    () -> Number.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.lang.Number", e);
        }
        try {
            beanTypes.add(findType("CLASS:java.io.Serializable",
                    () -> Serializable.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.io.Serializable", e);
        }
        try {
            // Caches CLASS:java.lang.Float through the nested lookup, so the plain Float lookup
            // below is a hit.
            beanTypes.add(findType("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Float>",
                    () -> new ParameterizedTypeImpl(Comparable.class, new Type[] {
                            findType("CLASS:java.lang.Float",
                                    () -> Float.class,
                                    types) }, null),
                    types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Float>", e);
        }
        try {
            beanTypes.add(findType("CLASS:java.lang.Float",
                    () -> Float.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.lang.Float", e);
        }
        try {
            beanTypes.add(findType("CLASS:java.lang.constant.ConstantDesc",
                    () -> ConstantDesc.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.lang.constant.ConstantDesc", e);
        }
        try {
            beanTypes.add(findType("CLASS:java.lang.constant.Constable",
                    () -> Constable.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.lang.constant.Constable", e);
        }
        qualifiers = new HashSet<>();
        qualifiers.add(new ConfigProperty_ArcAnnotationLiteral("",
                "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
        removed.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD,
                "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()", beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            // A producer entry with one resteasy type and no qualifier, so qualifiers stays null.
            beanTypes.add(findType("CLASS:org.jboss.resteasy.reactive.server.SimpleResourceInfo",
                    () -> Class.forName("org.jboss.resteasy.reactive.server.SimpleResourceInfo", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("org.jboss.resteasy.reactive.server.SimpleResourceInfo", e);
        }
        removed.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD,
                "org.jboss.resteasy.reactive.server.injection.ContextProducers#simplifiedResourceInfo()", beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            // This producer lists two unrelated context types. If either fails to load, the entry
            // is still registered with the other alone.
            beanTypes.add(findType("CLASS:org.jboss.resteasy.reactive.common.core.ResteasyReactiveCallbackContext",
                    () -> Class.forName("org.jboss.resteasy.reactive.common.core.ResteasyReactiveCallbackContext", false,
                            loader),
                    types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("org.jboss.resteasy.reactive.common.core.ResteasyReactiveCallbackContext", e);
        }
        try {
            beanTypes.add(findType("CLASS:org.jboss.resteasy.reactive.server.spi.ServerRequestContext",
                    () -> Class.forName("org.jboss.resteasy.reactive.server.spi.ServerRequestContext", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("org.jboss.resteasy.reactive.server.spi.ServerRequestContext", e);
        }
        removed.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD,
                "org.jboss.resteasy.reactive.server.injection.ContextProducers#quarkusRestContext()", beanTypes, qualifiers));
    }

    /**
     * Adds six entries: the Map and OptionalLong config producers, the Byte config producer, a
     * synthetic config bean and a transaction registry producer.
     */
    public static void addRemovedBeans4(List<RemovedBean> removed, Map<String, Type> types) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Set<Type> beanTypes = new HashSet<>();
        Set<Annotation> qualifiers = null;
        try {
            // K and V have separate keys, TYPE_VARIABLE:K and TYPE_VARIABLE:V, each bounded by
            // Object. Both are cached on the first Map lookup, so a later K or V on the same map
            // reuses them.
            beanTypes.add(findType("PARAMETERIZED_TYPE:java.util.Map<K, V>",
                    () -> new ParameterizedTypeImpl(Map.class, new Type[] {
                            findType("TYPE_VARIABLE:K",
                                    () -> new TypeVariableImpl<>("K", findType("CLASS:java.lang.Object", () -> Object.class, types)),
                                    types),
                            findType("TYPE_VARIABLE:V",
                                    () -> new TypeVariableImpl<>("V", findType("CLASS:java.lang.Object", () -> Object.class, types)),
                                    types) }, null),
                    types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.util.Map<K, V>", e);
        }
        qualifiers = new HashSet<>();
        // One literal serves the Map, OptionalLong and Byte producers. Each entry gets its own new
        // qualifier set holding the same instance.
        ConfigProperty_ArcAnnotationLiteral literal = new ConfigProperty_ArcAnnotationLiteral("",
                "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
        qualifiers.add(literal);
        removed.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD,
                "io.smallrye.config.inject.ConfigProducer#producesMapConfigProperty()", beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            beanTypes.add(findType("CLASS:java.util.OptionalLong",
                    () -> OptionalLong.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.util.OptionalLong", e);
        }
        qualifiers = new HashSet<>();
        // Reusing the literal relies on it not being changed by the entries that hold it; the set
        // around it is new for each entry.
        qualifiers.add(literal);
        removed.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD,
                "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()", beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            // Comparable<Byte> is looked up before Byte, so the nested lookup caches
            // CLASS:java.lang.Byte and the plain Byte lookup below is a hit.
            beanTypes.add(findType("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Byte>",
                    () -> new ParameterizedTypeImpl(Comparable.class, new Type[] {
                            findType("CLASS:java.lang.Byte",
                                    () -> Byte.class,
                                    types) }, null),
                    types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Byte>", e);
        }
        try {
            beanTypes.add(findType("CLASS:java.lang.Number",
                    () -> Number.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.lang.Number", e);
        }
        try {
            beanTypes.add(findType("CLASS:java.io.Serializable",
                    () -> Serializable.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.io.Serializable", e);
        }
        try {
            // ConstantDesc is not listed for this producer, matching Byte's platform supertypes,
            // whereas the Long and Float producers include it.
            beanTypes.add(findType("CLASS:java.lang.Byte",
                    () -> Byte.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.lang.Byte", e);
        }
        try {
            beanTypes.add(findType("CLASS:java.lang.constant.Constable",
                    () -> Constable.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.lang.constant.Constable", e);
        }
        qualifiers = new HashSet<>();
        qualifiers.add(literal);
        removed.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD,
                "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()", beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            beanTypes.add(findType("CLASS:io.quarkus.runtime.CommandLineRuntimeConfig",
                    () -> Class.forName("io.quarkus.runtime.CommandLineRuntimeConfig", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.quarkus.runtime.CommandLineRuntimeConfig", e);
        }
        removed.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            // The registry interface loads through the context loader; the producer entry keeps a
            // null qualifier set.
            beanTypes.add(findType("CLASS:org.jboss.tm.usertx.UserTransactionRegistry",
                    () -> Class.forName("org.jboss.tm.usertx.UserTransactionRegistry", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("org.jboss.tm.usertx.UserTransactionRegistry", e);
        }
        // The description names the declaring producer class and method, as with the other
        // producer entries.
        removed.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD,
                "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#userTransactionRegistry()", beanTypes, qualifiers));
    }

    /**
     * Adds five entries: four synthetic beans for a router and runtime config classes, then the
     * String config-property producer.
     */
    public static void addRemovedBeans5(List<RemovedBean> removed, Map<String, Type> types) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Set<Type> beanTypes = new HashSet<>();
        Set<Annotation> qualifiers = null;
        try {
            // If the router class is absent, the failure is reported and the synthetic entry is
            // still added with an empty type set.
            beanTypes.add(findType("CLASS:io.vertx.mutiny.ext.web.Router",
                    () -> Class.forName("io.vertx.mutiny.ext.web.Router", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.vertx.mutiny.ext.web.Router", e);
        }
        removed.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            beanTypes.add(findType("CLASS:io.quarkus.runtime.ApplicationConfig",
                    () -> Class.forName("io.quarkus.runtime.ApplicationConfig", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.quarkus.runtime.ApplicationConfig", e);
        }
        removed.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            beanTypes.add(findType("CLASS:io.quarkus.runtime.ThreadPoolConfig",
                    () -> Class.forName("io.quarkus.runtime.ThreadPoolConfig", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.quarkus.runtime.ThreadPoolConfig", e);
        }
        removed.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            beanTypes.add(findType("CLASS:io.quarkus.runtime.BuildAnalyticsConfig",
                    () -> Class.forName("io.quarkus.runtime.BuildAnalyticsConfig", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.quarkus.runtime.BuildAnalyticsConfig", e);
        }
        removed.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            beanTypes.add(findType("CLASS:java.io.Serializable",
                    () -> Serializable.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.io.Serializable", e);
        }
        try {
            // Here String is cached before Comparable<String> is resolved, so the nested String
            // lookup inside that supplier is the cache hit. This is the reverse order from the
            // Byte and Character producers.
            beanTypes.add(findType("CLASS:java.lang.String",
                    () -> String.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.lang.String", e);
        }
        try {
            beanTypes.add(findType("CLASS:java.lang.CharSequence",
                    () -> CharSequence.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.lang.CharSequence", e);
        }
        try {
            beanTypes.add(findType("CLASS:java.lang.constant.ConstantDesc",
                    () -> ConstantDesc.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.lang.constant.ConstantDesc", e);
        }
        try {
            beanTypes.add(findType("CLASS:java.lang.constant.Constable",
                    () -> Constable.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.lang.constant.Constable", e);
        }
        try {
            // The key carries the full argument name, so Comparable<String> and Comparable<Long>
            // are separate map entries even though both share the raw Comparable class.
            beanTypes.add(findType("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.String>",
                    () -> new ParameterizedTypeImpl(Comparable.class, new Type[] {
                            findType("CLASS:java.lang.String",
                                    () -> String.class,
                                    types) }, null),
                    types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.String>", e);
        }
        qualifiers = new HashSet<>();
        qualifiers.add(new ConfigProperty_ArcAnnotationLiteral("",
                "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
        // Registered with the String type, its supertypes other than Object, and the
        // config-property qualifier.
        removed.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD,
                "io.smallrye.config.inject.ConfigProducer#produceStringConfigProperty()", beanTypes, qualifiers));
    }

    /**
     * Adds five entries: three synthetic build-time or runtime config beans and two request-scoped
     * context producers, none of them qualified.
     */
    public static void addRemovedBeans6(List<RemovedBean> removed, Map<String, Type> types) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Set<Type> beanTypes = new HashSet<>();
        Set<Annotation> qualifiers = null;
        try {
            beanTypes.add(findType("CLASS:io.quarkus.runtime.logging.LogBuildTimeConfig",
                    () -> Class.forName("io.quarkus.runtime.logging.LogBuildTimeConfig", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.quarkus.runtime.logging.LogBuildTimeConfig", e);
        }
        // Reset before each entry so no type or qualifier carries over from the synthetic entry
        // just added.
        removed.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            beanTypes.add(findType("CLASS:io.quarkus.runtime.BuilderConfig",
                    () -> Class.forName("io.quarkus.runtime.BuilderConfig", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.quarkus.runtime.BuilderConfig", e);
        }
        removed.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            beanTypes.add(findType("CLASS:io.quarkus.runtime.LiveReloadConfig",
                    () -> Class.forName("io.quarkus.runtime.LiveReloadConfig", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.quarkus.runtime.LiveReloadConfig", e);
        }
        removed.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            // The request context type loads through the context loader and becomes the single
            // type of this producer entry.
            beanTypes.add(findType("CLASS:jakarta.ws.rs.container.ContainerRequestContext",
                    () -> Class.forName("jakarta.ws.rs.container.ContainerRequestContext", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("jakarta.ws.rs.container.ContainerRequestContext", e);
        }
        removed.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD,
                "org.jboss.resteasy.reactive.server.injection.ContextProducers#containerRequestContext()", beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            beanTypes.add(findType("CLASS:jakarta.ws.rs.core.Request",
                    () -> Class.forName("jakarta.ws.rs.core.Request", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("jakarta.ws.rs.core.Request", e);
        }
        // A failed load of the request type still registers this producer, with no types and no
        // qualifiers.
        removed.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD,
                "org.jboss.resteasy.reactive.server.injection.ContextProducers#request()", beanTypes, qualifiers));
    }

    /**
     * Adds six entries: two synthetic config beans, the producer class itself with no kind, a
     * synthetic validator config, and an unqualified executor bean.
     */
    public static void addRemovedBeans7(List<RemovedBean> removed, Map<String, Type> types) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Set<Type> beanTypes = new HashSet<>();
        Set<Annotation> qualifiers = null;
        try {
            beanTypes.add(findType("CLASS:io.quarkus.runtime.console.ConsoleRuntimeConfig",
                    () -> Class.forName("io.quarkus.runtime.console.ConsoleRuntimeConfig", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.quarkus.runtime.console.ConsoleRuntimeConfig", e);
        }
        removed.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            beanTypes.add(findType("CLASS:io.quarkus.proxy.runtime.config.ProxyConfig",
                    () -> Class.forName("io.quarkus.proxy.runtime.config.ProxyConfig", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.quarkus.proxy.runtime.config.ProxyConfig", e);
        }
        removed.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            // The producer class appears here as an entry of its own with null kind, apart from
            // the entry for its mode method in addRemovedBeans8.
            beanTypes.add(findType("CLASS:io.quarkus.arc.runtime.LaunchModeProducer",
                    () -> Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.quarkus.arc.runtime.LaunchModeProducer", e);
        }
        removed.add(new RemovedBeanImpl(null, null, beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            beanTypes.add(findType("CLASS:io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig",
                    () -> Class.forName("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", false,
                            loader),
                    types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", e);
        }
        removed.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            // This executor bean adds ScheduledExecutorService and has no qualifier, so it is a
            // separate entry from the qualified executor bean in addRemovedBeans3.
            beanTypes.add(findType("CLASS:java.util.concurrent.Executor",
                    () -> Executor.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.util.concurrent.Executor", e);
        }
        try {
            beanTypes.add(findType("CLASS:java.util.concurrent.ExecutorService",
                    () -> ExecutorService.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.util.concurrent.ExecutorService", e);
        }
        try {
            beanTypes.add(findType("CLASS:java.util.concurrent.ScheduledExecutorService",
                    () -> ScheduledExecutorService.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.util.concurrent.ScheduledExecutorService", e);
        }
        // The qualifiers variable is still null here, so this synthetic executor entry is
        // registered unqualified.
        removed.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, beanTypes, qualifiers));
    }

    /**
     * Adds five entries: a synthetic websocket client bean, the launch-mode producer with its enum
     * supertypes, two context producers, and the Optional config producer.
     */
    public static void addRemovedBeans8(List<RemovedBean> removed, Map<String, Type> types) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Set<Type> beanTypes = new HashSet<>();
        Set<Annotation> qualifiers = null;
        try {
            // The dollar sign is the binary name of a nested class, which is the form
            // Class.forName needs to find it.
            beanTypes.add(findType("CLASS:io.quarkus.websockets.next.runtime.WebSocketClientRecorder$ClientEndpointsContext",
                    () -> Class.forName(
                            "io.quarkus.websockets.next.runtime.WebSocketClientRecorder$ClientEndpointsContext",
                            false, loader),
                    types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType(
                    "io.quarkus.websockets.next.runtime.WebSocketClientRecorder$ClientEndpointsContext",
                    e);
        }
        removed.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            // On success, this stores CLASS:io.quarkus.runtime.LaunchMode, which the Enum and
            // Comparable arguments below then reuse from the map.
            beanTypes.add(findType("CLASS:io.quarkus.runtime.LaunchMode",
                    () -> Class.forName("io.quarkus.runtime.LaunchMode", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.quarkus.runtime.LaunchMode", e);
        }
        try {
            beanTypes.add(findType("CLASS:java.io.Serializable",
                    () -> Serializable.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.io.Serializable", e);
        }
        try {
            // If the plain LaunchMode lookup above failed, nothing was cached, so this nested
            // supplier tries Class.forName again. A second failure is reported under the Enum
            // name.
            beanTypes.add(findType("PARAMETERIZED_TYPE:java.lang.Enum<io.quarkus.runtime.LaunchMode>",
                    () -> new ParameterizedTypeImpl(Enum.class, new Type[] {
                            findType("CLASS:io.quarkus.runtime.LaunchMode",
                                    () -> Class.forName("io.quarkus.runtime.LaunchMode", false, loader),
                                    types) }, null),
                    types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.lang.Enum<io.quarkus.runtime.LaunchMode>", e);
        }
        try {
            beanTypes.add(findType("CLASS:java.lang.constant.Constable",
                    () -> Constable.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.lang.constant.Constable", e);
        }
        try {
            // Same reuse as the Enum type: on a hit the argument Class object is shared, so both
            // parameterized types wrap the same LaunchMode class.
            beanTypes.add(findType("PARAMETERIZED_TYPE:java.lang.Comparable<io.quarkus.runtime.LaunchMode>",
                    () -> new ParameterizedTypeImpl(Comparable.class, new Type[] {
                            findType("CLASS:io.quarkus.runtime.LaunchMode",
                                    () -> Class.forName("io.quarkus.runtime.LaunchMode", false, loader),
                                    types) }, null),
                    types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.lang.Comparable<io.quarkus.runtime.LaunchMode>", e);
        }
        // The mode producer's types are the enum, Serializable, Enum<LaunchMode>, Constable and
        // Comparable<LaunchMode>, with no qualifier.
        removed.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD,
                "io.quarkus.arc.runtime.LaunchModeProducer#mode()", beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            beanTypes.add(findType("CLASS:jakarta.ws.rs.core.Application",
                    () -> Class.forName("jakarta.ws.rs.core.Application", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("jakarta.ws.rs.core.Application", e);
        }
        removed.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD,
                "org.jboss.resteasy.reactive.server.injection.ContextProducers#application()", beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            beanTypes.add(findType("CLASS:jakarta.ws.rs.core.SecurityContext",
                    () -> Class.forName("jakarta.ws.rs.core.SecurityContext", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("jakarta.ws.rs.core.SecurityContext", e);
        }
        removed.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD,
                "org.jboss.resteasy.reactive.server.injection.ContextProducers#securityContext()", beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            // If an earlier method already cached TYPE_VARIABLE:T on this map, the Optional type
            // reuses that variable; otherwise this lookup creates and stores it.
            beanTypes.add(findType("PARAMETERIZED_TYPE:java.util.Optional<T>",
                    () -> new ParameterizedTypeImpl(Optional.class, new Type[] {
                            findType("TYPE_VARIABLE:T",
                                    () -> new TypeVariableImpl<>("T", findType("CLASS:java.lang.Object", () -> Object.class, types)),
                                    types) }, null),
                    types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.util.Optional<T>", e);
        }
        qualifiers = new HashSet<>();
        qualifiers.add(new ConfigProperty_ArcAnnotationLiteral("",
                "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
        // The only entry in this method with a qualifier; its new set holds a newly built
        // config-property literal.
        removed.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD,
                "io.smallrye.config.inject.ConfigProducer#produceOptionalConfigProperty()", beanTypes, qualifiers));
    }

    /**
     * Adds five entries: a synthetic resteasy config bean, the Sse and Configuration context
     * producers, the OptionalDouble config producer and a producer class with no kind.
     */
    public static void addRemovedBeans9(List<RemovedBean> removed, Map<String, Type> types) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Set<Type> beanTypes = new HashSet<>();
        Set<Annotation> qualifiers = null;
        try {
            beanTypes.add(findType("CLASS:io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig",
                    () -> Class.forName("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig", false, loader),
                    types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig", e);
        }
        // The config class is loaded without initialization, consistent with every other class
        // loaded by name here.
        removed.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            beanTypes.add(findType("CLASS:jakarta.ws.rs.sse.Sse",
                    () -> Class.forName("jakarta.ws.rs.sse.Sse", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("jakarta.ws.rs.sse.Sse", e);
        }
        removed.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD,
                "org.jboss.resteasy.reactive.server.injection.ContextProducers#sse()", beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            // OptionalDouble comes from a class literal and is the only type listed for its
            // producer.
            beanTypes.add(findType("CLASS:java.util.OptionalDouble",
                    () -> OptionalDouble.class, types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("java.util.OptionalDouble", e);
        }
        qualifiers = new HashSet<>();
        qualifiers.add(new ConfigProperty_ArcAnnotationLiteral("",
                "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
        removed.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD,
                "io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()", beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            beanTypes.add(findType("CLASS:jakarta.ws.rs.core.Configuration",
                    () -> Class.forName("jakarta.ws.rs.core.Configuration", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("jakarta.ws.rs.core.Configuration", e);
        }
        // The Configuration producer keeps a null qualifier set, since qualifiers was reset after
        // the OptionalDouble entry.
        removed.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD,
                "org.jboss.resteasy.reactive.server.injection.ContextProducers#config()", beanTypes, qualifiers));
        beanTypes = new HashSet<>();
        qualifiers = null;
        try {
            // The class is loaded by name through the context loader, so it can be absent at run
            // time. A miss is reported and the entry is still added, with no types.
            beanTypes.add(findType("CLASS:io.quarkus.arc.runtime.LoggerProducer",
                    () -> Class.forName("io.quarkus.arc.runtime.LoggerProducer", false, loader), types));
        } catch (Throwable e) {
            unableToLoadRemovedBeanType("io.quarkus.arc.runtime.LoggerProducer", e);
        }
        // Last entry: null kind and null description like the other plain class entries. The list
        // now holds every entry this method adds, in call order.
        removed.add(new RemovedBeanImpl(null, null, beanTypes, qualifiers));
    }
}
