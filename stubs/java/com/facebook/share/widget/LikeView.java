// Stand-in for the Facebook SDK's LikeView: a plain view showing a small "like" label, no network.
package com.facebook.share.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LikeView extends FrameLayout {
    public enum ObjectType { PAGE }

    public enum Style { BOX_COUNT }

    public enum AuxiliaryViewPosition { INLINE }

    public LikeView(Context context) {
        super(context);
        init(context);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        TextView label = new TextView(context);
        label.setText("אהבתי");
        label.setTextSize(12);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Ignored here. The SDK's LikeView would bind to this object and show its like button and
     * count.
     */
    public void setObjectIdAndType(String objectId, ObjectType objectType) {
    }

    public void setLikeViewStyle(Style style) {
    }

    public void setAuxiliaryViewPosition(AuxiliaryViewPosition position) {
    }
}
