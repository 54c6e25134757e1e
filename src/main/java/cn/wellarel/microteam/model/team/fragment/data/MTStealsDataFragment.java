/*
 * Lists the team's players sorted by descending whole move distance, passing 6 to the adapter.
 * newInstance places the entity and game id in the arguments. onCreateView inflates the layout and
 * binds the list; onViewCreated then reads the arguments and builds the sorted copy, header,
 * adapter and click handler in that order. Clicking a row opens MTTeamMemberOneMatchDataActivity
 * with the game id, that player's user id and the application's team id. Both onDestroyView and
 * onDetach set the support Fragment's child fragment manager to null through reflection.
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
 * Plain Fragment: it has no pager field and reports no height.
 */
public class MTStealsDataFragment extends Fragment {
    @Bind(R.id.fragment_team_data)
    WrapContentListView fragmentTeamDataShoot;

    private View view;
    private Context mContext;
    private long teamGameId;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_team_datanew, null);
        // The list field is only valid from here until ButterKnife.unbind in onDestroyView.
        ButterKnife.bind(this,view);
        mContext = this.getActivity();
        return view;
    }

    /**
     * Only the entity and the game id are stored, both in the arguments Bundle.
     */
    public static MTStealsDataFragment newInstance(TeamMatchApplySignVacateEntity datas,long teamGameId){
        MTStealsDataFragment frag = new MTStealsDataFragment();
        Bundle args = new Bundle();
        args.putSerializable("datas",datas);
        args.putLong("teamGameId",teamGameId);
        frag.setArguments(args);
        return frag;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initData();
    }
    /**
     * Assumes arguments from newInstance with a non-null entity; a null player list is left to
     * setListView.
     */
    private void initData(){
        TeamMatchApplySignVacateEntity datas = (TeamMatchApplySignVacateEntity) getArguments().getSerializable("datas");
        teamGameId =  getArguments().getLong("teamGameId");
        setListView(datas.getTeamPlayerDataList());
    }

    private void setListView(List<TeamMatchApplySignVacateEntity.TeamPlayerDataListBean> list) {
        // Works on a copy so the entity's list keeps its order; a null or empty input leaves the
        // copy empty.
        List<TeamMatchApplySignVacateEntity.TeamPlayerDataListBean> dataList = new ArrayList<TeamMatchApplySignVacateEntity.TeamPlayerDataListBean>();
        if (null != list && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                dataList.add(list.get(i));
            }
            Comparator comparator = new ComparatorUser();
            Collections.sort(dataList, comparator);
        }
        // The adapter receives the sorted copy that the click handler also indexes, so a clicked
        // row matches its player.
        MTTeamDataAdapter adapter = new MTTeamDataAdapter(getActivity(), this, dataList,6);

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.team_data_list_item, null);
        TextView textView = (TextView) view.findViewById(R.id.team_data_lastName);
        // The header shows the count label string in the last-name column.
        textView.setText(R.string.wellarel_team_count);
        ImageView team_data_imgvName = (ImageView) view.findViewById(R.id.team_data_imgvName);
        team_data_imgvName.setVisibility(View.GONE);
        TextView team_data_name = (TextView) view.findViewById(R.id.team_data_name);
        LinearLayout.LayoutParams laParams = (LinearLayout.LayoutParams)team_data_name.getLayoutParams();
        int leftMargin = laParams.leftMargin;
        int topMargin = laParams.topMargin;
        int rightMargin = laParams.rightMargin;
        int bottomMargin = laParams.bottomMargin;
        // Pulls the name column left by 10dp in pixels, so a 25px margin with a 20px conversion
        // ends at 5px.
        laParams.setMargins(leftMargin - DisplayUtil.dip2px(mContext, 10),topMargin,rightMargin,bottomMargin);
        team_data_name.setLayoutParams(laParams);
        // The header is not selectable but occupies position 0, and it is added before setAdapter.
        fragmentTeamDataShoot.addHeaderView(view, null, false);
        fragmentTeamDataShoot.setAdapter(adapter);

        fragmentTeamDataShoot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // One is subtracted for the header, so the first player row, at position 1, is
                // dataList index 0.
                TeamMatchApplySignVacateEntity.TeamPlayerDataListBean playerDataListBean = dataList.get(position - 1);
                if (playerDataListBean != null) {
                    Intent intent = new Intent(mContext, MTTeamMemberOneMatchDataActivity.class);
                    intent.putExtra("attribute",teamGameId);
                    intent.putExtra("attribute01",playerDataListBean.getUserId());
                    intent.putExtra("attribute02", MTMicroteamApplication.getInstance().teamsId);
                    startActivity(intent);
                }

            }
        });
    }
    public class ComparatorUser implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            TeamMatchApplySignVacateEntity.TeamPlayerDataListBean user0 = (TeamMatchApplySignVacateEntity.TeamPlayerDataListBean) o1;
            TeamMatchApplySignVacateEntity.TeamPlayerDataListBean user1 = (TeamMatchApplySignVacateEntity.TeamPlayerDataListBean) o2;
            // Sorts descending: for distances 200 and 350, compare returns 350 - 200 = 150, so the
            // 350 player comes first. The int cast drops any fractional part of the difference.
            int flag = (int) (user1.getWholeMoveDistance() - user0.getWholeMoveDistance());

            return flag;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);

        // Clear the support library's child fragment manager via reflection
        try {
            // If the lookup or the set fails, the exception is wrapped in a RuntimeException and
            // onDestroyView fails.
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
        // The field is cleared again after detaching, in the same way as in onDestroyView.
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
