/*
 * Stand-in for Realm's RealmObject (io.realm:realm-android-library), whose native core does not load
 * on the JVM. Part of a small in-memory replacement of the io.realm members the app calls: an object
 * is "managed" while it sits in Realm's in-memory store, and deleteFromRealm takes it out again.
 */
package io.realm;

public abstract class RealmObject {

    /** True for the copies held in the store (and handed out by queries), false for plain objects. */
    transient boolean managed;

    /** Removes this stored object from the store; like Realm, only inside a write transaction. */
    public final void deleteFromRealm() {
        if (!managed) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        Realm.checkInTransaction();
        Realm.remove(this);
    }
}
