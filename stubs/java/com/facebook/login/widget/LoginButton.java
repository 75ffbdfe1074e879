// Stand-in for the Facebook SDK's LoginButton: a plain button showing a word, no sign-in, no network.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LoginButton extends Button {
    public LoginButton(Context context) {
        super(context);
        setText("התחברות");
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("התחברות");
    }
}
