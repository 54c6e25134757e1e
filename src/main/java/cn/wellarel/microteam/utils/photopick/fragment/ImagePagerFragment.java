/*
 * Full-screen ViewPager over a list of image paths, where each page is a fresh ImageView loaded by
 * Glide. The host may remove items from the list returned by getPaths and then call
 * notifyPathsChanged. Because getItemPosition returns POSITION_NONE, every page is then rebuilt
 * against the changed list. runExitAnimation fades out the whole view before the host pops or
 * leaves the fragment.
 */
package cn.wellarel.microteam.utils.photopick.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏左右翻看图片 (缩略图的位置和大小不用: 不做放大动画)
 */
public class ImagePagerFragment extends Fragment {

    private static final String ARG_PATH = "PATHS";
    private static final String ARG_CURRENT_ITEM = "ARG_CURRENT_ITEM";
    private static final long ANIM_DURATION = 200L;

    private ArrayList<String> paths = new ArrayList<String>();
    private ViewPager viewPager;
    private int currentItem;

    public static ImagePagerFragment newInstance(List<String> paths, int currentItem, int[] screenLocation, int thumbnailWidth, int thumbnailHeight) {
        ImagePagerFragment f = new ImagePagerFragment();
        Bundle args = new Bundle();
        // The list is copied into the arguments, so later changes to the caller's list do not
        // reach the pager.
        args.putStringArrayList(ARG_PATH, new ArrayList<String>(paths));
        args.putInt(ARG_CURRENT_ITEM, currentItem);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments, paths stays an empty list and currentItem stays 0.
            paths = args.getStringArrayList(ARG_PATH);
            currentItem = args.getInt(ARG_CURRENT_ITEM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewPager = new ViewPager(getActivity());
        viewPager.setBackgroundColor(0xFF000000);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // No placeholder or cache settings are applied. Each created page starts a new
                // load, and pages are dropped again in destroyItem.
                Glide.with(container.getContext()).load(paths.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged rebuild every page; otherwise a removed
                // path could keep showing its old image.
                return POSITION_NONE;
            }
        });
        // Set after the adapter is attached; ViewPager clamps an index past the end to the last
        // page.
        viewPager.setCurrentItem(currentItem);
        return viewPager;
    }

    public List<String> getPaths() {
        // Returns the live list, not a copy; PhotoPagerActivity removes paths from it directly.
        return paths;
    }

    public int getCurrentItem() {
        // Before the view exists, this returns the starting index taken from the arguments.
        return viewPager == null ? currentItem : viewPager.getCurrentItem();
    }

    /**
     * 移除一张图片后刷新
     */
    public void notifyPathsChanged() {
        if (viewPager != null) {
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 淡出后执行 endAction
     */
    public void runExitAnimation(final Runnable endAction) {
        if (getView() == null) {
            // With no view there is nothing to fade, so the end action runs at once.
            endAction.run();
            return;
        }
        getView().animate().alpha(0f).setDuration(ANIM_DURATION).withEndAction(endAction).start();
    }
}
