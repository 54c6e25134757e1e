/*
 * Shows one match's one-foot pass counts as a list ranked highest first and opens a player's
 * single-match data screen on a row tap. It also reports the list's measured height to a
 * WrapContentViewPager when one is known. newInstance puts the entity, game id and type in the
 * arguments and keeps the pager on the instance. onCreateView binds the list, and onViewCreated
 * runs initData and setListView. setListView adds a header, or a no-data header when the ranking
 * is empty, and an empty footer before setting the adapter. onDestroyView and onDetach set the
 * Fragment's child fragment manager field to null by reflection.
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
 * 单脚传球
 */

public class MTOneFeetDataFragment extends Fragment implements LazyFragmentPagerAdapter.Laziable{

    @Bind(R.id.fragment_team_data)
    WrapContentListView fragmentTeamDataShoot;

    private View view;
    private Context mContext;
    /**
     * Read from the arguments in initData and passed with the list height to the pager's
     * calculate.
     */
    private  int type;
    /**
     * Comes from newInstance or from the container in onCreateView; while it is null, no height is
     * reported.
     */
    private WrapContentViewPager wrapContentViewPager;
    private long teamGameId;

    /**
     * Static and not assigned. newInstance keeps the pager on the instance (after recreation it is
     * taken from the container) and the type in the arguments.
     */
    private static WrapContentViewPager mWrapContentViewPager;
    private static int mType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_team_datanew,null);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // A pager given to newInstance is kept; a container of any other type leaves the field
        // null.
        if (wrapContentViewPager == null && container instanceof WrapContentViewPager) {
            wrapContentViewPager = (WrapContentViewPager) container;
        }
        return view;
    }

    //静态方法  传递参数
    public static MTOneFeetDataFragment newInstance(TeamMatchApplySignVacateEntity datas, long teamGameId, WrapContentViewPager wrapContentViewPager, int type){
        MTOneFeetDataFragment frag = new MTOneFeetDataFragment();
        Bundle args = new Bundle();
        args.putSerializable("datas", datas);
        args.putLong("teamGameId", teamGameId);
        frag.setArguments(args);
        args.putInt("type", type);
        frag.wrapContentViewPager = wrapContentViewPager;
        return frag;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        initData();
    }

    private void initData(){

        TeamMatchApplySignVacateEntity datas = (TeamMatchApplySignVacateEntity)getArguments().getSerializable("datas");
        teamGameId = getArguments().getLong("teamGameId");
        // getInt returns 0 when the arguments hold no type.
        type = getArguments().getInt("type");
        // Only the one-foot pass ranking is copied and sorted here, while the whole entity goes on
        // to the adapter.
        final List<TeamMatchApplySignVacateEntity.RankingOneFootPassCountBean> dataList =  datas.getRanking_oneFootPassCount();
        setListView(dataList, datas);
    }

    private void setListView(List<TeamMatchApplySignVacateEntity.RankingOneFootPassCountBean> list, TeamMatchApplySignVacateEntity datas){

        List<TeamMatchApplySignVacateEntity.RankingOneFootPassCountBean> dataList = new ArrayList<TeamMatchApplySignVacateEntity.RankingOneFootPassCountBean>();
        // A null or empty ranking leaves the copy empty, which selects the no-data header below.
        if(list != null && list.size() != 0 ){
            for (int i = 0; i < list.size(); i++){
                dataList.add(list.get(i));
            }
            Comparator comp = new ComparatorUser();
            Collections.sort(dataList, comp);
        }

        final List<TeamMatchApplySignVacateEntity.RankingOneFootPassCountBean> finalDataList = dataList;

        // The adapter receives the whole entity and the constant 4 as given; the sorted copy is
        // used only by the click handler.
        MTTeamMatchDataRankAdapter adapter = new MTTeamMatchDataRankAdapter(getActivity(), datas, 4);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.team_data_list_item, null);
            TextView textView= (TextView)view.findViewById(R.id.team_data_lastName);
            textView.setText(R.string.wellarel_team_countnum);

        //隐藏姓
        ImageView team_data_imgvName = (ImageView)view.findViewById(R.id.team_data_imgvName);
        team_data_imgvName.setVisibility(View.GONE);
        //名字位置左移
        TextView team_data_name = (TextView)view.findViewById(R.id.team_data_name);
        LinearLayout.LayoutParams laParams = (LinearLayout.LayoutParams)team_data_name.getLayoutParams();
        int left = laParams.leftMargin;
        int top = laParams.topMargin;
        int right= laParams.rightMargin;
        int bottom = laParams.bottomMargin;
        laParams.setMargins(left- DisplayUtil.dip2px(mContext,10), top, right, bottom);
        team_data_name.setLayoutParams(laParams);
        // Either branch puts a non-selectable header at position 0, which the click handler relies
        // on when it subtracts one.
        if(dataList.size() != 0){
            fragmentTeamDataShoot.addHeaderView(view, null, false);
        }else{
            View viewNoData = LayoutInflater.from(getActivity()).inflate(R.layout.item_match_head_no_data, null);
            fragmentTeamDataShoot.addHeaderView(viewNoData, null, false);
        }
        // The ViewStub shows nothing and only gives the list a footer after the last row.
        fragmentTeamDataShoot.addFooterView(new ViewStub(mContext));
        fragmentTeamDataShoot.setAdapter(adapter);

        fragmentTeamDataShoot.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Subtracts the header; for example, tapping position 3 reads index 2 of the
                // sorted copy, the third-highest count.
                TeamMatchApplySignVacateEntity.RankingOneFootPassCountBean playerDataListBean = finalDataList.get(position-1);
                if(playerDataListBean != null){

                    Intent intent = new Intent(mContext,MTTeamMemberOneMatchDataActivity.class);
                    intent.putExtra("attribute", teamGameId);
                    intent.putExtra("attribute01", playerDataListBean.getUserId());
                    intent.putExtra("attribute02", MTMicroteamApplication.getInstance().teamsId);
                    startActivity(intent);
                }
            }
        });
        // Runs after setAdapter, so the measured height covers header, rows and footer.
        // Skipped when no pager is known for this instance.
        if (wrapContentViewPager != null) {
            wrapContentViewPager.calculate(type,fragmentTeamDataShoot.getRealHeight(fragmentTeamDataShoot));
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        //清空 mChildFragmentManager
        try {
            // Same reflective reset as in onDetach; a missing field is rethrown unchecked from
            // this callback.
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

    /**
     * Sorts by one-foot pass count, highest first: with 3 as lhs and 7 as rhs it returns 4, so the
     * player with 7 comes first. Equal counts return 0 and keep their input order under the stable
     * sort.
     */
    public class ComparatorUser implements Comparator {

        @Override
        public int compare(Object lhs, Object rhs) {

            TeamMatchApplySignVacateEntity.RankingOneFootPassCountBean user0 = (TeamMatchApplySignVacateEntity.RankingOneFootPassCountBean) lhs;
            TeamMatchApplySignVacateEntity.RankingOneFootPassCountBean user1 = (TeamMatchApplySignVacateEntity.RankingOneFootPassCountBean) rhs;

            int flag = user1.getOneFootPassCount() -user0.getOneFootPassCount();
            return flag;
        }
    }
}
