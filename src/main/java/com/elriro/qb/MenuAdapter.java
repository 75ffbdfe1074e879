/*
 * Binds the rows of the chosen place's menu to list rows, drawing each data_item either as a
 * section header or as an orderable item, and drawing one placeholder row when there is nothing to
 * list. getCount and getView read the same shared state in data_shared, so they agree on when the
 * placeholder is shown. Each row kind has its own layout and a numeric view id, and a recycled
 * view is reused only when its id matches the kind needed.
 */
package com.elriro.qb;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.share.widget.LikeView;

import java.util.ArrayList;

public class MenuAdapter extends ArrayAdapter<data_item> {

    /**
     * Rows are inflated from the shared current activity, so data_shared.activity_current must be
     * set before construction; items is the list the adapter reads its rows from.
     */
    public MenuAdapter(ArrayList<data_item> items) {
        super(data_shared.activity_current, R.layout.row_menu_item, items);

    }

    /**
     * Returns the real number of backing items and bypasses the overridden getCount, which reports
     * one row for the placeholder.
     */
    public int getItemsCount() {
        return super.getCount();
    }

    /**
     * Example: a chosen place with two menus whose current list is empty returns 1, and getView
     * then draws the empty row at position 0.
     */
    @Override
    public int getCount() {
        // a single placeholder row is shown while there are no menus or no items
        if (data_shared.place_curr_chosen == null || data_shared.place_curr_chosen.menus == null || data_shared.place_curr_chosen.menus.size() == 0 || getItemsCount() == 0)
            return 1;
        else
            return getItemsCount();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater vi = (LayoutInflater) data_shared.activity_current.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The checks run in the same order as in getCount. No menus at all gives the updating row,
        // and menus present with this list empty gives the empty row. Only after both checks is
        // position used as an item index.
        if ((data_shared.place_curr_chosen == null || data_shared.place_curr_chosen.menus == null || data_shared.place_curr_chosen.menus.size() == 0)) {
            // Ids 1 to 4 mark the four row kinds; a recycled view of a different kind is dropped
            // and a fresh one is inflated.
            if (convertView == null || convertView.getId() != 3) {
                convertView = vi.inflate(R.layout.row_updating_menus, null);
                convertView.setId(3);
            }

        } else if (getItemsCount() == 0) {
            if (convertView == null || convertView.getId() != 4) {
                convertView = vi.inflate(R.layout.row_empty, null);
                convertView.setId(4);
            }

        } else {
            //getItemsCount() > 0
            final data_item i = getItem(position);
            // Section rows bind only a title and a description; every other item takes the full
            // item layout with price, image and like button.
            if (i.is_section) {
                class ViewHolderSection {
                    public TextView description;
                    public TextView title;
                }
                ViewHolderSection vh;
                // Only views inflated here get id 2, so on reuse the tag is a ViewHolderSection
                // and the cast cannot pick up an item holder.
                if (convertView == null || convertView.getId() != 2) {
                    convertView = vi.inflate(R.layout.row_menu_section,
                            null);
                    convertView.setId(2);
                    vh = new ViewHolderSection();
                    vh.title = (TextView) convertView.findViewById(R.id.title);
                    vh.description = (TextView) convertView
                            .findViewById(R.id.description);
                    convertView.setTag(vh);
                } else {
                    vh = (ViewHolderSection) convertView.getTag();
                }
                boolean d_gone = false;
                // A blank or whitespace-only description is hidden rather than shown empty, and
                // d_gone records this for the title step below.
                if (i.d == null || i.d.trim().equals("")) {
                    vh.description.setVisibility(View.GONE);
                    d_gone = true;
                } else {
                    vh.description.setVisibility(View.VISIBLE);
                    vh.description.setText(i.d);
                }

                // The title is hidden only when the description is hidden too. A recycled row
                // loses the title of the section it showed before.
                if (i.t == null || i.t.trim().equals("")) {
                    vh.title.setText("");
                    vh.title.setVisibility(d_gone ? View.GONE : View.VISIBLE);
                } else {

                    vh.title.setText(i.t);
                    vh.title.setVisibility(View.VISIBLE);
                }

            } else {
                class ViewHolder {
                    public ImageView dummyImage;
                    public ImageView image;
                    public TextView title;
                    public TextView description;
                    public int position;
                    public TextView price;
                    public LikeView fb;
                    public ImageView shadow;
                    public TextView tv_discount;
                    public ImageView im_discount;
                    public ImageView im_cancelled;
                    public Handler handler;
                    public data_item item;
                }
                ViewHolder vh;

                // Child views are looked up once at inflation and cached in the tag, so rebinding
                // a recycled row skips findViewById.
                if (convertView == null || convertView.getId() != 1) {
                    convertView = vi.inflate(R.layout.row_menu_item, null);
                    convertView.setId(1);
                    vh = new ViewHolder();

                    vh.title = (TextView) convertView.findViewById(R.id.title);
                    vh.description = (TextView) convertView
                            .findViewById(R.id.description);
                    vh.price = (TextView) convertView
                            .findViewById(R.id.textView_price);
                    vh.dummyImage = (ImageView) convertView
                            .findViewById(R.id.imageView_dummy_menu);
                    vh.image = (ImageView) convertView
                            .findViewById(R.id.imageView1);
                    vh.shadow = (ImageView) convertView
                            .findViewById(R.id.imageView_shadow);
                    vh.tv_discount = (TextView) convertView.findViewById(R.id.textView2_discountprice);

                    vh.position = position;

                    vh.fb = (LikeView) convertView
                            .findViewById(R.id.view_fb2);
                    vh.im_discount = (ImageView) convertView.findViewById(R.id.imageView4_discount);
                    vh.im_cancelled = (ImageView) convertView.findViewById(R.id.imageView2_cancelled);
                    convertView.setTag(vh);

                } else {
                    vh = (ViewHolder) convertView.getTag();
                }
                // The holder is pointed at the current item on every bind, because a recycled row
                // may have held a different one.
                vh.item = i;
                // One listener serves every clickable part of the row and opens the basket dialog
                // for this item. It captures i, so each bind creates a new listener.
                View.OnClickListener mcl = new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog_add_item_to_basket.show(i, false);
                    }
                };
                vh.title.setText(i.t);
                vh.title.setOnClickListener(mcl);
                vh.description.setText(i.d);
                vh.description.setOnClickListener(mcl);
                vh.shadow.setOnClickListener(mcl);
                // A trailing .0 is cut off and written back into the item, so "12.0" shows as "12"
                // and stays trimmed on later binds; "12.50" is left as it is.
                if (i.p.endsWith(".0"))
                    i.p = i.p.substring(0, i.p.length() - 2);

                vh.price.setText(i.p);
                vh.price.setOnClickListener(mcl);
                vh.image.setOnClickListener(mcl);
                store_image
                        .async_load(vh.image,vh.title, i, R.drawable.def_item_image, false);
                vh.dummyImage.setOnClickListener(mcl);
                // A discounted item shows the discount text and both overlay images. Otherwise all
                // three are hidden and the text is cleared, so a recycled row shows no stale
                // discount.
                if (i.discounted_price != null) {
                    if (i.discounted_price.endsWith(".0"))
                        i.discounted_price = i.discounted_price.substring(0, i.discounted_price.length() - 2);
                    vh.tv_discount.setText(i.discounted_price);
                    vh.tv_discount.setVisibility(View.VISIBLE);
                    vh.im_discount.setVisibility(View.VISIBLE);
                    vh.im_cancelled.setVisibility(View.VISIBLE);
                } else {
                    vh.tv_discount.setText("");
                    vh.tv_discount.setVisibility(View.GONE);
                    vh.im_discount.setVisibility(View.GONE);
                    vh.im_cancelled.setVisibility(View.GONE);
                }
                // The like button targets the item's url as a page, in box-count style with its
                // auxiliary view inline.
                vh.fb.setObjectIdAndType(i.url,
                        LikeView.ObjectType.PAGE);
                vh.fb.setLikeViewStyle(LikeView.Style.BOX_COUNT);
                vh.fb.setAuxiliaryViewPosition(LikeView.AuxiliaryViewPosition.INLINE);

            }
        }

        return convertView;
    }
}
