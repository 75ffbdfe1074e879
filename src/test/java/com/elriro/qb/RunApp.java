package com.elriro.qb;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.PrintStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of starting the app, with Robolectric standing in for the phone: launches the
 * activity that the manifest names as the launcher, lets it load, prints what the screen shows and
 * ends. Not a test: the README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp
{
    private PrintStream out;

    @Test
    public void start() throws Exception
    {
        out = new PrintStream(new FileOutputStream("target/screen.txt"), true, "UTF-8");
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        // Loading runs on the app's own threads; the screen is shown once it stops changing.
        String screen = "", last = null;
        long start = System.currentTimeMillis(), stable = start;
        while (System.currentTimeMillis() - start < 30000 && System.currentTimeMillis() - stable < 3000)
        {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(200);
            StringBuilder sb = new StringBuilder();
            show(activity.getWindow().getDecorView(), "", sb);
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing())
                    show(d.getWindow().getDecorView(), "dialog: ", sb);
            screen = sb.toString();
            if (!screen.equals(last))
                stable = System.currentTimeMillis();
            last = screen;
        }
        out.print("== " + launcher.getSimpleName() + " ==\n" + screen);
        out.close();
    }

    /** Visible texts, with each row of a list on its own lines. */
    private void show(View v, String prefix, StringBuilder sb)
    {
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null)
        {
            AdapterView<?> list = (AdapterView<?>) v;
            for (int i = 0; i < list.getAdapter().getCount(); i++)
                show(list.getAdapter().getView(i, null, (ViewGroup) list), prefix + "row " + (i + 1) + ": ", sb);
        }
        else if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0)
            sb.append(prefix).append(((TextView) v).getText().toString().trim().replace('\n', ' ')).append('\n');
        else if (v instanceof ViewGroup)
        {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++)
            {
                View c = g.getChildAt(i);
                // a closed side drawer is not on the screen
                if (g instanceof DrawerLayout && ((DrawerLayout.LayoutParams) c.getLayoutParams()).gravity != 0 && !((DrawerLayout) g).isDrawerOpen(c))
                    continue;
                show(c, prefix, sb);
            }
        }
    }
}
