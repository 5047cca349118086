/*
 * Subclasses the DownloadChannel entity so that calls on a DownloadChannel reference are handed to
 * a ProxyConfiguration.Interceptor instead of running on this object's own fields. Each forwarded
 * method puts its arguments in an Object array and passes them to InterceptorDispatcher.intercept,
 * together with this object, a Method resolved once in the static initializer, a default result
 * and the interceptor held in $$_hibernate_interceptor. The interceptor has to be attached through
 * $$_hibernate_set_interceptor after construction. The ManagedEntity, attribute-interceptor and
 * dirty-tracking methods are not forwarded and act on the fields this object inherits. Any
 * throwable from dispatch escapes unchanged through rethrow$.
 */
package com.revrobotics.revui.app.download.db;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class DownloadChannel$HibernateProxy extends DownloadChannel implements HibernateProxy, ProxyConfiguration {
	/**
	 * Attached only by $$_hibernate_set_interceptor and read by every forwarded method. Neither
	 * constructor sets it, so it starts out null. While it is null, the dispatcher hands back the
	 * stub value passed to it (null, false or 0) and does not run the call.
	 */
	private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
	/**
	 * Each cachedValue field holds the Method that one forwarded call reports to the interceptor,
	 * so the interceptor can tell which call it is handling. All of them are assigned once in the
	 * static initializer and are shared by every instance.
	 */
	private static final Method cachedValue$hibernate$hv0dh03;
	private static final Method cachedValue$hibernate$811ol03;
	private static final Method cachedValue$hibernate$o23rrk2;
	private static final Method cachedValue$hibernate$f88lh93;
	private static final Method cachedValue$hibernate$dhupdb3;
	private static final Method cachedValue$hibernate$a27bv71;
	private static final Method cachedValue$hibernate$8bejvg1;
	private static final Method cachedValue$hibernate$k69npe2;
	private static final Method cachedValue$hibernate$k6jkuh0;
	private static final Method cachedValue$hibernate$5j4bem0;
	private static final Method cachedValue$hibernate$kokke40;
	private static final Method cachedValue$hibernate$7m9oaq0;
	private static final Method cachedValue$hibernate$9pqdof1;
	private static final Method cachedValue$hibernate$i1ssed0;
	private static final Method cachedValue$hibernate$4cscpe1;
	private static final Method cachedValue$hibernate$tsfm0n1;
	private static final Method cachedValue$hibernate$3va1k72;
	private static final Method cachedValue$hibernate$gpia792;
	private static final Method cachedValue$hibernate$aopfln2;
	private static final Method cachedValue$hibernate$nrg3u72;
	private static final Method cachedValue$hibernate$9orhb43;
	private static final Method cachedValue$hibernate$d93ha12;

	/**
	 * Object.clone is protected, so its Method is found with getDeclaredMethod in the static
	 * initializer. The call goes to the interceptor rather than to super.clone().
	 */
	protected Object clone() throws CloneNotSupportedException {
		try {
			return ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$hibernate$7m9oaq0, new Object[0], (Object)null, this.$$_hibernate_interceptor);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public boolean equals(Object other) {
		try {
			// The stub false is the result when no interceptor is attached. The Boolean that comes
			// back is unboxed for the primitive return type.
			return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$hibernate$5j4bem0, new Object[]{other}, false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public int hashCode() {
		try {
			// equals, hashCode and toString are forwarded with Method objects looked up on Object,
			// so the interceptor sees them as Object's methods rather than as DownloadChannel's.
			return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$hibernate$9pqdof1, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public String toString() {
		try {
			return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$hibernate$4cscpe1, new Object[0], (Object)null, this.$$_hibernate_interceptor);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public Long getId() {
		try {
			// The getters and setters are forwarded with DownloadChannel's own Method objects, so
			// the interceptor receives the exact accessor being called.
			return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$hibernate$dhupdb3, new Object[0], (Object)null, this.$$_hibernate_interceptor);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void setId(Long id) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$hibernate$3va1k72, new Object[]{id}, (Object)null, this.$$_hibernate_interceptor);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public String getName() {
		try {
			return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$hibernate$811ol03, new Object[0], (Object)null, this.$$_hibernate_interceptor);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void setName(String name) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$hibernate$8bejvg1, new Object[]{name}, (Object)null, this.$$_hibernate_interceptor);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public String getCode() {
		try {
			return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$hibernate$aopfln2, new Object[0], (Object)null, this.$$_hibernate_interceptor);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void setCode(String code) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$hibernate$a27bv71, new Object[]{code}, (Object)null, this.$$_hibernate_interceptor);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public boolean isPublic() {
		try {
			return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$hibernate$nrg3u72, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void setPublic(boolean aPublic) {
		try {
			// The primitive is boxed with Boolean.valueOf because intercept takes an Object array.
			// The cached Method was looked up with Boolean.TYPE to match setPublic's primitive
			// parameter.
			ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$hibernate$9orhb43, new Object[]{Boolean.valueOf(aPublic)}, (Object)null, this.$$_hibernate_interceptor);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public Object $$_hibernate_getEntityInstance() {
		// Calls super directly instead of dispatching. The persistence-context bookkeeping for
		// this object therefore lives in the fields it inherits from DownloadChannel.
		return super.$$_hibernate_getEntityInstance();
	}

	public org.hibernate.engine.spi.EntityEntry $$_hibernate_getEntityEntry() {
		return super.$$_hibernate_getEntityEntry();
	}

	public void $$_hibernate_setEntityEntry(org.hibernate.engine.spi.EntityEntry entityEntry) {
		super.$$_hibernate_setEntityEntry(entityEntry);
	}

	public org.hibernate.engine.spi.ManagedEntity $$_hibernate_getPreviousManagedEntity() {
		return super.$$_hibernate_getPreviousManagedEntity();
	}

	public void $$_hibernate_setPreviousManagedEntity(org.hibernate.engine.spi.ManagedEntity previousManagedEntity) {
		super.$$_hibernate_setPreviousManagedEntity(previousManagedEntity);
	}

	public org.hibernate.engine.spi.ManagedEntity $$_hibernate_getNextManagedEntity() {
		return super.$$_hibernate_getNextManagedEntity();
	}

	public void $$_hibernate_setNextManagedEntity(org.hibernate.engine.spi.ManagedEntity nextManagedEntity) {
		super.$$_hibernate_setNextManagedEntity(nextManagedEntity);
	}

	public boolean $$_hibernate_useTracker() {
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

	public org.hibernate.engine.spi.EntityEntry $$_hibernate_setPersistenceInfo(org.hibernate.engine.spi.EntityEntry entityEntry, org.hibernate.engine.spi.ManagedEntity previousManagedEntity, org.hibernate.engine.spi.ManagedEntity nextManagedEntity, int instanceId) {
		return super.$$_hibernate_setPersistenceInfo(entityEntry, previousManagedEntity, nextManagedEntity, instanceId);
	}

	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		return super.$$_hibernate_getInterceptor();
	}

	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
		super.$$_hibernate_setInterceptor(interceptor);
	}

	public void $$_hibernate_trackChange(String attributeName) {
		// Dirty tracking is also kept on this object's inherited tracker rather than forwarded.
		super.$$_hibernate_trackChange(attributeName);
	}

	public String[] $$_hibernate_getDirtyAttributes() {
		return super.$$_hibernate_getDirtyAttributes();
	}

	public boolean $$_hibernate_hasDirtyAttributes() {
		return super.$$_hibernate_hasDirtyAttributes();
	}

	public void $$_hibernate_clearDirtyAttributes() {
		super.$$_hibernate_clearDirtyAttributes();
	}

	public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
		super.$$_hibernate_suspendDirtyTracking(suspend);
	}

	public CollectionTracker $$_hibernate_getCollectionTracker() {
		// Resolves to DownloadChannel's version, which returns the shared no-op collection
		// tracker.
		return super.$$_hibernate_getCollectionTracker();
	}

	public Long $$_hibernate_read_id() {
		try {
			// The field accessors are forwarded just like the public getters and setters. Code
			// that calls them directly still reaches the interceptor instead of this object's own
			// fields.
			return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$hibernate$k69npe2, new Object[0], (Object)null, this.$$_hibernate_interceptor);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void $$_hibernate_write_id(Long id) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$hibernate$d93ha12, new Object[]{id}, (Object)null, this.$$_hibernate_interceptor);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public String $$_hibernate_read_name() {
		try {
			return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$hibernate$f88lh93, new Object[0], (Object)null, this.$$_hibernate_interceptor);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void $$_hibernate_write_name(String name) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$hibernate$i1ssed0, new Object[]{name}, (Object)null, this.$$_hibernate_interceptor);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public String $$_hibernate_read_code() {
		try {
			return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$hibernate$hv0dh03, new Object[0], (Object)null, this.$$_hibernate_interceptor);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void $$_hibernate_write_code(String code) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$hibernate$kokke40, new Object[]{code}, (Object)null, this.$$_hibernate_interceptor);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public boolean $$_hibernate_read_isPublic() {
		try {
			// Like isPublic, this passes false as the stub value so that unboxing has a Boolean to
			// work on when no interceptor is attached.
			return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$hibernate$k6jkuh0, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void $$_hibernate_write_isPublic(boolean isPublic) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$hibernate$tsfm0n1, new Object[]{Boolean.valueOf(isPublic)}, (Object)null, this.$$_hibernate_interceptor);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public Object writeReplace() {
		try {
			// Java serialization calls writeReplace when it is present. Forwarding it lets the
			// interceptor decide what gets written in place of this object.
			return ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$hibernate$gpia792, new Object[0], (Object)null, this.$$_hibernate_interceptor);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public LazyInitializer getHibernateLazyInitializer() {
		try {
			// Uses HibernateProxy's Method, so the interceptor decides which LazyInitializer this
			// object reports.
			return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$hibernate$o23rrk2, new Object[0], (Object)null, this.$$_hibernate_interceptor);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
		// A plain assignment with no null check. Passing null puts the object back into returning
		// stub values.
		this.$$_hibernate_interceptor = interceptor;
	}

	public DownloadChannel$HibernateProxy(Long id, String name, String code, boolean isPublic) {
		// Passes the values to DownloadChannel's constructor. The interceptor field stays unset
		// here as well.
		super(id, name, code, isPublic);
	}

	/**
	 * Leaves every field at its default. The interceptor is attached afterwards through
	 * $$_hibernate_set_interceptor.
	 */
	public DownloadChannel$HibernateProxy() {
	}

	// Rethrows any throwable unchanged without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The unchecked cast lets a checked exception leave methods that do not declare it. The
		// RuntimeException return type lets callers write throw rethrow$(...), so the compiler
		// treats that branch as ending.
		throw (T) thrown;
	}

	static {
		// Resolves every Method once, when the class is initialized. A failed lookup is rethrown,
		// so initialization of the class fails instead of leaving a null Method to be passed to
		// dispatch later.
		try {
			Class objectClass = Object.class;
			cachedValue$hibernate$hv0dh03 = DownloadChannel.class.getMethod("$$_hibernate_read_code", new Class[0]);
			cachedValue$hibernate$811ol03 = DownloadChannel.class.getMethod("getName", new Class[0]);
			// getHibernateLazyInitializer and writeReplace are looked up on the HibernateProxy
			// interface, not on DownloadChannel.
			cachedValue$hibernate$o23rrk2 = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
			cachedValue$hibernate$f88lh93 = DownloadChannel.class.getMethod("$$_hibernate_read_name", new Class[0]);
			cachedValue$hibernate$dhupdb3 = DownloadChannel.class.getMethod("getId", new Class[0]);
			cachedValue$hibernate$a27bv71 = DownloadChannel.class.getMethod("setCode", new Class[]{String.class});
			cachedValue$hibernate$8bejvg1 = DownloadChannel.class.getMethod("setName", new Class[]{String.class});
			cachedValue$hibernate$k69npe2 = DownloadChannel.class.getMethod("$$_hibernate_read_id", new Class[0]);
			cachedValue$hibernate$k6jkuh0 = DownloadChannel.class.getMethod("$$_hibernate_read_isPublic", new Class[0]);
			cachedValue$hibernate$5j4bem0 = objectClass.getMethod("equals", new Class[]{objectClass});
			cachedValue$hibernate$kokke40 = DownloadChannel.class.getMethod("$$_hibernate_write_code", new Class[]{String.class});
			cachedValue$hibernate$7m9oaq0 = objectClass.getDeclaredMethod("clone", new Class[0]);
			cachedValue$hibernate$9pqdof1 = objectClass.getMethod("hashCode", new Class[0]);
			cachedValue$hibernate$i1ssed0 = DownloadChannel.class.getMethod("$$_hibernate_write_name", new Class[]{String.class});
			cachedValue$hibernate$4cscpe1 = objectClass.getMethod("toString", new Class[0]);
			// getMethod matches parameter types exactly, so the primitive boolean class
			// Boolean.TYPE is needed here. setId and $$_hibernate_write_id use Long.class instead
			// because their parameter is the boxed Long.
			cachedValue$hibernate$tsfm0n1 = DownloadChannel.class.getMethod("$$_hibernate_write_isPublic", new Class[]{Boolean.TYPE});
			cachedValue$hibernate$3va1k72 = DownloadChannel.class.getMethod("setId", new Class[]{Long.class});
			cachedValue$hibernate$gpia792 = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
			cachedValue$hibernate$aopfln2 = DownloadChannel.class.getMethod("getCode", new Class[0]);
			cachedValue$hibernate$nrg3u72 = DownloadChannel.class.getMethod("isPublic", new Class[0]);
			cachedValue$hibernate$9orhb43 = DownloadChannel.class.getMethod("setPublic", new Class[]{Boolean.TYPE});
			cachedValue$hibernate$d93ha12 = DownloadChannel.class.getMethod("$$_hibernate_write_id", new Class[]{Long.class});
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
}
