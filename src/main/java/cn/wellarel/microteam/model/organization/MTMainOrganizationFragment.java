/*
 * Organization home tab: a fragment that shows a title and three tappable entry rows, and opens
 * the matching list screen when one is tapped. onCreateView inflates the layout and binds the
 * fields. onActivityCreated, which runs after the view exists, sets the title text and applies the
 * ripple effect to the rows. onDestroyView unbinds, so fields must not be touched after that. Taps
 * arrive in onClick through the bound listeners and are routed by view id.
 */
package cn.wellarel.microteam.model.organization;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.MTLeagueCupListActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.MTTrainingInstitutionsList;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.MaterialRippleLayoutUtil;
import cn.wellarel.microteam.utils.MyLog;

/**
 * 赛事主页面
 */
public class MTMainOrganizationFragment extends Fragment implements View.OnClickListener {
    @Bind(R.id.title_common_titlename)
    TextView titleCommonTitlename;
    /**
     * Bound as a tappable row, but onClick has no case for its id, so a tap on it does nothing.
     */
    @Bind(R.id.organization_school_team)
    RelativeLayout organization_school_team;//校园活动
    @Bind(R.id.organization_game)
    RelativeLayout organizationGame;//锦标赛
    @Bind(R.id.organization_train)
    RelativeLayout organizationTrain;//培训机构
    @Bind(R.id.tv_team_count)
    TextView teamCount;
    private static final String TAG = "MTMainOrganizationFragment==";

    /**
     * 刷新当前页面
     */
    public void onRefreshFragment() {
        MyLog.e("MTMainOrganizationFragment================================onRefreshFragment");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        MyLog.i("MTMainOrganizationFragmentonAttach");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; passing true would attach it twice.
        View view = inflater.inflate(R.layout.fragment_organization, container,false);
        // Must run before the view is returned, because onActivityCreated reads the bound fields
        // straight away.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Safe to use the bound fields here because onActivityCreated always runs after
        // onCreateView has bound them.
        titleCommonTitlename.setText(getString(R.string.wellarel_train_text_organization));
        MaterialRippleLayoutUtil.setMaterialRippleLayout(organization_school_team);
        MaterialRippleLayoutUtil.setMaterialRippleLayout(organizationTrain);
        MaterialRippleLayoutUtil.setMaterialRippleLayout(organizationGame);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields when the view is torn down, so the fragment holds no dead views
        // while it sits in the back stack.
        ButterKnife.unbind(this);
    }


    /**
     * Routes by view id: the train row opens the training institutions list and the game row opens
     * the league and cup list, with the host activity as context. The school-team id reaches the
     * default branch and is ignored.
     */
    @OnClick({R.id.organization_train, R.id.organization_game, R.id.organization_school_team})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.organization_train://培训机构
                ActivityUtil.jumpActivity(MTTrainingInstitutionsList.class,getActivity());
                break;
            case R.id.organization_game://联赛杯赛
                ActivityUtil.jumpActivity(MTLeagueCupListActivity.class,getActivity());

                break;
            default:
                break;
        }

    }
}
