/*
 * Shows a validation message for a form dialog that has been hidden, and returns to that form when
 * the message is closed with Back or the back key. Cancel instead frees data_shared.clicked and
 * closes only this message, so the form stays hidden. Handlers are attached in onShow so a click
 * does not close the dialog by default.
 */
package com.elriro.qb;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

public class dialog_input_validation 
{
	public static boolean ready = false;
	
	public static AlertDialog alertDialog = null;

	
	public static void dismiss()
	{
		if((alertDialog!=null)&&alertDialog.isShowing())
			alertDialog.dismiss();
		alertDialog = null;
		ready = false;
	}
	
	/**
	 * prediag is shown on cancel with no null check, so it must be the hidden form dialog to
	 * return to.
	 */
	public static void show(final AlertDialog prediag, String text)
	{
		if (!data_shared.clicked)
		{
			data_shared.clicked = true;
			ready = false;
	        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(data_shared.activity_current);
	              
	        alertDialogBuilder.setTitle("חסר משהו :)");
	        alertDialogBuilder.setCancelable(true);
	        alertDialogBuilder.setMessage(text);
	      
	        // Runs for the back key and for the Back button's cancel(): it frees clicked and shows
	        // the form again.
	        alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) 
                {
                     data_shared.clicked = false;
                	 prediag.show();
                }
            });
	      
	        alertDialogBuilder.setPositiveButton("חזור", new DialogInterface.OnClickListener() 
	        {
                 public void onClick(DialogInterface dialog, int id) 
                 {
	               	
                 } 
	        });
          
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

	                    	   Button pbutton = ((AlertDialog)dialog).getButton(AlertDialog.BUTTON_POSITIVE);
	                    	   Button nbutton = ((AlertDialog)dialog).getButton(AlertDialog.BUTTON_NEGATIVE);
            
	                    	  
	                    				  // Back cancels rather than dismisses, so the cancel
	                    				  // listener's return to prediag runs.
	                    				  pbutton.setOnClickListener(new View.OnClickListener() 
			               {
			                   @Override
			                   public void onClick(View v) 
			                   {
			                	
			                        dialog.cancel();
			                        
			                    }
			               });
			               
	                    	   
	                    	   nbutton.setOnClickListener(new View.OnClickListener() 
			               {
			                    @Override
			                    public void onClick(View v) 
			                    {
			                    	// dismiss does not fire the cancel listener, so the form
			                    	// dialog is not shown again.
			                    	data_shared.clicked = false;
			                    	dialog.dismiss();
			                    }
			               });
	                    	  
	                           ready = true;
                             }
                        }
                  });
                   
                   alertDialog.show();
          }
	}

}
