/*
 * View contract for showing and hiding a dialog and for reporting an error message.
 */
package com.alnorix.features.view.interfaces;

public interface IMain
{
	void showDialog();

	void hideDialog();

	void showError(String e);
}
