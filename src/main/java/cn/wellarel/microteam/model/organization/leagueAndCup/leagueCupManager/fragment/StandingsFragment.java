/*
 * Shows a standings table split into four groups of four teams, each group in its own list under a
 * labelled header. onCreateView inflates the layout, keeps the activity as context and looks up
 * the four lists. onActivityCreated clears the four bean lists, fills each one from its group's
 * parallel arrays, and then gives each list a header and an IntegralAdapter. All data sits in
 * fields, so it is rebuilt every time the view is created.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter.IntegralAdapter;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.IntegralBean;
import cn.wellarel.microteam.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class StandingsFragment extends Fragment {

    private Context mContext;
    /**
     * Assigned by findViewById in initView; each id must exist in fragment_organization_integral
     * as a NoScrollListView, or the cast fails.
     */
    NoScrollListView orgIntegralAlistview,orgIntegralBlistview,
            orgIntegralClistview,orgIntegralDlistview;
    /**
     * One bean list per group, filled by initData through initData4 and handed to the matching
     * adapter.
     */
    List<IntegralBean> aList = new ArrayList<>(),
            bList = new ArrayList<>(),
            cList = new ArrayList<>(),
            dList = new ArrayList<>();
    /**
     * For group A, aStr, agsa, apoints and clubA at index i together make row i. Each array must
     * be at least as long as aStr. The same holds for B, C and D.
     */
    String[] aStr ={"延边长白山","哈尔滨毅腾","天津松江","深圳宇恒"};
    String[] bStr ={"河北华夏幸福","呼和浩特中优","武汉卓尔","湖南湘涛"};
    String[] cStr ={"大连阿尔滨","青岛中能","青岛海牛","北京理工"};
    String[] dStr ={"北京北控","新疆","贵州智诚","江西联盛"};
    /**
     * Each entry is goals for and against written as "scored/against"; group A's first row,
     * "55/23", pairs 55 with 23.
     */
    String[] agsa ={"55/23", "41/28", "27/30","34/43"};
    String[] bgsa ={"47/30", "38/28", "31/29","28/43"};
    String[] cgsa ={"40/22", "27/35", "26/34","35/60"};
    String[] dgsa ={"42/29", "38/46", "35/45","25/44"};
    /**
     * Points are text and already descending within each group, for example 57, 44, 34, 29;
     * initData keeps array order.
     */
    String[] apoints ={"57", "44", "34","29"};
    String[] bpoints ={"51", "42", "34","23"};
    String[] cpoints ={"49", "37", "32","23"};
    String[] dpoints ={"47", "35", "30","19"};
    /**
     * All sixteen logo entries across the four groups hold the same image address, passed on
     * through setTeamLogo.
     */
    String[] clubA = new String[]{
            "http://img.arsenal.com.cn/upload/images/201204/1300402505628.JPG",
            "http://img.arsenal.com.cn/upload/images/201204/1300402505628.JPG",
            "http://img.arsenal.com.cn/upload/images/201204/1300402505628.JPG",
            "http://img.arsenal.com.cn/upload/images/201204/1300402505628.JPG"
    };
    String[] clubB = new String[]{
            "http://img.arsenal.com.cn/upload/images/201204/1300402505628.JPG",
            "http://img.arsenal.com.cn/upload/images/201204/1300402505628.JPG",
            "http://img.arsenal.com.cn/upload/images/201204/1300402505628.JPG",
            "http://img.arsenal.com.cn/upload/images/201204/1300402505628.JPG"
    };
    String[] clubC = new String[]{
            "http://img.arsenal.com.cn/upload/images/201204/1300402505628.JPG",
            "http://img.arsenal.com.cn/upload/images/201204/1300402505628.JPG",
            "http://img.arsenal.com.cn/upload/images/201204/1300402505628.JPG",
            "http://img.arsenal.com.cn/upload/images/201204/1300402505628.JPG"
    };
    String[] clubD = new String[]{
            "http://img.arsenal.com.cn/upload/images/201204/1300402505628.JPG",
            "http://img.arsenal.com.cn/upload/images/201204/1300402505628.JPG",
            "http://img.arsenal.com.cn/upload/images/201204/1300402505628.JPG",
            "http://img.arsenal.com.cn/upload/images/201204/1300402505628.JPG"
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_organization_integral,
                container, false);
        // Stored before the join methods run, since each of them inflates a header and builds an
        // adapter from it.
        mContext = getActivity();
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The bean lists outlive a destroyed view. Clearing first keeps a repeat call from growing
        // each group from four rows to eight.
        aList.clear();
        bList.clear();
        cList.clear();
        dList.clear();
        initData();
        initData2();
        initData3();
        initData4();
        // The join steps use the list views found by initView, which onCreateView has already run.
        joinAlist();
        joinBlist();
        joinClist();
        joinDlist();
    }

    private void initView(View view) {
        orgIntegralAlistview = (NoScrollListView) view.findViewById(R.id.org_integral_alistview);
        orgIntegralBlistview = (NoScrollListView) view.findViewById(R.id.org_integral_blistview);
        orgIntegralClistview = (NoScrollListView) view.findViewById(R.id.org_integral_clistview);
        orgIntegralDlistview = (NoScrollListView) view.findViewById(R.id.org_integral_dlistview);
    }

    private void initData() {
        for (int i = 0; i < aStr.length; i++) {
            IntegralBean tmp = new IntegralBean();
            // Ordinals restart at "1" in every group; index 3 gives "4".
            String num = (""+(i+1));
            tmp.setOrdinal(num);
            tmp.setTeamName(aStr[i]);
            // Every team gets the same games-played text, "27", whatever its other figures.
            tmp.setGamesPlayed("27");
            tmp.setGoalsScoredAgainst(agsa[i]);
            tmp.setPoints(apoints[i]);
            tmp.setTeamLogo(clubA[i]);
            aList.add(tmp);
        }
    }
    /**
     * Same steps as initData, reading the B arrays into bList.
     */
    private void initData2() {
        for (int i = 0; i < bStr.length; i++) {
            IntegralBean tmp = new IntegralBean();
            String num = (""+(i+1));
            tmp.setOrdinal(num);
            tmp.setTeamName(bStr[i]);
            tmp.setGamesPlayed("27");
            tmp.setGoalsScoredAgainst(bgsa[i]);
            tmp.setPoints(bpoints[i]);
            tmp.setTeamLogo(clubB[i]);
            bList.add(tmp);
        }
    }
    /**
     * Same steps as initData, reading the C arrays into cList.
     */
    private void initData3() {
        for (int i = 0; i < cStr.length; i++) {
            IntegralBean tmp = new IntegralBean();
            String num = (""+(i+1));
            tmp.setOrdinal(num);
            tmp.setTeamName(cStr[i]);
            tmp.setGamesPlayed("27");
            tmp.setGoalsScoredAgainst(cgsa[i]);
            tmp.setPoints(cpoints[i]);
            tmp.setTeamLogo(clubC[i]);
            cList.add(tmp);
        }
    }
    /**
     * Same steps as initData, reading the D arrays into dList.
     */
    private void initData4() {
        for (int i = 0; i < dStr.length; i++) {
            IntegralBean tmp = new IntegralBean();
            String num = (""+(i+1));
            tmp.setOrdinal(num);
            tmp.setTeamName(dStr[i]);
            tmp.setGamesPlayed("27");
            tmp.setGoalsScoredAgainst(dgsa[i]);
            tmp.setPoints(dpoints[i]);
            tmp.setTeamLogo(clubD[i]);
            dList.add(tmp);
        }
    }

    private void joinAlist() {
        // Each list gets a freshly inflated header because a single view can have only one parent.
        View listHeadView = LayoutInflater.from(mContext).inflate(R.layout.listview_integral_header, null);
        TextView name = (TextView) listHeadView.findViewById(R.id.listview_integral_header_name);
        name.setText(R.string.wellarel_leagueandcup_ateam);
        // The header is added before setAdapter and takes position 0, so group row i sits at
        // position i + 1.
        orgIntegralAlistview.addHeaderView(listHeadView);
        // Turns off the overscroll edge effect for this list.
        orgIntegralAlistview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        IntegralAdapter adapter = new IntegralAdapter(mContext, aList);
        orgIntegralAlistview.setAdapter(adapter);
    }
    private void joinBlist() {
        View listHeadView = LayoutInflater.from(mContext).inflate(R.layout.listview_integral_header, null);
        TextView name = (TextView) listHeadView.findViewById(R.id.listview_integral_header_name);
        // Among the four join methods only the header label, list view and bean list differ; the
        // layout, overscroll setting and adapter type are the same.
        name.setText(R.string.wellarel_leagueandcup_bteam);
        orgIntegralBlistview.addHeaderView(listHeadView);
        orgIntegralBlistview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        IntegralAdapter adapter = new IntegralAdapter(mContext, bList);
        orgIntegralBlistview.setAdapter(adapter);
    }
    private void joinClist() {
        View listHeadView = LayoutInflater.from(mContext).inflate(R.layout.listview_integral_header, null);
        TextView name = (TextView) listHeadView.findViewById(R.id.listview_integral_header_name);
        name.setText(R.string.wellarel_leagueandcup_cteam);
        orgIntegralClistview.addHeaderView(listHeadView);
        orgIntegralClistview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        IntegralAdapter adapter = new IntegralAdapter(mContext, cList);
        orgIntegralClistview.setAdapter(adapter);
    }

    private void joinDlist() {
        View listHeadView = LayoutInflater.from(mContext).inflate(R.layout.listview_integral_header, null);
        TextView name = (TextView) listHeadView.findViewById(R.id.listview_integral_header_name);
        // Group D follows the same steps as joinAlist, using its own label, list view and bean
        // list.
        name.setText(R.string.wellarel_leagueandcup_dteam);
        orgIntegralDlistview.addHeaderView(listHeadView);
        orgIntegralDlistview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        IntegralAdapter adapter = new IntegralAdapter(mContext, dList);
        orgIntegralDlistview.setAdapter(adapter);
    }

}
