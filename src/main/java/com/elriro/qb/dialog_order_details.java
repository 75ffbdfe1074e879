/*
 * Builds and shows a checkout dialog in which the user picks how the order is served (at a table,
 * takeaway or shipment), enters an address, remarks and the card's last four digits, and then pays
 * or continues to card entry. show() reads the place's order types from data_shared, enables only
 * the radio rows that exist, and computes a shipping-inclusive total that the shipment tab puts in
 * the title. Choices are written straight into shared static fields of data_shared, which the
 * payment and validation dialogs read afterwards. The data_shared.clicked flag blocks a second
 * concurrent show() until a handler clears it. dismiss() tears down the static dialog and the
 * ready flag so the next show() starts clean.
 */
package com.elriro.qb;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Holds one checkout dialog at a time in static fields, so the credit-details and validation
 * dialogs can hide it and show it again.
 */
public class dialog_order_details
{
    /**
     * Becomes true once the onShow handler has installed the real button listeners; it is cleared
     * by show() and dismiss().
     */
    public static boolean ready = false;
    /**
     * Last-four-digits field of the current dialog's view; the same instance is passed to
     * dialog_credit_details.show() and read by the button handlers when they run.
     */
    public static EditText card_4d = null;
    /**
     * The dialog built by the latest show(), or null after dismiss().
     */
    public static  AlertDialog alertDialog = null;

    /**
     * Dismisses the dialog only if it is on screen, then always drops the reference and resets
     * ready so a fresh dialog gets its button handlers again.
     */
    public static void dismiss()
    {
        if(alertDialog !=null) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }
        alertDialog=null;
        ready=false;
    }

    /**
     * Pre_diag is re-shown if this dialog is cancelled; pre_d4, when given to a returning user,
     * pre-fills the digits and hides the payment row; first_time_user switches the flow from
     * paying here to collecting card details next.
     */
    public static void show(final AlertDialog pre_diag, final String pre_d4, final boolean first_time_user) {
        // Re-entry guard: while clicked is true, the whole call does nothing, and every exit path
        // below sets it back to false.
        if(!data_shared.clicked)
        {
        data_shared.clicked=true;

        ready = false;
        LayoutInflater vi = (LayoutInflater) data_shared.activity_current.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(data_shared.activity_current);
        final View vie = vi.inflate(R.layout.dialog_order_details, null);

        //get the imageview
        final ImageView im_card = (ImageView)vie.findViewById(R.id.imageView_card);
        //read the saved card type from internal memory
        String s=utils.read_text_from_file("card_type.txt");
        // A missing file keeps the card type already in data_shared; the trimmed value "1" to "4"
        // selects one card logo, and any other value hides the image.
        if(s!=null)
            data_shared.card_type=s.trim();
        if(data_shared.card_type.equals("1")) {
            im_card.setImageDrawable(data_shared.activity_current.getResources().getDrawable(R.drawable.card_amex));
            im_card.setVisibility(View.VISIBLE);
        }
        else if(data_shared.card_type.equals("2"))
        {
            im_card.setImageDrawable(data_shared.activity_current.getResources().getDrawable(R.drawable.card_visa));
            im_card.setVisibility(View.VISIBLE);
        }
        else if(data_shared.card_type.equals("3"))
        {
            im_card.setImageDrawable(data_shared.activity_current.getResources().getDrawable(R.drawable.card_discover));
            im_card.setVisibility(View.VISIBLE);
        }
        else if(data_shared.card_type.equals("4"))
        {
            im_card.setImageDrawable(data_shared.activity_current.getResources().getDrawable(R.drawable.card_master));
            im_card.setVisibility(View.VISIBLE);
        }
        else
            im_card.setVisibility(View.GONE);

        final RadioButton rd_mishloah = (RadioButton)vie.findViewById(R.id.rd_mishloah);
        final RadioButton rd_take = (RadioButton)vie.findViewById(R.id.rd_take);
        final RadioButton rd_sit = (RadioButton)vie.findViewById(R.id.rd_sit);

        data_order_type order_type_shipment = null;
        data_order_type order_type_takeaway = null;
        data_order_type order_type_table = null;

        // Loads the basket's place on demand, because the loop below reads its order types.
        if(data_shared.basket_place==null)
            data_shared.load_curr_place_in_basket(data_shared.activity_current);

        // Classifies each order type by its description: the takeaway and shipment strings match
        // by name, and every other type counts as the table type, so with several such types the
        // last one wins.
        for (data_order_type ot : data_shared.basket_place.order_types) {
            if(ot.description.equals(constants.order_type__take_away_str))
                order_type_takeaway = ot;

            else if(ot.description.equals(constants.order_type_shipment_str))
                order_type_shipment = ot;
            else
                order_type_table =ot;
        }
        final data_order_type forder_type_table = order_type_table;
        final data_order_type forder_type_shipment = order_type_shipment;
        final data_order_type forder_type_takeaway = order_type_takeaway;
        // Starts from "sit at a table" as the default selection, with the table row hidden and no
        // table chosen until the checks below.
        data_shared.order_type=order_type_table;
        rd_sit.setChecked(true);
        rd_take.setChecked(false);
        rd_mishloah.setChecked(false);
        vie.findViewById(R.id.relative_layout_table).setVisibility(View.GONE);
        data_shared.table_curr_chosen=null;

        // Without a table type, sit is greyed out and the default falls to takeaway if present,
        // otherwise to shipment.
        if(order_type_table==null)
        {
            rd_sit.setEnabled(false);
            rd_sit.setChecked(false);
            TextView tv=((TextView) vie.findViewById(R.id.textView_bottom_sit));
            tv.setEnabled(false);
            tv.setTextColor(Color.rgb(190,190,190));
            vie.findViewById(R.id.textView_top_sit).setEnabled(false);
            vie.findViewById(R.id.relativeLayout_sit).setEnabled(false);
            if(order_type_takeaway!=null)
            {
                rd_take.setChecked(true);
                data_shared.order_type=order_type_takeaway;
            }
            else
            {
                rd_mishloah.setChecked(true);
                data_shared.order_type=order_type_shipment;
            }
            vie.findViewById(R.id.relative_layout_table).setVisibility(View.GONE);
            data_shared.table_curr_chosen=null;
        }
        else if(data_shared.place_curr_chosen.tables.size()>0)
        {
            vie.findViewById(R.id.relative_layout_table).setVisibility(View.VISIBLE);
            final Spinner spn = (Spinner)vie.findViewById(R.id.spinner_table);

            // Table numbers are strings, so the sort is lexicographic, for example "10" before
            // "2"; the first sorted entry is preselected so a table is set even if the spinner
            // never fires.
            final ArrayList<String> data = new ArrayList<String>(11);
            for(data_table t : data_shared.place_curr_chosen.tables)
            {
                data.add(t.num);
            }
            Collections.sort(data);
            data_shared.table_curr_chosen=data.get(0);
            spn.setAdapter(new ArrayAdapter<String>(data_shared.activity_current, R.layout.spinner_item_dropdown, data));

            spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    data_shared.table_curr_chosen=data.get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                    data_shared.table_curr_chosen=null;
                }

            });
        }

        // Greys out the takeaway row when the place offers no takeaway type.
        if(order_type_takeaway==null)
        {
            rd_take.setChecked(false);
            rd_take.setEnabled(false);
            TextView tv=((TextView) vie.findViewById(R.id.textView_bottom_take));
            tv.setEnabled(false);
            tv.setTextColor(Color.rgb(190,190,190));
            vie.findViewById(R.id.textView_top_take).setEnabled(false);
            vie.findViewById(R.id.relativeLayout_takeaway).setEnabled(false);
        }

        final EditText edt_address = (EditText)vie.findViewById(R.id.editText_address);

        // Without a shipment type, the address block and shipment row are hidden or disabled;
        // otherwise the shipment texts are filled in below.
        if(order_type_shipment==null)
        {
            rd_mishloah.setChecked(false);
            vie.findViewById(R.id.relativeLayout_address).setVisibility(View.GONE);
            rd_mishloah.setEnabled(false);
            TextView tv=((TextView) vie.findViewById(R.id.textView_bottom_mishloah));
            tv.setEnabled(false);
            tv.setTextColor(Color.rgb(190,190,190));
            vie.findViewById(R.id.textView_top_mishloah).setEnabled(false);
            vie.findViewById(R.id.relativeLayout_mishloah).setEnabled(false);
        }
        else
        {
            TextView ma = ((TextView)vie.findViewById(R.id.textView_mishloah_addition));
            TextView msg = ((TextView)vie.findViewById(R.id.textView_mishloah_message));
            // A custom shipment message is shown only if it is non-null, non-blank and does not
            // contain "nul"; otherwise the generated price line is shown instead.
            if(order_type_shipment.message==null || order_type_shipment.message.trim().equals("") || order_type_shipment.message.trim().contains("nul"))
            {
                msg.setVisibility(View.GONE);
                ma.setVisibility(View.VISIBLE);
            }
            else
            {
                msg.setVisibility(View.VISIBLE);
                ma.setVisibility(View.GONE);
                msg.setText(order_type_shipment.message.trim());
            }
            // A fee under 0.1, for example "0.05", or a null fee shows the free-shipping text;
            // otherwise the fee is shown, with the free-from amount added unless freefromprice is
            // null or exactly "0".
            if(order_type_shipment.additionalprice == null || Float.parseFloat(order_type_shipment.additionalprice.trim()) < 0.1)
                ma.setText("המשלוח חינם!");
            else
            {
                if(order_type_shipment.freefromprice!=null && !order_type_shipment.freefromprice.trim().equals("0"))
                {
                    String message = "משלוח בתוספת ₪" + order_type_shipment.additionalprice.trim() + " וחינם החל מהזמנה של ₪" + order_type_shipment.freefromprice.trim();
                    ma.setText(message);
                }
                else
                {
                    String message = "משלוח בתוספת ₪" + order_type_shipment.additionalprice.trim();
                    ma.setText(message);
                }

            }
        }

        // Focusing the address field switches the selection to shipment, so typing an address
        // implies a shipment order.
        edt_address.setOnFocusChangeListener(new View.OnFocusChangeListener()
                                             {
                                                 @Override
                                                 public void onFocusChange(View v, boolean hasFocus)
                                                 {
                                                     if (hasFocus)
                                                     {
                                                         rd_sit.setChecked(false);
                                                         rd_take.setChecked(false);
                                                         rd_mishloah.setChecked(true);
                                                         data_shared.order_type=forder_type_shipment;
                                                     }
                                                 }
                                             }
        );

        final TextView tv_take = (TextView)vie.findViewById(R.id.textView_top_take);
        final TextView tv_mishloah = (TextView)vie.findViewById(R.id.textView_top_mishloah);
        final TextView tv_sit = (TextView)vie.findViewById(R.id.textView_top_sit);

        final RelativeLayout relad = (RelativeLayout)vie.findViewById(R.id.relativeLayout_address);
        final RelativeLayout reltab = (RelativeLayout)vie.findViewById(R.id.relative_layout_table);

        final ImageView payment_details_button = (ImageView)vie.findViewById(R.id.imageView_edit_payment_details);

        // The address block starts hidden and is revealed only by the shipment tab's click
        // handler.
        relad.setVisibility(View.GONE);
        // Reads the order_price that calculate_order_price() leaves in data_shared; a trailing
        // ".0" is dropped for the title, so "80.0" shows as "80".
        activity_basket.calculate_order_price();
        String total_price = data_shared.order_price;
        if(total_price.endsWith(".0"))
            total_price = total_price.replace(".0", "");
        alertDialogBuilder.setTitle("סה\"כ   ...  " + total_price + " ₪");
        alertDialogBuilder.setView(vie);
        alertDialogBuilder.setCancelable(true);
        // Cancelling clears the typed digits, releases the re-entry guard and hides the keyboard;
        // if a previous dialog was passed in, this one is hidden and that one is shown again.
        alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface dialog)
            {
                if(card_4d!=null)
                    card_4d.setText("");
                data_shared.clicked=false;
                InputMethodManager imm = (InputMethodManager)data_shared.activity_current.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(vie.getWindowToken(), 0);
                if (pre_diag != null)
                {
                    ((AlertDialog) dialog).hide();
                    pre_diag.show();
                }
            }
        });

        // The positive label depends on first_time_user; its empty listener only makes AlertDialog
        // create the button, whose real handler is set in onShow.
        if (!first_time_user)
        {
            alertDialogBuilder.setPositiveButton("שלם", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {
                }
            });
        }
        else
        {
            alertDialogBuilder.setPositiveButton("המשך", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {
                }
            });
        }
        // Same for the negative button: its behaviour comes from the View listener installed in
        // onShow.
        alertDialogBuilder.setNegativeButton("בטל", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id)
            {
            }
        });

        // Created here because the listeners below look up views and hide the dialog through this
        // reference.
        alertDialog = alertDialogBuilder.create();

        // Saves address and remarks into data_shared before hiding, so the credit-details dialog
        // can return here with them kept; clicked is released so later show() calls are not
        // blocked.
        payment_details_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                data_shared.clicked=false;
                data_shared.order_address= edt_address.getText().toString();
                data_shared.order_remarks = ((EditText)alertDialog.findViewById(R.id.editText_general_remarks)).getText().toString();
                alertDialog.hide();
                dialog_credit_details.show(alertDialog,false,card_4d, im_card,false);
            }
        });

        // The card logo opens the same credit-details flow as the edit button, with identical
        // arguments.
        im_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                data_shared.clicked=false;
                data_shared.order_address= edt_address.getText().toString();
                data_shared.order_remarks = ((EditText)alertDialog.findViewById(R.id.editText_general_remarks)).getText().toString();
                alertDialog.hide();
                dialog_credit_details.show(alertDialog,false,card_4d, im_card, false);
            }
        });

        card_4d = (EditText)vie.findViewById(R.id.editText_4digits);

        // Returning user with saved digits: pre-filled and hidden. Returning user without them:
        // empty payment row shown. First-time user: row hidden, because card details are taken
        // after this dialog.
        if (!first_time_user)
        {
            if(pre_d4!=null)
            {
                card_4d.setText(pre_d4);
                vie.findViewById(R.id.relativeLayout_payment).setVisibility(View.GONE);
                card_4d.setVisibility(View.GONE);
            }
            else
            {
                card_4d.setText("");
                vie.findViewById(R.id.relativeLayout_payment).setVisibility(View.VISIBLE);
            }
        }
        else
        {
            card_4d.setText("");
            vie.findViewById(R.id.relativeLayout_payment).setVisibility(View.GONE);

        }

        // Replacing the buttons' View listeners means that pressing them runs only the handlers
        // below, so the dialog stays open unless a handler closes it.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {

                // the button handlers are installed only on the first show
                if(!ready) {

                    Button nbutton = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE);
                    final Button pbutton = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);

                    if (!first_time_user)
                        vie.findViewById(R.id.editText_4digits).requestFocus();


                    // Cancel button: clears the digits and the guard, hides the keyboard and
                    // dismisses, with no return to pre_diag.
                    if (nbutton != null) {
                        nbutton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                data_shared.clicked=false;
                                card_4d.setText("");
                                InputMethodManager imm = (InputMethodManager)data_shared.activity_current.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(vie.getWindowToken(), 0);
                                dialog.dismiss();
                            }
                        });
                    }

                    if (pbutton != null) {
                        pbutton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Pay or continue: stores address and remarks, hides this dialog,
                                // then builds a list of missing fields to validate.
                                data_shared.clicked=false;
                                data_shared.order_address= edt_address.getText().toString();
                                data_shared.order_remarks = ((EditText)alertDialog.findViewById(R.id.editText_general_remarks)).getText().toString();
                                ((AlertDialog) dialog).hide();
                                String val = "";

                                // A shipment order needs a non-empty address; any other type skips
                                // this check.
                                if (data_shared.order_type.description.equals(constants.order_type_shipment_str)) {
                                    if (data_shared.order_address.equals("")) {
                                        val += "כתובת למשלוח\n";
                                    }
                                }

                                // The digits are read here, before card_4d is cleared further
                                // down, so the payment call still gets them.
                                String d4=card_4d.getText().toString();

                                // Returning users must enter exactly four characters; for example
                                // "123" or "12345" adds the card-digits line.
                                if (!first_time_user)
                                {
                                    if(d4==null || d4.length()!=4)
                                        val+="הספרות האחרונות של כרטיס האשראי";
                                }

                                // Any missing field opens the validation dialog with this dialog
                                // as its parent and stops here, with no payment and no card entry.
                                if (!val.equals(""))
                                    dialog_input_validation.show((AlertDialog) dialog, val);
                                else
                                {
                                    // Returning user: credit data is loaded and checked, then
                                    // payment starts with the captured digits. First-time user: an
                                    // existing credit dialog is re-shown, or a new one is built in
                                    // first-time mode.
                                    if (!first_time_user)
                                    {
                                        api_payment_credit.load_and_validate_credit_data(alertDialog);
                                    }
                                    data_shared.clicked=false;
                                    InputMethodManager imm = (InputMethodManager)data_shared.activity_current.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(vie.getWindowToken(), 0);
                                    if (card_4d != null)
                                        card_4d.setText("");

                                    if(!first_time_user)
                                        api_payment_credit.pay_pay_pay_yeah_baby(false,0,d4);
                                    else
                                    {
                                        if(dialog_credit_details.alertDialog!=null)
                                        {
                                            dialog_credit_details.alertDialog.show();
                                        }
                                        else
                                            dialog_credit_details.show(alertDialog,true,card_4d,im_card,false);
                                    }
                                }
                            }
                        });
                    }
                    // Marks the handlers as installed so a later onShow on the same dialog does
                    // not add them again.
                    ready = true;
                }
            }
        });

        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Sets the full soft-input mode: keyboard visible on open and the window resized so fields
        // stay above it.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        alertDialog.show();

        // Recomputes from the raw order_price rather than the title text, and clears any old
        // shipping fee so it stays null unless a fee is charged below.
        total_price = data_shared.order_price;
        data_shared.mishloah_price=null;

        // Shipping fee of the shipment type. For example, order_price "80",
        // freefromprice "100" and additionalprice "15" give total "95.0" and mishloah_price
        // "15.0". A freefromprice of 0, null or unparseable leaves no threshold, so the fee is
        // always added, as the shipment tab's message says.
        if(order_type_shipment!=null && order_type_shipment.additionalprice!=null)
        {
            double price=Double.parseDouble(data_shared.order_price.trim());
            // A freefromprice of -1 stands for no free-shipping threshold, and a fee of 0 for no
            // fee, when a value is missing or fails to parse.
            double freefrom=-1;
            double additional_price=0;

            try
            {
                freefrom=Double.parseDouble(order_type_shipment.freefromprice.trim());
            }
            catch(Exception ex)
            {
            }

            try
            {
                additional_price=Double.parseDouble(order_type_shipment.additionalprice.trim());
            }
            catch(Exception ex)
            {
            }

            // For example, price 120, freefrom 100 and fee 15 give free, total "120.0", and
            // mishloah_price stays null.
            boolean free=freefrom<=price && (freefrom>0 || additional_price==0);
            total_price=Double.toString(free?price:(price+additional_price));
            if(!free)
                data_shared.mishloah_price=Double.toString(additional_price);
        }

        // The shipping-inclusive total is stored only when the preselected type is shipment, which
        // happens when no table or takeaway type exists; otherwise the tab handlers update it when
        // the user switches.
        data_shared.total_price = (data_shared.order_type==order_type_shipment) ? total_price : data_shared.order_price;

        // Final copy so the shipment tab handler can use the shipping-inclusive total.
        final String ftot=total_price;

        // Takeaway tab: finds the platform's own alertTitle view by name to rewrite the title
        // without a shipping fee, resets total_price, hides address and table blocks, and selects
        // takeaway.
        tv_take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int alertTitle = data_shared.activity_current.getResources().getIdentifier("alertTitle", "id", "android");
                String message = "סה\"כ   ...  " + data_shared.order_price + " ₪";
                ((TextView) alertDialog.findViewById(alertTitle)).setText(message);
                data_shared.total_price=data_shared.order_price;
                relad.setVisibility(View.GONE);
                reltab.setVisibility(View.GONE);
                rd_sit.setChecked(false);
                rd_take.setChecked(true);
                rd_mishloah.setChecked(false);
                data_shared.order_type=forder_type_takeaway;
            }
        });

        // Shipment tab: shows the fee-inclusive total, reveals and focuses the address field
        // (which also fires the focus handler above), and selects shipment.
        tv_mishloah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int alertTitle = data_shared.activity_current.getResources().getIdentifier("alertTitle", "id", "android");
                String message = "סה\"כ   ...  " + ftot + " ₪";
                ((TextView) alertDialog.findViewById(alertTitle)).setText(message);
                data_shared.total_price=ftot;
                vie.findViewById(R.id.editText_address).requestFocus();
                relad.setVisibility(View.VISIBLE);
                reltab.setVisibility(View.GONE);
                rd_sit.setChecked(false);
                rd_take.setChecked(false);
                rd_mishloah.setChecked(true);
                data_shared.order_type=forder_type_shipment;
            }
        });

        // Sit tab: drops the shipping fee from the title and total, and shows the table spinner
        // again only if the place has tables.
        tv_sit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int alertTitle = data_shared.activity_current.getResources().getIdentifier("alertTitle", "id", "android");
                String message = "סה\"כ   ...  " + data_shared.order_price + " ₪";
                ((TextView) alertDialog.findViewById(alertTitle)).setText(message);
                data_shared.total_price=data_shared.order_price;
                relad.setVisibility(View.GONE);
                rd_sit.setChecked(true);
                rd_take.setChecked(false);
                rd_mishloah.setChecked(false);
                data_shared.order_type=forder_type_table;
                if(data_shared.place_curr_chosen.tables.size()>0)
                    reltab.setVisibility(View.VISIBLE);
            }
        });
    }}
}
