package com.elriro.qb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab strip over a ViewPager: one TextView tab per page, titled with the adapter's page title.
 * The selected tab is underlined with the indicator colour and tabs are separated by lines of
 * the divider colour. Tapping a tab selects its page, and the strip follows the pager.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Gives the indicator and divider colours for each tab position.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);

        int getDividerColor(int position);
    }

    private final TabStrip strip;
    private ViewPager pager;
    private TabColorizer colorizer = null;
    private int selected = 0;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Lets few tabs share the whole width; many tabs scroll.
        setFillViewport(true);
        setBackgroundColor(0xff111111);
        strip = new TabStrip(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        colorizer = tabColorizer;
        strip.invalidate();
    }

    /**
     * Builds one tab per page of the pager's current adapter and starts following the pager.
     */
    public void setViewPager(ViewPager viewPager) {
        strip.removeAllViews();
        pager = viewPager;
        if (pager == null) return;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int k = 0; k < count; k++) {
            final int position = k;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(k));
            tab.setTextColor(0xffffffff);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTypeface(Typeface.DEFAULT_BOLD);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            int pad = dp(12);
            tab.setPadding(pad, pad, pad, pad);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            strip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1));
        }
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        selected = position;
        strip.invalidate();
        scrollToSelected();
    }

    private void scrollToSelected() {
        View tab = strip.getChildAt(selected);
        if (tab != null) {
            // Centres the selected tab as far as the strip allows.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The first layout places the tabs, so only then can the selected one be scrolled to.
        if (changed) scrollToSelected();
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private int indicatorColor(int position) {
        return colorizer != null ? colorizer.getIndicatorColor(position) : 0xffedbb4e;
    }

    private int dividerColor(int position) {
        return colorizer != null ? colorizer.getDividerColor(position) : 0x11edbb4e;
    }

    /**
     * The row of tabs. Draws the dividers between tabs and the selected tab's underline.
     */
    private class TabStrip extends LinearLayout {
        private final Paint paint = new Paint();

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int h = getHeight();
            int inset = h / 4;
            for (int k = 0; k < getChildCount() - 1; k++) {
                View tab = getChildAt(k);
                paint.setColor(dividerColor(k));
                canvas.drawRect(tab.getRight(), inset, tab.getRight() + dp(1), h - inset, paint);
            }
            View sel = getChildAt(selected);
            if (sel != null) {
                paint.setColor(indicatorColor(selected));
                canvas.drawRect(sel.getLeft(), h - dp(3), sel.getRight(), h, paint);
            }
        }
    }
}
