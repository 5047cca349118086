/*
 * Startup task that reads the "quarkus.flyway" runtime config mapping, builds a FlywayRecorder on
 * it, and stores four values under keys :1 to :4 for the datasource "<default>". These are an
 * active-check supplier, a container function with the single location "db/migration/", a second
 * active-check supplier, and a Flyway function. Later tasks look these up by key, so the numbering
 * must stay fixed.
 */
package io.quarkus.runner.recorded;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.flyway.runtime.FlywayRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

public class FlywayProcessor$createBeans1700510563 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("FlywayProcessor.createBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$ret) {
        // The cast is needed for getConfigMapping and throws ClassCastException if the provider
        // returns another Config type.
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        Object flywayRuntimeConfigProxy = config.getConfigMapping(FlywayRuntimeConfig.class, "quarkus.flyway");
        RuntimeValue flywayRuntimeConfigProxy2 = new RuntimeValue(flywayRuntimeConfigProxy);
        FlywayRecorder flywayRecorder = new FlywayRecorder(flywayRuntimeConfigProxy2);
        context.putValue("proxykey:FlywayProcessor$createBeans1700510563:1",
                flywayRecorder.flywayCheckActiveSupplier("<default>"));
        // LinkedHashSet keeps the locations in insertion order.
        LinkedHashSet migrationLocations = new LinkedHashSet();
        ((Collection) migrationLocations).add("db/migration/");
        context.putValue("proxykey:FlywayProcessor$createBeans1700510563:2", flywayRecorder.flywayContainerFunction(
                "<default>"
                , true
                , false
                , (Set) migrationLocations
        ));
        // Repeats the call made for key :1 and stores its result under key :3.
        context.putValue("proxykey:FlywayProcessor$createBeans1700510563:3",
                flywayRecorder.flywayCheckActiveSupplier("<default>"));
        context.putValue("proxykey:FlywayProcessor$createBeans1700510563:4",
                flywayRecorder.flywayFunction("<default>"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
