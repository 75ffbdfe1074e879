/*
 * Builds one menu page: a ListView inside a SwipeRefreshLayout, filled by a MenuAdapter for the
 * menu at position in the shared chosen place. Every created layout joins a static list, so a pull
 * on one page shows the spinner on all of them. The static flag lets only the first pull ask the
 * menu activity for an update. The fields position, ix and h are read when the view is created.
 */
package com.elriro.qb;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class MenuSectionFragment extends Fragment {

    /**
     * Shared by all instances. Each created view is added until it is destroyed, so a pull on any
     * page turns on every page's spinner.
     */
    public static ArrayList<SwipeRefreshLayout> swipe_to_refresh_list = null;

    public static boolean is_refreshing = false;
    public int position = 0;
    /**
     * ix is the row to scroll back to and h is its pixel offset from the top, as passed to
     * setSelectionFromTop; an ix below zero skips the restore.
     */
    public int h = -1, ix = -1;
    public ArrayAdapter m_adapter = null;
    public ListView lv = null;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final SwipeRefreshLayout srl = new SwipeRefreshLayout(data_shared.activity_current);
        srl.setRefreshing(false);
        final ListView listView = new ListView(getActivity());
        // onCreateView runs on the UI thread, where runOnUiThread executes the action at once, so
        // the list is already inside the layout when it is returned.
        data_shared.activity_current.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                srl.addView(listView);

            }

        });
        srl.setColorSchemeColors(-1197234, -1197234, -1197234, -1197234);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Records in shared state which page started the refresh.
                data_shared.old_pos = position;
                Log.d("QBDB", "position=" + Integer.toString(position));
                for (SwipeRefreshLayout s : swipe_to_refresh_list)
                    s.setRefreshing(true);
                // While is_refreshing is set, further pulls only turn on spinners and do not start
                // another update.
                if (!is_refreshing) {
                    is_refreshing = true;
                    ((activity_menu) data_shared.activity_current)
                            .force_update_menu(true);
                }

            }
        });
        listView.setCacheColorHint(Color.parseColor("#FF111111"));

        listView.setScrollingCacheEnabled(true);

        listView.setDividerHeight(0);

        listView.setHorizontalScrollBarEnabled(false);

        listView.setVerticalScrollBarEnabled(true);

        if (data_shared.place_curr_chosen.menus != null
                && data_shared.place_curr_chosen.menus.size() > 0) {

            // A position past the last menu falls through to the first menu.
            if (position < data_shared.place_curr_chosen.menus.size())
                m_adapter = new MenuAdapter(
                        data_shared.place_curr_chosen.menus.get(position).items);
            else if (data_shared.place_curr_chosen.menus.size() < 0)
                m_adapter = new MenuAdapter(
                        data_shared.place_curr_chosen.menus
                                .get(data_shared.place_curr_chosen.menus
                                        .size() - 1).items);
            else
                m_adapter = new MenuAdapter(
                        data_shared.place_curr_chosen.menus.get(0).items);
        } else
            m_adapter = new MenuAdapter(new ArrayList<data_item>(3));
        // With no menus the adapter gets an empty list, so it shows its single updating
        // placeholder row.
        listView.setAdapter(m_adapter);
        lv = listView;

        if (ix >= 0)
            lv.setSelectionFromTop(ix, h);
        // The shared list is created on first use and grows by one entry for each created view.
        if(swipe_to_refresh_list==null)
            swipe_to_refresh_list=new ArrayList<SwipeRefreshLayout>(11);
        swipe_to_refresh_list.add(srl);

        return srl;
    }

    @Override
    public void onDestroyView() {
        // getView returns the layout built in onCreateView, so this call removes this page's entry
        // from the shared list.
        if (swipe_to_refresh_list != null)
            swipe_to_refresh_list.remove(getView());
        super.onDestroyView();
    }


}
