package com.alnorix;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in its host here, Robolectric: the stub server on 127.0.0.1, the app pointed at
 * it, the manifest's launcher activity, and then each screen that the app opens, printing where it
 * lands. Not one of the tests; run it with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @BeforeClass
    public static void startServer() throws Exception {
        System.out.println("Store server: " + AppHost.startServer());
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (intent != null) {
            String screen = intent.getComponent().getClassName();
            System.out.println("Screen: " + screen);
            Activity activity = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), intent)
                    .setup().get();
            intent = AppHost.nextScreen(activity);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.message_txt) != null) {
                System.out.println("  shows: " + ((TextView) dialog.findViewById(R.id.message_txt)).getText());
            }
        }
        System.out.println("Stays on that screen.");
    }
}
