/*
 * Stand-in for Realm's RealmQuery (io.realm:realm-android-library), whose native core does not load
 * on the JVM. Part of a small in-memory replacement of the io.realm members the app calls: equalTo
 * conditions on a field, read by reflection from each stored object of the class, all of which
 * must hold.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addCondition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addCondition(fieldName, value);
    }

    private RealmQuery<E> addCondition(String fieldName, Object value) {
        fields.add(Realm.findField(clazz, fieldName));
        values.add(value);
        return this;
    }

    public E findFirst() {
        List<E> matches = find(true);
        return matches.isEmpty() ? null : matches.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(find(false));
    }

    private List<E> find(boolean firstOnly) {
        List<E> matches = new ArrayList<>();
        for (E object : Realm.stored(clazz)) {
            if (matches(object)) {
                matches.add(object);
                if (firstOnly) {
                    break;
                }
            }
        }
        return matches;
    }

    private boolean matches(E object) {
        try {
            for (int i = 0; i < fields.size(); i++) {
                if (!Objects.equals(fields.get(i).get(object), values.get(i))) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
