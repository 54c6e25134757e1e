/*
 * A pager fragment that shows a match's carry time ranking and sizes its host pager to fit.
 * newInstance packs the match entity, game id and page type into the arguments and keeps the pager
 * on the instance. onCreateView inflates the layout and binds the list. onViewCreated then reads
 * the arguments and builds the list with a header, a footer, an adapter and a row click that opens
 * one player's match data. Once the list is built, its height is reported to the pager under the
 * page type. onDestroyView and onDetach clear the support Fragment's private child manager field
 * by reflection.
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

public class MTControlBallDataFragment extends Fragment implements LazyFragmentPagerAdapter.Laziable{
    @Bind(R.id.fragment_team_data)
    WrapContentListView fragmentTeamDataShoot;
    private Context mContext;
    private View view;
    /**
     * Match id from the arguments, sent to the player screen when a row is tapped.
     */
    private long teamGameId;
    /**
     * Kept on this instance: the pager from newInstance, or after recreation the container, and
     * the type from the arguments.
     */
    private WrapContentViewPager mWrapContentViewPager;
    private int mType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The null check keeps a pager given to newInstance. Only a fragment without one, as after
        // recreation, takes the container, and only when the container is a WrapContentViewPager.
        if (mWrapContentViewPager == null && container instanceof WrapContentViewPager) {
            mWrapContentViewPager = (WrapContentViewPager) container;
        }
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_team_datanew,null);
        // Binding here fills fragmentTeamDataShoot before onViewCreated builds the list on it.
        ButterKnife.bind(this, view);
        // Set before setListView runs, which needs it for dip2px and the footer ViewStub.
        mContext = getActivity();
        return view;
    }

    /**
     * Only datas, teamGameId and type go into the arguments bundle and come back after the fragment
     * is recreated.
     */
    public static MTControlBallDataFragment newInstance(TeamMatchApplySignVacateEntity datas, long teamGameId,WrapContentViewPager wrapContentViewPager,int type) {

        MTControlBallDataFragment frag = new MTControlBallDataFragment();
        Bundle args = new Bundle();
        args.putSerializable("datas", datas);
        args.putLong("teamGameId", teamGameId);
        args.putInt("type", type);
        frag.setArguments(args);
        frag.mWrapContentViewPager = wrapContentViewPager;
        return frag;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initData();
    }

    private void initData() {
        // All three keys must be present: a missing datas gives null here, and missing numbers
        // read as 0.
        TeamMatchApplySignVacateEntity datas = (TeamMatchApplySignVacateEntity) getArguments().getSerializable("datas");
        teamGameId = getArguments().getLong("teamGameId");
        mType = getArguments().getInt("type");
        setListView(datas.getRanking_carryTime(),datas);
    }

    /**
     * Sorts by carry time, largest first. compare returns rhs minus lhs, so for carry times 30 and
     * 50 it returns 50 - 30 = 20, a positive value that puts 50 ahead.
     */
    public class ComparatorUser implements Comparator{

        @Override
        public int compare(Object lhs, Object rhs) {

            TeamMatchApplySignVacateEntity.RankingCarryTimeBean user0 = (TeamMatchApplySignVacateEntity.RankingCarryTimeBean) lhs;
            TeamMatchApplySignVacateEntity.RankingCarryTimeBean user1 = (TeamMatchApplySignVacateEntity.RankingCarryTimeBean) rhs;
            int flag = user1.getCarryTime() - user0.getCarryTime();
            return flag;
        }
    }


    private void setListView(List<TeamMatchApplySignVacateEntity.RankingCarryTimeBean> list, TeamMatchApplySignVacateEntity datas) {
        // Copying into a new ArrayList lets the sort reorder the copy without touching the
        // entity's own list. A null or empty list leaves the copy empty.
        final List<TeamMatchApplySignVacateEntity.RankingCarryTimeBean> dataList = new ArrayList<>();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                dataList.add(list.get(i));
            }
            //进行排序
            ComparatorUser comparator = new ComparatorUser();
            Collections.sort(dataList,comparator);
        }
        // The adapter receives the whole entity and the value 7. The sorted copy serves only to
        // choose the header and to map clicks.
        MTTeamMatchDataRankAdapter adapter = new MTTeamMatchDataRankAdapter(getActivity(), datas,7);

        // Header row built from the list item layout: its label becomes the seconds flag string
        // and its image is hidden.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.team_data_list_item, null);
        TextView textView = (TextView) view.findViewById(R.id.team_data_lastName);
        textView.setText(R.string.wellarel_team_hardware_sec_flag);
        ImageView team_data_imgvName = (ImageView) view.findViewById(R.id.team_data_imgvName);
        team_data_imgvName.setVisibility(View.GONE);

        TextView team_data_name = (TextView) view.findViewById(R.id.team_data_name);
        LinearLayout.LayoutParams laParams = (LinearLayout.LayoutParams)team_data_name.getLayoutParams();
        int leftMargin = laParams.leftMargin;
        int topMargin = laParams.topMargin;
        int rightMargin = laParams.rightMargin;
        int bottomMargin = laParams.bottomMargin;
        // The name column's left margin is reduced by dip2px of 10, and the other three margins
        // are kept.
        laParams.setMargins(leftMargin-DisplayUtil.dip2px(mContext,10),topMargin,rightMargin,bottomMargin);
        team_data_name.setLayoutParams(laParams);

        // A non-empty ranking gets the column header and an empty one gets the no-data view.
        // Either is added before setAdapter and is not selectable.
        if (dataList.size() != 0) {
            fragmentTeamDataShoot.addHeaderView(view, null, false);
        } else {
            View viewNoData = LayoutInflater.from(getActivity()).inflate(R.layout.item_match_head_no_data, null);
            fragmentTeamDataShoot.addHeaderView(viewNoData, null, false);
        }
        // A ViewStub is invisible and takes no space, so this footer adds no visible row.
        fragmentTeamDataShoot.addFooterView(new ViewStub(mContext));

        fragmentTeamDataShoot.setAdapter(adapter);
        fragmentTeamDataShoot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The single header takes list position 0, so position 1 maps to index 0 of the
                // sorted copy.
                TeamMatchApplySignVacateEntity.RankingCarryTimeBean playerDataListBean = dataList.get(position - 1);
                if (playerDataListBean != null) {
                    Intent intent = new Intent(mContext, MTTeamMemberOneMatchDataActivity.class);
                    // The detail screen gets the match id, the tapped player's user id and the
                    // application-wide teamsId.
                    intent.putExtra("attribute", teamGameId);
                    intent.putExtra("attribute01", playerDataListBean.getUserId());
                    intent.putExtra("attribute02", MTMicroteamApplication.getInstance().teamsId);
                    startActivity(intent);
                }
            }
        });
        //动态设置高度
        if (mWrapContentViewPager != null) {
            // Reports this page's height under its type after the adapter is set, so the pager can
            // fit it; without a pager nothing is reported.
            mWrapContentViewPager.calculate(mType,fragmentTeamDataShoot.getRealHeight(fragmentTeamDataShoot));
        }
    }

    @Override
    public void onDestroyView() {
        // ButterKnife.unbind runs after super and nulls the bound list field.
        super.onDestroyView();
        ButterKnife.unbind(this);
        Field childFragmentManager = null;
        try {
            // Reflection clears the support Fragment's private mChildFragmentManager. If that
            // field is absent or not accessible, the checked exception is rethrown as a
            // RuntimeException.
            childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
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
        // Clears the same private child manager field again after detach, rethrowing failures in
        // the same way.
        Field childFragmentManager = null;
        try {
            childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
