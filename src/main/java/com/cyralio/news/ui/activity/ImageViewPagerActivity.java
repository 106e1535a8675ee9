/*
 * Reads a list of picture URLs and a start index from the launching intent and shows one full-page
 * ImageView per URL in a ViewPager. The anonymous PagerAdapter builds each page only when the
 * pager asks for it, loads the picture through ImageLoader, and removes the page when the pager
 * drops it.
 */
package com.cyralio.news.ui.activity;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sport.hy.R;
import com.cyralio.news.base.BaseActivity;
import com.cyralio.news.base.BasePresenter;
import com.cyralio.news.utils.ImageLoader;

import java.util.List;

/**
 * Pages through the "mImageUrls" pictures, starting at "position".
 */
public class ImageViewPagerActivity extends BaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_view_pager;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initViews() {
        super.initViews();
        // Read once here, and every adapter method uses this same list, so its size fixes the page
        // count.
        final List<String> urls = getIntent().getStringArrayListExtra("mImageUrls");
        ViewPager pager = findViewById(R.id.vp_images);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                // The big placeholder shows while the picture loads and stays if the load fails.
                ImageLoader.load(ImageViewPagerActivity.this, urls.get(position), image, R.mipmap.img_no_pic_big);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Runs after setAdapter so that the requested page already exists. Without the extra, the
        // pager opens on page 0.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
