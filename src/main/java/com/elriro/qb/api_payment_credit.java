/*
 * Sends credit-card orders, tips and card-token requests to the ordering server as HTTP GET URLs,
 * and validates and loads the saved card-holder details that those URLs read.
 * pay_pay_pay_yeah_baby checks and sets data_shared.clicked, shows a non-cancelable progress
 * dialog, and runs the basket or tip sender on data_shared.executorService. Each sender tries up
 * to three times, dismisses the progress dialog in a finally block, and posts a result dialog to
 * the UI thread. create_token_at_server follows the same pattern and runs a caller-supplied
 * Runnable on success. All methods share state through static fields of data_shared, which
 * load_and_validate_credit_data fills from saved files.
 */
package com.elriro.qb;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.net.URLEncoder;

public class api_payment_credit {
	/**
	 * Runs on the executor thread and reads the order from dialog_tip.item. If building the URL
	 * throws, the finally block still dismisses the progress dialog and the exception leaves the
	 * method before any result dialog is posted.
	 */
	private final static void communicate_tip_string_to_qb_server( final AlertDialog dialog, final int tip_amount, final String pin ) {

		boolean tip_passed_ok = false;

		try {

			String _url = "https://orders-api.example/api/tip/?" +
					"placeId=__PLACEID__&" + 
					"orderid=__ORDERID__&" +
					"tipamount=__TIPAMOUNT__&" +
					"pin=__TOKEN__";
			_url = _url.replace("__PLACEID__", dialog_tip.item.placeid);
			_url = _url.replace("__ORDERID__", dialog_tip.item.orderid);
			_url = _url.replace("__TIPAMOUNT__", Integer.toString(tip_amount)).replace("__TOKEN__", pin);

			// One unique value is generated per request and passed unchanged to every retry.
			String unique = utils.getunique();

			for( int i=0; i<3; ++i ) {

				String result = utils.http_get_string(_url, unique);
				// A null response makes trim throw; the empty catch counts that attempt as a
				// failure and the loop moves to the next try.
				try {
					result = result.trim();
					// A substring test, so both a trimmed "true" and a quoted "\"true\"" count as
					// success.
					if( result.contains("true") ) {
						tip_passed_ok = true;
						break;
					}
				}
				catch( Exception ign ) {}
			}

		}
		finally {
			dialog.dismiss();
		}

		final boolean ok = tip_passed_ok;

		// clicked is cleared, then set again while a result dialog is up, and cleared by its
		// button or cancel listener. A new payment stays blocked until the user closes that
		// dialog.
		data_shared.clicked = false;
		data_shared.activity_current.runOnUiThread( new Runnable() {
			@Override
			public void run() {

				if( ok ) {
					// This code already runs on the UI thread, so Activity.runOnUiThread runs this
					// status update at once, before the dialog is built.
					data_shared.activity_current.runOnUiThread( new Runnable() {
						@Override
						public void run() {

							dialog_tip.item.status = constants.order_status_tip;

							activity_basket.kitchen_adapter.notifyDataSetChanged();									
						}
					});

					data_shared.clicked = true;
					new AlertDialog.Builder( data_shared.activity_current )
					.setTitle("הטיפ הועבר, תודה!")
					.setPositiveButton("סבבה!", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dl, int wid) {
							data_shared.clicked = false;
							dl.dismiss();
						}
					}).
					setCancelable(true).
					setOnCancelListener( new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface arg0) {
							data_shared.clicked = false;							
						}
					}).
					show();
				}
				else {
					data_shared.clicked = true;
					new AlertDialog.Builder( data_shared.activity_current )
					.setTitle("בעייה").setMessage("הטיפ לא הועבר עקב בעייה עם אמצעי התשלום. אנא בידקו שהפרטים נכונים")
					.setPositiveButton("המשך", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dl, int wid) {
							data_shared.clicked = false;
							dl.dismiss();
						}
					}).
					setCancelable(true).
					setOnCancelListener( new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface arg0) {
							data_shared.clicked = false;
						}
					}).
					show();									
				}
			}
		});

	}

	/**
	 * Builds the order query string from data_shared, sends it up to three times, and maps the
	 * quoted reply to success, a closed place, or a changed menu. data_shared.order_id is written
	 * from each reply that can be parsed.
	 */
	private final static void communicate_basket_string_to_qb_server( final AlertDialog dialog, final String pin ) {
		String result = null;
		boolean order_passed_ok = false;
		boolean menu_changed = false;
		boolean closed = false;

		try {

			// build string to send
			String _url = data_shared.place_curr_chosen.placeid;

			// add a unique device id
			_url += "&uniquePhoneId=" + data_shared.get_device_uuid();

			
			// itemids
			_url += "&items=";
			// Each item is its itemid followed by "_" plus each selected option id, and items are
			// joined by commas. For example, item 12 with options 3 and 5, then item 7, gives
			// "items=12_3_5,7".
			for( int i=0; i<data_shared.items_unpaid.size(); ++i ) {

				_url += data_shared.items_unpaid.get(i).itemid;
				for( String option_id : data_shared.items_unpaid.get(i).optionselected ) {
					_url += "_" + option_id;
				}

				if( i < data_shared.items_unpaid.size() - 1 ) {
					_url += ",";
				}
			}

			// remarks
			_url += "&remarks=";
			// Items with null remarks add nothing. Every other item adds the raw length, a comma
			// and the URL-encoded text, with no separator between items, so "ab" and "c" give
			// "2,ab1,c".
			for( int i=0; i<data_shared.items_unpaid.size(); ++i ) {
				if( data_shared.items_unpaid.get(i).remarks != null ) {
					_url += Integer.toString( data_shared.items_unpaid.get(i).remarks.length() );
					_url += ",";

					try {
						_url += URLEncoder.encode( data_shared.items_unpaid.get(i).remarks, "utf-8");
					}
					catch( Exception e ) {}
				}
			}

			// payment and customer details
			try {
				// If any call in this block throws, the parameters after it are left out and the
				// shorter URL is still sent.
				_url += "&pin=" + pin;
				_url += "&paymentType=" + "card";
				_url += "&paymentTotal=" + data_shared.total_price;
				_url += "&customerName=" + URLEncoder.encode(data_shared.card_holder_name, "utf-8");
				_url += "&customerPhoneNumber=" + URLEncoder.encode(data_shared.card_holder_phone, "utf-8");

				// make sure email address looks like a valid one
				String temp_mail = data_shared.card_holder_mail;
				// A null or empty mail is replaced with a fixed placeholder address, so
				// customerEMail is never empty.
				if( (temp_mail == null) || (temp_mail.equals("")) ) {
					temp_mail = "nomail@nowhere.com";
				}
				_url += "&customerEMail=" + URLEncoder.encode(temp_mail, "utf-8");			

				_url += "&orderType=" + data_shared.order_type.id;				
				// Take-away sends the literal "none!" and shipment sends the encoded delivery
				// address. Any other type falls through to the table rule below.
				if( data_shared.order_type.description.equals(constants.order_type__take_away_str) ) {
					_url += "&orderTypeDetails=" + "none!";
				}
				else if( data_shared.order_type.description.equals(constants.order_type_shipment_str) ) {
					_url += "&orderTypeDetails=" + URLEncoder.encode(data_shared.order_address, "utf-8");
				}
				else {
					_url += "&orderTypeDetails=";

					// The table is sent only when the place has tables and one is chosen;
					// otherwise the text "null" is sent.
					if( data_shared.place_curr_chosen.tables.size() > 0 ) {
						if( data_shared.table_curr_chosen != null ) {
							_url += URLEncoder.encode(data_shared.table_curr_chosen, "utf-8");
						}
						else {
							_url += "null";
						}
					}
					else {
						_url += "null";
					}

				}

				// order remarks
				_url += "&orderRemarks=" + URLEncoder.encode(data_shared.order_remarks, "utf-8");

				// table number
				if( data_shared.place_curr_chosen.tables.size() > 0 ) {
					// tableNumber follows the same rule as orderTypeDetails for non-delivery
					// orders.
					if( data_shared.table_curr_chosen != null ) {

						_url += "&tableNumber=" + URLEncoder.encode(data_shared.table_curr_chosen, "utf-8");
					}
					else {
						_url += "&tableNumber=null";
					}
				}
				else {
					_url += "&tableNumber=null";
				}

			}
			catch( Exception e ) {}

			// The query string built so far begins with the place id, so the place id becomes the
			// value of the id parameter.
			_url = "https://orders-api.example/api/order/?id=" + _url;
			String unique = utils.getunique();

			for( int i=0; i<3; ++i ) {

				result = utils.http_get_string(_url, unique);
				try {
					result = result.trim();
					// Strips the first and last characters, the surrounding quotes; "\"ab12cd\""
					// gives "ab12cd". A reply shorter than two characters throws here and the
					// attempt is retried.
					data_shared.order_id = result.substring(1, result.length()-1);
					// "\"-1\"" also counts as passed, so a changed-menu reply ends the loop too.
					// The UI code below separates it by checking changed.
					order_passed_ok = !(result.equals("\"0\""));
					menu_changed = result.equals("\"-1\"");

					closed = result.contains("CLOSED");

					// A closed reply also ends the loop, because a retry would not change it.
					if( (closed) || (order_passed_ok) ) {
						break;
					}
				}
				catch( Exception ign ) {}
			}

		}
		finally {
			dialog.dismiss();
		}

		final boolean ok = order_passed_ok;
		final boolean changed = menu_changed;

		final boolean fclosed = closed;
		final String fresult = result;
		
		data_shared.clicked = false;
		data_shared.activity_current.runOnUiThread( new Runnable() {
			@Override
			public void run() {

				data_shared.clicked = false;

				// Success needs all three flags. "\"-1\"" sets ok and changed, so it goes to the
				// menu-changed message instead.
				if( (ok) && (fclosed == false) && (changed == false) ) {

					((activity_basket) data_shared.activity_current).move_items_from_order_editing_to_kitchen();

					// Move to the next tab after a second
					final ViewPager pager = (ViewPager) data_shared.activity_current.findViewById( R.id.pager1 );

					// The Handler is created inside the UI-thread Runnable, so the tab switch also
					// runs on the UI thread, 1000 ms later.
					final Handler handler = new Handler();
					handler.postDelayed( new Runnable() {
						
						@Override
						public void run() {

							int curr_tab = pager.getCurrentItem();
							pager.setCurrentItem( curr_tab + 1, true );
						}
					}, 1000);

					data_shared.clicked = true;
					// The order number shown is the three characters after the opening quote,
					// uppercased; "\"ab12cd\"" shows "AB1".
					new AlertDialog.Builder( data_shared.activity_current )
					.setTitle("ההזמנה הועברה")
					.setMessage("מספר ההזמנה הוא: " + fresult.substring(1,4).toUpperCase() + "\n\n" + "התשלום יתבצע כאשר ההזמנה תאושר, הודעה תישלח אליך לנייד")
					.setPositiveButton("סבבה!", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dl, int wid) {
							data_shared.clicked = false;
							dl.dismiss();
						}
					}).
					setCancelable(true).
					setOnCancelListener( new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface arg0) {
							data_shared.clicked = false;							
						}
					}).
					show();
				}
				else {

					// Failure dialogs appear only while data_shared.payment_method_err is false;
					// otherwise no dialog is shown and clicked stays false.
					if( changed == false ) {
						if( data_shared.payment_method_err == false ) {
							data_shared.clicked = true;
							new AlertDialog.Builder( data_shared.activity_current )
							.setTitle("בעייה").setMessage( (fclosed ? "המקום סגור כרגע, אנא הזמינו כשייפתח" : "ההזמנה לא נקלטה. אנא נסו מאוחר יותר" ))
							.setPositiveButton("סבבה!", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dl, int wid) {
									data_shared.clicked = false;
									dl.dismiss();
								}
							}).
							setCancelable(true).
							setOnCancelListener( new DialogInterface.OnCancelListener() {
								@Override
								public void onCancel(DialogInterface arg0) {
									data_shared.clicked = false;							
								}
							}).
							show();						
						}
					}
					else {
						if( data_shared.payment_method_err == false ) {
							data_shared.clicked = true;
							String msg;
							if( fclosed ) {
								msg = "המקום סגור כרגע, אנא הזמינו כשייפתח";
							}
							else {
								msg = "התפריט השתנה והסל לא מעודכן. אנא מחקו את הסל ונסו מחדש";
							}							
							new AlertDialog.Builder( data_shared.activity_current )
							.setTitle("בעייה").setMessage( msg )
							.setPositiveButton("סבבה!", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dl, int wid) {
									data_shared.clicked = false;
									dl.dismiss();
								}
							}).
							setCancelable(true).
							setOnCancelListener( new DialogInterface.OnCancelListener() {
								@Override
								public void onCancel(DialogInterface arg0) {
									data_shared.clicked = false;							
								}
							}).
							show();						
						}
					}
				}

			}
		});

	}
		
	// Top level method to pay with credit card
	public static void pay_pay_pay_yeah_baby( final boolean is_tip, final int tip_amount, final String pin ) {

		// clicked works as a re-entry guard, so a second tap during an upload or while a result
		// dialog is open does nothing.
		if( data_shared.clicked == false ) {

			data_shared.clicked = true;

			LayoutInflater vi = (LayoutInflater) data_shared.activity_current.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(data_shared.activity_current);
			View vie = vi.inflate(R.layout.dialog_communicating, null);
			alertDialogBuilder.setView(vie);
			alertDialogBuilder.setCancelable(false);
			final AlertDialog dialog = alertDialogBuilder.create();

			data_shared.executorService.execute(new Runnable() {

				@Override
				public void run() {

					if( is_tip == false ) {
						api_payment_credit.communicate_basket_string_to_qb_server( dialog, pin );
					}
					else {
						api_payment_credit.communicate_tip_string_to_qb_server( dialog, tip_amount, pin );
					}
				}

			});

			// The dialog is shown after the work is queued; the background sender dismisses it in
			// its finally block.
			dialog.show();
		}
	}

	/** 
	 * Creates a token at server. If OK calls a runnable provided
	 * @param credit_dialog Dialog of credit card data if need to be hidden
	 * @param cardnum Credit card number
	 * @param runifok What to do if worked nicely
	 **/
	public static void create_token_at_server( final AlertDialog credit_dialog, final String cardnum, final Runnable runifok ) {

		// Needs to be called on the UI thread, because credit_dialog.hide and dialog.show are
		// called directly at the end.
		LayoutInflater vi = (LayoutInflater) data_shared.activity_current.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(data_shared.activity_current);
		final View vie = vi.inflate(R.layout.dialog_communicating, null);

		data_shared.activity_current.runOnUiThread( new Runnable() {
			@Override
			public void run() {
				TextView edit = (TextView) vie.findViewById( R.id.textView1_comm );
				edit.setText("מעדכן נתונים");
			}
		});

		alertDialogBuilder.setView(vie);
		alertDialogBuilder.setCancelable(false);
		final AlertDialog dialog = alertDialogBuilder.create();

		data_shared.executorService.execute(new Runnable() {

			@Override
			public void run() {

				try 
				{

					boolean problem = true;

					try {
						String _url = "https://orders-api.example/api/Querty/CreateToken?" + 
								"devId=__DEVID__&" + 
								"cardNumber=__CARDNUM__&" +
								"cardValidityMonth=__CARDMONTH__&" +
								"cardValidityYear=__CARDYEAR__&" + 
								"CardOwnerName=__NAME__&" + 
								"email=__EMAIL__&" +
								"socialNumber=__SOCIALNUM__";
						// Month and year are inserted as they are, without URL-encoding. A null
						// mail or ID number becomes an empty value.
						_url = _url.replace("__DEVID__", data_shared.get_device_uuid()).
								replace("__CARDNUM__",URLEncoder.encode(cardnum, "utf-8")).
								replace("__CARDMONTH__",data_shared.card_expiration_month).
								replace("__CARDYEAR__",data_shared.card_expiration_year).
								replace("__NAME__",URLEncoder.encode(data_shared.card_holder_name, "utf-8")).
								replace("__EMAIL__",data_shared.card_holder_mail != null ? URLEncoder.encode(data_shared.card_holder_mail, "utf-8") : "").
								replace("__SOCIALNUM__",data_shared.card_holder_id != null ? URLEncoder.encode(data_shared.card_holder_id, "utf-8") : "");
						String unique = utils.getunique();

						// A null response leaves problem unchanged and goes on to the next try. A
						// lower-cased reply containing "true" ends the loop early.
						for( int tries=0; tries < 3; tries++ ) {

							String result = utils.http_get_string(_url, unique);

							if( result != null ) {

								if( result.trim().toLowerCase().contains("true") == false ) {
									problem = true;
								}
								else {
									problem = false;
								}

								if( problem == false ) {
									break;
								}
							}
						}
					}
					finally {
						dialog.dismiss();
					}

					// runifok runs on the executor thread, not the UI thread, so any UI work
					// inside it must post to the UI thread itself.
					if( problem == false ) {

						if( runifok != null ) {
							runifok.run();
						}
					}
					else {

						data_shared.activity_current.runOnUiThread( new Runnable() {

							@Override
							public void run() {

								// On failure the guard is released and card_type.txt is
								// overwritten with "-1". load_and_validate_credit_data then loads
								// that value on the next run.
								data_shared.clicked = false;

								// Reset the saved card type
								utils.save_text_to_file("card_type.txt", "-1");
								dialog_error.show(credit_dialog, "פרטי התשלום לא מדוייקים");
							}
						});

					}

				}
				catch (Exception ex)
				{
					// Catches anything thrown while building or sending, such as URLEncoder.encode
					// on a null card number or name. It gives the same reset with a different
					// message.
					Log.e("QBAPP", ex.toString());

					data_shared.activity_current.runOnUiThread( new Runnable() {

						@Override
						public void run() {

							data_shared.clicked = false;

							// Reset the saved card type
							utils.save_text_to_file("card_type.txt", "-1");
							dialog_error.show(credit_dialog, "בעיה עם פרטי התשלום. אנא בדוק ונסה שוב");
						}
					});

				}
			}

		});

		// credit_dialog is hidden, not dismissed, so it can still be passed to dialog_error.show
		// if the token fails.
		credit_dialog.hide();
		dialog.show();
	}

	/**
	 * Validates payment data at a high level, basic checks.
	 * The output of this function is a String, describing what is wrong.
	 * If this string has zero length, then there are no issues.
	 * 
	 * @param card_number Credit card number as entered
	 * @return Description of the invalid fields, empty if all are valid
	 */
	public static String validate_payment( final String card_number )
	{
		// Labels are joined with "\n", so the result starts with a newline unless the card-number
		// label comes first. For example, a valid card with an empty phone gives "\n" plus the
		// phone label.
		String inv_txt = "";

		// check that at least 7 characters are entered
		if( card_number.trim().length() < 7 )
		{
			inv_txt = "מספר כרטיס";
		}

		// check that expiration data is there
		if( (Character.isDigit( data_shared.card_expiration_month.charAt(0)) == false) ||
			(Character.isDigit( data_shared.card_expiration_year.charAt(0)) == false) )
		{
			inv_txt += "\n" + "תאריך פג תוקף";
		}

		// check that ID number is entered
		if( data_shared.card_holder_id.trim().length() < 6 )
		{
			inv_txt += "\n" + "מספר תעודת זהות";
		}

		// verify that no numbers appear in name
		if( data_shared.card_holder_name.trim().equals("") == false ) {
			// Only ASCII digits 0 to 9 are rejected, and the label is added once however many
			// digits appear.
			for( char c : data_shared.card_holder_name.toCharArray() )
			{
				if( "1234567890".contains( "" + c ) )
				{
					inv_txt += "\n" + "אין לכתוב מספרים בשם";

					break;
				}
			}
		}
		else {
			inv_txt += "\n" + "שם בעל הכרטיס";
		}

		// check that mobile phone is there
		if( data_shared.card_holder_phone.trim().equals("") ) {
			inv_txt += "\n" + "מספר טלפון";
		}

		return inv_txt;
	}

	/**
	 * Loads local credit card data into memory, including
	 * expiration data, name, card type, email and mobile number.
	 * @param credit_dialog
	 */
	public static void load_and_validate_credit_data( AlertDialog credit_dialog )
	{
		EditText card_4d = (EditText) credit_dialog.findViewById(R.id.editText_4digits);
		card_4d.getText().toString();

		// Load expiration month, if relevant
		String _moc = "חודש";
		try {
			data_shared.card_expiration_month = _moc;
			_moc = utils.read_text_from_file("card_exp_month.txt");
			if( _moc != null ) {
				data_shared.card_expiration_month = _moc.trim();
			}


		}
		catch( Exception e ) 
		{}

		// Load expiration year, if relevant
		String _yoc = "שנה";
		try {
			data_shared.card_expiration_year = _yoc;
			_yoc = utils.read_text_from_file("card_exp_year.txt");
			if( _yoc != null ) {
				data_shared.card_expiration_year = _yoc.trim();
			}


		}
		catch( Exception e ) 
		{}

		// Load card holder name, if relevant
		data_shared.card_holder_name = "";			
		// Name, mail and phone are reset to "" before reading, so a missing file leaves an empty
		// string. validate_payment then flags an empty name or phone.
		String _temp = utils.read_text_from_file("card_holder_name.txt");
		if( _temp != null )
		{
			data_shared.card_holder_name = _temp.trim();
		}

		// Load card type code, if relevant
		_temp = utils.read_text_from_file("card_type.txt");
		if( _temp != null )
		{
			data_shared.card_type = _temp.trim();
		}

		// Load card holder mail, if relevant
		data_shared.card_holder_mail = "";
		_temp = utils.read_text_from_file("card_holder_mail.txt");
		if( _temp != null ) {
			data_shared.card_holder_mail = _temp.trim();
		}

		// Load card holder phone, if relevant
		data_shared.card_holder_phone = "";
		_temp = utils.read_text_from_file("phone.txt");
		if( _temp != null )
		{
			data_shared.card_holder_phone = _temp.trim();
		}

	}


}
