/*
 * Result delivered through the bus, tagged with a success, error or completion type and a request
 * code.
 */
package com.alnorix.network;

public interface Event
{
	int TYPE_SUCCESS = 1;
	int TYPE_ERROR = 2;
	int TYPE_COMPLETION = 3;

	int getType();

	int getRequestCode();

	<T> T getResult();
}
