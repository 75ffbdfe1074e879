/*
 * Shows an error message in an AlertDialog and keeps data_shared.payment_method_err set while it
 * is open. The Back button, added only when a previous dialog is given, cancels, and the cancel
 * listener then frees data_shared.clicked and shows that dialog again. Cancel closes without going
 * back, and the handlers are set in onShow so a click does not close the dialog by default.
 */
package com.elriro.qb;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

public class dialog_error 
{
	/**
	 * Guards onShow so the button handlers are attached once per built dialog.
	 */
	public static boolean ready = false;
	
	public static AlertDialog alertDialog = null;

	
	/**
	 * Dismisses without checking whether the dialog is showing, then clears the reference and the
	 * ready flag.
	 */
	public static void dismiss()
	{
		if(alertDialog!=null)
			alertDialog.dismiss();
		alertDialog = null;
		ready = false;
	}
	
	public static void show(final AlertDialog prediag, String text)
	{
		if (!data_shared.clicked)
		{
			data_shared.clicked = true;

            // Raised while the message is up; the button handlers and the re-show runnable lower
            // it again.
            data_shared.payment_method_err = true;

			ready = false;
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(data_shared.activity_current);
            alertDialogBuilder.setTitle("יש בעייה");
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setMessage(text);
            // payment_method_err is cleared here only when prediag is given, on the UI thread just
            // before prediag is shown again.
            alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog)
                {
                    data_shared.clicked = false;
                    if (prediag != null)
                        data_shared.activity_current.runOnUiThread(new Runnable()
                        { @Override public void run() { data_shared.payment_method_err = false; prediag.show(); } });

                }
            });

            if (prediag != null)
                alertDialogBuilder.setPositiveButton("חזור", new DialogInterface.OnClickListener()
                { public void onClick(DialogInterface dialog, int id) { } });

           alertDialogBuilder.setNegativeButton("בטל", new DialogInterface.OnClickListener() 
           { public void onClick(DialogInterface dialog, int id) { } });

          alertDialog = alertDialogBuilder.create();

                    alertDialog.setOnShowListener(new DialogInterface.OnShowListener() 
                    {
                        @Override
                        public void onShow(DialogInterface dialog) 
                        {
                            if (!ready)
                            {

                                if (prediag != null)
                                {
                                    // Back clears the error flag and cancels, so the cancel
                                    // listener above frees clicked and shows prediag.
                                    Button pbutton = ((AlertDialog)dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                                    if (pbutton != null)
                                    pbutton.setOnClickListener(new View.OnClickListener()
                                    {
                                        @Override
                                         public void onClick(View v) { data_shared.payment_method_err = false; dialog.cancel(); }
                                     });
                               }

                               Button nbutton = ((AlertDialog)dialog).getButton(AlertDialog.BUTTON_NEGATIVE);
                                if (nbutton != null)
                              {
                                   nbutton.setOnClickListener(new View.OnClickListener()
                                   {
                                       @Override
                                       public void onClick(View v)
                                       {
                                           // Cancel uses dismiss, which does not fire the cancel
                                           // listener, so this handler frees clicked itself and
                                           // prediag stays closed.
                                           data_shared.clicked = false;
                                           data_shared.payment_method_err = false;
                                           dialog.dismiss();
                                        }
                                   });
                               }

                               ready = true;
                          }
                     }
                });
                
                alertDialog.show();
                
                
          }
	}

}
