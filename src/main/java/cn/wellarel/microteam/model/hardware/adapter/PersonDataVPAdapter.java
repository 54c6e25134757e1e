/*
 * Serves a caller-owned list of fragments to a ViewPager, one fragment per page. It reports the
 * page the pager makes primary through an optional listener, so the owner can react to the page in
 * view.
 */
package cn.wellarel.microteam.model.hardware.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 个人数据页的ViewPager适配器，每场比赛/训练一页
 */
public class PersonDataVPAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> fragmentsList;
    private OnPrimaryItemListener onPrimaryItemListener;

    public PersonDataVPAdapter(FragmentManager fm, ArrayList<Fragment> fragmentsList) {
        super(fm);
        this.fragmentsList = fragmentsList;
    }

    public void setOnPrimaryItemListener(OnPrimaryItemListener onPrimaryItemListener) {
        this.onPrimaryItemListener = onPrimaryItemListener;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentsList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentsList.size();
    }

    /**
     * 数据刷新时页面全部重建
     */
    @Override
    public int getItemPosition(Object object) {
        // Because pages are rebuilt, FragmentStatePagerAdapter calls getItem again for them, which
        // returns the fragments now in the list.
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // super runs first so the fragment is primary before the listener runs. ViewPager calls
        // this on every populate pass, so the same position can be reported more than once.
        super.setPrimaryItem(container, position, object);
        if (onPrimaryItemListener != null) {
            onPrimaryItemListener.onPrimaryItemData(position);
        }
    }

    /**
     * 当前显示页变化的回调
     */
    public interface OnPrimaryItemListener {
        void onPrimaryItemData(int onCurrentItem);
    }
}
