/*
 * Stand-in for ContactZendeskActivity of the Zendesk support SDK (com.zendesk:sdk), which Maven
 * Central does not serve; no support service is reached. A plain screen that shows who the request
 * comes from (ZendeskConfig's identity) and its subject, takes a message, and closes on Send once a
 * message is written. It must be declared in the app's manifest.
 */
package com.zendesk.sdk.feedback.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendesk.sdk.feedback.BaseZendeskFeedbackConfiguration;
import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.network.impl.ZendeskConfig;

public class ContactZendeskActivity extends Activity {
    private static final String EXTRA_SUBJECT = "zendesk.subject";

    public static void startActivity(Context context, BaseZendeskFeedbackConfiguration configuration) {
        Intent intent = new Intent(context, ContactZendeskActivity.class);
        if (configuration != null) {
            intent.putExtra(EXTRA_SUBJECT, configuration.getRequestSubject());
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Contact us");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        TextView from = new TextView(this);
        Identity identity = ZendeskConfig.INSTANCE.getIdentity();
        if (identity != null) {
            from.setText("From: " + identity.getName()
                    + (TextUtils.isEmpty(identity.getEmail()) ? "" : " <" + identity.getEmail() + ">"));
        }
        layout.addView(from);

        String subject = getIntent().getStringExtra(EXTRA_SUBJECT);
        if (subject != null) {
            TextView subjectView = new TextView(this);
            subjectView.setText("Subject: " + subject);
            layout.addView(subjectView);
        }

        final EditText message = new EditText(this);
        message.setHint("How can we help you?");
        message.setMinLines(4);
        layout.addView(message);

        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(message.getText().toString().trim())) {
                    message.setError("Please write a message");
                    return;
                }
                // Send here only closes the screen with RESULT_OK and submits nothing, whereas the
                // Zendesk SDK's contact screen sends the message to Zendesk as a support request.
                setResult(RESULT_OK);
                finish();
            }
        });
        layout.addView(send);
        setContentView(layout);
    }
}
