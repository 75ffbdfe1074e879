/*
 * Shows a credit card form in an AlertDialog and prefills it from text files saved on earlier
 * runs. On confirm it copies the fields into data_shared, saves them back to those files and
 * validates the card number through api_payment_credit. A TextWatcher on the card number field
 * picks a card type icon and inserts dashes, and onShow replaces the button handlers so a click
 * does not close the dialog by itself. The dialog is hidden rather than closed while validation or
 * the token request runs, so dialog_input_validation can bring it back with its entries.
 * data_shared.clicked blocks opening a second dialog and is set back to false on each way out.
 */
package com.elriro.qb;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import java.util.Calendar;

public class dialog_credit_details 
{
	/**
	 * True once onShow has attached the button handlers; show() and dismiss() reset it, so the
	 * handlers are set once per built dialog even when that dialog is shown again after being
	 * hidden.
	 */
	public static boolean ready = false;
	
	/**
	 * The dialog built by the latest show(); the confirm handler reads the form fields through it
	 * and passes it to the token request.
	 */
	public static AlertDialog alertDialog = null;
    /**
     * The caller's field that receives the last four digits after a card number passes validation;
     * it is held in a static so the click handler can reach it.
     */
    private static EditText card_4d = null;
	
	
	/**
	 * Closes the dialog if it is on screen and clears the reference and the ready flag, so the
	 * next show() builds and wires a new dialog.
	 */
	public static void dismiss()
	{
		if((alertDialog!=null)&&alertDialog.isShowing())
			alertDialog.dismiss();
		alertDialog = null;
		ready = false;
	}
	
	/**
	 * Builds and shows the dialog. prediag is shown again on cancel, or after the token is stored
	 * for an existing user. is_new_user picks the button label and whether confirming goes on to
	 * payment. imcard mirrors the card icon outside the dialog and may be null. just_editing stops
	 * the order details dialog from opening when prediag is null.
	 */
	public static void show(final AlertDialog prediag, final boolean is_new_user, EditText _card_4d, final ImageView imcard, final boolean just_editing)
	{
		// Does nothing while another dialog holds data_shared.clicked; the cancel listener and the
		// confirm handler below set it back to false.
		if (!data_shared.clicked)
		{
			data_shared.clicked = true;


            card_4d = _card_4d;

			ready = false;
			LayoutInflater li = (LayoutInflater) data_shared.activity_current.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(data_shared.activity_current);
            final View vie = li.inflate(R.layout.dialog_credit_details, null);

            final Spinner spn_year = (Spinner) vie.findViewById(R.id.spinner_year);
            final Spinner spn_month = (Spinner) vie.findViewById(R.id.spinner_month);
            final ImageView im_card = (ImageView) vie.findViewById(R.id.imageView_card_type_details);

	        // The year spinner is filled starting from this value, and the saved year is turned
	        // back into a spinner position relative to it.
	        int year = Calendar.getInstance().get(Calendar.YEAR);

            utils.fill_spn_range(spn_year, "שנה", year, year+10);
            utils.fill_spn_range(spn_month, "חודש", 1,13);
             
            final EditText text = (EditText)vie.findViewById(R.id.pay_credit_editText_card_number);

            // shows the card type icon and formats the number as dash-separated groups of four
            text.addTextChangedListener(new TextWatcher()
            {
                 // Set to 1 by the key listener when delete is pressed; the next text change reads
                 // it as erasing and resets it to 0.
                 int keyDel;

                 // The text as it was after the last accepted change; it is used to undo a change
                 // that makes a group too long and to tell typing from erasing by length.
                 String s_text;

                 @Override
                 public void onTextChanged(CharSequence s, int start, int before, int count)
                 {
                	 // Card types are checked in the order amex, visa, discover, master; the first
                	 // match sets both icons and data_shared.card_type, and no match hides both
                	 // icons and sets the type to "0".
                	 String cardnum = s.toString();
                	 
                	 if (utils.is_amex(cardnum))
                	 {
                		 im_card.setImageDrawable(data_shared.activity_current.getResources().getDrawable(R.drawable.card_amex));
                		 im_card.setVisibility(ImageView.VISIBLE);
                		 if (imcard != null)
                    	 {
	                		 imcard.setImageDrawable(data_shared.activity_current.getResources().getDrawable(R.drawable.card_amex));
	                		 imcard.setVisibility(ImageView.VISIBLE);
                    	 }
                		 data_shared.card_type = "1";
                	 }
                	 else if (utils.is_visa(cardnum))
                	 {
                		 im_card.setImageDrawable(data_shared.activity_current.getResources().getDrawable(R.drawable.card_visa));
                		 im_card.setVisibility(ImageView.VISIBLE);
                		 if (imcard != null)
                    	 {
                			 imcard.setImageDrawable(data_shared.activity_current.getResources().getDrawable(R.drawable.card_visa));
                			 imcard.setVisibility(ImageView.VISIBLE);
                    	 }
                		 data_shared.card_type = "2";
                	 }
                	 else if (utils.is_discover(cardnum))
                	 {
                		 im_card.setImageDrawable(data_shared.activity_current.getResources().getDrawable(R.drawable.card_discover));
                		 im_card.setVisibility(ImageView.VISIBLE);
                		 if (imcard != null)
                    	 {
	                		 imcard.setImageDrawable(data_shared.activity_current.getResources().getDrawable(R.drawable.card_discover));
	                		 imcard.setVisibility(ImageView.VISIBLE);
                    	 }
                		 data_shared.card_type = "3";
                	 }
                	 else if (utils.is_master(cardnum))
                	 {
                		 im_card.setImageDrawable(data_shared.activity_current.getResources().getDrawable(R.drawable.card_master));
                		 im_card.setVisibility(ImageView.VISIBLE);
                		 if (imcard != null)
                    	 {
	                		 imcard.setImageDrawable(data_shared.activity_current.getResources().getDrawable(R.drawable.card_master));
	                		 imcard.setVisibility(ImageView.VISIBLE);
                    	 }
                		 data_shared.card_type = "4";
                	 }
                	 else 
                	 {
                		 im_card.setVisibility(ImageView.GONE);
                		 if (imcard != null)
                    	 {
                			 imcard.setVisibility(ImageView.GONE);
                    	 }
                		 data_shared.card_type = "0";
                	 }
                	 
                	 boolean ok = true;
                	 
                	     // Any group longer than four characters between dashes rejects the
                	     // change, for example pasting 12345, and the text falls back to s_text;
                	     // setText runs this listener again.
                	     String words[] = text.getText().toString().split("-");
                	     for (int i=0; i < words.length; i++)
                	     {
                	    	 if (words[i].length() > 4)
                	    		 ok = false;
                	     }
                	     
                	     if (!ok)
                	     {
                	    	 text.setText(s_text);
                	     }
                	     else
                	     {
                	    	 // remember a delete key press so no dash is added while erasing; a
                	    	 // shorter text counts as erasing too, as soft keyboards send no key events
    	                          text.setOnKeyListener(new View.OnKeyListener() 
    	                          { 

    	                              @Override
    	                              public boolean onKey(View v, int keyCode, KeyEvent event)
    	                              {
    	                                  if (keyCode == android.view.KeyEvent.KEYCODE_DEL) 
    	                                  {
    	                                      keyDel = 1;
    	                                  }

    	                                  return false;
    	                              }
    	                          });

    	                          // Adds a dash when the text has just grown to 4, 9 or 14
    	                          // characters, since (length + 1) % 5 is then 0, and there are at
    	                          // most three groups. So 1234 becomes 1234- and 1234-5678-9012
    	                          // becomes 1234-5678-9012-, while a fourth full group at 19
    	                          // characters gets no dash.
    	                          if (keyDel == 0 && (s_text == null || text.getText().length() > s_text.length()))
    	                          { 
	                        		  if ((text.getText().length()+1) % 5 == 0)
	                        		  {
	                        			  if (text.getText().toString().split("-").length<=3)
	                        			  {
	                        				  // setText runs this listener again with the longer
	                        				  // text; at that length no dash is due, so the inner
	                        				  // call only records s_text.
	                        				  text.setText(text.getText()+"-");
	                        				  text.setSelection(text.getText().length());
	                        			  }
	                        		  }

                                      s_text = text.getText().toString();
                                 }
    	                          else 
                                 {
                                      // Erasing, or a change that does not lengthen the text, only
                                      // records the text and clears the delete flag, so dashes are
                                      // not added back while deleting.
                                      s_text = text.getText().toString();
                                      keyDel = 0;
                                 }
                	     }
                 }

                 public void  beforeTextChanged (CharSequence s, int start, int count, int after)
                 {
                	 // Both callbacks keep the cursor at the end, because the dash rule counts the
                	 // total length and lines up with the groups only when characters are added at
                	 // the tail.
                	 text.setSelection(text.getText().length());
                 }
                 
                 public void  afterTextChanged (Editable s)
                 {
                	 text.setSelection(text.getText().length());
                 }
            });

	        String s;
	        
	        try
	        {
		        // The saved month text is used directly as the spinner position; a missing file
		        // leaves the default, and text that does not parse is caught and ignored.
		        s = utils.read_text_from_file("card_exp_month.txt");
		        if (s != null)
		        {
		        	s = s.trim();
		        	Spinner spnr = (Spinner) vie.findViewById(R.id.spinner_month);
		        	spnr.setSelection(Integer.parseInt(s));
		        }		
	        }
	        catch (Exception e) { }
	        try
	        {
		        s = utils.read_text_from_file("card_exp_year.txt");
		        if (s != null)
		        {
		        	s = s.trim();
		        	Spinner spnr = (Spinner) vie.findViewById(R.id.spinner_year);
		        	// The saved year becomes its distance from the current year plus one, so a
		        	// year three after the current one selects position 4; text that does not
		        	// parse is caught and ignored.
		        	spnr.setSelection(Integer.parseInt(s) - year + 1);
		        }	
	        }
	        catch (Exception e) { }
	        
	        // The holder name, mail and phone prefer the files written on an earlier confirm and
	        // fall back to the order files; the holder id has no fallback.
	        s = utils.read_text_from_file("card_holder_name.txt");
	        if (s == null)
	        	s = utils.read_text_from_file("order_name.txt");
	        if (s != null)
		    {
		        	EditText cardholder = (EditText) vie.findViewById(R.id.pay_credit_editText_name);
		        	cardholder.setText(s);
		    }
	        
	        s = utils.read_text_from_file("card_holder_id.txt");
	        if (s != null)
		    {
		        	EditText cardholderid = (EditText) vie.findViewById(R.id.editText_card_holder_id);
			        cardholderid.setText(s);
		    }
	        
	        s = utils.read_text_from_file("card_holder_mail.txt");
	        if (s == null)
	        	s = utils.read_text_from_file("order_mail.txt");
	        if (s != null)
		    {
		        	EditText cardholdermail = (EditText) vie.findViewById(R.id.editText_mail);
			        cardholdermail.setText(s);
		    }
	        
	        
	        s = utils.read_text_from_file("phone.txt");
	        if (s == null)
	        	s = utils.read_text_from_file("order_phone.txt");
	        if (s != null)
		    {
		        	EditText phone = (EditText) vie.findViewById(R.id.pay_credit_editText_phone);
		        	phone.setText(s);
		    }

            // calculate total price if mishloah is needed
           String total_price = data_shared.order_price;
           // Cleared first so a delivery fee from an earlier call does not carry over when this
           // order adds none.
           data_shared.mishloah_price = null;

           if (data_shared.order_type != null)
           if (data_shared.order_type.additionalprice != null)
           {
               // order_price is parsed outside any try, so it must hold a number whenever
               // order_type has an additional price.
               double price = Double.parseDouble(data_shared.order_price.trim());
               // -1 stands for "no threshold", as does 0: a fee is then added whenever there is
               // one.
               double freefrom = -1;
               double additional_price = 0.0d;
               try { freefrom = Double.parseDouble(data_shared.order_type.freefromprice.trim()); } catch (Exception e) { }
               try { additional_price = Double.parseDouble(data_shared.order_type.additionalprice.trim()); } catch (Exception e) { }
               // The fee is skipped when a positive threshold is reached, or when the fee is zero.
               // Price 80, threshold 100, fee 15 gives total 95.0 and mishloah_price 15.0, while
               // price 120 gives 120.0 and no fee. With no threshold (-1), a fee of 15 is added at
               // any price.
               if (freefrom <= price && (freefrom > 0 || additional_price == 0))
                    total_price = Double.toString(price);
               else
               {
                    total_price = Double.toString(price + additional_price);
                    data_shared.mishloah_price = Double.toString(additional_price);
               }
           }

           // This holds the raw order_price text when there is no order_type or no additional
           // price, and otherwise Double.toString output such as 95.0.
           data_shared.total_price = total_price;

           alertDialogBuilder.setTitle("אמצעי התשלום");
           alertDialogBuilder.setView(vie);
           alertDialogBuilder.setCancelable(true);
           // Runs on the back key and on the Cancel button's cancel() call: it frees
           // data_shared.clicked, hides the keyboard and shows prediag again if one was given.
           alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) 
                {
                     data_shared.clicked = false;

		               	 			InputMethodManager inputManager = (InputMethodManager) data_shared.activity_current.getSystemService(Context.INPUT_METHOD_SERVICE);
		               	 		    inputManager.hideSoftInputFromWindow(vie.getWindowToken(), 0);
		        
                     if (prediag != null)
                    	 prediag.show();
                }
           });
                		  
                		   
           // The builder buttons get empty listeners only so the buttons exist; the real handlers
           // are set in onShow, where a click does not close the dialog on its own.
           if (!is_new_user)
           {
                alertDialogBuilder.setPositiveButton("שמור וחזור", new DialogInterface.OnClickListener() 
                { public void onClick(DialogInterface dialog, int id) { } });
           }
           else
           {
                alertDialogBuilder.setPositiveButton("שלם", new DialogInterface.OnClickListener() 
                { public void onClick(DialogInterface dialog, int id) { } });
           }
                		    
           alertDialogBuilder.setNegativeButton("בטל", new DialogInterface.OnClickListener() 
           { public void onClick(DialogInterface dialog, int id) { } });

          alertDialog = alertDialogBuilder.create();

                		    
          // Set before the first show; each later setSoftInputMode call replaces the whole mode
          // rather than adding to it.
          alertDialog.getWindow().setSoftInputMode(

        		  WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        		  
           // Handlers are attached here because AlertDialog creates its buttons only once it is
           // shown; ready skips this when the hidden dialog is shown again.
           alertDialog.setOnShowListener(new DialogInterface.OnShowListener() 
           {
                @Override
                public void onShow(DialogInterface dialog) 
                {
                     if (!ready)
                     {
		               	 	 EditText card_num_et = (EditText)vie.findViewById(R.id.pay_credit_editText_card_number);
		               	     card_num_et.requestLayout();

		               	 	 
		               	 	InputMethodManager imm = (InputMethodManager) data_shared.activity_current.getSystemService(Context.INPUT_METHOD_SERVICE);
		               	 	// Forces the keyboard up so the card number can be typed at once.
		               	 	imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

                    	 Button nbutton = ((AlertDialog)dialog).getButton(AlertDialog.BUTTON_NEGATIVE);
					     Button pbutton = ((AlertDialog)dialog).getButton(AlertDialog.BUTTON_POSITIVE);
					               		
					     if (nbutton != null)
						 {
	                		  nbutton.setOnClickListener(new View.OnClickListener() 
	                		  {
	                			   @Override
	                			   public void onClick(View v) 
	                			   {
	                		
	                				  	// Cancelled as the back key does, which shows the
	                				  	// previous dialog again. The dialog object and its
	                				  	// handlers stay available for a later show().
	                				  	data_shared.clicked = false;

	                				  	InputMethodManager inputManager = (InputMethodManager) data_shared.activity_current.getSystemService(Context.INPUT_METHOD_SERVICE);
	                				    inputManager.hideSoftInputFromWindow(vie.getWindowToken(), 0);
	                		        
	                					((AlertDialog)dialog).cancel(); 
	                			   	}
	                		  });
					    }


					    if (pbutton != null)
						{
	                		  pbutton.setOnClickListener(new View.OnClickListener() 
	                		  {
	                			   @Override
	                			   public void onClick(View v) 
	                			   {
		                				 InputMethodManager inputManager = (InputMethodManager) data_shared.activity_current.getSystemService(Context.INPUT_METHOD_SERVICE);
		               	 				 inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		        					
		                				 // Cleared before validation so the
		                				 // dialog_input_validation.show call below gets past its
		                				 // own clicked check.
		                				 data_shared.clicked = false;
		                				
		                				 EditText card_num_et = (EditText)alertDialog.findViewById(R.id.pay_credit_editText_card_number);
		                				
		                				// Dashes are removed so validation, the token request and
		                				// the last-four digits see only the digits that were
		                				// typed.
		                				final String card_number = card_num_et.getText().toString().replace("-","");

		                				data_shared.card_expiration_month = utils.getSpinnerSelectedText(spn_month); 
		                				data_shared.card_expiration_year = utils.getSpinnerSelectedText(spn_year); 
		               	  
		                				data_shared.card_holder_name = ((EditText)alertDialog.findViewById(R.id.pay_credit_editText_name)).getText().toString();
		                				data_shared.card_holder_id = ((EditText)alertDialog.findViewById(R.id.editText_card_holder_id)).getText().toString();
		                				data_shared.card_holder_mail = ((EditText)alertDialog.findViewById(R.id.editText_mail)).getText().toString();
		                				data_shared.card_holder_phone = ((EditText)alertDialog.findViewById(R.id.pay_credit_editText_phone)).getText().toString();
		                				if (data_shared.card_holder_mail == null)
		                					data_shared.card_holder_mail = "";
		               	    	
		                				// All fields are saved before validation, so even a
		                				// rejected entry is prefilled the next time the dialog is
		                				// built.
		                				utils.save_text_to_file("card_exp_month.txt", data_shared.card_expiration_month);
		                				utils.save_text_to_file("card_exp_year.txt", data_shared.card_expiration_year);
		                				utils.save_text_to_file("card_holder_name.txt", data_shared.card_holder_name);
		                				utils.save_text_to_file("card_holder_id.txt", data_shared.card_holder_id);
		                				utils.save_text_to_file("card_holder_mail.txt", data_shared.card_holder_mail);
		                				utils.save_text_to_file("card_type.txt", data_shared.card_type);
		                				utils.save_text_to_file("phone.txt", data_shared.card_holder_phone);


		               					((AlertDialog)dialog).hide(); 
		               					// The dialog was hidden, not closed, just before this, so
		               					// the validation dialog can bring it back with its
		               					// entries; an empty result means the number passed.
		               					String inv_txt = api_payment_credit.validate_payment(card_number);
		                				  
		                				  
		                				// On failure this dialog is passed as the one to show
		                				// again when the message is closed.
		                				if (!inv_txt.equals(""))		                			  
		                					dialog_input_validation.show((AlertDialog)dialog, inv_txt);	

		                				else
		                				{
		                					data_shared.clicked = false;
				               	 		   	
				               	 		    ((AlertDialog)dialog).hide(); 

			               	 		    	inputManager = (InputMethodManager) data_shared.activity_current.getSystemService(Context.INPUT_METHOD_SERVICE);
			               	 		    	inputManager.hideSoftInputFromWindow(vie.getWindowToken(), 0);

                						// The caller's field gets the last four digits only for
                						// numbers of at least seven characters; shorter ones leave
                						// it unchanged.
                						if ((card_number != null)&&(card_number.length() >= 7))
                                            if (card_4d != null)
                                                card_4d.setText(card_number.substring(card_number.length()-4));
							    
	               					// Existing users only store a token, then return to prediag on
	               					// the UI thread, or open dialog_order_details with the last
	               					// four digits when there is no prediag and just_editing is
	               					// false.
	               					if (!is_new_user)
	               					{
		                				api_payment_credit.create_token_at_server(alertDialog, card_number, new Runnable() 
		                				{
		                					@Override
								     		public void run() 
								     		{
		                						if (prediag != null)
		                        				{
		                							data_shared.activity_current.runOnUiThread(new Runnable() 
		                        					{ @Override public void run() { prediag.show(); } });
		                        				}
		                        				else
		                        				{
                                                    if (!just_editing)
                                                    dialog_order_details.show(alertDialog, card_number.substring(card_number.length()-4), false);
		                        				}
								     		} 
		                			
		                				});
		                			
		                			
	               					}
	               					else
	               					{
				                		// New users store a token, then start payment on the UI
				                		// thread with the last four digits.
				                		api_payment_credit.create_token_at_server(alertDialog, card_number, new Runnable() 
		                				{ 
		                					@Override
									     	public void run() 
									     	{
		                						data_shared.activity_current.runOnUiThread(new Runnable() 
		                						{
		                			                @Override
		                			                public void run() 
		                			                {
		                			                	api_payment_credit.pay_pay_pay_yeah_baby(false, 0, 
                                                                card_number.substring(card_number.length()-4));
		                			                }
		                			        	});
									      }
										});
	               					}
	               			   } 
	                		}});  
	                		}
	               		  
	               		ready = true;
	               		
	               		
                     }
                }
           });

           // Credit card is marked as the payment method as soon as the dialog opens, before
           // anything is confirmed.
           data_shared.pay_method_is_credit = true;
           
           alertDialog.show();


           // The last of these calls decides the mode, so the keyboard ends up visible and the
           // window resizes around it.
           alertDialog.getWindow().setSoftInputMode(
        		   
        		   WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		
           alertDialog.getWindow().setSoftInputMode(

        		   WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

      }
    }
	
}
