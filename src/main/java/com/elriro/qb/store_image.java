/*
 * Loads an item's picture into an ImageView through three levels: a static in-memory map keyed by
 * picture id, a PNG in the app's files directory, and the picture server. Disk and network work
 * runs on data_shared.executorService, and every change to the view goes through runOnUiThread.
 * Before each display step the TextView's text is compared with the item's text, so a view that
 * now shows another item keeps its own picture. A date file beside each PNG records the picture's
 * timestamp. A stored picture older than the item's date_modified_image is downloaded again,
 * scaled down to a width limit, cached in memory, and written back to disk with its new timestamp.
 */
package com.elriro.qb;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class store_image {
    // Filled by the executor's threads while the UI thread reads it, so it is synchronized.
    private static Map<String,Bitmap> imagedict = Collections.synchronizedMap(new HashMap<String,Bitmap>());

    /**
     * Recycles the cached bitmap's pixel memory, then drops the map entry, and clears i.image_data
     * so the item no longer holds the recycled bitmap; an id that is not cached changes nothing.
     */
    public static void remove_pic_from_id(data_item i)
    {
        if(imagedict != null && imagedict.containsKey(i.picid)) {
            imagedict.get(i.picid).recycle();
            imagedict.remove(i.picid);
            i.image_data = null;
        }
    }

    public static void async_load(final ImageView im, final TextView t,final  interface_item i,final int image_resouceid,final boolean large_img )
    {
        try {
            // Work goes ahead only while the TextView still shows this item's text.
            if(t.getText().equals(i.t)) {

                // The default picture goes in first, so a reused view never shows an earlier
                // item's picture while this one loads.
                im.setImageResource(R.drawable.def_item_image);

                // A cached bitmap counts as a hit only if it is non-null and not recycled; any
                // other case falls through to the disk and network path.
                if (imagedict != null && imagedict.containsKey(i.picid) && imagedict.get(i.picid) != null && !imagedict.get(i.picid).isRecycled()) {
                    data_shared.activity_current.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            im.setImageBitmap(imagedict.get(i.picid));
                        }
                    });
                } else {

                    data_shared.executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {

                                String fn, fpn, fn_date;
                                // The PNG lives in getFilesDir under pic_<picid>.png, the same
                                // directory openFileOutput writes to further down.
                                fn = "pic_" + i.picid + ".png";
                                fpn = new File(data_shared.activity_current.getFilesDir(), fn).getAbsolutePath();
                                // decodeFile gives null when the file is missing or cannot be
                                // decoded, and that null decides both the picture shown next and
                                // whether a download follows.
                                i.image_data = BitmapFactory.decodeFile(fpn);
                                if(imagedict == null)
                                    imagedict = Collections.synchronizedMap(new HashMap<String,Bitmap>());
                                if (i.image_data != null) {
                                    imagedict.put(i.picid, i.image_data);
                                    i.image_data.prepareToDraw();
                                }
                                // If a disk copy exists it is shown at once, otherwise the
                                // caller's image_resouceid, even if a download is about to replace
                                // it.
                                if (i.image_data != null) {
                                    if (t.getText().equals(i.t))
                                        data_shared.activity_current.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                im.setImageBitmap(imagedict.get(i.picid));
                                            }
                                        });
                                } else {
                                    if (t.getText().equals(i.t))
                                        data_shared.activity_current.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                im.setImageDrawable(data_shared.activity_current.getResources().getDrawable(image_resouceid));
                                            }
                                        });
                                }
                                boolean load_from_web_anyway;
                                load_from_web_anyway = false;
                                fn_date = "pic_date_" + i.picid + ".txt";

                                if (i.image_data == null) {
                                    load_from_web_anyway = true;
                                } else {//check if picture from disk is out of date
                                    String result = utils.read_text_from_file(fn_date);
                                    if (result == null) {
                                        load_from_web_anyway = true;
                                    } else {
                                        String s = result.trim();
                                        long disk_milliseconds = 0;
                                        try {
                                            disk_milliseconds = Long.parseLong(s);
                                            // Example: a date file holding 1000 and a
                                            // date_modified_image of 2000 gives 1000 < 2000, so
                                            // the picture is fetched again; equal values keep the
                                            // disk copy.
                                            if (disk_milliseconds < i.date_modified_image.getTime()) {
                                                load_from_web_anyway = true;
                                            }
                                        } catch (Exception er) {
                                            // A date file that does not parse as a number also
                                            // forces a download.
                                            load_from_web_anyway = true;
                                        }
                                    }
                                }
                                if (load_from_web_anyway) {
                                    i.image_data = null;
                                    // Up to five attempts, stopping at the first stream that
                                    // decodes to a bitmap; an exception from opening the
                                    // connection leaves the loop and the whole task.
                                    for (int j = 0; j < 5; j++) {
                                        URL url = new URL("https://menu-server.example/api/pictures/" + i.picid);
                                        try (BufferedInputStream in = new BufferedInputStream(url.openConnection().getInputStream())) {
                                            i.image_data = BitmapFactory.decodeStream(in);
                                        }
                                        if (i.image_data != null)
                                            break;
                                    }
                                    if (i.image_data != null) {
                                        if (large_img) {
                                            if (i.image_data.getWidth() > constants.large_image_width) {
                                                // Height keeps the aspect ratio: for a limit of 600,
                                                // a 1200x800 picture becomes 600x(800*600/1200) =
                                                // 600x400.
                                                Bitmap tmp = Bitmap.createScaledBitmap(i.image_data, constants.large_image_width, (int) (i.image_data.getHeight() * (float) constants.large_image_width / i.image_data.getWidth()), true);
                                                // The unscaled original is recycled as soon as the
                                                // scaled copy replaces it.
                                                i.image_data.recycle();
                                                i.image_data = tmp;
                                            }
                                        } else {
                                            if (i.image_data.getWidth() > constants.small_image_width) {
                                                Bitmap tmp = Bitmap.createScaledBitmap(i.image_data, constants.small_image_width, (int) (i.image_data.getHeight() * (float) constants.small_image_width / i.image_data.getWidth()), true);
                                                i.image_data.recycle();
                                                i.image_data = tmp;
                                            }
                                        }
                                        if(imagedict == null)
                                            imagedict = Collections.synchronizedMap(new HashMap<String,Bitmap>());
                                        // Replaces any entry put from the disk copy, so later
                                        // calls get the fresh picture.
                                        imagedict.put(i.picid, i.image_data);
                                        i.image_data.prepareToDraw();
                                        if (t.getText().equals(i.t))
                                            data_shared.activity_current.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    im.setImageBitmap(imagedict.get(i.picid));
                                                }
                                            });
                                        try (FileOutputStream fos = data_shared.activity_current.openFileOutput(fn, Context.MODE_PRIVATE)) {
                                            i.image_data.compress(Bitmap.CompressFormat.PNG, 85, fos);
                                        }
                                        // The timestamp is written after the PNG, and the next
                                        // load compares against this value.
                                        utils.save_text_to_file(fn_date, Long.toString(i.date_modified_image.getTime()));
                                    }
                                }
                            }catch(Exception e){}
                        }
                    });
                }
            }
        }catch (Exception e){}
    }
}
