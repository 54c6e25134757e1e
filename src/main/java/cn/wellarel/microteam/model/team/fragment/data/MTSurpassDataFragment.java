/*
 * Shows a match's players ranked by move distance, largest first, in a list with a title header
 * row, and opens a player's match data screen when a row is tapped. newInstance puts the match
 * entity and game id into the arguments; onCreateView inflates the layout and binds the list
 * field, and onViewCreated then reads the arguments, sorts a copy of the player list and fills the
 * list view. The header sits at list position 0, so the click handler shifts positions by one.
 * Tearing down the view unbinds the list field, and both teardown callbacks clear the child
 * fragment manager by reflection.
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

public class MTSurpassDataFragment extends Fragment {
    /**
     * Filled by the binder in onCreateView and set to null by ButterKnife.unbind in onDestroyView,
     * so it may only be used between those two callbacks.
     */
    @Bind(R.id.fragment_team_data)
    WrapContentListView fragmentTeamDataShoot;
    private View view;

    private Context mContext;

    /**
     * Read from the arguments in initData before setListView runs; the click listener reads it
     * later, when it builds the intent.
     */
    private long teamGameId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent ignores the container, so the root's layout attributes are
        // not resolved against it.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_team_datanew, null);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    /**
     * The keys "datas" and "teamGameId" must match the ones initData reads; the entity is stored
     * as a Serializable.
     */
    public static MTSurpassDataFragment newInstance(TeamMatchApplySignVacateEntity datas, long teamGameId) {
        MTSurpassDataFragment frag = new MTSurpassDataFragment();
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

    private void initData() {
        // Assumes the fragment came from newInstance: without arguments, or with a null entity,
        // this line or the next call fails with a NullPointerException.
        TeamMatchApplySignVacateEntity datas = (TeamMatchApplySignVacateEntity) getArguments().getSerializable("datas");
        teamGameId = getArguments().getLong("teamGameId");
        setListView(datas.getTeamPlayerDataList());
    }

    private void setListView(List<TeamMatchApplySignVacateEntity.TeamPlayerDataListBean> list) {
        // A copy is sorted so the entity's own list keeps its order; a null or empty list leaves
        // dataList empty and only the header shows. dataList is final because the click listener
        // captures it.
        final List<TeamMatchApplySignVacateEntity.TeamPlayerDataListBean> dataList = new ArrayList<>();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                dataList.add(list.get(i));
            }
            // 按跑动距离从大到小排序
            ComparatorUser comparator = new ComparatorUser();
            Collections.sort(dataList, comparator);
        }
        // The adapter gets the same sorted list, so adapter row i and dataList index i are the
        // same player.
        MTTeamDataAdapter adapter = new MTTeamDataAdapter(getActivity(), this, dataList, 7);

        // 設置排行title
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.team_data_list_item, null);
        TextView textView = (TextView) view.findViewById(R.id.team_data_lastName);
        textView.setText(R.string.wellarel_team_count);

        ImageView team_data_imgvName = (ImageView) view.findViewById(R.id.team_data_imgvName);
        team_data_imgvName.setVisibility(View.GONE);

        TextView team_data_name = (TextView) view.findViewById(R.id.team_data_name);
        // The cast requires the name view's parent to be a LinearLayout; setLayoutParams is called
        // again so the changed margins take effect.
        LinearLayout.LayoutParams laParams = (LinearLayout.LayoutParams) team_data_name.getLayoutParams();
        int leftMargin = laParams.leftMargin;
        int topMargin = laParams.topMargin;
        int rightMargin = laParams.rightMargin;
        int bottomMargin = laParams.bottomMargin;
        laParams.setMargins(leftMargin - DisplayUtil.dip2px(mContext, 10), topMargin, rightMargin, bottomMargin);
        team_data_name.setLayoutParams(laParams);

        // The header is added before setAdapter, which older Android versions require, and is
        // passed as not selectable, so taps on it do not reach onItemClick.
        fragmentTeamDataShoot.addHeaderView(view, null, false);
        fragmentTeamDataShoot.setAdapter(adapter);
        //listview 点击事件

        fragmentTeamDataShoot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position counts the header as 0, so tapping the first player gives position 1
                // and dataList index 0.
                TeamMatchApplySignVacateEntity.TeamPlayerDataListBean playerDataListBean = dataList.get(position - 1);
                if (playerDataListBean != null) {
                    Intent intent = new Intent(mContext, MTTeamMemberOneMatchDataActivity.class);
                    // The extras carry the game id, the player's user id and the application's
                    // teamsId under the keys attribute, attribute01 and attribute02.
                    intent.putExtra("attribute", teamGameId);
                    intent.putExtra("attribute01", playerDataListBean.getUserId());
                    intent.putExtra("attribute02", MTMicroteamApplication.getInstance().teamsId);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Orders players by move distance, largest first: a positive result puts lhs after rhs, so lhs
     * 500 and rhs 800 give 300 and the 800 player comes first. The difference is cast to int, so
     * any fractional part is dropped, distances closer than 1 compare as equal, and those players
     * keep their input order because Collections.sort is stable.
     */
    public class ComparatorUser implements Comparator {

        @Override
        public int compare(Object lhs, Object rhs) {
            TeamMatchApplySignVacateEntity.TeamPlayerDataListBean user0 = (TeamMatchApplySignVacateEntity.TeamPlayerDataListBean) lhs;
            TeamMatchApplySignVacateEntity.TeamPlayerDataListBean user1 = (TeamMatchApplySignVacateEntity.TeamPlayerDataListBean) rhs;
            // 按照跑动距离降序比较
            int flag = (int) (user1.getWholeMoveDistance() - user0.getWholeMoveDistance());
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
