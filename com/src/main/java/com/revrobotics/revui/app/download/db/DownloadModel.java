package com.revrobotics.revui.app.download.db;

import com.revrobotics.revui.app.download.BootloaderVersion;
import com.revrobotics.revui.app.download.DownloadContext;
import com.revrobotics.revui.app.download.DownloadFile;
import com.revrobotics.revui.app.download.Version;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.Transient;

import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Set;

import org.hibernate.bytecode.enhance.internal.bytebuddy.InlineDirtyCheckerEqualsHelper;
import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.EnhancementInfo;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.collection.spi.PersistentCollection;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ExtendedSelfDirtinessTracker;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.internal.util.collections.ArrayHelper;

/**
 * EnhancementInfo declares that dirty checking is built into this class while association
 * management is not, so nothing here keeps the DownloadChannel side of channels in step.
 */
@Entity
@EnhancementInfo(includesAssociationManagement = false, includesDirtyChecking = true, version = "7.3.4.Final")
public class DownloadModel implements ManagedEntity, PersistentAttributeInterceptable, ExtendedSelfDirtinessTracker {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    Long id;

    /**
     * These fields are package-private. Any assignment that skips the hooks also skips the
     * interceptor and dirty tracking.
     */
    String path;
    String downloadUrl;
    boolean isDownloaded;

    /**
     * The enum is stored by constant name, not by ordinal. Reordering DownloadContext constants
     * keeps stored rows readable, while renaming one does not.
     */
    @Enumerated(EnumType.STRING)
    @Column(columnDefinition = "varchar(255)")
    DownloadContext context;

    int major;
    int minor;
    int fix;
    /**
     * A value of -1 in either bootloader field marks a file without a bootloader. Both
     * constructors start these fields at 0.
     */
    int bootloaderMajor;
    int bootloaderMinor;
    int prerelease;

    String sha256;
    String releaseNotes;

    LocalDate timestamp;

    /**
     * The set is fetched lazily through a join table whose join column is download_channel_id.
     * Writes to it are not recorded by trackChange; changes are found by the size comparison in
     * $$_hibernate_areCollectionFieldsDirty.
     */
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(joinColumns = @JoinColumn(name = "download_channel_id"))
    Set<DownloadChannel> channels;

    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;
    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;
    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;
    @Transient
    private transient boolean $$_hibernate_useTracker;
    @Transient
    private transient int $$_hibernate_instanceId;
    /**
     * When this is non-null, every read and write hook defers to it, and its return value is
     * stored back into the field.
     */
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
    /**
     * Created on first need by trackChange, suspendDirtyTracking or getDirtyAttributes. While it
     * is null, no field has been recorded as changed.
     */
    @Transient
    private transient DirtyTracker $$_hibernate_tracker;
    /**
     * Stays null until $$_hibernate_clearDirtyCollectionNames creates it, and while it is null
     * channels is never reported as dirty.
     */
    @Transient
    private transient CollectionTracker $$_hibernate_collectionTracker;

    /**
     * No interceptor is set yet and both fields already hold 0, so these writes find equal values,
     * record nothing and leave both bootloader fields at 0.
     */
    @SuppressWarnings("unused")
    public DownloadModel(){
        $$_hibernate_write_bootloaderMajor(0);
        $$_hibernate_write_bootloaderMinor(0);
    }
    public DownloadModel(
            Long id,
            String path,
            String downloadUrl,
            boolean isDownloaded,
            DownloadContext context,
            String sha256,
            String releaseNotes,
            LocalDate timestamp,
            Set<DownloadChannel> channels,
            int major,
            int minor,
            int fix,
            int prerelease,
            int bootloaderMajor,
            int bootloaderMinor
    ) {
        // Writing 0 first and then the argument means only a non-zero bootloader value is recorded
        // as dirty. For example, a bootloaderMajor of -1 makes the first write a no-op and the
        // second record bootloaderMajor.
        $$_hibernate_write_bootloaderMajor(0);
        $$_hibernate_write_bootloaderMinor(0);
        // The id write records no dirty attribute, and a null id is stored as given.
        $$_hibernate_write_id(id);
        $$_hibernate_write_path(path);
        $$_hibernate_write_downloadUrl(downloadUrl);
        $$_hibernate_write_isDownloaded(isDownloaded);
        $$_hibernate_write_context(context);
        $$_hibernate_write_major(major);
        $$_hibernate_write_minor(minor);
        $$_hibernate_write_fix(fix);
        $$_hibernate_write_prerelease(prerelease);
        $$_hibernate_write_bootloaderMajor(bootloaderMajor);
        $$_hibernate_write_bootloaderMinor(bootloaderMinor);
        $$_hibernate_write_sha256(sha256);
        $$_hibernate_write_releaseNotes(releaseNotes);
        $$_hibernate_write_timestamp(timestamp);
        // With no interceptor, the caller's set is stored by reference, so later changes the
        // caller makes to that set show up in this model.
        $$_hibernate_write_channels(channels);
    }

    /**
     * Each accessor delegates to its hook rather than to the field, so an interceptor sees every
     * access. Returning the field directly would bypass it.
     */
    public Long getId() {
        return $$_hibernate_read_id();
    }

    public void setId(Long id) {
        $$_hibernate_write_id(id);
    }

    public String getPath() {
        return $$_hibernate_read_path();
    }

    public void setPath(String path) {
        $$_hibernate_write_path(path);
    }

    public String getDownloadUrl() {
        return $$_hibernate_read_downloadUrl();
    }

    public void setDownloadUrl(String downloadUrl) {
        $$_hibernate_write_downloadUrl(downloadUrl);
    }

    public boolean isDownloaded() {
        return $$_hibernate_read_isDownloaded();
    }

    /**
     * The setter is named setDownloaded, but the attribute it writes, and the name the dirty
     * tracker records, is isDownloaded.
     */
    public void setDownloaded(boolean downloaded) {
        $$_hibernate_write_isDownloaded(downloaded);
    }

    public DownloadContext getContext() {
        return $$_hibernate_read_context();
    }

    public void setContext(DownloadContext context) {
        $$_hibernate_write_context(context);
    }

    public Set<DownloadChannel> getChannels() {
        return $$_hibernate_read_channels();
    }

    public void setChannels(Set<DownloadChannel> channels) {
        $$_hibernate_write_channels(channels);
    }

    public int getMajor() {
        return $$_hibernate_read_major();
    }

    public void setMajor(int major) {
        $$_hibernate_write_major(major);
    }

    public int getMinor() {
        return $$_hibernate_read_minor();
    }

    public void setMinor(int minor) {
        $$_hibernate_write_minor(minor);
    }

    public int getFix() {
        return $$_hibernate_read_fix();
    }

    public void setFix(int fix) {
        $$_hibernate_write_fix(fix);
    }

    public int getPrerelease() {
        return $$_hibernate_read_prerelease();
    }

    public void setPrerelease(int prerelease) {
        $$_hibernate_write_prerelease(prerelease);
    }

    public int getBootloaderMajor() {
        return $$_hibernate_read_bootloaderMajor();
    }

    public void setBootloaderMajor(int bootloaderMajor) {
        $$_hibernate_write_bootloaderMajor(bootloaderMajor);
    }

    public int getBootloaderMinor() {
        return $$_hibernate_read_bootloaderMinor();
    }

    public void setBootloaderMinor(int bootloaderMinor) {
        $$_hibernate_write_bootloaderMinor(bootloaderMinor);
    }

    public String getSha256() {
        return $$_hibernate_read_sha256();
    }

    public void setSha256(String sha256) {
        $$_hibernate_write_sha256(sha256);
    }

    public String getReleaseNotes() {
        return $$_hibernate_read_releaseNotes();
    }

    public void setReleaseNotes(String releaseNotes) {
        $$_hibernate_write_releaseNotes(releaseNotes);
    }

    public LocalDate getTimestamp() {
        return $$_hibernate_read_timestamp();
    }

    public void setTimestamp(LocalDate timestamp) {
        $$_hibernate_write_timestamp(timestamp);
    }

    /**
     * Reads through the hooks, not the getters. On a DownloadModel$HibernateProxy, every value
     * therefore comes from that proxy's forwarded hooks.
     */
    @SuppressWarnings("unchecked")
    public static DownloadFile toDownloadFile(DownloadModel model) {
        // -1 in bootloaderMajor or bootloaderMinor means there is no bootloader for the firmware
        boolean hasBootloader = model.$$_hibernate_read_bootloaderMajor() != -1
                && model.$$_hibernate_read_bootloaderMinor() != -1;

        // id, path and channels must be non-null, since intValue, Path.of and stream would throw
        // NullPointerException otherwise. intValue keeps only the low 32 bits, so an id of
        // 4294967297 becomes 1.
        return new DownloadFile(
                model.$$_hibernate_read_id().intValue(),
                new Version(model.$$_hibernate_read_major(), model.$$_hibernate_read_minor(),
                        model.$$_hibernate_read_fix(), model.$$_hibernate_read_prerelease()),
                hasBootloader ?
                    new BootloaderVersion(model.$$_hibernate_read_bootloaderMajor(),
                            model.$$_hibernate_read_bootloaderMinor()) : null,
                model.$$_hibernate_read_context(),
                Path.of(model.$$_hibernate_read_path()),
                ((Set<DownloadChannel>) model.$$_hibernate_read_channels()).stream()
                        .map(DownloadChannel::getName).toList(),
                model.$$_hibernate_read_isDownloaded(),
                model.$$_hibernate_read_timestamp()
        );
    }

    // Hibernate bytecode-enhancement support: entity bookkeeping, dirty tracking and intercepted field access

    @Override
    public Object $$_hibernate_getEntityInstance() {
        // The entity instance is the object itself, so on a proxy subclass this returns the proxy.
        return this;
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return $$_hibernate_entityEntryHolder;
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        $$_hibernate_entityEntryHolder = entry;
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return $$_hibernate_previousManagedEntity;
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
        $$_hibernate_previousManagedEntity = entity;
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
        $$_hibernate_nextManagedEntity = entity;
    }

    @Override
    public boolean $$_hibernate_useTracker() {
        return $$_hibernate_useTracker;
    }

    @Override
    public void $$_hibernate_setUseTracker(boolean useTracker) {
        $$_hibernate_useTracker = useTracker;
    }

    @Override
    public int $$_hibernate_getInstanceId() {
        return $$_hibernate_instanceId;
    }

    @Override
    public void $$_hibernate_setInstanceId(int instanceId) {
        $$_hibernate_instanceId = instanceId;
    }

    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next,
            int instanceId) {
        // The previous entry is saved before being overwritten, so the caller gets back whatever
        // entry was attached, or null if none was.
        EntityEntry oldEntry = $$_hibernate_entityEntryHolder;
        $$_hibernate_entityEntryHolder = entry;
        $$_hibernate_previousManagedEntity = previous;
        $$_hibernate_nextManagedEntity = next;
        $$_hibernate_instanceId = instanceId;
        return oldEntry;
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        $$_hibernate_attributeInterceptor = interceptor;
    }

    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(attributeName);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        String[] dirtyAttributes;
        // Without a collection tracker, only recorded field names are reported, or the shared
        // empty array if none exist. With one, channels is first added to the field tracker when
        // its size differs from the snapshot.
        if ($$_hibernate_collectionTracker == null) {
            dirtyAttributes = $$_hibernate_tracker == null ? ArrayHelper.EMPTY_STRING_ARRAY : $$_hibernate_tracker.get();
        } else {
            // The field tracker is created even when no field changed, so the channels check has
            // somewhere to record its name.
            if ($$_hibernate_tracker == null) {
                $$_hibernate_tracker = new SimpleFieldTracker();
            }
            $$_hibernate_getCollectionFieldDirtyNames($$_hibernate_tracker);
            dirtyAttributes = $$_hibernate_tracker.get();
        }
        return dirtyAttributes;
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        // Recorded field names decide first; otherwise channels decides. For example, a snapshot
        // of 3 with 4 channels now gives true.
        return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty()
                || $$_hibernate_areCollectionFieldsDirty();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
        // Field names are cleared in place, while channels is cleared by taking a fresh size
        // snapshot rather than by removing a name.
        $$_hibernate_clearDirtyCollectionNames();
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        // Creating the tracker here means the suspend flag is kept even before any change has been
        // recorded.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return $$_hibernate_collectionTracker;
    }

    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        boolean dirty = false;
        if (!dirty && $$_hibernate_collectionTracker != null) {
            // The snapshot comes from removeDirtyFields, which stores -1 for a null or
            // uninitialized set. A null set is dirty unless the snapshot is -1, and a loaded set
            // is dirty when its size differs, e.g. snapshot 2 against size 3.
            int size = $$_hibernate_collectionTracker.getSize("channels");
            if (channels == null && size != -1) {
                dirty = true;
            } else if (channels != null && (!(channels instanceof PersistentCollection)
                    || ((PersistentCollection) channels).wasInitialized()) && size != channels.size()) {
                dirty = true;
            }
        }
        return dirty;
    }

    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        // Applies the same rules as $$_hibernate_areCollectionFieldsDirty, but records the name
        // channels in the given tracker instead of returning a result.
        if ($$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("channels");
            if (channels == null && size != -1) {
                tracker.add("channels");
            } else if (channels != null && (!(channels instanceof PersistentCollection)
                    || ((PersistentCollection) channels).wasInitialized()) && size != channels.size()) {
                tracker.add("channels");
            }
        }
    }

    @Override
    public void $$_hibernate_clearDirtyCollectionNames() {
        if ($$_hibernate_collectionTracker == null) {
            // Creates the collection tracker on first use, then passes null. Whether a snapshot is
            // taken then rests on the attribute interceptor; without a lazy-loading one, a
            // snapshot is always taken.
            $$_hibernate_collectionTracker = new SimpleCollectionTracker();
        }
        $$_hibernate_removeDirtyFields(null);
    }

    @Override
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        // A lazy-loading attribute interceptor set on the entity takes precedence over the
        // argument.
        if ($$_hibernate_attributeInterceptor instanceof LazyAttributeLoadingInterceptor) {
            interceptor = (LazyAttributeLoadingInterceptor) $$_hibernate_attributeInterceptor;
        }
        // If channels is not yet loaded, no snapshot is taken and any earlier one stays. Otherwise
        // the current size is stored, e.g. 5, or -1 for a null or uninitialized set.
        if (interceptor == null || interceptor.isAttributeLoaded("channels")) {
            if (channels != null && (!(channels instanceof PersistentCollection)
                    || ((PersistentCollection) channels).wasInitialized())) {
                // Requires the collection tracker to exist, which
                // $$_hibernate_clearDirtyCollectionNames guarantees before it calls here.
                $$_hibernate_collectionTracker.add("channels", channels.size());
            } else {
                $$_hibernate_collectionTracker.add("channels", -1);
            }
        }
    }

    public Long $$_hibernate_read_id() {
        if ($$_hibernate_getInterceptor() != null) {
            // The interceptor's return value replaces the field before it is returned, so a value
            // it supplies stays cached on the entity. Without an interceptor the field is returned
            // as is.
            id = (Long) $$_hibernate_getInterceptor().readObject(this, "id", id);
        }
        return id;
    }

    /**
     * Unlike the other scalar fields, id writes never call trackChange.
     */
    public void $$_hibernate_write_id(Long id) {
        if ($$_hibernate_getInterceptor() != null) {
            this.id = (Long) $$_hibernate_getInterceptor().writeObject(this, "id", this.id, id);
            return;
        }
        this.id = id;
    }

    public String $$_hibernate_read_path() {
        if ($$_hibernate_getInterceptor() != null) {
            path = (String) $$_hibernate_getInterceptor().readObject(this, "path", path);
        }
        return path;
    }

    public void $$_hibernate_write_path(String path) {
        // The change is recorded before the interceptor sees the write, even if the interceptor
        // then stores something else. For example, setPath("b") on a path of "a" records path.
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "path", path, this.path)) {
            $$_hibernate_trackChange("path");
        }
        if ($$_hibernate_getInterceptor() != null) {
            // The stored path is the interceptor's return value, not the argument.
            this.path = (String) $$_hibernate_getInterceptor().writeObject(this, "path", this.path, path);
            return;
        }
        this.path = path;
    }

    public String $$_hibernate_read_downloadUrl() {
        if ($$_hibernate_getInterceptor() != null) {
            downloadUrl = (String) $$_hibernate_getInterceptor().readObject(this, "downloadUrl", downloadUrl);
        }
        return downloadUrl;
    }

    public void $$_hibernate_write_downloadUrl(String downloadUrl) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "downloadUrl", downloadUrl, this.downloadUrl)) {
            $$_hibernate_trackChange("downloadUrl");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.downloadUrl = (String) $$_hibernate_getInterceptor()
                    .writeObject(this, "downloadUrl", this.downloadUrl, downloadUrl);
            return;
        }
        this.downloadUrl = downloadUrl;
    }

    public boolean $$_hibernate_read_isDownloaded() {
        if ($$_hibernate_getInterceptor() != null) {
            // Booleans and ints go through readBoolean, readInt and the matching write methods, so
            // no boxing is needed on these paths.
            isDownloaded = $$_hibernate_getInterceptor().readBoolean(this, "isDownloaded", isDownloaded);
        }
        return isDownloaded;
    }

    public void $$_hibernate_write_isDownloaded(boolean isDownloaded) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "isDownloaded", isDownloaded, this.isDownloaded)) {
            $$_hibernate_trackChange("isDownloaded");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.isDownloaded = $$_hibernate_getInterceptor()
                    .writeBoolean(this, "isDownloaded", this.isDownloaded, isDownloaded);
            return;
        }
        this.isDownloaded = isDownloaded;
    }

    public DownloadContext $$_hibernate_read_context() {
        if ($$_hibernate_getInterceptor() != null) {
            context = (DownloadContext) $$_hibernate_getInterceptor().readObject(this, "context", context);
        }
        return context;
    }

    public void $$_hibernate_write_context(DownloadContext context) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "context", context, this.context)) {
            $$_hibernate_trackChange("context");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.context = (DownloadContext) $$_hibernate_getInterceptor()
                    .writeObject(this, "context", this.context, context);
            return;
        }
        this.context = context;
    }

    public int $$_hibernate_read_major() {
        if ($$_hibernate_getInterceptor() != null) {
            major = $$_hibernate_getInterceptor().readInt(this, "major", major);
        }
        return major;
    }

    public void $$_hibernate_write_major(int major) {
        // setMajor(4) on a major of 3 records major, and the later write stores 4, or the
        // interceptor's result if one is set.
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "major", major, this.major)) {
            $$_hibernate_trackChange("major");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.major = $$_hibernate_getInterceptor().writeInt(this, "major", this.major, major);
            return;
        }
        this.major = major;
    }

    public int $$_hibernate_read_minor() {
        if ($$_hibernate_getInterceptor() != null) {
            minor = $$_hibernate_getInterceptor().readInt(this, "minor", minor);
        }
        return minor;
    }

    public void $$_hibernate_write_minor(int minor) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "minor", minor, this.minor)) {
            $$_hibernate_trackChange("minor");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.minor = $$_hibernate_getInterceptor().writeInt(this, "minor", this.minor, minor);
            return;
        }
        this.minor = minor;
    }

    public int $$_hibernate_read_fix() {
        if ($$_hibernate_getInterceptor() != null) {
            fix = $$_hibernate_getInterceptor().readInt(this, "fix", fix);
        }
        return fix;
    }

    public void $$_hibernate_write_fix(int fix) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "fix", fix, this.fix)) {
            $$_hibernate_trackChange("fix");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.fix = $$_hibernate_getInterceptor().writeInt(this, "fix", this.fix, fix);
            return;
        }
        this.fix = fix;
    }

    public int $$_hibernate_read_bootloaderMajor() {
        if ($$_hibernate_getInterceptor() != null) {
            bootloaderMajor = $$_hibernate_getInterceptor().readInt(this, "bootloaderMajor", bootloaderMajor);
        }
        return bootloaderMajor;
    }

    public void $$_hibernate_write_bootloaderMajor(int bootloaderMajor) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "bootloaderMajor", bootloaderMajor, this.bootloaderMajor)) {
            $$_hibernate_trackChange("bootloaderMajor");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.bootloaderMajor = $$_hibernate_getInterceptor()
                    .writeInt(this, "bootloaderMajor", this.bootloaderMajor, bootloaderMajor);
            return;
        }
        this.bootloaderMajor = bootloaderMajor;
    }

    public int $$_hibernate_read_bootloaderMinor() {
        if ($$_hibernate_getInterceptor() != null) {
            bootloaderMinor = $$_hibernate_getInterceptor().readInt(this, "bootloaderMinor", bootloaderMinor);
        }
        return bootloaderMinor;
    }

    public void $$_hibernate_write_bootloaderMinor(int bootloaderMinor) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "bootloaderMinor", bootloaderMinor, this.bootloaderMinor)) {
            $$_hibernate_trackChange("bootloaderMinor");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.bootloaderMinor = $$_hibernate_getInterceptor()
                    .writeInt(this, "bootloaderMinor", this.bootloaderMinor, bootloaderMinor);
            return;
        }
        this.bootloaderMinor = bootloaderMinor;
    }

    public int $$_hibernate_read_prerelease() {
        if ($$_hibernate_getInterceptor() != null) {
            prerelease = $$_hibernate_getInterceptor().readInt(this, "prerelease", prerelease);
        }
        return prerelease;
    }

    public void $$_hibernate_write_prerelease(int prerelease) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "prerelease", prerelease, this.prerelease)) {
            $$_hibernate_trackChange("prerelease");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.prerelease = $$_hibernate_getInterceptor().writeInt(this, "prerelease", this.prerelease, prerelease);
            return;
        }
        this.prerelease = prerelease;
    }

    public String $$_hibernate_read_sha256() {
        if ($$_hibernate_getInterceptor() != null) {
            sha256 = (String) $$_hibernate_getInterceptor().readObject(this, "sha256", sha256);
        }
        return sha256;
    }

    public void $$_hibernate_write_sha256(String sha256) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "sha256", sha256, this.sha256)) {
            $$_hibernate_trackChange("sha256");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.sha256 = (String) $$_hibernate_getInterceptor().writeObject(this, "sha256", this.sha256, sha256);
            return;
        }
        this.sha256 = sha256;
    }

    public String $$_hibernate_read_releaseNotes() {
        if ($$_hibernate_getInterceptor() != null) {
            releaseNotes = (String) $$_hibernate_getInterceptor().readObject(this, "releaseNotes", releaseNotes);
        }
        return releaseNotes;
    }

    public void $$_hibernate_write_releaseNotes(String releaseNotes) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "releaseNotes", releaseNotes, this.releaseNotes)) {
            $$_hibernate_trackChange("releaseNotes");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.releaseNotes = (String) $$_hibernate_getInterceptor()
                    .writeObject(this, "releaseNotes", this.releaseNotes, releaseNotes);
            return;
        }
        this.releaseNotes = releaseNotes;
    }

    public LocalDate $$_hibernate_read_timestamp() {
        if ($$_hibernate_getInterceptor() != null) {
            timestamp = (LocalDate) $$_hibernate_getInterceptor().readObject(this, "timestamp", timestamp);
        }
        return timestamp;
    }

    public void $$_hibernate_write_timestamp(LocalDate timestamp) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "timestamp", timestamp, this.timestamp)) {
            $$_hibernate_trackChange("timestamp");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.timestamp = (LocalDate) $$_hibernate_getInterceptor()
                    .writeObject(this, "timestamp", this.timestamp, timestamp);
            return;
        }
        this.timestamp = timestamp;
    }

    public Set $$_hibernate_read_channels() {
        if ($$_hibernate_getInterceptor() != null) {
            channels = (Set) $$_hibernate_getInterceptor().readObject(this, "channels", channels);
        }
        return channels;
    }

    public void $$_hibernate_write_channels(Set channels) {
        // No trackChange call: replacing the set is detected only through the collection tracker's
        // size snapshot.
        if ($$_hibernate_getInterceptor() != null) {
            this.channels = (Set) $$_hibernate_getInterceptor().writeObject(this, "channels", this.channels, channels);
            return;
        }
        this.channels = channels;
    }

}
