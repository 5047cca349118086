/*
 * Mapped superclass giving entities a generated Long id, a toString built from the simple class
 * name and id (e.g. "Book<42>", or "Book<null>" before an id is assigned), and enhancement hooks
 * that access the id.
 */
package io.quarkus.hibernate.orm.panache;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.MappedSuperclass;
import jakarta.xml.bind.annotation.XmlTransient;

import org.hibernate.bytecode.enhance.spi.EnhancementInfo;
import org.hibernate.engine.spi.ManagedMappedSuperclass;

@MappedSuperclass
@EnhancementInfo(
    includesAssociationManagement = false,
    includesDirtyChecking = true,
    version = "7.3.4.Final"
)
public abstract class PanacheEntity extends PanacheEntityBase implements ManagedMappedSuperclass {
    @Id
    @GeneratedValue
    @XmlTransient
    public Long id;

    public String toString() {
        return this.getClass().getSimpleName() + "<" + this.getId() + ">";
    }

    @JsonProperty
    public Long getId() {
        return this.id;
    }

    public void setId(final Long id) {
        this.id = id;
    }
    
    /**
     * The enhancement hooks read and write the field directly and skip getId and setId.
     */
    public Long $$_hibernate_read_id() {
        return this.id;
    }
    
    public void $$_hibernate_write_id(Long value) {
        this.id = value;
    }
}
