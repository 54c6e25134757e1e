/*
 * A pager fragment that lists a match's pass combinations and sizes its host pager to fit.
 * newInstance packs the match entity, game id and page type into the arguments and keeps the pager
 * on the instance. onCreateView inflates and binds the list. onViewCreated then reads the
 * arguments and flattens the nested pass counts, taking at most three entries from each inner
 * list, into the adapter. A header and an empty footer go around the list, and its height is then
 * reported to the pager under the page type. Teardown clears the support Fragment's private child
 * manager field by reflection, as in the ball control fragment.
 */
package cn.wellarel.microteam.model.team.fragment.data;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.adapter.MTTeamDataCooperateAdapter;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamMatchApplySignVacateEntity;
import cn.wellarel.microteam.view.WrapContentViewPager;
import cn.wellarel.microteam.view.listview.WrapContentListView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MTCooperateDataFragment extends Fragment {

    @Bind(R.id.fragment_team_data)
    WrapContentListView fragmentTeamDataShoot;
    private Context mContext;
    private View view;
    private long teamGameId;
    /**
     * Pager that receives this page's height, and the page type it is reported under; both belong
     * to this instance.
     */
    private WrapContentViewPager wrapContentViewPager;
    private int type;
    /**
     * Static and no longer read: the pager is kept per instance and the type travels in the
     * arguments.
     */
    private static WrapContentViewPager mWrapContentViewPager;
    private static int mType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_temp_cooperate,null);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // The null check keeps a pager given to newInstance; the container is used only when none
        // was given and it is a WrapContentViewPager.
        if (wrapContentViewPager == null && container instanceof WrapContentViewPager) {
            wrapContentViewPager = (WrapContentViewPager) container;
        }
        return view;
    }

    public static MTCooperateDataFragment newInstance(TeamMatchApplySignVacateEntity datas, long teamGameId,WrapContentViewPager wrapContentViewPager,int type) {

        MTCooperateDataFragment frag = new MTCooperateDataFragment();
        Bundle args = new Bundle();
        args.putSerializable("datas", datas);
        args.putLong("teamGameId", teamGameId);
        args.putInt("type", type);
        frag.setArguments(args);
        // Set directly on the new instance because only the entity, game id and type go into the
        // arguments bundle.
        frag.wrapContentViewPager = wrapContentViewPager;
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
        type = getArguments().getInt("type");
        // Only the nested pass count lists are used; teamGameId is stored but not passed on.
        setListView(datas.getPassballCounts());
    }

    public class ComparatorUser implements Comparator {

        @Override
        public int compare(Object lhs, Object rhs) {

            TeamMatchApplySignVacateEntity.TeamPlayerDataListBean user0 = (TeamMatchApplySignVacateEntity.TeamPlayerDataListBean) lhs;
            TeamMatchApplySignVacateEntity.TeamPlayerDataListBean user1 = (TeamMatchApplySignVacateEntity.TeamPlayerDataListBean) rhs;
            int flag = (int) (user1.getWholeMoveDistance() - user0.getWholeMoveDistance());
            return flag;
        }
    }


    private void setListView(List<List<TeamMatchApplySignVacateEntity.PassballCountsBean>> list) {
        final List<TeamMatchApplySignVacateEntity.PassballCountsBean> dataList = new ArrayList<>();
        // A null outer list leaves dataList empty, which selects the no-data header; otherwise the
        // inner lists are flattened in order.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                List<TeamMatchApplySignVacateEntity.PassballCountsBean> passballCountsBeanList = list.get(i);
                for (int j = 0; j < passballCountsBeanList.size(); j++) {
                    TeamMatchApplySignVacateEntity.PassballCountsBean passballCountsBean = passballCountsBeanList.get(j);
                    dataList.add(passballCountsBean);
                    // Stops each inner list after index 2, so it contributes at most three
                    // entries: an inner list of five adds entries 0, 1 and 2, and one of two adds
                    // both.
                    if(j == 2) {
                        break;
                    }
                }
            }
        }
        // The adapter gets the flattened list in its original order, with no sorting.
        MTTeamDataCooperateAdapter adapter = new MTTeamDataCooperateAdapter(getActivity(), dataList);

        // Header row built from the cooperation item layout, with its two name images hidden and
        // its number and image column blanked.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_team_data_cooperate, null);
        TextView textView = (TextView) view.findViewById(R.id.team_data_lastName);
        textView.setText(R.string.wellarel_team_m);
        ImageView team_data_imgvSendName = (ImageView) view.findViewById(R.id.team_data_imgvSendName);
        team_data_imgvSendName.setVisibility(View.GONE);
        ImageView team_data_imgvReceiveName = (ImageView) view.findViewById(R.id.team_data_imgvReceiveName);
        team_data_imgvReceiveName.setVisibility(View.GONE);
        TextView team_data_imgvNum = (TextView) view.findViewById(R.id.team_data_imgvNum);
        // INVISIBLE keeps the number's and this image's space in the layout, unlike the GONE
        // images above.
        team_data_imgvNum.setVisibility(View.INVISIBLE);
        ImageView team_data_imgv_lay = (ImageView) view.findViewById(R.id.team_data_imgv_lay);
        team_data_imgv_lay.setVisibility(View.INVISIBLE);
        // Same view as textView above, so this count label replaces the m label set first.
        TextView team_data_lastName = (TextView) view.findViewById(R.id.team_data_lastName);
        team_data_lastName.setText(getString(R.string.wellarel_team_countnum));


        // A non-empty list gets the column header and an empty one gets the no-data view. Either
        // is added before setAdapter and is not selectable.
        if (dataList.size() != 0) {
            fragmentTeamDataShoot.addHeaderView(view, null, false);
        } else {
            View viewNoData = LayoutInflater.from(getActivity()).inflate(R.layout.item_match_head_no_data, null);
            fragmentTeamDataShoot.addHeaderView(viewNoData, null, false);
        }
        // A ViewStub is invisible and takes no space, so this footer adds no visible row.
        fragmentTeamDataShoot.addFooterView(new ViewStub(mContext));

        fragmentTeamDataShoot.setAdapter(adapter);
        //动态设置高度
        if (wrapContentViewPager != null) {
            // Reports this page's height under its type after the adapter is set; without a pager
            // nothing is reported.
            wrapContentViewPager.calculate(type,fragmentTeamDataShoot.getRealHeight(fragmentTeamDataShoot));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife.unbind runs after super and nulls the bound list field.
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
