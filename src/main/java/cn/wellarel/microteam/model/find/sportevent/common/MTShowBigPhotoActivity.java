/*
 * Full-screen pager of remote pictures. onCreate reads the URL array and start index from the
 * launching intent, then attaches an inline PagerAdapter that builds one ImageView per page and
 * loads it with Glide. A page-change listener keeps the counter text in step with the pager. The
 * urls field is shared by the page count, each image load and the counter total, so it must be
 * filled before the adapter is attached.
 */
package cn.wellarel.microteam.model.find.sportevent.common;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 查看大图: pages through the pictures given in "image_urls", starting at "image_index", and shows
 * "n/total" below them. A tap on a picture closes the screen.
 */
public class MTShowBigPhotoActivity extends MTProgressDialogActivity {
    private String[] urls;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before any content is added, which is why it
        // precedes super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_big_photo);
        urls = getIntent().getStringArrayExtra("image_urls");
        // An empty array keeps getCount and showIndicator away from null; with no URLs the pager
        // has no pages and the counter reads "1/0".
        if (urls == null) {
            urls = new String[0];
        }
        // When the extra is missing, the first page is shown.
        int index = getIntent().getIntExtra("image_index", 0);
        indicator = (TextView) findViewById(R.id.big_photo_indicator);
        ViewPager pager = (ViewPager) findViewById(R.id.big_photo_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its own ImageView, as returned by instantiateItem, so
                // an identity check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new ImageView is made for every page the pager creates; destroyItem removes it
                // again when the page leaves the pager's window.
                ImageView imageView = new ImageView(MTShowBigPhotoActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The same drawable stands in while loading and on failure. DiskCacheStrategy.ALL
                // keeps the source and the resized copy, so swiping back reuses the cached file.
                Glide.with(MTShowBigPhotoActivity.this).load(urls[position]).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.bg_d8).error(R.drawable.bg_d8).into(imageView);
                // PagerAdapter requires the page to be added to the container before the key is
                // returned.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // For index 0 the current item does not change, so no page-selected event fires. The
        // direct showIndicator call below sets the text in every case.
        pager.setCurrentItem(index);
        showIndicator(index);
    }

    private void showIndicator(int position) {
        // position is zero-based, hence the +1; position 2 of 5 URLs shows "3/5".
        indicator.setText((position + 1) + "/" + urls.length);
    }
}
