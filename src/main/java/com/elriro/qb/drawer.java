/*
 * Builds and drives the right-edge side drawers of four screens: map, basket, menu and places.
 * Each setup_general_* call stores that screen's DrawerLayout, inflates the shared drawer layout
 * into the given container, keeps its inner custom-content container and fills in the user name
 * and mail from saved files. setup_for_map_activity and setup_for_menu_activity then append a
 * tappable list to that container, so each must follow the matching setup_general_* call. Taps in
 * these lists close the drawer and move data_shared.activity_current to a map position, or to a
 * menu page and row.
 */
package com.elriro.qb;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import java.util.ListIterator;

public class drawer 
{
	/**
	 * Set by the matching setup_general_* method, which must run before any open or close call for
	 * that screen.
	 */
	public static DrawerLayout drawer_layout_map;
	public static DrawerLayout drawer_layout_basket;
	public static DrawerLayout drawer_layout_menu;
	public static DrawerLayout drawer_layout_places;

	public static void open_map()
	{
		// DrawerLayout throws if no drawer child sits on that edge, so all
		// four layouts must place it there.
		drawer_layout_map.openDrawer(Gravity.RIGHT);		
	}
	
	public static void open_basket()
	{
		drawer_layout_basket.openDrawer(Gravity.RIGHT);		
	}
	
	public static void open_menu()
	{
		drawer_layout_menu.openDrawer(Gravity.RIGHT);		
	}
	
	public static void open_places()
	{
		drawer_layout_places.openDrawer(Gravity.RIGHT);		
	}
	
	public static void close_map()
	{
		drawer_layout_map.closeDrawer(Gravity.RIGHT);		
	}
	
	public static void close_places()
	{
		drawer_layout_places.closeDrawer(Gravity.RIGHT);		
	}
	
	public static void close_menu()
	{
		drawer_layout_menu.closeDrawer(Gravity.RIGHT);
	}
	
	public static void close_basket()
	{
		drawer_layout_basket.closeDrawer(Gravity.RIGHT);		
	}
	
	/**
	 * Inner container of the most recently inflated drawer for each screen, replaced on every
	 * setup_general_* call. Only the map and menu containers are read in this class.
	 */
	private static LinearLayout custom_content_layout_places;
	private static LinearLayout custom_content_layout_menu;
	private static LinearLayout custom_content_layout_basket;
	private static LinearLayout custom_content_layout_map;

	
	/**
	 * Inflates the shared drawer view into ll and fills in the name and mail. ll is cleared first,
	 * so calling it again replaces the content instead of stacking it.
	 */
	public static void setup_general_places(DrawerLayout dl, LinearLayout ll)
	{
		drawer_layout_places = dl;
		ll.removeAllViews();
	   	LayoutInflater vi = (LayoutInflater)data_shared.activity_current.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	   	View vie = vi.inflate(R.layout.drawer, null);
	   	TextView paymentmethod_tv = (TextView)vie.findViewById(R.id.textView_edit_payment_method_sidebar);
		// Closes the drawer first, then opens dialog_credit_details with null for its dialog and
		// view arguments.
		paymentmethod_tv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				drawer.close_places();
				dialog_credit_details.show(null,false,null,null,true);
			}
		});
		
	   	custom_content_layout_places = (LinearLayout)vie.findViewById(R.id.LinearLayout_drawer_custom_content);
	   	ll.addView(vie);
	   	final TextView name_tv = (TextView)vie.findViewById(R.id.textView_drawer_name);
    	final TextView mail_tv = (TextView)vie.findViewById(R.id.textView_drawer_mail);
	    // The name comes from order_name.txt, falling back to card_holder_name.txt. Any non-null
	    // value is shown, even a blank one, while the mail below is hidden when blank.
	    String s = utils.read_text_from_file("order_name.txt");
	    if (s == null)	
	    	s = utils.read_text_from_file("card_holder_name.txt");
	    if (s != null)
	    {
	    	name_tv.setVisibility(View.VISIBLE);
	    	name_tv.setText(s);
	    }
	    else
	    	name_tv.setVisibility(View.GONE);
	    s = utils.read_text_from_file("order_mail.txt");
	    if (s == null)	
	    	s = utils.read_text_from_file("card_holder_mail.txt");
	    if (s != null && !s.trim().equals(""))
	    {
	    	mail_tv.setVisibility(View.VISIBLE);
	    	mail_tv.setText(s);
	    }
	    else
	    	mail_tv.setVisibility(View.GONE);
	}
	
	/**
	 * Same steps as setup_general_places for the menu screen; its payment link closes the menu
	 * drawer.
	 */
	public static void setup_general_menu(DrawerLayout dl, LinearLayout ll)
	{
		drawer_layout_menu = dl;
		ll.removeAllViews();
	   	LayoutInflater vi = (LayoutInflater)data_shared.activity_current.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	   	View vie = vi.inflate(R.layout.drawer, null);
		
	   	TextView paymentmethod_tv = (TextView)vie.findViewById(R.id.textView_edit_payment_method_sidebar);
		paymentmethod_tv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				drawer.close_menu();
				dialog_credit_details.show(null,false,null,null,true);
			}
		});
		
	   	// setup_for_menu_activity appends into this container, so it has to be set before that
	   	// call.
	   	custom_content_layout_menu = (LinearLayout)vie.findViewById(R.id.LinearLayout_drawer_custom_content);
	   	ll.addView(vie);
	   	final TextView name_tv = (TextView)vie.findViewById(R.id.textView_drawer_name);
    	final TextView mail_tv = (TextView)vie.findViewById(R.id.textView_drawer_mail);
	    String s = utils.read_text_from_file("order_name.txt");
	    if (s == null)	
	    	s = utils.read_text_from_file("card_holder_name.txt");
	    if (s != null)
	    {
	    	name_tv.setVisibility(View.VISIBLE);
	    	name_tv.setText(s);
	    }
	    else
	    	name_tv.setVisibility(View.GONE);
	    s = utils.read_text_from_file("order_mail.txt");
	    if (s == null)	
	    	s = utils.read_text_from_file("card_holder_mail.txt");
	    if (s != null && !s.trim().equals(""))
	    {
	    	mail_tv.setVisibility(View.VISIBLE);
	    	mail_tv.setText(s);
	    }
	    else
	    	mail_tv.setVisibility(View.GONE);
	    
	    
	}
	
	/**
	 * Same steps as setup_general_places for the basket screen; its payment link closes the basket
	 * drawer.
	 */
	public static void setup_general_basket(DrawerLayout dl, LinearLayout ll)
	{
		drawer_layout_basket = dl;
		ll.removeAllViews();
	   	LayoutInflater vi = (LayoutInflater)data_shared.activity_current.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	   	View vie = vi.inflate(R.layout.drawer, null);
	   	TextView paymentmethod_tv = (TextView)vie.findViewById(R.id.textView_edit_payment_method_sidebar);
		paymentmethod_tv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				drawer.close_basket();
				dialog_credit_details.show(null,false,null,null,true);
			}
		});
		
	   	custom_content_layout_basket = (LinearLayout)vie.findViewById(R.id.LinearLayout_drawer_custom_content);
	   	ll.addView(vie);
	   	final TextView name_tv = (TextView)vie.findViewById(R.id.textView_drawer_name);
    	final TextView mail_tv = (TextView)vie.findViewById(R.id.textView_drawer_mail);
	    String s = utils.read_text_from_file("order_name.txt");
	    if (s == null)	
	    	s = utils.read_text_from_file("card_holder_name.txt");
	    if (s != null)
	    {
	    	name_tv.setVisibility(View.VISIBLE);
	    	name_tv.setText(s);
	    }
	    else
	    	name_tv.setVisibility(View.GONE);
	    s = utils.read_text_from_file("order_mail.txt");
	    if (s == null)	
	    	s = utils.read_text_from_file("card_holder_mail.txt");
	    if (s != null && !s.trim().equals(""))
	    {
	    	mail_tv.setVisibility(View.VISIBLE);
	    	mail_tv.setText(s);
	    }
	    else
	    	mail_tv.setVisibility(View.GONE);
	}
	/**
	 * Same steps as setup_general_places for the map screen; its payment link closes the map
	 * drawer.
	 */
	public static void setup_general_map(DrawerLayout dl, LinearLayout ll)
	{
		drawer_layout_map = dl;
		ll.removeAllViews();
	   	LayoutInflater vi = (LayoutInflater)data_shared.activity_current.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	   	View vie = vi.inflate(R.layout.drawer, null);
		
	   	TextView paymentmethod_tv = (TextView)vie.findViewById(R.id.textView_edit_payment_method_sidebar);
		paymentmethod_tv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				drawer.close_map();
				
				dialog_credit_details.show(null,false,null,null,true);
			}
		});
		
	   	custom_content_layout_map = (LinearLayout)vie.findViewById(R.id.LinearLayout_drawer_custom_content);
	   	ll.addView(vie);
	   	final TextView name_tv = (TextView)vie.findViewById(R.id.textView_drawer_name);
    	final TextView mail_tv = (TextView)vie.findViewById(R.id.textView_drawer_mail);
	    String s = utils.read_text_from_file("order_name.txt");
	    if (s == null)	
	    	s = utils.read_text_from_file("card_holder_name.txt");
	    if (s != null)
	    {
	    	name_tv.setVisibility(View.VISIBLE);
	    	name_tv.setText(s);
	    }
	    else
	    	name_tv.setVisibility(View.GONE);
	    s = utils.read_text_from_file("order_mail.txt");
	    if (s == null)	
	    	s = utils.read_text_from_file("card_holder_mail.txt");
	    if (s != null && !s.trim().equals(""))
	    {
	    	mail_tv.setVisibility(View.VISIBLE);
	    	mail_tv.setText(s);
	    }
	    else
	    	mail_tv.setVisibility(View.GONE);
	}
	
	/**
	 * Lists the published places in the map drawer. Tapping one closes the drawer and asks
	 * activity_map to move to that place's coordinates.
	 */
	public static void setup_for_map_activity()
	{
		View vie = data_shared.activity_current.getLayoutInflater().inflate(R.layout.dialog_sections_list, null);
		RelativeLayout order_table_rl = (RelativeLayout)vie.findViewById(R.id.relativeLayout_order_a_table);
		// The map list never offers table ordering.
		order_table_rl.setVisibility(View.GONE);
		// With no places, the inflated list is never attached, so the drawer shows no list at all.
		if (data_shared.places == null || data_shared.places.size() == 0)
			return;
		
		LinearLayout sections_ll = (LinearLayout)vie.findViewById(R.id.LinearLayout_sections_list);
   		// The container is not cleared here, so calling this again without setup_general_map adds
   		// a second list.
   		custom_content_layout_map.addView(vie);

   		LayoutInflater vi = (LayoutInflater)data_shared.activity_current.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Walks the list backwards from its end, so the last place is shown first. Example: places
		// A, B, C are listed as C, B, A.
		ListIterator<data_place> li = data_shared.places.listIterator(data_shared.places.size());
		while(li.hasPrevious())
		{
			final data_place place = li.previous();
			// Unpublished places get no row.
			if (place.published)
			{
				TextView m_menu_tv;
				TextView s_section_tv;
				ImageView s_sep_im;
				TextView s_top_tv;
				View s_convertView = vi.inflate(R.layout.row_sections_list, null);
				m_menu_tv = (TextView)s_convertView.findViewById(R.id.textView_sections_list_menu);
				s_section_tv = (TextView)s_convertView.findViewById(R.id.textView_sections_list_section);
				s_sep_im = (ImageView)s_convertView.findViewById(R.id.imageView_sections_list_sep);
				s_top_tv = (TextView)s_convertView.findViewById(R.id.textView_sections_top);

				// The row layout is shared with the menu list; here only the section text is used.
				s_sep_im.setVisibility(View.GONE);
				m_menu_tv.setVisibility(View.GONE);
				
				s_section_tv.setVisibility(View.VISIBLE);
				s_section_tv.setText(place.t);
				
				// Only the top text view takes taps. The cast requires the current activity to be
				// an activity_map.
				s_top_tv.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) 
					{
						drawer.close_map();
						((activity_map)data_shared.activity_current).goto_position(place.place_x,place.place_y);
					}
				});
				sections_ll.addView(s_convertView);
			}
		}

		
	}
	
	/**
	 * Lists the chosen place's menus and their section headers in the menu drawer, with an
	 * order-a-table entry above them. Tapping a row moves the menu pager to that menu and scrolls
	 * its list to the row.
	 */
	public static void setup_for_menu_activity()
	{
		if (data_shared.place_curr_chosen == null)
		{
			return;
		}
		
		View vie = data_shared.activity_current.getLayoutInflater().inflate(R.layout.dialog_sections_list, null);
		RelativeLayout order_table_rl = (RelativeLayout)vie.findViewById(R.id.relativeLayout_order_a_table);

		// The table-order entry is shown only when the chosen place enables it.
		if (!data_shared.place_curr_chosen.enable_table_order)
			order_table_rl.setVisibility(View.GONE);
		else
			order_table_rl.setVisibility(View.VISIBLE);
		// With no menus, nothing is attached, not even the table-order entry.
		if (data_shared.place_curr_chosen.menus == null || data_shared.place_curr_chosen.menus.size() == 0)
			return;

		LinearLayout sections_ll = (LinearLayout)vie.findViewById(R.id.LinearLayout_sections_list);
   		custom_content_layout_menu.addView(vie);

   		TextView order_table_tv = (TextView)vie.findViewById(R.id.textView_order_a_table);
   		// Closes the drawer and clears data_shared.clicked before showing dialog_order_table.
   		order_table_tv.setOnClickListener(new View.OnClickListener() {
   			
   			@Override
   			public void onClick(View view)
   			{
   				drawer.close_menu();
   				data_shared.clicked = false;
   				dialog_order_table.show(data_shared.activity_current);
   			}
   		});
   		LayoutInflater vi = (LayoutInflater)data_shared.activity_current.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   		
   		for (int menu_num = 0; menu_num < data_shared.place_curr_chosen.menus.size(); menu_num++)
		{
   			data_menu menu = data_shared.place_curr_chosen.menus.get(menu_num);
   			
   			// Records where a row leads: the menu's page index, the item's index within that menu,
   			// a label, and whether the row is a menu header. Each listener captures its own
   			// instance, so each row keeps its own target.
   			class section_location
   			{
   				public int menu_num;
   				public int vertical_loc;
   				public String name;
   				public boolean is_menu;
   				public section_location(int menu_num, int vertical_loc, String name, boolean is_menu)
   				{
   					this.menu_num = menu_num;
   					this.vertical_loc = vertical_loc;
   					this.name = name;
   					this.is_menu = is_menu;
   				}
   				public String toString()
   				{
   					return name;
   				}
   			};
   			
   			// A menu header always points at row 0 of its page.
   			section_location ml = new section_location(menu_num, 0, menu.t, true);
   			
			TextView m_menu_tv;
			TextView s_section_tv;
			ImageView s_sep_im;
			TextView s_top_tv;
   			View m_convertView = vi.inflate(R.layout.row_sections_list, null);
			m_menu_tv = (TextView)m_convertView.findViewById(R.id.textView_sections_list_menu);
			s_section_tv = (TextView)m_convertView.findViewById(R.id.textView_sections_list_section);
			s_sep_im = (ImageView)m_convertView.findViewById(R.id.imageView_sections_list_sep);
			s_top_tv = (TextView)m_convertView.findViewById(R.id.textView_sections_top);

			s_sep_im.setVisibility(View.VISIBLE);
			s_section_tv.setVisibility(View.GONE);
			
			// A blank menu title hides the label, but the row and its tap target remain.
			if (ml.name == null || ml.name.trim().equals(""))
				m_menu_tv.setVisibility(View.GONE);
			else
			{
				m_menu_tv.setVisibility(View.VISIBLE);
				m_menu_tv.setText(ml.name);
			}
			if (ml != null)
			{
				s_top_tv.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) 
					{
						drawer.close_menu();
						final ViewPager mViewPager = ((activity_menu)data_shared.activity_current).pager2;
						// runOnUiThread runs the task at once here, because the click already
						// arrives on the UI thread.
						data_shared.activity_current.runOnUiThread(new Runnable() {
					    	
					    	@Override
					    	public void run(){
					    			// Switches the pager with animation, then asks the adapter for
					    			// that page's fragment and scrolls its list f.lv so the target
					    			// row is at the top. A list that is still null is skipped.
					    			mViewPager.setCurrentItem(ml.menu_num, true);
					    			
						        	activity_menu.SectionsPagerAdapter adapter = (activity_menu.SectionsPagerAdapter)mViewPager.getAdapter();
						        	if (adapter != null)
						        	{
						        		MenuSectionFragment f = (MenuSectionFragment)adapter.instantiateItem(mViewPager, ml.menu_num);
						        		ListView mList = f.lv;
						        		
						        		if (mList != null)
						        		{
											mList.setSelectionFromTop(ml.vertical_loc, 0);
										}
									}
								}
						    });
					}
				});
			}
			sections_ll.addView(m_convertView);
   			// vertical_loc counts every item, section or not, so it is the item's index in
   			// menu.items. Example: for items [section A, item, item, section B], section B gets
   			// index 3, and tapping it calls setSelectionFromTop(3, 0) on that menu's page.
   			for (int vertical_loc = 0; vertical_loc < menu.items.size(); vertical_loc++)
   			{
   				data_item item = menu.items.get(vertical_loc);
   				if (item.is_section)
   				{
   					section_location sl = new section_location(menu_num, vertical_loc, item.t, false);
   		   			View s_convertView = vi.inflate(R.layout.row_sections_list, null);
   					m_menu_tv = (TextView)s_convertView.findViewById(R.id.textView_sections_list_menu);
   					s_section_tv = (TextView)s_convertView.findViewById(R.id.textView_sections_list_section);
   					s_sep_im = (ImageView)s_convertView.findViewById(R.id.imageView_sections_list_sep);
   					s_top_tv = (TextView)s_convertView.findViewById(R.id.textView_sections_top);

   					s_sep_im.setVisibility(View.GONE);
   					m_menu_tv.setVisibility(View.GONE);
   					// A blank section name hides both the label and the tap target, which leaves
   					// an empty row.
   					if (sl.name == null || sl.name.trim().equals(""))
   					{
   						s_section_tv.setVisibility(View.GONE);
   						s_top_tv.setVisibility(View.GONE);
   					}
   					else
   					{
   						s_section_tv.setVisibility(View.VISIBLE);
   						s_top_tv.setVisibility(View.VISIBLE);
   						s_section_tv.setText(sl.name);
   					}
   					if (sl != null)
   					{
   						s_top_tv.setOnClickListener(new View.OnClickListener() 
   						{
   							@Override
   							public void onClick(View view) 
   							{
   								// Has the same effect as close_menu().
   								drawer.drawer_layout_menu.closeDrawer(Gravity.RIGHT);
   								final ViewPager mViewPager = ((activity_menu)data_shared.activity_current).pager2;
   								data_shared.activity_current.runOnUiThread(new Runnable() {
   							    	
   							    	@Override
   							    	public void run(){
   							    			mViewPager.setCurrentItem(sl.menu_num, true);
   							    			
   								        	activity_menu.SectionsPagerAdapter adapter = (activity_menu.SectionsPagerAdapter)mViewPager.getAdapter();
   								        	MenuSectionFragment f = (MenuSectionFragment)adapter.instantiateItem(mViewPager, sl.menu_num);
   								        	ListView mList = f.lv;
   								        	
   								        	if (mList != null)
   								        	{
   												mList.setSelectionFromTop(sl.vertical_loc, 0);
   											}
   										}
   								    });
   							}
   						});
   					}
   					sections_ll.addView(s_convertView);
   				}
   			}
		}
	}
}
