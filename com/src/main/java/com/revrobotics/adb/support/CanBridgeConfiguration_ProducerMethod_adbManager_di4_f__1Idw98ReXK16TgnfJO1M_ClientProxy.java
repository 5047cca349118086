/*
 * Stands in for an application-scoped AdbManager bean in the Quarkus Arc container, forwarding
 * every AdbManager method to the instance that the bean's context holds. The constructor resolves
 * the bean and its scope's context once. delegate() then asks that context for the instance on
 * each call. As a result, the proxy can be injected before any manager exists, and every holder of
 * the proxy reaches the same shared instance.
 */
package com.revrobotics.adb.support;

import com.android.ddmlib.FileListingService;
import com.android.ddmlib.IDevice;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.nio.file.Path;
import java.util.List;

/**
 * 
 * This class is a client proxy for CDI beans of type {@link com.revrobotics.adb.support.AdbManager}.
 *
 */
public class CanBridgeConfiguration_ProducerMethod_adbManager_di4_f__1Idw98ReXK16TgnfJO1M_ClientProxy
        implements AdbManager, ClientProxy {

    /**
     * Metadata of the bean being proxied, looked up by id in the constructor and exposed through
     * arc_bean().
     */
    private final InjectableBean bean;

    /**
     * Context of the bean's scope, asked for the current instance on every delegated call.
     */
    private final InjectableContext context;

    /**
     * Requires a running Arc container. The context used is the first one the container registers
     * for the bean's scope.
     */
    public CanBridgeConfiguration_ProducerMethod_adbManager_di4_f__1Idw98ReXK16TgnfJO1M_ClientProxy(String beanId) {
        ArcContainer unwrapped = Arc.requireContainer();
        this.bean = unwrapped.bean(beanId);
        this.context = (InjectableContext) unwrapped.getContexts(bean.getScope()).get(0);
    }

    private AdbManager delegate() {
        // The lookup runs on every call instead of being cached, so the proxy always reaches
        // whatever instance the context currently holds.
        return (AdbManager) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public void closeControlHubForwarding(AdbDevice device, int port) {
        delegate().closeControlHubForwarding(device, port);
    }

    @Override
    public void connect(String address) {
        delegate().connect(address);
    }

    @Override
    public String getControlHubOsVersion(AdbDevice device) {
        return delegate().getControlHubOsVersion(device);
    }

    @Override
    public List getDevices() {
        return delegate().getDevices();
    }

    @Override
    public String getDriverAppVersion(AdbDevice device) {
        return delegate().getDriverAppVersion(device);
    }

    @Override
    public String getDriverOsVersion(AdbDevice device) {
        return delegate().getDriverOsVersion(device);
    }

    @Override
    public String getRobotAppVersion(AdbDevice device) {
        return delegate().getRobotAppVersion(device);
    }

    @Override
    public boolean installApp(AdbDevice device, Path file, String packageName) {
        return delegate().installApp(device, file, packageName);
    }

    @Override
    public List pullFolder(IDevice device, FileListingService.FileEntry deviceFolder, Path destinationFolder,
            List fileExtensions, boolean recursive, int maxFileSizeMB) {
        return delegate().pullFolder(device, deviceFolder, destinationFolder, fileExtensions, recursive,
                maxFileSizeMB);
    }

    @Override
    public boolean pushFolder(IDevice device, Path localFolder, String destination, List files) {
        return delegate().pushFolder(device, localFolder, destination, files);
    }

    @Override
    public int setupControlHubForwarding(AdbDevice device) {
        return delegate().setupControlHubForwarding(device);
    }

    @Override
    public String toString() {
        // Delegated too, so printing the proxy shows the underlying manager and also triggers its
        // lookup.
        return delegate().toString();
    }

}
