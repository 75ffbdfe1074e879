/*
 * Hosts the two-page basket screen: page 0 lists the unpaid basket items and page 1 lists items
 * already ordered (the kitchen list), with their adapters and the activity itself kept in static
 * fields for other classes. State lives mostly in data_shared, which this activity both reads
 * (flags such as show_order_now, order_problem, items_unpaid) and writes (activity_current,
 * clicked, saved places and items). onCreate builds the pager and listeners, then routes its
 * launch intent through onNewIntent, which switches page by the "what" extra.
 * move_items_from_order_editing_to_kitchen turns a placed order into kitchen entries, while onStop
 * and onDestroy persist basket and kitchen state.
 */
package com.elriro.qb;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;

import java.text.DecimalFormat;
import java.util.Calendar;

/**
 * Other classes reach the running instance through the static self field rather than holding a
 * reference.
 */
public class activity_basket extends FragmentActivity {
	/**
	 * Created in onCreate after the Facebook SDK is initialized; onActivityResult forwards into
	 * it, so it must exist before any result arrives.
	 */
	CallbackManager		callbackManager;
    /**
     * Shared by every caller; goto_kitchen_view, onNewIntent and
     * move_items_from_order_editing_to_kitchen call filter and notifyDataSetChanged on them, so
     * they must be assigned before those run.
     */
    public static BasketAdapter kitchen_adapter, basket_adapter;
    public static ListView kitchen_list;
    /**
     * Set in onCreate and onResume and cleared to null in onDestroy, so null means no live
     * instance.
     */
    public static activity_basket self=null;
    /**
     * Set to the order id when an "accepted" or "delivered" intent arrives and after an order is
     * moved to the kitchen.
     */
    public static String current_detailed_order_id=null;

    /**
     * Prepends the new rejection message to any earlier ones. For example, with order id "ab12cd"
     * the message starts with "AB1", and older text follows after a newline.
     */
    public static void add_order_problem_string_to_shared_data(String comment,String orderid){
        String earlier_problems = "";
        if (data_shared.order_problem!=null) {
            // The newline is added only when the earlier text is longer than 3 characters; shorter
            // earlier text is joined directly with no separator.
            if (data_shared.order_problem.length() > 3) {
                earlier_problems += "\n";
            }
            earlier_problems += data_shared.order_problem;
        }
        // A comment whose trimmed text is the word null is replaced by fixed placeholder text.
        if (comment.trim().equals("null"))
            comment="אין פירוט";
        data_shared.order_problem = "הזמנה "+orderid.substring(0,3).toUpperCase()+" נדחתה: " + comment + earlier_problems;
    }

    // Records the requested page position before creating the fragment
    public static BasketSectionFragment newBasketSectionFragment(int pos) {
        // Overwritten on every call, so it holds the last page position requested, 0 or 1 from the
        // pager adapter.
        __pos_basket=pos;
        BasketSectionFragment fragment = new BasketSectionFragment();
        Bundle args = new Bundle();
        args.putInt("position", pos);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * One-shot flag read in onCreate: it is reset to false before jumping to the kitchen page, so
     * the jump happens once.
     */
    public static boolean should_show_kitchen_items = false;

    /**
     * Clears the count label, then shows the size only when above zero. When items_unpaid is null
     * the label stays empty and the remove-all button's visibility is left unchanged.
     */
    public void update_basket_item_count() {
        TextView tvc = (TextView) findViewById(R.id.textView_basket_count);
        if (tvc != null) {
            tvc.setText("");
            if (data_shared.items_unpaid!=null) {
                if (data_shared.items_unpaid.size() > 0)
                    tvc.setText(Integer.toString(data_shared.items_unpaid.size()));

                final ImageButton remove_all_items = (ImageButton) findViewById(R.id.remove_all_items);
                if (data_shared.items_unpaid != null && data_shared.items_unpaid.size() > 0) {
                    remove_all_items.setVisibility(View.VISIBLE);
                } else {
                    remove_all_items.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the Facebook callback manager so its registered callbacks receive
        // them.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Looks the pager up through data_shared.activity_current rather than this, then on the UI
     * thread jumps to page 1 without animation and refilters the kitchen list before redrawing it.
     */
    public void goto_kitchen_view(){
        final ViewPager pager = (ViewPager) data_shared.activity_current.findViewById(R.id.pager1);
        if (pager != null) {
            runOnUiThread(new Runnable() {
                public void run() {
                    pager.setCurrentItem(1, false);
                    kitchen_adapter.filter();
                    kitchen_adapter.notifyDataSetChanged();
                }
            });
        }

    }

    @Override
    public void onNewIntent(final Intent intent) {
        // Intent.getExtras returns a copy, so the extras read inside the task are still available
        // after the removeExtra calls below.
        final Bundle extras=intent.getExtras();
        if (extras!=null && extras.containsKey("what")) {
            // Runs off the UI thread on the shared executor; every view change is posted back with
            // runOnUiThread.
            data_shared.executorService.submit(new Runnable() {
                public void run() {
                    // Removing the keys keeps a later getIntent-based pass, such as onCreate
                    // calling onNewIntent, from repeating the same page switch.
                    intent.removeExtra("what");
                    intent.removeExtra("orderid");
                    String what = extras.getString("what");
                    final String orderid = extras.getString("orderid");
                    final ViewPager pager = (ViewPager) data_shared.activity_current.findViewById(R.id.pager1);
                    // Accepted or delivered orders open the kitchen page and record which order is
                    // detailed.
                    if (what.equals("accepted") || what.equals("delivered")) {
                        current_detailed_order_id = orderid;
                        if (pager != null) {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    pager.setCurrentItem(1,false);
                                    kitchen_adapter.filter();
                                    kitchen_adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    } else if (what.equals("rejected")) {
                        if (pager != null) {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    pager.setCurrentItem(0, false);
                                    if (kitchen_adapter != null)
                                        kitchen_adapter.notifyDataSetChanged();
                                    if (basket_adapter != null)
                                        basket_adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                }
            });
        } else if (data_shared.items_unpaid==null || data_shared.items_unpaid.size()==0){
            final ViewPager pager = (ViewPager) data_shared.activity_current.findViewById(R.id.pager1);
            runOnUiThread(new Runnable() {
                public void run() {
                    pager.setCurrentItem(1, false);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Other activities overwrite these shared values, so they are restored on every resume,
        // and clicked is reset so taps are accepted again.
        self=this;
        data_shared.activity_current=this;
	    data_shared.clicked=false;
        update_basket_item_count();
        LinearLayout ll = (LinearLayout) findViewById(R.id.basket_activity_right_drawer);
        DrawerLayout dl = (DrawerLayout) findViewById(R.id.drawer_layout_basket_activity);
        // The right drawer is wired again on each resume, and the icon button opens it.
        drawer.setup_general_basket(dl,ll);

        final ImageButton iconbutton = (ImageButton) findViewById(R.id.imageButton_icon_basket);
        iconbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.open_basket();
            }
        });
    }

    @Override
    protected void onStop() {
        // Open dialogs are dismissed before the activity stops, then the basket place is saved.
        dialog_credit_details.dismiss();
        dialog_tip.dismiss();
        dialog_order_details.dismiss();
        dialog_add_item_to_basket.dismiss();
        dialog_input_validation.dismiss();
        dialog_order_details.dismiss();
        data_shared.save_curr_place_in_basket(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        self=null;
        // Basket and kitchen items and their places are all persisted, because the static adapters
        // and shared data do not survive the process.
        data_shared.save_items_in_basket(getApplicationContext());
        data_shared.save_items_in_kitchen(getApplicationContext());
        data_shared.save_curr_place_in_basket(getApplicationContext());
        data_shared.save_curr_place_in_kitchen(getApplicationContext());
        super.onDestroy();
    }

    /**
     * Last position passed to newBasketSectionFragment.
     */
    public static int __pos_basket=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialized before CallbackManager.Factory.create is called.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        data_shared.clicked=false;
        self=this;
        data_shared.activity_current=this;
        setContentView(R.layout.activity_basket);
        update_basket_item_count();

        ViewPager mViewPager;
        mViewPager=(ViewPager)findViewById(R.id.pager1);
        // A new adapter is attached only if the pager has none.
        if (mViewPager.getAdapter() == null) {
            SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(mSectionsPagerAdapter);
        }
        SlidingTabLayout titleStrip=(SlidingTabLayout)findViewById(R.id.pager_title_strip);

        final ImageButton basket_button = (ImageButton)findViewById(R.id.bbutton);
        final TextView basket_tv = (TextView)findViewById(R.id.textView_basket_count);
        final ViewPager pager = (ViewPager) data_shared.activity_current.findViewById(R.id.pager1);
        // The tab strip follows the same pager that the basket button scrolls.
        titleStrip.setViewPager(pager);
        // Shared by the basket icon and the count label: both scroll to page 0 with animation, and
        // any exception from the scroll is ignored.
        View.OnClickListener naviagte_to_basket = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            pager.setCurrentItem(0, true);
                        } catch (Exception e) {
                        }
                    }
                });
            }
        };
        basket_button.setOnClickListener(naviagte_to_basket);
        basket_tv.setOnClickListener(naviagte_to_basket);

        final ImageButton remove_all_items = (ImageButton)findViewById(R.id.remove_all_items);
        remove_all_items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clicked stays true while the confirmation dialog is open and is reset on each
                // way out: confirm, decline or cancel.
                data_shared.clicked=true;
                // The stored problem message is cleared and saved as soon as the button is
                // pressed, before the user confirms.
                data_shared.order_problem="";
                set_waiter_comment_from_shared_data();
                data_shared.save_order_problems(getApplicationContext());
                new AlertDialog.Builder(data_shared.activity_current)
                        .setTitle("מחק את כל הפריטים בסל")
                        .setMessage("בטוח? רק מוודא :)")
                        .setPositiveButton("כן, מחק הכל", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // On confirm the basket is emptied and saved, then the count and
                                // the fragment visibility are refreshed.
                                activity_basket.basket_adapter.clear();
                                data_shared.save_items_in_basket(getApplicationContext());
                                ((activity_basket) data_shared.activity_current).update_basket_item_count();
                                data_shared.clicked = false;
                                dialog.dismiss();
                                BasketSectionFragment.update_visibility();
                                toast.show("נמחק!",350);
                            }
                        })
                        .setNegativeButton("לאאאאא!", new DialogInterface.OnClickListener() {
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
            }
        });
        // Shows any stored rejection message as soon as the layout exists.
        set_waiter_comment_from_shared_data();
        // The launch intent goes through the same routing as intents delivered later.
        onNewIntent(getIntent());

        if (should_show_kitchen_items) {
            should_show_kitchen_items = false;
            goto_kitchen_view();
        }
        // One-shot flag: the price is computed before the order dialog opens. The stored card type
        // decides the last argument, and when it is missing or "-1" the credit dialog is also
        // dismissed.
        if (data_shared.show_order_now) {
            data_shared.show_order_now = false;
            calculate_order_price();
            String ct=utils.read_text_from_file("card_type.txt");
            if (ct!=null && !ct.equals("-1")){
                dialog_order_details.show(null,null,false);
            } else {
                dialog_order_details.show(null,null,true);
                dialog_credit_details.dismiss();
            }
        }
    }


    /**
     * Visibility is decided from order_problem as read at call time, but the text shown is read
     * again inside the runnable. The cancel icon clears the message, redraws and saves.
     */
    public void set_waiter_comment_from_shared_data(){
        final String comment=data_shared.order_problem;
        final TextView waiter_comment_tv=(TextView)findViewById(R.id.waiter_comment_tv);
        final ImageView cancel_comment=(ImageView)findViewById(R.id.cancel_im2);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (comment!=null && !comment.trim().equals("")){
                    cancel_comment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            data_shared.order_problem="";
                            set_waiter_comment_from_shared_data();
                            data_shared.save_order_problems(getApplicationContext());
                        }
                    });
                    waiter_comment_tv.setVisibility(View.VISIBLE);
                    cancel_comment.setVisibility(View.VISIBLE);
                    waiter_comment_tv.setText(data_shared.order_problem);
                } else {
                    waiter_comment_tv.setVisibility(View.GONE);
                    cancel_comment.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Sums calc_price and discount_price_diff over the unpaid items as floats. The format keeps up
     * to two decimals and drops trailing zeros: 12.5 + 7.25 gives "19.75", and 10 + 5 gives "15".
     */
    public static void calculate_order_price(){
        float total_nis=0,total_discount_diff=0;
        for (data_item item : data_shared.items_unpaid) {
            total_nis += item.calc_price();
            total_discount_diff+=item.discount_price_diff;
        }
        DecimalFormat df= new DecimalFormat("######.##");
        data_shared.order_price = df.format(total_nis);
        // A discount total of 0.001 or less counts as none, so total_discount_diff becomes null.
        if (total_discount_diff>0.001) {
            df= new DecimalFormat("######.##");
            data_shared.total_discount_diff=df.format(total_discount_diff);
        } else {
            data_shared.total_discount_diff=null;
        }
    }

    /**
     * Builds a summary entry timed as zero-padded HH:mm, so 9:05 becomes "09:05". The unpaid items
     * and then the summary go into the kitchen list, the basket is emptied, all state is saved,
     * and polling for updates is started.
     */
    public void move_items_from_order_editing_to_kitchen(){
        data_item order_description;
        Calendar c = Calendar.getInstance();
        String hr=Integer.toString(c.get(Calendar.HOUR_OF_DAY));
        if (hr.length()<2)
            hr="0"+hr;
        String mn=Integer.toString(c.get(Calendar.MINUTE));
        if (mn.length()<2)
            mn="0"+mn;
        String tm=hr+":"+mn;

        // The chosen table is recorded only when the place has tables.
        if (data_shared.place_curr_chosen.tables.size()>0) {
            order_description=new data_item(tm, data_shared.order_remarks, data_shared.order_price,data_shared.order_id
                    , null, true,null,null, null, data_shared.table_curr_chosen,null);
        } else {
            order_description=new data_item(tm, data_shared.order_remarks, data_shared.order_price,data_shared.order_id
                    , null, true,null,null, null, null,null);
        }
        order_description.order_type=data_shared.order_type.description;
        order_description.order_address=data_shared.order_address;
        order_description.orderid=data_shared.order_id;
        order_description.placeid=data_shared.place_curr_chosen.placeid;
        order_description.date=c.getTime();
        order_description.mishloah_price=data_shared.mishloah_price;
        // The delivery price moves onto the summary and is cleared so the next order starts
        // without one.
        data_shared.mishloah_price=null;

        for (data_item item : data_shared.items_unpaid) {
            // Every unpaid item is tagged with the order id so the kitchen list can group it with
            // its summary.
            item.orderid=data_shared.order_id;
        }
        current_detailed_order_id=data_shared.order_id;
        // Items are added before the summary, so the summary entry comes last.
        kitchen_adapter.addAll(data_shared.items_unpaid);
        kitchen_adapter.add(order_description);
        basket_adapter.clear();
        // The basket's place becomes the kitchen's place, and the basket place is cleared before
        // both are saved.
        data_shared.kitchen_place=data_shared.basket_place;
        data_shared.basket_place=null;
        data_shared.save_curr_place_in_basket(getApplicationContext());
        data_shared.save_curr_place_in_kitchen(getApplicationContext());
        data_shared.save_items_in_kitchen(getApplicationContext());
        data_shared.save_items_in_basket(getApplicationContext());
        // The kitchen list is refiltered before the redraw posted below.
        kitchen_adapter.filter();
        BasketSectionFragment.update_visibility();
        runOnUiThread(new Runnable() {
            public void run() {
        update_basket_item_count();
        basket_adapter.notifyDataSetChanged();
        kitchen_adapter.notifyDataSetChanged();
            }
        });
        // Starts the update polling through receiver_poll_for_updates once the order is in the
        // kitchen.
        receiver_poll_for_updates.setAlarm(getApplicationContext(),true);

    }

    /**
     * The pager adapter, which provides the pages to the view pager widget.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        /**
         * Cached so getItem returns the same fragment instance for each page.
         */
        BasketSectionFragment kitchenfrag = null;
        BasketSectionFragment basketfrag = null;

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the basket; any other position maps to the kitchen fragment.
            if (position == 0) {
                if (basketfrag==null) {
                    basketfrag=newBasketSectionFragment(position);
                }
                return basketfrag;

            } else {
                if (kitchenfrag==null) {
                    kitchenfrag=newBasketSectionFragment(position);
                }
                return kitchenfrag;
            }
        }

        @Override
        public int getCount() {
            // Exactly two pages, basket and kitchen.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Fixed titles for pages 0 and 1, and null for any other position.
            if (position==0)
                return("הסל שלי");
            else if (position==1)
                return("הוזמן");
            else
                return(null);
        }
    }

}
