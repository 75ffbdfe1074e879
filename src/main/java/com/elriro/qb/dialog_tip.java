/*
 * Shows a tip-amount dialog for one item. A seek bar picks a percentage of item.calc_price(), a
 * label shows the resulting whole amount, and the positive button checks that four card digits
 * were typed before it passes the amount and digits to api_payment_credit. data_shared.clicked
 * acts as a re-entry guard: show does nothing while it is true, and the cancel, button and
 * card-edit paths set it back to false. The dialog is kept in the static alertDialog so that
 * dismiss() and dialog_credit_details can reach it, and ready limits the button wiring in onShow
 * to one run per dialog built by show.
 */
package com.elriro.qb;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

public class dialog_tip 
{  
	/**
	 * Set by show to the item the dialog was opened for.
	 */
	public static data_item item;

	/**
	 * False until onShow has wired the buttons of the current dialog; show and dismiss reset it.
	 */
	public static boolean ready = false;
	
    public static AlertDialog alertDialog = null;
    
    /**
     * Closes the dialog if it is on screen, then clears the static reference and ready.
     * data_shared.clicked is left unchanged.
     */
    public static void dismiss()
    {
    	if (alertDialog != null && alertDialog.isShowing())
    		alertDialog.dismiss();
    	alertDialog = null;
    	ready = false;
    }
    
    
    
    public static void show (data_item item)
    {
    	// Ignores the call while the guard is set; the guard is set here and cleared by the
    	// dialog's exit paths.
    	if (!data_shared.clicked)
    	{
    		data_shared.clicked = true;
    		ready = false;
    		dialog_tip.item = item;
    		LayoutInflater vi = (LayoutInflater) data_shared.activity_current.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final android.app.AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(data_shared.activity_current);
			final View vie = vi.inflate(R.layout.dialog_tip, null);
			final ImageView im_card = (ImageView)vie.findViewById(R.id.imageView_card_tip);
			// If card_type.txt is missing (null), card_type keeps its previous value. The value
			// picks the card logo below, and any value other than 1 to 4 hides the logo.
			String s = utils.read_text_from_file("card_type.txt");
			if (s != null)
				data_shared.card_type = s.trim();
			if (data_shared.card_type.equals("1"))
			{
				im_card.setImageDrawable(data_shared.activity_current.getResources().getDrawable(R.drawable.card_amex));
				im_card.setVisibility(View.VISIBLE);
			}
			else if (data_shared.card_type.equals("2"))
			{
				im_card.setImageDrawable(data_shared.activity_current.getResources().getDrawable(R.drawable.card_visa));
				im_card.setVisibility(View.VISIBLE);
			}
			else if (data_shared.card_type.equals("3"))
			{
				im_card.setImageDrawable(data_shared.activity_current.getResources().getDrawable(R.drawable.card_discover));
				im_card.setVisibility(View.VISIBLE);
			}
			else if (data_shared.card_type.equals("4"))
			{
				im_card.setImageDrawable(data_shared.activity_current.getResources().getDrawable(R.drawable.card_master));
				im_card.setVisibility(View.VISIBLE);
			}
			else
				im_card.setVisibility(View.GONE);
			
			final TextView tv_per = (TextView)vie.findViewById(R.id.textView_perc);
			final TextView tv_nis = (TextView)vie.findViewById(R.id.textView_nis);
			final SeekBar seek = (SeekBar)vie.findViewById(R.id.seekBar);
			
			// The listeners below capture price, so every amount in this dialog is computed from
			// this one value.
			double price = item.calc_price();
			
			
			// The amount is the chosen percentage of price, truncated, plus one. Example: with
			// price 80 at 15%, 15*80/100 = 12, plus 1 gives 13.
			int nis = (int)(((float)seek.getProgress()*price)/100.0 + 1);
			tv_nis.setText(Integer.toString(nis));
			tv_per.setText("("+Integer.toString(seek.getProgress())+"%)");
			seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() 
			{
				@Override
				public void onStopTrackingTouch(SeekBar s) 
				{

				}
				@Override
				public void onStartTrackingTouch(SeekBar s) 
				{

				}
				@Override
				public void onProgressChanged(SeekBar arg0, int progress,
						boolean arg2) 
				{
					int nis = (int)(((float)progress*price)/100.0+1);
					tv_nis.setText(Integer.toString(nis));
					// The percent label is worked back from the amount, not taken from progress.
					// Example: 13 of 80 is 16.25, shown as (16%).
					tv_per.setText("("+Integer.toString((int)((double)nis/price*100.0))+"%)");
				}
			});
			alertDialogBuilder.setTitle("אנא בחרו סכום");
			alertDialogBuilder.setView(vie);
			alertDialogBuilder.setCancelable(true);
			// Cancelling with back or an outside tap releases the guard and hides the keyboard
			// that onShow forced open.
			alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener(){

				@Override
				public void onCancel(DialogInterface dialog) 
				{
					data_shared.clicked = false;
					InputMethodManager imm = (InputMethodManager)data_shared.activity_current.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(vie.getWindowToken(), 0);
				}
			});
			// These empty listeners only make the two buttons appear. onShow replaces their click
			// handling, so a click no longer closes the dialog automatically.
			alertDialogBuilder.setPositiveButton("המשך", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int id) {
				}
			});
			alertDialogBuilder.setNegativeButton("בטל", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int id) {

				}
			});
			// The dialog is created before the view listeners below, which call hide() on it.
			alertDialog = alertDialogBuilder.create();
			
			final ImageView payment_details_button = (ImageView)vie.findViewById(R.id.imageView_edit_payment_details);
			final EditText card_4d = (EditText)vie.findViewById(R.id.editText_4digits);
			// Tapping the edit icon hides this dialog, releases the guard and opens
			// dialog_credit_details with this dialog, card_4d and im_card.
			payment_details_button.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View view) 
				{
					data_shared.clicked = false;
					alertDialog.hide();
					dialog_credit_details.show(alertDialog, false, card_4d, im_card, false);
				}
			});
			
			// Tapping the card logo does the same as the edit icon.
			im_card.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View view) 
				{
					data_shared.clicked = false;
					alertDialog.hide();
					dialog_credit_details.show(alertDialog, false, card_4d, im_card, false);
				}
			});
			
			alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
	
		        @Override
		        public void onShow(DialogInterface dialog) {
					// getButton only returns the buttons once the dialog is showing, so they are
					// wired here, and only the first time.
					if (!ready)
					{
			            Button nbutton = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE);
						Button pbutton = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
						
						// Focuses the four-digit field and forces the soft keyboard up.
						vie.findViewById(R.id.editText_4digits).requestFocus();
						
						InputMethodManager imm = (InputMethodManager)data_shared.activity_current.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
						if (nbutton != null)
						{
							// Releases the guard, hides the keyboard and dismisses the dialog.
							nbutton.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) 
								{
									data_shared.clicked = false;
									InputMethodManager imm = (InputMethodManager)data_shared.activity_current.getSystemService(Context.INPUT_METHOD_SERVICE);
									imm.hideSoftInputFromWindow(vie.getWindowToken(), 0);
									dialog.dismiss();
								}
							});
						}
						if (pbutton != null)
						{
							pbutton.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) 
								{
									// The dialog is hidden, not dismissed, so it can be handed to
									// dialog_input_validation or to api_payment_credit.
									data_shared.clicked = false;
									((AlertDialog)dialog).hide();
									String val = "";
									// d4 is read before card_4d is cleared below, so the payment
									// still receives the typed digits.
									String d4 = card_4d.getText().toString();
									// Only the length is checked: the text must be exactly four
									// characters, otherwise the message names the missing field.
									if (d4 == null || d4.length() != 4)
										val += "הספרות האחרונות של כרטיס האשראי";
									
									if (!val.equals(""))
									{
										dialog_input_validation.show((AlertDialog)dialog, val);
									}
									else
									{
										api_payment_credit.load_and_validate_credit_data((AlertDialog)dialog);
										
										
										data_shared.clicked = false;
										InputMethodManager imm = (InputMethodManager)data_shared.activity_current.getSystemService(Context.INPUT_METHOD_SERVICE);
										imm.hideSoftInputFromWindow(vie.getWindowToken(), 0);
	
										if (card_4d != null)
											card_4d.setText("");
										
										// The amount is recomputed from the current seek bar
										// position with the same formula as the label.
										api_payment_credit.pay_pay_pay_yeah_baby(true, (int)(((float)seek.getProgress()*price)/100.0 + 1), d4);
									}
								}
							});
						}
						ready = true;
					}
		        }
		    });
			alertDialog.show();
			// The second call replaces this mode, keeping the keyboard visible and also resizing
			// the window around it.
			alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
	    	alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); 
    	}
    }
}
