/*
 * Builds one of two basket pages from the page index in its arguments. Page 0 inflates a layout
 * holding a list and the static pim image, and binds data_shared.items_unpaid in basket mode. Page
 * 1 is a bare ListView bound to data_shared.items_in_kitchen in kitchen mode. Each page stores its
 * adapter, and page 1 also its list, in static fields of activity_basket.
 */
package com.elriro.qb;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;

public class BasketSectionFragment extends Fragment {
	
	public int position;
	/**
	 * Static so the adapter can reach it through update_visibility; it holds the image from the
	 * most recently created page 0 view.
	 */
	static View pim;
	
	public BasketSectionFragment() {
		// The page index comes from a static field, so it must be set before each instantiation.
		// The arguments, which a recreated fragment gets back, set it again in onCreateView.
		this.position = activity_basket.__pos_basket;
	}
	
	/**
	 * Shows pim only when unpaid items exist, and sets its click handler each time it is shown.
	 */
	public static void update_visibility() {
		if (pim != null){
			if (data_shared.items_unpaid==null || data_shared.items_unpaid.size()==0) {
				pim.setVisibility(View.GONE);
			}
			else {
				pim.setVisibility(View.VISIBLE);
				pim.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						activity_basket.self.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								data_shared.order_problem="";
								activity_basket.self.set_waiter_comment_from_shared_data();
								data_shared.save_order_problems(activity_basket.self.getApplicationContext());
							}
						});
						//check or uncheck credit cards
						String ct = utils.read_text_from_file("card_type.txt");
						String s = utils.read_text_from_file("card_holder_id.txt");
						// With no stored card type, a type of -1, or no holder id, the details
						// dialog opens with true and the credit dialog is dismissed; otherwise it
						// opens with false.
						if (ct == null || ct.equals("-1") || s == null) {
							dialog_order_details.show(null, null, true);
							dialog_credit_details.dismiss();
						}
						else
							dialog_order_details.show(null, null, false);
					}
				});
			}
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView listView;
		View v;
		// Arguments must carry position, and their value overrides the one set in the constructor.
		position = getArguments().getInt("position");
		if (position==0) {
			LayoutInflater vi = (LayoutInflater) activity_basket.self.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.view_kitchen, null);
			listView = ((ListView)v.findViewById(R.id.listView_kitchen));
			pim = ((ImageView)v.findViewById(R.id.imageView8)); 
			update_visibility();
		}
		else {			
			listView = new ListView(getActivity());
			v = listView;
		}
		listView.setCacheColorHint(Color.parseColor("#ff111111"));
		listView.setAnimationCacheEnabled(true);
		listView.setScrollingCacheEnabled(true);
		listView.setDividerHeight(0);
		listView.setHorizontalScrollBarEnabled(false);
		listView.setVerticalScrollBarEnabled(true);
		BasketAdapter b_adapter = null;
		if (position==0) {
			// A missing list is created here and shared through data_shared, so items added there
			// later appear after a refresh.
			if (data_shared.items_unpaid == null)
				data_shared.items_unpaid = new ArrayList<data_item>(11);
			b_adapter = new BasketAdapter(data_shared.items_unpaid, false);
		} else if (position==1) {
			if (data_shared.items_in_kitchen == null)
				data_shared.items_in_kitchen = new ArrayList<data_item>(11);
			b_adapter = new BasketAdapter(data_shared.items_in_kitchen, true);
		}
		listView.setAdapter(b_adapter);
		if (position==1) {
			activity_basket.kitchen_adapter = b_adapter;
			activity_basket.kitchen_list = listView;
		}
		else activity_basket.basket_adapter = b_adapter;
        return v;
    }

}
