/*
 * Stand-in for Realm's RealmResults (io.realm:realm-android-library), whose native core does not load
 * on the JVM. Part of a small in-memory replacement of the io.realm members the app calls: the stored
 * objects that matched a query, taken when findAll ran (it does not follow later changes).
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final List<E> matches;

    RealmResults(List<E> matches) {
        this.matches = matches;
    }

    @Override
    public E get(int index) {
        return matches.get(index);
    }

    @Override
    public int size() {
        return matches.size();
    }
}
