/*
 * Cancels one order on the server and updates the UI with the result. cancel_order runs on the UI
 * thread: unless another click is in progress, it sets the shared clicked guard, builds a
 * non-cancelable "communicating" dialog and hands the request to the shared executor. The
 * background step asks the server up to three times, dismisses that dialog, releases the guard and
 * posts its results to the UI thread. On a confirmed cancel it first removes the order's items
 * from the kitchen list; then it shows an error, refusal or success dialog.
 */
package com.elriro.qb;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

public class api_cancel_order {

    /**
     * Runs on an executor thread and blocks on each HTTP request.
     */
    private static void communicate_order_cancelling_to_qb_server(final AlertDialog comm_dialog, final AlertDialog prev_dialog, final data_item order) {

        final String url = "https://orders.example/api/order/?orderid=__ORDERID__&placeId=__PLACEID__&cancel=t";

        // Fills in the order id and place id in place of the two placeholders.
        String full_url = url.replace("__ORDERID__", order.orderid).replace("__PLACEID__", order.placeid);

        boolean cancelled = false;
        boolean ok = false;
        final String unique = utils.getunique();

        // Tries up to three times with the same unique value. A null reply, or one holding neither
        // word, leads to another try. "false" is checked first, so a reply containing both words
        // counts as not cancelled.
        for (int j = 0; j < 3; j++) {
            String result = utils.http_get_string(full_url, unique);
            if (result!=null) {
                result = result.trim();

                if (result.contains("false")) {
                    cancelled = false;
                    ok = true;
                    break;
                } else if (result.contains("true")) {
                    cancelled = true;
                    ok = true;
                    break;
                }
            }
        }

        comm_dialog.dismiss();

        // The guard is released as soon as the requests end; each dialog below also releases it
        // when closed.
        data_shared.clicked = false;

        // Final copies so the UI-thread Runnable can read the outcome.
        final boolean fcancelled = cancelled;
        final boolean fok = ok;

        // On success, every item of this order is dropped from the kitchen list. Items with a null
        // orderid are kept. The list is cleared and refilled so the same list object stays shared,
        // on the UI thread, where the kitchen view reads it.
        if (ok && cancelled) {
            data_shared.activity_current.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ArrayList<data_item> tmplist = new ArrayList<>(11);
                    for (data_item i : data_shared.items_in_kitchen) {
                        if (i.orderid == null) {
                            tmplist.add(i);
                        } else {
                            if (! i.orderid.equals(order.orderid)) {
                                tmplist.add(i);
                            }
                        }
                    }
                    data_shared.items_in_kitchen.clear();
                    data_shared.items_in_kitchen.addAll(tmplist);

                    if (activity_basket.kitchen_adapter != null) {
                        activity_basket.kitchen_adapter.filter();
                        activity_basket.kitchen_adapter.notifyDataSetChanged();
                    }
                }
            });
        }

        // Picks the dialog: no usable reply shows the error over prev_dialog; a reply of false
        // shows the refusal; otherwise the success dialog is shown.
        data_shared.activity_current.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!fok) {
                    dialog_error.show(prev_dialog, "תקלת תקשורת, אנא נסה מאוחר יותר...");
                } else if (!fcancelled) {

                    new AlertDialog.Builder(data_shared.activity_current)
                            .setTitle("לא ניתן לבטל הזמנה זו")
                            .setMessage("ההזמנה אושרה לפני שניות מעטות\nהתשלום כבר בוצע")

                            .setPositiveButton("המשך", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    data_shared.clicked = false;

                                    dialog.dismiss();
                                }
                            })
                            .setCancelable(true)
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    data_shared.clicked = false;
                                }
                            })
                            .show();

                    // A refused cancel means the order already went through, so it is marked
                    // approved locally and the kitchen list is redrawn.
                    order.status = constants.order_status_approved;
                    activity_basket.kitchen_adapter.notifyDataSetChanged();



                } else {
                    new AlertDialog.Builder(data_shared.activity_current)
                            .setTitle("ההזמנה בוטלה!")

                            .setPositiveButton("סבבה!", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    data_shared.clicked = false;

                                    dialog.dismiss();
                                }
                            })
                            .setCancelable(true)
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    data_shared.clicked = false;
                                }
                            })
                            .show();

                    activity_basket.kitchen_adapter.notifyDataSetChanged();

                }
            }
        });

    }

    /**
     * Must be called on the UI thread, because it inflates a layout and shows a dialog. Taps made
     * while clicked is set are ignored.
     */
    public static void cancel_order(final AlertDialog prev_dialog, final data_item order) {

        if (!data_shared.clicked) {
            data_shared.clicked = true;

            LayoutInflater vi = (LayoutInflater) data_shared.activity_current.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(data_shared.activity_current);
            View vie = vi.inflate(R.layout.dialog_communicating, null);
            alertDialogBuilder.setView(vie);
            alertDialogBuilder.setCancelable(false);
            final AlertDialog comm_dialog = alertDialogBuilder.create();

            // The network work goes to the executor so the UI thread stays free while the dialog
            // is on screen.
            data_shared.executorService.submit(new Runnable() {
                @Override
                public void run() {
                    communicate_order_cancelling_to_qb_server(comm_dialog, prev_dialog, order);
                }
            });

            comm_dialog.show();
        }
    }

}
