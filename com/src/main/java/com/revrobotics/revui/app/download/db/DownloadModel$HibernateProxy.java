/*
 * Stands in for a DownloadModel row by subclassing the entity and sending nearly every call
 * through a ProxyConfiguration.Interceptor instead of running the inherited body. Each forwarded
 * method hands InterceptorDispatcher.intercept five things: the proxy itself, a reflected Method
 * resolved once in the static initializer, the call's arguments, a stub value of the call's return
 * type, and the interceptor field. That field is the only per-instance state added here. It stays
 * null until $$_hibernate_set_interceptor runs, so earlier calls reach the dispatcher with no
 * interceptor, and that includes the field writes made by the inherited constructors. The
 * entity-entry and dirty-tracking methods are the exception: they call straight into DownloadModel
 * and act on the bookkeeping fields this object inherits.
 */
package com.revrobotics.revui.app.download.db;

import com.revrobotics.revui.app.download.DownloadContext;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.Set;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Extending DownloadModel lets the proxy be handed out wherever the entity type is expected.
 * HibernateProxy and ProxyConfiguration add the lazy-initializer, serialization-replacement and
 * interceptor-injection contracts that the methods below fulfil.
 */
public class DownloadModel$HibernateProxy extends DownloadModel implements HibernateProxy, ProxyConfiguration {
   /**
    * Every forwarded call reads this field, and only $$_hibernate_set_interceptor assigns it. It
    * is therefore null from construction until that setter is called.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * Each static Method field identifies one forwarded call to the interceptor, which receives it
    * together with the arguments. A field bound to the wrong method would make the interceptor act
    * on the wrong member. All of them are assigned in the static initializer at the end of the
    * class.
    */
   private static final Method setDownloadedMethod;
   private static final Method readIsDownloadedMethod;
   private static final Method getDownloadUrlMethod;
   private static final Method getMajorMethod;
   private static final Method hashCodeMethod;
   private static final Method setPrereleaseMethod;
   private static final Method getSha256Method;
   private static final Method setMajorMethod;
   private static final Method writeBootloaderMinorMethod;
   private static final Method setPathMethod;
   private static final Method readReleaseNotesMethod;
   private static final Method getTimestampMethod;
   private static final Method readIdMethod;
   private static final Method setChannelsMethod;
   private static final Method readSha256Method;
   private static final Method writeReplaceMethod;
   private static final Method writeMajorMethod;
   private static final Method getMinorMethod;
   private static final Method writeMinorMethod;
   private static final Method readTimestampMethod;
   private static final Method readChannelsMethod;
   private static final Method setReleaseNotesMethod;
   private static final Method writeSha256Method;
   private static final Method setFixMethod;
   private static final Method readMinorMethod;
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method readMajorMethod;
   private static final Method writeChannelsMethod;
   private static final Method setContextMethod;
   private static final Method getIdMethod;
   private static final Method setBootloaderMajorMethod;
   private static final Method readFixMethod;
   private static final Method equalsMethod;
   private static final Method setBootloaderMinorMethod;
   private static final Method getFixMethod;
   private static final Method getBootloaderMajorMethod;
   private static final Method setMinorMethod;
   private static final Method getBootloaderMinorMethod;
   private static final Method writeReleaseNotesMethod;
   private static final Method writeIdMethod;
   private static final Method getPrereleaseMethod;
   private static final Method readPathMethod;
   private static final Method writeIsDownloadedMethod;
   private static final Method readDownloadUrlMethod;
   private static final Method getChannelsMethod;
   private static final Method readContextMethod;
   private static final Method toStringMethod;
   private static final Method setTimestampMethod;
   private static final Method isDownloadedMethod;
   private static final Method setDownloadUrlMethod;
   private static final Method writePrereleaseMethod;
   private static final Method getReleaseNotesMethod;
   private static final Method readBootloaderMinorMethod;
   private static final Method getPathMethod;
   private static final Method setIdMethod;
   private static final Method writeContextMethod;
   private static final Method writeTimestampMethod;
   private static final Method writePathMethod;
   private static final Method cloneMethod;
   private static final Method writeDownloadUrlMethod;
   private static final Method readBootloaderMajorMethod;
   private static final Method readPrereleaseMethod;
   private static final Method writeFixMethod;
   private static final Method setSha256Method;
   private static final Method writeBootloaderMajorMethod;
   private static final Method getContextMethod;

   /**
    * Object.clone is protected, so this override keeps that access. For the same reason it is
    * looked up with getDeclaredMethod below. A CloneNotSupportedException coming from the
    * interceptor passes through rethrow$ unchanged.
    */
   @Override
   protected Object clone() throws CloneNotSupportedException {
      try {
         // The return type is Object, so the stub is null and no cast narrows the dispatcher's
         // result.
         return (Object)ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public boolean equals(Object other) {
      try {
         // The stub false is boxed to match the Boolean cast, and the result is unboxed on return.
         // The dispatcher must therefore hand back a non-null Boolean, or the unboxing throws
         // NullPointerException.
         return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public int hashCode() {
      try {
         // Identity-based calls are forwarded too, so two proxies compare and hash however the
         // interceptor decides rather than by Object's defaults. The stub 0 becomes an Integer for
         // the cast and is unboxed on return.
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public String toString() {
      try {
         // toString goes through the interceptor like every entity accessor, so printing a proxy
         // triggers whatever work the interceptor does for a forwarded call.
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public Long getId() {
      try {
         // Getters pass an empty argument array and null as the stub for reference types. The
         // result is cast to the declared type, so an interceptor returning a value of another
         // type fails here with ClassCastException.
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public void setId(Long id) {
      try {
         // Setters forward their argument inside an Object array and discard the dispatcher's
         // result, since the method returns void. The null stub is never read by this code.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setIdMethod, new Object[]{id}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public String getPath() {
      try {
         // A null coming back from the dispatcher is returned to the caller unchanged, as for
         // every reference getter here.
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getPathMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public void setPath(String path) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setPathMethod, new Object[]{path}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public String getDownloadUrl() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getDownloadUrlMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public void setDownloadUrl(String downloadUrl) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setDownloadUrlMethod, new Object[]{downloadUrl}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public boolean isDownloaded() {
      try {
         // For primitive results the boxed stub keeps the call's expected type: false here, 0 for
         // the int getters. A null from the dispatcher would still fail when the Boolean is
         // unboxed.
         return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isDownloadedMethod, new Object[0], false, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public void setDownloaded(boolean downloaded) {
      try {
         // The boolean is autoboxed into the argument array, so the interceptor receives a
         // Boolean, not a primitive.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setDownloadedMethod, new Object[]{downloaded}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public DownloadContext getContext() {
      try {
         return (DownloadContext)ProxyConfiguration.InterceptorDispatcher.intercept(this, getContextMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public void setContext(DownloadContext context) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setContextMethod, new Object[]{context}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public Set<DownloadChannel> getChannels() {
      try {
         // The dispatcher's Object result is cast to a raw Set, and the element type is unchecked.
         // A wrong element type only shows up later, when an element is used as a DownloadChannel.
         return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, getChannelsMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public void setChannels(Set<DownloadChannel> channels) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setChannelsMethod, new Object[]{channels}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public int getMajor() {
      try {
         // For example, a major of 2 comes back from the dispatcher as Integer 2 and is unboxed to
         // int 2. The int getters and read hooks below all follow this shape.
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getMajorMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public void setMajor(int major) {
      try {
         // major is autoboxed to Integer for the argument array, and setMinor, setFix and the
         // other int setters below do the same.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setMajorMethod, new Object[]{major}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public int getMinor() {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getMinorMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public void setMinor(int minor) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setMinorMethod, new Object[]{minor}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public int getFix() {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getFixMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public void setFix(int fix) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setFixMethod, new Object[]{fix}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public int getPrerelease() {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getPrereleaseMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public void setPrerelease(int prerelease) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setPrereleaseMethod, new Object[]{prerelease}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public int getBootloaderMajor() {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getBootloaderMajorMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public void setBootloaderMajor(int bootloaderMajor) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setBootloaderMajorMethod, new Object[]{bootloaderMajor}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public int getBootloaderMinor() {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getBootloaderMinorMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public void setBootloaderMinor(int bootloaderMinor) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setBootloaderMinorMethod, new Object[]{bootloaderMinor}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public String getSha256() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getSha256Method, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public void setSha256(String sha256) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setSha256Method, new Object[]{sha256}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public String getReleaseNotes() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getReleaseNotesMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public void setReleaseNotes(String releaseNotes) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setReleaseNotesMethod, new Object[]{releaseNotes}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public LocalDate getTimestamp() {
      try {
         return (LocalDate)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTimestampMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   @Override
   public void setTimestamp(LocalDate timestamp) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setTimestampMethod, new Object[]{timestamp}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   /**
    * From here through $$_hibernate_removeDirtyFields the calls skip the dispatcher and run
    * DownloadModel's bodies on this object. The inherited body returns this, so this method
    * returns the proxy object itself.
    */
   public Object $$_hibernate_getEntityInstance() {
      return super.$$_hibernate_getEntityInstance();
   }

   /**
    * The entity entry, the previous and next links and the instance id live in fields inherited
    * from DownloadModel. Each proxy therefore keeps its own bookkeeping, separate from any object
    * the interceptor forwards to.
    */
   public EntityEntry $$_hibernate_getEntityEntry() {
      return super.$$_hibernate_getEntityEntry();
   }

   public void $$_hibernate_setEntityEntry(EntityEntry entry) {
      super.$$_hibernate_setEntityEntry(entry);
   }

   public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
      return super.$$_hibernate_getPreviousManagedEntity();
   }

   public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
      super.$$_hibernate_setPreviousManagedEntity(entity);
   }

   public ManagedEntity $$_hibernate_getNextManagedEntity() {
      return super.$$_hibernate_getNextManagedEntity();
   }

   public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
      super.$$_hibernate_setNextManagedEntity(entity);
   }

   public boolean $$_hibernate_useTracker() {
      // useTracker is a plain inherited flag, read and written here without involving the
      // interceptor.
      return super.$$_hibernate_useTracker();
   }

   public void $$_hibernate_setUseTracker(boolean useTracker) {
      super.$$_hibernate_setUseTracker(useTracker);
   }

   public int $$_hibernate_getInstanceId() {
      return super.$$_hibernate_getInstanceId();
   }

   public void $$_hibernate_setInstanceId(int instanceId) {
      super.$$_hibernate_setInstanceId(instanceId);
   }

   /**
    * Returns the entry that was held before the swap, as the inherited body does, while replacing
    * previous, next and instanceId in the same call.
    */
   public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next, int instanceId) {
      return super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
   }

   /**
    * This is the attribute interceptor used by the inherited read and write hooks. It is a
    * different object from the ProxyConfiguration.Interceptor field above, and the two are set
    * through different methods.
    */
   public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
      return super.$$_hibernate_getInterceptor();
   }

   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
      super.$$_hibernate_setInterceptor(interceptor);
   }

   /**
    * Dirty tracking runs on the proxy's inherited trackers. Names recorded here belong to the
    * proxy object, not to any object the interceptor forwards to.
    */
   public void $$_hibernate_trackChange(String attributeName) {
      super.$$_hibernate_trackChange(attributeName);
   }

   /**
    * The inherited body compares the inherited channels field with its snapshot. The result
    * therefore reflects the proxy's own channels field, which the forwarded hooks here do not
    * assign.
    */
   public String[] $$_hibernate_getDirtyAttributes() {
      return super.$$_hibernate_getDirtyAttributes();
   }

   public boolean $$_hibernate_hasDirtyAttributes() {
      return super.$$_hibernate_hasDirtyAttributes();
   }

   public void $$_hibernate_clearDirtyAttributes() {
      super.$$_hibernate_clearDirtyAttributes();
   }

   /**
    * Suspending affects only the tracker this proxy inherits.
    */
   public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
      super.$$_hibernate_suspendDirtyTracking(suspend);
   }

   public CollectionTracker $$_hibernate_getCollectionTracker() {
      return super.$$_hibernate_getCollectionTracker();
   }

   public boolean $$_hibernate_areCollectionFieldsDirty() {
      return super.$$_hibernate_areCollectionFieldsDirty();
   }

   public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
      super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
   }

   public void $$_hibernate_clearDirtyCollectionNames() {
      super.$$_hibernate_clearDirtyCollectionNames();
   }

   /**
    * The inherited body runs unchanged: a lazy-loading attribute interceptor set on this object
    * takes precedence over the argument.
    */
   public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
      super.$$_hibernate_removeDirtyFields(interceptor);
   }

   public Long $$_hibernate_read_id() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, readIdMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   /**
    * The inherited constructor that takes an id calls this hook; on a proxy that call arrives
    * before the interceptor field is set.
    */
   public void $$_hibernate_write_id(Long id) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeIdMethod, new Object[]{id}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public String $$_hibernate_read_path() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readPathMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public void $$_hibernate_write_path(String path) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writePathMethod, new Object[]{path}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public String $$_hibernate_read_downloadUrl() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readDownloadUrlMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public void $$_hibernate_write_downloadUrl(String downloadUrl) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeDownloadUrlMethod, new Object[]{downloadUrl}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public boolean $$_hibernate_read_isDownloaded() {
      try {
         return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, readIsDownloadedMethod, new Object[0], false, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   /**
    * setDownloaded and this hook both forward a boxed boolean, but under different Method keys, so
    * the interceptor can tell them apart.
    */
   public void $$_hibernate_write_isDownloaded(boolean isDownloaded) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeIsDownloadedMethod, new Object[]{isDownloaded}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public DownloadContext $$_hibernate_read_context() {
      try {
         return (DownloadContext)ProxyConfiguration.InterceptorDispatcher.intercept(this, readContextMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public void $$_hibernate_write_context(DownloadContext context) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeContextMethod, new Object[]{context}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public int $$_hibernate_read_major() {
      try {
         // Read hooks mirror the getters under separate Method keys, so the interceptor can tell
         // getMajor from $$_hibernate_read_major even though both yield major.
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, readMajorMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public void $$_hibernate_write_major(int major) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeMajorMethod, new Object[]{major}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public int $$_hibernate_read_minor() {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, readMinorMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public void $$_hibernate_write_minor(int minor) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeMinorMethod, new Object[]{minor}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public int $$_hibernate_read_fix() {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, readFixMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public void $$_hibernate_write_fix(int fix) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeFixMethod, new Object[]{fix}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public int $$_hibernate_read_bootloaderMajor() {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, readBootloaderMajorMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public void $$_hibernate_write_bootloaderMajor(int bootloaderMajor) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeBootloaderMajorMethod, new Object[]{bootloaderMajor}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public int $$_hibernate_read_bootloaderMinor() {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, readBootloaderMinorMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public void $$_hibernate_write_bootloaderMinor(int bootloaderMinor) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeBootloaderMinorMethod, new Object[]{bootloaderMinor}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public int $$_hibernate_read_prerelease() {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, readPrereleaseMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public void $$_hibernate_write_prerelease(int prerelease) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writePrereleaseMethod, new Object[]{prerelease}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public String $$_hibernate_read_sha256() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readSha256Method, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public void $$_hibernate_write_sha256(String sha256) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeSha256Method, new Object[]{sha256}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public String $$_hibernate_read_releaseNotes() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readReleaseNotesMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public void $$_hibernate_write_releaseNotes(String releaseNotes) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReleaseNotesMethod, new Object[]{releaseNotes}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public LocalDate $$_hibernate_read_timestamp() {
      try {
         return (LocalDate)ProxyConfiguration.InterceptorDispatcher.intercept(this, readTimestampMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public void $$_hibernate_write_timestamp(LocalDate timestamp) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeTimestampMethod, new Object[]{timestamp}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   /**
    * The raw Set return and parameter match the inherited hook's erased signature, which is why
    * writeChannelsMethod is looked up with Set.class.
    */
   public Set $$_hibernate_read_channels() {
      try {
         return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, readChannelsMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public void $$_hibernate_write_channels(Set channels) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeChannelsMethod, new Object[]{channels}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   /**
    * When a proxy is serialized, Java serialization calls writeReplace. The stream therefore
    * receives whatever object the interceptor returns here instead of the proxy's own fields.
    */
   public Object writeReplace() {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   /**
    * Even the lazy-initializer accessor is forwarded with a null stub. While no interceptor is
    * set, its result rests entirely on the dispatcher.
    */
   public LazyInitializer getHibernateLazyInitializer() {
      try {
         return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   /**
    * This is the only assignment to the interceptor field. Forwarded calls made before it see
    * null, and a later call replaces the interceptor for every subsequent forwarded call.
    */
   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      this.$$_hibernate_interceptor = interceptor;
   }

   /**
    * The no-arg constructor still runs DownloadModel's constructor. Its two bootloader writes are
    * virtual calls that land in the forwarded hooks above while the interceptor is null.
    */
   public DownloadModel$HibernateProxy() {
   }

   /**
    * Every field write in the superclass constructor goes through the overridden hooks with no
    * interceptor set. Whether the arguments reach the inherited fields therefore depends on what
    * the dispatcher does with a null interceptor.
    */
   public DownloadModel$HibernateProxy(Long id, String path, String downloadUrl, boolean isDownloaded, DownloadContext context, String sha256, String releaseNotes, LocalDate timestamp, Set<DownloadChannel> channels, int major, int minor, int fix, int prerelease, int bootloaderMajor, int bootloaderMinor) {
      super(id, path, downloadUrl, isDownloaded, context, sha256, releaseNotes, timestamp, channels, major, minor, fix, prerelease, bootloaderMajor, bootloaderMinor);
   }

   // Rethrows any throwable unchecked, so checked exceptions pass through undeclared
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is erased at run time, so it never throws. The RuntimeException return type
      // exists only so callers can write throw rethrow$(...) and satisfy flow analysis; the method
      // never returns normally.
      throw (T) thrown;
   }

   static {
      // Every Method is resolved once, when the class is initialized. If any lookup fails, the
      // exception escapes the static initializer and the class cannot be initialized. Renaming a
      // DownloadModel accessor or changing its parameter type therefore breaks loading of this
      // class.
      try {
         // getMethod matches exact parameter types, so primitive parameters are named with
         // Boolean.TYPE and Integer.TYPE. Asking for Boolean.class or Integer.class would not find
         // setDownloaded(boolean) or setMajor(int).
         setDownloadedMethod = DownloadModel.class.getMethod("setDownloaded", Boolean.TYPE);
         readIsDownloadedMethod = DownloadModel.class.getMethod("$$_hibernate_read_isDownloaded");
         getDownloadUrlMethod = DownloadModel.class.getMethod("getDownloadUrl");
         getMajorMethod = DownloadModel.class.getMethod("getMajor");
         // Methods declared on Object are taken from Object.class, so the key the interceptor sees
         // is Object's method, whatever a subclass overrides.
         hashCodeMethod = Object.class.getMethod("hashCode");
         setPrereleaseMethod = DownloadModel.class.getMethod("setPrerelease", Integer.TYPE);
         getSha256Method = DownloadModel.class.getMethod("getSha256");
         setMajorMethod = DownloadModel.class.getMethod("setMajor", Integer.TYPE);
         writeBootloaderMinorMethod = DownloadModel.class.getMethod("$$_hibernate_write_bootloaderMinor", Integer.TYPE);
         setPathMethod = DownloadModel.class.getMethod("setPath", String.class);
         readReleaseNotesMethod = DownloadModel.class.getMethod("$$_hibernate_read_releaseNotes");
         getTimestampMethod = DownloadModel.class.getMethod("getTimestamp");
         readIdMethod = DownloadModel.class.getMethod("$$_hibernate_read_id");
         // Set.class names the erased parameter type of setChannels; the DownloadChannel type
         // argument does not exist at run time.
         setChannelsMethod = DownloadModel.class.getMethod("setChannels", Set.class);
         readSha256Method = DownloadModel.class.getMethod("$$_hibernate_read_sha256");
         // writeReplace and getHibernateLazyInitializer come from the HibernateProxy interface,
         // because they are not DownloadModel methods.
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         writeMajorMethod = DownloadModel.class.getMethod("$$_hibernate_write_major", Integer.TYPE);
         getMinorMethod = DownloadModel.class.getMethod("getMinor");
         writeMinorMethod = DownloadModel.class.getMethod("$$_hibernate_write_minor", Integer.TYPE);
         readTimestampMethod = DownloadModel.class.getMethod("$$_hibernate_read_timestamp");
         readChannelsMethod = DownloadModel.class.getMethod("$$_hibernate_read_channels");
         setReleaseNotesMethod = DownloadModel.class.getMethod("setReleaseNotes", String.class);
         writeSha256Method = DownloadModel.class.getMethod("$$_hibernate_write_sha256", String.class);
         setFixMethod = DownloadModel.class.getMethod("setFix", Integer.TYPE);
         readMinorMethod = DownloadModel.class.getMethod("$$_hibernate_read_minor");
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         readMajorMethod = DownloadModel.class.getMethod("$$_hibernate_read_major");
         writeChannelsMethod = DownloadModel.class.getMethod("$$_hibernate_write_channels", Set.class);
         setContextMethod = DownloadModel.class.getMethod("setContext", DownloadContext.class);
         getIdMethod = DownloadModel.class.getMethod("getId");
         setBootloaderMajorMethod = DownloadModel.class.getMethod("setBootloaderMajor", Integer.TYPE);
         readFixMethod = DownloadModel.class.getMethod("$$_hibernate_read_fix");
         equalsMethod = Object.class.getMethod("equals", Object.class);
         setBootloaderMinorMethod = DownloadModel.class.getMethod("setBootloaderMinor", Integer.TYPE);
         getFixMethod = DownloadModel.class.getMethod("getFix");
         getBootloaderMajorMethod = DownloadModel.class.getMethod("getBootloaderMajor");
         setMinorMethod = DownloadModel.class.getMethod("setMinor", Integer.TYPE);
         getBootloaderMinorMethod = DownloadModel.class.getMethod("getBootloaderMinor");
         writeReleaseNotesMethod = DownloadModel.class.getMethod("$$_hibernate_write_releaseNotes", String.class);
         // The id hooks take a boxed Long, so the lookup uses Long.class rather than Long.TYPE.
         writeIdMethod = DownloadModel.class.getMethod("$$_hibernate_write_id", Long.class);
         getPrereleaseMethod = DownloadModel.class.getMethod("getPrerelease");
         readPathMethod = DownloadModel.class.getMethod("$$_hibernate_read_path");
         writeIsDownloadedMethod = DownloadModel.class.getMethod("$$_hibernate_write_isDownloaded", Boolean.TYPE);
         readDownloadUrlMethod = DownloadModel.class.getMethod("$$_hibernate_read_downloadUrl");
         getChannelsMethod = DownloadModel.class.getMethod("getChannels");
         readContextMethod = DownloadModel.class.getMethod("$$_hibernate_read_context");
         toStringMethod = Object.class.getMethod("toString");
         setTimestampMethod = DownloadModel.class.getMethod("setTimestamp", LocalDate.class);
         isDownloadedMethod = DownloadModel.class.getMethod("isDownloaded");
         setDownloadUrlMethod = DownloadModel.class.getMethod("setDownloadUrl", String.class);
         writePrereleaseMethod = DownloadModel.class.getMethod("$$_hibernate_write_prerelease", Integer.TYPE);
         getReleaseNotesMethod = DownloadModel.class.getMethod("getReleaseNotes");
         readBootloaderMinorMethod = DownloadModel.class.getMethod("$$_hibernate_read_bootloaderMinor");
         getPathMethod = DownloadModel.class.getMethod("getPath");
         setIdMethod = DownloadModel.class.getMethod("setId", Long.class);
         writeContextMethod = DownloadModel.class.getMethod("$$_hibernate_write_context", DownloadContext.class);
         writeTimestampMethod = DownloadModel.class.getMethod("$$_hibernate_write_timestamp", LocalDate.class);
         writePathMethod = DownloadModel.class.getMethod("$$_hibernate_write_path", String.class);
         // getMethod sees only public members, so the protected Object.clone needs
         // getDeclaredMethod on the class that declares it.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         writeDownloadUrlMethod = DownloadModel.class.getMethod("$$_hibernate_write_downloadUrl", String.class);
         readBootloaderMajorMethod = DownloadModel.class.getMethod("$$_hibernate_read_bootloaderMajor");
         readPrereleaseMethod = DownloadModel.class.getMethod("$$_hibernate_read_prerelease");
         writeFixMethod = DownloadModel.class.getMethod("$$_hibernate_write_fix", Integer.TYPE);
         setSha256Method = DownloadModel.class.getMethod("setSha256", String.class);
         writeBootloaderMajorMethod = DownloadModel.class.getMethod("$$_hibernate_write_bootloaderMajor", Integer.TYPE);
         getContextMethod = DownloadModel.class.getMethod("getContext");
      } catch (Throwable throwable) {
         // An exception thrown from a static initializer reaches callers wrapped in
         // ExceptionInInitializerError, and later uses of the class fail with
         // NoClassDefFoundError.
         throw rethrow$(throwable);
      }
   }
}
