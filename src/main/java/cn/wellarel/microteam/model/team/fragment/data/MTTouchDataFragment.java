/*
 * Shows a match's players ranked by touch count in a list inside a height-adjusting pager, and
 * opens a player's match data screen when a row is tapped. newInstance puts the entity, game id
 * and type into the arguments and keeps the pager on the instance; onCreateView inflates and binds
 * the list, and onViewCreated reads the arguments, sorts a copy of the touch ranking and fills the
 * list. The adapter is given the whole entity, while the sorted copy decides which header is shown
 * and which player a tap opens. Once the list is filled, its measured height is passed to the
 * pager together with the type value. Teardown unbinds the list and clears the child fragment
 * manager by reflection.
 */
package cn.wellarel.microteam.model.team.fragment.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.hardware.utils.DisplayUtil;
import cn.wellarel.microteam.model.team.adapter.MTTeamMatchDataRankAdapter;
import cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamMemberOneMatchDataActivity;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamMatchApplySignVacateEntity;
import cn.wellarel.microteam.view.WrapContentViewPager;
import cn.wellarel.microteam.view.lazyFragment.LazyFragmentPagerAdapter;
import cn.wellarel.microteam.view.listview.WrapContentListView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Implements LazyFragmentPagerAdapter.Laziable; the class overrides nothing from that interface.
 */
public class MTTouchDataFragment extends Fragment implements LazyFragmentPagerAdapter.Laziable {
    @Bind(R.id.fragment_team_data)
    WrapContentListView fragmentTeamDataShoot;
    private View view;
    private Context mContext;
    /**
     * Unused; each instance keeps its own pager and type in the fields below.
     */
    private static WrapContentViewPager mWrapContentViewPager;
    private static int mType;
    /**
     * Set by newInstance, or taken from the container in onCreateView while still null; if neither
     * happens it stays null and no height is reported.
     */
    private WrapContentViewPager wrapContentViewPager;

    private long teamGameId;

    /**
     * Read from the arguments in initData and passed to the pager's calculate together with the
     * list height.
     */
    private int type;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent ignores the container, so the root's layout attributes are
        // not resolved against it.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_team_datanew, null);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // The instanceof test also rejects a null container, so the field is only filled when it
        // was empty and the container really is a WrapContentViewPager.
        if (wrapContentViewPager == null && container instanceof WrapContentViewPager) {
            wrapContentViewPager = (WrapContentViewPager) container;
        }
        return view;
    }

    /**
     * The entity, game id and type travel in the Bundle; the pager is kept on the instance and,
     * after recreation, taken from the container.
     */
    public static MTTouchDataFragment newInstance(TeamMatchApplySignVacateEntity datas, long teamGameId, WrapContentViewPager wrapContentViewPager, int type) {
        MTTouchDataFragment frag = new MTTouchDataFragment();
        Bundle args = new Bundle();
        args.putSerializable("datas", datas);
        args.putLong("teamGameId", teamGameId);
        args.putInt("type", type);

        frag.setArguments(args);
        // The pager is kept on the instance because a view cannot go into a Bundle; a fragment
        // recreated by the system loses it until onCreateView finds it again.
        frag.wrapContentViewPager = wrapContentViewPager;

        return frag;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initData();
    }

    private void initData() {


        // Assumes the fragment came from newInstance: without arguments, or with a null entity,
        // this line or the call below fails with a NullPointerException.
        TeamMatchApplySignVacateEntity datas = (TeamMatchApplySignVacateEntity) getArguments().getSerializable("datas");
        teamGameId = getArguments().getLong("teamGameId");
        type = getArguments().getInt("type");
        // The entity is passed on as well because the adapter is built from it rather than from
        // the sorted list.
        setListView(datas.getRanking_touchCounts(),datas);
    }

    private void setListView(List<TeamMatchApplySignVacateEntity.RankingTouchCountsBean> list,TeamMatchApplySignVacateEntity datas) {
        // A copy is sorted so the entity's own ranking keeps its order; a null or empty list
        // leaves dataList empty, which selects the no-data header below. dataList is final because
        // the click listener captures it.
        final List<TeamMatchApplySignVacateEntity.RankingTouchCountsBean> dataList = new ArrayList<>();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                dataList.add(list.get(i));
            }
            // 按触球次数从多到少排序
            ComparatorUser comparator = new ComparatorUser();
            Collections.sort(dataList, comparator);
        }
        // The adapter receives the whole entity, not dataList; the tap handler below looks players
        // up in dataList.
        MTTeamMatchDataRankAdapter adapter = new MTTeamMatchDataRankAdapter(getActivity(), datas, 2);

        // 設置排行title
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.team_data_list_item, null);
        TextView textView = (TextView) view.findViewById(R.id.team_data_lastName);
        textView.setText(R.string.wellarel_team_countnum);

        ImageView team_data_imgvName = (ImageView) view.findViewById(R.id.team_data_imgvName);
        team_data_imgvName.setVisibility(View.GONE);

        TextView team_data_name = (TextView) view.findViewById(R.id.team_data_name);
        LinearLayout.LayoutParams laParams = (LinearLayout.LayoutParams) team_data_name.getLayoutParams();
        int leftMargin = laParams.leftMargin;
        int topMargin = laParams.topMargin;
        int rightMargin = laParams.rightMargin;
        int bottomMargin = laParams.bottomMargin;
        laParams.setMargins(leftMargin - DisplayUtil.dip2px(mContext, 10), topMargin, rightMargin, bottomMargin);
        team_data_name.setLayoutParams(laParams);

        // An empty ranking gets the no-data view as header in place of the title row; both are
        // added as not selectable, so position 0 never reaches the click handler.
        if(dataList.size() != 0) {
            fragmentTeamDataShoot.addHeaderView(view, null, false);
        }else {
            View viewNoData = LayoutInflater.from(getActivity()).inflate(R.layout.item_match_head_no_data, null);
            fragmentTeamDataShoot.addHeaderView(viewNoData,null,false);
        }
        // An empty ViewStub takes no space, so this footer adds no visible height to the list.
        fragmentTeamDataShoot.addFooterView(new ViewStub(mContext));
        fragmentTeamDataShoot.setAdapter(adapter);
        //listview 点击事件
        fragmentTeamDataShoot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position counts the header as 0, so the first player row gives position 1 and
                // dataList index 0.
                TeamMatchApplySignVacateEntity.RankingTouchCountsBean playerDataListBean = dataList.get(position - 1);
                if (playerDataListBean != null) {
                    Intent intent = new Intent(mContext, MTTeamMemberOneMatchDataActivity.class);
                    intent.putExtra("attribute", teamGameId);
                    // The extras carry the game id, the player's user id and the application's
                    // teamsId under the keys attribute, attribute01 and attribute02.
                    intent.putExtra("attribute01", playerDataListBean.getUserId());
                    intent.putExtra("attribute02", MTMicroteamApplication.getInstance().teamsId);

                    startActivity(intent);
                }
            }
        });

        // Must run after the header, footer and adapter are set, so the reported height covers all
        // rows under type.
        if (wrapContentViewPager != null) {
            wrapContentViewPager.calculate(type, fragmentTeamDataShoot.getRealHeight(fragmentTeamDataShoot));
        }


    }

    /**
     * Orders by touch count, most first: for lhs 17 and rhs 42 it returns 25, so the 42 player
     * sorts ahead; equal counts return 0 and keep their input order under the stable
     * Collections.sort.
     */
    public class ComparatorUser implements Comparator {

        @Override
        public int compare(Object lhs, Object rhs) {
            TeamMatchApplySignVacateEntity.RankingTouchCountsBean user0 = (TeamMatchApplySignVacateEntity.RankingTouchCountsBean) lhs;
            TeamMatchApplySignVacateEntity.RankingTouchCountsBean user1 = (TeamMatchApplySignVacateEntity.RankingTouchCountsBean) rhs;
            // 按照触球数量降序比较
            int flag = user1.getTouchCounts() - user0.getTouchCounts();
            return flag;

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        try {
            // Sets the support Fragment's private mChildFragmentManager to null; if that field
            // does not exist in the support library in use, the NoSuchFieldException is rethrown
            // unchecked and the teardown crashes.
            Field field = Fragment.class.getDeclaredField("mChildFragmentManager");
            field.setAccessible(true);
            field.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onDetach() {
        // Repeats the same reflective clearing once the fragment leaves its activity, with the
        // same failure behaviour.
        super.onDetach();
        try {
            Field field = Fragment.class.getDeclaredField("mChildFragmentManager");
            field.setAccessible(true);
            field.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
