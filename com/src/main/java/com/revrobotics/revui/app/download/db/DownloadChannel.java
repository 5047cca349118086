/*
 * A JPA entity with a database-generated Long id, two String columns and a boolean, which also
 * carries the per-object state Hibernate needs to manage and dirty-check it in place. The
 * constructor, getters and setters all go through the $$_hibernate_read_ and $$_hibernate_write_
 * methods. Those methods hand the value to a PersistentAttributeInterceptor when one is set and
 * otherwise use the field directly. The writes for name, code and isPublic record the changed
 * attribute names in a dirty tracker that is created lazily and can be read, cleared or suspended.
 * The ManagedEntity fields hold the entry and neighbour references that the persistence context
 * sets through $$_hibernate_setPersistenceInfo.
 */
package com.revrobotics.revui.app.download.db;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Transient;

import org.hibernate.bytecode.enhance.internal.bytebuddy.InlineDirtyCheckerEqualsHelper;
import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.EnhancementInfo;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.engine.spi.SelfDirtinessTracker;
import org.hibernate.internal.util.collections.ArrayHelper;

@Entity
@EnhancementInfo(version = "7.3.4.Final",
		includesAssociationManagement = false,
		includesDirtyChecking = true)
public class DownloadChannel implements org.hibernate.engine.spi.ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker {
    /**
     * With IDENTITY generation the database assigns the id on insert, so id is expected to be null
     * on a new instance.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    Long id;
    String name;
    String code;
    boolean isPublic;

    /**
     * Every value goes through the write methods, so construction already records dirty
     * attributes. For example, new DownloadChannel(null, "A", "a", false) marks name and code
     * dirty because each differs from its initial null, but not isPublic, because false equals the
     * initial false. id is never tracked.
     */
    public DownloadChannel(Long id, String name, String code, boolean isPublic) {
        this.$$_hibernate_write_id(id);
        this.$$_hibernate_write_name(name);
        this.$$_hibernate_write_code(code);
        this.$$_hibernate_write_isPublic(isPublic);
    }

    public DownloadChannel() {
    }
    
    public Long getId() {
    	return $$_hibernate_read_id();
	}

    public void setId(Long id) {
    	$$_hibernate_write_id(id);
	}

    public String getName() {
		return $$_hibernate_read_name();
	}

	public void setName(String name) {
        $$_hibernate_write_name(name);
	}

    public String getCode() {
		return $$_hibernate_read_code();
	}

	public void setCode(String code) {
        $$_hibernate_write_code(code);
	}

    public boolean isPublic() {
		return $$_hibernate_read_isPublic();
	}

	public void setPublic(boolean aPublic) {
        $$_hibernate_write_isPublic(aPublic);
    }

	@Transient
	private transient org.hibernate.engine.spi.EntityEntry $$_hibernate_entityEntryHolder;
	@Transient
	private transient org.hibernate.engine.spi.ManagedEntity $$_hibernate_previousManagedEntity;
	@Transient
	private transient org.hibernate.engine.spi.ManagedEntity $$_hibernate_nextManagedEntity;
	@Transient
	private transient boolean $$_hibernate_useTracker;
	@Transient
	private transient int $$_hibernate_instanceId;

	@Override
	public Object $$_hibernate_getEntityInstance() {
		return this;
	}

	@Override
	public org.hibernate.engine.spi.EntityEntry $$_hibernate_getEntityEntry() {
		return $$_hibernate_entityEntryHolder;
	}

	@Override
	public void $$_hibernate_setEntityEntry(org.hibernate.engine.spi.EntityEntry entityEntry) {
		this.$$_hibernate_entityEntryHolder = entityEntry;
	}

	@Override
	public org.hibernate.engine.spi.ManagedEntity $$_hibernate_getPreviousManagedEntity() {
		return $$_hibernate_previousManagedEntity;
	}

	@Override
	public void $$_hibernate_setPreviousManagedEntity(org.hibernate.engine.spi.ManagedEntity previousManagedEntity) {
		this.$$_hibernate_previousManagedEntity = previousManagedEntity;
	}

	@Override
	public org.hibernate.engine.spi.ManagedEntity $$_hibernate_getNextManagedEntity() {
		return $$_hibernate_nextManagedEntity;
	}

	@Override
	public void $$_hibernate_setNextManagedEntity(org.hibernate.engine.spi.ManagedEntity nextManagedEntity) {
		this.$$_hibernate_nextManagedEntity = nextManagedEntity;
	}

	@Override
	public boolean $$_hibernate_useTracker() {
		return $$_hibernate_useTracker;
	}

	@Override
	public void $$_hibernate_setUseTracker(boolean useTracker) {
		this.$$_hibernate_useTracker = useTracker;
	}

	@Override
	public int $$_hibernate_getInstanceId() {
		return $$_hibernate_instanceId;
	}

	@Override
	public void $$_hibernate_setInstanceId(int instanceId) {
		this.$$_hibernate_instanceId = instanceId;
	}

	@Override
	public org.hibernate.engine.spi.EntityEntry $$_hibernate_setPersistenceInfo(
					org.hibernate.engine.spi.EntityEntry entityEntry,
					org.hibernate.engine.spi.ManagedEntity previousManagedEntity,
					org.hibernate.engine.spi.ManagedEntity nextManagedEntity,
					int instanceId) {
		// Keeps the old entry before all four fields are overwritten, so the caller gets back the
		// entry this object had before the call.
		org.hibernate.engine.spi.EntityEntry oldEntityEntry = this.$$_hibernate_entityEntryHolder;
		this.$$_hibernate_entityEntryHolder = entityEntry;
		this.$$_hibernate_previousManagedEntity = previousManagedEntity;
		this.$$_hibernate_nextManagedEntity = nextManagedEntity;
		this.$$_hibernate_instanceId = instanceId;
		return oldEntityEntry;
	}

	@Transient
	private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

	@Override
	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		return this.$$_hibernate_attributeInterceptor;
	}

	@Override
	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
		this.$$_hibernate_attributeInterceptor = interceptor;
	}

	@Transient
	private transient DirtyTracker $$_hibernate_tracker;

	@Override
	public void $$_hibernate_trackChange(String paramString) {
		// The tracker is created on the first change, so an entity that was never changed carries
		// none. The two read methods below treat a null tracker as having no dirty attributes.
		if ($$_hibernate_tracker == null) {
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.add(paramString);
	}

	@Override
	public String[] $$_hibernate_getDirtyAttributes() {
		return $$_hibernate_tracker == null ? ArrayHelper.EMPTY_STRING_ARRAY : $$_hibernate_tracker.get();
	}

	@Override
	public boolean $$_hibernate_hasDirtyAttributes() {
		return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
	}

	@Override
	public void $$_hibernate_clearDirtyAttributes() {
		if ($$_hibernate_tracker != null) {
			$$_hibernate_tracker.clear();
		}
	}

	@Override
	public void $$_hibernate_suspendDirtyTracking(boolean paramBoolean) {
		// Creates the tracker here as well, so the suspension flag has somewhere to live even
		// before any change has been tracked.
		if ($$_hibernate_tracker == null) {
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.suspend(paramBoolean);
	}

	@Override
	public CollectionTracker $$_hibernate_getCollectionTracker() {
		// There are no collection attributes, so the shared no-op tracker is returned.
		return NoopCollectionTracker.INSTANCE;
	}

	public Long $$_hibernate_read_id() {
		// When an interceptor is set, its result replaces the field before being returned, so
		// later reads without an interceptor see that value.
		if ( $$_hibernate_getInterceptor() != null ) {
			this.id = (Long) $$_hibernate_getInterceptor().readObject(this, "id", this.id);
		}
		return this.id;
	}

	public void $$_hibernate_write_id(Long paramId) {
		// Writes to id skip dirty tracking, unlike the other three attributes. The value stored is
		// the interceptor's return value, not paramId.
		if ( $$_hibernate_getInterceptor() != null ) {
			this.id = (Long) $$_hibernate_getInterceptor().writeObject(this, "id", this.id, paramId);
			return;
		}
		else {
			this.id = paramId;
			return;
		}
	}

	public String $$_hibernate_read_name() {
		if ( $$_hibernate_getInterceptor() != null ) {
			this.name = (java.lang.String) $$_hibernate_getInterceptor().readObject(this, "name", this.name);
		}
		return this.name;
	}

	public void $$_hibernate_write_name(String paramName) {
		// A change is tracked only when InlineDirtyCheckerEqualsHelper finds the new value
		// different from the current one. Setting the same name a second time adds no dirty mark
		// on that second call.
		if ( !InlineDirtyCheckerEqualsHelper.areEquals(this, "name", paramName, this.name) ) {
			$$_hibernate_trackChange("name");
		}
		if ( $$_hibernate_getInterceptor() != null ) {
			this.name = (java.lang.String) $$_hibernate_getInterceptor().writeObject(this, "name", this.name, paramName);
			return;
		}
		else {
			this.name = paramName;
			return;
		}
	}

	public String $$_hibernate_read_code() {
		if ( $$_hibernate_getInterceptor() != null ) {
			this.code = (java.lang.String) $$_hibernate_getInterceptor().readObject(this, "code", this.code);
		}
		return this.code;
	}

	public void $$_hibernate_write_code(String paramCode) {
		if ( !InlineDirtyCheckerEqualsHelper.areEquals(this, "code", paramCode, this.code) ) {
			$$_hibernate_trackChange("code");
		}
		if ( $$_hibernate_getInterceptor() != null ) {
			this.code = (java.lang.String) $$_hibernate_getInterceptor().writeObject(this, "code", this.code, paramCode);
			return;
		}
		else {
			this.code = paramCode;
			return;
		}
	}

	public boolean $$_hibernate_read_isPublic() {
		if ( $$_hibernate_getInterceptor() != null ) {
			this.isPublic = $$_hibernate_getInterceptor().readBoolean(this, "isPublic", this.isPublic);
		}
		return this.isPublic;
	}

	public void $$_hibernate_write_isPublic(boolean paramIsPublic) {
		// Uses the same change check as name and code. Writing true over false marks isPublic
		// dirty, while writing false over false does not.
		if ( !InlineDirtyCheckerEqualsHelper.areEquals(this, "isPublic", paramIsPublic, this.isPublic) ) {
			$$_hibernate_trackChange("isPublic");
		}
		if ( $$_hibernate_getInterceptor() != null ) {
			// writeBoolean returns the primitive to store directly, so no cast is needed as there
			// is for the object attributes.
			this.isPublic = $$_hibernate_getInterceptor().writeBoolean(this, "isPublic", this.isPublic, paramIsPublic);
			return;
		}
		else {
			this.isPublic = paramIsPublic;
			return;
		}
	}
}
