/*
 * Wraps one String as a Realm object; the no-argument constructor starts it as an empty string
 * rather than null.
 */
package com.alnorix.utils.customRealm;

import io.realm.RealmObject;

public class RealmString extends RealmObject {

    private String value;

    public RealmString() {
        this.value = "";
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
