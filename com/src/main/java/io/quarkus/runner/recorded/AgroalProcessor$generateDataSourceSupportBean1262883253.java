/*
 * Startup task that stores, under its own context key, a data source support supplier describing
 * one datasource named "<default>" of kind "sqlite" with the org.sqlite.JDBC driver class. The
 * recorder is built with two empty RuntimeValue holders, and the datasource map holds exactly that
 * one entry.
 */
package io.quarkus.runner.recorded;

import io.quarkus.agroal.runtime.AgroalDataSourceSupport;
import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$ret) {
        RuntimeValue dataSourceStartupConfigProxy = new RuntimeValue();
        RuntimeValue agroalRepresentativeDataSourceRuntimeConfig = new RuntimeValue();
        AgroalRecorder agroalRecorder = new AgroalRecorder(
                dataSourceStartupConfigProxy
                , agroalRepresentativeDataSourceRuntimeConfig
        );
        HashMap dataSources = new HashMap();
        Optional optional = Optional.empty();
        // The map key repeats the entry's name, "<default>"; the two must match for lookups by
        // name.
        AgroalDataSourceSupport.Entry entry = new AgroalDataSourceSupport.Entry("<default>", "sqlite", optional, "org.sqlite.JDBC", true);
        ((Map) dataSources).put("<default>", entry);
        // Other tasks read this value with context.getValue using this exact string, so renaming
        // the key breaks them.
        context.putValue("proxykey:AgroalProcessor$generateDataSourceSupportBean1262883253:1", agroalRecorder.dataSourceSupportSupplier(
                new AgroalDataSourceSupport(
                        false
                        , false
                        , (Map) dataSources
                )
        ));
    }

    /**
     * Returns an empty array; deploy_0 never reads its $quarkus$ret parameter.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
