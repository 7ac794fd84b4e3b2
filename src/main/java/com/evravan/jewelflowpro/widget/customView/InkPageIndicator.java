/*
 * Draws a row of dots for the attached ViewPager and redraws them when a page is selected. Nothing
 * is drawn until setViewPager is called and the pager has an adapter.
 */
package com.evravan.jewelflowpro.widget.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * One dot per page of its ViewPager, the current page's dot filled white, the others grey.
 */
public class InkPageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;

    public InkPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        // All sizes come from the view's height. The radius is a quarter of the height, and dot
        // centres are three radii apart, centred across the width. For example, a view 40 px tall
        // and 200 px wide with 3 pages gives a radius of 10 and a gap of 30. The first centre is
        // (200 - 60) / 2 = 70, so the dots sit at 70, 100 and 130.
        float radius = getHeight() / 4f;
        float gap = radius * 3;
        float x = (getWidth() - (count - 1) * gap) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == viewPager.getCurrentItem() ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(x + i * gap, getHeight() / 2f, radius, paint);
        }
    }
}
