/*
 * Static helpers for app-private text files and Java-serialized objects, whole-response HTTP GET,
 * spinner filling, card brand checks by number prefix, dp conversion and random ids. Overloads
 * without a Context use data_shared.activity_current. Failures are swallowed and show up as null,
 * an empty file or nothing written, rather than being thrown.
 */
package com.elriro.qb;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.UUID;

public class utils {


    /**
     * Adds "\n" after every line, so "a\r\nb" becomes "a\nb\n". Returns null on a read error and
     * leaves the stream open for the caller to close.
     */
    public static final String read_string_from_input_stream(InputStream is)
    {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }
            return sb.toString();
        }
        catch (Exception ex)
        {
            return null;
        }
    }

    public static final String read_text_from_file(String fn)
    {
        return read_text_from_file(fn,data_shared.activity_current);
    }


    /**
     * Scales by the horizontal physical dpi over 160, rounded to the nearest int; for example, 10
     * dp at an xdpi of 320 gives 20 px.
     */
    public static  int dpToPx(int dp){
        DisplayMetrics displayMetrics = data_shared.activity_current.getResources().getDisplayMetrics();
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Gives null when the file is missing or unreadable, otherwise the trimmed content, so the
     * trailing newline added by the reader is gone.
     */
    public static final String read_text_from_file(String fn,Context context)
    {
        String text = null;
        try
        {
            FileInputStream fis = context.openFileInput (fn);
            text = read_string_from_input_stream(fis);
            fis.close();
            /// trim the text
            if (text != null)
                text = text.trim();
        }
        catch (Exception ex)
        {

        }
        return text;
    }

    public static final void save_text_to_file(String fn, String text)
    {
        save_text_to_file(fn,text,data_shared.activity_current);
    }

    public static final void save_text_to_file(String fn, String text, Context context)
    {
        // Null text or name writes nothing; otherwise MODE_PRIVATE replaces any existing file.
        if ((text == null) || (fn == null)) return;
        try
        {
            // saving the file...

            FileOutputStream fos = context.openFileOutput (fn, Context.MODE_PRIVATE);
            fos.write(text.getBytes());
            fos.close();
        }
        catch (Exception exFile)
        {
            // ignore
        }
    }

    public static final String http_get_string(String url,String uuid)
    {
        try {
            URL u = new URL(url);
            URLConnection conn = u.openConnection();
            // Each request carries the device id and the caller's transaction id as headers. Any
            // failure, including an HTTP error status that makes getInputStream throw, gives null.
            conn.setRequestProperty("DEVICEID",data_shared.get_device_uuid());
            conn.setRequestProperty("TRANSID",uuid);
            conn.setConnectTimeout(constants.timeout_get_ms);

            try (BufferedInputStream inputStream = new BufferedInputStream(conn.getInputStream())) {
                return read_string_from_input_stream(inputStream);
            }
        }
        catch (Exception e) {

        }
        return null;
    }

    public static final void fill_spn_range(Spinner spn, String title, int from, int to)
    {
        // Adds from through to - 1 after the optional title; from 1, to 4 with title "Seats" gives
        // "Seats", "1", "2", "3". A to no greater than from leaves only the title.
        ArrayList<String> arr = new ArrayList<String>(to - from + 2);
        if (title != null)
            arr.add(title);
        for (int j=from; j<to; j++)
        {
            arr.add(Integer.toString(j));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(spn.getContext(),
                R.layout.spinner_item,arr);
        adapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
        spn.setAdapter(adapter);
    }

    public static final String getSpinnerSelectedText(Spinner spn)
    {
        return spn.getSelectedItem().toString();
    }

    public static final void serialize(String fn, Serializable obj, Context context)
    {
        if (obj != null) {
            // A null object or a failed write leaves an empty file, which deserialize then reads
            // back as null.
            try (FileOutputStream fileOut = context.openFileOutput(fn, Context.MODE_PRIVATE);
                 ObjectOutputStream out = new ObjectOutputStream(fileOut)) {
                out.writeObject(obj);
            } catch (Exception ex) {
                /// if error - save an empty file
                utils.save_text_to_file(fn, "", context);
            }
        }
        else
        {
            try {
                utils.save_text_to_file(fn, "", context);
            } catch (Exception ex) {
                /// if error - save an empty file
                utils.save_text_to_file(fn, "", context);
            }
        }
    }
    public static final void serialize(String fn, Serializable obj)
    {
        serialize(fn,obj,data_shared.activity_current);
    }

    public static final Object deserialize(String fn, Context context)
    {
        Object obj = null;
        // Gives null for a missing, empty or unreadable file, or for a class that can't be loaded.
        try (FileInputStream fileIn = context.openFileInput(fn);
             ObjectInputStream in = new ObjectInputStream(fileIn))
        {
            obj = in.readObject();
        }
        catch (Exception ex)
        {

        }
        return obj;
    }



    public static boolean is_visa(String cardnum)
    {
        // Only the first digit is compared, but at least two characters are required, so "4" alone
        // is false.
        if ((cardnum != null) && (cardnum.length() >= 2) && (cardnum.substring(0,1).equals("4")))
            return true;
        else
            return false;
    }

    public static boolean is_amex(String cardnum)
    {
        if ((cardnum != null) && (cardnum.length() >= 2) && ((cardnum.substring(0,2).equals("34")) || (cardnum.substring(0,2).equals("37"))))
            return true;
        else
            return false;
    }

    public static boolean is_discover(String cardnum)
    {
        if ((cardnum != null) && (cardnum.length() >= 2) )
        {
            // Prefixes are checked in order: "65", then "644", then "6011". For example, "6011..."
            // fails the first two and matches the third.
            if (cardnum.substring(0, 2).equals("65"))
                return true;
            else
            {
                if (cardnum.length() >= 3) {
                    if (cardnum.substring(0, 3).equals("644"))
                        return true;
                    else if (cardnum.length() >= 4) {
                        if (cardnum.substring(0, 4).equals("6011"))
                            return true;
                    }
                }
                return false;
            }
        }
        else return false;
    }

    public static boolean is_master(String cardnum)
    {
        // True for any string of two or more characters that matches none of the other three
        // checks, so "12" counts here.
        if ((cardnum != null) && (cardnum.length() >= 2)  && (!is_discover(cardnum)) && (!is_visa(cardnum)) && (!is_amex(cardnum)) )
            return true;
        else
            return false;
    }


    public static String getunique() {
        return UUID.randomUUID().toString();
    }

}
