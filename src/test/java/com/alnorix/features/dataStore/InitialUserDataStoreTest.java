/*
 * Checks that InitialUserDataStore saves an InitialUserData and reads it back, and that nothing
 * can be read after a delete. initialUserData sets the top-level signal and logged values and one
 * field in each nested part: the user, the servers and the search list. The round trip therefore
 * covers nested objects and lists, not only top-level values.
 */
package com.alnorix.features.dataStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.authentication.model.Search;
import com.alnorix.features.authentication.model.Servers;
import com.alnorix.features.commonModel.signup.User;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InitialUserDataStoreTest {

    private static InitialUserData initialUserData() {
        InitialUserData data = new InitialUserData();
        data.setSignal("ok");
        data.setLogged(1);
        User user = new User();
        user.setEmail("anna@example.com");
        data.setUser(user);
        Servers servers = new Servers();
        servers.setImages("http://127.0.0.1/images/");
        data.setServers(servers);
        Search search = new Search();
        search.setName("Tracks");
        data.setSearch(Collections.singletonList(search));
        return data;
    }

    @Test
    public void readsBackWhatWasWritten() {
        // The data is written through one store instance and read through another, both made with
        // the application context.
        new InitialUserDataStore(RuntimeEnvironment.getApplication()).writeInitialUserDataToFile(initialUserData());

        // A new store, as another screen makes it.
        InitialUserData read = new InitialUserDataStore(RuntimeEnvironment.getApplication()).getInitialUserDataFromFile();
        assertEquals("ok", read.getSignal());
        // isLogged returns the number that was set, here 1, and not a boolean.
        assertEquals(1, read.isLogged());
        assertEquals("anna@example.com", read.getUser().getEmail());
        assertEquals("http://127.0.0.1/images/", read.getServers().getImages());
        assertEquals("Tracks", read.getSearch().get(0).getName());
    }

    @Test
    public void nothingIsReadAfterDelete() {
        InitialUserDataStore store = new InitialUserDataStore(RuntimeEnvironment.getApplication());
        store.writeInitialUserDataToFile(initialUserData());
        store.deleteInitialUserDataFromFile();

        // After the delete, reading is expected to return null rather than an empty object.
        assertNull(store.getInitialUserDataFromFile());
    }
}
