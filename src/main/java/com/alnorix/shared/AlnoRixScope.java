package com.alnorix.shared;

import javax.inject.Scope;

/**
 * This is a Dagger scope that will be used to provide dependencies.
 */
@Scope
public @interface AlnoRixScope
{}
