/*
 * Shows a fixed list of three round labels, plus a title popup with three management actions.
 * Tapping the row at position p starts MTCupCounterpartShowActivity with the extra "ROUND" set to
 * p + 1. Popup item 0 starts the apply manager for a result with request code 1. When it returns
 * result code 1001, its "teamsNum" extra is stored in num, which popup item 1 then passes to the
 * counterpart manager. Item 2 opens the schedule manager.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.counterpart.MTCupCounterpartShowActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.counterpart.MTLeagueCounterpartManagerActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.shedule.MTLeagueSheduleManagerActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter.LeagueAgendaAdapter;
import cn.wellarel.microteam.utils.PopWindow.ActionItem;
import cn.wellarel.microteam.utils.PopWindow.TitlePopup;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.view.verticalrecyclerview.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 联赛比杯赛赛程列表表展示
 */
public class MTLeagueAgendaActivity extends MTProgressDialogActivity implements View.OnClickListener {
    @Bind(R.id.title_back_add_back)
    LinearLayout titleBackAddBack;
    @Bind(R.id.title_back_add_name)
    TextView titleBackAddName;
    @Bind(R.id.title_back_add_view)
    View titleBackAddView;
    @Bind(R.id.title_back_add_ballicon)
    ImageView titleBackAddBallicon;
    @Bind(R.id.title_back_add_balllay)
    RelativeLayout titleBackAddBalllay;
    @Bind(R.id.title_back_addlay)
    RelativeLayout titleBackAddlay;
    @Bind(R.id.leagueagenda_recycler)
    RecyclerView leagueagendaRecycler;
    private Context mContext;
    private List<String> datas;
    private LeagueAgendaAdapter adapter;
    private TitlePopup titlePopup;
    /**
     * Team count from the apply manager; stays 0 until that screen returns result code 1001.
     */
    private int num;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leagueagenda);
        // Must precede initViews, because the click listeners are attached to the bound fields.
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        initPopWindow();
        initData();
        initRecycler();
    }

    private void initViews() {
        titleBackAddBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MTLeagueAgendaActivity.this.finish();
            }
        });
        titleBackAddName.setText(R.string.wellarel_leagueandcup_leagueschedule);
        // Taps on the title area go to onClick below, which opens the popup.
        titleBackAddlay.setOnClickListener(this);
    }

    private void initData() {
        datas = new ArrayList<>();
        // Insertion order fixes the row positions: first round at 0, second at 1, third at 2.
        datas.add(getString(R.string.wellarel_leagueandcup_firstround));
        datas.add(getString(R.string.wellarel_leagueandcup_secondround));
        datas.add(getString(R.string.wellarel_leagueandcup_thirdround));
    }

    private void initRecycler() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        leagueagendaRecycler.setLayoutManager(llm);
        // The adapter gets the datas list built in initData, so initData must run first.
        adapter = new LeagueAgendaAdapter(mContext, datas);
        leagueagendaRecycler.setHasFixedSize(true);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.space);
        leagueagendaRecycler.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
        leagueagendaRecycler.setAdapter(adapter);
        adapter.setItemListener(new MyRecylerViewItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, MTCupCounterpartShowActivity.class);
                // Example: tapping the third row gives position 2, so ROUND is 3.
                intent.putExtra("ROUND", position + 1);
                startActivity(intent);
            }
        });
    }

    private void initPopWindow() {
        // The popup sizes itself to its content in both directions.
        titlePopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titlePopup.setItemOnClickListener(onitemClick);
        // The order of addAction sets the positions 0, 1 and 2 that the switch in onitemClick
        // matches.
        titlePopup.addAction(new ActionItem(this, getString(R.string.wellarel_leagueandcup_applymanager), R.drawable.icon_start));
        titlePopup.addAction(new ActionItem(this, getString(R.string.wellarel_leagueandcup_aganist_manager), R.drawable.icon_pause));
        titlePopup.addAction(new ActionItem(this, getString(R.string.wellarel_leagueandcup_schedule_manager), R.drawable.icon_pause));
    }

    /**
     * Field initializers run when the activity is constructed, before onCreate, so this listener
     * already exists when initPopWindow registers it.
     */
    private TitlePopup.OnItemOnClickListener onitemClick = new TitlePopup.OnItemOnClickListener() {
        @Override
        public void onItemClick(ActionItem item, int position) {
            switch (position) {
                case 0:
                    Intent intent = new Intent(mContext, MTLeagueApplyManagerActivity.class);
                    // Request code 1 is the one onActivityResult checks to read the team count.
                    startActivityForResult(intent, 1);
                    break;
                case 1:
                    Intent intent1 = new Intent(mContext, MTLeagueCounterpartManagerActivity.class);
                    // Passes 0 if the apply manager has not yet returned with result code 1001.
                    intent1.putExtra("teamsNum", num);
                    startActivity(intent1);
                    break;
                case 2:
                    Intent intent2 = new Intent(mContext, MTLeagueSheduleManagerActivity.class);
                    startActivity(intent2);
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1:
                // Any other result code leaves num at its previous value.
                if (resultCode == 1001) {
                    // With result code 1001, the returned intent must carry extras, or this read
                    // fails.
                    num = data.getExtras().getInt("teamsNum");
                }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_addlay:
                // The popup is anchored to the title area that was tapped.
                titlePopup.show(titleBackAddlay);
                break;
        }
    }
}
