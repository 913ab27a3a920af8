/*
 * Keeps one Realm database handle for storing, reading and deleting DataItem records, which are
 * grouped by a userEmail field. Methods without a Realm argument open and commit their own write
 * transactions on the handle opened at construction. The overloads that take a Realm write
 * straight into it, so the caller must already hold a write transaction on that realm. Reads
 * return detached copies made with copyFromRealm, so callers can keep them after later deletes.
 * Bulk deletes work by removing the first record that matches the user, over and over.
 */
package com.alnorix.features.dataStore.realm;

import com.alnorix.features.commonModel.DataItem;

import io.realm.Realm;

import java.util.List;

public class RealmManager {

    /**
     * Created on the first getInstance call, so its Realm handle is opened on the thread that made
     * that call.
     */
    private static RealmManager realmManager = null;

    public static RealmManager getInstance() {
        if (realmManager == null) {
            realmManager = new RealmManager();
        }
        return realmManager;
    }

    /**
     * Opened once in the constructor and used by every method that takes no Realm argument; Realm
     * ties such a handle to the thread that opened it.
     */
    private Realm realm;

    public RealmManager() {
        realm = getRealm();
    }

    /**
     * Returns the default Realm instance, not the stored field, so each call gets its own handle.
     */
    public Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    public void clearRealmData() {
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
    }


    /**
     * The email is set before the transaction so the stored row carries it.
     */
    public void saveDataItem(DataItem dataItem, String userEmail) {
        dataItem.setUserEmail(userEmail);
        realm.beginTransaction();
        realm.insert(dataItem);
        realm.commitTransaction();
    }


    /**
     * Every item is stamped with the email first, then the whole list is inserted in one
     * transaction.
     */
    public void saveDataItem(List<DataItem> dataItems, String userEmail) {
        int listSize = dataItems.size();
        for (int i = 0; i < listSize; i++) {
            dataItems.get(i).setUserEmail(userEmail);
        }
        realm.beginTransaction();
        realm.insert(dataItems);
        realm.commitTransaction();
    }
    /**
     * Neither begins nor commits a transaction, so it must be called while a write transaction is
     * open on the given realm.
     */
    public void saveTrackDataItem(Realm realm,DataItem dataItem, String userEmail) {
        dataItem.setUserEmail(userEmail);
        realm.insert(dataItem);
    }

    public void saveTrackDataItem(Realm realm,List<DataItem> dataItems, String userEmail) {
        int listSize = dataItems.size();
        for (int i = 0; i < listSize; i++) {
            dataItems.get(i).setUserEmail(userEmail);
        }
        realm.insert(dataItems);
    }

    /**
     * Deletes up to listSize of the user's rows, one per pass, by taking the first match; passes
     * that find nothing do nothing. With listSize 3 and two stored rows, the third pass finds
     * nothing. The caller must hold a write transaction.
     */
    public void deleteNDataItem(Realm realm, int listSize, String userEmail) {
        for (int i = 0; i < listSize; i++) {
            DataItem dataItem = realm.where(DataItem.class).equalTo("userEmail", userEmail).findFirst();
            if (dataItem != null) {
                dataItem.deleteFromRealm();
            }
        }
    }


    public List<DataItem> getPlayList(String userEmail) {

        // Returns an empty list, not null, when no row matches.
        List<DataItem> list = realm.copyFromRealm(realm.where(DataItem.class).equalTo("userEmail", userEmail).findAll());
        return list;
    }

    public int clearPlayList(String userEmail) {
        List<DataItem> list = realm.copyFromRealm(realm.where(DataItem.class).equalTo("userEmail", userEmail).findAll());

        // Runs once per row counted above, and each pass opens its own transaction to delete the
        // first remaining match.
        for (int i = 0; i < list.size(); i++) {
            realm.beginTransaction();
            DataItem dataItem = realm.where(DataItem.class).equalTo("userEmail", userEmail).findFirst();
            if (dataItem != null) {
                dataItem.deleteFromRealm();
            }
            realm.commitTransaction();
        }
        // Reads again after deleting: the result is 0 when no rows remain for the user and 1
        // otherwise, so three stored rows give three one-row deletes and 0.
        list = realm.copyFromRealm(realm.where(DataItem.class).equalTo("userEmail", userEmail).findAll());

        if (list.size() == 0)
            return 0;
        return 1;
    }

    /**
     * Deletes only a row whose id and owner both match; when none does, an empty transaction is
     * still committed.
     */
    public void deleteItemById(int trackId, String userEmail) {
        realm.beginTransaction();
        DataItem dataItem = realm.where(DataItem.class).equalTo("id", trackId).equalTo("userEmail", userEmail).findFirst();
        if (dataItem != null) {
            dataItem.deleteFromRealm();
        }
        realm.commitTransaction();
    }

    public void deleteTrack(Realm realm, int trackId, String userEmail) {
        DataItem dataItem = realm.where(DataItem.class).equalTo("id", trackId).equalTo("userEmail", userEmail).findFirst();
        if (dataItem != null) {
            dataItem.deleteFromRealm();
        }
    }

    /**
     * Saves only the new items whose id matches no stored row of the user, each in its own
     * transaction. For stored ids 1 and 2 and new ids 2 and 3, only id 3 is saved.
     */
    private void manageFIFOList(List<DataItem> newDataItemList, String userEmail) {
        List<DataItem> oldDataItemList = realm.copyFromRealm(realm.where(DataItem.class).equalTo("userEmail", userEmail).findAll());
        if (oldDataItemList == null || oldDataItemList.size() == 0) {
            saveWithOutCheck(newDataItemList, userEmail);
        } else {
            int oldlistSize = oldDataItemList.size();
            int newlistSize = newDataItemList.size();

            for (int i = 0; i < newlistSize; i++) {
                // Stays true only when no stored row has this item's id.
                boolean isPresent = true;
                for (int j = 0; j < oldlistSize; j++) {
                    if (newDataItemList.get(i).getId() == oldDataItemList.get(j).getId()) {
                        isPresent = false;
                    }
                }
                if (isPresent) {
                    saveDataItem(newDataItemList.get(i), userEmail);
                }
            }
        }
    }

    public void deleteNItem(int listCount, String userEmail) {

        for (int i = 0; i < listCount; i++) {
            realm.beginTransaction();
            DataItem dataItem = realm.where(DataItem.class).equalTo("userEmail", userEmail).findFirst();
            if (dataItem != null) {
                dataItem.deleteFromRealm();
            }

            realm.commitTransaction();
        }

    }

    private void saveWithOutCheck(List<DataItem> dataItemList, String userEmail) {
        int listSize = dataItemList.size();
        for (int i = 0; i < listSize; i++) {
            saveDataItem(dataItemList.get(i), userEmail);
        }
    }

    /**
     * Replaces the user's rows: it counts them, deletes that many one transaction at a time, then
     * inserts the new list in one transaction.
     */
    public void updateDataitems(List<DataItem> dataItemList, String userEmail) {
        List<DataItem> oldDataItemList = realm.copyFromRealm(realm.where(DataItem.class).equalTo("userEmail", userEmail).findAll());
        int listSize = oldDataItemList.size();
        deleteNItem(listSize, userEmail);
        saveDataItem(dataItemList, userEmail);
    }
}
