/*
 * Runtime instance of the PersistenceUnit annotation holding a single string value; it equals any
 * PersistenceUnit instance with an equal value.
 */
package io.quarkus.hibernate.orm;

import io.quarkus.arc.AbstractAnnotationLiteral;

public class PersistenceUnit_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements PersistenceUnit {
	private final String value;
	
	public PersistenceUnit_ArcAnnotationLiteral(String value) {
		this.value = value;
	}
	
	public Class annotationType() {
		return PersistenceUnit.class;
	}
	
	public String value() {
		return this.value;
	}
	
	public boolean equals(Object that) {
		if (this == that) {
			return true;
		} else if (!(that instanceof PersistenceUnit)) {
			return false;
		} else {
			PersistenceUnit other = (PersistenceUnit)that;
			if (!this.value.equals(other.value())) {
				return false;
			} else {
				return true;
			}
		}
	}
	
	public int hashCode() {
		int hashCode = 0;
		// Because * binds tighter than ^, this is (127 * "value".hashCode()) XOR the value's hash,
		// the member-hash form annotations use.
		hashCode += 127 * "value".hashCode() ^ this.value.hashCode();
		return hashCode;
	}
	
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("@io.quarkus.hibernate.orm.PersistenceUnit");
		s.append('(');
		s.append("value");
		s.append('=');
		s.append(this.value);
		s.append(')');
		return s.toString();
	}
	
}
