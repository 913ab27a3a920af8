package com.alnorix.features.authentication.login;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.alnorix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void anEmptyUserShowsItsMessageUnderTheFields() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        ((TextView) activity.findViewById(R.id.etPassword)).setText("secret");
        activity.findViewById(R.id.btnLogin).performClick();

        TextView error = activity.findViewById(R.id.tvErrorMsg);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(activity.getString(R.string.error_username), error.getText().toString());
    }
}
