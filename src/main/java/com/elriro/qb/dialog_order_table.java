/*
 * Builds and shows a modal table-reservation form, collects the visitor's name, phone, e-mail,
 * party size, day, time and optional table type, and sends them as one HTTP GET request on a
 * background executor. Spinner selections are written straight into fields of data_shared as the
 * user changes them, and the send step reads them from there. The static flag data_shared.clicked
 * blocks a second dialog from opening while one is on screen, and every exit path clears it.
 * Contact details are pre-filled from small text files and saved back after validation, so the
 * next order starts pre-filled.
 */
package com.elriro.qb;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * All state is static, so only one reservation dialog is tracked at a time.
 */
public class dialog_order_table {

    /**
     * Set once the widgets and button handlers have been bound in onShow, so a repeated show event
     * does not bind them again.
     */
    public static boolean ready = false;
    /**
     * Kept in a static field so dismiss() can close the dialog from outside show().
     */
    public static AlertDialog alertDialog = null;

    /**
     * Closes the tracked dialog if there is one and resets both fields, so the next show()
     * rebuilds and rebinds everything from scratch.
     */
    public static void dismiss() {
        if (alertDialog != null) alertDialog.dismiss();
        alertDialog = null;
        ready = false;
    }


    /**
     * Builds the dialog and shows it; all widget setup is deferred to the show listener, because
     * the positive and negative buttons only exist once the dialog is on screen.
     */
    public static void show(Context context) {

        // Re-entry guard: while a dialog from this app holds the flag, further calls return
        // without doing anything.
        if (data_shared.clicked) return;
        data_shared.clicked = true;

        ready = false;

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        // Inflated through data_shared.activity_current rather than the passed context, so that
        // activity must be set before show() is called.
        final View vie = data_shared.activity_current.getLayoutInflater().inflate(R.layout.dialog_order_a_table, null);

        alertDialogBuilder.setTitle("אנא וודאו שהפרטים נכונים");
        alertDialogBuilder.setView(vie);
        alertDialogBuilder.setCancelable(true);
        // Back press or an outside touch ends up here; the flag is released and the keyboard
        // closed so the form can be opened again.
        alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                data_shared.clicked = false;
                InputMethodManager imm = (InputMethodManager) data_shared.activity_current.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(vie.getWindowToken(), 0);
                return;
            }
        });
        // Empty listeners are still needed, because AlertDialog only creates a button when one is
        // registered; the real handlers replace them in onShow.
        alertDialogBuilder.setPositiveButton("הזמן", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        alertDialogBuilder.setNegativeButton("בטל", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        // create alert dialog
        alertDialog = alertDialogBuilder.create();

        // Runs each time the window is shown; the ready check below limits the setup to the first
        // time.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {

                if (!ready) {

                    final EditText name = ((EditText) (vie.findViewById(R.id.editText_order_name)));
                    final EditText phone = ((EditText) (vie.findViewById(R.id.editText_order_phone)));
                    final EditText mail = ((EditText) (vie.findViewById(R.id.editText_order_mail)));

                    final Spinner spn_number_of_people = (Spinner) vie.findViewById(R.id.spinner_order_table_number_of_people);
                    // Party sizes "2" to "9", eight entries.
                    final ArrayList<String> data_number_of_people = new ArrayList<>(11);
                    for (int i = 2; i < 10; i++) {
                        data_number_of_people.add(Integer.toString(i));
                    }

                    // Seeds the shared value with the second entry, "3"; the spinner's own
                    // selection callback replaces it with whatever position it reports.
                    data_shared.order_num_persons = data_number_of_people.get(1);
                    spn_number_of_people.setAdapter(new ArrayAdapter<String>(data_shared.activity_current, R.layout.spinner_item_dropdown, data_number_of_people));
                    spn_number_of_people.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            data_shared.order_num_persons = data_number_of_people.get(i);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                            // A null here means no party size is chosen.
                            data_shared.order_num_persons = null;
                        }
                    });

                    final Spinner spn_date = (Spinner) vie.findViewById(R.id.spinner_order_table_date);
                    final ArrayList<String> data_date = new ArrayList<>(11);
                    // The Calendar starts at the current moment and is moved forward one day per
                    // loop pass.
                    Calendar c = Calendar.getInstance();
                    int day_of_week = c.get(Calendar.DAY_OF_WEEK);
                    // Index 0 must be Sunday, because Calendar.DAY_OF_WEEK numbers Sunday as 1,
                    // which the lookup below turns into index 0.
                    String[] days_of_week = new String[]{"ראשון", "שני", "שלישי", "רביעי", "חמישי", "שישי", "שבת"};
                    // today plus the following six days, each labelled with its weekday name
                    for (int i = 0; i < 7; i++) {
                        // Day first: each label ends in dd/MM/yyyy, which the send step later
                        // splits on "/".
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                        Date resultdate = new Date(c.getTimeInMillis());
                        String newDate = sdf.format(resultdate);
                        // Worked example: if today is a Tuesday, DAY_OF_WEEK is 3, so for i = 1
                        // the index is (1 + 3 - 1) % 7 = 3, the fourth name, the weekday after
                        // today.
                        if (i == 0) newDate = "היום" + " - " + newDate;
                        else newDate = days_of_week[(i + day_of_week - 1) % 7] + " - " + newDate;
                        data_date.add(newDate);
                        // The Calendar is advanced only after formatting, so entry 0 carries
                        // today's date.
                        c.add(Calendar.DATE, 1);

                    }

                    // Seeds tomorrow's label until the spinner reports its selection.
                    data_shared.table_order_date = data_date.get(1);
                    spn_date.setAdapter(new ArrayAdapter<String>(data_shared.activity_current, R.layout.spinner_item_dropdown_align_left, data_date));
                    spn_date.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // The whole label, including the weekday prefix, is stored; the send
                            // step takes the part after " - ".
                            data_shared.table_order_date = data_date.get(i);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                            data_shared.table_order_date = null;
                        }
                    });

                    final Spinner spn_time = (Spinner) vie.findViewById(R.id.spinner_order_table_time);
                    // Half-hour slots from 07:00 to 23:30, thirty-four entries, each "HH:mm" so
                    // the send step can split on ":".
                    final ArrayList<String> data_time = new ArrayList<>(11);
                    data_time.add("07:00");
                    data_time.add("07:30");
                    data_time.add("08:00");
                    data_time.add("08:30");
                    data_time.add("09:00");
                    data_time.add("09:30");
                    data_time.add("10:00");
                    data_time.add("10:30");
                    data_time.add("11:00");
                    data_time.add("11:30");
                    data_time.add("12:00");
                    data_time.add("12:30");
                    data_time.add("13:00");
                    data_time.add("13:30");
                    data_time.add("14:00");
                    data_time.add("14:30");
                    data_time.add("15:00");
                    data_time.add("15:30");
                    data_time.add("16:00");
                    data_time.add("16:30");
                    data_time.add("17:00");
                    data_time.add("17:30");
                    data_time.add("18:00");
                    data_time.add("18:30");
                    data_time.add("19:00");
                    data_time.add("19:30");
                    data_time.add("20:00");
                    data_time.add("20:30");
                    data_time.add("21:00");
                    data_time.add("21:30");
                    data_time.add("22:00");
                    data_time.add("22:30");
                    data_time.add("23:00");
                    data_time.add("23:30");
                    // Seeds "07:30" until the spinner reports its own selection.
                    data_shared.order_time_curr_chosen = data_time.get(1);
                    spn_time.setAdapter(new ArrayAdapter<String>(data_shared.activity_current, R.layout.spinner_item_dropdown, data_time));
                    spn_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            data_shared.order_time_curr_chosen = data_time.get(i);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                            data_shared.order_time_curr_chosen = null;
                        }
                    });

                    final Spinner spn_table_type = (Spinner) vie.findViewById(R.id.spinner_order_table_type);
                    final TextView tv_table_type = (TextView) vie.findViewById(R.id.textView_order_table_type);

                    // Table types are offered only when the chosen place has a non-empty list;
                    // data_shared.place_curr_chosen must be non-null by this point.
                    if (data_shared.place_curr_chosen.order_tables != null && data_shared.place_curr_chosen.order_tables.size() != 0) {
                        spn_table_type.setVisibility(View.VISIBLE);
                        tv_table_type.setVisibility(View.VISIBLE);

                        final ArrayList<String> data_table_type = new ArrayList<>(11);
                        for (data_table dt: data_shared.place_curr_chosen.order_tables) {
                            // The spinner shows each entry's num, while the shared field stores
                            // its id; both lists share indexes, so position i maps to
                            // order_tables.get(i).
                            data_table_type.add(dt.num);
                        }
                        data_shared.order_table_type_id = data_shared.place_curr_chosen.order_tables.get(0).id;
                        spn_table_type.setAdapter(new ArrayAdapter<String>(data_shared.activity_current, R.layout.spinner_item_dropdown, data_table_type));
                        spn_table_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                data_shared.order_table_type_id = data_shared.place_curr_chosen.order_tables.get(i).id;
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                                // An empty string is how this form records that no table type is
                                // chosen.
                                data_shared.order_table_type_id = "";
                            }
                        });
                    } else {
                        spn_table_type.setVisibility(View.GONE);
                        tv_table_type.setVisibility(View.GONE);
                        // With no table types the field is emptied, so the placeholder in the
                        // request is replaced with nothing.
                        data_shared.order_table_type_id = "";
                    }

                    // Each field tries the file saved by a previous order first, then a fallback
                    // file; a null read leaves the field blank.
                    String s = utils.read_text_from_file("order_name.txt");
                    if (s == null) {
                        s = utils.read_text_from_file("card_holder_name.txt");
                    }
                    if (s != null) {
                        name.setText(s);
                    }
                    s = utils.read_text_from_file("order_mail.txt");
                    if (s == null) {
                        s = utils.read_text_from_file("card_holder_mail.txt");
                    }
                    if (s != null) {
                        mail.setText(s);
                    }
                    s = utils.read_text_from_file("order_phone.txt");
                    if (s == null) {
                        s = utils.read_text_from_file("phone.txt");
                    }
                    if (s != null) {
                        phone.setText(s);
                    }


                    // buttons are rebound here so a click no longer closes the dialog automatically
                    Button pbutton = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
                    // getButton can return null, so both rebinds are guarded.
                    if (pbutton != null) {
                        pbutton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The flag is released and the dialog hidden, not dismissed, so it
                                // can still be shown again by the validation dialog or closed
                                // later by the result dialogs.
                                data_shared.clicked = false;
                                ((AlertDialog) dialog).hide();
                                InputMethodManager imm = (InputMethodManager) data_shared.activity_current.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(vie.getWindowToken(), 0);
                                // Collects a label for each empty field, the second and third each
                                // preceded by a newline; an empty result means all three are
                                // filled.
                                String val = "";

                                final String sname = name.getText().toString();
                                if (sname == null || sname.equals("")) {
                                    val += "שם המזמין";
                                }

                                final String sphone = phone.getText().toString();
                                if (sphone == null || sphone.equals("")) {
                                    val += "\nמס טלפון";
                                }

                                final String smail = mail.getText().toString();
                                if (smail == null || smail.equals("")) {
                                    val += "\nכתובת מייל";
                                }

                                // On missing input the hidden dialog and the list go to
                                // dialog_input_validation, and nothing is saved or sent.
                                if (!val.equals("")) {
                                    dialog_input_validation.show((AlertDialog) dialog, val);

                                    return;
                                }

                                // Saved only after validation passes, so a rejected form never
                                // overwrites earlier details.
                                utils.save_text_to_file("order_name.txt", sname);
                                utils.save_text_to_file("order_phone.txt", sphone);
                                utils.save_text_to_file("order_mail.txt", smail);

                                // The shared selections are copied on the UI thread before the
                                // worker runs, so later spinner changes cannot alter this request.
                                final String stime = data_shared.order_time_curr_chosen;
                                final String sdate = data_shared.table_order_date;
                                final String snum = data_shared.order_num_persons;

                                View comm_view = data_shared.activity_current.getLayoutInflater().inflate(R.layout.dialog_communicating, null);

                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(data_shared.activity_current);

                                alertDialogBuilder.setView(comm_view);
                                // Not cancelable: the progress dialog stays until the worker
                                // dismisses it.
                                alertDialogBuilder.setCancelable(false);

                                // create alert dialog
                                final AlertDialog comm_dialog = alertDialogBuilder.create();
                                comm_dialog.show();

                                // The network work runs on the shared executor, keeping the UI
                                // thread free while the request is retried.
                                data_shared.executorService.submit(new Runnable() {
                                    @Override
                                    public void run() {
                                        String ename;

                                        try {
                                            // Each value is URL-encoded as UTF-8; if encoding
                                            // throws, a fixed placeholder string is sent in its
                                            // place.
                                            ename = URLEncoder.encode(sname, "utf-8");
                                        } catch (Exception e) {
                                            ename = "nameencodingfailed";
                                        }

                                        String email;

                                        try {
                                            email = URLEncoder.encode(smail, "utf-8");
                                        } catch (Exception e) {
                                            email = "nameencodingfailed";
                                        }

                                        String ephone;

                                        try {
                                            ephone = URLEncoder.encode(sphone, "utf-8");
                                        } catch (Exception e) {
                                            ephone = "nameencodingfailed";
                                        }

                                        // Worked example: a label "<weekday> - 05/03/2025" gives
                                        // dt = ["05", "03", "2025"], and "07:30" gives tm = ["07",
                                        // "30"].
                                        String[] dt = sdate.split(" - ")[1].split("/");
                                        String[] tm = stime.split(":");

                                        // Each double-underscore token in the template is replaced
                                        // in turn by one value below.
                                        String url = "https://orders.example/api/terminal/OrderByEmail?placeId=__PLACEID__&name=__NAME__&seats=__SEATS__&year=__YEAR__&month=__MONTH__&day=__DAY__&hour=__HOUR__&minute=__MINUTE__&customerEmail=__MAIL__&userPhone=__PHONE__&tableTypeId=__TABLETYPE__";
                                        url = url.replace("__PLACEID__", data_shared.place_curr_chosen.placeid).replace("__NAME__", ename);
                                        // Party size, date parts and time are inserted unencoded;
                                        // they come only from the fixed spinner lists built above.
                                        url = url.replace("__SEATS__", snum);
                                        url = url.replace("__YEAR__", dt[2]);
                                        url = url.replace("__MONTH__", dt[1]);
                                        url = url.replace("__DAY__", dt[0]);
                                        url = url.replace("__HOUR__", tm[0]);
                                        url = url.replace("__MINUTE__", tm[1]).replace("__MAIL__", email).replace("__PHONE__", ephone);
                                        // May be an empty string when the place has no table
                                        // types.
                                        url = url.replace("__TABLETYPE__", data_shared.order_table_type_id);

                                        // up to three attempts, stopping once the server confirms
                                        boolean order_passed_ok = false;
                                        // The same unique value goes with every attempt, so all
                                        // retries carry one identifier.
                                        String unique = utils.getunique();
                                        for (int i=0;i<3;i++) {
                                            // A null result counts as a failed attempt; a non-null
                                            // body counts as success only if it contains "true",
                                            // otherwise the loop tries again.
                                            String result = utils.http_get_string(url, unique);
                                            if (result == null) continue;
                                            order_passed_ok = result.trim().contains("true");
                                            if (order_passed_ok) break;
                                        }

                                        // Closes the keyboard and the progress dialog before the
                                        // outcome is reported.
                                        InputMethodManager imm = (InputMethodManager) data_shared.activity_current.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.hideSoftInputFromWindow(comm_view.getWindowToken(), 0);
                                        comm_dialog.dismiss();

                                        // Copied into a local that never changes, because the
                                        // anonymous Runnable below can only capture effectively
                                        // final variables and order_passed_ok is reassigned in the
                                        // loop.
                                        boolean ok = order_passed_ok;
                                        data_shared.activity_current.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The flag is set again while the result dialog is
                                                // up, so show() stays blocked until the user
                                                // dismisses it.
                                                if (ok) {
                                                    data_shared.clicked = true;
                                                    new AlertDialog.Builder(data_shared.activity_current).setTitle("ההודעה הועברה").setMessage("ניצור קשר במידת הצורך, תודה!").setPositiveButton("סבבה!", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface cdialog, int which) {
                                                            data_shared.clicked = false;
                                                            InputMethodManager imm = (InputMethodManager) data_shared.activity_current.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                            imm.hideSoftInputFromWindow(comm_view.getWindowToken(), 0);
                                                            // dialog is the hidden order form; both it and the
                                                            // result dialog are closed, ending the flow.
                                                            dialog.dismiss();
                                                            cdialog.dismiss();
                                                        }
                                                    }).setCancelable(true).setOnCancelListener(new DialogInterface.OnCancelListener() {
                                                        public void onCancel(DialogInterface cdialog) {
                                                            data_shared.clicked = false;
                                                            InputMethodManager imm = (InputMethodManager) data_shared.activity_current.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                            imm.hideSoftInputFromWindow(comm_view.getWindowToken(), 0);
                                                            cdialog.dismiss();
                                                            dialog.dismiss();
                                                        }
                                                    }).show();
                                                } else {
                                                    // Failure gets the same handling as success, only
                                                    // with a different message; the form is closed and
                                                    // its entries are not kept on screen.
                                                    data_shared.clicked = true;
                                                    new AlertDialog.Builder(data_shared.activity_current).setTitle("בעייה").setMessage("המסר לא עבר, אנא נסו מאוחר יותר...").setPositiveButton("סבבה!", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface cdialog, int which) {
                                                            data_shared.clicked = false;
                                                            InputMethodManager imm = (InputMethodManager) data_shared.activity_current.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                            imm.hideSoftInputFromWindow(comm_view.getWindowToken(), 0);
                                                            dialog.dismiss();
                                                            cdialog.dismiss();
                                                        }
                                                    }).setCancelable(true).setOnCancelListener(new DialogInterface.OnCancelListener() {
                                                        public void onCancel(DialogInterface cdialog) {
                                                            data_shared.clicked = false;
                                                            InputMethodManager imm = (InputMethodManager) data_shared.activity_current.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                            imm.hideSoftInputFromWindow(comm_view.getWindowToken(), 0);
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

                        });
                    }

                    // Cancel releases the flag, closes the keyboard and dismisses the form without
                    // saving anything.
                    Button nbutton = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE);
                    if (nbutton != null) {
                        nbutton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                data_shared.clicked = false;
                                InputMethodManager imm = (InputMethodManager) data_shared.activity_current.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(vie.getWindowToken(), 0);
                                dialog.dismiss();
                            }
                        });
                    }

                    // Marks setup as done, so any later show event for this dialog skips the block
                    // above.
                    ready = true;

                }
            }
        });

        // The soft input mode is set after show(), once the window exists, so the form resizes
        // above the on-screen keyboard.
        alertDialog.show();
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return;
    }
}
