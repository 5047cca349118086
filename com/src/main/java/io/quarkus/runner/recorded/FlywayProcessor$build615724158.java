/*
 * Startup task that gives FlywayRecorder the application's migration inputs: three SQL migration
 * files, an empty set of migration classes, and an empty callback class list for the datasource
 * "<default>". It stores nothing in the context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class FlywayProcessor$build615724158 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("FlywayProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$ret) {
        RuntimeValue flywayBuildConfigProxy = new RuntimeValue();
        FlywayRecorder flywayRecorder = new FlywayRecorder(flywayBuildConfigProxy);
        // A HashSet keeps no order, so the insertion order here carries no meaning; the version
        // prefixes are part of the file names.
        HashSet migrationFiles = new HashSet();
        ((Collection) migrationFiles).add("db/migration/V2__remove_constraint.sql");
        ((Collection) migrationFiles).add("db/migration/V1__initial_table.sql");
        ((Collection) migrationFiles).add("db/migration/V3__update_download_model.sql");
        flywayRecorder.setApplicationMigrationFiles(
                (Collection) migrationFiles
        );
        // An empty set, so no migration classes are registered.
        flywayRecorder.setApplicationMigrationClasses(
                (Collection) new HashSet()
        );
        // Callback classes keyed by datasource name; "<default>" maps to an empty, immutable list.
        HashMap callbackClasses = new HashMap();
        List list = Collections.emptyList();
        ((Map) callbackClasses).put("<default>", list);
        flywayRecorder.setApplicationCallbackClasses(
                (Map) callbackClasses
        );
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
