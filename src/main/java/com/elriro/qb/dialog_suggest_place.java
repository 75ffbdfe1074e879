/*
 * Shows a modal form for suggesting a place by name and address, together with the user's name,
 * mail and phone, and sends it as an HTTP GET on the shared executor. The request is retried up to
 * three times until the server answers "true". The contact fields are prefilled from saved text
 * files and written back on submit. data_shared.clicked acts as a one-at-a-time lock that is
 * released by cancel, either button, and the success or failure dialog. The button handlers are
 * attached in the OnShowListener so that validation can hide the form rather than let it close. A
 * result dialog then reports success or failure on the UI thread.
 */
package com.elriro.qb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import java.net.URLEncoder;

public class dialog_suggest_place
{

    /**
     * False until the first onShow of the current dialog has attached the button handlers. show()
     * and dismiss() reset it so a new dialog wires its own buttons.
     */
    public static boolean ready;
    /**
     * The dialog most recently built by show(), kept so dismiss() can close it from outside; null
     * before the first show() and after dismiss().
     */
    public static AlertDialog alertDialog;

    static
    {
        ready = false;
        alertDialog = null;
    }

    /**
     * Closes the stored dialog if present, then clears both fields so the next show() builds from
     * a clean state.
     */
    public static void dismiss()
    {
        if (alertDialog != null) alertDialog.dismiss();
        alertDialog = null;
        ready = false;
    }


    public static void show()
    {
        // The flag is shared across dialogs, so while another one holds the lock this call does
        // nothing.
        if (!data_shared.clicked)
        {
            data_shared.clicked = true;
            // Reset so the onShow of the dialog built below wires its buttons.
            ready = false;
            AlertDialog.Builder alertDialogBuilder;
            alertDialogBuilder = new AlertDialog.Builder(data_shared.activity_current);
            // The form view is inflated without a parent. Its fields and window token are captured
            // by the listeners below.
            final View vie = data_shared.activity_current.getLayoutInflater().inflate(R.layout.dialog_place_suggest, null);
            alertDialogBuilder.setTitle("רק מקומות שווים בבקשה...");
            alertDialogBuilder.setView(vie);
            alertDialogBuilder.setCancelable(true);
            // Cancel, from back or an outside touch, releases the lock and hides the keyboard
            // through the form view's window token.
            alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener()
            {
                @Override
                public void onCancel(DialogInterface dialog)
                {
                    data_shared.clicked = false;
                    ((InputMethodManager) data_shared.activity_current.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            vie.getWindowToken(), 0);
                }
            });

            final EditText te_suggest_place_name = vie.findViewById(R.id.editText_suggest_place_name);
            final EditText te_suggest_place_address = vie.findViewById(R.id.editText_suggest_place_address);
            final EditText te_usermail = vie.findViewById(R.id.editText_mail_suggest_place);
            final EditText te_username = vie.findViewById(R.id.editText_username_suggest_place);
            final EditText te_userphone = vie.findViewById(R.id.editText_userphone_suggest_place);

            // Each contact field is prefilled first from the order_* file saved by an earlier
            // submit, then from an older file. If both reads return null, the field stays empty.
            String s = utils.read_text_from_file("order_name.txt");
            if (s == null)
                s = utils.read_text_from_file("card_holder_name.txt");
            if (s != null)
                te_username.setText(s);
            s = utils.read_text_from_file("order_mail.txt");
            if (s == null)
                s = utils.read_text_from_file("card_holder_mail.txt");
            if (s != null)
                te_usermail.setText(s);
            s = utils.read_text_from_file("order_phone.txt");
            // For phone the fallback file is phone.txt rather than a card_holder file.
            if (s == null) s = utils.read_text_from_file("phone.txt");
            if (s != null)
                te_userphone.setText(s);

            // The empty listeners make the builder create the two buttons. The handlers that
            // validate and send are attached in onShow.
            alertDialogBuilder.setPositiveButton("המשך", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {
                }
            });
            alertDialogBuilder.setNegativeButton("בטל", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {
                }
            });

            // The dialog is created before show() so that getButton in onShow returns the built
            // buttons.
            alertDialog = alertDialogBuilder.create();
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener()
            {
                @Override
                public void onShow(final DialogInterface dialog)
                {
                    if (!ready) // wire up the buttons only on the first show
                    {
                        // The place-name field is laid out and the keyboard is forced up once, on
                        // the first show only. A repeated toggle on a later show would hide the
                        // keyboard again.
                        final EditText placename = vie.findViewById(R.id.editText_suggest_place_name);
                        placename.requestLayout();
                        ((InputMethodManager) data_shared.activity_current.getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

                        // getButton returns null when the button is absent, so wiring happens only
                        // under the guard.
                        Button pbutton = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
                        if (pbutton != null)
                        {

                            pbutton.setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    // The lock is released before validation, because the form is
                                    // hidden right after.
                                    data_shared.clicked = false;
// Check fields are not empty
                                    ((AlertDialog) dialog).hide();
                                    ((InputMethodManager) data_shared.activity_current.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                            vie.getWindowToken(), 0);

                                    // val accumulates one message per missing field. Name and
                                    // address are both required; contact fields are not checked.
                                    String val = "";
                                    final String place_name = te_suggest_place_name.getText().toString();
                                    // Only exactly empty text counts as missing, so
                                    // whitespace-only input passes.
                                    if (place_name == null || place_name.equals("")) val = val + "שם המקום";
                                    final String place_address = te_suggest_place_address.getText().toString();
                                    // The newline keeps each missing field on its own line. With
                                    // both empty, val holds the name message, a newline, then the
                                    // address message.
                                    if (place_address == null || place_address.equals(""))
                                        val = val + "\nכתובת המקום";
                                    if (!val.equals(""))
                                    {
                                        // On rejection the hidden form is handed to the validation
                                        // dialog. Nothing is saved or sent, and the else branch is
                                        // skipped.
                                        dialog_input_validation.show((AlertDialog) dialog, val);
                                    }
                                    else // now we can submit the place
                                    {
                                        final String susername = te_username.getText().toString();
                                        final String susermail = te_usermail.getText().toString();
                                        final String suserphone = te_userphone.getText().toString();
                                        // Saving to order_* means the next show() of this or the
                                        // feedback dialog prefills these values first.
                                        utils.save_text_to_file("order_name.txt", susername);
                                        utils.save_text_to_file("order_phone.txt", suserphone);
                                        utils.save_text_to_file("order_mail.txt", susermail);
                                        // A non-cancelable "communicating" dialog stays up while
                                        // the retries run on the executor thread.
                                        final View comm_view = data_shared.activity_current.getLayoutInflater().inflate(R.layout.dialog_communicating, null);
                                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(data_shared.activity_current);
                                        alertDialogBuilder.setView(comm_view);
                                        alertDialogBuilder.setCancelable(false);
                                        final AlertDialog comm_dialog = alertDialogBuilder.create();
                                        comm_dialog.show();
                                        data_shared.executorService.submit(new Runnable()
                                        {
                                            public void run()
                                            {
                                                // If encoding throws, these placeholder strings are
                                                // sent in place of the encoded values.
                                                String encoded_name = "nameencodingfailed";
                                                try
                                                {
                                                    encoded_name = URLEncoder.encode(place_name, "utf-8");
                                                }
                                                catch (Exception e)
                                                {
                                                }
                                                String encoded_addr = "addrencodingfailed";
                                                try
                                                {
                                                    // The contact details are appended to the address
                                                    // with newlines and encoded together, so they travel
                                                    // inside the placeAddress value. For example, "Main
                                                    // St" with name "a" becomes
                                                    // "Main+St%0Auser+name%3A+a...".
                                                    encoded_addr = URLEncoder.encode(place_address + "\nuser name: " + susername + "\nuser mail: " + susermail + "\nuser phone: " + suserphone, "utf-8");
                                                }
                                                catch (Exception e)
                                                {
                                                }

                                                String url = "https://feedback-server.example/api/placesuggest/?uniquePhoneId=__PHONEID__&userMail=__USERNAME__&placeName=__PLACENAME__&placeAddress=__PLACEADDR__&placePhoneNumbers=__PLACEPHONE__";
                                                // Placeholders are filled by plain text replacement.
                                                // The device id from data_shared is inserted as
                                                // returned, without URL encoding.
                                                url = url.replace("__PHONEID__", data_shared.get_device_uuid());
                                                url = url.replace("__PLACENAME__", encoded_name);
                                                url = url.replace("__PLACEADDR__", encoded_addr);
                                                // counter counts attempts, including those returning
                                                // null, so the loop makes at most three requests.
                                                int counter = 0;
                                                boolean suggestion_passed_ok = false;
                                                // One token from utils.getunique() is reused for
                                                // every attempt of this submission.
                                                String unique = utils.getunique();
                                                while (counter < 3)
                                                {
                                                    String result = utils.http_get_string(url, unique);
                                                    counter++;
                                                    if (result != null)
                                                    {
                                                        // Success means the trimmed body parses as true,
                                                        // case-insensitively. For example, "True\n" stops
                                                        // the loop, while "ok" or "false" leads to another
                                                        // attempt.
                                                        suggestion_passed_ok = Boolean.parseBoolean(result.trim());
                                                        if (suggestion_passed_ok) break;
                                                    }
                                                }
                                                ((InputMethodManager) data_shared.activity_current.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                                        comm_view.getWindowToken(), 0);
                                                comm_dialog.dismiss();
                                                // The result is copied into a final local so the
                                                // UI-thread Runnable can read it.
                                                final boolean ok = suggestion_passed_ok;
                                                data_shared.activity_current.runOnUiThread(new Runnable()
                                                {
                                                    @Override
                                                    public void run()
                                                    {
                                                        // A true result shows a thank-you dialog. Anything
                                                        // else, after three failed or null answers, shows a
                                                        // "try later" message.
                                                        if (ok)
                                                        {
                                                            // The lock is held again while the result dialog is
                                                            // open.
                                                            data_shared.clicked = true;
                                                            new AlertDialog.Builder(
                                                                    data_shared.activity_current).setTitle(
                                                                    "תודה, ננסה לצרף את המקום").setPositiveButton(
                                                                    "סבבה!",
                                                                    new DialogInterface.OnClickListener()
                                                                    {
                                                                        public void onClick(
                                                                                DialogInterface cdialog,
                                                                                int which)
                                                                        {
                                                                            // The button releases the lock and dismisses both
                                                                            // the hidden form and the result dialog.
                                                                            data_shared.clicked = false;
                                                                            ((InputMethodManager) data_shared.activity_current.getSystemService(
                                                                                    Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                                                                    comm_view.getWindowToken(),
                                                                                    0);
                                                                            dialog.dismiss();
                                                                            cdialog.dismiss();
                                                                        }
                                                                    }).setCancelable(true).setOnCancelListener(
                                                                    new DialogInterface.OnCancelListener()
                                                                    {
                                                                        @Override
                                                                        public void
                                                                        onCancel(
                                                                                DialogInterface cdialog)
                                                                        {
                                                                            // Cancelling the success dialog behaves like its
                                                                            // button: the lock is released and both dialogs are
                                                                            // dismissed.
                                                                            data_shared.clicked = false;
                                                                            ((InputMethodManager) data_shared.activity_current.getSystemService(
                                                                                    Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                                                                    comm_view.getWindowToken(),
                                                                                    0);
                                                                            cdialog.dismiss();
                                                                            dialog.dismiss();
                                                                        }
                                                                    }).show();
                                                        }
                                                        else
                                                        {
                                                            // The failure path also takes the lock until its
                                                            // message dialog is closed.
                                                            data_shared.clicked = true;
                                                            new AlertDialog.Builder(
                                                                    data_shared.activity_current).setTitle(
                                                                    "בעייה").setMessage(
                                                                    "המסר לא עבר, אנא נסו מאוחר יותר...").setPositiveButton(
                                                                    "סבבה!",
                                                                    new DialogInterface.OnClickListener()
                                                                    {
                                                                        public void onClick(
                                                                                DialogInterface cdialog,
                                                                                int which)
                                                                        {
                                                                            // Closing the failure message by its button
                                                                            // dismisses the hidden form as well, so the user
                                                                            // starts over with a fresh show().
                                                                            data_shared.clicked = false;
                                                                            ((InputMethodManager) data_shared.activity_current.getSystemService(
                                                                                    Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                                                                    comm_view.getWindowToken(),
                                                                                    0);
                                                                            dialog.dismiss();
                                                                            cdialog.dismiss();
                                                                        }
                                                                    }).setCancelable(true).setOnCancelListener(
                                                                    new DialogInterface.OnCancelListener()
                                                                    {
                                                                        @Override
                                                                        public void
                                                                        onCancel(
                                                                                DialogInterface cdialog)
                                                                        {
                                                                            // Cancelling the failure message has the same effect
                                                                            // as its button.
                                                                            data_shared.clicked = false;
                                                                            ((InputMethodManager) data_shared.activity_current.getSystemService(
                                                                                    Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                                                                    comm_view.getWindowToken(),
                                                                                    0);
                                                                            dialog.dismiss();
                                                                            cdialog.dismiss();
                                                                        }
                                                                    }).show();
                                                        }
                                                    }
                                                });
                                            }
                                        });
                                    }
                                }
                            });
                        }
                        Button nbutton = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE);
                        if (nbutton != null)
                            nbutton.setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    // The negative button releases the lock, hides the keyboard
                                    // and dismisses the form without saving or sending.
                                    data_shared.clicked = false;
                                    ((InputMethodManager) data_shared.activity_current.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                            vie.getWindowToken(), 0);
                                    dialog.dismiss();
                                }
                            });
                    }
                    // Set after the first wiring so a later show of the same dialog does not
                    // attach listeners twice or toggle the keyboard again.
                    ready = true;
                }
            });
            alertDialog.show();
        }
    }

}
