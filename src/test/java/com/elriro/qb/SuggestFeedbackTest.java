/*
 * Robolectric tests of the two forms opened from the last row of the places list: the place
 * suggestion and the feedback. Each test starts the app with the terms already accepted and opens
 * a form through that row. It then fills and submits the form, and checks either what reached the
 * test backend along with the thanks dialog, or the validation dialog that sends nothing and leads
 * back to the form.
 */
package com.elriro.qb;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SuggestFeedbackTest extends AppCase
{
    /** The last row of the places opens the suggestion form, which reaches the server. */
    @Test
    public void suggestPlaceReachesServer() throws Exception
    {
        // Saving contract_seen beforehand means the terms dialog does not cover the places.
        activity_places places = start();
        click(lastRow(places));
        AlertDialog form = dialog_suggest_place.alertDialog;
        assertTrue(form.isShowing());
        // A random name picks out this run's entry in the backend's suggestions array, which may
        // hold entries from earlier runs.
        String name = "מקום " + UUID.randomUUID();
        type(form, R.id.editText_suggest_place_name, name);
        type(form, R.id.editText_suggest_place_address, "הרצל 1");
        type(form, R.id.editText_username_suggest_place, "Dana");
        click(form.getButton(AlertDialog.BUTTON_POSITIVE));

        waitFor("the thanks", () -> "תודה, ננסה לצרף את המקום".equals(title(dialog())));
        JSONObject s = find(backend().getJSONArray("suggestions"), "PlaceName", name);
        assertNotNull("no suggestion at the server", s);
        // The user name travels inside the address field, on a new line after the address.
        assertTrue(s.getString("PlaceAddress").startsWith("הרצל 1\nuser name: Dana"));
        // Submitting also saves the name to order_name.txt.
        assertEquals("Dana", utils.read_text_from_file("order_name.txt", app));
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(form.isShowing());
        assertFalse(data_shared.clicked);
    }

    /** An empty suggestion names the missing fields, sends nothing and "back" returns to the form. */
    @Test
    public void emptySuggestionAsksForNameAndAddress()
    {
        activity_places places = start();
        click(lastRow(places));
        AlertDialog form = dialog_suggest_place.alertDialog;
        click(form.getButton(AlertDialog.BUTTON_POSITIVE));
        // An empty submit closes the form and shows a validation dialog that lists each missing
        // field on its own line. Its button reopens the form.
        assertFalse(form.isShowing());
        AlertDialog v = dialog();
        assertEquals("חסר משהו :)", title(v));
        assertEquals("שם המקום\nכתובת המקום", shadowOf(v).getMessage().toString());
        click(v.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(form.isShowing());
        assertFalse(data_shared.clicked);
    }

    /** The feedback text in that row opens the feedback form, which reaches the server. */
    @Test
    public void feedbackReachesServer() throws Exception
    {
        activity_places places = start();
        click(lastRow(places).findViewById(R.id.textView_feedback));
        AlertDialog form = dialog_pilot_feedback.alertDialog;
        assertTrue(form.isShowing());
        assertEquals("איך אפשר לשפר?", title(form));
        // A random text identifies this run's line in the backend log.
        String said = "feedback " + UUID.randomUUID();
        type(form, R.id.editText_user_feedback, said);
        type(form, R.id.editText_usermail_feedback, "dana@example.com");
        click(form.getButton(AlertDialog.BUTTON_POSITIVE));

        waitFor("the thanks", () -> "תודה רבה!".equals(title(dialog())));
        JSONArray log = backend().getJSONArray("log");
        JSONObject line = null;
        // Any line whose Message begins with the text is taken; if several match, the last one is
        // kept.
        for (int i = 0; i < log.length(); i++)
            if (log.getJSONObject(i).optString("Message").startsWith(said))
                line = log.getJSONObject(i);
        assertNotNull("no feedback at the server", line);
        assertEquals("userFeedback", line.getString("SrcFun"));
        // The mail address is appended to the message on a new line.
        assertTrue(line.getString("Message").contains("\nuser mail: dana@example.com"));
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(form.isShowing());
    }

    /** An empty feedback shows its validation message instead of being sent. */
    @Test
    public void emptyFeedbackIsNotSent()
    {
        activity_places places = start();
        click(lastRow(places).findViewById(R.id.textView_feedback));
        AlertDialog form = dialog_pilot_feedback.alertDialog;
        click(form.getButton(AlertDialog.BUTTON_POSITIVE));
        AlertDialog v = dialog();
        assertEquals("זה לא פידבק!", shadowOf(v).getMessage().toString());
        click(v.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(form.isShowing());
        // Nothing was sent, so no order_mail.txt was saved and reading it gives null.
        assertNull(utils.read_text_from_file("order_mail.txt", app));
    }

    /** The app after its first run (terms accepted), its places loaded. */
    private activity_places start()
    {
        utils.save_text_to_file("contract_seen", "yes!", app);
        return startApp();
    }

    private View lastRow(activity_places places)
    {
        ListView list = (ListView) places.findViewById(R.id.listView1_places);
        // The row after the places, at index count - 1.
        return row(list, list.getAdapter().getCount() - 1);
    }

    private static void type(AlertDialog d, int id, String text)
    {
        ((EditText) d.findViewById(id)).setText(text);
    }

    private static String title(AlertDialog d)
    {
        // Returns null when there is no dialog or it has no title, so waits can poll before the
        // expected dialog shows.
        return d == null || shadowOf(d).getTitle() == null ? null : shadowOf(d).getTitle().toString();
    }

    private static JSONObject find(JSONArray a, String key, String value) throws Exception
    {
        // optString gives an empty string for a missing key, so objects without the key match only
        // an empty value.
        for (int i = 0; i < a.length(); i++)
            if (value.equals(a.getJSONObject(i).optString(key)))
                return a.getJSONObject(i);
        return null;
    }

}
