/*
 * Shows a modal dialog that collects free-text feedback plus the user's name, mail and phone, and
 * sends it all as one URL-encoded message in an HTTP GET on the shared executor. The contact
 * fields are prefilled from saved text files, and whatever is submitted is saved back to the
 * order_* files. show() uses data_shared.clicked as a one-at-a-time lock. That lock is released on
 * cancel, on either button, and when the closing thank-you dialog goes away. The real button
 * handlers are attached in the OnShowListener and replace the builder's default dismiss-on-click
 * behaviour. That lets the dialog be hidden and handed to the validation dialog instead of
 * closing.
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

public class dialog_pilot_feedback
{

    /**
     * False until the first onShow of the current dialog has attached the button handlers. show()
     * and dismiss() set it back to false so the next dialog wires its own buttons.
     */
    public static boolean ready;
    /**
     * The dialog most recently created by show(), kept so dismiss() can close it from elsewhere;
     * null when none has been built or after dismiss().
     */
    public static AlertDialog alertDialog;

    static
    {
        ready = false;
        alertDialog = null;
    }

    /**
     * Closes the stored dialog if there is one, then clears both static fields so the next show()
     * starts from a clean state.
     */
    public static void dismiss()
    {
        if (alertDialog != null)
            alertDialog.dismiss();
        alertDialog = null;
        ready = false;
    }

    public static void show()
    {
        // The flag is shared with other dialogs, so if any of them already holds it this call does
        // nothing at all.
        if (!data_shared.clicked)
        {
            data_shared.clicked = true;
            // Reset before building so the onShow below treats the new dialog as not yet wired.
            ready = false;
            AlertDialog.Builder alertDialogBuilder;
            alertDialogBuilder = new AlertDialog.Builder(data_shared.activity_current);
            // The view is inflated with no parent because the dialog hosts it. Its fields and
            // window token are captured by every listener below.
            final View vie = data_shared.activity_current.getLayoutInflater().inflate(R.layout.dialog_pilot_feedback, null);
            alertDialogBuilder.setTitle("איך אפשר לשפר?");
            alertDialogBuilder.setView(vie);
            alertDialogBuilder.setCancelable(true);
            // Cancel, from back or a touch outside, releases the lock and hides the keyboard,
            // using the form view's window token.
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

            final EditText te_user_feedback = vie.findViewById(R.id.editText_user_feedback);
            final EditText te_usermail = vie.findViewById(R.id.editText_usermail_feedback);
            final EditText te_username = vie.findViewById(R.id.editText_username_feedback);
            final EditText te_userphone = vie.findViewById(R.id.editText_userphone_feedback);

            // Each contact field prefers the order_* file written by an earlier submit and falls
            // back to an older file. If both reads return null, the field is left empty.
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

            // These empty listeners only make the builder create the two buttons; the handlers
            // that do the work are set in onShow.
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

            // The dialog is created before show() so that getButton inside onShow finds the
            // buttons already built.
            alertDialog = alertDialogBuilder.create();
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener()
            {
                @Override
                public void onShow(final DialogInterface dialog)
                {
                    if (!ready) // wire up the buttons only on the first show
                    {
                        // The feedback field is laid out and the soft keyboard is forced up once,
                        // on the first show only. Repeating the toggle on a later show would flip
                        // the keyboard back down.
                        final EditText feedback_field = vie.findViewById(R.id.editText_user_feedback);
                        feedback_field.requestLayout();
                        ((InputMethodManager) data_shared.activity_current.getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

                        // getButton returns null if the button was not created, hence the guard
                        // around the wiring.
                        Button pbutton = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
                        if (pbutton != null)
                        {

                            pbutton.setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    // The lock is released as soon as the form is hidden, before
                                    // validation or sending.
                                    data_shared.clicked = false;
                                    ((AlertDialog) dialog).hide();
                                    ((InputMethodManager) data_shared.activity_current.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                            vie.getWindowToken(), 0);

                                    // val collects validation messages; any non-empty value means
                                    // the input is rejected.
                                    String val = "";
                                    final String user_feedback = te_user_feedback.getText().toString();
                                    // Only an exactly empty string is rejected. For example, text
                                    // of two spaces passes and is sent as feedback.
                                    if (user_feedback == null || user_feedback.equals("")) val = val + "זה לא פידבק!";
                                    if (!val.equals(""))
                                    {
                                        // The hidden dialog is passed to the validation dialog,
                                        // and the method returns without saving or sending
                                        // anything.
                                        dialog_input_validation.show((AlertDialog) dialog, val);
                                        return;
                                    }
                                    final String susername = te_username.getText().toString();
                                    final String susermail = te_usermail.getText().toString();
                                    final String suserphone = te_userphone.getText().toString();
                                    // Saving to the order_* files means the next show() of this or
                                    // the place dialog prefills these values first.
                                    utils.save_text_to_file("order_name.txt", susername);
                                    utils.save_text_to_file("order_phone.txt", suserphone);
                                    utils.save_text_to_file("order_mail.txt", susermail);
                                    // A non-cancelable "communicating" dialog stays up while the
                                    // request runs on the executor thread.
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
                                            // If encoding throws, this placeholder is sent in
                                            // place of the message.
                                            String encoded_feedback = "nameencodingfailed";
                                            try
                                            {
                                                // All four fields are joined with newlines into one
                                                // message, then URL-encoded. For example, "hi" with
                                                // name "a" starts "hi%0Auser+name%3A+a".
                                                encoded_feedback = URLEncoder.encode(user_feedback + "\nuser name: " + susername + "\nuser mail: " + susermail + "\nuser phone: " + suserphone, "utf-8");
                                            }
                                            catch (Exception e)
                                            {
                                            }

                                            // The function name and the encoded message are
                                            // substituted into the query template by plain text
                                            // replacement.
                                            String url = "https://feedback-server.example/api/Log?srcApp=ANDROID&srcFun=__FUNC__&message=__MSG__";
                                            url = url.replace("__FUNC__", "userFeedback");
                                            url = url.replace("__MSG__", encoded_feedback);
                                            String unique = utils.getunique();
                                            // The request carries a token from utils.getunique().
                                            // Its return value is not examined, so the thank-you
                                            // dialog follows whatever the response.
                                            utils.http_get_string(url, unique);
                                            ((InputMethodManager) data_shared.activity_current.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                                    comm_view.getWindowToken(), 0);
                                            comm_dialog.dismiss();
                                            // The result dialog is built on the UI thread, since
                                            // this code runs on the executor.
                                            data_shared.activity_current.runOnUiThread(new Runnable()
                                            {
                                                @Override
                                                public void run()
                                                {
                                                    // The lock is held again while the thank-you dialog
                                                    // is open.
                                                    data_shared.clicked = true;
                                                    new AlertDialog.Builder(data_shared.activity_current).setTitle(
                                                            "תודה רבה!").setPositiveButton("סבבה!",
                                                            new DialogInterface.OnClickListener()
                                                            {
                                                                public void onClick(DialogInterface cdialog,
                                                                                    int which)
                                                                {
                                                                    // Pressing the button releases the lock and
                                                                    // dismisses both the original feedback dialog and
                                                                    // the thank-you dialog.
                                                                    data_shared.clicked = false;
                                                                    ((InputMethodManager) data_shared.activity_current.getSystemService(
                                                                            Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                                                            comm_view.getWindowToken(), 0);
                                                                    dialog.dismiss();
                                                                    cdialog.dismiss();
                                                                }
                                                            }).setCancelable(true).setOnCancelListener(
                                                            new DialogInterface.OnCancelListener()
                                                            {
                                                                @Override
                                                                public void onCancel(DialogInterface cdialog)
                                                                {
                                                                    // Cancelling the thank-you dialog has the same
                                                                    // effect as its button: lock released, both dialogs
                                                                    // dismissed.
                                                                    data_shared.clicked = false;
                                                                    ((InputMethodManager) data_shared.activity_current.getSystemService(
                                                                            Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                                                            comm_view.getWindowToken(), 0);
                                                                    cdialog.dismiss();
                                                                    dialog.dismiss();
                                                                }
                                                            }).show();
                                                }
                                            });
                                        }
                                    });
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
                                    // and dismisses the form without saving anything.
                                    data_shared.clicked = false;
                                    ((InputMethodManager) data_shared.activity_current.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                            vie.getWindowToken(), 0);
                                    dialog.dismiss();
                                }
                            });
                    }
                    // Set after the first wiring so that any later show of this same dialog skips
                    // re-attaching listeners and re-toggling the keyboard.
                    ready = true;
                }
            });
            alertDialog.show();
        }
    }
}
