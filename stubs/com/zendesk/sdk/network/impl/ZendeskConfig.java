/*
 * Stand-in for ZendeskConfig of the Zendesk support SDK (com.zendesk:sdk), which Maven Central does
 * not serve. Written from MainMenuFragment's calls: it holds the identity that the contact screen
 * sends its requests under.
 */
package com.zendesk.sdk.network.impl;

import com.zendesk.sdk.model.access.Identity;

public enum ZendeskConfig {
    INSTANCE;

    private Identity identity;

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public Identity getIdentity() {
        return identity;
    }
}
