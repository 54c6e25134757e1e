/*
 * Shows one match's per-player data as a list ranked by whole move distance, highest first, and
 * opens a player's single-match data screen when a row is tapped. newInstance stores the match
 * entity and game id in the arguments. onCreateView inflates the layout and binds the list, then
 * onViewCreated reads the arguments and builds the list through initData and setListView. A
 * non-clickable header row sits at list position 0, so each row's position is one more than its
 * index in the sorted list.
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.hardware.utils.DisplayUtil;
import cn.wellarel.microteam.model.team.adapter.MTTeamDataAdapter;
import cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamMemberOneMatchDataActivity;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamMatchApplySignVacateEntity;
import cn.wellarel.microteam.view.listview.WrapContentListView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 场上进球数据
 */

public class MTGoalDataFragment extends Fragment {

    /**
     * Set by the ViewBinder during ButterKnife.bind in onCreateView and nulled by unbind in
     * onDestroyView, so it can only be used while the view exists.
     */
    @Bind(R.id.fragment_team_data)
    WrapContentListView fragmentTeamDataShoot;

    private  View view;
    private Context mContext;
    /**
     * Read from the arguments in initData and sent as the "attribute" extra when a row is tapped.
     */
    private long teamGameId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated without a parent and bound before returning, so the list is ready
        // when onViewCreated runs setListView.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_team_datanew,null);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    /**
     * initData reads both values back from these arguments, so a fragment created without this
     * method has no arguments and fails there.
     */
    public static MTGoalDataFragment newInstance(TeamMatchApplySignVacateEntity datas, long teamGameId){
        MTGoalDataFragment frag = new MTGoalDataFragment();
        Bundle args = new Bundle();
        args.putSerializable("datas", datas);
        args.putLong("teamGameId", teamGameId);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        initData();
    }

    private void initData(){

        // A null entity or missing arguments throws here, before any list is built.
        TeamMatchApplySignVacateEntity datas = (TeamMatchApplySignVacateEntity)getArguments().getSerializable("datas");
        teamGameId = getArguments().getLong("teamGameId");
        final List<TeamMatchApplySignVacateEntity.TeamPlayerDataListBean> dataList =  datas.getTeamPlayerDataList();
        setListView(dataList);
    }

    private void setListView(List<TeamMatchApplySignVacateEntity.TeamPlayerDataListBean> list){

        List<TeamMatchApplySignVacateEntity.TeamPlayerDataListBean> dataList = new ArrayList<TeamMatchApplySignVacateEntity.TeamPlayerDataListBean>();
        // The sort runs on a copy, so the entity's own list keeps its order; a null or empty list
        // leaves an empty copy for the adapter.
        if(list != null && list.size() != 0 ){
            for (int i = 0; i < list.size(); i++){
                dataList.add(list.get(i));
            }
            Comparator comp = new ComparatorUser();
            Collections.sort(dataList, comp);
        }
        final List<TeamMatchApplySignVacateEntity.TeamPlayerDataListBean> finalDataList = dataList;
        // The adapter and the click handler share this one sorted list, so row order and lookup
        // order match.
        MTTeamDataAdapter adapter = new MTTeamDataAdapter(getActivity(), this, dataList, 5);
            // The header is built from the same item layout as the rows, with its label set from a
            // string resource.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.team_data_list_item, null);
            TextView textView= (TextView)view.findViewById(R.id.team_data_lastName);
            textView.setText(R.string.wellarel_team_match_singleton);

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
            // Moves the name 10dp left of its current margin; for example, if leftMargin is 40 and
            // dip2px returns 30 for 10dp, the margin becomes 10.
            laParams.setMargins(left- DisplayUtil.dip2px(mContext,10), top, right, bottom);
            team_data_name.setLayoutParams(laParams);

            // Added before setAdapter with isSelectable false, so it takes position 0 and taps on
            // it do not reach the listener.
            fragmentTeamDataShoot.addHeaderView(view, null, false);
        fragmentTeamDataShoot.setAdapter(adapter);

        fragmentTeamDataShoot.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position counts the header, so position 1 reads index 0, the player with the
                // greatest distance.
                TeamMatchApplySignVacateEntity.TeamPlayerDataListBean playerDataListBean = finalDataList.get(position-1);
                if(playerDataListBean != null){

                    Intent intent = new Intent(mContext,MTTeamMemberOneMatchDataActivity.class);
                    intent.putExtra("attribute", teamGameId);
                    intent.putExtra("attribute01", playerDataListBean.getUserId());
                    intent.putExtra("attribute02", MTMicroteamApplication.getInstance().teamsId);
                    startActivity(intent);
                }
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        //清空 mChildFragmentManager
        try {
            // Reads a private field of the support Fragment class. If that class has no field of
            // this name, the exception is rethrown unchecked and leaves this callback.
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
     * Sorts by whole move distance, greatest first: with 800 as lhs and 1200 as rhs it returns
     * 400, so the 1200 player comes first. Collections.sort is stable, so equal values keep the
     * entity's order.
     */
    public class ComparatorUser implements Comparator {

        @Override
        public int compare(Object lhs, Object rhs) {

            TeamMatchApplySignVacateEntity.TeamPlayerDataListBean user0 = (TeamMatchApplySignVacateEntity.TeamPlayerDataListBean) lhs;
            TeamMatchApplySignVacateEntity.TeamPlayerDataListBean user1 = (TeamMatchApplySignVacateEntity.TeamPlayerDataListBean) rhs;

            int flag = (int) (user1.getWholeMoveDistance() - user0.getWholeMoveDistance());
            return flag;
        }
    }
}
