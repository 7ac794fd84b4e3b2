/*
 * Reacts to banner page selection by playing only the selected banner's video, recording the
 * position and restarting the auto-slide timer. A manual swipe therefore also delays the next
 * automatic move.
 */
package com.evravan.jewelflowpro.fragment;

import androidx.viewpager.widget.ViewPager;

import com.evravan.jewelflowpro.adapter.BannerViewPagerAdapter;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeContentResponse outer;

    BannerPageChangeListener(HomeContentResponse outer) {
        this.outer = outer;
    }

    public void onPageScrolled(int i, float v, int i1) {
    }

    public void onPageSelected(int i) {
        ((BannerViewPagerAdapter) this.outer.fragment.banner_pager.getAdapter()).changeVideoState(i);
        // Stored before scheduleNextSlide runs, so the position is already current.
        this.outer.fragment.brandingCurrentPosition = i;
        this.outer.fragment.scheduleNextSlide();
    }

    public void onPageScrollStateChanged(int state) {
    }
}
