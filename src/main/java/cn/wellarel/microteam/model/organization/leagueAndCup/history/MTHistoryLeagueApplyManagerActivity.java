/*
 * Shows sixteen fixed team names in a list where teams are chosen and, on submit, returns the
 * chosen count to the calling screen. onCreate inflates and binds the layout, then runs initViews,
 * initData and initRecycler in that order, since the adapter is built from the list initData
 * fills. The adapter reports the count through its item callback into num. onClick refuses to
 * submit while num is under six; otherwise it returns the count as the "teamsNum" extra with
 * result code 1001 and closes.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter.LeagueApplyMangerAdapter;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述：联赛报名界面
 */
public class MTHistoryLeagueApplyManagerActivity extends MTProgressDialogActivity implements View.OnClickListener {
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.leagueapply_recycler)
    RecyclerView leagueapplyRecycler;
    @Bind(R.id.rl_leagueapply_seek)
    RelativeLayout rlLeagueapplySeek;

    private Context mContext;
    private LeagueApplyMangerAdapter adapter;
    private List<String> datas;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leagueapplymanager);
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        initData();
        initRecycler();
    }

    private void initViews() {
        rlLeagueapplySeek.setVisibility(View.VISIBLE);
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MTHistoryLeagueApplyManagerActivity.this.finish();
            }
        });
        titleButtonName.setText(R.string.wellarel_leagueandcup_teammanager);
        titleButtonButton.setText(R.string.wellarel_leagueandcup_submit);
        titleButtonButton.setOnClickListener(this);
    }

    /**
     * Adds sixteen team names; the list must be filled before initRecycler hands it to the
     * adapter.
     */
    private void initData() {
        datas = new ArrayList<>();
        datas.add("巴塞罗那");
        datas.add("皇家马德里");
        datas.add("马德里竞技");
        datas.add("巴伦西亚");
        datas.add("塞维利亚");
        datas.add("比利亚雷亚尔");
        datas.add("毕尔巴鄂竞技");
        datas.add("维戈塞尔塔");
        datas.add("马拉加");
        datas.add("西班牙人");
        datas.add("巴列卡诺");
        datas.add("皇家社会");
        datas.add("埃尔切");
        datas.add("赫塔费");
        datas.add("莱万特");
        datas.add("拉科鲁尼亚");
    }

    private void initRecycler() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        leagueapplyRecycler.setLayoutManager(llm);
        adapter = new LeagueApplyMangerAdapter(mContext, datas);
        leagueapplyRecycler.setAdapter(adapter);

        // Unlike the cup screen, this callback gives the count itself, so num takes the value as
        // is; for example, a value of 7 lets submit pass.
        adapter.setOnItemClickListener(new LeagueApplyMangerAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int teamsNum) {
                num = teamsNum;
            }
        });

    }

    /**
     * The number of chosen teams from the adapter's last callback. It stays 0 until the adapter
     * calls back, so submitting before any choice shows the toast.
     */
    int num = 0;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_button:
                Intent intent = new Intent();
                intent.putExtra("teamsNum", num);
                // The break inside the if leaves the switch before setResult. With num at 5, the
                // toast shows and the screen stays open; at 6 or more, the count is returned.
                if (num < 6) {
                    Toast.makeText(mContext, mContext.getString(R.string.wellarel_leagueandcup_choiceleastsix), Toast.LENGTH_SHORT).show();
                    break;
                }
                setResult(1001, intent);
                finish();
                break;
        }
    }
}
