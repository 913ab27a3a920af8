/*
 * Stand-in for CountryConfigurator (com.github.willena:phoneinputview), which Maven Central does not
 * serve. SignupActivity only declares a field of this type and calls none of its members.
 */
package com.github.willena.phoneinputview;

public class CountryConfigurator {
}
