/*
 * Shows a toast with a custom layout on data_shared.activity_current, centred vertically with a
 * -80 y offset, and cancels it after the caller's delay in milliseconds.
 */
package com.elriro.qb;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class toast {


    public static void show(final String txt, int duration)
    {
        LayoutInflater inflater = (LayoutInflater)  data_shared.activity_current.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View toast_view = inflater.inflate(R.layout.toast, null);
        TextView text_view_toast = (TextView) toast_view.findViewById(R.id.textview_toast);
        text_view_toast.setText(txt);
        final Toast mytoast = new Toast(data_shared.activity_current);
        mytoast.setView(toast_view);
        // duration does not set the display length. The toast is always LENGTH_LONG, and the
        // delayed cancel below can only cut it short.
        mytoast.setDuration(Toast.LENGTH_LONG);
        mytoast.setGravity(Gravity.CENTER_VERTICAL,0,-80);
        mytoast.show();


        // cancel the toast after the given duration (milliseconds)
        final Handler handler = new Handler();
        // new Handler() uses the calling thread's Looper, so show needs a thread that has one,
        // such as the main thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mytoast.cancel();
            }
        }, duration);

    }
}
