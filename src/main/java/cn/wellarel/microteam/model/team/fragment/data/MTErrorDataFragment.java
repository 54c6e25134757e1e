/*
 * Shows the match's player data list, sorted by getWholeMoveDistance with the largest first, under
 * a fixed header row. newInstance stores the entity and game id as arguments. onCreateView
 * inflates and binds the list, then onViewCreated reads the arguments and builds the header,
 * adapter and tap handler. Tapping a player opens the single-player match screen, passing the game
 * id, the player's user id and the app-wide teamsId.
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
 * 过失
 *
 */
public class MTErrorDataFragment extends Fragment {
    /**
     * Bound in onCreateView and set to null by ButterKnife.unbind in onDestroyView.
     */
    @Bind(R.id.fragment_team_data)
    WrapContentListView fragmentTeamDataShoot;

    private View view;
    private Context mContext;

    /**
     * Read in initData and sent as the "attribute" extra on a row tap.
     */
    private long teamGameId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_team_datanew, null);
        // Must precede onViewCreated, since initData uses the bound list and mContext.
        ButterKnife.bind(this, view);

        mContext = getActivity();
        return view;
    }

    public static MTErrorDataFragment newInstance(TeamMatchApplySignVacateEntity datas, long teamGameId) {
        MTErrorDataFragment frag = new MTErrorDataFragment();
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
        // Requires arguments from newInstance. A missing bundle or null datas throws a
        // NullPointerException.
        TeamMatchApplySignVacateEntity datas = (TeamMatchApplySignVacateEntity) getArguments().getSerializable("datas");
        teamGameId = getArguments().getLong("teamGameId");
        setListView(datas.getTeamPlayerDataList());
    }

    private void setListView(List<TeamMatchApplySignVacateEntity.TeamPlayerDataListBean> list) {
        // Sorting works on this copy, leaving the entity's list in its order. A null or empty
        // input gives an empty list and no sort.
        final List<TeamMatchApplySignVacateEntity.TeamPlayerDataListBean> dataList = new ArrayList<>();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                dataList.add(list.get(i));
            }
            ComparatorUser comparator = new ComparatorUser();
            Collections.sort(dataList, comparator);
        }
        // Unlike the adapter in the sibling rank pages, this one receives the sorted dataList
        // itself, so row order matches the indexes the tap handler uses.
        MTTeamDataAdapter adapter = new MTTeamDataAdapter(getActivity(),
                this, dataList, 8);

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.team_data_list_item, null);
        TextView textView = (TextView) view.findViewById(R.id.team_data_lastName);
        textView.setText(R.string.wellarel_team_count);
        ImageView team_data_imgvName = (ImageView) view.findViewById(R.id.team_data_imgvName);
        team_data_imgvName.setVisibility(View.GONE);


        TextView team_data_name = (TextView) view.findViewById(R.id.team_data_name);
        LinearLayout.LayoutParams laParams = (LinearLayout.LayoutParams) team_data_name.getLayoutParams(); //取控件textView当前的布局参数
        int leftMargin = laParams.leftMargin;
        int topMargin = laParams.topMargin;
        int rightMargin = laParams.rightMargin;
        int bottomMargin = laParams.bottomMargin;
        // Moves the name column left by dip2px's value for 10. For example, a 30-pixel margin with
        // a 20-pixel result becomes 10.
        laParams.setMargins(leftMargin - DisplayUtil.dip2px(mContext, 10), topMargin, rightMargin, bottomMargin);  //设置 leftMargin
        team_data_name.setLayoutParams(laParams); //使设置好的布局参数应用到控件

        // The header is added whether or not there is data, before setAdapter. Since it is not
        // selectable, taps on it skip the listener.
        fragmentTeamDataShoot.addHeaderView(view, null, false);
        fragmentTeamDataShoot.setAdapter(adapter);

        fragmentTeamDataShoot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TeamMatchApplySignVacateEntity.TeamPlayerDataListBean playerDataListBean =
                        dataList.get(position - 1);
                if (playerDataListBean != null) {
                    Intent intent = new Intent(MTErrorDataFragment.this.mContext, MTTeamMemberOneMatchDataActivity.class);
                    intent.putExtra("attribute", MTErrorDataFragment.this.teamGameId);
                    intent.putExtra("attribute01", playerDataListBean.getUserId());
                    intent.putExtra("attribute02", MTMicroteamApplication.getInstance().teamsId);
                    MTErrorDataFragment.this.startActivity(intent);
                }
            }
        });
    }

    /**
     * Raw Comparator that casts both arguments to TeamPlayerDataListBean. Other types throw a
     * ClassCastException.
     */
    public class ComparatorUser implements Comparator {

        @Override
        public int compare(Object object1, Object object2) // 实现接口中的方法
        {
            TeamMatchApplySignVacateEntity.TeamPlayerDataListBean user0 =
                    (TeamMatchApplySignVacateEntity.TeamPlayerDataListBean) object1; // 强制转换
            TeamMatchApplySignVacateEntity.TeamPlayerDataListBean user1 =
                    (TeamMatchApplySignVacateEntity.TeamPlayerDataListBean) object2;
            // The reversed difference orders the largest first, and the difference is cast to int
            // before it is returned.
            int flag = (int) (user1.getWholeMoveDistance() - user0.getWholeMoveDistance());
            return flag;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls fragmentTeamDataShoot; the list must not be used after this.
        ButterKnife.unbind(this);
        try {
            // Clears the support Fragment's private child-manager field through reflection.
            // Failure to find or set it is rethrown as a RuntimeException.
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
            // Repeats the reflective clearing after the fragment detaches.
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
