/*
 * Renders one list of order rows in either basket mode or kitchen mode, choosing among four row
 * layouts by position and item kind. In basket mode the rows are the items in reverse list order,
 * followed by a total row. In kitchen mode only section headers and the items of the order whose
 * id is in activity_basket.current_detailed_order_id are shown, through the index list that
 * filter() builds. Clicking a section header changes that id, reruns filter() and refreshes the
 * list. The header arrows and the slide-in of item rows follow from the is_open flag kept on each
 * data_item.
 */
package com.elriro.qb;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class BasketAdapter extends ArrayAdapter  <data_item>{
	
	/**
	 * Adapter positions mapped to indices in the backing list, highest index first. It stays null
	 * until filter() first runs, and it is read only in kitchen mode.
	 */
	public ArrayList<Integer> filtered = null;
	private boolean is_for_item_in_kitchen;
	
	/**
	 * The chosen row layout is passed to the superclass, but getView inflates every row itself. In
	 * kitchen mode the index list is built at once and a refresh is posted to the UI thread of
	 * activity_basket.self.
	 */
	public BasketAdapter(ArrayList<data_item> data, boolean is_for_item_in_kitchen) {
		super(data_shared.activity_current, is_for_item_in_kitchen?R.layout.row_kitchen_item:R.layout.row_basket_item , data);
		this.is_for_item_in_kitchen = is_for_item_in_kitchen;
		if (is_for_item_in_kitchen) {
			filter();
	    	activity_basket.self.runOnUiThread(new Runnable() {
	    		public void run() {
	    			BasketAdapter.this.notifyDataSetChanged();
	    		}
	    	});
		}
	}
	
	/**
	 * Rebuilds filtered by walking backward from the last index. It keeps every section and each
	 * item whose orderid equals the detailed order id, so a null detailed id leaves only sections.
	 * Kept items get is_open reset to false so getView slides them in once. Example: sections at 0
	 * and 3 plus detailed items at 4 and 5 give [5, 4, 3, 0]. The loop bound is the size of
	 * data_shared.items_in_kitchen, the list the kitchen adapter is built on.
	 */
	public void filter() {
		if (filtered==null) filtered = new ArrayList<Integer>(11);
		else filtered.clear();
		for (int k=data_shared.items_in_kitchen.size()-1; k>=0; k--) {
			data_item i = getItem(k);
			if (i.is_section || (i.orderid!=null && activity_basket.current_detailed_order_id!=null && i.orderid.equals(activity_basket.current_detailed_order_id))) {
				filtered.add(k);
				if (!i.is_section) i.is_open=false;
			}
		}
	}
	
	/**
	 * Number of data rows, not counting the extra empty or total row: the filtered count in
	 * kitchen mode once filter() has run, otherwise the full list size.
	 */
	public int getItemsCount() {
		return is_for_item_in_kitchen && filtered != null?filtered.size():super.getCount();
	}
	
	/**
	 * With no data rows the single empty placeholder is returned; otherwise basket mode adds one
	 * total row. Example: three basket items give 4 rows, three filtered kitchen rows give 3, and
	 * none gives 1.
	 */
	@Override
	public int getCount() {
		return getItemsCount()==0?1:is_for_item_in_kitchen?getItemsCount():getItemsCount()+1;
	}
	
	/**
	 * Caches the child views of an item row, so a recycled row with view id 1 skips the
	 * findViewById lookups.
	 */
	class ViewHolder {
	    public data_item i;
	    public ImageView dummy_image;
	    public TextView t;
	    public TextView description;
	    public TextView price;
	    public TextView tr;
	    public TextView tops;
	    public ImageView im;	
	    public ImageView shadow;
	    public ImageView remove_item;
	    
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder vh;
		final data_item i;
	    LayoutInflater vi = (LayoutInflater) activity_basket.self.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    // View ids tag the row kind so a recycled view is reused only for the same kind: 4 empty,
	    // 2 total, 3 section, 1 item.
	    if (getItemsCount() == 0) {
	    	if (convertView == null || convertView.getId() != 4) {
		    	convertView = vi.inflate(R.layout.row_empty, null);
		    	convertView.setId(4);
	    	}
	    }
	    else if (getItemsCount() == position) {
	    	if (convertView == null || convertView.getId() != 2) {
	    		convertView = vi.inflate(R.layout.row_basket_total, null);
	    		convertView.setId(2);
	    	}
	    	TextView tot_v = (TextView)convertView.findViewById(R.id.textView_total);
	    	TextView disc_v = (TextView)convertView.findViewById(R.id.textView_total_discouts);
	    	// The total row reads data_shared.order_price and total_discount_diff right after this
	    	// call recomputes the order price.
	    	activity_basket.calculate_order_price();
	    	
	    	tot_v.setText(data_shared.order_price);
	    	// A null discount difference hides the savings line entirely.
	    	if (data_shared.total_discount_diff == null) disc_v.setVisibility(View.GONE);
	    	else {
	    		String ddiff = data_shared.total_discount_diff;
	    		// A whole-number saving drops its trailing .0, so "15.0" becomes "15".
	    		if (ddiff.endsWith(".0")) {
	    			ddiff = ddiff.replace(".0", "");
	    		}
	    		disc_v.setText("המבצעים חסכו לך "+ddiff+" ₪");
	    		disc_v.setVisibility(View.VISIBLE);
	    	}
	    }
	    else {
	    	// Kitchen rows go through the filtered index. Basket rows are read back to front, so
	    	// with 3 items position 0 shows index 2 and position 2 shows index 0.
	    	if (is_for_item_in_kitchen && filtered != null) {
	    		i = getItem(filtered.get(position));
	    	}
	    	else {
	    		i = getItem(getItemsCount()-1-position);
	    	}
	    	
	    	if (i.is_section) {
	    		//section 
		    	if (convertView == null || convertView.getId() != 3) {
			    	convertView = vi.inflate(R.layout.row_order_section, null);
			    	convertView.setId(3);
		    	}
		    	final Button call_waiter_button = (Button)convertView.findViewById(R.id.button_call_waiter);
		    	final TextView t = (TextView)convertView.findViewById(R.id.title);
		    	TextView price_view = (TextView)convertView.findViewById(R.id.textView_total);
		    	TextView description_view = (TextView)convertView.findViewById(R.id.description);
		    	TextView oid = (TextView)convertView.findViewById(R.id.orderid);
		    	TextView type = (TextView)convertView.findViewById(R.id.type);
		    	TextView status = (TextView)convertView.findViewById(R.id.status_label);
		    	TextView dummy = (TextView)convertView.findViewById(R.id.dummy_tv);
		    	ImageView arrow_im = (ImageView)convertView.findViewById(R.id.arrow_im);
		    	ImageView cancel_im = (ImageView)convertView.findViewById(R.id.cancel_im);
		    	Button tip_button = (Button)convertView.findViewById(R.id.button_tip);
		    	// The arrow reflects whether this section is the detailed order. is_open remembers
		    	// the state last drawn, so the open or close rotation plays only on the render
		    	// where the state changes; later renders just set the final image.
		    	if (i.orderid == null || activity_basket.current_detailed_order_id == null || !i.orderid.equals(activity_basket.current_detailed_order_id)) {
		    		if(i.is_open) {
		    			arrow_im.setRotation(0);
		    			arrow_im.clearAnimation();
		    			arrow_im.setImageDrawable(activity_basket.self.getResources().getDrawable(R.drawable.up));
			    		Animation rotate = AnimationUtils.loadAnimation(activity_basket.self.getBaseContext(), R.anim.arrowleft);
						arrow_im.startAnimation(rotate);
		    			i.is_open = false;
		    		}
		    		else {
		    			arrow_im.setRotation(0);
		    			arrow_im.clearAnimation();
		    			arrow_im.setImageDrawable(activity_basket.self.getResources().getDrawable(R.drawable.left));
		    			i.is_open = false;
		    		}
		    	}
		    	else {
		    		if (!i.is_open) {
		    			arrow_im.setRotation(0);
		    			arrow_im.clearAnimation();
		    			arrow_im.setImageDrawable(activity_basket.self.getResources().getDrawable(R.drawable.left));
			    		Animation rotate = AnimationUtils.loadAnimation(activity_basket.self.getBaseContext(), R.anim.arrowdown);
						arrow_im.startAnimation(rotate);			    		
			    		i.is_open = true;
		    		}
		    		else {
		    			arrow_im.setRotation(0);
		    			arrow_im.clearAnimation();
		    			arrow_im.setImageDrawable(activity_basket.self.getResources().getDrawable(R.drawable.up));
		    			i.is_open = true;
		    		}
		    	}
		    	// The short order code is the first three characters of itemid, upper-cased, so
		    	// itemid needs at least three characters.
		    	oid.setText(i.itemid.substring(0,3).toUpperCase());
		    	t.setText(" "+i.t+" ");
		    	description_view.setText(" "+i.d+" ");
		    	if (i.d == null || i.d.trim().equals("")) description_view.setVisibility(View.GONE);
		    	else description_view.setVisibility(View.VISIBLE);
		    	// Drops trailing zeros and keeps at most two decimals: 12.0 shows as 12 and 9.5 as
		    	// 9.5.
		    	DecimalFormat df = new DecimalFormat("######.##");
		    	String pr = df.format(i.calc_price());
		    	price_view.setText(" ₪ "+pr+" ");
				// Order type picks the label: take-away, shipment with its price or as free plus
				// the address, and otherwise a seated order with the table when one is set.
				if (i.order_type.equals(constants.order_type__take_away_str)) {
					type.setText("(לקחת)");
				}
				else if (i.order_type.equals(constants.order_type_shipment_str)) {
					if (i.mishloah_price != null) {
						type.setText("משלוח " + i.mishloah_price + " ₪, ל" + i.order_address);
					}
					else {
						type.setText("משלוח (חינם) ל" + i.order_address);
					}
				}
				else {
					if (i.table == null) {
						type.setText("(לשבת)");
					}
					else {
						type.setText("לשבת, שולחן: " + i.table);
					}
				}

				// Only an order waiting for approval gets a working cancel icon. The approved and
				// fallback branches set a no-op listener, so a recycled row cannot keep an earlier
				// cancel or tip action.
				if (i.status.equals(constants.order_status_waiting_for_approval)) {
					status.setText("ממתינה לאישור");
					tip_button.setVisibility(View.GONE);
					cancel_im.setImageDrawable(activity_basket.self.getResources().getDrawable(R.drawable.x));

					cancel_im.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// clicked stays true while the confirmation dialog is up, and yes, no
							// and cancel each clear it.
							data_shared.clicked = true;
							new AlertDialog.Builder(data_shared.activity_current)
							.setTitle("ניתן לבטל את ההזמנה כל עוד לא אושרה")
							.setMessage(
									"האם לבטל?")
									.setPositiveButton("כן",
											new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											data_shared.clicked = false;
											dialog.dismiss();
											// The dialog is dismissed first and then passed, with
											// the item, to the cancel request.
											api_cancel_order.cancel_order((AlertDialog) dialog, i);
										}
									}).setNegativeButton("לא",
											new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											data_shared.clicked = false;
											dialog.dismiss();
										}
									}).setCancelable(true).setOnCancelListener(new DialogInterface.OnCancelListener() {
								@Override
								public void onCancel(DialogInterface dialog) {
									data_shared.clicked = false;
								}
							}).show();
						}
					});
				}
				else if (i.status.equals(constants.order_status_approved)) {
					status.setText("ההזמנה אושרה");
					tip_button.setVisibility(View.GONE);
					cancel_im.setImageDrawable(activity_basket.self.getResources().getDrawable(R.drawable.v));
					cancel_im.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
						}
					});
				}
				else if (i.status.equals(constants.order_status_delivered)) {
					status.setText("ההזמנה מוכנה");
					// A delivered order shows the tip button, and the icon opens the same tip
					// dialog.
					tip_button.setVisibility(View.VISIBLE);
					cancel_im.setImageDrawable(activity_basket.self.getResources().getDrawable(R.drawable.tip));

					cancel_im.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog_tip.show(i);
						}
					});
					tip_button.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog_tip.show(i);
						}
					});
				}
				else {
					// Any status other than the three checked above falls through to this
					// thank-you state.
					tip_button.setVisibility(View.GONE);
					status.setText("סחטיין על הטיפ!");
					cancel_im.setImageDrawable(activity_basket.self.getResources().getDrawable(R.drawable.thumbup));
					cancel_im.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
						}
					});
				}
				
				// The call-waiter button may be absent from the layout, so each use is
				// null-checked; it is shown only for delivered orders.
				if (i.status.equals(constants.order_status_delivered)) {
					if (call_waiter_button != null) call_waiter_button.setVisibility(View.VISIBLE);
					if (call_waiter_button != null) {
						call_waiter_button.setOnClickListener(new OnClickListener() {
							public void onClick(View view) {
								Intent flashIntent = new Intent(data_shared.activity_current,
										activity_flash.class);
								data_shared.activity_current.startActivity(flashIntent);
								// The order id stored for the flash screen uses the same
								// three-character upper-case form as the section label.
								data_shared.order_id = i.orderid.substring(0, 3).toUpperCase();
							}
						});
					}
				}
				else {
					if (call_waiter_button != null) call_waiter_button.setVisibility(View.GONE);
				}
				
				// Selecting a different order replaces the detailed one, so at most one order is
				// expanded at a time.
				dummy.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// toggle the detailed order: clicking the open one closes it
						if (i.orderid != null && activity_basket.current_detailed_order_id != null) {
							if (i.orderid.equals(activity_basket.current_detailed_order_id)) {
								activity_basket.current_detailed_order_id = null;
							}
							else {
								activity_basket.current_detailed_order_id = i.orderid;
							}
						}
						else {
							activity_basket.current_detailed_order_id = i.orderid;
						}
		    			
			    		// filter() must run before the refresh, because getCount and getView read
			    		// filtered.
			    		filter();
		    	    	activity_basket.self.runOnUiThread(new Runnable() {
		    	    		public void run() {
		    	    			BasketAdapter.this.notifyDataSetChanged();
		    	    		}
		    	    	});
					}
				});
	    	}
	    	else {
				//this is not a section
		    	if (convertView != null && convertView.getId() == 1)
				{
					// A row with id 1 was built in the branch below and carries its ViewHolder as
					// its tag.
					vh = (ViewHolder) convertView.getTag();
				}
				else
				{
			    	if (is_for_item_in_kitchen) convertView = vi.inflate(R.layout.row_kitchen_item, null);
			    	else convertView = vi.inflate(R.layout.row_basket_item, null);
					convertView.setId(1);
					vh = new ViewHolder();
					vh.i = i;
	    	    	vh.t = (TextView)convertView.findViewById(R.id.title);
	    	    	vh.description = (TextView)convertView.findViewById(R.id.description);
	    	    	vh.price = (TextView)convertView.findViewById(R.id.textView_price);
	    	    	vh.dummy_image = (ImageView)convertView.findViewById(R.id.imageView_dummy_basket);
	    	    	vh.tr = (TextView)convertView.findViewById(R.id.textView_remarks);
	    	    	vh.tops = (TextView)convertView.findViewById(R.id.textView_options);
	    	    	vh.im = (ImageView)convertView.findViewById(R.id.imageView1);
	    	    	vh.shadow = (ImageView)convertView.findViewById(R.id.imageView_shadow_basket);
	    	    	vh.remove_item = (ImageView)convertView.findViewById(R.id.remove_item);
					convertView.setTag(vh);
				}
				
			   	// Reopens the add-item dialog for this item. It is attached to the row's views
			   	// only in basket mode, except the shadow image, which gets it in both modes.
			   	final OnClickListener mcl = new OnClickListener() {
			   		public void onClick(View v) {
			   			dialog_add_item_to_basket.show(i, true);
			   		}
			   	};
			   	if (!is_for_item_in_kitchen) {
			   		vh.remove_item.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {

							Animation removeItemAnimation = AnimationUtils.loadAnimation(data_shared.activity_current, R.anim.remove_item);

							removeItemAnimation.setAnimationListener(new Animation.AnimationListener() {
								@Override
								public void onAnimationStart(Animation animation) {

								}

								@Override
								public void onAnimationEnd(Animation animation) {

									// The item is removed only when the animation ends, so the row
									// finishes animating before the list shrinks. The basket item
									// count and the visibility of the pay image are then updated.
									activity_basket.basket_adapter.remove(i);
									((activity_basket) data_shared.activity_current).update_basket_item_count();
									BasketSectionFragment.update_visibility();
								}

								@Override
								public void onAnimationRepeat(Animation animation) {

								}
							});

							// The animation runs on the remove icon's parent view, so the whole
							// row animates.
							ViewGroup parent = (ViewGroup) v.getParent();
							parent.startAnimation(removeItemAnimation);
						}
					});
			   	} else {
			   		vh.remove_item.setVisibility(View.GONE);
				}
			   	if (vh.shadow != null) vh.shadow.setOnClickListener(mcl);
				vh.t.setText(i.t);
				if (!is_for_item_in_kitchen) vh.t.setOnClickListener(mcl);
				if (i.d == null || i.d.trim().equals("")) {
					vh.description.setVisibility(View.GONE);
				}
				else {
					vh.description.setVisibility(View.VISIBLE);
					vh.description.setText(i.d);
				}
				if (!is_for_item_in_kitchen) vh.description.setOnClickListener(mcl);
				vh.tr.setText(i.remarks);
				if (!is_for_item_in_kitchen) vh.tr.setOnClickListener(mcl);
				// Remarks stay visible either way; blank remarks are replaced by fixed placeholder
				// text, and remarks must not be null.
				if (i.remarks.trim().equals("")) {
					vh.tr.setVisibility(View.VISIBLE);
					vh.tr.setText("הערות - אין");
				}
				else {
					vh.tr.setVisibility(View.VISIBLE);
				}
				vh.tops.setText("");
				// Each selected option is appended as a "group - option" line, skipping options
				// titled ללא. An empty result hides the options view.
				for (data_item.optiongroup og:i.optiongroups) {
					for (data_item.option opt:og.options) {
						if (!opt.title.equals("ללא") && i.optionselected.contains(opt.id)) {
							vh.tops.append(og.title+" - " + opt.title+"\n");
						}
					}
				}
				
				if (vh.tops.getText().toString().equals("")) {
					vh.tops.setVisibility(View.GONE);
				}
				else vh.tops.setVisibility(View.VISIBLE);
				if (!is_for_item_in_kitchen) vh.tops.setOnClickListener(mcl);
				// Whole prices are trimmed in place on the item, so "42.0" becomes "42" and later
				// renders see the short form.
				if (i.old_total.endsWith(".0")) {
					i.old_total = i.old_total.substring(0, i.old_total.length()-2);
				}
				vh.price.setText(i.old_total);
				if (!is_for_item_in_kitchen) vh.price.setOnClickListener(mcl);

				if (!is_for_item_in_kitchen) vh.im.setOnClickListener(mcl);

				// Loads the item image asynchronously into im, passing def_item_image as the
				// drawable resource.
				store_image.async_load(vh.im, vh.t, i, R.drawable.def_item_image, false);
				if (!is_for_item_in_kitchen) vh.dummy_image.setOnClickListener(mcl);
				
			   	// In kitchen mode an item reset by filter() slides down once, and is_open then
			   	// keeps later renders still.
			   	if (is_for_item_in_kitchen && !i.is_open) {
		    		Animation slideopen = AnimationUtils.loadAnimation(activity_basket.self.getBaseContext(), R.anim.slidedown);
					convertView.startAnimation(slideopen);
					i.is_open = true;
		    	}
	    	}
	    }
		return convertView;
	}


}
