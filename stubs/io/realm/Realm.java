/*
 * Stand-in for Realm (io.realm:realm-android-library), whose native core does not load on the JVM.
 * A small in-memory replacement of just the members the app calls: one store per process, kept in
 * static memory, holding copies of the inserted objects per class. Writes need a write transaction
 * (one writer at a time); a failed transaction is rolled back. executeTransactionAsync runs the
 * transaction at once on the calling thread and hands the result to the callbacks through that
 * thread's Looper, as Realm does once its background work is done.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {

    private static final Map<Class<?>, List<RealmObject>> STORE = new LinkedHashMap<>();
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();

    /** The store as it was when this instance began its transaction; null outside one. */
    private Map<Class<?>, List<RealmObject>> snapshot;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** The in-memory store needs no files or native library, so there is nothing to set up. */
    public static void init(Context context) {
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public void beginTransaction() {
        if (snapshot != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        WRITE_LOCK.lock();
        synchronized (STORE) {
            snapshot = new LinkedHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : STORE.entrySet()) {
                snapshot.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
    }

    public void commitTransaction() {
        if (snapshot == null) {
            throw new IllegalStateException("Changes cannot be committed outside a write transaction.");
        }
        snapshot = null;
        WRITE_LOCK.unlock();
    }

    private void cancelTransaction() {
        synchronized (STORE) {
            setManaged(false);
            STORE.clear();
            STORE.putAll(snapshot);
            setManaged(true);
        }
        snapshot = null;
        WRITE_LOCK.unlock();
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    public void executeTransactionAsync(Transaction transaction, final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        Realm bgRealm = getDefaultInstance();
        Throwable failure = null;
        bgRealm.beginTransaction();
        try {
            transaction.execute(bgRealm);
            bgRealm.commitTransaction();
        } catch (RuntimeException | Error e) {
            bgRealm.cancelTransaction();
            failure = e;
        }
        final Throwable error = failure;
        Runnable result = new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    if (onSuccess != null) {
                        onSuccess.onSuccess();
                    }
                } else if (onError != null) {
                    onError.onError(error);
                } else {
                    throw new IllegalStateException("Async transaction failed", error);
                }
            }
        };
        Looper looper = Looper.myLooper();
        if (looper != null) {
            new Handler(looper).post(result);
        } else {
            result.run();
        }
    }

    public void insert(RealmObject object) {
        checkInTransaction();
        copy(object, true);
    }

    public void insert(Collection<? extends RealmObject> objects) {
        checkInTransaction();
        for (RealmObject object : objects) {
            copy(object, true);
        }
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (STORE) {
            setManaged(false);
            STORE.clear();
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /** Plain (unmanaged) copies of the stored objects, which may be changed freely. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copy(object, false));
        }
        return copies;
    }

    static void checkInTransaction() {
        if (!WRITE_LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    @SuppressWarnings("unchecked")
    static <E extends RealmObject> List<E> stored(Class<E> clazz) {
        synchronized (STORE) {
            List<RealmObject> objects = STORE.get(clazz);
            return objects == null ? new ArrayList<E>() : new ArrayList<>((List<E>) objects);
        }
    }

    static void remove(RealmObject object) {
        synchronized (STORE) {
            List<RealmObject> objects = STORE.get(object.getClass());
            if (objects != null) {
                objects.remove(object);
            }
            object.managed = false;
        }
    }

    static Field findField(Class<?> clazz, String fieldName) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in " + clazz.getSimpleName());
    }

    private static void setManaged(boolean managed) {
        for (List<RealmObject> objects : STORE.values()) {
            for (RealmObject object : objects) {
                object.managed = managed;
            }
        }
    }

    /**
     * Copies the object and the Realm objects and lists it holds, field by field (static and
     * transient fields are not persisted, as in Realm). With toStore the copies go into the store.
     */
    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E copy(E source, boolean toStore) {
        try {
            Constructor<? extends RealmObject> constructor = source.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E target = (E) constructor.newInstance();
            for (Class<?> c = source.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(target, copyValue(field.get(source), toStore));
                }
            }
            if (toStore) {
                synchronized (STORE) {
                    List<RealmObject> objects = STORE.get(target.getClass());
                    if (objects == null) {
                        objects = new ArrayList<>();
                        STORE.put(target.getClass(), objects);
                    }
                    objects.add(target);
                    target.managed = true;
                }
            }
            return target;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + source.getClass().getName(), e);
        }
    }

    private static Object copyValue(Object value, boolean toStore) {
        if (value instanceof RealmObject) {
            return copy((RealmObject) value, toStore);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValue(element, toStore));
            }
            return list;
        }
        return value;
    }
}
