/*
 * Startup task that reads the "quarkus.flyway" runtime config mapping, wraps it for a
 * FlywayRecorder, and runs the start actions for the datasource "<default>"; it stores nothing in
 * the context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.flyway.runtime.FlywayRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class FlywayProcessor$startActions1575138505 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("FlywayProcessor.startActions");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$ret) {
        // The cast to SmallRyeConfig is needed for getConfigMapping and fails with
        // ClassCastException for another Config type.
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        Object flywayRuntimeConfigProxy = config.getConfigMapping(FlywayRuntimeConfig.class, "quarkus.flyway");
        RuntimeValue flywayRuntimeConfigProxy2 = new RuntimeValue(flywayRuntimeConfigProxy);
        FlywayRecorder recorder = new FlywayRecorder(flywayRuntimeConfigProxy2);
        recorder.doStartActions("<default>");
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
