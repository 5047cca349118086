/*
 * Startup task that passes the ArcContainer stored by the initializeContainer task, plus one
 * listener stored by the Hibernate ORM build task, to ArcRecorder.initBeanContainer, and stores
 * the result under its own key. Both values must already be in the context, so those two tasks
 * have to run before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$ret) {
        try {
            ArcRecorder arcRecorder = new ArcRecorder();
            ArrayList listeners = new ArrayList(1);
            ((Collection) listeners).add(context.getValue("proxykey:HibernateOrmProcessor$build1311493863:1"));
            context.putValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1",
                    arcRecorder.initBeanContainer(
                            (ArcContainer) context.getValue("proxykey:ArcProcessor$initializeContainer643029769:1")
                            , (List) listeners
                    ));
        } catch (Throwable $quarkus$ee) {
            // Rethrows the original throwable as it is, with no wrapping.
            throw rethrow$($quarkus$ee);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable ee) throws T {
        throw (T) ee;
    }
}
