/*
 * Shows a screen where teams are checked in a list and, on submit, returns the number checked to
 * the calling screen. onCreate inflates the layout and binds the views, then sets up the title
 * bar, the data and the recycler in that order. initRecycler needs datas from initData, and the
 * adapter's item callback keeps num current so onClick can test it. Submit is refused with a toast
 * while fewer than six teams are checked. Otherwise the count goes back as the "teamsNum" extra
 * with result code 1001 and the screen closes.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter.CupApplyManagerAdapter;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.ApplyEntity;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述：球队杯报名
 */
public class MTHistoryCupApplyManagerActivity extends MTProgressDialogActivity implements View.OnClickListener{

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_share)
    LinearLayout titleButtonShare;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.txtv_tip)
    TextView txtvTip;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private CupApplyManagerAdapter adapter;
    /**
     * The list handed to the adapter; it is created in initData, so that call must come before
     * initRecycler.
     */
    private List<ApplyEntity> datas;
    private Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cupapplymanager);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        mContext = this;

        initViews();
        initData();
        initRecycler();

    }

    private void initViews() {
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MTHistoryCupApplyManagerActivity.this.finish();
            }
        });
        titleButtonName.setText(R.string.wellarel_leagueandcup_teammanager);
        titleButtonButton.setText(R.string.wellarel_leagueandcup_submit);
        titleButtonButton.setOnClickListener(this);
    }

    private void initData() {
        datas = new ArrayList<>();
    }

    private void initRecycler() {
        LinearLayoutManager llm = new LinearLayoutManager(MTHistoryCupApplyManagerActivity.this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(llm);
        adapter = new CupApplyManagerAdapter(mContext,datas);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new CupApplyManagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(List<Integer> checkedPositions) {
                // Stores the size of the checked-positions list the adapter passes, so num is a
                // count, not a position; for example, three checked rows give 3.
                num = checkedPositions.size();
            }
        });
    }

    /**
     * This is the team count checked on submit: the number of checked teams, 0 until one is checked.
     */
    int num = 0;
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.title_button_button:
                Intent intent = new Intent();
                intent.putExtra("teamsNum",num);
                // The break inside the if leaves the switch. With five checked, the toast shows
                // and the screen stays open; with six or more, control falls through to return the
                // result.
                if (num < 6){
                    Toast.makeText(mContext, R.string.wellarel_leagueandcup_choiceleastsix, Toast.LENGTH_SHORT).show();
                    break;
                }
                // The caller gets result code 1001 and must match it in onActivityResult to read
                // "teamsNum".
                setResult(1001,intent);
                finish();
                break;
        }
    }
}
