/*
 * Calls the login REST service directly against a fresh stub server and reads the answers from the
 * event bus. Every event is collected into a list. answer waits for the success event with a given
 * request code, clears the list and unwraps the Retrofit response. The test runs a refused login,
 * then a good login, then initialize in the session that login opened.
 */
package com.alnorix.features.authentication.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alnorix.AppHost;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.network.Event;
import com.alnorix.network.EventBusImpl;
import com.alnorix.shared.Constants;
import com.alnorix.stubserver.StoreServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class LoginRestServiceTest {

    private final List<Event> events = new ArrayList<>();

    @Test
    public void wrongPasswordGetsTheMessageAndLoginGetsTheDataTheScreensRead() throws Exception {
        // Starts a server of its own and points PRODUCTION_API_URL at the URL that start returns.
        Constants.PRODUCTION_API_URL = StoreServer.start();
        EventBusImpl eventBus = new EventBusImpl();
        eventBus.subscribe(events::add);
        LoginRestService restService = new LoginRestService(RuntimeEnvironment.getApplication(), eventBus);

        // The call returns 0 here; its answer arrives later as an event with request code 101.
        assertEquals(0, restService.login("demo@example.com", "wrong", 101));
        InitialUserData refused = answer(101);
        // A refused login still arrives as a success event with HTTP 200. The refusal is in the
        // body: an empty signal, a non-zero code and the message.
        assertEquals("", refused.getSignal());
        assertTrue(refused.getCode() != 0);
        assertEquals("The username or password is not correct.", refused.getMessage());

        restService.login("demo@example.com", "demo1234", 101);
        InitialUserData data = answer(101);
        assertEquals(0, data.getCode());
        assertEquals("demo@example.com", data.getUser().getEmail());
        assertNotNull(data.getServers().getImages());
        assertFalse(data.getSearch().isEmpty());
        assertFalse(data.getGenres().get(0).getCategories().isEmpty());
        assertFalse(data.getTop().isEmpty());
        assertFalse(data.getDjcharts().isEmpty());
        assertFalse(data.getFeatured().getLists().isEmpty());
        // Exactly one of the user's carts is marked default.
        assertEquals(1, data.getCarts().stream().filter(cart -> cart.getDefault() == 1).count());

        // The session that the login opened carries the next start's initialize.
        restService.initialize(100);
        InitialUserData again = answer(100);
        assertEquals(1, again.isLogged());
        assertEquals("demo@example.com", again.getUser().getEmail());
    }

    private InitialUserData answer(int requestCode) {
        // Streams a copy of the list, so events added during the scan do not disturb it.
        Event event = AppHost.await(() -> new ArrayList<>(events).stream()
                .filter(e -> e.getType() == Event.TYPE_SUCCESS && e.getRequestCode() == requestCode)
                .findFirst().orElse(null));
        if (event == null) {
            // await returns null after about 10 seconds without a matching event.
            throw new AssertionError("no answer to request " + requestCode);
        }
        // Clearing lets the next call reuse request code 101 without matching this answer.
        events.clear();
        Response<InitialUserData> response = event.getResult();
        assertEquals(200, response.code());
        return response.body();
    }
}
