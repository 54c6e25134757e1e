/*
 * Shows team members passed in by the caller and lets the user raise or lower each member's goal
 * or assist count, then hands the edited list back. onCreate binds the views, reads the
 * "PERSONACTION" list and the "ACTIONNAME" mode, then builds a RecyclerView whose plus and minus
 * buttons write into the same member objects. The submit button puts that list and the mode into a
 * result intent and finishes. As a DataCallBack it also parses a JSON array of members when
 * request 1 succeeds.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.footballTeam.bean.MemberAndDataEntity;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.view.RoundAngleImageView;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;
import cn.wellarel.microteam.view.verticalrecyclerview.flexible.HorizontalDividerItemDecoration;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MTTeamMatchMemberDataActivity extends MTProgressDialogActivity implements DataCallBack {
    /**
     * Prefixes the log line written each time a row is bound.
     */
    private static final String TAG = "MTTeamMatchMemberDataActivity";
    @Bind(R.id.title_button_back)
    LinearLayout mTitleButtonBack;
    @Bind(R.id.title_button_name)
    TextView mTitleButtonName;
    @Bind(R.id.title_button_share)
    LinearLayout mTitleButtonShare;
    @Bind(R.id.title_button_button)
    Button mTitleButtonButton;
    @Bind(R.id.recycler_match_persondata)
    RecyclerView mRecyclerMatchPersondata;
    @Bind(R.id.btn_match_memberdata)
    Button mBtnMatchMemberdata;
    private Context mContext;
    /**
     * Member list from the intent; rows, plus and minus edits and the result intent all use this
     * one list, so the counts edited here are the ones sent back.
     */
    private List<MemberAndDataEntity> listToal;
    private List<MemberAndDataEntity> totalListDatas;
    /**
     * "GOAL" or "Assist" selects which count each row shows and edits; for any other non-null
     * value the title keeps its layout text, rows show no stored count, and the buttons change
     * only the displayed number.
     */
    private String actionname;
    private RecordDetailAdapter adapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_memberdata);
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        getIntenData();
        initData();
        initRecyclerView();
    }

    private void initData() {

    }

    private void initViews() {
        mTitleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without setResult, so the caller gets the default cancelled result and
                // no edited list.
                MTTeamMatchMemberDataActivity.this.finish();
            }
        });
        mTitleButtonButton.setText(R.string.wellarel_team_determine);
        // The header's action button is hidden; results go out through the bottom button instead.
        mTitleButtonButton.setVisibility(View.GONE);
    }

    private void getIntenData() {
        // Unchecked cast: the caller must store a List of MemberAndDataEntity under this key.
        listToal = (List<MemberAndDataEntity>) getIntent().getSerializableExtra("PERSONACTION");
        actionname = getIntent().getExtras().getString("ACTIONNAME");
        if (!TUtil.isNull(actionname)){
            if (actionname.equals("GOAL")) {
                mTitleButtonName.setText(R.string.wellarel_team_inputgoaldata);
            } else if (actionname.equals("Assist")) {
                mTitleButtonName.setText(R.string.wellarel_team_inputassistdata);
            }
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerMatchPersondata.setLayoutManager(llm);
        // Draws a thin line-colored divider under every row, the last one included.
        mRecyclerMatchPersondata.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.line)).showLastDivider().sizeResId(R.dimen.distance0_5dp).showLastDivider().build());
        adapter = new RecordDetailAdapter(mContext, listToal);
        mRecyclerMatchPersondata.setAdapter(adapter);
    }

    @OnClick({R.id.btn_match_memberdata})
    public void onclick(View view) {
        // Only the submit button is routed here.
        switch (view.getId()) {
            case R.id.btn_match_memberdata:
                Intent intent = new Intent();
                intent.setClass(mContext, MTTeamMatchMemberDataActivity.class);
                // Returns the list the rows edited: in GOAL mode, pressing plus twice on a row
                // showing 1 leaves that member's goalNum at 3 in this extra.
                intent.putExtra("PERSONACTION", (Serializable) listToal);
                // The mode is echoed so the caller knows which count changed; for any other mode
                // no ACTIONNAME extra is added.
                if (actionname.equals("GOAL")) {
                    intent.putExtra("ACTIONNAME", "GOAL");
                } else if (actionname.equals("Assist")) {
                    intent.putExtra("ACTIONNAME", "Assist");
                }
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * The loading and error hooks of DataCallBack do nothing on this screen.
     */
    @Override
    public void showLoading(int requestFlag) {

    }

    @Override
    public void hideLoading(int requestFlag) {

    }

    @Override
    public void showError(int requestFlag, VolleyError error) {

    }

    @Override
    public void showError(int requestFlag, IOException exception) {

    }

    @Override
    public void showDataButNull(int requestFlag, String code, String result, String codeMessage) {

    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Handles only request flag 1, and parses its data only when the code is "0000" and
        // TUtil.isNull reports the data as present.
        switch (requestFlag) {
            case 1:
                if ("0000".equals(code)) {
                    if (!TUtil.isNull(datas)) {
                        parseMemberDatas(datas);
                    }
                }
                break;
        }
    }

    /**
     * Turns a JSON array string into member entities with Gson, one per element, collecting them
     * in a local list before appending to totalListDatas and refreshing the adapter. An empty
     * array changes nothing, and a JSONException part way through is printed and leaves
     * totalListDatas untouched.
     */
    private void parseMemberDatas(String result) {
        List<MemberAndDataEntity> teamsInfoAll = new ArrayList<MemberAndDataEntity>();
        try {
            JSONArray jsonArrayStart = new JSONArray(result);
            final int searchNum = jsonArrayStart.length();
            if (searchNum != 0) {
                for (int i = 0; i < searchNum; i++) {
                    JSONObject jsob = (JSONObject) jsonArrayStart.get(i);
                    MemberAndDataEntity teamEntity = new Gson().fromJson(jsob.toString(), MemberAndDataEntity.class);
                    teamsInfoAll.add(teamEntity);
                }
                totalListDatas.addAll(teamsInfoAll);
                adapter.notifyDataSetChanged();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * One row per member with avatar, name, count and plus and minus buttons. The adapter is
     * itself the click listener for both buttons on every row, telling them apart by view id and
     * finding the row by the position stored in the tag.
     */
    class RecordDetailAdapter extends RecyclerView.Adapter<RecordDetailAdapter.ViewHolder> implements View.OnClickListener {
        private Context mContext;
        private List<MemberAndDataEntity> list;

        public RecordDetailAdapter(Context mContext, List<MemberAndDataEntity> list) {
            this.mContext = mContext;
            this.list = list;
        }

        @Override
        public void onClick(View view) {
            // The tag holds the position stored in onBindViewHolder.
            int pos = ((Integer) view.getTag());
            switch (view.getId()) {
                case R.id.record_result_team_detail_min:
                    min(pos);
                    break;
                case R.id.record_result_team_detail_add:
                    add(pos);
                    break;
            }
        }

        /**
         * Reads the count from the row's text, not from the entity, subtracts one and keeps it
         * only at 0 or above: a row showing 2 becomes 1 in the view and in the member's goal or
         * assist count, while a row showing 0 stays 0.
         */
        private void min(int postion) {
            RecordDetailAdapter.ViewHolder viewHolder = (ViewHolder) mRecyclerMatchPersondata.findViewHolderForAdapterPosition(postion);
            String num = viewHolder.num.getText().toString();
            int inum = Integer.parseInt(num) - 1;
            if (inum >= 0) {
                viewHolder.num.setText(String.valueOf(inum));
                if (actionname.equals("GOAL")) {
                    listToal.get(postion).setGoalNum(inum);
                } else if (actionname.equals("Assist")) {
                    listToal.get(postion).setAssistNum(inum);
                }
            }

        }

        /**
         * Same as min but with an upper limit: a row showing 99 becomes 100 and is stored, while a
         * row showing 100 stays at 100.
         */
        private void add(int postion) {
            RecordDetailAdapter.ViewHolder viewHolder = (ViewHolder) mRecyclerMatchPersondata.findViewHolderForAdapterPosition(postion);
            String num = viewHolder.num.getText().toString();
            int inum = Integer.parseInt(num) + 1;
            if (inum <= 100) {
                viewHolder.num.setText(String.valueOf(inum));
                if (actionname.equals("GOAL")) {
                    listToal.get(postion).setGoalNum(inum);
                } else if (actionname.equals("Assist")) {
                    listToal.get(postion).setAssistNum(inum);
                }
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing the parent with attachToRoot false lets the row take its layout params from
            // the RecyclerView without being added to it yet.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_record_team_detail, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            MyLog.e(TAG + "CommentAdapter getView-----------------------" + position);
            // Rows read listToal, the list this adapter was built with in initRecyclerView.
            MemberAndDataEntity entity = listToal.get(position);
            String name = entity.getNickName();
            // Falls back to a placeholder name when the member has none.
            if (TUtil.isNull(name)) {
                holder.nickname.setText(R.string.wellarel_team_nickname);
            } else {
                holder.nickname.setText(name);
            }
            // Glide refuses to start a load for a destroyed activity, so the avatar is skipped
            // once the screen is gone.
            if (!MTTeamMatchMemberDataActivity.this.isDestroyed()) {
                // Caches the avatar on disk both as downloaded and as transformed, shows the
                // default head image while loading, and crops the result to a circle.
                Glide.with(mContext)
                        .load(entity.getUserHeadImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.person_default_headimg)
                        .bitmapTransform(new GlideCircleTransform(mContext))
                        .into(holder.portrait);
            }
            // Listeners and tags are set again on each bind because a recycled holder moves to a
            // new position; the tag keeps onClick pointing at the current row.
            holder.add.setOnClickListener(this);
            holder.add.setTag(position);
            holder.min.setOnClickListener(this);
            holder.min.setTag(position);
            // The count comes from the entity field that matches the mode; "" + turns the int into
            // text.
            if (actionname.equals("GOAL")) {
                holder.num.setText("" + entity.getGoalNum());
            } else if (actionname.equals("Assist")) {
                holder.num.setText("" + entity.getAssistNum());
            }
        }

        @Override
        public int getItemCount() {
            // Row count follows the list this adapter was given.
            return list.size();
        }

        /**
         * Looks up each row's views once when the row is inflated, so binding does not search the
         * view tree again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            RoundAngleImageView portrait;
            TextView nickname, num;
            ImageButton add, min;

            public ViewHolder(View itemView) {
                super(itemView);
                portrait = (RoundAngleImageView) itemView.findViewById(R.id.item_record_team_detail_head);
                nickname = (TextView) itemView.findViewById(R.id.item_record_team_detail_nickname);
                num = (TextView) itemView.findViewById(R.id.record_result_detail_num);
                min = (ImageButton) itemView.findViewById(R.id.record_result_team_detail_min);
                add = (ImageButton) itemView.findViewById(R.id.record_result_team_detail_add);

            }
        }
    }
}
