/*
 * Lists fifteen fixed rows beneath a header view. onCreateView inflates the layout, binds
 * orgShooterListview and stores the activity. onActivityCreated then turns four parallel arrays
 * into ShooterBean rows and sets a ShooterAdapter on the list. Between onDestroyView and the next
 * onCreateView the list field is null, because unbind clears it.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter.ShooterAdapter;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.ShooterBean;

import java.util.ArrayList;
import java.util.List;

public class ShooterFragment extends Fragment {

    @Bind(R.id.org_shooter_listview)
    ListView orgShooterListview;
    private Context mContext;
    /**
     * This field belongs to the fragment instance rather than to its view, so its contents survive
     * when the view is torn down and rebuilt.
     */
    List<ShooterBean> aList = new ArrayList<>();

    private String[] send = {
            "drawable://2130838557", "drawable://2130838557",
            "drawable://2130838557", "drawable://2130838557",
            "drawable://2130838557", "drawable://2130838557",
            "drawable://2130838557", "drawable://2130838557",
            "drawable://2130838557", "drawable://2130838557",
            "drawable://2130838557", "drawable://2130838557",
            "drawable://2130838557", "drawable://2130838557",
            "drawable://2130838557"
    };
    /**
     * Row i takes entry i from pnames, tnames, gss and send. Because the loop bound is
     * pnames.length, each of the others must be at least that long.
     */
    String[] pnames={"\u7267\u6d69\u5b87","\u674e\u5b8f\u6052","\u891a\u97e9\u4e00","\u6ed5\u9792","\u90d1\u541b","\u5c48\u6613\u68a6",
            "\u5deb\u826f\u4e07","\u9f50\u4fee\u6770","\u5b59\u6556","\u9648\u7a46","\u5468\u5bb6\u4eea",
            "\u5b59\u8fdc\u7ec3","\u90d1\u5609\u76db","\u738b\u8bda","\u5415\u5cb7"};
    String[] tnames={"新疆","延边长白山","贵州智诚",
            "大连阿尔滨","延边长白山","北京理工",
            "武汉卓尔","河北华夏幸福","北京北控",
            "北京北控","深圳宇恒","深圳宇恒",
            "呼和浩特中优","青岛海牛","呼和浩特中优"};
    String[] gss={"24","23","18",
            "17","17","15",
            "13","12","12",
            "12","10","10",
            "10","10","10"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_organization_shooter,
                container, false);
        ButterKnife.bind(this, view);
        // Saved for joinAlist, which inflates the header and creates the adapter with this context
        // after onCreateView has returned.
        mContext = getActivity();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        joinAlist();
    }

    private void initData() {
        // Clearing first keeps a repeat onActivityCreated from doubling the table to thirty rows.
        aList.clear();
        for (int i = 0; i < pnames.length; i++) {
            ShooterBean tmp = new ShooterBean();
            // One-based ordinal as text: i = 0 yields "1", i = 14 yields "15".
            tmp.setOrdinal("" + (i+1));
            tmp.setTeamName(tnames[i]);
            tmp.setPersonName(pnames[i]);
            tmp.setGoalsScored(gss[i]);
            tmp.setHeadPic(send[i]);
            aList.add(tmp);
        }
    }

    private void joinAlist() {
        View listHeadView = LayoutInflater.from(mContext).inflate(R.layout.listview_shooter_header, null);
        // addHeaderView comes before setAdapter. The header then takes position 0, which shifts
        // each adapter row down by one position.
        orgShooterListview.addHeaderView(listHeadView);
        ShooterAdapter adapter = new ShooterAdapter(mContext, aList);
        orgShooterListview.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binder sets orgShooterListview to null, so code running after this must not use it.
        ButterKnife.unbind(this);
    }
}
