package com.elriro.qb;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

/**
 * Shown when the server says this version of the app is too old. Its button opens the update
 * link that the server sent (data_shared.link).
 */
public class activity_version_not_ok extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_not_ok);
        final String link = data_shared.link;
        Button update = (Button) findViewById(R.id.button_update);
        // A missing or unreadable "Link" leaves the link empty, so there is nothing to open.
        if (link == null || link.trim().equals("")) {
            update.setEnabled(false);
            return;
        }
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.trim())));
                } catch (Exception e) {
                    Log.e("QBDV", e.toString());
                }
            }
        });
    }
}
