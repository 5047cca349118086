/*
 * JPA entity for a release channel the user has joined, holding a database-assigned id, a name, a
 * code and a public flag, read and written through plain accessors.
 */
package com.revrobotics.revui.app.download.db;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;

/**
 * JPA entity for a release channel the user has joined. The build enhances it (com keeps the
 * enhanced form).
 */
@Entity
public class DownloadChannel {
    /**
     * IDENTITY leaves the value to the database on insert, so a new channel may carry a null id
     * until it is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    Long id;
    String name;
    String code;
    boolean isPublic;

    public DownloadChannel(Long id, String name, String code, boolean isPublic) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.isPublic = isPublic;
    }

    /**
     * JPA needs a no-argument constructor to create instances when loading rows.
     */
    public DownloadChannel() {
    }
    
    public Long getId() {
    	return id;
	}

    public void setId(Long id) {
    	this.id = id;
	}

    public String getName() {
		return name;
	}

	public void setName(String name) {
        this.name = name;
	}

    public String getCode() {
		return code;
	}

	public void setCode(String code) {
        this.code = code;
	}

    public boolean isPublic() {
		return isPublic;
	}

	public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }
}
