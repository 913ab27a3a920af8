/*
 * Stand-in for the Identity type of the Zendesk support SDK (com.zendesk:sdk), which Maven Central
 * does not serve: who a support request comes from.
 */
package com.zendesk.sdk.model.access;

public interface Identity {
    String getName();

    String getEmail();
}
