/*
 * Builds the Hibernate Validator factory and validator at startup and publishes both for later
 * tasks. deploy_0 loads the five constrained application classes and lists the three built-in
 * Jakarta constraints in use. It reads the attribute-loaded predicate left by the Hibernate ORM
 * build task and fetches the locales and validator config mappings before calling
 * hibernateValidatorFactory. The factory and validator are stored under two proxykey names. The
 * whole body runs in one try block whose catch passes any Throwable to rethrow.
 */
package io.quarkus.runner.recorded;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.LinkedHashSet;
import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;

public class HibernateValidatorProcessor$build523769098 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        final Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // Class.forName throws the checked ClassNotFoundException and deploy_0 declares no throws
        // clause, so the body is wrapped and failures leave through rethrow.
        try {
            final HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();
            final LinkedHashSet constrainedClasses = new LinkedHashSet();
            final Thread versionThread = Thread.currentThread();
            final ClassLoader versionLoader = versionThread.getContextClassLoader();
            // Loaded through the current thread's context class loader with initialize set to
            // true, so the class's static initializers run here.
            final Class versionClass = Class.forName("com.revrobotics.revui.app.download.metadata.repo.model.Version", true, versionLoader);
            // A LinkedHashSet keeps the classes in load order and ignores a class added twice.
            constrainedClasses.add(versionClass);
            final Thread canIdThread = Thread.currentThread();
            final ClassLoader canIdLoader = canIdThread.getContextClassLoader();
            final Class canIdClass = Class.forName("com.revrobotics.revui.app.validation.CanID", true, canIdLoader);
            constrainedClasses.add(canIdClass);
            final Thread pidSlotThread = Thread.currentThread();
            final ClassLoader pidSlotLoader = pidSlotThread.getContextClassLoader();
            final Class pidSlotClass = Class.forName("com.revrobotics.revui.app.validation.PidSlot", true, pidSlotLoader);
            constrainedClasses.add(pidSlotClass);
            final Thread pulseWidthThread = Thread.currentThread();
            final ClassLoader pulseWidthLoader = pulseWidthThread.getContextClassLoader();
            final Class pulseWidthClass = Class.forName("com.revrobotics.revui.app.validation.PulseWidth", true, pulseWidthLoader);
            constrainedClasses.add(pulseWidthClass);
            final Thread servoChannelThread = Thread.currentThread();
            final ClassLoader servoChannelLoader = servoChannelThread.getContextClassLoader();
            final Class servoChannelClass = Class.forName("com.revrobotics.revui.app.validation.ServoChannel", true, servoChannelLoader);
            constrainedClasses.add(servoChannelClass);
            // Fully qualified Jakarta Validation annotation names, kept in insertion order.
            final LinkedHashSet builtinConstraints = new LinkedHashSet();
            builtinConstraints.add("jakarta.validation.constraints.Max");
            builtinConstraints.add("jakarta.validation.constraints.Min");
            builtinConstraints.add("jakarta.validation.constraints.NotNull");
            // No value extractors are registered; the set is passed empty.
            final LinkedHashSet valueExtractors = new LinkedHashSet();
            // The predicate comes from the :2 key of the Hibernate ORM build task. A null result
            // becomes an empty Optional through Optional.ofNullable instead of failing.
            final Object attributeLoadedPredicate = context.getValue("proxykey:HibernateOrmProcessor$build1311493863:2");
            final Optional attributeLoadedPredicateOptional = Optional.ofNullable(attributeLoadedPredicate);
            // Two separate config lookups, each cast to SmallRyeConfig: locale settings come from
            // the quarkus prefix, and validator settings come from quarkus.hibernate-validator.
            final Object localesConfigSource = ConfigProvider.getConfig();
            final SmallRyeConfig localesSmallRyeConfig = (SmallRyeConfig) localesConfigSource;
            final LocalesBuildTimeConfig localesConfig = localesSmallRyeConfig.getConfigMapping(LocalesBuildTimeConfig.class, "quarkus");
            final Object validatorConfigSource = ConfigProvider.getConfig();
            final SmallRyeConfig validatorSmallRyeConfig = (SmallRyeConfig) validatorConfigSource;
            final HibernateValidatorBuildTimeConfig validatorConfig = validatorSmallRyeConfig.getConfigMapping(HibernateValidatorBuildTimeConfig.class, "quarkus.hibernate-validator");
            Object validatorFactory = recorder.hibernateValidatorFactory(constrainedClasses, builtinConstraints, valueExtractors, false, attributeLoadedPredicateOptional, localesConfig, validatorConfig);
            context.putValue("proxykey:HibernateValidatorProcessor$build523769098:1", validatorFactory);
            // The validator is requested by the name quarkus-hibernate-validator-factory and
            // stored under :2, next to the factory under :1.
            Object validator = recorder.hibernateValidator("quarkus-hibernate-validator-factory");
            context.putValue("proxykey:HibernateValidatorProcessor$build523769098:2", validator);
        } catch (Throwable t) {
            // rethrow always throws, so this statement never completes normally. The throw keyword
            // only satisfies the compiler's flow analysis.
            throw rethrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

    // Rethrows the throwable unchanged, bypassing checked exception rules
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
