/*
 * Shows one match's players in a list, sorted by getCarryCount with the highest first, as a page
 * inside a pager. newInstance stores the entity, game id and type as arguments. onCreateView
 * inflates and binds the list, and onViewCreated builds the header, footer, adapter and tap
 * handler from those arguments. The finished list's measured height goes to the pager under this
 * page's type, and a tapped row opens the single-player match screen.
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
 * 运球次数
 *
 */
public class MTDribbNumDataFragment extends Fragment implements LazyFragmentPagerAdapter.Laziable {
    /**
     * Valid only between ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView.
     */
    @Bind(R.id.fragment_team_data)
    WrapContentListView fragmentTeamDataShoot;

    private View view;
    private Context mContext;
    /**
     * Taken from the arguments, and 0 when the key is missing. It serves only as the pager key for
     * the reported height.
     */
    private int type;
    /**
     * Sent as the "attribute" extra when a player row is tapped.
     */
    private long teamGameId;
    /**
     * If neither newInstance nor the container supplies a pager, this stays null and no height is
     * reported.
     */
    private WrapContentViewPager wrapContentViewPager;
    private static WrapContentViewPager mWrapContentViewPager;
    private static int mType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_team_datanew, null);
        // Must run before onViewCreated, whose initData call uses the bound list and mContext.
        ButterKnife.bind(this, view);

        mContext = getActivity();
        if (wrapContentViewPager == null && container instanceof WrapContentViewPager) {
            wrapContentViewPager = (WrapContentViewPager) container;
        }
        return view;
    }

    /**
     * datas, teamGameId and type go into the arguments bundle. The pager is kept on this instance
     * and, after recreation, taken from the container; setListView reads both.
     */
    public static MTDribbNumDataFragment newInstance(TeamMatchApplySignVacateEntity datas, long teamGameId,
                                                     WrapContentViewPager wrapContentViewPager, int type) {
        MTDribbNumDataFragment frag = new MTDribbNumDataFragment();
        Bundle args = new Bundle();
        args.putSerializable("datas", datas);
        args.putLong("teamGameId", teamGameId);
        args.putInt("type", type);
        frag.setArguments(args);
        frag.wrapContentViewPager = wrapContentViewPager;
        return frag;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initData();
    }

    private void initData() {
        // Depends on the arguments from newInstance. A missing bundle or null datas leads to a
        // NullPointerException.
        TeamMatchApplySignVacateEntity datas = (TeamMatchApplySignVacateEntity) getArguments().getSerializable("datas");
        teamGameId = getArguments().getLong("teamGameId");
        type = getArguments().getInt("type");
        // The entity goes along too, because the adapter is built from it rather than from the
        // extracted list.
        setListView(datas.getRanking_carryCount(), datas);
    }

    private void setListView(List<TeamMatchApplySignVacateEntity.RankingCarryCountBean> list,
                             TeamMatchApplySignVacateEntity datas) {
        // The copy is sorted, not the entity's list. A null or empty input leaves it empty and
        // skips sorting.
        final List<TeamMatchApplySignVacateEntity.RankingCarryCountBean> dataList = new ArrayList<>();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                dataList.add(list.get(i));
            }
            ComparatorUser comparator = new ComparatorUser();
            // The sort is stable, so equal counts keep their incoming order.
            Collections.sort(dataList, comparator);
        }
        // The adapter gets the full entity and the number 6, not the sorted dataList.
        MTTeamMatchDataRankAdapter adapter = new MTTeamMatchDataRankAdapter(getActivity(),
                datas, 6);

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.team_data_list_item, null);
        TextView textView = (TextView) view.findViewById(R.id.team_data_lastName);
        textView.setText(R.string.wellarel_team_countnum);
        ImageView team_data_imgvName = (ImageView) view.findViewById(R.id.team_data_imgvName);
        team_data_imgvName.setVisibility(View.GONE);

        TextView team_data_name = (TextView) view.findViewById(R.id.team_data_name);
        LinearLayout.LayoutParams laParams = (LinearLayout.LayoutParams) team_data_name.getLayoutParams(); //取控件textView当前的布局参数
        int leftMargin = laParams.leftMargin;
        int topMargin = laParams.topMargin;
        int rightMargin = laParams.rightMargin;
        int bottomMargin = laParams.bottomMargin;
        // Shifts the name column left by dip2px's result for 10. For example, a 36-pixel margin
        // with a 20-pixel result becomes 16.
        laParams.setMargins(leftMargin - DisplayUtil.dip2px(mContext, 10), topMargin, rightMargin, bottomMargin);  //设置 leftMargin
        team_data_name.setLayoutParams(laParams); //使设置好的布局参数应用到控件

        // Either branch adds exactly one non-selectable header. List positions therefore stay one
        // ahead of dataList indexes, and header taps never reach the listener.
        if (dataList.size() != 0) {
            fragmentTeamDataShoot.addHeaderView(view, null, false);
        } else {
            View viewNoData = LayoutInflater.from(getActivity()).inflate(R.layout.item_match_head_no_data, null);
            fragmentTeamDataShoot.addHeaderView(viewNoData, null, false);
        }
        // Added before setAdapter, as older ListView versions require for headers and footers.
        fragmentTeamDataShoot.addFooterView(new ViewStub(mContext));
        fragmentTeamDataShoot.setAdapter(adapter);

        fragmentTeamDataShoot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 is the first player, dataList index 0.
                TeamMatchApplySignVacateEntity.RankingCarryCountBean playerDataListBean =
                        dataList.get(position - 1);
                if (playerDataListBean != null) {
                    Intent intent = new Intent(MTDribbNumDataFragment.this.mContext, MTTeamMemberOneMatchDataActivity.class);
                    intent.putExtra("attribute", MTDribbNumDataFragment.this.teamGameId);
                    intent.putExtra("attribute01", playerDataListBean.getUserId());
                    intent.putExtra("attribute02", MTMicroteamApplication.getInstance().teamsId);
                    MTDribbNumDataFragment.this.startActivity(intent);
                }
            }
        });
        // Runs after the header, footer and adapter are attached, so the measured height includes
        // them. The height is reported under this fragment's own type.
        if (wrapContentViewPager != null) {
            wrapContentViewPager.calculate(type, fragmentTeamDataShoot.getRealHeight(fragmentTeamDataShoot));
        }
    }

    /**
     * Raw Comparator; anything other than a RankingCarryCountBean throws a ClassCastException.
     */
    public class ComparatorUser implements Comparator {
        @Override
        public int compare(Object object1, Object object2) // 实现接口中的方法
        {
            TeamMatchApplySignVacateEntity.RankingCarryCountBean user0 =
                    (TeamMatchApplySignVacateEntity.RankingCarryCountBean) object1; // 强制转换
            TeamMatchApplySignVacateEntity.RankingCarryCountBean user1 =
                    (TeamMatchApplySignVacateEntity.RankingCarryCountBean) object2;
            // Subtracting user0 from user1 sorts the highest first. For counts 5 and 9 it returns
            // 9 - 5 = 4, so 9 comes first.
            int flag = user1.getCarryCount() - user0.getCarryCount();
            return flag;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // fragmentTeamDataShoot is null from here on.
        ButterKnife.unbind(this);
        try {
            // Sets the support Fragment's private child-manager field to null through reflection.
            // A missing field or denied access is rethrown as a RuntimeException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Same reflective clearing as in onDestroyView, done again after detaching.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");

            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

}
