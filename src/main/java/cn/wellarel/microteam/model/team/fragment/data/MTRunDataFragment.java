/*
 * Shows a player ranking by total move distance as one page of a lazily loaded pager. newInstance
 * puts the entity, game id and type in the arguments. onCreateView inflates the layout and binds
 * the list; onViewCreated then reads the arguments and builds the header, footer, adapter and
 * click handler. The list's height is then reported to the pager together with the type. A row
 * click opens MTTeamMemberOneMatchDataActivity for that row of a sorted copy of the ranking. When
 * the view is destroyed and again on detach, the support Fragment's child fragment manager is
 * nulled by reflection.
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

public class MTRunDataFragment extends Fragment implements LazyFragmentPagerAdapter.Laziable {
    /**
     * ButterKnife.bind sets this in onCreateView and ButterKnife.unbind nulls it in onDestroyView,
     * so it is only usable while the view exists.
     */
    @Bind(R.id.fragment_team_data)
    WrapContentListView fragmentTeamDataShoot;

    /**
     * Kept on this instance: the pager from newInstance, or after recreation the container, and
     * the type from the arguments.
     */
    private int mType;
    private WrapContentViewPager mWrapContentViewPager;
    private View view;
    /**
     * Host activity from onCreateView, used for the dp conversion, the footer stub and the click
     * intent.
     */
    private Context mContext;
    private long teamGameId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so neither the passed inflater nor the container affects
        // the inflated root.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_team_datanew, null);
        ButterKnife.bind(this, view);
        mContext = this.getActivity();
        // Fills the pager only when newInstance did not, as happens after the framework recreates
        // the fragment through the no-argument constructor. A container of any other type leaves
        // it null.
        if (mWrapContentViewPager == null && container instanceof WrapContentViewPager) {
            mWrapContentViewPager = (WrapContentViewPager) container;
        }
        return view;
    }

    /**
     * The data, game id and type go into the arguments Bundle, which the framework keeps. The pager
     * is stored on the instance.
     */
    public static MTRunDataFragment newInstance(TeamMatchApplySignVacateEntity datas, long teamGameId, WrapContentViewPager wrapContentViewPager, int type) {
        MTRunDataFragment frag = new MTRunDataFragment();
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

    /**
     * Needs the arguments from newInstance with a non-null entity; neither is checked before use.
     */
    private void initData() {
        TeamMatchApplySignVacateEntity datas = (TeamMatchApplySignVacateEntity) getArguments().getSerializable("datas");
        teamGameId = getArguments().getLong("teamGameId");
        mType = getArguments().getInt("type");
        setListView(datas.getRanking_wholeMoveDistance(), datas);
    }


    /**
     * Copying the list means sorting leaves the entity's own list in its order. The click handler
     * captures this copy.
     */
    private void setListView(List<TeamMatchApplySignVacateEntity.RankingWholeMoveDistanceBean> list, TeamMatchApplySignVacateEntity datas) {
        List<TeamMatchApplySignVacateEntity.RankingWholeMoveDistanceBean> dataList = new ArrayList<TeamMatchApplySignVacateEntity.RankingWholeMoveDistanceBean>();

        // A null or empty list leaves dataList empty, which selects the no-data header below.
        if (null != list && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                dataList.add(list.get(i));
            }

            Comparator comparator = new ComparatorUser();
            Collections.sort(dataList, comparator);
        }
        // The adapter gets the whole entity and the value 1, not dataList, so dataList only drives
        // the header choice and the click lookup.
        MTTeamMatchDataRankAdapter mtTeamMatchDataRankAdapter = new MTTeamMatchDataRankAdapter(getActivity(),datas,1);


        View view = LayoutInflater.from(getActivity()).inflate(R.layout.team_data_list_item, null);
        TextView textView = (TextView) view.findViewById(R.id.team_data_lastName);
        textView.setText(R.string.wellarel_team_m);
        ImageView team_data_imgvName = (ImageView) view.findViewById(R.id.team_data_imgvName);
        team_data_imgvName.setVisibility(View.GONE);
        TextView team_data_name = (TextView) view.findViewById(R.id.team_data_name);
        LinearLayout.LayoutParams laParams = (LinearLayout.LayoutParams)team_data_name.getLayoutParams();
        int leftMargin = laParams.leftMargin;
        int topMargin = laParams.topMargin;
        int rightMargin = laParams.rightMargin;
        int bottomMargin = laParams.bottomMargin;
        // Shifts the name column left by 10dp converted to pixels: a 30px left margin with a 20px
        // conversion becomes 10px, and a margin smaller than the shift goes negative.
        laParams.setMargins(leftMargin - DisplayUtil.dip2px(mContext, 10),topMargin,rightMargin,bottomMargin);
        team_data_name.setLayoutParams(laParams);
        if (dataList.size() != 0){
            // The header is not selectable, so it takes no clicks but still holds list position 0.
            fragmentTeamDataShoot.addHeaderView(view, null, false);
        }else {
            View viewNoData = LayoutInflater.from(getActivity()).inflate(R.layout.item_match_head_no_data, null);
            fragmentTeamDataShoot.addHeaderView(viewNoData, null, false);
        }
        // An empty ViewStub takes no space. Header and footer are added before setAdapter, which
        // older ListView versions require.
        fragmentTeamDataShoot.addFooterView(new ViewStub(mContext));
        fragmentTeamDataShoot.setAdapter(mtTeamMatchDataRankAdapter);


        fragmentTeamDataShoot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracts one for the header, so position 1 is dataList index 0, the player with
                // the largest distance.
                TeamMatchApplySignVacateEntity.RankingWholeMoveDistanceBean playerDataListBean = dataList.get(position - 1);
                if (playerDataListBean != null) {
                    Intent intent = new Intent(mContext, MTTeamMemberOneMatchDataActivity.class);
                    intent.putExtra("attribute", teamGameId);
                    intent.putExtra("attribute01", playerDataListBean.getUserId());
                    intent.putExtra("attribute02", MTMicroteamApplication.getInstance().teamsId);
                    startActivity(intent);
                }

            }
        });

        // Skipped when no pager was given or found. Otherwise it passes mType and the height
        // getRealHeight reports, now that header, footer and adapter are set.
        if (mWrapContentViewPager != null) {
            mWrapContentViewPager.calculate(mType, fragmentTeamDataShoot.getRealHeight(fragmentTeamDataShoot));
        }
    }

    /**
     * Orders beans by descending distance: for 300 and 500, compare(300-bean, 500-bean) returns
     * 500 - 300 = 200, which is positive, so the 500 bean sorts first.
     */
    public class ComparatorUser implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            TeamMatchApplySignVacateEntity.RankingWholeMoveDistanceBean user0 = (TeamMatchApplySignVacateEntity.RankingWholeMoveDistanceBean) o1;
            TeamMatchApplySignVacateEntity.RankingWholeMoveDistanceBean user1 = (TeamMatchApplySignVacateEntity.RankingWholeMoveDistanceBean) o2;
            int flag = user1.getWholeMoveDistance() - user0.getWholeMoveDistance();
            return flag;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);

        // Clear the support library's child fragment manager via reflection
        try {
            // If the support Fragment has no such field, or it cannot be set, the exception is
            // rethrown unchecked and this callback fails.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats the reflective clearing after super.onDetach, so it happens both when the view goes
     * and when the fragment detaches.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        try {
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
