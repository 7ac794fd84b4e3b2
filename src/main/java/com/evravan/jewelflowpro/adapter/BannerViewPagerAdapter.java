/*
 * Supplies the banner pager with one page per JSON banner entry, building every page once in the
 * constructor. Entries whose type is "video" become VideoViews on the entry's url, and all others
 * become centre-cropped ImageViews loaded by Picasso. instantiateItem and destroyItem only attach
 * and detach these prebuilt views, so a page keeps its state when it scrolls away and back. The
 * caller invokes changeVideoState on page selection so that only the selected video plays.
 */
package com.evravan.jewelflowpro.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The home banners: images through Picasso, videos in a VideoView.
 */
public class BannerViewPagerAdapter extends PagerAdapter {
    private final JSONArray banners;
    private final View[] pages;

    public BannerViewPagerAdapter(Context context, JSONArray banners) {
        this.banners = banners;
        pages = new View[banners.length()];
        for (int i = 0; i < pages.length; i++) {
            JSONObject banner = banners.optJSONObject(i);
            if ("video".equals(banner.optString("type"))) {
                VideoView video = new VideoView(context);
                video.setVideoURI(Uri.parse(banner.optString("url")));
                pages[i] = video;
            } else {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Picasso.get().load(banner.optString("url")).into(image);
                pages[i] = image;
            }
        }
    }

    /**
     * Plays the video at the position and pauses the others.
     */
    public void changeVideoState(int position) {
        for (int i = 0; i < pages.length; i++) {
            if (pages[i] instanceof VideoView) {
                // Non-video pages are skipped, so a position with no VideoView pauses every video.
                // For example, an image at position 0 leaves all videos paused.
                if (i == position) {
                    ((VideoView) pages[i]).start();
                } else {
                    ((VideoView) pages[i]).pause();
                }
            }
        }
    }

    @Override
    public int getCount() {
        return banners.length();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The same prebuilt view is added each time, so destroyItem has to remove it before it can
        // be attached to the container again.
        container.addView(pages[position]);
        return pages[position];
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }
}
