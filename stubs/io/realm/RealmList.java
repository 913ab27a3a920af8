/*
 * Stand-in for Realm's RealmList (io.realm:realm-android-library), whose native core does not load on
 * the JVM. Part of a small in-memory replacement of the io.realm members the app calls: a plain list
 * of the values a model object holds; Realm copies it element by element when the owner is stored.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}
