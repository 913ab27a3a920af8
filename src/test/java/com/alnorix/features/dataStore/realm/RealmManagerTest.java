/*
 * Tests that RealmManager keeps a separate playlist for each user email. setUp clears all stored
 * data and saves tracks 1 and 2 for ANNA, then track 1 for BEN. Each test changes ANNA's playlist
 * and checks that BEN's list is unchanged. Track 1 is in both lists, so a change made by id for
 * one user must leave the other user's copy alone.
 */
package com.alnorix.features.dataStore.realm;

import static org.junit.Assert.assertEquals;

import com.alnorix.features.commonModel.DataItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RealmManagerTest {

    private static final String ANNA = "anna@example.com";
    private static final String BEN = "ben@example.com";

    private RealmManager realmManager;

    @Before
    public void setUp() {
        realmManager = new RealmManager();
        // Clearing first removes rows left by earlier tests, which would otherwise change the
        // lists compared below.
        realmManager.clearRealmData();
        realmManager.saveDataItem(Arrays.asList(track(1), track(2)), ANNA);
        // The single-item overload of saveDataItem, here used for BEN.
        realmManager.saveDataItem(track(1), BEN);
    }

    /**
     * Only the id is set, because the assertions compare nothing else.
     */
    private static DataItem track(int id) {
        DataItem dataItem = new DataItem();
        dataItem.setId(id);
        return dataItem;
    }

    /**
     * Ids are collected in the order getPlayList returns them, and the assertions compare ordered
     * lists, so that order matters.
     */
    private List<Integer> ids(String userEmail) {
        List<Integer> ids = new ArrayList<>();
        for (DataItem dataItem : realmManager.getPlayList(userEmail)) {
            ids.add(dataItem.getId());
        }
        return ids;
    }

    @Test
    public void savedTracksAreEachUsersOwn() {
        assertEquals(Arrays.asList(1, 2), ids(ANNA));
        assertEquals(Arrays.asList(1), ids(BEN));
    }

    @Test
    public void updateReplacesOnlyThatUsersPlaylist() {
        realmManager.updateDataitems(Arrays.asList(track(3), track(4)), ANNA);

        assertEquals(Arrays.asList(3, 4), ids(ANNA));
        assertEquals(Arrays.asList(1), ids(BEN));
    }

    @Test
    public void deleteByIdRemovesTheTrackFromThatUserOnly() {
        realmManager.deleteItemById(1, ANNA);

        assertEquals(Arrays.asList(2), ids(ANNA));
        assertEquals(Arrays.asList(1), ids(BEN));
    }

    @Test
    public void clearEmptiesThatUsersPlaylistOnly() {
        assertEquals(0, realmManager.clearPlayList(ANNA));

        assertEquals(Arrays.asList(), ids(ANNA));
        assertEquals(Arrays.asList(1), ids(BEN));
    }
}
