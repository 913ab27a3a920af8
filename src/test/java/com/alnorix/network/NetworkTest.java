/*
 * Checks how a rest service built on AlnoRixRestService reports on an event bus. Success, HTTP
 * error and a failed call each reach the subscriber with their request code, and a session cookie
 * set by the server goes out on the next request. LogoutRestService is a small subclass that calls
 * one GET endpoint the way feature services do. setUp starts a MockWebServer and points
 * Constants.PRODUCTION_API_URL at it before each test builds its service. tearDown puts the old
 * URL back and stops the server.
 */
package com.alnorix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alnorix.AppHost;
import com.alnorix.features.mainMenu.model.LogoutResponse;
import com.alnorix.shared.Constants;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;
import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    interface LogoutInterface {
        /**
         * Resolved against the base URL, so each call goes to the mock server's /logout.
         */
        @GET("logout")
        Observable<Response<LogoutResponse>> logout();
    }

    /** A rest service as the features write them. */
    static class LogoutRestService extends AlnoRixRestService {
        LogoutRestService(Context context, EventBus eventBus) {
            super(context, eventBus);
        }

        void logout(int requestCode) {
            // The chain passes the call through CustomObservableTransformer, and ApiObserver posts
            // its outcome on eventBus tagged with requestCode.
            retrofit.create(LogoutInterface.class).logout()
                    .compose(CustomObservableTransformer.transformObservable())
                    .subscribeWith(new ApiObserver<>(eventBus, requestCode));
        }
    }

    private final MockWebServer server = new MockWebServer();
    /**
     * Every event the bus delivers is added here in order. Tests read the first one or the last
     * one.
     */
    private final List<Event> events = new ArrayList<>();
    private final EventBus eventBus = new EventBusImpl();
    private String productionUrl;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The static field is shared by the whole run, so its old value is kept for tearDown to
        // restore.
        productionUrl = Constants.PRODUCTION_API_URL;
        Constants.PRODUCTION_API_URL = server.url("/").toString();
        eventBus.subscribe(events::add);
    }

    @After
    public void tearDown() throws Exception {
        Constants.PRODUCTION_API_URL = productionUrl;
        server.shutdown();
    }

    private LogoutRestService service() {
        return new LogoutRestService(RuntimeEnvironment.getApplication(), eventBus);
    }

    /** Runs the main looper until the call has ended with a completion or an error event. */
    private void awaitEnd() {
        // A success alone keeps the wait going. The call counts as ended once a later event of
        // another type arrives after it, or an error arrives first.
        AppHost.await(() -> events.isEmpty() || events.get(events.size() - 1).getType() == Event.TYPE_SUCCESS ? null : true);
    }

    @Test
    public void responseReachesSubscriberWithRequestCode() throws Exception {
        // The JSON fields map onto LogoutResponse, is_logged as a string.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"message\":\"bye\",\"is_logged\":\"0\"}"));
        service().logout(206);
        awaitEnd();

        // The first event is the success, and the one after it only marks the end.
        Event event = events.get(0);
        assertEquals(Event.TYPE_SUCCESS, event.getType());
        assertEquals(206, event.getRequestCode());
        LogoutResponse body = event.<Response<LogoutResponse>>getResult().body();
        assertEquals("bye", body.getMessage());
        assertEquals("0", body.getIs_logged());
    }

    @Test
    public void httpErrorReachesSubscriberWithItsCode() throws Exception {
        // A 500 with no body.
        server.enqueue(new MockResponse().setResponseCode(500));
        service().logout(206);
        awaitEnd();

        Event event = events.get(0);
        assertEquals(206, event.getRequestCode());
        // The error still carries the Response, so its HTTP code can be read.
        assertEquals(500, event.<Response<?>>getResult().code());
    }

    @Test
    public void failedCallReachesSubscriberAsErrorWithAResponse() throws Exception {
        // With the server stopped the connection fails, so no HTTP reply exists. The test still
        // expects the error event to carry a Response.
        server.shutdown();
        service().logout(101);
        awaitEnd();

        // The last event is read, since the error is what ends the call.
        Event event = events.get(events.size() - 1);
        assertEquals(Event.TYPE_ERROR, event.getType());
        assertEquals(101, event.getRequestCode());
        assertTrue(event.getResult() instanceof Response);
    }

    @Test
    public void sessionTokenFromServerIsSentWithNextRequests() throws Exception {
        // Removing a stored token means the first request carries no cookie from an earlier test.
        new TokenHandler(RuntimeEnvironment.getApplication()).removeAccessToken();
        server.enqueue(new MockResponse().addHeader("Set-Cookie", "PHPSESSID=s42; path=/")
                .setBody("{\"code\":0}"));
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        service().logout(206);
        awaitEnd();
        // Clearing the events makes the second awaitEnd wait for the second call, not find the
        // first call's end.
        events.clear();
        service().logout(206);
        awaitEnd();

        // takeRequest returns requests in the order sent. The first has no Cookie, and the second
        // sends back the session id without the path attribute.
        assertEquals(null, server.takeRequest().getHeader("Cookie"));
        assertEquals("PHPSESSID=s42", server.takeRequest().getHeader("Cookie"));
    }
}
