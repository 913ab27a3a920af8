/*
 * Wraps one int as a Realm object; the no-argument constructor starts it at 0.
 */
package com.alnorix.utils.customRealm;

import io.realm.RealmObject;

public class RealmInteger extends RealmObject {

    public int value;

    public RealmInteger() {
        this.value = 0;
    }

    public RealmInteger(int value) {
        this.value = value;
    }
}
