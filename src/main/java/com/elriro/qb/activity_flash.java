/*
 * Shows the current order id in upper case over a background that pulses between red and white,
 * while the text pulses in the opposite colors so it stays readable. The activity registers itself
 * as the current activity and resets the shared click flag. Both animators are kept in fields so
 * onDestroy can cancel them.
 */
package com.elriro.qb;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

public class activity_flash  extends FragmentActivity {

    /**
     * Kept so onDestroy can cancel both infinite animators.
     */
    private ValueAnimator background_animation, text_animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new screen starts with clicks enabled and marks itself as the current activity.
        data_shared.clicked = false;
        data_shared.activity_current = this;
        setContentView(R.layout.activity_flash);
        final TextView tvid = (TextView) findViewById(R.id.textView_order_id);
        // data_shared.order_id must be set before this screen opens.
        tvid.setText(data_shared.order_id.toUpperCase());
        final TextView tvbkg = (TextView) findViewById(R.id.textView_flash_background);
        // Opaque red and opaque white in ARGB.
        int colorFrom = 0xffff0000;
        int colorTo = 0xffffffff;
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        // REVERSE with INFINITE goes red to white over 500 ms, then back, forever.
        colorAnimation.setRepeatMode(ValueAnimator.REVERSE);
        colorAnimation.setRepeatCount(ValueAnimator.INFINITE);
        colorAnimation.setDuration(500);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                tvbkg.setBackgroundColor((Integer) animator.getAnimatedValue());
            }
        });
        // The ease-in-out interpolator makes each pulse slow at both ends.
        colorAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        colorAnimation.start();
        background_animation = colorAnimation;

        // This runs the inverse of the first animation on the text, so the text is white while the
        // background is red. The first animator keeps running after the variable is reused, until
        // onDestroy.
        colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorTo, colorFrom);
        colorAnimation.setRepeatMode(ValueAnimator.REVERSE);
        colorAnimation.setRepeatCount(ValueAnimator.INFINITE);
        colorAnimation.setDuration(500);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                tvid.setTextColor((Integer) animator.getAnimatedValue());
            }
        });
        colorAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        colorAnimation.start();
        text_animation = colorAnimation;
    }

    @Override
    protected void onDestroy() {
        // Both animators repeat forever, holding the views, until they are cancelled.
        background_animation.cancel();
        text_animation.cancel();
        super.onDestroy();
    }

}
