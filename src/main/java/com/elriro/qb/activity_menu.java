/*
 * Shows the menus of the current place as swipeable tabbed pages, one page per menu, with a
 * right-side drawer, a basket button with an item count, and a dial button when the place has a
 * phone number. onCreate works out which place is current and passes the launch intent to
 * onNewIntent. onResume rebuilds the pager from the menus already held, then asks store_menu to
 * reload them, with a callback that rebuilds the pager again on the UI thread. Each rebuild makes
 * a new ViewPager and removes the old adapter's fragments. State is shared through static fields
 * of data_shared and MenuSectionFragment and the static self reference.
 */
package com.elriro.qb;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;

import java.util.ArrayList;

public class activity_menu extends FragmentActivity {

    /**
     * View id for the next ViewPager that reset_adapters creates; it is incremented after each
     * use, so successive pagers get ids 2570, 2571, 2572 and so on, and no two share an id.
     */
    public static int pager2_id = 2570;
    public ViewPager pager2;
    /**
     * Set when onNewIntent forwards a "what" extra to the basket screen, and cleared again in
     * onStop.
     */
    public static boolean doing_new_intent = false;
    /**
     * Last instance that ran onCreate or onResume; reset_adapters uses it as the context for the
     * views it creates.
     */
    public static activity_menu self = null;
    CallbackManager callbackManager;

    /**
     * Gives each page fragment the index of the menu it shows; SectionsPagerAdapter.getItem calls
     * this.
     */
    public static MenuSectionFragment NewMenuSectionFragment(int position) {
        MenuSectionFragment msf = new MenuSectionFragment();
        msf.position = position;
        return msf;
    }

    @Override
    protected void onStop() {
        try {
            // Saves the chosen place whenever the activity leaves the screen; a failure is
            // swallowed so super.onStop still runs.
            data_shared.save_curr_place_chosen(this);
            doing_new_intent = false;

        } catch (Exception e) {}
        super.onStop();
    }

    /**
     * Reloads the current place's menus through store_menu, passing refreshing through unchanged;
     * when loading finishes, the callback rebuilds the pager.
     */
    public void force_update_menu(boolean refreshing) {

        class place_menu_loaded_class extends interface_place_menu_loaded {
            @Override
            public void a_place_menu_finished_loading() {
                // The load may finish off the UI thread, so the rebuild is posted to it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        reset_adapters();
                    }
                });
            }
        }
        // The callback is stored on the place before the update starts, so the finished load can
        // find it.
        data_shared.place_curr_chosen.place_menu_loaded_class = new place_menu_loaded_class();
        store_menu.force_update(data_shared.place_curr_chosen, refreshing);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open right drawer; only when the drawer is closed does it leave the
        // activity.
        if (drawer.drawer_layout_menu.isDrawerOpen(Gravity.RIGHT)) {
            drawer.close_menu();
        } else {
            super.onBackPressed();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        self = this;
        data_shared.activity_current = this;
        // clicked is a shared guard against double taps; clearing it here enables the buttons
        // again after returning from another screen.
        data_shared.clicked = false;
        // This first rebuild uses whatever menus are already loaded; force_update_menu at the end
        // reloads them and rebuilds again.
        reset_adapters();
        update_basket_item_count();

        ImageButton ib = (ImageButton) findViewById(R.id.imageButton_call);

        // The dial button is shown only for a non-null phone that is not blank; a phone of "  "
        // hides it.
        if (data_shared.place_curr_chosen.ph != null && !data_shared.place_curr_chosen.ph.trim().equals("")) {
            ib.setVisibility(View.VISIBLE);
            ib.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!data_shared.clicked) {
                        data_shared.clicked = true;
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call; later taps are ignored until onResume clears clicked.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                        dialIntent.setData(Uri.parse("tel:" + data_shared.place_curr_chosen.ph));
                        startActivity(dialIntent);
                    }
                }
            });
        } else {
            ib.setVisibility(View.GONE);
        }

        LinearLayout ll = (LinearLayout) findViewById(R.id.menu_activity_right_drawer);
        DrawerLayout dl = (DrawerLayout) findViewById(R.id.drawer_layout_menu_activity);
        data_shared.activity_current = this;
        drawer.setup_general_menu(dl, ll);
        drawer.setup_for_menu_activity();

        ImageButton iconbutton = (ImageButton) findViewById(R.id.imageButton_icon_menu);
        iconbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.open_menu();
            }
        });
        force_update_menu(false);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // onCreate also calls this with the launch intent. When "what" is present, it and
        // "orderid" are forwarded to the basket screen. SINGLE_TOP lets a basket instance already
        // on top receive them instead of a new one starting. Afterwards both extras are removed
        // from the given intent, so a later pass over the same Intent object forwards nothing.
        Bundle extras = intent.getExtras();

        if (extras != null) {
            if (extras.containsKey("what")) {
                doing_new_intent = true;

                Intent basketIntent = new Intent(this, activity_basket.class);
                basketIntent.putExtra("what", extras.getString("what"));
                basketIntent.putExtra("orderid", extras.getString("orderid"));

                basketIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(basketIntent);
                intent.removeExtra("what");
                intent.removeExtra("orderid");
            }
        }
    }

    /**
     * Same drawer setup as in onResume; reset_adapters calls it from its finally block.
     */
    public void update_drawer() {
        LinearLayout ll = (LinearLayout) findViewById(R.id.menu_activity_right_drawer);
        DrawerLayout dl = (DrawerLayout) findViewById(R.id.drawer_layout_menu_activity);
        data_shared.activity_current = this;
        drawer.setup_general_menu(dl, ll);
        drawer.setup_for_menu_activity();

        ImageButton iconbutton = (ImageButton) findViewById(R.id.imageButton_icon_menu);
        iconbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.open_menu();
            }
        });
    }

    public void reset_adapters() {
        // Records whether this rebuild follows a swipe-to-refresh and clears the flag; that choice
        // decides which page opens later.
        boolean was_refreshing = MenuSectionFragment.is_refreshing;
        if (MenuSectionFragment.is_refreshing) {
            MenuSectionFragment.is_refreshing = false;
        }

        // The shared list is replaced with an empty one on every call, even when there are no
        // menus to show.
        MenuSectionFragment.swipe_to_refresh_list = new ArrayList<>(10);

        // With no place or no menus, it returns before the try block, so the current pager stays
        // and update_drawer is not called.
        if (data_shared.place_curr_chosen == null || data_shared.place_curr_chosen.menus == null || data_shared.place_curr_chosen.menus.size() == 0) {
            return;
        }

        try
        {
            // One tab title per menu, taken from each menu's t field in menu order.
            CharSequence[] titles = data_shared.place_curr_chosen.menus == null ? null : new CharSequence[data_shared.place_curr_chosen.menus.size()];
            if (titles != null) {
                for (int k = 0; k < titles.length; k++) {
                    titles[k] = data_shared.place_curr_chosen.menus.get(k).t;
                }
            }

            Log.d("QBDB", "Resetting adapters!");
            Log.d("QBDB", "number of menus=" + Integer.toString(data_shared.place_curr_chosen.menus.size()));

            LinearLayout ll_pager2 = (LinearLayout)findViewById(R.id.ll_pager2);

            // The old pager is kept so its fragments can be removed. The new pager gets a fresh id
            // and becomes pager2.
            final ViewPager old_pager = pager2;
            final ViewPager mViewPager = new ViewPager(self);
            mViewPager.setId(pager2_id++);
            pager2 = mViewPager;

            final SlidingTabLayout titleStrip = new SlidingTabLayout(self);

            SectionsPagerAdapter sectionsadapter = new SectionsPagerAdapter(getSupportFragmentManager(), titles);

            // Each old fragment is removed in its own committed transaction; a failure is logged,
            // not thrown.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (old_pager != null && old_pager.getAdapter() != null) {
                            SectionsPagerAdapter old_sa = (SectionsPagerAdapter)old_pager.getAdapter();
                            if (old_sa.fragments != null) {
                                for (MenuSectionFragment f : old_sa.fragments) {
                                    activity_menu.this.getSupportFragmentManager().beginTransaction().remove(f).commit();
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.e("QBD2", e.toString());
                    }
                }
            });

            mViewPager.setAdapter(sectionsadapter);

            Log.d("QBDB", "number of menus in section adapter=" + Integer.toString(sectionsadapter.getCount()));

            // A normal load opens the last page; for example, with 4 menus it opens index 3. After
            // a refresh it reopens data_shared.old_pos and falls back to the last page if that
            // throws.
            if (! was_refreshing) {
                mViewPager.setCurrentItem(sectionsadapter.getCount() - 1);
            } else {
                try {
                    Log.d("QBDB", "restoring position=" + Integer.toString(data_shared.old_pos));
                    mViewPager.setCurrentItem(data_shared.old_pos);
                } catch (Exception e) {
                    mViewPager.setCurrentItem(sectionsadapter.getCount() - 1);
                    Log.e("QBD7", e.toString());

                }
            }

            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                    // While the user scrolls, the position given to onPageScrolled is stored, so a
                    // rebuild after a refresh can reopen it.
                    data_shared.old_pos = i;
                    Log.d("QBDB", "new page=" + Integer.toString(i));
                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            mViewPager.setVerticalFadingEdgeEnabled(true);
            mViewPager.setFadingEdgeLength(30);

            titleStrip.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
                @Override
                public int getIndicatorColor(int position) {
                    return 0xffedbb4e;

                }

                @Override
                public int getDividerColor(int position) {
                    // Same colour as the indicator but with a low alpha, giving faint dividers.
                    return 0x11edbb4e;
                }
            });

            // The tab strip is bound after the adapter is set, so it can read the page count and
            // titles.
            titleStrip.setViewPager(mViewPager);
            sectionsadapter.notifyDataSetChanged();

            titleStrip.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mViewPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Old views are cleared, then the tab strip is added above the pager. notify
                    // wakes any thread waiting on ll_pager2's monitor.
                    ll_pager2.removeAllViewsInLayout();
                    ll_pager2.addView(titleStrip);
                    ll_pager2.addView(mViewPager);
                    mViewPager.setVisibility(View.VISIBLE);
                    titleStrip.setVisibility(View.VISIBLE);
                    ll_pager2.setVisibility(View.VISIBLE);
                    synchronized (ll_pager2) {
                        ll_pager2.notify();
                    }
                }
            });

        } catch (Exception e)
        {
            Log.e("QBD1", e.toString());
        } finally{
            update_drawer();
        }
    }

    /**
     * Supplies one MenuSectionFragment per title and keeps the live ones in fragments, so
     * reset_adapters can remove them later.
     */
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {
        private CharSequence Titles[];
        private ArrayList<MenuSectionFragment> fragments = null;

        public SectionsPagerAdapter(FragmentManager fm, CharSequence mTitles[]) {
            super(fm);
            Titles = mTitles;
            fragments = new ArrayList<>(11);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and recreate every page, not reuse the
            // existing fragments.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            MenuSectionFragment msf = activity_menu.NewMenuSectionFragment(position);
            // Every fragment created is recorded until the pager destroys it.
            fragments.add(msf);
            return msf;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            // This pairs with the add in getItem, so fragments holds only pages the pager still
            // keeps.
            fragments.remove(object);
        }

        @Override
        public int getCount() {
            // The page count equals the number of titles, or 0 when there are none.
            return Titles != null ? Titles.length : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return Titles != null ? Titles[position] : "No title!";
        }
    }


    public void update_basket_item_count() {
        TextView tvc = (TextView)findViewById(R.id.textView_basket_count);
        if (tvc != null) {

            // The badge is cleared first, then shows the unpaid item count only when there is at
            // least one; for example, 3 items show "3".
            tvc.setText("");
            if (data_shared.items_unpaid != null && data_shared.items_unpaid.size() > 0) {
                tvc.setText(Integer.toString(data_shared.items_unpaid.size()));
            }
        }
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to callbackManager so callbacks registered with it receive them.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The SDK is initialised before the CallbackManager is created.
        FacebookSdk.sdkInitialize(getApplicationContext());

        callbackManager = CallbackManager.Factory.create();
        activity_menu.self = this;

        setContentView(R.layout.activity_menu);

        data_shared.activity_current = this;

        ImageButton bbutton = (ImageButton)findViewById(R.id.bbutton);
        bbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!data_shared.clicked) {
                    data_shared.clicked = true;
                    Intent basketIntent = new Intent(activity_menu.this, activity_basket.class);
                    startActivity(basketIntent);
                }

            }
        });

        data_shared.activity_current = this;

        TextView tv = (TextView)findViewById(R.id.curr_place_name);

        // The place is resolved in order: the saved choice, then kitchen_place, then kitchen_place
        // after loading it from storage.
        if (data_shared.place_curr_chosen == null) {
            data_shared.load_curr_place_chosen(getApplicationContext());
        }

        if (data_shared.place_curr_chosen == null) {
            data_shared.place_curr_chosen = data_shared.kitchen_place;
        }

        if (data_shared.place_curr_chosen == null) {
            data_shared.load_curr_place_in_kitchen(getApplicationContext());
            data_shared.place_curr_chosen = data_shared.kitchen_place;
        }

        tv.setText(data_shared.place_curr_chosen.t);

        // The launch intent goes through onNewIntent, so a "what" extra at launch opens the basket
        // too.
        onNewIntent(getIntent());
    }
}
