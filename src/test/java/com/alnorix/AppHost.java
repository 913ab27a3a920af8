package com.alnorix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alnorix.features.home.MainActivity;
import com.alnorix.features.splash.SplashScreenActivity;
import com.alnorix.network.TokenHandler;
import com.alnorix.stubserver.StoreServer;
import com.alnorix.utils.RxUI;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of a run: the stub server that the app is pointed at, and waits on the main
 * looper, where the server's answers reach the screens.
 */
public final class AppHost {

    private static String serverUrl;

    private AppHost() {
    }

    /**
     * Starts the stub server once and names it to the app (read when the Application starts).
     */
    public static synchronized String startServer() throws IOException {
        if (serverUrl == null) {
            serverUrl = StoreServer.start();
            System.setProperty(AlnoRixApplication.API_URL_PROPERTY, serverUrl);
        }
        return serverUrl;
    }

    /**
     * Logs the user in on the server and stores the session, as a user who logged in before.
     */
    public static void logIn(Context context, String url, String user, String password) throws IOException {
        HttpURLConnection login = (HttpURLConnection) new URL(url + "login").openConnection();
        login.setDoOutput(true);
        try (OutputStream out = login.getOutputStream()) {
            out.write(("login=" + user + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        String cookie = login.getHeaderField("Set-Cookie");
        new TokenHandler(context).setAccessToken(cookie.substring("PHPSESSID=".length(), cookie.indexOf(';')));
    }

    /**
     * A call on the server in the logged-in session, as a test's setup or check: a POST for a cart
     * change (a shopcart path) or a form, else a GET.
     */
    public static JsonNode server(String path, String form) {
        try {
            HttpURLConnection call = (HttpURLConnection) new URL(serverUrl + path).openConnection();
            call.setRequestProperty("Cookie", "PHPSESSID=" + new TokenHandler(RuntimeEnvironment.getApplication()).getAccessToken());
            call.setRequestMethod(form == null && !path.startsWith("shopcart") ? "GET" : "POST");
            if (form != null) {
                call.setDoOutput(true);
                try (OutputStream out = call.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            return new ObjectMapper().readTree(call.getInputStream());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Opens home as the app's start does for a user with a session: the splash screen, then the
     * screen it opens, shown.
     */
    public static MainActivity startHome() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        return Robolectric.buildActivity(MainActivity.class, nextScreen(splash)).setup().visible().get();
    }

    /**
     * The screen that the activity starts next, or null when it starts none within the wait.
     */
    public static Intent nextScreen(Activity activity) {
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    public static Dialog shownDialog() {
        return await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() ? dialog : null;
        });
    }

    /**
     * Waits until the field's RxUI watcher is on it: the screens attach it on a background thread.
     */
    public static void awaitWatcher(TextView field) {
        await(() -> shadowOf(field).getWatchers().stream()
                .anyMatch(watcher -> watcher.getClass().getName().startsWith(RxUI.class.getName())) ? true : null);
    }

    /**
     * Runs the main looper until the supplier gives a value, for at most 10 seconds.
     */
    public static <T> T await(Supplier<T> value) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) {
                return result;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return null;
            }
        }
        return null;
    }
}
