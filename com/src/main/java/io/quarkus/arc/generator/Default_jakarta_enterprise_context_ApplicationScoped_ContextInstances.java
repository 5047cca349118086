/*
 * Holds up to 47 context instance handles, one per fixed slot, and maps each known identifier
 * string to its slot through string switches. Each slot pairs a volatile handle with a lock that
 * is created on first need by compare-and-set, so untouched slots allocate no lock.
 * computeIfAbsent fills a slot under its lock with a double-checked read. getIfPresent and
 * getAllPresent read the volatile fields without locking, while remove and removeEach clear slots
 * under the same per-slot lock. Slots are independent: work on one slot never blocks another, and
 * nothing locks all slots at once.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Implements ContextInstances with one field trio per slot instead of a map. The three identifier
 * switches must agree on which slot each identifier selects, and any identifier outside them is
 * rejected with IllegalArgumentException.
 */
public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances implements ContextInstances {
	/**
	 * Slot 0 handle, selected by identifier 0wi88W9XZ3x1f4JVI9ZRjPmtA1I; null means empty. It is
	 * volatile so that the unlocked reads in ch0, getIfPresent and getAllPresent see a handle only
	 * after ch0's write has published it.
	 */
	private volatile ContextInstanceHandle h0;
	/**
	 * Stays null until lazyl0 first needs it. It must be volatile, because
	 * AtomicReferenceFieldUpdater.newUpdater rejects non-volatile fields.
	 */
	private volatile Lock l0;
	/**
	 * Static, so the reflective lookup of field "l0" happens once per class; the name string must
	 * match the field exactly or class initialization fails.
	 */
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L0_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l0");

	/**
	 * Slot 1 handle for identifier 1WMAMnHSwk-6mtxcfYkkYin8jXs; null while empty.
	 */
	private volatile ContextInstanceHandle h1;
	private volatile Lock l1;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L1_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l1");

	/**
	 * Slot 2 handle for identifier 45Dnc15MgdVrjCfOe1sVcGGwI50; null while empty.
	 */
	private volatile ContextInstanceHandle h2;
	private volatile Lock l2;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L2_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l2");

	/**
	 * Slot 3 handle for identifier 6_pFQcWN_nuoQPXsKJQSuVVVUho; null while empty.
	 */
	private volatile ContextInstanceHandle h3;
	private volatile Lock l3;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L3_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l3");

	/**
	 * Slot 4 handle for identifier 6qEDFBbmBnef8H-wC9OfhSbKbf8; null while empty.
	 */
	private volatile ContextInstanceHandle h4;
	private volatile Lock l4;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L4_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l4");

	/**
	 * Slot 5 handle for identifier 83v3mgZs1bc75ou7lAXNtJCAcLA; null while empty.
	 */
	private volatile ContextInstanceHandle h5;
	private volatile Lock l5;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L5_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l5");

	/**
	 * Slot 6 handle for identifier A5MXmZq84WpdGDzwXrBfMdDdilc; null while empty.
	 */
	private volatile ContextInstanceHandle h6;
	private volatile Lock l6;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L6_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l6");

	/**
	 * Slot 7 handle for identifier DHMV5Wn0DfZ5eLPWtHa2EaOAtVE; null while empty.
	 */
	private volatile ContextInstanceHandle h7;
	private volatile Lock l7;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L7_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l7");

	/**
	 * Slot 8 handle for identifier FUqKj0_9OgQsE19VpQCvQmApezc; null while empty.
	 */
	private volatile ContextInstanceHandle h8;
	private volatile Lock l8;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L8_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l8");

	/**
	 * Slot 9 handle for identifier GmZEhoO7TWfgjaVOAj3fHO9IsnA; null while empty.
	 */
	private volatile ContextInstanceHandle h9;
	private volatile Lock l9;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L9_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l9");

	/**
	 * Slot 10 handle for identifier Ic7Bcj0-CCy5sfZWPPBFu2wUnfA; null while empty.
	 */
	private volatile ContextInstanceHandle h10;
	private volatile Lock l10;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L10_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l10");

	/**
	 * Slot 11 handle for identifier JuRC4g1ztd-qxyiRyVgKWa8K-R4; null while empty.
	 */
	private volatile ContextInstanceHandle h11;
	private volatile Lock l11;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L11_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l11");

	/**
	 * Slot 12 handle for identifier KtRepC5wxD4PO-_QKybLY49KeQo; null while empty.
	 */
	private volatile ContextInstanceHandle h12;
	private volatile Lock l12;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L12_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l12");

	/**
	 * Slot 13 handle for identifier LaKUCSr7bK-Ow-QrUCn8PSmHUyw; null while empty.
	 */
	private volatile ContextInstanceHandle h13;
	private volatile Lock l13;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L13_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l13");

	/**
	 * Slot 14 handle for identifier LrLFfET8i6EUv-uUncolP8DwVo4; null while empty.
	 */
	private volatile ContextInstanceHandle h14;
	private volatile Lock l14;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L14_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l14");

	/**
	 * Slot 15 handle for identifier M6vQ7fCK9Xir4S93vtQGm7BDGWQ; null while empty.
	 */
	private volatile ContextInstanceHandle h15;
	private volatile Lock l15;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L15_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l15");

	/**
	 * Slot 16 handle for identifier Naxu4fnKbEEQwoDdptXi5g8xB60; null while empty.
	 */
	private volatile ContextInstanceHandle h16;
	private volatile Lock l16;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L16_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l16");

	/**
	 * Slot 17 handle for identifier OGnS72sY2hCDPu48RLof_NH5_zE; null while empty.
	 */
	private volatile ContextInstanceHandle h17;
	private volatile Lock l17;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L17_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l17");

	/**
	 * Slot 18 handle for identifier PcgUgRu80Ugx33Or4IHbkDwWWWU; null while empty.
	 */
	private volatile ContextInstanceHandle h18;
	private volatile Lock l18;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L18_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l18");

	/**
	 * Slot 19 handle for identifier QS_HLtfWOML5ehzHnperOoQtAeE; null while empty.
	 */
	private volatile ContextInstanceHandle h19;
	private volatile Lock l19;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L19_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l19");

	/**
	 * Slot 20 handle for identifier SAFhyyVgOPjgApUx8ibWaEhWmC4; null while empty.
	 */
	private volatile ContextInstanceHandle h20;
	private volatile Lock l20;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L20_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l20");

	/**
	 * Slot 21 handle for identifier SX0eixNq7vAzyGsjlPE30h3WPqg; null while empty.
	 */
	private volatile ContextInstanceHandle h21;
	private volatile Lock l21;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L21_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l21");

	/**
	 * Slot 22 handle for identifier SqEKRm4PZ_YFsftZ9Axrn1xJlg8; null while empty.
	 */
	private volatile ContextInstanceHandle h22;
	private volatile Lock l22;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L22_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l22");

	/**
	 * Slot 23 handle for identifier Vjm2hphPTUShgv9MdpQ7IxocVcI; null while empty.
	 */
	private volatile ContextInstanceHandle h23;
	private volatile Lock l23;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L23_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l23");

	/**
	 * Slot 24 handle for identifier WDpeBxED5Z16J50xZJ_B4i5WINI; null while empty.
	 */
	private volatile ContextInstanceHandle h24;
	private volatile Lock l24;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L24_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l24");

	/**
	 * Slot 25 handle for identifier WJuZ7nuwjHLPcOMorj5s-Avd4-Q; null while empty.
	 */
	private volatile ContextInstanceHandle h25;
	private volatile Lock l25;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L25_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l25");

	/**
	 * Slot 26 handle for identifier WcK8z9hgfID0kWcJcjBg-pwbxAs; null while empty.
	 */
	private volatile ContextInstanceHandle h26;
	private volatile Lock l26;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L26_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l26");

	/**
	 * Slot 27 handle for identifier XMmm1GqQR7dRavgJUjk3vjU1FjU; null while empty.
	 */
	private volatile ContextInstanceHandle h27;
	private volatile Lock l27;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L27_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l27");

	/**
	 * Slot 28 handle for identifier _WYB8n0ONoRT2AjXAToK5MwNq2I; null while empty.
	 */
	private volatile ContextInstanceHandle h28;
	private volatile Lock l28;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L28_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l28");

	/**
	 * Slot 29 handle for identifier _ZpeX5SvNjJbzXsl1otANDQY9L8; null while empty.
	 */
	private volatile ContextInstanceHandle h29;
	private volatile Lock l29;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L29_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l29");

	/**
	 * Slot 30 handle for identifier _xcX7uOREhEmP_sqA6ZnkKwROAU; null while empty.
	 */
	private volatile ContextInstanceHandle h30;
	private volatile Lock l30;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L30_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l30");

	/**
	 * Slot 31 handle for identifier aLfhoaGLHtQasihQq4RElFVOfCk; null while empty.
	 */
	private volatile ContextInstanceHandle h31;
	private volatile Lock l31;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L31_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l31");

	/**
	 * Slot 32 handle for identifier auCeTIcLJk8FBD437dpuC5XkclA; null while empty.
	 */
	private volatile ContextInstanceHandle h32;
	private volatile Lock l32;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L32_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l32");

	/**
	 * Slot 33 handle for identifier bKwO4b_flkrzyzEHoTCzsGDXo3s; null while empty.
	 */
	private volatile ContextInstanceHandle h33;
	private volatile Lock l33;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L33_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l33");

	/**
	 * Slot 34 handle for identifier eEH1m8_gjWPFGAKhO4A_dNi681o; null while empty.
	 */
	private volatile ContextInstanceHandle h34;
	private volatile Lock l34;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L34_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l34");

	/**
	 * Slot 35 handle for identifier eVrN6GxVHfKS57wQZHuxFwe8v3Y; null while empty.
	 */
	private volatile ContextInstanceHandle h35;
	private volatile Lock l35;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L35_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l35");

	/**
	 * Slot 36 handle for identifier g-LcUBvo1ikJzatWYJ9z_QV_nW8; null while empty.
	 */
	private volatile ContextInstanceHandle h36;
	private volatile Lock l36;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L36_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l36");

	/**
	 * Slot 37 handle for identifier hHkvlriVgWNqyoqIfm-YMVHlxSU; null while empty.
	 */
	private volatile ContextInstanceHandle h37;
	private volatile Lock l37;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L37_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l37");

	/**
	 * Slot 38 handle for identifier hc5rjyJwZkPfhGkkMpY7s482I4c; null while empty.
	 */
	private volatile ContextInstanceHandle h38;
	private volatile Lock l38;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L38_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l38");

	/**
	 * Slot 39 handle for identifier hhvwViNWcd6tIPluBHpU4L3vUns; null while empty.
	 */
	private volatile ContextInstanceHandle h39;
	private volatile Lock l39;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L39_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l39");

	/**
	 * Slot 40 handle for identifier iZGYwDBf1UldOm0SA3hiOVDTbQo; null while empty.
	 */
	private volatile ContextInstanceHandle h40;
	private volatile Lock l40;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L40_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l40");

	/**
	 * Slot 41 handle for identifier jBBdr-TWsCftj7PB-J_gb7jITh8; null while empty.
	 */
	private volatile ContextInstanceHandle h41;
	private volatile Lock l41;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L41_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l41");

	/**
	 * Slot 42 handle for identifier lmEKIG6swx5tqVnzBfhCqyhD0w0; null while empty.
	 */
	private volatile ContextInstanceHandle h42;
	private volatile Lock l42;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L42_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l42");

	/**
	 * Slot 43 handle for identifier rlwvPwwGkJrHOjyQtfMSra4WmgE; null while empty.
	 */
	private volatile ContextInstanceHandle h43;
	private volatile Lock l43;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L43_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l43");

	/**
	 * Slot 44 handle for identifier rxWUIALcFU1eVfgXd5wy4PbLDfs; null while empty.
	 */
	private volatile ContextInstanceHandle h44;
	private volatile Lock l44;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L44_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l44");

	/**
	 * Slot 45 handle for identifier wSCUtUqFeD_yXgzZhAmN1N5RwlU; null while empty.
	 */
	private volatile ContextInstanceHandle h45;
	private volatile Lock l45;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L45_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l45");

	/**
	 * Slot 46 handle for identifier x03UFp930IxQOyJJLmtWw2baujI; null while empty.
	 */
	private volatile ContextInstanceHandle h46;
	private volatile Lock l46;
	private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L46_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l46");

	/**
	 * Returns the lock guarding slot 0, creating it on first use. Example: with l0 null, threads A
	 * and B each build a ReentrantLock. A's compareAndSet from null wins and A gets its own lock;
	 * B's fails, so B reads l0 and gets A's lock too. Both then lock the same object, and B's
	 * spare lock is dropped.
	 */
	private Lock lazyl0() {
		// Fast path for an already installed lock: one volatile read and no allocation.
		if (l0 != null) {
			return l0;
		}
		Lock lock = new ReentrantLock();
		// compareAndSet succeeds only while l0 is still null, which keeps a single lock per slot.
		// On failure l0 is already non-null, so re-reading it returns the installed lock.
		return L0_UPDATER.compareAndSet(this, null, lock) ? lock : l0;
	}

	/**
	 * Returns l1, installing a ReentrantLock by compare-and-set on first use; a thread that loses
	 * the race adopts the winner's lock.
	 */
	private Lock lazyl1() {
		if (l1 != null) {
			return l1;
		}
		Lock lock = new ReentrantLock();
		return L1_UPDATER.compareAndSet(this, null, lock) ? lock : l1;
	}

	/**
	 * Lock for slot 2; only ch2 and rh2 call this, and nothing resets l2 once it is set.
	 */
	private Lock lazyl2() {
		if (l2 != null) {
			return l2;
		}
		Lock lock = new ReentrantLock();
		return L2_UPDATER.compareAndSet(this, null, lock) ? lock : l2;
	}

	/**
	 * Works as lazyl0 does, for l3: only one lock is ever installed, so all slot 3 callers share
	 * it.
	 */
	private Lock lazyl3() {
		if (l3 != null) {
			return l3;
		}
		Lock lock = new ReentrantLock();
		return L3_UPDATER.compareAndSet(this, null, lock) ? lock : l3;
	}

	/**
	 * Reads alone never reach this, so getIfPresent and getAllPresent allocate no lock for slot 4.
	 */
	private Lock lazyl4() {
		if (l4 != null) {
			return l4;
		}
		Lock lock = new ReentrantLock();
		return L4_UPDATER.compareAndSet(this, null, lock) ? lock : l4;
	}

	/**
	 * Returns l5, installing a ReentrantLock by compare-and-set on first use; a thread that loses
	 * the race adopts the winner's lock.
	 */
	private Lock lazyl5() {
		if (l5 != null) {
			return l5;
		}
		Lock lock = new ReentrantLock();
		return L5_UPDATER.compareAndSet(this, null, lock) ? lock : l5;
	}

	/**
	 * Lock for slot 6; only ch6 and rh6 call this, and nothing resets l6 once it is set.
	 */
	private Lock lazyl6() {
		if (l6 != null) {
			return l6;
		}
		Lock lock = new ReentrantLock();
		return L6_UPDATER.compareAndSet(this, null, lock) ? lock : l6;
	}

	/**
	 * Works as lazyl0 does, for l7: only one lock is ever installed, so all slot 7 callers share
	 * it.
	 */
	private Lock lazyl7() {
		if (l7 != null) {
			return l7;
		}
		Lock lock = new ReentrantLock();
		return L7_UPDATER.compareAndSet(this, null, lock) ? lock : l7;
	}

	/**
	 * Reads alone never reach this, so getIfPresent and getAllPresent allocate no lock for slot 8.
	 */
	private Lock lazyl8() {
		if (l8 != null) {
			return l8;
		}
		Lock lock = new ReentrantLock();
		return L8_UPDATER.compareAndSet(this, null, lock) ? lock : l8;
	}

	/**
	 * Returns l9, installing a ReentrantLock by compare-and-set on first use; a thread that loses
	 * the race adopts the winner's lock.
	 */
	private Lock lazyl9() {
		if (l9 != null) {
			return l9;
		}
		Lock lock = new ReentrantLock();
		return L9_UPDATER.compareAndSet(this, null, lock) ? lock : l9;
	}

	/**
	 * Lock for slot 10; only ch10 and rh10 call this, and nothing resets l10 once it is set.
	 */
	private Lock lazyl10() {
		if (l10 != null) {
			return l10;
		}
		Lock lock = new ReentrantLock();
		return L10_UPDATER.compareAndSet(this, null, lock) ? lock : l10;
	}

	/**
	 * Works as lazyl0 does, for l11: only one lock is ever installed, so all slot 11 callers share
	 * it.
	 */
	private Lock lazyl11() {
		if (l11 != null) {
			return l11;
		}
		Lock lock = new ReentrantLock();
		return L11_UPDATER.compareAndSet(this, null, lock) ? lock : l11;
	}

	/**
	 * Reads alone never reach this, so getIfPresent and getAllPresent allocate no lock for slot
	 * 12.
	 */
	private Lock lazyl12() {
		if (l12 != null) {
			return l12;
		}
		Lock lock = new ReentrantLock();
		return L12_UPDATER.compareAndSet(this, null, lock) ? lock : l12;
	}

	/**
	 * Returns l13, installing a ReentrantLock by compare-and-set on first use; a thread that loses
	 * the race adopts the winner's lock.
	 */
	private Lock lazyl13() {
		if (l13 != null) {
			return l13;
		}
		Lock lock = new ReentrantLock();
		return L13_UPDATER.compareAndSet(this, null, lock) ? lock : l13;
	}

	/**
	 * Lock for slot 14; only ch14 and rh14 call this, and nothing resets l14 once it is set.
	 */
	private Lock lazyl14() {
		if (l14 != null) {
			return l14;
		}
		Lock lock = new ReentrantLock();
		return L14_UPDATER.compareAndSet(this, null, lock) ? lock : l14;
	}

	/**
	 * Works as lazyl0 does, for l15: only one lock is ever installed, so all slot 15 callers share
	 * it.
	 */
	private Lock lazyl15() {
		if (l15 != null) {
			return l15;
		}
		Lock lock = new ReentrantLock();
		return L15_UPDATER.compareAndSet(this, null, lock) ? lock : l15;
	}

	/**
	 * Reads alone never reach this, so getIfPresent and getAllPresent allocate no lock for slot
	 * 16.
	 */
	private Lock lazyl16() {
		if (l16 != null) {
			return l16;
		}
		Lock lock = new ReentrantLock();
		return L16_UPDATER.compareAndSet(this, null, lock) ? lock : l16;
	}

	/**
	 * Returns l17, installing a ReentrantLock by compare-and-set on first use; a thread that loses
	 * the race adopts the winner's lock.
	 */
	private Lock lazyl17() {
		if (l17 != null) {
			return l17;
		}
		Lock lock = new ReentrantLock();
		return L17_UPDATER.compareAndSet(this, null, lock) ? lock : l17;
	}

	/**
	 * Lock for slot 18; only ch18 and rh18 call this, and nothing resets l18 once it is set.
	 */
	private Lock lazyl18() {
		if (l18 != null) {
			return l18;
		}
		Lock lock = new ReentrantLock();
		return L18_UPDATER.compareAndSet(this, null, lock) ? lock : l18;
	}

	/**
	 * Works as lazyl0 does, for l19: only one lock is ever installed, so all slot 19 callers share
	 * it.
	 */
	private Lock lazyl19() {
		if (l19 != null) {
			return l19;
		}
		Lock lock = new ReentrantLock();
		return L19_UPDATER.compareAndSet(this, null, lock) ? lock : l19;
	}

	/**
	 * Reads alone never reach this, so getIfPresent and getAllPresent allocate no lock for slot
	 * 20.
	 */
	private Lock lazyl20() {
		if (l20 != null) {
			return l20;
		}
		Lock lock = new ReentrantLock();
		return L20_UPDATER.compareAndSet(this, null, lock) ? lock : l20;
	}

	/**
	 * Returns l21, installing a ReentrantLock by compare-and-set on first use; a thread that loses
	 * the race adopts the winner's lock.
	 */
	private Lock lazyl21() {
		if (l21 != null) {
			return l21;
		}
		Lock lock = new ReentrantLock();
		return L21_UPDATER.compareAndSet(this, null, lock) ? lock : l21;
	}

	/**
	 * Lock for slot 22; only ch22 and rh22 call this, and nothing resets l22 once it is set.
	 */
	private Lock lazyl22() {
		if (l22 != null) {
			return l22;
		}
		Lock lock = new ReentrantLock();
		return L22_UPDATER.compareAndSet(this, null, lock) ? lock : l22;
	}

	/**
	 * Works as lazyl0 does, for l23: only one lock is ever installed, so all slot 23 callers share
	 * it.
	 */
	private Lock lazyl23() {
		if (l23 != null) {
			return l23;
		}
		Lock lock = new ReentrantLock();
		return L23_UPDATER.compareAndSet(this, null, lock) ? lock : l23;
	}

	/**
	 * Reads alone never reach this, so getIfPresent and getAllPresent allocate no lock for slot
	 * 24.
	 */
	private Lock lazyl24() {
		if (l24 != null) {
			return l24;
		}
		Lock lock = new ReentrantLock();
		return L24_UPDATER.compareAndSet(this, null, lock) ? lock : l24;
	}

	/**
	 * Returns l25, installing a ReentrantLock by compare-and-set on first use; a thread that loses
	 * the race adopts the winner's lock.
	 */
	private Lock lazyl25() {
		if (l25 != null) {
			return l25;
		}
		Lock lock = new ReentrantLock();
		return L25_UPDATER.compareAndSet(this, null, lock) ? lock : l25;
	}

	/**
	 * Lock for slot 26; only ch26 and rh26 call this, and nothing resets l26 once it is set.
	 */
	private Lock lazyl26() {
		if (l26 != null) {
			return l26;
		}
		Lock lock = new ReentrantLock();
		return L26_UPDATER.compareAndSet(this, null, lock) ? lock : l26;
	}

	/**
	 * Works as lazyl0 does, for l27: only one lock is ever installed, so all slot 27 callers share
	 * it.
	 */
	private Lock lazyl27() {
		if (l27 != null) {
			return l27;
		}
		Lock lock = new ReentrantLock();
		return L27_UPDATER.compareAndSet(this, null, lock) ? lock : l27;
	}

	/**
	 * Reads alone never reach this, so getIfPresent and getAllPresent allocate no lock for slot
	 * 28.
	 */
	private Lock lazyl28() {
		if (l28 != null) {
			return l28;
		}
		Lock lock = new ReentrantLock();
		return L28_UPDATER.compareAndSet(this, null, lock) ? lock : l28;
	}

	/**
	 * Returns l29, installing a ReentrantLock by compare-and-set on first use; a thread that loses
	 * the race adopts the winner's lock.
	 */
	private Lock lazyl29() {
		if (l29 != null) {
			return l29;
		}
		Lock lock = new ReentrantLock();
		return L29_UPDATER.compareAndSet(this, null, lock) ? lock : l29;
	}

	/**
	 * Lock for slot 30; only ch30 and rh30 call this, and nothing resets l30 once it is set.
	 */
	private Lock lazyl30() {
		if (l30 != null) {
			return l30;
		}
		Lock lock = new ReentrantLock();
		return L30_UPDATER.compareAndSet(this, null, lock) ? lock : l30;
	}

	/**
	 * Works as lazyl0 does, for l31: only one lock is ever installed, so all slot 31 callers share
	 * it.
	 */
	private Lock lazyl31() {
		if (l31 != null) {
			return l31;
		}
		Lock lock = new ReentrantLock();
		return L31_UPDATER.compareAndSet(this, null, lock) ? lock : l31;
	}

	/**
	 * Reads alone never reach this, so getIfPresent and getAllPresent allocate no lock for slot
	 * 32.
	 */
	private Lock lazyl32() {
		if (l32 != null) {
			return l32;
		}
		Lock lock = new ReentrantLock();
		return L32_UPDATER.compareAndSet(this, null, lock) ? lock : l32;
	}

	/**
	 * Returns l33, installing a ReentrantLock by compare-and-set on first use; a thread that loses
	 * the race adopts the winner's lock.
	 */
	private Lock lazyl33() {
		if (l33 != null) {
			return l33;
		}
		Lock lock = new ReentrantLock();
		return L33_UPDATER.compareAndSet(this, null, lock) ? lock : l33;
	}

	/**
	 * Lock for slot 34; only ch34 and rh34 call this, and nothing resets l34 once it is set.
	 */
	private Lock lazyl34() {
		if (l34 != null) {
			return l34;
		}
		Lock lock = new ReentrantLock();
		return L34_UPDATER.compareAndSet(this, null, lock) ? lock : l34;
	}

	/**
	 * Works as lazyl0 does, for l35: only one lock is ever installed, so all slot 35 callers share
	 * it.
	 */
	private Lock lazyl35() {
		if (l35 != null) {
			return l35;
		}
		Lock lock = new ReentrantLock();
		return L35_UPDATER.compareAndSet(this, null, lock) ? lock : l35;
	}

	/**
	 * Reads alone never reach this, so getIfPresent and getAllPresent allocate no lock for slot
	 * 36.
	 */
	private Lock lazyl36() {
		if (l36 != null) {
			return l36;
		}
		Lock lock = new ReentrantLock();
		return L36_UPDATER.compareAndSet(this, null, lock) ? lock : l36;
	}

	/**
	 * Returns l37, installing a ReentrantLock by compare-and-set on first use; a thread that loses
	 * the race adopts the winner's lock.
	 */
	private Lock lazyl37() {
		if (l37 != null) {
			return l37;
		}
		Lock lock = new ReentrantLock();
		return L37_UPDATER.compareAndSet(this, null, lock) ? lock : l37;
	}

	/**
	 * Lock for slot 38; only ch38 and rh38 call this, and nothing resets l38 once it is set.
	 */
	private Lock lazyl38() {
		if (l38 != null) {
			return l38;
		}
		Lock lock = new ReentrantLock();
		return L38_UPDATER.compareAndSet(this, null, lock) ? lock : l38;
	}

	/**
	 * Works as lazyl0 does, for l39: only one lock is ever installed, so all slot 39 callers share
	 * it.
	 */
	private Lock lazyl39() {
		if (l39 != null) {
			return l39;
		}
		Lock lock = new ReentrantLock();
		return L39_UPDATER.compareAndSet(this, null, lock) ? lock : l39;
	}

	/**
	 * Reads alone never reach this, so getIfPresent and getAllPresent allocate no lock for slot
	 * 40.
	 */
	private Lock lazyl40() {
		if (l40 != null) {
			return l40;
		}
		Lock lock = new ReentrantLock();
		return L40_UPDATER.compareAndSet(this, null, lock) ? lock : l40;
	}

	/**
	 * Returns l41, installing a ReentrantLock by compare-and-set on first use; a thread that loses
	 * the race adopts the winner's lock.
	 */
	private Lock lazyl41() {
		if (l41 != null) {
			return l41;
		}
		Lock lock = new ReentrantLock();
		return L41_UPDATER.compareAndSet(this, null, lock) ? lock : l41;
	}

	/**
	 * Lock for slot 42; only ch42 and rh42 call this, and nothing resets l42 once it is set.
	 */
	private Lock lazyl42() {
		if (l42 != null) {
			return l42;
		}
		Lock lock = new ReentrantLock();
		return L42_UPDATER.compareAndSet(this, null, lock) ? lock : l42;
	}

	/**
	 * Works as lazyl0 does, for l43: only one lock is ever installed, so all slot 43 callers share
	 * it.
	 */
	private Lock lazyl43() {
		if (l43 != null) {
			return l43;
		}
		Lock lock = new ReentrantLock();
		return L43_UPDATER.compareAndSet(this, null, lock) ? lock : l43;
	}

	/**
	 * Reads alone never reach this, so getIfPresent and getAllPresent allocate no lock for slot
	 * 44.
	 */
	private Lock lazyl44() {
		if (l44 != null) {
			return l44;
		}
		Lock lock = new ReentrantLock();
		return L44_UPDATER.compareAndSet(this, null, lock) ? lock : l44;
	}

	/**
	 * Returns l45, installing a ReentrantLock by compare-and-set on first use; a thread that loses
	 * the race adopts the winner's lock.
	 */
	private Lock lazyl45() {
		if (l45 != null) {
			return l45;
		}
		Lock lock = new ReentrantLock();
		return L45_UPDATER.compareAndSet(this, null, lock) ? lock : l45;
	}

	/**
	 * Lock for slot 46; only ch46 and rh46 call this, and nothing resets l46 once it is set.
	 */
	private Lock lazyl46() {
		if (l46 != null) {
			return l46;
		}
		Lock lock = new ReentrantLock();
		return L46_UPDATER.compareAndSet(this, null, lock) ? lock : l46;
	}

	/**
	 * Returns the handle in slot 0, calling supplier only when the slot is still empty under the
	 * lock. Example: two threads both read h0 as null and reach the lock. The first runs supplier
	 * and stores the result. The second re-reads h0 under the lock, finds it set, and returns the
	 * same handle without calling supplier.
	 */
	public ContextInstanceHandle ch0(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h0;
		// Fast path: a filled slot is returned after one volatile read, with no lock taken and
		// none allocated.
		if (value != null) {
			return value;
		}
		// Reached only after the slot was seen empty, which is the only way ch0 causes l0 to be
		// allocated.
		Lock lock = lazyl0();
		lock.lock();
		try {
			// Re-read under the lock, because another ch0 may have filled h0, or rh0 may have
			// cleared it, between the unlocked read and lock().
			value = h0;
			if (value != null) {
				// Returns the field rather than value. The two are equal here, because every write
				// to h0 in this class happens while l0 is held.
				return h0;
			} else {
				// Supplier runs while l0 is held, so other slot 0 callers wait, and ReentrantLock
				// lets a nested call from the same thread re-enter. If supplier throws, h0 stays
				// null and the lock is released, so the next call retries. The raw result is cast,
				// so a non-handle fails with ClassCastException before anything is stored. A null
				// result leaves the slot empty, so the next call runs supplier again.
				value = (ContextInstanceHandle) supplier.get();
				// Volatile write that publishes the handle to the unlocked fast path and to
				// getIfPresent and getAllPresent.
				h0 = value;
				return value;
			}
		} finally {
			// Released in finally, so an exception from supplier cannot leave slot 0 locked.
			lock.unlock();
		}
	}

	/**
	 * Fills h1 under l1; a null or thrown supplier result leaves the slot empty for a later retry.
	 */
	public ContextInstanceHandle ch1(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h1;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl1();
		lock.lock();
		try {
			value = h1;
			if (value != null) {
				return h1;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h1 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * A filled h2 returns without locking; otherwise, if h2 is still empty under l2, supplier runs
	 * while other slot 2 callers wait.
	 */
	public ContextInstanceHandle ch2(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h2;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl2();
		lock.lock();
		try {
			value = h2;
			if (value != null) {
				return h2;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h2 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Threads that waited on l3 find h3 set on the re-check and skip supplier.
	 */
	public ContextInstanceHandle ch3(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h3;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl3();
		lock.lock();
		try {
			value = h3;
			if (value != null) {
				return h3;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h3 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Waiting on l4 never blocks callers of other slots, because each slot has its own lock.
	 */
	public ContextInstanceHandle ch4(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h4;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl4();
		lock.lock();
		try {
			value = h4;
			if (value != null) {
				return h4;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h4 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Fills h5 under l5; a null or thrown supplier result leaves the slot empty for a later retry.
	 */
	public ContextInstanceHandle ch5(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h5;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl5();
		lock.lock();
		try {
			value = h5;
			if (value != null) {
				return h5;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h5 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * A filled h6 returns without locking; otherwise, if h6 is still empty under l6, supplier runs
	 * while other slot 6 callers wait.
	 */
	public ContextInstanceHandle ch6(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h6;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl6();
		lock.lock();
		try {
			value = h6;
			if (value != null) {
				return h6;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h6 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Threads that waited on l7 find h7 set on the re-check and skip supplier.
	 */
	public ContextInstanceHandle ch7(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h7;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl7();
		lock.lock();
		try {
			value = h7;
			if (value != null) {
				return h7;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h7 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Waiting on l8 never blocks callers of other slots, because each slot has its own lock.
	 */
	public ContextInstanceHandle ch8(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h8;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl8();
		lock.lock();
		try {
			value = h8;
			if (value != null) {
				return h8;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h8 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Fills h9 under l9; a null or thrown supplier result leaves the slot empty for a later retry.
	 */
	public ContextInstanceHandle ch9(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h9;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl9();
		lock.lock();
		try {
			value = h9;
			if (value != null) {
				return h9;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h9 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * A filled h10 returns without locking; otherwise, if h10 is still empty under l10, supplier
	 * runs while other slot 10 callers wait.
	 */
	public ContextInstanceHandle ch10(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h10;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl10();
		lock.lock();
		try {
			value = h10;
			if (value != null) {
				return h10;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h10 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Threads that waited on l11 find h11 set on the re-check and skip supplier.
	 */
	public ContextInstanceHandle ch11(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h11;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl11();
		lock.lock();
		try {
			value = h11;
			if (value != null) {
				return h11;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h11 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Waiting on l12 never blocks callers of other slots, because each slot has its own lock.
	 */
	public ContextInstanceHandle ch12(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h12;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl12();
		lock.lock();
		try {
			value = h12;
			if (value != null) {
				return h12;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h12 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Fills h13 under l13; a null or thrown supplier result leaves the slot empty for a later
	 * retry.
	 */
	public ContextInstanceHandle ch13(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h13;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl13();
		lock.lock();
		try {
			value = h13;
			if (value != null) {
				return h13;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h13 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * A filled h14 returns without locking; otherwise, if h14 is still empty under l14, supplier
	 * runs while other slot 14 callers wait.
	 */
	public ContextInstanceHandle ch14(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h14;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl14();
		lock.lock();
		try {
			value = h14;
			if (value != null) {
				return h14;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h14 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Threads that waited on l15 find h15 set on the re-check and skip supplier.
	 */
	public ContextInstanceHandle ch15(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h15;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl15();
		lock.lock();
		try {
			value = h15;
			if (value != null) {
				return h15;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h15 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Waiting on l16 never blocks callers of other slots, because each slot has its own lock.
	 */
	public ContextInstanceHandle ch16(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h16;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl16();
		lock.lock();
		try {
			value = h16;
			if (value != null) {
				return h16;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h16 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Fills h17 under l17; a null or thrown supplier result leaves the slot empty for a later
	 * retry.
	 */
	public ContextInstanceHandle ch17(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h17;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl17();
		lock.lock();
		try {
			value = h17;
			if (value != null) {
				return h17;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h17 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * A filled h18 returns without locking; otherwise, if h18 is still empty under l18, supplier
	 * runs while other slot 18 callers wait.
	 */
	public ContextInstanceHandle ch18(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h18;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl18();
		lock.lock();
		try {
			value = h18;
			if (value != null) {
				return h18;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h18 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Threads that waited on l19 find h19 set on the re-check and skip supplier.
	 */
	public ContextInstanceHandle ch19(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h19;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl19();
		lock.lock();
		try {
			value = h19;
			if (value != null) {
				return h19;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h19 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Waiting on l20 never blocks callers of other slots, because each slot has its own lock.
	 */
	public ContextInstanceHandle ch20(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h20;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl20();
		lock.lock();
		try {
			value = h20;
			if (value != null) {
				return h20;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h20 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Fills h21 under l21; a null or thrown supplier result leaves the slot empty for a later
	 * retry.
	 */
	public ContextInstanceHandle ch21(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h21;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl21();
		lock.lock();
		try {
			value = h21;
			if (value != null) {
				return h21;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h21 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * A filled h22 returns without locking; otherwise, if h22 is still empty under l22, supplier
	 * runs while other slot 22 callers wait.
	 */
	public ContextInstanceHandle ch22(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h22;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl22();
		lock.lock();
		try {
			value = h22;
			if (value != null) {
				return h22;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h22 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Threads that waited on l23 find h23 set on the re-check and skip supplier.
	 */
	public ContextInstanceHandle ch23(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h23;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl23();
		lock.lock();
		try {
			value = h23;
			if (value != null) {
				return h23;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h23 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Waiting on l24 never blocks callers of other slots, because each slot has its own lock.
	 */
	public ContextInstanceHandle ch24(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h24;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl24();
		lock.lock();
		try {
			value = h24;
			if (value != null) {
				return h24;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h24 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Fills h25 under l25; a null or thrown supplier result leaves the slot empty for a later
	 * retry.
	 */
	public ContextInstanceHandle ch25(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h25;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl25();
		lock.lock();
		try {
			value = h25;
			if (value != null) {
				return h25;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h25 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * A filled h26 returns without locking; otherwise, if h26 is still empty under l26, supplier
	 * runs while other slot 26 callers wait.
	 */
	public ContextInstanceHandle ch26(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h26;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl26();
		lock.lock();
		try {
			value = h26;
			if (value != null) {
				return h26;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h26 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Threads that waited on l27 find h27 set on the re-check and skip supplier.
	 */
	public ContextInstanceHandle ch27(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h27;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl27();
		lock.lock();
		try {
			value = h27;
			if (value != null) {
				return h27;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h27 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Waiting on l28 never blocks callers of other slots, because each slot has its own lock.
	 */
	public ContextInstanceHandle ch28(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h28;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl28();
		lock.lock();
		try {
			value = h28;
			if (value != null) {
				return h28;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h28 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Fills h29 under l29; a null or thrown supplier result leaves the slot empty for a later
	 * retry.
	 */
	public ContextInstanceHandle ch29(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h29;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl29();
		lock.lock();
		try {
			value = h29;
			if (value != null) {
				return h29;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h29 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * A filled h30 returns without locking; otherwise, if h30 is still empty under l30, supplier
	 * runs while other slot 30 callers wait.
	 */
	public ContextInstanceHandle ch30(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h30;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl30();
		lock.lock();
		try {
			value = h30;
			if (value != null) {
				return h30;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h30 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Threads that waited on l31 find h31 set on the re-check and skip supplier.
	 */
	public ContextInstanceHandle ch31(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h31;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl31();
		lock.lock();
		try {
			value = h31;
			if (value != null) {
				return h31;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h31 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Waiting on l32 never blocks callers of other slots, because each slot has its own lock.
	 */
	public ContextInstanceHandle ch32(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h32;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl32();
		lock.lock();
		try {
			value = h32;
			if (value != null) {
				return h32;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h32 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Fills h33 under l33; a null or thrown supplier result leaves the slot empty for a later
	 * retry.
	 */
	public ContextInstanceHandle ch33(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h33;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl33();
		lock.lock();
		try {
			value = h33;
			if (value != null) {
				return h33;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h33 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * A filled h34 returns without locking; otherwise, if h34 is still empty under l34, supplier
	 * runs while other slot 34 callers wait.
	 */
	public ContextInstanceHandle ch34(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h34;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl34();
		lock.lock();
		try {
			value = h34;
			if (value != null) {
				return h34;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h34 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Threads that waited on l35 find h35 set on the re-check and skip supplier.
	 */
	public ContextInstanceHandle ch35(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h35;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl35();
		lock.lock();
		try {
			value = h35;
			if (value != null) {
				return h35;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h35 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Waiting on l36 never blocks callers of other slots, because each slot has its own lock.
	 */
	public ContextInstanceHandle ch36(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h36;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl36();
		lock.lock();
		try {
			value = h36;
			if (value != null) {
				return h36;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h36 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Fills h37 under l37; a null or thrown supplier result leaves the slot empty for a later
	 * retry.
	 */
	public ContextInstanceHandle ch37(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h37;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl37();
		lock.lock();
		try {
			value = h37;
			if (value != null) {
				return h37;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h37 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * A filled h38 returns without locking; otherwise, if h38 is still empty under l38, supplier
	 * runs while other slot 38 callers wait.
	 */
	public ContextInstanceHandle ch38(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h38;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl38();
		lock.lock();
		try {
			value = h38;
			if (value != null) {
				return h38;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h38 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Threads that waited on l39 find h39 set on the re-check and skip supplier.
	 */
	public ContextInstanceHandle ch39(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h39;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl39();
		lock.lock();
		try {
			value = h39;
			if (value != null) {
				return h39;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h39 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Waiting on l40 never blocks callers of other slots, because each slot has its own lock.
	 */
	public ContextInstanceHandle ch40(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h40;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl40();
		lock.lock();
		try {
			value = h40;
			if (value != null) {
				return h40;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h40 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Fills h41 under l41; a null or thrown supplier result leaves the slot empty for a later
	 * retry.
	 */
	public ContextInstanceHandle ch41(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h41;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl41();
		lock.lock();
		try {
			value = h41;
			if (value != null) {
				return h41;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h41 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * A filled h42 returns without locking; otherwise, if h42 is still empty under l42, supplier
	 * runs while other slot 42 callers wait.
	 */
	public ContextInstanceHandle ch42(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h42;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl42();
		lock.lock();
		try {
			value = h42;
			if (value != null) {
				return h42;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h42 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Threads that waited on l43 find h43 set on the re-check and skip supplier.
	 */
	public ContextInstanceHandle ch43(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h43;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl43();
		lock.lock();
		try {
			value = h43;
			if (value != null) {
				return h43;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h43 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Waiting on l44 never blocks callers of other slots, because each slot has its own lock.
	 */
	public ContextInstanceHandle ch44(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h44;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl44();
		lock.lock();
		try {
			value = h44;
			if (value != null) {
				return h44;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h44 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Fills h45 under l45; a null or thrown supplier result leaves the slot empty for a later
	 * retry.
	 */
	public ContextInstanceHandle ch45(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h45;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl45();
		lock.lock();
		try {
			value = h45;
			if (value != null) {
				return h45;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h45 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * A filled h46 returns without locking; otherwise, if h46 is still empty under l46, supplier
	 * runs while other slot 46 callers wait.
	 */
	public ContextInstanceHandle ch46(Supplier supplier) {
		// Note the computeIfAbsent() actually uses the double-check locking idiom
		ContextInstanceHandle value = h46;
		if (value != null) {
			return value;
		}
		Lock lock = lazyl46();
		lock.lock();
		try {
			value = h46;
			if (value != null) {
				return h46;
			} else {
				value = (ContextInstanceHandle) supplier.get();
				h46 = value;
				return value;
			}
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Routes identifier to its slot's chN method. Case order has no effect because a string switch
	 * matches by equality, but the mapping must stay identical to the ones in getIfPresent and
	 * remove, or the methods would act on different slots. Example: 0wi88W9XZ3x1f4JVI9ZRjPmtA1I
	 * selects ch0, so the first call runs supplier and later calls return the stored handle.
	 */
	@Override
	public ContextInstanceHandle computeIfAbsent(String identifier, Supplier supplier) {
		// A null identifier throws NullPointerException here, as switching on a null String does;
		// no lock is taken and supplier is not called.
		switch (identifier) {
			case "eEH1m8_gjWPFGAKhO4A_dNi681o":
				return ch34(supplier);
			case "SqEKRm4PZ_YFsftZ9Axrn1xJlg8":
				return ch22(supplier);
			case "M6vQ7fCK9Xir4S93vtQGm7BDGWQ":
				return ch15(supplier);
			case "A5MXmZq84WpdGDzwXrBfMdDdilc":
				return ch6(supplier);
			case "GmZEhoO7TWfgjaVOAj3fHO9IsnA":
				return ch9(supplier);
			case "auCeTIcLJk8FBD437dpuC5XkclA":
				return ch32(supplier);
			case "WJuZ7nuwjHLPcOMorj5s-Avd4-Q":
				return ch25(supplier);
			case "SAFhyyVgOPjgApUx8ibWaEhWmC4":
				return ch20(supplier);
			case "rxWUIALcFU1eVfgXd5wy4PbLDfs":
				return ch44(supplier);
			case "Naxu4fnKbEEQwoDdptXi5g8xB60":
				return ch16(supplier);
			case "45Dnc15MgdVrjCfOe1sVcGGwI50":
				return ch2(supplier);
			case "rlwvPwwGkJrHOjyQtfMSra4WmgE":
				return ch43(supplier);
			case "FUqKj0_9OgQsE19VpQCvQmApezc":
				return ch8(supplier);
			case "hHkvlriVgWNqyoqIfm-YMVHlxSU":
				return ch37(supplier);
			case "83v3mgZs1bc75ou7lAXNtJCAcLA":
				return ch5(supplier);
			case "JuRC4g1ztd-qxyiRyVgKWa8K-R4":
				return ch11(supplier);
			case "6_pFQcWN_nuoQPXsKJQSuVVVUho":
				return ch3(supplier);
			case "KtRepC5wxD4PO-_QKybLY49KeQo":
				return ch12(supplier);
			case "XMmm1GqQR7dRavgJUjk3vjU1FjU":
				return ch27(supplier);
			case "lmEKIG6swx5tqVnzBfhCqyhD0w0":
				return ch42(supplier);
			case "OGnS72sY2hCDPu48RLof_NH5_zE":
				return ch17(supplier);
			case "wSCUtUqFeD_yXgzZhAmN1N5RwlU":
				return ch45(supplier);
			case "Ic7Bcj0-CCy5sfZWPPBFu2wUnfA":
				return ch10(supplier);
			case "DHMV5Wn0DfZ5eLPWtHa2EaOAtVE":
				return ch7(supplier);
			case "1WMAMnHSwk-6mtxcfYkkYin8jXs":
				return ch1(supplier);
			case "QS_HLtfWOML5ehzHnperOoQtAeE":
				return ch19(supplier);
			case "_xcX7uOREhEmP_sqA6ZnkKwROAU":
				return ch30(supplier);
			case "LaKUCSr7bK-Ow-QrUCn8PSmHUyw":
				return ch13(supplier);
			case "6qEDFBbmBnef8H-wC9OfhSbKbf8":
				return ch4(supplier);
			case "iZGYwDBf1UldOm0SA3hiOVDTbQo":
				return ch40(supplier);
			case "hhvwViNWcd6tIPluBHpU4L3vUns":
				return ch39(supplier);
			case "g-LcUBvo1ikJzatWYJ9z_QV_nW8":
				return ch36(supplier);
			case "PcgUgRu80Ugx33Or4IHbkDwWWWU":
				return ch18(supplier);
			case "aLfhoaGLHtQasihQq4RElFVOfCk":
				return ch31(supplier);
			case "x03UFp930IxQOyJJLmtWw2baujI":
				return ch46(supplier);
			case "WcK8z9hgfID0kWcJcjBg-pwbxAs":
				return ch26(supplier);
			case "SX0eixNq7vAzyGsjlPE30h3WPqg":
				return ch21(supplier);
			case "_WYB8n0ONoRT2AjXAToK5MwNq2I":
				return ch28(supplier);
			case "0wi88W9XZ3x1f4JVI9ZRjPmtA1I":
				return ch0(supplier);
			case "LrLFfET8i6EUv-uUncolP8DwVo4":
				return ch14(supplier);
			case "Vjm2hphPTUShgv9MdpQ7IxocVcI":
				return ch23(supplier);
			case "_ZpeX5SvNjJbzXsl1otANDQY9L8":
				return ch29(supplier);
			case "eVrN6GxVHfKS57wQZHuxFwe8v3Y":
				return ch35(supplier);
			case "bKwO4b_flkrzyzEHoTCzsGDXo3s":
				return ch33(supplier);
			case "WDpeBxED5Z16J50xZJ_B4i5WINI":
				return ch24(supplier);
			case "hc5rjyJwZkPfhGkkMpY7s482I4c":
				return ch38(supplier);
			case "jBBdr-TWsCftj7PB-J_gb7jITh8":
				return ch41(supplier);
		}
		// Reached for any identifier not listed above; supplier is never called for it.
		throw new IllegalArgumentException("Unknown bean identifier");
	}

	/**
	 * Returns the current handle of the identifier's slot, or null if the slot is empty. It uses
	 * only the volatile read, so no lock is taken or created, and a creation still running inside
	 * a chN method is not yet visible.
	 */
	@Override
	public ContextInstanceHandle getIfPresent(String identifier) {
		switch (identifier) {
			case "eEH1m8_gjWPFGAKhO4A_dNi681o":
				return h34;
			case "SqEKRm4PZ_YFsftZ9Axrn1xJlg8":
				return h22;
			case "M6vQ7fCK9Xir4S93vtQGm7BDGWQ":
				return h15;
			case "A5MXmZq84WpdGDzwXrBfMdDdilc":
				return h6;
			case "GmZEhoO7TWfgjaVOAj3fHO9IsnA":
				return h9;
			case "auCeTIcLJk8FBD437dpuC5XkclA":
				return h32;
			case "WJuZ7nuwjHLPcOMorj5s-Avd4-Q":
				return h25;
			case "SAFhyyVgOPjgApUx8ibWaEhWmC4":
				return h20;
			case "rxWUIALcFU1eVfgXd5wy4PbLDfs":
				return h44;
			case "Naxu4fnKbEEQwoDdptXi5g8xB60":
				return h16;
			case "45Dnc15MgdVrjCfOe1sVcGGwI50":
				return h2;
			case "rlwvPwwGkJrHOjyQtfMSra4WmgE":
				return h43;
			case "FUqKj0_9OgQsE19VpQCvQmApezc":
				return h8;
			case "hHkvlriVgWNqyoqIfm-YMVHlxSU":
				return h37;
			case "83v3mgZs1bc75ou7lAXNtJCAcLA":
				return h5;
			case "JuRC4g1ztd-qxyiRyVgKWa8K-R4":
				return h11;
			case "6_pFQcWN_nuoQPXsKJQSuVVVUho":
				return h3;
			case "KtRepC5wxD4PO-_QKybLY49KeQo":
				return h12;
			case "XMmm1GqQR7dRavgJUjk3vjU1FjU":
				return h27;
			case "lmEKIG6swx5tqVnzBfhCqyhD0w0":
				return h42;
			case "OGnS72sY2hCDPu48RLof_NH5_zE":
				return h17;
			case "wSCUtUqFeD_yXgzZhAmN1N5RwlU":
				return h45;
			case "Ic7Bcj0-CCy5sfZWPPBFu2wUnfA":
				return h10;
			case "DHMV5Wn0DfZ5eLPWtHa2EaOAtVE":
				return h7;
			case "1WMAMnHSwk-6mtxcfYkkYin8jXs":
				return h1;
			case "QS_HLtfWOML5ehzHnperOoQtAeE":
				return h19;
			case "_xcX7uOREhEmP_sqA6ZnkKwROAU":
				return h30;
			case "LaKUCSr7bK-Ow-QrUCn8PSmHUyw":
				return h13;
			case "6qEDFBbmBnef8H-wC9OfhSbKbf8":
				return h4;
			case "iZGYwDBf1UldOm0SA3hiOVDTbQo":
				return h40;
			case "hhvwViNWcd6tIPluBHpU4L3vUns":
				return h39;
			case "g-LcUBvo1ikJzatWYJ9z_QV_nW8":
				return h36;
			case "PcgUgRu80Ugx33Or4IHbkDwWWWU":
				return h18;
			case "aLfhoaGLHtQasihQq4RElFVOfCk":
				return h31;
			case "x03UFp930IxQOyJJLmtWw2baujI":
				return h46;
			case "WcK8z9hgfID0kWcJcjBg-pwbxAs":
				return h26;
			case "SX0eixNq7vAzyGsjlPE30h3WPqg":
				return h21;
			case "_WYB8n0ONoRT2AjXAToK5MwNq2I":
				return h28;
			case "0wi88W9XZ3x1f4JVI9ZRjPmtA1I":
				return h0;
			case "LrLFfET8i6EUv-uUncolP8DwVo4":
				return h14;
			case "Vjm2hphPTUShgv9MdpQ7IxocVcI":
				return h23;
			case "_ZpeX5SvNjJbzXsl1otANDQY9L8":
				return h29;
			case "eVrN6GxVHfKS57wQZHuxFwe8v3Y":
				return h35;
			case "bKwO4b_flkrzyzEHoTCzsGDXo3s":
				return h33;
			case "WDpeBxED5Z16J50xZJ_B4i5WINI":
				return h24;
			case "hc5rjyJwZkPfhGkkMpY7s482I4c":
				return h38;
			case "jBBdr-TWsCftj7PB-J_gb7jITh8":
				return h41;
		}
		// Unknown identifiers throw instead of returning null, so a null result always means a
		// known but empty slot.
		throw new IllegalArgumentException("Unknown bean identifier");
	}

	/**
	 * Returns a new HashSet of every non-null handle, or an empty set when no slot is filled. No
	 * lock is taken, so under concurrent changes the result combines slot states read at slightly
	 * different moments rather than one atomic snapshot.
	 */
	@Override
	public Set getAllPresent() {
		// Each volatile field is read exactly once into a local, so the null test and the add
		// below see the same value; re-reading the field could add a null that a concurrent rhN
		// call had just written.
		ContextInstanceHandle h0 = this.h0;
		ContextInstanceHandle h1 = this.h1;
		ContextInstanceHandle h2 = this.h2;
		ContextInstanceHandle h3 = this.h3;
		ContextInstanceHandle h4 = this.h4;
		ContextInstanceHandle h5 = this.h5;
		ContextInstanceHandle h6 = this.h6;
		ContextInstanceHandle h7 = this.h7;
		ContextInstanceHandle h8 = this.h8;
		ContextInstanceHandle h9 = this.h9;
		ContextInstanceHandle h10 = this.h10;
		ContextInstanceHandle h11 = this.h11;
		ContextInstanceHandle h12 = this.h12;
		ContextInstanceHandle h13 = this.h13;
		ContextInstanceHandle h14 = this.h14;
		ContextInstanceHandle h15 = this.h15;
		ContextInstanceHandle h16 = this.h16;
		ContextInstanceHandle h17 = this.h17;
		ContextInstanceHandle h18 = this.h18;
		ContextInstanceHandle h19 = this.h19;
		ContextInstanceHandle h20 = this.h20;
		ContextInstanceHandle h21 = this.h21;
		ContextInstanceHandle h22 = this.h22;
		ContextInstanceHandle h23 = this.h23;
		ContextInstanceHandle h24 = this.h24;
		ContextInstanceHandle h25 = this.h25;
		ContextInstanceHandle h26 = this.h26;
		ContextInstanceHandle h27 = this.h27;
		ContextInstanceHandle h28 = this.h28;
		ContextInstanceHandle h29 = this.h29;
		ContextInstanceHandle h30 = this.h30;
		ContextInstanceHandle h31 = this.h31;
		ContextInstanceHandle h32 = this.h32;
		ContextInstanceHandle h33 = this.h33;
		ContextInstanceHandle h34 = this.h34;
		ContextInstanceHandle h35 = this.h35;
		ContextInstanceHandle h36 = this.h36;
		ContextInstanceHandle h37 = this.h37;
		ContextInstanceHandle h38 = this.h38;
		ContextInstanceHandle h39 = this.h39;
		ContextInstanceHandle h40 = this.h40;
		ContextInstanceHandle h41 = this.h41;
		ContextInstanceHandle h42 = this.h42;
		ContextInstanceHandle h43 = this.h43;
		ContextInstanceHandle h44 = this.h44;
		ContextInstanceHandle h45 = this.h45;
		ContextInstanceHandle h46 = this.h46;
		// HashSet keeps one entry per distinct handle by equals, so a handle held in two slots
		// appears only once.
		Set<ContextInstanceHandle> ret = new HashSet<ContextInstanceHandle>();
		if (h0 != null) {
			ret.add(h0);
		}
		if (h1 != null) {
			ret.add(h1);
		}
		if (h2 != null) {
			ret.add(h2);
		}
		if (h3 != null) {
			ret.add(h3);
		}
		if (h4 != null) {
			ret.add(h4);
		}
		if (h5 != null) {
			ret.add(h5);
		}
		if (h6 != null) {
			ret.add(h6);
		}
		if (h7 != null) {
			ret.add(h7);
		}
		if (h8 != null) {
			ret.add(h8);
		}
		if (h9 != null) {
			ret.add(h9);
		}
		if (h10 != null) {
			ret.add(h10);
		}
		if (h11 != null) {
			ret.add(h11);
		}
		if (h12 != null) {
			ret.add(h12);
		}
		if (h13 != null) {
			ret.add(h13);
		}
		if (h14 != null) {
			ret.add(h14);
		}
		if (h15 != null) {
			ret.add(h15);
		}
		if (h16 != null) {
			ret.add(h16);
		}
		if (h17 != null) {
			ret.add(h17);
		}
		if (h18 != null) {
			ret.add(h18);
		}
		if (h19 != null) {
			ret.add(h19);
		}
		if (h20 != null) {
			ret.add(h20);
		}
		if (h21 != null) {
			ret.add(h21);
		}
		if (h22 != null) {
			ret.add(h22);
		}
		if (h23 != null) {
			ret.add(h23);
		}
		if (h24 != null) {
			ret.add(h24);
		}
		if (h25 != null) {
			ret.add(h25);
		}
		if (h26 != null) {
			ret.add(h26);
		}
		if (h27 != null) {
			ret.add(h27);
		}
		if (h28 != null) {
			ret.add(h28);
		}
		if (h29 != null) {
			ret.add(h29);
		}
		if (h30 != null) {
			ret.add(h30);
		}
		if (h31 != null) {
			ret.add(h31);
		}
		if (h32 != null) {
			ret.add(h32);
		}
		if (h33 != null) {
			ret.add(h33);
		}
		if (h34 != null) {
			ret.add(h34);
		}
		if (h35 != null) {
			ret.add(h35);
		}
		if (h36 != null) {
			ret.add(h36);
		}
		if (h37 != null) {
			ret.add(h37);
		}
		if (h38 != null) {
			ret.add(h38);
		}
		if (h39 != null) {
			ret.add(h39);
		}
		if (h40 != null) {
			ret.add(h40);
		}
		if (h41 != null) {
			ret.add(h41);
		}
		if (h42 != null) {
			ret.add(h42);
		}
		if (h43 != null) {
			ret.add(h43);
		}
		if (h44 != null) {
			ret.add(h44);
		}
		if (h45 != null) {
			ret.add(h45);
		}
		if (h46 != null) {
			ret.add(h46);
		}
		// The set is built anew on each call, so a caller changing it does not affect the slots.
		return ret;
	}

	/**
	 * Empties slot 0 and returns the handle that was there, or null if the slot was already empty.
	 */
	public ContextInstanceHandle rh0() {
		// An empty slot returns here without calling lazyl0, so removing from an empty slot never
		// allocates a lock.
		if (h0 == null) {
			// Not present
			return null;
		}
		// Taking the same lock as ch0 means this read-and-clear cannot interleave with ch0's
		// re-check and store.
		Lock lock = lazyl0();
		lock.lock();
		try {
			// Read again under the lock, since another rh0 may have emptied the slot after the
			// unlocked check; in that case ret is null and the caller gets null.
			ContextInstanceHandle ret = h0;
			// Volatile write, so the next unlocked read in ch0 sees the slot as empty, and that
			// call creates a fresh handle.
			h0 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Clears h1 under l1; an empty slot returns null without locking.
	 */
	public ContextInstanceHandle rh1() {
		if (h1 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl1();
		lock.lock();
		try {
			ContextInstanceHandle ret = h1;
			h1 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * The locked re-read may find null if a concurrent rh2 won, and then null is returned.
	 */
	public ContextInstanceHandle rh2() {
		if (h2 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl2();
		lock.lock();
		try {
			ContextInstanceHandle ret = h2;
			h2 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Holding l3 keeps this clear from interleaving with ch3's re-check and store.
	 */
	public ContextInstanceHandle rh3() {
		if (h3 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl3();
		lock.lock();
		try {
			ContextInstanceHandle ret = h3;
			h3 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Once h4 is cleared, the next ch4 call runs its supplier again.
	 */
	public ContextInstanceHandle rh4() {
		if (h4 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl4();
		lock.lock();
		try {
			ContextInstanceHandle ret = h4;
			h4 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Clears h5 under l5; an empty slot returns null without locking.
	 */
	public ContextInstanceHandle rh5() {
		if (h5 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl5();
		lock.lock();
		try {
			ContextInstanceHandle ret = h5;
			h5 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * The locked re-read may find null if a concurrent rh6 won, and then null is returned.
	 */
	public ContextInstanceHandle rh6() {
		if (h6 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl6();
		lock.lock();
		try {
			ContextInstanceHandle ret = h6;
			h6 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Holding l7 keeps this clear from interleaving with ch7's re-check and store.
	 */
	public ContextInstanceHandle rh7() {
		if (h7 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl7();
		lock.lock();
		try {
			ContextInstanceHandle ret = h7;
			h7 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Once h8 is cleared, the next ch8 call runs its supplier again.
	 */
	public ContextInstanceHandle rh8() {
		if (h8 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl8();
		lock.lock();
		try {
			ContextInstanceHandle ret = h8;
			h8 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Clears h9 under l9; an empty slot returns null without locking.
	 */
	public ContextInstanceHandle rh9() {
		if (h9 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl9();
		lock.lock();
		try {
			ContextInstanceHandle ret = h9;
			h9 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * The locked re-read may find null if a concurrent rh10 won, and then null is returned.
	 */
	public ContextInstanceHandle rh10() {
		if (h10 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl10();
		lock.lock();
		try {
			ContextInstanceHandle ret = h10;
			h10 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Holding l11 keeps this clear from interleaving with ch11's re-check and store.
	 */
	public ContextInstanceHandle rh11() {
		if (h11 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl11();
		lock.lock();
		try {
			ContextInstanceHandle ret = h11;
			h11 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Once h12 is cleared, the next ch12 call runs its supplier again.
	 */
	public ContextInstanceHandle rh12() {
		if (h12 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl12();
		lock.lock();
		try {
			ContextInstanceHandle ret = h12;
			h12 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Clears h13 under l13; an empty slot returns null without locking.
	 */
	public ContextInstanceHandle rh13() {
		if (h13 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl13();
		lock.lock();
		try {
			ContextInstanceHandle ret = h13;
			h13 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * The locked re-read may find null if a concurrent rh14 won, and then null is returned.
	 */
	public ContextInstanceHandle rh14() {
		if (h14 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl14();
		lock.lock();
		try {
			ContextInstanceHandle ret = h14;
			h14 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Holding l15 keeps this clear from interleaving with ch15's re-check and store.
	 */
	public ContextInstanceHandle rh15() {
		if (h15 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl15();
		lock.lock();
		try {
			ContextInstanceHandle ret = h15;
			h15 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Once h16 is cleared, the next ch16 call runs its supplier again.
	 */
	public ContextInstanceHandle rh16() {
		if (h16 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl16();
		lock.lock();
		try {
			ContextInstanceHandle ret = h16;
			h16 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Clears h17 under l17; an empty slot returns null without locking.
	 */
	public ContextInstanceHandle rh17() {
		if (h17 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl17();
		lock.lock();
		try {
			ContextInstanceHandle ret = h17;
			h17 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * The locked re-read may find null if a concurrent rh18 won, and then null is returned.
	 */
	public ContextInstanceHandle rh18() {
		if (h18 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl18();
		lock.lock();
		try {
			ContextInstanceHandle ret = h18;
			h18 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Holding l19 keeps this clear from interleaving with ch19's re-check and store.
	 */
	public ContextInstanceHandle rh19() {
		if (h19 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl19();
		lock.lock();
		try {
			ContextInstanceHandle ret = h19;
			h19 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Once h20 is cleared, the next ch20 call runs its supplier again.
	 */
	public ContextInstanceHandle rh20() {
		if (h20 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl20();
		lock.lock();
		try {
			ContextInstanceHandle ret = h20;
			h20 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Clears h21 under l21; an empty slot returns null without locking.
	 */
	public ContextInstanceHandle rh21() {
		if (h21 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl21();
		lock.lock();
		try {
			ContextInstanceHandle ret = h21;
			h21 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * The locked re-read may find null if a concurrent rh22 won, and then null is returned.
	 */
	public ContextInstanceHandle rh22() {
		if (h22 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl22();
		lock.lock();
		try {
			ContextInstanceHandle ret = h22;
			h22 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Holding l23 keeps this clear from interleaving with ch23's re-check and store.
	 */
	public ContextInstanceHandle rh23() {
		if (h23 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl23();
		lock.lock();
		try {
			ContextInstanceHandle ret = h23;
			h23 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Once h24 is cleared, the next ch24 call runs its supplier again.
	 */
	public ContextInstanceHandle rh24() {
		if (h24 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl24();
		lock.lock();
		try {
			ContextInstanceHandle ret = h24;
			h24 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Clears h25 under l25; an empty slot returns null without locking.
	 */
	public ContextInstanceHandle rh25() {
		if (h25 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl25();
		lock.lock();
		try {
			ContextInstanceHandle ret = h25;
			h25 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * The locked re-read may find null if a concurrent rh26 won, and then null is returned.
	 */
	public ContextInstanceHandle rh26() {
		if (h26 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl26();
		lock.lock();
		try {
			ContextInstanceHandle ret = h26;
			h26 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Holding l27 keeps this clear from interleaving with ch27's re-check and store.
	 */
	public ContextInstanceHandle rh27() {
		if (h27 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl27();
		lock.lock();
		try {
			ContextInstanceHandle ret = h27;
			h27 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Once h28 is cleared, the next ch28 call runs its supplier again.
	 */
	public ContextInstanceHandle rh28() {
		if (h28 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl28();
		lock.lock();
		try {
			ContextInstanceHandle ret = h28;
			h28 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Clears h29 under l29; an empty slot returns null without locking.
	 */
	public ContextInstanceHandle rh29() {
		if (h29 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl29();
		lock.lock();
		try {
			ContextInstanceHandle ret = h29;
			h29 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * The locked re-read may find null if a concurrent rh30 won, and then null is returned.
	 */
	public ContextInstanceHandle rh30() {
		if (h30 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl30();
		lock.lock();
		try {
			ContextInstanceHandle ret = h30;
			h30 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Holding l31 keeps this clear from interleaving with ch31's re-check and store.
	 */
	public ContextInstanceHandle rh31() {
		if (h31 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl31();
		lock.lock();
		try {
			ContextInstanceHandle ret = h31;
			h31 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Once h32 is cleared, the next ch32 call runs its supplier again.
	 */
	public ContextInstanceHandle rh32() {
		if (h32 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl32();
		lock.lock();
		try {
			ContextInstanceHandle ret = h32;
			h32 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Clears h33 under l33; an empty slot returns null without locking.
	 */
	public ContextInstanceHandle rh33() {
		if (h33 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl33();
		lock.lock();
		try {
			ContextInstanceHandle ret = h33;
			h33 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * The locked re-read may find null if a concurrent rh34 won, and then null is returned.
	 */
	public ContextInstanceHandle rh34() {
		if (h34 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl34();
		lock.lock();
		try {
			ContextInstanceHandle ret = h34;
			h34 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Holding l35 keeps this clear from interleaving with ch35's re-check and store.
	 */
	public ContextInstanceHandle rh35() {
		if (h35 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl35();
		lock.lock();
		try {
			ContextInstanceHandle ret = h35;
			h35 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Once h36 is cleared, the next ch36 call runs its supplier again.
	 */
	public ContextInstanceHandle rh36() {
		if (h36 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl36();
		lock.lock();
		try {
			ContextInstanceHandle ret = h36;
			h36 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Clears h37 under l37; an empty slot returns null without locking.
	 */
	public ContextInstanceHandle rh37() {
		if (h37 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl37();
		lock.lock();
		try {
			ContextInstanceHandle ret = h37;
			h37 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * The locked re-read may find null if a concurrent rh38 won, and then null is returned.
	 */
	public ContextInstanceHandle rh38() {
		if (h38 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl38();
		lock.lock();
		try {
			ContextInstanceHandle ret = h38;
			h38 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Holding l39 keeps this clear from interleaving with ch39's re-check and store.
	 */
	public ContextInstanceHandle rh39() {
		if (h39 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl39();
		lock.lock();
		try {
			ContextInstanceHandle ret = h39;
			h39 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Once h40 is cleared, the next ch40 call runs its supplier again.
	 */
	public ContextInstanceHandle rh40() {
		if (h40 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl40();
		lock.lock();
		try {
			ContextInstanceHandle ret = h40;
			h40 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Clears h41 under l41; an empty slot returns null without locking.
	 */
	public ContextInstanceHandle rh41() {
		if (h41 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl41();
		lock.lock();
		try {
			ContextInstanceHandle ret = h41;
			h41 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * The locked re-read may find null if a concurrent rh42 won, and then null is returned.
	 */
	public ContextInstanceHandle rh42() {
		if (h42 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl42();
		lock.lock();
		try {
			ContextInstanceHandle ret = h42;
			h42 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Holding l43 keeps this clear from interleaving with ch43's re-check and store.
	 */
	public ContextInstanceHandle rh43() {
		if (h43 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl43();
		lock.lock();
		try {
			ContextInstanceHandle ret = h43;
			h43 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Once h44 is cleared, the next ch44 call runs its supplier again.
	 */
	public ContextInstanceHandle rh44() {
		if (h44 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl44();
		lock.lock();
		try {
			ContextInstanceHandle ret = h44;
			h44 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Clears h45 under l45; an empty slot returns null without locking.
	 */
	public ContextInstanceHandle rh45() {
		if (h45 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl45();
		lock.lock();
		try {
			ContextInstanceHandle ret = h45;
			h45 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * The locked re-read may find null if a concurrent rh46 won, and then null is returned.
	 */
	public ContextInstanceHandle rh46() {
		if (h46 == null) {
			// Not present
			return null;
		}
		Lock lock = lazyl46();
		lock.lock();
		try {
			ContextInstanceHandle ret = h46;
			h46 = null;
			return ret;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Routes identifier to its rhN method and returns the removed handle, or null if that slot was
	 * empty. Unknown identifiers throw IllegalArgumentException, and a null identifier throws
	 * NullPointerException from the switch.
	 */
	@Override
	public ContextInstanceHandle remove(String identifier) {
		switch (identifier) {
			case "eEH1m8_gjWPFGAKhO4A_dNi681o":
				return rh34();
			case "SqEKRm4PZ_YFsftZ9Axrn1xJlg8":
				return rh22();
			case "M6vQ7fCK9Xir4S93vtQGm7BDGWQ":
				return rh15();
			case "A5MXmZq84WpdGDzwXrBfMdDdilc":
				return rh6();
			case "GmZEhoO7TWfgjaVOAj3fHO9IsnA":
				return rh9();
			case "auCeTIcLJk8FBD437dpuC5XkclA":
				return rh32();
			case "WJuZ7nuwjHLPcOMorj5s-Avd4-Q":
				return rh25();
			case "SAFhyyVgOPjgApUx8ibWaEhWmC4":
				return rh20();
			case "rxWUIALcFU1eVfgXd5wy4PbLDfs":
				return rh44();
			case "Naxu4fnKbEEQwoDdptXi5g8xB60":
				return rh16();
			case "45Dnc15MgdVrjCfOe1sVcGGwI50":
				return rh2();
			case "rlwvPwwGkJrHOjyQtfMSra4WmgE":
				return rh43();
			case "FUqKj0_9OgQsE19VpQCvQmApezc":
				return rh8();
			case "hHkvlriVgWNqyoqIfm-YMVHlxSU":
				return rh37();
			case "83v3mgZs1bc75ou7lAXNtJCAcLA":
				return rh5();
			case "JuRC4g1ztd-qxyiRyVgKWa8K-R4":
				return rh11();
			case "6_pFQcWN_nuoQPXsKJQSuVVVUho":
				return rh3();
			case "KtRepC5wxD4PO-_QKybLY49KeQo":
				return rh12();
			case "XMmm1GqQR7dRavgJUjk3vjU1FjU":
				return rh27();
			case "lmEKIG6swx5tqVnzBfhCqyhD0w0":
				return rh42();
			case "OGnS72sY2hCDPu48RLof_NH5_zE":
				return rh17();
			case "wSCUtUqFeD_yXgzZhAmN1N5RwlU":
				return rh45();
			case "Ic7Bcj0-CCy5sfZWPPBFu2wUnfA":
				return rh10();
			case "DHMV5Wn0DfZ5eLPWtHa2EaOAtVE":
				return rh7();
			case "1WMAMnHSwk-6mtxcfYkkYin8jXs":
				return rh1();
			case "QS_HLtfWOML5ehzHnperOoQtAeE":
				return rh19();
			case "_xcX7uOREhEmP_sqA6ZnkKwROAU":
				return rh30();
			case "LaKUCSr7bK-Ow-QrUCn8PSmHUyw":
				return rh13();
			case "6qEDFBbmBnef8H-wC9OfhSbKbf8":
				return rh4();
			case "iZGYwDBf1UldOm0SA3hiOVDTbQo":
				return rh40();
			case "hhvwViNWcd6tIPluBHpU4L3vUns":
				return rh39();
			case "g-LcUBvo1ikJzatWYJ9z_QV_nW8":
				return rh36();
			case "PcgUgRu80Ugx33Or4IHbkDwWWWU":
				return rh18();
			case "aLfhoaGLHtQasihQq4RElFVOfCk":
				return rh31();
			case "x03UFp930IxQOyJJLmtWw2baujI":
				return rh46();
			case "WcK8z9hgfID0kWcJcjBg-pwbxAs":
				return rh26();
			case "SX0eixNq7vAzyGsjlPE30h3WPqg":
				return rh21();
			case "_WYB8n0ONoRT2AjXAToK5MwNq2I":
				return rh28();
			case "0wi88W9XZ3x1f4JVI9ZRjPmtA1I":
				return rh0();
			case "LrLFfET8i6EUv-uUncolP8DwVo4":
				return rh14();
			case "Vjm2hphPTUShgv9MdpQ7IxocVcI":
				return rh23();
			case "_ZpeX5SvNjJbzXsl1otANDQY9L8":
				return rh29();
			case "eVrN6GxVHfKS57wQZHuxFwe8v3Y":
				return rh35();
			case "bKwO4b_flkrzyzEHoTCzsGDXo3s":
				return rh33();
			case "WDpeBxED5Z16J50xZJ_B4i5WINI":
				return rh24();
			case "hc5rjyJwZkPfhGkkMpY7s482I4c":
				return rh38();
			case "jBBdr-TWsCftj7PB-J_gb7jITh8":
				return rh41();
		}
		// An unknown identifier touches no slot before this exception is thrown.
		throw new IllegalArgumentException("Unknown bean identifier");
	}

	/**
	 * Empties all 47 slots, then passes each removed handle to action in slot order 0 to 46,
	 * skipping empty slots. Example: with only h3 and h40 filled, rh0 through rh46 run first and
	 * leave every slot empty; action then receives h3, followed by h40.
	 */
	@Override
	public void removeEach(Consumer action) {
		// All removals finish before action runs, so action is called with no slot lock held and
		// finds the slots already empty. Slots are cleared one at a time under their own locks, so
		// a handle stored in slot 0 after rh0 ran is neither removed nor passed to action.
		ContextInstanceHandle h0 = rh0();
		ContextInstanceHandle h1 = rh1();
		ContextInstanceHandle h2 = rh2();
		ContextInstanceHandle h3 = rh3();
		ContextInstanceHandle h4 = rh4();
		ContextInstanceHandle h5 = rh5();
		ContextInstanceHandle h6 = rh6();
		ContextInstanceHandle h7 = rh7();
		ContextInstanceHandle h8 = rh8();
		ContextInstanceHandle h9 = rh9();
		ContextInstanceHandle h10 = rh10();
		ContextInstanceHandle h11 = rh11();
		ContextInstanceHandle h12 = rh12();
		ContextInstanceHandle h13 = rh13();
		ContextInstanceHandle h14 = rh14();
		ContextInstanceHandle h15 = rh15();
		ContextInstanceHandle h16 = rh16();
		ContextInstanceHandle h17 = rh17();
		ContextInstanceHandle h18 = rh18();
		ContextInstanceHandle h19 = rh19();
		ContextInstanceHandle h20 = rh20();
		ContextInstanceHandle h21 = rh21();
		ContextInstanceHandle h22 = rh22();
		ContextInstanceHandle h23 = rh23();
		ContextInstanceHandle h24 = rh24();
		ContextInstanceHandle h25 = rh25();
		ContextInstanceHandle h26 = rh26();
		ContextInstanceHandle h27 = rh27();
		ContextInstanceHandle h28 = rh28();
		ContextInstanceHandle h29 = rh29();
		ContextInstanceHandle h30 = rh30();
		ContextInstanceHandle h31 = rh31();
		ContextInstanceHandle h32 = rh32();
		ContextInstanceHandle h33 = rh33();
		ContextInstanceHandle h34 = rh34();
		ContextInstanceHandle h35 = rh35();
		ContextInstanceHandle h36 = rh36();
		ContextInstanceHandle h37 = rh37();
		ContextInstanceHandle h38 = rh38();
		ContextInstanceHandle h39 = rh39();
		ContextInstanceHandle h40 = rh40();
		ContextInstanceHandle h41 = rh41();
		ContextInstanceHandle h42 = rh42();
		ContextInstanceHandle h43 = rh43();
		ContextInstanceHandle h44 = rh44();
		ContextInstanceHandle h45 = rh45();
		ContextInstanceHandle h46 = rh46();
		// A null action turns this into a plain clear: the handles are still removed and are
		// simply dropped.
		if (action != null) {
			// If action throws, the remaining handles are not passed to it, but their slots were
			// already emptied above.
			if (h0 != null) {
				action.accept(h0);
			}
			if (h1 != null) {
				action.accept(h1);
			}
			if (h2 != null) {
				action.accept(h2);
			}
			if (h3 != null) {
				action.accept(h3);
			}
			if (h4 != null) {
				action.accept(h4);
			}
			if (h5 != null) {
				action.accept(h5);
			}
			if (h6 != null) {
				action.accept(h6);
			}
			if (h7 != null) {
				action.accept(h7);
			}
			if (h8 != null) {
				action.accept(h8);
			}
			if (h9 != null) {
				action.accept(h9);
			}
			if (h10 != null) {
				action.accept(h10);
			}
			if (h11 != null) {
				action.accept(h11);
			}
			if (h12 != null) {
				action.accept(h12);
			}
			if (h13 != null) {
				action.accept(h13);
			}
			if (h14 != null) {
				action.accept(h14);
			}
			if (h15 != null) {
				action.accept(h15);
			}
			if (h16 != null) {
				action.accept(h16);
			}
			if (h17 != null) {
				action.accept(h17);
			}
			if (h18 != null) {
				action.accept(h18);
			}
			if (h19 != null) {
				action.accept(h19);
			}
			if (h20 != null) {
				action.accept(h20);
			}
			if (h21 != null) {
				action.accept(h21);
			}
			if (h22 != null) {
				action.accept(h22);
			}
			if (h23 != null) {
				action.accept(h23);
			}
			if (h24 != null) {
				action.accept(h24);
			}
			if (h25 != null) {
				action.accept(h25);
			}
			if (h26 != null) {
				action.accept(h26);
			}
			if (h27 != null) {
				action.accept(h27);
			}
			if (h28 != null) {
				action.accept(h28);
			}
			if (h29 != null) {
				action.accept(h29);
			}
			if (h30 != null) {
				action.accept(h30);
			}
			if (h31 != null) {
				action.accept(h31);
			}
			if (h32 != null) {
				action.accept(h32);
			}
			if (h33 != null) {
				action.accept(h33);
			}
			if (h34 != null) {
				action.accept(h34);
			}
			if (h35 != null) {
				action.accept(h35);
			}
			if (h36 != null) {
				action.accept(h36);
			}
			if (h37 != null) {
				action.accept(h37);
			}
			if (h38 != null) {
				action.accept(h38);
			}
			if (h39 != null) {
				action.accept(h39);
			}
			if (h40 != null) {
				action.accept(h40);
			}
			if (h41 != null) {
				action.accept(h41);
			}
			if (h42 != null) {
				action.accept(h42);
			}
			if (h43 != null) {
				action.accept(h43);
			}
			if (h44 != null) {
				action.accept(h44);
			}
			if (h45 != null) {
				action.accept(h45);
			}
			// Last slot; the order of these checks sets the order in which action receives the
			// handles.
			if (h46 != null) {
				action.accept(h46);
			}
		}
	}

}
