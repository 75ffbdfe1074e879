/*
 * Builds and shows one modal dialog where the user picks options and types remarks for a menu
 * item, either adding a new copy to the unpaid basket (populate false) or editing an item already
 * in it (populate true). show inflates the layout, adds a radio-style block for each exclusive
 * option group and a checkbox block for every other group, keeps item.optionselected in step with
 * taps, and refreshes the title price from item.calc_price. The real button handlers are attached
 * in onShow, guarded by the static ready flag, so a tap does not auto-dismiss. The shared
 * data_shared.clicked flag blocks a second dialog until a button or a cancel clears it.
 */
package com.elriro.qb;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.petebevin.markdown.MarkdownProcessor;

import java.util.ArrayList;

/**
 * All state is static, so only one dialog is tracked at a time, and each call to show replaces the
 * previous one.
 */
public class dialog_add_item_to_basket {

    /**
     * Becomes true once onShow has wired the button listeners. show and dismiss reset it, so the
     * next dialog wires its own listeners.
     */
    public static boolean ready = false;

    /**
     * Replaced by every call to show. The option tap handlers retitle the dialog through this
     * field, not through the dialog passed to them.
     */
    public static AlertDialog alertDialog = null;

    /**
     * Closes the dialog only if it is showing, then clears both fields either way.
     * data_shared.clicked is left untouched.
     */
    public static void dismiss(){

        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();

        alertDialog = null;

        ready = false;

    }

    /**
     * In edit mode the saved selections and remarks are shown, the buttons act as update and
     * delete, and a cancel still saves. In add mode the selections are rebuilt from each option's
     * default selected flag. Nothing happens for section rows, or while data_shared.clicked says
     * another tap is already being handled.
     */
    public static void show(final data_item item, final boolean populate){

        if (item.is_section || data_shared.clicked)
            return;

        // Set before any UI is built so a quick double tap cannot open two dialogs. The button
        // handlers and the cancel listener clear it.
        data_shared.clicked = true;

        ready = false;

        // Add mode starts from an empty selection list, so only the defaults added in the loops
        // below end up selected.
        if (!populate)
            item.optionselected = new ArrayList<>(11);

        LayoutInflater vi = (LayoutInflater) data_shared.activity_current
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(data_shared.activity_current);

        View vie = vi.inflate(R.layout.dialog_item_options, null);

        TextView markdownView = (TextView) vie.findViewById(R.id.textView_long_description);

        // The long description is shown only when it is non-blank and is not the literal text
        // "null". The Markdown is turned into HTML and then into styled text.
        if (item.long_description != null && !item.long_description.trim().equals("") && !item.long_description.trim().equals("null")) {

            MarkdownProcessor markdown = new MarkdownProcessor();
            markdownView.setText(Html.fromHtml(markdown.markdown(item.long_description.trim())), TextView.BufferType.SPANNABLE);

        } else
            markdownView.setVisibility(View.GONE);

        alertDialogBuilder.setView(vie);

        alertDialogBuilder.setCancelable(true);

        alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                data_shared.clicked = false;
                // Back or an outside tap clears the click guard. In edit mode it also stores the
                // remarks and recalculates the price, so backing out keeps any option changes
                // already made in place by the taps.
                if (populate)
                    handle_positive_edit_item(dialog, item);
            }

        });

        final TextView tv = (TextView)vie.findViewById(R.id.textView_title);

        final ScrollView sv = (ScrollView)vie.findViewById(R.id.scrollView);

        sv.setAlwaysDrawnWithCacheEnabled(true);

        final LinearLayout groups_ll = (LinearLayout) vie.findViewById(R.id.ll);



        // Edit mode copies the saved remarks into the text field before the dialog is shown.
        if (populate)
            populate_details(vie, item);

        if (item.d != null && !item.d.trim().equals(""))
            tv.setText(item.d);
        else
            tv.setVisibility(View.GONE);

        String pos_str, neg_str;

        // Edit mode labels the buttons update and delete. In add mode, a null positive label gives
        // no positive button, so adding is offered only when a place is chosen and open.
        if (populate) {
            pos_str = "עדכן";
            neg_str = "מחק";
        }
        else {
            if (data_shared.place_curr_chosen != null && data_shared.place_curr_chosen.isopened)
                pos_str = "הוסף לסל";
            else
                pos_str = null;

            // The negative button becomes order now only when the basket is empty and the chosen
            // place is open; otherwise it is cancel. The check in onShow is the exact opposite of
            // this one, so the listener always matches its label.
            if ((data_shared.items_unpaid == null || data_shared.items_unpaid.size() <= 0) && data_shared.place_curr_chosen != null && data_shared.place_curr_chosen.isopened)
                neg_str = "הזמן עכשיו";
            else
                neg_str = "בטל";
        }

        // These empty listeners only make the buttons exist. onShow replaces them through
        // getButton().setOnClickListener, which also stops the default dismiss on tap.
        alertDialogBuilder.setPositiveButton(pos_str, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id) {
                // clicks handled and overridden onShow()
            }
        });

        alertDialogBuilder.setNegativeButton(neg_str, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id) {
                // clicks handled and overridden onShow()
              }
            });

        alertDialog = alertDialogBuilder.create();

        // The defaults added while the rows are built go into this fresh list.
        if (!populate)
            item.optionselected = new ArrayList<>(11);

        for (data_item.optiongroup og : item.optiongroups) {

            // An exclusive group lets exactly one option be picked and uses radio rows. Any other
            // group uses independent checkboxes.
            if (og.isor) {

                View group_v = vi.inflate(R.layout.group_oroptions, null);

                RadioGroup rg = (RadioGroup) group_v.findViewById(R.id.rg);

                TextView title = (TextView) group_v.findViewById(R.id.textView_title);
                TextView description = (TextView) group_v.findViewById(R.id.textView_description);

                if (og.title != null && !og.title.trim().equals(""))
                    title.setText(og.title);
                else
                    title.setVisibility(View.GONE);

                if (og.description != null && !og.description.trim().equals(""))
                    description.setText(og.description);
                else
                    description.setVisibility(View.GONE);

                for (final data_item.option opt : og.options) {

                    final View option_v = vi.inflate(R.layout.oroption, null);

                    TextView tvtop = (TextView) option_v.findViewById(R.id.textView_top);

                    final RadioButton rb = (RadioButton) option_v.findViewById(R.id.rd);

                    // Add mode checks each option from its default and records it. Edit mode only
                    // mirrors the saved selection.
                    if (!populate) {
                        rb.setChecked(opt.selected);

                        if (opt.selected)
                            item.optionselected.add(opt.id);

                    } else{
                        rb.setChecked(item.optionselected.contains(opt.id));
                    }

                    // The tap target is the overlay textView_top, not the RadioButton, so
                    // exclusivity is enforced by hand. The handler unchecks every row in the same
                    // RadioGroup, removes every id of this group from optionselected, then checks
                    // and records the tapped one. Tapping the row that is already checked does
                    // nothing, so a group can never become empty this way. Failed removals are
                    // ignored.
                    tvtop.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v){

                            if (!rb.isChecked()) {

                                ViewGroup vg = ((ViewGroup) option_v.getParent());

                                // uncheck all options in the group
                                for (int i = 0; i < vg.getChildCount(); i++)
                                    ((RadioButton) vg.getChildAt(i).findViewById(R.id.rd)).setChecked(false);

                                for (data_item.option subopt : og.options) {
                                    try {
                                        item.optionselected.remove(subopt.id);
                                    }catch (Exception ee){};
                                }

                                rb.setChecked(true);

                                item.optionselected.add(opt.id);

                                // The title is refreshed after each change. This title has no
                                // right-to-left marks, unlike the first one set below.
                                String p = Double.toString(item.calc_price());

                                if (p.endsWith(".0")) p = p.replace(".0", "");

                                alertDialog.setTitle(item.t + "   ...  " + p + " \u20AA");

                            }
                        }
                    });

                    TextView opt_description = (TextView) option_v.findViewById(R.id.textView_desc);
                    TextView opt_nis = (TextView) option_v.findViewById(R.id.textView_nis);
                    TextView opt_title = (TextView) option_v.findViewById(R.id.textView_title);

                    opt_title.setText(opt.title);

                    if (opt.description != null && !opt.description.trim().equals("")){

                        opt_description.setVisibility(View.VISIBLE);
                        opt_description.setText(opt.description);

                    } else{

                        opt_description.setVisibility(View.GONE);

                        // With no description, the title is moved down 15dp and pulled 5dp to the
                        // right edge so the row still looks filled.
                        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) opt_title.getLayoutParams();
                        p.setMargins(0, utils.dpToPx(15), utils.dpToPx(-5), 0);
                        opt_title.requestLayout();

                    }

                    // Prices of 0.01 or less show an empty label, so free options carry no "+".
                    // For example, 3.5 shows "+3.5" and 4.0 shows "+4".
                    if (opt.addedprice > 0.01){

                        String p = Double.toString(opt.addedprice);

                        if (p.endsWith(".0")) p = p.replace(".0", "");

                        opt_nis.setText("+" + p);

                    } else
                        opt_nis.setText("");

                    rg.addView(option_v);

                }

                groups_ll.addView(group_v);

            } else{

                View group_v = vi.inflate(R.layout.group_andoptions, null);

                LinearLayout ll = (LinearLayout)group_v.findViewById(R.id.ll);

                TextView title = (TextView)group_v.findViewById(R.id.textView_title);
                TextView description = (TextView)group_v.findViewById(R.id.textView_description);

                if (og.title != null && !og.title.trim().equals(""))
                    title.setText(og.title);
                else
                    title.setVisibility(View.GONE);

                if (og.description != null && !og.description.trim().equals(""))
                    description.setText(og.description);
                else
                    description.setVisibility(View.GONE);

                for (final data_item.option opt : og.options) {

                    final View option_v = vi.inflate(R.layout.andoption, null);

                    TextView tvtop = (TextView) option_v.findViewById(R.id.textView_top);
                    final TextView opt_title = (TextView) option_v.findViewById(R.id.textView_title);
                    final CheckBox cb = (CheckBox) option_v.findViewById(R.id.cb);

                    if (!populate) {

                        cb.setChecked(opt.selected);

                        if (opt.selected)
                            item.optionselected.add(opt.id);
                    }
                    else
                        cb.setChecked(item.optionselected.contains(opt.id));

                    // The handler branches on the checkbox state before the tap. If it was
                    // checked, the id is removed; if not, the id is added. The title price is then
                    // recalculated, and finally the box is flipped. If removal throws, the title
                    // keeps its old price but the box is still unchecked.
                    tvtop.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            if (cb.isChecked()) {

                                // uncheck
                                try {

                                    item.optionselected.remove(opt.id);

                                    String pr = Double.toString(item.calc_price());

                                    if (pr.endsWith(".0"))
                                        pr = pr.replace(".0", "");

                                    alertDialog.setTitle(item.t + "   ...  " + pr + " \u20AA");

                                }catch (Exception ee){};

                            } else {

                                // check
                                item.optionselected.add(opt.id);

                                String pr = Double.toString(item.calc_price());

                                if (pr.endsWith(".0"))
                                    pr = pr.replace(".0", "");

                                alertDialog.setTitle(item.t + "   ...  " + pr + " \u20AA");

                            }

                            cb.setChecked(!cb.isChecked());
                        }

                    });

                    TextView opt_description = (TextView) option_v.findViewById(R.id.textView_desc);
                    TextView opt_nis = (TextView) option_v.findViewById(R.id.textView_nis);

                    opt_title.setText(opt.title);

                    if (opt.description != null && !opt.description.trim().equals("")) {

                        opt_description.setVisibility(View.VISIBLE);
                        opt_description.setText(opt.description);

                    } else {

                        opt_description.setVisibility(View.GONE);

                        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) opt_title.getLayoutParams();
                        p.setMargins(0, utils.dpToPx(15), utils.dpToPx(-5), 0);
                        opt_title.requestLayout();

                    }

                    if (opt.addedprice > 0.01){

                        String p = Double.toString(opt.addedprice);

                        if (p.endsWith(".0")) p = p.replace(".0", "");

                        opt_nis.setText("+" + p);
                    } else
                        opt_nis.setText("");

                    ll.addView(option_v);
                }

                groups_ll.addView(group_v);
            }
        }

        // The title price is made after the loops, so it counts the default options.
        // Whole prices drop the trailing ".0", so 12.0 shows as "12" and 12.5 stays "12.5".
        String pr = Double.toString(item.calc_price());
        if (pr.endsWith(".0"))
            pr = pr.replace(".0", "");

        // The right-to-left marks around the text keep the item name, the dots and the shekel
        // price in order when the name is Hebrew.
        alertDialog.setTitle("\u200F" + item.t + "   ...  " + pr + " \u20AA" + "\u200F");

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

            public void onShow(final DialogInterface dialog) {

                // onShow can run more than once for the same dialog. The flag stops the listeners
                // from being added again.
                if (!ready) {

                    Button nbutton = ((AlertDialog)dialog).getButton(AlertDialog.BUTTON_NEGATIVE);
                    Button pbutton = ((AlertDialog)dialog).getButton(AlertDialog.BUTTON_POSITIVE);

                    // Covers edit mode, a non-empty basket, no chosen place, or a closed place. In
                    // edit mode the item is removed from the basket list and the count and
                    // visibility are refreshed before cancelling. This cast needs the current
                    // activity to be activity_basket.
                    if (populate || (data_shared.items_unpaid != null && data_shared.items_unpaid.size() != 0) || data_shared.place_curr_chosen == null || !data_shared.place_curr_chosen.isopened) {
                        nbutton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (populate) {
                                    ((activity_basket) data_shared.activity_current).basket_adapter.remove(item);
                                    ((activity_basket) data_shared.activity_current).update_basket_item_count();
                                    BasketSectionFragment.update_visibility();
                                }

                                data_shared.clicked = false;
                                dialog.cancel();
                            }
                        });
                    }else {
                        // Order now: the dialog window is animated toward the basket button, then
                        // the item is added and the basket screen is opened.
                        nbutton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                data_shared.clicked = false;

                                int alertTitle = data_shared.activity_current.getResources().getIdentifier("alertTitle", "id", "android");

                                TextView titlev = (TextView) ((AlertDialog) dialog).findViewById(alertTitle);

                                int[] location = new int[2];
                                titlev.getLocationOnScreen(location);

                                // The dialog title is found through Android's own alertTitle id.
                                // The offset is the title's screen y minus its bottom, aimed at a
                                // point 25dp from the top. For example, a title at y 400 with
                                // bottom 60 at density 2 gives a target of 50, a start of 340, and
                                // dy of -290, moving the window up 290 px.
                                int dialog_ypix = location[1] - titlev.getBottom();
                                int basket_ypix = utils.dpToPx(25);

                                int dy_pix = basket_ypix - dialog_ypix;

                                my_cool_generated_animation.animate_window(((AlertDialog) dialog).getWindow(), dy_pix);

                                // Dismissed, not just hidden, so no window is left behind;
                                // alertDialog and ready stay as they are.
                                dialog_add_item_to_basket.handle_positive_add_to_basket(dialog, item, true);

                                dialog.dismiss();
                            }
                        });
                    }

                    // Edit mode saves remarks and the price. Add mode runs the same fly-to-basket
                    // animation and adds the item without opening the basket. Both paths then
                    // dismiss the dialog.
                    pbutton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            data_shared.clicked = false;

                            if (populate)
                                handle_positive_edit_item(dialog, item);
                            else {
                                int alertTitle = data_shared.activity_current.getResources().getIdentifier("alertTitle", "id", "android");

                                TextView titlev = (TextView) ((AlertDialog) dialog).findViewById(alertTitle);

                                int[] location = new int[2];
                                titlev.getLocationOnScreen(location);

                                int dialog_ypix = location[1] - titlev.getBottom();
                                int basket_ypix = utils.dpToPx(25);

                                int dy_pix = basket_ypix - dialog_ypix;

                                my_cool_generated_animation.animate_window(((AlertDialog) dialog).getWindow(), dy_pix);

                                dialog_add_item_to_basket.handle_positive_add_to_basket(dialog, item, false);

                            }
                            dialog.dismiss();

                        }
                    });

                    // Marks the listeners as wired so a later onShow for this dialog leaves them
                    // alone.
                    ready = true;
                }
            }
        });

        alertDialog.show();

        // After the dialog is shown, its window resizes for the soft keyboard, so the remarks
        // field stays visible while typing.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * The basket gets a copy made by get_shallow_copy, stamped with the current place id and name,
     * the typed remarks and a recalculated price. The current activity must be activity_menu for
     * the count update to cast. The basket and its place are saved, and the basket button and
     * counter play the same animation. With order_now set, the order-now flag is set and the
     * basket activity opens 350 ms later, posted on the counter view.
     */
    protected static void handle_positive_add_to_basket(final DialogInterface dialog, final data_item i, boolean order_now){

        EditText te = (EditText)((AlertDialog) dialog).findViewById(R.id.edit_txt);

        final data_item c = i.get_shallow_copy();

        if (data_shared.place_curr_chosen != null){
            c.placeid = data_shared.place_curr_chosen.placeid;
            c.placename = data_shared.place_curr_chosen.t;
        }

        c.remarks = te.getEditableText().toString();

        // The return value is not used here; the call is made on the copy after its remarks are
        // set.
        c.calc_price();

        // The unpaid list is created on the first add, with an initial capacity of 11.
        if (data_shared.items_unpaid == null)
            data_shared.items_unpaid = new ArrayList<data_item>(11);

        data_shared.items_unpaid.add(c);

        ((activity_menu)data_shared.activity_current).update_basket_item_count();

        // The basket's place follows the place of the latest added item, and both are saved right
        // after.
        data_shared.basket_place = data_shared.place_curr_chosen;

        data_shared.save_curr_place_in_basket(data_shared.activity_current);

        data_shared.save_items_in_basket(data_shared.activity_current);

        Animation anim = AnimationUtils.loadAnimation(data_shared.activity_current, R.anim.tobasket);

        View basket_button = data_shared.activity_current.findViewById(R.id.bbutton);
        basket_button.startAnimation(anim);

        final View basket_count_view = data_shared.activity_current.findViewById(R.id.textView_basket_count);
        basket_count_view.startAnimation(anim);

        if (order_now) {
            basket_count_view.postOnAnimationDelayed(new Runnable() {
                @Override
                public void run() {
                    data_shared.show_order_now = true;
                    Intent basketIntent = new Intent(data_shared.activity_current, activity_basket.class);
                    data_shared.activity_current.startActivity(basketIntent);
                }

            }, 350);
        }
    }

    /**
     * Option choices were already changed in place by the taps, so only the remarks and price are
     * stored here. The adapter is then told to redraw. The current activity must be
     * activity_basket.
     */
    protected static void handle_positive_edit_item(DialogInterface dialog, data_item i){

        EditText te = (EditText)((AlertDialog) dialog).findViewById(R.id.edit_txt);

        i.remarks = te.getEditableText().toString();

        i.calc_price();

        ((activity_basket)data_shared.activity_current).basket_adapter.notifyDataSetChanged();
    }
    /**
     * Fills the remarks field from the item. Used only in edit mode, before the dialog is shown.
     */
    protected static void populate_details(View vie, data_item i){

        EditText te = (EditText) vie.findViewById(R.id.edit_txt);

        te.setText(i.remarks);
    }

}
