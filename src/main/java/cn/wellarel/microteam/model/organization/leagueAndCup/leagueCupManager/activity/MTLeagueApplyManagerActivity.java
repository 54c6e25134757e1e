/*
 * Lets the user pick teams from a fixed list of sixteen names and sends the number chosen back to
 * the calling screen. onCreate binds the views, fills datas, and then gives that list to
 * LeagueApplyMangerAdapter. The adapter's click callback keeps num up to date. The submit button
 * in the title bar reads num and either shows a warning toast or returns the result.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter.LeagueApplyMangerAdapter;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

import java.util.ArrayList;
import java.util.List;

public class MTLeagueApplyManagerActivity extends MTProgressDialogActivity implements View.OnClickListener {

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.leagueapply_recycler)
    RecyclerView leagueapplyRecycler;
    private List<String> datas;
    private LeagueApplyMangerAdapter adapter;
    private Context mContext;
    /**
     * Starts at 0, so a submit before the adapter reports any count fails the six-team check.
     */
    int num = 0;//选中的比赛队数

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leagueapplymanager);
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        // initData must run before initRecycler. The adapter is built from datas, and before
        // initData runs that list is still null.
        initData();
        initRecycler();
    }

    private void initViews() {
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleButtonName.setText(R.string.wellarel_leagueandcup_applymanager);
        titleButtonButton.setText(R.string.wellarel_leagueandcup_submit);

        // The activity handles the submit button itself, and onClick dispatches on the view id.
        titleButtonButton.setOnClickListener(this);
    }

    /**
     * Fills datas with sixteen hard-coded team names, which are the only rows the adapter
     * receives.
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
        adapter.setOnItemClickListener(new LeagueApplyMangerAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int teamsNum) {
                // Overwrites num with the count the adapter passes instead of adding to it, so num
                // always holds the latest value reported.
                num = teamsNum;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_button_button://提交按钮

                Intent intent = new Intent();
                intent.putExtra("teamsNum", num);
                // Requires at least six teams. With num at 5, only the toast appears and the
                // screen stays open. With num at 6, the intent carrying teamsNum is returned under
                // result code 1001 and the activity finishes.
                if (num < 6) {
                    Toast.makeText(mContext, getString(R.string.wellarel_leagueandcup_choiceleastsix), Toast.LENGTH_SHORT).show();
                } else {
                    setResult(1001, intent);
                    finish();
                }
                break;
        }
    }
}
