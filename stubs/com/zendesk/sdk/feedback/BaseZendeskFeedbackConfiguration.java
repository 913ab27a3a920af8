/*
 * Stand-in for BaseZendeskFeedbackConfiguration of the Zendesk support SDK (com.zendesk:sdk), which
 * Maven Central does not serve. Written from MainMenuFragment's use: it names the subject of a
 * support request.
 */
package com.zendesk.sdk.feedback;

public abstract class BaseZendeskFeedbackConfiguration {
    public abstract String getRequestSubject();
}
