package com.elriro.qb;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlacesTest extends AppCase
{
    @Test
    public void startShowsTermsThenPlacesNearestFirst()
    {
        activity_places places = startApp();
        AlertDialog terms = dialog();
        assertTrue(terms.isShowing());
        terms.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the video offer", () -> dialog() != terms);
        assertEquals("yes!", utils.read_text_from_file("contract_seen", app));

        ListView list = (ListView) places.findViewById(R.id.listView1_places);
        int n = list.getAdapter().getCount();
        assertEquals("בקרוב!", text(row(list, n - 2), R.id.title));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.imageView2_close).getVisibility());
    }
}
