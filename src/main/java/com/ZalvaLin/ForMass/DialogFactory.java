/*
 * Makes the load-error alert that PageWebViewClient opens with showDialog(0). It has one message
 * and an OK button, and the button's null listener simply lets the dialog close.
 */
package com.ZalvaLin.ForMass;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds the pages' dialog 0, shown when a page fails to load.
 */
public class DialogFactory
{
	public static Dialog createDialog(Activity activity)
	{
		return new AlertDialog.Builder(activity)
			.setMessage(R.string.page_load_error)
			.setPositiveButton(android.R.string.ok, null)
			.create();
	}
}
