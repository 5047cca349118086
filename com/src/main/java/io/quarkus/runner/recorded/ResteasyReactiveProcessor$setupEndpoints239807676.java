/*
 * Registers, at application startup, a bean-backed factory for each of 27 REST resource classes
 * and an endpoint invoker for each of 195 resource methods, and stores all 222 results in the
 * shared StartupContext. deploy names the running step on the context, builds an empty parameter
 * array and hands both to deploy_0, which does the work in one straight pass with no branches or
 * loops. deploy_0 creates one ResteasyReactiveRecorder and reads the ArC bean container that an
 * earlier step left in the context. Each result goes under a key ending in a number from 1 to 222:
 * a factory first, then that class's invokers, and any reader must use those exact keys.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Implements StartupTask and declares no fields, so it keeps no state between calls. Everything it
 * produces lives in the StartupContext passed to deploy, which is also where it finds the bean
 * container that every factory call needs.
 */
public class ResteasyReactiveProcessor$setupEndpoints239807676 implements StartupTask {
    /**
     * Entry point, called with the shared context. It records the step name, builds the parameter
     * array and delegates, so all registration happens in deploy_0. It returns nothing, because
     * results reach other code only as values stored in the context.
     */
    public void deploy(StartupContext context) {
        // The step name is set before any recorder call, so the context reports this step as
        // current for all 222 registrations below. If this line were moved after the delegation,
        // whatever name was set before would stay in place while this task's work runs.
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupEndpoints");
        // $quarkus$createArray returns a new zero-length array, so parameters.length is 0 here.
        // Any attempt to read parameters[0] would throw ArrayIndexOutOfBoundsException rather than
        // return null.
        Object[] parameters = $quarkus$createArray();
        // Nothing here catches exceptions, so anything thrown inside deploy_0 propagates straight
        // out of deploy. Keys already put remain in the context, and the keys after the failing
        // call are never written.
        deploy_0(context, parameters);
    }
    /**
     * Works in a fixed order: one recorder, then for each resource class a read of the bean
     * container, one factory and that class's invokers, each result stored right away under the
     * next number. The context must already hold the bean container under the
     * notifyBeanContainerListeners key, because the very first factory call needs it. The proxies
     * argument receives the zero-length array from deploy and holds no element.
     */
    public void deploy_0(StartupContext context, Object[] proxies) {
        // This one recorder instance serves all 222 factory and invoker calls. Any state it keeps
        // between calls is therefore shared by every class registered below, in the order the
        // calls are made.
        io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder recorder = new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder();
        // The key names an ArC step, and this task reads the value without putting it, so that
        // step must have run first on the same context. The value is held as Object and cast only
        // where it is used. No put in this method writes this key.
        Object beanContainer1=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Builds the first class's factory from its fully qualified class name and the bean container. The
// cast on recorder reaches factory through the common recorder type. The cast on beanContainer1
// throws ClassCastException if the stored value is not a BeanContainer; a null value passes the
// cast unchanged and goes on to factory.
;        Object factory1=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.REVUpController",((io.quarkus.arc.runtime.BeanContainer)beanContainer1)));
        // The key is the fixed prefix, a colon and a sequence number, so this factory can be found
        // only under ...:1. Each number from 1 to 222 is put exactly once in this method, so no
        // put replaces an earlier one. The method itself uses getValue with an exact key string,
        // and readers of these entries have to do the same.
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:1",factory1);
        // Invokers are named only by a string literal: the resource class name, then
        // $quarkusrestinvoker$, then a method name and a suffix. The compiler does not check that
        // a class with this name exists, so renaming the target class without editing this literal
        // leaves the two out of step.
        Object invoker2=(recorder.invoker("com.revrobotics.revui.app.REVUpController$quarkusrestinvoker$deleteSession_3ee6d2e3315f235de16d9b9ed33558ed793873fb"));
        // The first class's invokers take keys 2 to 7, six in all, each one more than the last.
        // Its block ends at 7, so the next factory takes 8. Every later block follows the same
        // count-up rule.
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:2",invoker2);
        // Invoker results are stored as plain Object with no cast, unlike the factory path. Only
        // the string passed in decides which endpoint each entry stands for.
        Object invoker3=(recorder.invoker("com.revrobotics.revui.app.REVUpController$quarkusrestinvoker$getBootloaderVersion_645b44803dd108dd2b36833a9f5c59ac2047dd64"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:3",invoker3);
        Object invoker4=(recorder.invoker("com.revrobotics.revui.app.REVUpController$quarkusrestinvoker$getSessionStatus_7a6e960671c954de3171d3b1839e24004c14df73"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:4",invoker4);
        Object invoker5=(recorder.invoker("com.revrobotics.revui.app.REVUpController$quarkusrestinvoker$createSession_5ce8797627e5710e50776d8aba78efb48014eb12"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:5",invoker5);
        Object invoker6=(recorder.invoker("com.revrobotics.revui.app.REVUpController$quarkusrestinvoker$flashFirmware_df3b7139d6b7888e79a5b68b93de53f8fe1c9c87"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:6",invoker6);
        // Key 7 closes the first block. The same method-and-suffix text appears again in the
        // invoker stored under key 220, but the class prefix is different, so the two strings and
        // their two keys stay distinct. Matching on the trailing text alone would confuse them.
        Object invoker7=(recorder.invoker("com.revrobotics.revui.app.REVUpController$quarkusrestinvoker$uploadFirmware_8c8497d3c6055ac929c90fbc848a800ac643fd5d"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:7",invoker7);
        // The container is read again under the same key instead of reusing beanContainer1. None
        // of the puts here writes that key, so all 27 reads in this method look up an unchanged
        // entry. If one block is removed, the remaining blocks still get their container from
        // their own reads.
        Object beanContainer8=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Second factory, stored at key 8. It has only two invokers, at 9 and 10, so 8 + 2 = 10 ends the
// block and the third factory lands at 11.
;        Object factory8=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.DfuController",((io.quarkus.arc.runtime.BeanContainer)beanContainer8)));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:8",factory8);
        Object invoker9=(recorder.invoker("com.revrobotics.revui.app.DfuController$quarkusrestinvoker$listDevices_612fd210154caed9a4bcbb87d3b65dbcb32256b2"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:9",invoker9);
        Object invoker10=(recorder.invoker("com.revrobotics.revui.app.DfuController$quarkusrestinvoker$flashDevice_f630e27e9747a41392604fcc7e28408791c3c08e"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:10",invoker10);
        Object beanContainer11=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Third factory, at key 11. Its nine invokers fill 12 to 20, and 11 + 9 = 20, so the next factory
// opens at 21. Adding an invoker to this block would shift every later key by one, for example the
// last entry from 222 to 223.
;        Object factory11=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.SparkParameterController",((io.quarkus.arc.runtime.BeanContainer)beanContainer11)));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:11",factory11);
        Object invoker12=(recorder.invoker("com.revrobotics.revui.app.SparkParameterController$quarkusrestinvoker$allParameters_a1eaf5543dd6e3d4549df109107947686ce891a8"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:12",invoker12);
        Object invoker13=(recorder.invoker("com.revrobotics.revui.app.SparkParameterController$quarkusrestinvoker$getParameterInfo_5d87c2864a8051a93410604c22fa0d2542f44ef7"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:13",invoker13);
        Object invoker14=(recorder.invoker("com.revrobotics.revui.app.SparkParameterController$quarkusrestinvoker$getParameterValue_c3681f911278848dc7c36696fcd6c1517fceaf6d"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:14",invoker14);
        Object invoker15=(recorder.invoker("com.revrobotics.revui.app.SparkParameterController$quarkusrestinvoker$numParameters_89503e87bd7238d5591e9c262bb0fa357f56cd25"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:15",invoker15);
        Object invoker16=(recorder.invoker("com.revrobotics.revui.app.SparkParameterController$quarkusrestinvoker$burnFlash_894aba0705c4e4d6829d4537d0845db872c0b6c1"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:16",invoker16);
        Object invoker17=(recorder.invoker("com.revrobotics.revui.app.SparkParameterController$quarkusrestinvoker$resetAll_f8e27625e13833582b9dc778460027898bec53de"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:17",invoker17);
        Object invoker18=(recorder.invoker("com.revrobotics.revui.app.SparkParameterController$quarkusrestinvoker$resetSafe_d0a02239df807e8f81f9bcd541d425831baeb9fc"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:18",invoker18);
        // The text after the class prefix here matches the invoker under key 125 exactly. The
        // set-CAN-ID entries under keys 60 and 147 share a different suffix with each other, and
        // the one under key 206 has its own. Equal method names therefore do not mean equal
        // strings.
        Object invoker19=(recorder.invoker("com.revrobotics.revui.app.SparkParameterController$quarkusrestinvoker$setCanId_f67a27d2031a0542cf242cff348c71feb797421d"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:19",invoker19);
        // Key 20 ends the third block. The next line goes back to the context for the container
        // before the fourth factory is built.
        Object invoker20=(recorder.invoker("com.revrobotics.revui.app.SparkParameterController$quarkusrestinvoker$setParameterValue_8f94e87b83005e71d329c2c52b693d8a81ff45e3"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:20",invoker20);
        Object beanContainer21=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Fourth factory, at key 21, with two invokers at 22 and 23. Blocks of this size show that the
// numbering counts entries, not classes: after four classes the counter stands at 23, not 4.
;        Object factory21=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.RootRedirectResource",((io.quarkus.arc.runtime.BeanContainer)beanContainer21)));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:21",factory21);
        Object invoker22=(recorder.invoker("com.revrobotics.revui.app.RootRedirectResource$quarkusrestinvoker$redirectToFrontend_1028e99d12f1e1933e87527a16b827ec1fd8d241"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:22",invoker22);
        Object invoker23=(recorder.invoker("com.revrobotics.revui.app.RootRedirectResource$quarkusrestinvoker$serveIndexHtml_6e6209d9100f504cb0bf7ce38b37aee9d45a791d"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:23",invoker23);
        Object beanContainer24=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Fifth factory, at key 24. Its four invokers take 25 to 28, and 24 + 4 = 28, so the sixth factory
// starts at 29.
;        Object factory24=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.AboutController",((io.quarkus.arc.runtime.BeanContainer)beanContainer24)));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:24",factory24);
        Object invoker25=(recorder.invoker("com.revrobotics.revui.app.AboutController$quarkusrestinvoker$buildTime_fa0c3eaee9205cb58962ac7feb973e5bff66df7b"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:25",invoker25);
        Object invoker26=(recorder.invoker("com.revrobotics.revui.app.AboutController$quarkusrestinvoker$getSupportedDevices_a77b1cf35bafca71c04758c720dd6c842b604c55"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:26",invoker26);
        Object invoker27=(recorder.invoker("com.revrobotics.revui.app.AboutController$quarkusrestinvoker$isSystemcore_46ceb6964345b83ca014c6200b2a8f617511fb04"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:27",invoker27);
        Object invoker28=(recorder.invoker("com.revrobotics.revui.app.AboutController$quarkusrestinvoker$version_dd568fc2a191ab098ea01a1bae4e008d5ba0e545"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:28",invoker28);
        Object beanContainer29=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Sixth factory, at key 29, with invokers at 30 and 31. The block is the same shape as the earlier
// two-invoker blocks, but it has its own class name and keys.
;        Object factory29=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.DriverInstallController",((io.quarkus.arc.runtime.BeanContainer)beanContainer29)));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:29",factory29);
        Object invoker30=(recorder.invoker("com.revrobotics.revui.app.DriverInstallController$quarkusrestinvoker$isDfuDriverInstalled_b08e0e6bfeab7ec7e247db6b434cea9934ccf50a"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:30",invoker30);
        Object invoker31=(recorder.invoker("com.revrobotics.revui.app.DriverInstallController$quarkusrestinvoker$installDfuDriver_27971993e62d65571de993d4357c08636262b94a"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:31",invoker31);
        Object beanContainer32=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Seventh factory, at key 32, with a single invoker at 33. A class with one endpoint method still
// gets its own factory entry first, so a one-method class takes two numbers.
;        Object factory32=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.security.LoginResource",((io.quarkus.arc.runtime.BeanContainer)beanContainer32)));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:32",factory32);
        Object invoker33=(recorder.invoker("com.revrobotics.revui.app.security.LoginResource$quarkusrestinvoker$checkToken_df01be5d7922a0dceb4147d6d990fcb44fca5d4c"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:33",invoker33);
        Object beanContainer34=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Eighth factory, at key 34, with invokers at 35, 36 and 37. 34 + 3 = 37 closes it, and the ninth
// factory lands at 38.
;        Object factory34=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.HeartbeatOverrideResource",((io.quarkus.arc.runtime.BeanContainer)beanContainer34)));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:34",factory34);
        Object invoker35=(recorder.invoker("com.revrobotics.revui.app.HeartbeatOverrideResource$quarkusrestinvoker$disableOverride_bae0bb5576361952fe2822c52ed0e26048acac2c"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:35",invoker35);
        Object invoker36=(recorder.invoker("com.revrobotics.revui.app.HeartbeatOverrideResource$quarkusrestinvoker$enableOverride_4bfcabb2b28c0708e3f998b227264d92a50501cf"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:36",invoker36);
        Object invoker37=(recorder.invoker("com.revrobotics.revui.app.HeartbeatOverrideResource$quarkusrestinvoker$setActuators_8405ab0bfe69fd893c55448b3addb21e3edc7be8"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:37",invoker37);
        Object beanContainer38=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Ninth factory, at key 38, followed by 13 invokers at 39 to 51, so 38 + 13 = 51. Inside this
// block the invokers are not in alphabetical order: create entries come after the list entries.
// The numbering follows the order of these lines, not the method names.
;        Object factory38=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.DownloadController",((io.quarkus.arc.runtime.BeanContainer)beanContainer38)));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:38",factory38);
        Object invoker39=(recorder.invoker("com.revrobotics.revui.app.DownloadController$quarkusrestinvoker$deleteChannel_7cc918c4473b6d5890052d14ca5f6deb0f677ddd"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:39",invoker39);
        Object invoker40=(recorder.invoker("com.revrobotics.revui.app.DownloadController$quarkusrestinvoker$deleteFile_6502bff2853d78f513d0f02b4ca2300778ebc81d"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:40",invoker40);
        Object invoker41=(recorder.invoker("com.revrobotics.revui.app.DownloadController$quarkusrestinvoker$getBundledRhc2Ipk_d3b008284db7345015e76512cf7c43959a3b96b1"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:41",invoker41);
        Object invoker42=(recorder.invoker("com.revrobotics.revui.app.DownloadController$quarkusrestinvoker$getDownloadFolderPath_a990ed545fbbd3cb19ed2705a6e632ad03950a17"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:42",invoker42);
        Object invoker43=(recorder.invoker("com.revrobotics.revui.app.DownloadController$quarkusrestinvoker$getFile_f884d4e1bf0a49ab136e21cd13190951b52e1532"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:43",invoker43);
        Object invoker44=(recorder.invoker("com.revrobotics.revui.app.DownloadController$quarkusrestinvoker$getFileInfo_77e5e8dd3936b446702b305a5c3434259a4dbd6f"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:44",invoker44);
        Object invoker45=(recorder.invoker("com.revrobotics.revui.app.DownloadController$quarkusrestinvoker$getReleaseNotes_7ce3d771d9062b2ba6c3b726352eb950661f5f13"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:45",invoker45);
        Object invoker46=(recorder.invoker("com.revrobotics.revui.app.DownloadController$quarkusrestinvoker$listChannels_719c120d121d5314000598c58f001448ab70bd94"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:46",invoker46);
        Object invoker47=(recorder.invoker("com.revrobotics.revui.app.DownloadController$quarkusrestinvoker$listDownloadedFiles_9727328b64395148b5ba55144c63b8cd4dce478e"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:47",invoker47);
        Object invoker48=(recorder.invoker("com.revrobotics.revui.app.DownloadController$quarkusrestinvoker$createChannel_8bc09525a911042f0b768f0d571220ed731f0286"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:48",invoker48);
        Object invoker49=(recorder.invoker("com.revrobotics.revui.app.DownloadController$quarkusrestinvoker$downloadFile_6ddbe5ee97c0520b73f6cbe77ee6890d677b8a76"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:49",invoker49);
        // Key 50 sits in the middle of the largest early block. Reordering lines here without
        // renumbering would swap which invoker a given key holds, because the key number, not the
        // string, is what a reader looks up.
        Object invoker50=(recorder.invoker("com.revrobotics.revui.app.DownloadController$quarkusrestinvoker$openDownloadFolder_a6b568f5c72f96536be6965c6b1694f57fb08137"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:50",invoker50);
        Object invoker51=(recorder.invoker("com.revrobotics.revui.app.DownloadController$quarkusrestinvoker$syncDownloadFiles_179b82ce1e0049810ae2d5b5e4f0b4d05ddfdff6"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:51",invoker51);
        Object beanContainer52=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Tenth factory, at key 52. Its nine invokers take 53 to 61, and 52 + 9 = 61.
;        Object factory52=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.devices.PowerHubController",((io.quarkus.arc.runtime.BeanContainer)beanContainer52)));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:52",factory52);
        // The text after this class's prefix also appears under keys 139 and 193, each time with a
        // different class prefix, so each string stays unique because of its class part.
        Object invoker53=(recorder.invoker("com.revrobotics.revui.app.devices.PowerHubController$quarkusrestinvoker$checkIfUsbBridge_0983174e8081e8986c1b5e87187be34b9bf6e7e4"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:53",invoker53);
        Object invoker54=(recorder.invoker("com.revrobotics.revui.app.devices.PowerHubController$quarkusrestinvoker$getHardwareFaults_a4a5dd07e5a10019ebe50f64a08be0d7c3bcf0ff"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:54",invoker54);
        Object invoker55=(recorder.invoker("com.revrobotics.revui.app.devices.PowerHubController$quarkusrestinvoker$getStatus0_cd507aff63a1be6d8472b204aa8a93236d19a9ee"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:55",invoker55);
        Object invoker56=(recorder.invoker("com.revrobotics.revui.app.devices.PowerHubController$quarkusrestinvoker$getVersion_f6253b662c94b5780670c4852ac8b8d15dae1c57"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:56",invoker56);
        Object invoker57=(recorder.invoker("com.revrobotics.revui.app.devices.PowerHubController$quarkusrestinvoker$clearFaults_91fd35b62799f2a2e9bea0d59ac6df3c67c7a6e5"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:57",invoker57);
        Object invoker58=(recorder.invoker("com.revrobotics.revui.app.devices.PowerHubController$quarkusrestinvoker$enterDfuBootloader_74e981045cc928ec5204c1135b66fc4a71a848c9"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:58",invoker58);
        // The same identify text with this suffix is used six times, under keys 59, 85, 122, 145,
        // 169 and 205. Each copy has a different class prefix and its own key, so each is stored
        // separately and none replaces another.
        Object invoker59=(recorder.invoker("com.revrobotics.revui.app.devices.PowerHubController$quarkusrestinvoker$identify_b73640a6e38a7d73302853a7b37a04413262ce15"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:59",invoker59);
        Object invoker60=(recorder.invoker("com.revrobotics.revui.app.devices.PowerHubController$quarkusrestinvoker$setCanId_9e190cfd8d7f7646ed70b32ca941aebab0bf423f"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:60",invoker60);
        Object invoker61=(recorder.invoker("com.revrobotics.revui.app.devices.PowerHubController$quarkusrestinvoker$switchableChannel_4937eb6ae20511ad88bd22ca163657d800a697b1"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:61",invoker61);
        // The eleventh read of the bean container. Each block starts with a read like this, so a
        // block can be moved as a unit as long as its key numbers are then adjusted.
        Object beanContainer62=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Eleventh factory, at key 62, with invokers at 63 and 64. The twelfth factory takes 65.
;        Object factory62=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.ftc.ControlHubController",((io.quarkus.arc.runtime.BeanContainer)beanContainer62)));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:62",factory62);
        Object invoker63=(recorder.invoker("com.revrobotics.revui.app.ftc.ControlHubController$quarkusrestinvoker$openWindow_c8a0a07a01be88cff4ee640ca04b86c489abd3cc"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:63",invoker63);
        Object invoker64=(recorder.invoker("com.revrobotics.revui.app.ftc.ControlHubController$quarkusrestinvoker$setupControlHubForwarding_24d7f5f20366f83df21f467e941b2114e9e8f63c"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:64",invoker64);
        Object beanContainer65=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Twelfth factory, at key 65, with a single invoker at 66. The next factory starts at 67.
;        Object factory65=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.ReportIssueController",((io.quarkus.arc.runtime.BeanContainer)beanContainer65)));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:65",factory65);
        Object invoker66=(recorder.invoker("com.revrobotics.revui.app.ReportIssueController$quarkusrestinvoker$reportIssue_286427abd2728de8d75f3d5b506c6f243ece4c95"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:66",invoker66);
        Object beanContainer67=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Thirteenth factory, at key 67. Seven invokers take 68 to 74, and 67 + 7 = 74.
;        Object factory67=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.ftc.BackupRestoreController",((io.quarkus.arc.runtime.BeanContainer)beanContainer67)));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:67",factory67);
        Object invoker68=(recorder.invoker("com.revrobotics.revui.app.ftc.BackupRestoreController$quarkusrestinvoker$getBackupPath_d67266060884d1a37ab9824529be43339e9d8543"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:68",invoker68);
        Object invoker69=(recorder.invoker("com.revrobotics.revui.app.ftc.BackupRestoreController$quarkusrestinvoker$getLatestBackupContentsEndpoint_a29cf90e0f7865d06ff1ca9d9093f8882aa95294"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:69",invoker69);
        Object invoker70=(recorder.invoker("com.revrobotics.revui.app.ftc.BackupRestoreController$quarkusrestinvoker$getLatestBackupPathEndpoint_10cdcd29961017aede8590776d4defad11853bba"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:70",invoker70);
        Object invoker71=(recorder.invoker("com.revrobotics.revui.app.ftc.BackupRestoreController$quarkusrestinvoker$getLatestTimestamp_4734732afef85ed218f3b3cfbfc4b03afcd66acf"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:71",invoker71);
        Object invoker72=(recorder.invoker("com.revrobotics.revui.app.ftc.BackupRestoreController$quarkusrestinvoker$backupAllFolders_62f1b7fbd458c90c39ee11e9367cad8242fe04f1"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:72",invoker72);
        Object invoker73=(recorder.invoker("com.revrobotics.revui.app.ftc.BackupRestoreController$quarkusrestinvoker$openFolder_6e0d82abfceea1a625a89081c0e3b4eafb643cae"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:73",invoker73);
        Object invoker74=(recorder.invoker("com.revrobotics.revui.app.ftc.BackupRestoreController$quarkusrestinvoker$restoreAllFolders_6a34fa3818f33fa663564e46778733c578bd56b0"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:74",invoker74);
        Object beanContainer75=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Fourteenth factory, at key 75. It has 15 invokers, at keys 76 to 90, so 75 + 15 = 90, and the
// next factory takes 91.
;        Object factory75=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.devices.SparkController",((io.quarkus.arc.runtime.BeanContainer)beanContainer75)));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:75",factory75);
        // This text also appears under key 107 for another class. The set-setpoint entries under
        // keys 90 and 130 have different suffixes, so one matching pair says nothing about the
        // others.
        Object invoker76=(recorder.invoker("com.revrobotics.revui.app.devices.SparkController$quarkusrestinvoker$stopSetpoint_bc50a9d46e81fa9997549c62fcea54f3809c524f"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:76",invoker76);
        Object invoker77=(recorder.invoker("com.revrobotics.revui.app.devices.SparkController$quarkusrestinvoker$getFaults_dbc759d44a5a6372f23cabcb6f7f34271651339d"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:77",invoker77);
        Object invoker78=(recorder.invoker("com.revrobotics.revui.app.devices.SparkController$quarkusrestinvoker$getLimits_d2ae1679a6beabfaaa149ab3943bcef2094414a8"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:78",invoker78);
        Object invoker79=(recorder.invoker("com.revrobotics.revui.app.devices.SparkController$quarkusrestinvoker$getSetpoint_ffdb95cf328383250cc36b4f0a67f591934a62ae"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:79",invoker79);
        Object invoker80=(recorder.invoker("com.revrobotics.revui.app.devices.SparkController$quarkusrestinvoker$getVersion_28a0ecf5dd34da4266119647d17a5962565f5727"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:80",invoker80);
        // The same text appears again under key 202 for a different class, with a different
        // prefix. Both entries are kept, because each has its own key number.
        Object invoker81=(recorder.invoker("com.revrobotics.revui.app.devices.SparkController$quarkusrestinvoker$getVoltage_64ea74b8ee241403ba109974d09172daf1427497"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:81",invoker81);
        Object invoker82=(recorder.invoker("com.revrobotics.revui.app.devices.SparkController$quarkusrestinvoker$usbCheck_6a81842dedcaea5b66234732a86e75e1f69870aa"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:82",invoker82);
        Object invoker83=(recorder.invoker("com.revrobotics.revui.app.devices.SparkController$quarkusrestinvoker$clearStickyFaults_f13d2ab9dda057f08304d525dfa4ae5e3129b022"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:83",invoker83);
        Object invoker84=(recorder.invoker("com.revrobotics.revui.app.devices.SparkController$quarkusrestinvoker$enterBootloader_2054a37037269d245d6e6f77048d7bacffcb245f"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:84",invoker84);
        Object invoker85=(recorder.invoker("com.revrobotics.revui.app.devices.SparkController$quarkusrestinvoker$identify_b73640a6e38a7d73302853a7b37a04413262ce15"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:85",invoker85);
        Object invoker86=(recorder.invoker("com.revrobotics.revui.app.devices.SparkController$quarkusrestinvoker$setAbsoluteEncoderPosition_fff8122eb87d749de0e4c1143d68343d039c969c"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:86",invoker86);
        Object invoker87=(recorder.invoker("com.revrobotics.revui.app.devices.SparkController$quarkusrestinvoker$setEnabled_d92370a81aeda80e6ca6046cf4868dc1b3dc320b"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:87",invoker87);
        Object invoker88=(recorder.invoker("com.revrobotics.revui.app.devices.SparkController$quarkusrestinvoker$setExternalEncoderPosition_d66765d23e1ad5d1628731fd139e0f12c2364a22"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:88",invoker88);
        Object invoker89=(recorder.invoker("com.revrobotics.revui.app.devices.SparkController$quarkusrestinvoker$setPrimaryEncoderPosition_9b9dbe4271665210f2c8dd3d72c4859c6a7b0dd2"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:89",invoker89);
        Object invoker90=(recorder.invoker("com.revrobotics.revui.app.devices.SparkController$quarkusrestinvoker$setSetpoint_90ef329f8ebf38686fa6633d105efb0f23ef95db"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:90",invoker90);
        Object beanContainer91=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Fifteenth factory, at key 91. Four invokers take 92 to 95, and 91 + 4 = 95.
;        Object factory91=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.CanBridgeController",((io.quarkus.arc.runtime.BeanContainer)beanContainer91)));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:91",factory91);
        Object invoker92=(recorder.invoker("com.revrobotics.revui.app.CanBridgeController$quarkusrestinvoker$getDevices_4d0495ed8eb50fba4b79b3ea8f07aa8441e67e47"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:92",invoker92);
        Object invoker93=(recorder.invoker("com.revrobotics.revui.app.CanBridgeController$quarkusrestinvoker$getLatestMessage_d54751494ffe723cae5cc4583ac990d10d8a72c2"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:93",invoker93);
        Object invoker94=(recorder.invoker("com.revrobotics.revui.app.CanBridgeController$quarkusrestinvoker$getLatestMessages_97d166f670258847ecbb58c373c709ab54f9c4f3"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:94",invoker94);
        Object invoker95=(recorder.invoker("com.revrobotics.revui.app.CanBridgeController$quarkusrestinvoker$getNumDevices_e2220d3212f7bd9b6ef8e51514433626720f260b"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:95",invoker95);
        Object beanContainer96=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Sixteenth factory, at key 96, with nine invokers at 97 to 105. 96 + 9 = 105, so the seventeenth
// factory lands at 106.
;        Object factory96=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.ftc.FtcUpdateController",((io.quarkus.arc.runtime.BeanContainer)beanContainer96)));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:96",factory96);
        Object invoker97=(recorder.invoker("com.revrobotics.revui.app.ftc.FtcUpdateController$quarkusrestinvoker$getAppVersion_7a0e216bc309c6a9a5ef74189eb0e4bdcbe5959c"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:97",invoker97);
        Object invoker98=(recorder.invoker("com.revrobotics.revui.app.ftc.FtcUpdateController$quarkusrestinvoker$getControlHubOsVersion_998f42741c517267ec6f6796dd18211b81d43528"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:98",invoker98);
        Object invoker99=(recorder.invoker("com.revrobotics.revui.app.ftc.FtcUpdateController$quarkusrestinvoker$getDriverAppVersion_68041dd5728c1024b7a9a43fc52b48a1f57dd6c0"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:99",invoker99);
        Object invoker100=(recorder.invoker("com.revrobotics.revui.app.ftc.FtcUpdateController$quarkusrestinvoker$getDriverOsVersion_b913b0b48919bf64bcdfeb46a20575ab598b2c5c"));
        // A worked failure case: if the invoker call for key 100 threw, keys 1 to 99 would already
        // be in the context, and 100 to 222 would be missing. The exception would leave deploy,
        // because nothing catches it.
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:100",invoker100);
        Object invoker101=(recorder.invoker("com.revrobotics.revui.app.ftc.FtcUpdateController$quarkusrestinvoker$updateApp_7dfbe833e52ad751e7181379948bb823301b7c60"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:101",invoker101);
        Object invoker102=(recorder.invoker("com.revrobotics.revui.app.ftc.FtcUpdateController$quarkusrestinvoker$updateControlHubOs_30242f9416d7d42a2c3c46ea2a1f60ff13d8cb1a"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:102",invoker102);
        Object invoker103=(recorder.invoker("com.revrobotics.revui.app.ftc.FtcUpdateController$quarkusrestinvoker$updateDriverApp_287c3bef6535f9e3314714aea3649d866f44ec41"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:103",invoker103);
        Object invoker104=(recorder.invoker("com.revrobotics.revui.app.ftc.FtcUpdateController$quarkusrestinvoker$updateDriverHubOs_a1500fa79c484bd45b0e267b3e30eba33587ff29"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:104",invoker104);
        Object invoker105=(recorder.invoker("com.revrobotics.revui.app.ftc.FtcUpdateController$quarkusrestinvoker$updateExpansionHub_81d3779c3a75d0692f8664a67a6f1beda9a8856d"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:105",invoker105);
        Object beanContainer106=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Seventeenth factory, at key 106. It has the second-largest block, 25 invokers at 107 to 131, and
// 106 + 25 = 131.
;        Object factory106=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.devices.A301Controller",((io.quarkus.arc.runtime.BeanContainer)beanContainer106)));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:106",factory106);
        // Shares its text after the prefix with the invoker under key 76. Like every repeated
        // entry in this method, it is stored under its own number and does not replace the earlier
        // one.
        Object invoker107=(recorder.invoker("com.revrobotics.revui.app.devices.A301Controller$quarkusrestinvoker$stopSetpoint_bc50a9d46e81fa9997549c62fcea54f3809c524f"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:107",invoker107);
        Object invoker108=(recorder.invoker("com.revrobotics.revui.app.devices.A301Controller$quarkusrestinvoker$getAbsoluteEncoderRangeOffset_0a42108a5068dba6378935627d38ab216e3bba83"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:108",invoker108);
        Object invoker109=(recorder.invoker("com.revrobotics.revui.app.devices.A301Controller$quarkusrestinvoker$getCommAdvance_b366b4d1f8af2fb5098b3fd9dbacc0682d400e5a"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:109",invoker109);
        Object invoker110=(recorder.invoker("com.revrobotics.revui.app.devices.A301Controller$quarkusrestinvoker$getGearbox_341f6ba2b72fa95108aba62a4e3c678423f4b2cb"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:110",invoker110);
        Object invoker111=(recorder.invoker("com.revrobotics.revui.app.devices.A301Controller$quarkusrestinvoker$getGearboxHealth_643247506955d460c645105d64e697f9523b067e"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:111",invoker111);
        Object invoker112=(recorder.invoker("com.revrobotics.revui.app.devices.A301Controller$quarkusrestinvoker$getHardwareVersion_a2ef037f41806fdb869108d61e7d8b7b06659048"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:112",invoker112);
        Object invoker113=(recorder.invoker("com.revrobotics.revui.app.devices.A301Controller$quarkusrestinvoker$getIdleMode_ad9a18d73ec2b4a56eeccd8fc382da366548c791"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:113",invoker113);
        Object invoker114=(recorder.invoker("com.revrobotics.revui.app.devices.A301Controller$quarkusrestinvoker$getIsContinuous_fcf7573378b0fed45b4acba3e3717d55e0dd8acf"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:114",invoker114);
        Object invoker115=(recorder.invoker("com.revrobotics.revui.app.devices.A301Controller$quarkusrestinvoker$getMotorHealth_3ff9f07898f804a95480f3a0e1ff4daf10cb916d"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:115",invoker115);
        Object invoker116=(recorder.invoker("com.revrobotics.revui.app.devices.A301Controller$quarkusrestinvoker$getSetpoint_ffdb95cf328383250cc36b4f0a67f591934a62ae"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:116",invoker116);
        Object invoker117=(recorder.invoker("com.revrobotics.revui.app.devices.A301Controller$quarkusrestinvoker$getStatusPeriods_2f86d6f98fd7d6b5e4448047abda457010330093"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:117",invoker117);
        Object invoker118=(recorder.invoker("com.revrobotics.revui.app.devices.A301Controller$quarkusrestinvoker$getVersion_2a54796400c764f0360f9866345fcab99c6ad51e"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:118",invoker118);
        Object invoker119=(recorder.invoker("com.revrobotics.revui.app.devices.A301Controller$quarkusrestinvoker$usbCheck_6a81842dedcaea5b66234732a86e75e1f69870aa"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:119",invoker119);
        Object invoker120=(recorder.invoker("com.revrobotics.revui.app.devices.A301Controller$quarkusrestinvoker$burnFlash_8f6073d105e31184ca9802159c5d6692a8e3f18b"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:120",invoker120);
        Object invoker121=(recorder.invoker("com.revrobotics.revui.app.devices.A301Controller$quarkusrestinvoker$clearStickyFaults_f13d2ab9dda057f08304d525dfa4ae5e3129b022"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:121",invoker121);
        Object invoker122=(recorder.invoker("com.revrobotics.revui.app.devices.A301Controller$quarkusrestinvoker$identify_b73640a6e38a7d73302853a7b37a04413262ce15"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:122",invoker122);
        Object invoker123=(recorder.invoker("com.revrobotics.revui.app.devices.A301Controller$quarkusrestinvoker$setAbsoluteEncoderPosition_fff8122eb87d749de0e4c1143d68343d039c969c"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:123",invoker123);
        Object invoker124=(recorder.invoker("com.revrobotics.revui.app.devices.A301Controller$quarkusrestinvoker$setAbsoluteEncoderRangeOffset_b290051dcefd9fd6586a292642483bacd428bea8"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:124",invoker124);
        Object invoker125=(recorder.invoker("com.revrobotics.revui.app.devices.A301Controller$quarkusrestinvoker$setCanId_f67a27d2031a0542cf242cff348c71feb797421d"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:125",invoker125);
        Object invoker126=(recorder.invoker("com.revrobotics.revui.app.devices.A301Controller$quarkusrestinvoker$setEnabled_d92370a81aeda80e6ca6046cf4868dc1b3dc320b"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:126",invoker126);
        Object invoker127=(recorder.invoker("com.revrobotics.revui.app.devices.A301Controller$quarkusrestinvoker$setIdleMode_92088d509492497ab3462e7908e709a07a8d796a"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:127",invoker127);
        Object invoker128=(recorder.invoker("com.revrobotics.revui.app.devices.A301Controller$quarkusrestinvoker$setIsContinuous_ffb596b0f7e87a7858f730344fdb20e32466cdc4"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:128",invoker128);
        Object invoker129=(recorder.invoker("com.revrobotics.revui.app.devices.A301Controller$quarkusrestinvoker$setPrimaryEncoderPosition_9b9dbe4271665210f2c8dd3d72c4859c6a7b0dd2"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:129",invoker129);
        // The set-setpoint string here differs in suffix from the one under key 90. The two
        // strings name different invoker classes even though the method name is the same.
        Object invoker130=(recorder.invoker("com.revrobotics.revui.app.devices.A301Controller$quarkusrestinvoker$setSetpoint_1e8ccbcfa5ba07f097616b87e37dd4dd239339d1"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:130",invoker130);
        Object invoker131=(recorder.invoker("com.revrobotics.revui.app.devices.A301Controller$quarkusrestinvoker$setStatusPeriod_69a4669864bcfebe2ec8ae2ee16aac5c2659213e"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:131",invoker131);
        Object beanContainer132=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Eighteenth factory, at key 132, with a single invoker at 133.
;        Object factory132=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.telemetry.AScopeAssetController",((io.quarkus.arc.runtime.BeanContainer)beanContainer132)));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:132",factory132);
        Object invoker133=(recorder.invoker("com.revrobotics.revui.app.telemetry.AScopeAssetController$quarkusrestinvoker$getAssets_cb2c8c00ae44219fd5b1c2f1ed37d3bc82d57e83"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:133",invoker133);
        Object beanContainer134=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Nineteenth factory, at key 134. Three invokers take 135 to 137, and 134 + 3 = 137.
;        Object factory134=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.telemetry.TelemetryController",((io.quarkus.arc.runtime.BeanContainer)beanContainer134)));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:134",factory134);
        Object invoker135=(recorder.invoker("com.revrobotics.revui.app.telemetry.TelemetryController$quarkusrestinvoker$getTelemetryLayout_9722104d2516b1b29c00f60894c74ac1f642a38f"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:135",invoker135);
        Object invoker136=(recorder.invoker("com.revrobotics.revui.app.telemetry.TelemetryController$quarkusrestinvoker$setFrameEnabled_4c67e7eb2af40b0fbb9ff793cf1217cd8031504d"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:136",invoker136);
        Object invoker137=(recorder.invoker("com.revrobotics.revui.app.telemetry.TelemetryController$quarkusrestinvoker$setTelemetryLayout_2e45afd697f84677e973a5ba218ec8b0086e6f1a"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:137",invoker137);
        Object beanContainer138=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Twentieth factory, at key 138. Ten invokers take 139 to 148, and 138 + 10 = 148, so the next
// factory starts at 149.
;        Object factory138=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.devices.PneumaticHubController",((io.quarkus.arc.runtime.BeanContainer)beanContainer138)));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:138",factory138);
        Object invoker139=(recorder.invoker("com.revrobotics.revui.app.devices.PneumaticHubController$quarkusrestinvoker$checkIfUsbBridge_0983174e8081e8986c1b5e87187be34b9bf6e7e4"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:139",invoker139);
        Object invoker140=(recorder.invoker("com.revrobotics.revui.app.devices.PneumaticHubController$quarkusrestinvoker$getStatus0_699e8e74f98c890ca40ff0bc909966558ef03a3e"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:140",invoker140);
        Object invoker141=(recorder.invoker("com.revrobotics.revui.app.devices.PneumaticHubController$quarkusrestinvoker$getStatus1_06fa78330d2c4a01cb25cbbd7c6b7e03326434cd"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:141",invoker141);
        Object invoker142=(recorder.invoker("com.revrobotics.revui.app.devices.PneumaticHubController$quarkusrestinvoker$getVersion_13b1c803333a82340dcc9fcf6aa0f2cda04b31e8"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:142",invoker142);
        Object invoker143=(recorder.invoker("com.revrobotics.revui.app.devices.PneumaticHubController$quarkusrestinvoker$clearFaults_91fd35b62799f2a2e9bea0d59ac6df3c67c7a6e5"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:143",invoker143);
        Object invoker144=(recorder.invoker("com.revrobotics.revui.app.devices.PneumaticHubController$quarkusrestinvoker$enterDfuBootloader_74e981045cc928ec5204c1135b66fc4a71a848c9"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:144",invoker144);
        Object invoker145=(recorder.invoker("com.revrobotics.revui.app.devices.PneumaticHubController$quarkusrestinvoker$identify_b73640a6e38a7d73302853a7b37a04413262ce15"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:145",invoker145);
        Object invoker146=(recorder.invoker("com.revrobotics.revui.app.devices.PneumaticHubController$quarkusrestinvoker$pulseChannels_8fe2ba99c0ab8b170c20c89b0175fd4b1e8396a9"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:146",invoker146);
        Object invoker147=(recorder.invoker("com.revrobotics.revui.app.devices.PneumaticHubController$quarkusrestinvoker$setCanId_9e190cfd8d7f7646ed70b32ca941aebab0bf423f"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:147",invoker147);
        Object invoker148=(recorder.invoker("com.revrobotics.revui.app.devices.PneumaticHubController$quarkusrestinvoker$writeChannel_b0c225284f3058d761a9d5ea02711974c2c21440"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:148",invoker148);
        Object beanContainer149=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Twenty-first factory, at key 149, opening the largest block: 35 invokers at keys 150 to 184. 149
// + 35 = 184, so the next factory starts at 185. This block holds about a sixth of all entries, so
// editing it shifts many keys.
;        Object factory149=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.devices.EncoderController",((io.quarkus.arc.runtime.BeanContainer)beanContainer149)));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:149",factory149);
        Object invoker150=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$getAbsoluteAverageDepth_1a6c77d16037383976ab39b0d4dca8192386199e"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:150",invoker150);
        Object invoker151=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$getAbsoluteOffset_e66a01cc7408bba5ea448396474dac399d71569a"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:151",invoker151);
        Object invoker152=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$getAbsolutePeriod_6d34edaba50855696b56426b82ed30c8ef1c4a1f"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:152",invoker152);
        Object invoker153=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$getAngle_d2b48798bc54798c83119ad95d7d60ac15113b07"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:153",invoker153);
        Object invoker154=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$getAngleConversionFactor_7c5ba38a02d69bbe3491ab84180b1c66e8ecf4da"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:154",invoker154);
        Object invoker155=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$getAverageDepth_b3ebc801b85e6e1c4ee034230d8c7257b4595435"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:155",invoker155);
        Object invoker156=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$getEndPulseUs_b198fde0192e4fd4d2fa7a818d1c21cdf25da3a6"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:156",invoker156);
        Object invoker157=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$getFaults_1af9d4b8af4e52a42b9738af851cb12f8378f45d"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:157",invoker157);
        Object invoker158=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$getInverted_2ba56b51141e5fe1e80cb3554490519ff44851cb"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:158",invoker158);
        Object invoker159=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$getPosition_0402f63e9c5ac956a3c536a33614c370d5ef8815"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:159",invoker159);
        Object invoker160=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$getPositionConversionFactor_c79e21e13f72f1e27dd626442021f11d897b4237"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:160",invoker160);
        Object invoker161=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$getStartPulseUs_96a27a202d66849456a48b559248aba927526263"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:161",invoker161);
        Object invoker162=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$getStatusFramePeriod_919a5590712e5f4cadf1a27451d6cc6e4dcb0f88"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:162",invoker162);
        Object invoker163=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$getVelocity_fde793b6af23704262749c14d0129d0dbc323622"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:163",invoker163);
        Object invoker164=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$getVelocityConversionFactor_3afc0742f8f8df3792d076e850a4112eb5693bc5"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:164",invoker164);
        Object invoker165=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$getVersion_9ebcaf6a9d2be31f208537f0730c6bde80e14b52"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:165",invoker165);
        Object invoker166=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$getZeroCentered_a3167ee1641a263f8ab24fd5dc741909b0d0bbaa"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:166",invoker166);
        Object invoker167=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$usbCheck_6a81842dedcaea5b66234732a86e75e1f69870aa"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:167",invoker167);
        // The same clear-faults text appears under keys 57, 143 and 203, each time with a
        // different class prefix, so all four are stored separately.
        Object invoker168=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$clearFaults_91fd35b62799f2a2e9bea0d59ac6df3c67c7a6e5"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:168",invoker168);
        Object invoker169=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$identify_b73640a6e38a7d73302853a7b37a04413262ce15"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:169",invoker169);
        Object invoker170=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$resetParameters_24619d45ce6708279f6f09bd6bd7d0ea0f413a7b"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:170",invoker170);
        Object invoker171=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$setAbsoluteAverageDepth_a2f804c9b0319b83ad4844e20a0b700aa67dfa58"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:171",invoker171);
        Object invoker172=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$setAbsoluteOffset_db087d682f6b5f5504dd713af7ccc02fd21db69b"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:172",invoker172);
        Object invoker173=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$setAbsolutePeriod_d9021322dd66c67638f021553b7967325e16cf06"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:173",invoker173);
        Object invoker174=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$setAngleConversionFactor_0610bb242d9b79ad557e53ec1fd25a28d81e2082"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:174",invoker174);
        Object invoker175=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$setAverageDepth_9824ecf2573a8c05a56b04eb07a1e1c2d47e49d4"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:175",invoker175);
        // The method part is written with a capital D, unlike the setCanId entries under keys 19,
        // 60, 125, 147 and 206. The literal is used exactly as written, and string matching is
        // case-sensitive.
        Object invoker176=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$setCanID_ddeabb59b3ea5f02778654f39c2864acf16dd293"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:176",invoker176);
        Object invoker177=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$setEndPulseUs_bd724f31cb63b6e081134535be683edb999363ef"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:177",invoker177);
        Object invoker178=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$setInverted_28b0da0bad7e3293976a1acc0538f0ad7924165b"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:178",invoker178);
        Object invoker179=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$setPositionConversionFactor_97159d89464887aeab77270fd4750ff64dbc3f30"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:179",invoker179);
        Object invoker180=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$setRelativePosition_12b7ec49f5548bffeeaa480b9aef793837256aaf"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:180",invoker180);
        Object invoker181=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$setStartPulseUs_5e582958468cb8b5f845b5314ce8dc265718206d"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:181",invoker181);
        Object invoker182=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$setStatusFramePeriod_f87604d8f27a301725a49022b72895378165298f"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:182",invoker182);
        Object invoker183=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$setVelocityConversionFactor_81f9ee9fb860e092abc9000409c93125954298f1"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:183",invoker183);
        Object invoker184=(recorder.invoker("com.revrobotics.revui.app.devices.EncoderController$quarkusrestinvoker$setZeroCentered_5f2602e3b1219a3e2885b15012e5646c8abe5b36"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:184",invoker184);
        Object beanContainer185=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Twenty-second factory, at key 185, with invokers at 186 and 187. The next factory takes 188.
;        Object factory185=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.UpdateController",((io.quarkus.arc.runtime.BeanContainer)beanContainer185)));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:185",factory185);
        Object invoker186=(recorder.invoker("com.revrobotics.revui.app.UpdateController$quarkusrestinvoker$isUpToDate_15d484c68e41e15a78f1e213b3273be78de3883c"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:186",invoker186);
        Object invoker187=(recorder.invoker("com.revrobotics.revui.app.UpdateController$quarkusrestinvoker$checkForUpdates_a051a198af74632304f6a3e577b5bd20a9465a7b"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:187",invoker187);
        Object beanContainer188=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Twenty-third factory, at key 188. Three invokers take 189 to 191, and 188 + 3 = 191.
;        Object factory188=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.SettingsController",((io.quarkus.arc.runtime.BeanContainer)beanContainer188)));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:188",factory188);
        Object invoker189=(recorder.invoker("com.revrobotics.revui.app.SettingsController$quarkusrestinvoker$getThemeEndpoint_2feebcac36e69857b310ad0791f58e729c0bf506"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:189",invoker189);
        Object invoker190=(recorder.invoker("com.revrobotics.revui.app.SettingsController$quarkusrestinvoker$setTheme_6ebc5ff885421c27583c37367cf27da5e4b745d2"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:190",invoker190);
        Object invoker191=(recorder.invoker("com.revrobotics.revui.app.SettingsController$quarkusrestinvoker$setTracingEnabled_7e18397327bec9d9d6e16582d9a7ee86b1f3b693"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:191",invoker191);
        Object beanContainer192=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Twenty-fourth factory, at key 192. Nineteen invokers take 193 to 211, and 192 + 19 = 211.
;        Object factory192=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.devices.ServoHubController",((io.quarkus.arc.runtime.BeanContainer)beanContainer192)));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:192",factory192);
        Object invoker193=(recorder.invoker("com.revrobotics.revui.app.devices.ServoHubController$quarkusrestinvoker$checkIfUsbBridge_0983174e8081e8986c1b5e87187be34b9bf6e7e4"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:193",invoker193);
        Object invoker194=(recorder.invoker("com.revrobotics.revui.app.devices.ServoHubController$quarkusrestinvoker$getChannelDisableBehavior_0f3511090ea0e1fa88260e31ba207c067a667e2a"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:194",invoker194);
        Object invoker195=(recorder.invoker("com.revrobotics.revui.app.devices.ServoHubController$quarkusrestinvoker$getChannelEnabled_87db5d6f2507df8d87795a856b3a8b09e9a5aa4c"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:195",invoker195);
        Object invoker196=(recorder.invoker("com.revrobotics.revui.app.devices.ServoHubController$quarkusrestinvoker$getChannelPowered_479d8e218c0ba430d9a6d2d05dbc212fbb5c54dc"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:196",invoker196);
        Object invoker197=(recorder.invoker("com.revrobotics.revui.app.devices.ServoHubController$quarkusrestinvoker$getChannelPulseRange_fb5e3fe4c6e13a5e29df0fc5ca5d7732b16c5b6b"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:197",invoker197);
        Object invoker198=(recorder.invoker("com.revrobotics.revui.app.devices.ServoHubController$quarkusrestinvoker$getChannelPulseWidth_62e702834a0a1536ab96295a4903ab1ce6c0e859"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:198",invoker198);
        Object invoker199=(recorder.invoker("com.revrobotics.revui.app.devices.ServoHubController$quarkusrestinvoker$getFaults_f70bd03e39c43d7784a5ce7285c46e2fc8ad5767"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:199",invoker199);
        Object invoker200=(recorder.invoker("com.revrobotics.revui.app.devices.ServoHubController$quarkusrestinvoker$getServoVoltage_488b540d9d692125f75ac9a3c23ccd36ff341264"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:200",invoker200);
        Object invoker201=(recorder.invoker("com.revrobotics.revui.app.devices.ServoHubController$quarkusrestinvoker$getVersion_241c8f72049cffeea63084f4dfcb668656c9d5af"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:201",invoker201);
        Object invoker202=(recorder.invoker("com.revrobotics.revui.app.devices.ServoHubController$quarkusrestinvoker$getVoltage_64ea74b8ee241403ba109974d09172daf1427497"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:202",invoker202);
        Object invoker203=(recorder.invoker("com.revrobotics.revui.app.devices.ServoHubController$quarkusrestinvoker$clearFaults_91fd35b62799f2a2e9bea0d59ac6df3c67c7a6e5"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:203",invoker203);
        Object invoker204=(recorder.invoker("com.revrobotics.revui.app.devices.ServoHubController$quarkusrestinvoker$enterDfuBootloader_74e981045cc928ec5204c1135b66fc4a71a848c9"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:204",invoker204);
        Object invoker205=(recorder.invoker("com.revrobotics.revui.app.devices.ServoHubController$quarkusrestinvoker$identify_b73640a6e38a7d73302853a7b37a04413262ce15"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:205",invoker205);
        // This set-CAN-ID suffix matches no other entry in the method, unlike the pairs under keys
        // 19 and 125 and under keys 60 and 147.
        Object invoker206=(recorder.invoker("com.revrobotics.revui.app.devices.ServoHubController$quarkusrestinvoker$setCanId_f88c386f707e9d5c3e2c7a93bb24971cc123bfab"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:206",invoker206);
        Object invoker207=(recorder.invoker("com.revrobotics.revui.app.devices.ServoHubController$quarkusrestinvoker$setChannelMinPulse_69be8ab9d542b8fdb360c47f7b2824cf459f8929"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:207",invoker207);
        Object invoker208=(recorder.invoker("com.revrobotics.revui.app.devices.ServoHubController$quarkusrestinvoker$setChannelPowerWhenDisabled_e90b1003dad8cb27fc1ca905df70c093ec623478"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:208",invoker208);
        Object invoker209=(recorder.invoker("com.revrobotics.revui.app.devices.ServoHubController$quarkusrestinvoker$setChannelPulse_9f827b4e81a1af2fbbd1344de3368d8cf93a36d5"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:209",invoker209);
        Object invoker210=(recorder.invoker("com.revrobotics.revui.app.devices.ServoHubController$quarkusrestinvoker$setEnabled_85a85ca1655e217a44b2d85e29e8733427750b2a"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:210",invoker210);
        Object invoker211=(recorder.invoker("com.revrobotics.revui.app.devices.ServoHubController$quarkusrestinvoker$setPowered_1c00672e42fea87b93d0911a994692365607bbc0"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:211",invoker211);
        Object beanContainer212=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Twenty-fifth factory, at key 212, with a single invoker at 213.
;        Object factory212=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.devices.REVDevicesController",((io.quarkus.arc.runtime.BeanContainer)beanContainer212)));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:212",factory212);
        Object invoker213=(recorder.invoker("com.revrobotics.revui.app.devices.REVDevicesController$quarkusrestinvoker$getDevices_8b7cce5fc57c7d2b1f372701be58aaca053bf187"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:213",invoker213);
        Object beanContainer214=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Twenty-sixth factory, at key 214. Six invokers take 215 to 220, and 214 + 6 = 220. The upload
// entry at 220 shares its text after the prefix with key 7.
;        Object factory214=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.devices.SparkCANUpdateController",((io.quarkus.arc.runtime.BeanContainer)beanContainer214)));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:214",factory214);
        Object invoker215=(recorder.invoker("com.revrobotics.revui.app.devices.SparkCANUpdateController$quarkusrestinvoker$deleteSession_744bde7d49c9c266e64bf74818e45a9499d84202"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:215",invoker215);
        Object invoker216=(recorder.invoker("com.revrobotics.revui.app.devices.SparkCANUpdateController$quarkusrestinvoker$getSessionStatus_43f688279fff809de8880dd997945042cf9cc1d9"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:216",invoker216);
        Object invoker217=(recorder.invoker("com.revrobotics.revui.app.devices.SparkCANUpdateController$quarkusrestinvoker$getSessions_2db7bb6a9ccd905f39f409d47bedf07047988041"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:217",invoker217);
        Object invoker218=(recorder.invoker("com.revrobotics.revui.app.devices.SparkCANUpdateController$quarkusrestinvoker$createSession_a9e0b834fe4a7687c8f3f2d5bc3aedc5a13aa7be"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:218",invoker218);
        Object invoker219=(recorder.invoker("com.revrobotics.revui.app.devices.SparkCANUpdateController$quarkusrestinvoker$startUpdate_89a20210b0d5c3c9f95b78f5cc7ccd0ff253c913"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:219",invoker219);
        Object invoker220=(recorder.invoker("com.revrobotics.revui.app.devices.SparkCANUpdateController$quarkusrestinvoker$uploadFirmware_8c8497d3c6055ac929c90fbc848a800ac643fd5d"));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:220",invoker220);
        Object beanContainer221=(context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1"));
// Twenty-seventh and last factory, at key 221, with one invoker at 222. Over the whole method that
// makes 27 factories plus 195 invokers, 222 entries in all.
;        Object factory221=(((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)recorder).factory("com.revrobotics.revui.app.ftc.ExpansionHubController",((io.quarkus.arc.runtime.BeanContainer)beanContainer221)));
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:221",factory221);
        Object invoker222=(recorder.invoker("com.revrobotics.revui.app.ftc.ExpansionHubController$quarkusrestinvoker$getVersion_82fde0a58afc5a7596902e2376c0b8c80e7fcf7a"));
        // The final put, for key 222. Once it returns, every entry this task makes is in the
        // context. An added block would start at 223.
        context.putValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:222",invoker222);
    }
    /**
     * Returns the array that deploy passes to deploy_0 as proxies. Its length fixes how many
     * elements deploy_0 could read.
     */
    public Object[] $quarkus$createArray() {
        // The length is 0, so the array holds no element and the loop-free code in deploy_0 never
        // indexes into it.
        Object[] parameters = new Object[0];
        return parameters;
    }
}
