/*
 * Shows a dialog, anchored at the top and stretched to full width, that lists the user's teams so
 * one can be picked. The list starts from the teams passed to newInstance, and the header shows
 * the team entity passed with them. Scrolling to the last row asks the presenter for the next
 * page; its JSON answer comes back through the DataCallBack methods and is appended to the same
 * list the adapter reads. Tapping a row hands its position and entity to the ChoiceTeamListener
 * and closes the dialog, and the team saved in shared preferences carries a tick.
 */
package cn.wellarel.microteam.model.team.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.team.bean.TeamBasicInfoEntity;
import cn.wellarel.microteam.model.team.bean.TeamChoiceEntity;
import cn.wellarel.microteam.model.team.bean.TeamofMyEntity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.sp.SharedPreferenceUtilForChoiceTeam;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;
import cn.wellarel.microteam.view.gridrecyclerview.HeaderViewRecyclerAdapter;
import cn.wellarel.microteam.view.verticalrecyclerview.flexible.HorizontalDividerItemDecoration;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.ItemViewDelegate;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.MultiItemTypeAdapter;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.ViewHolder;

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

/**
 * 团队管理 俱乐部选择
 */
public class TeamChoiceFragment extends DialogFragment implements DataCallBack {
    private static final String TAG = "TeamChoiceFragment";
    @Bind(R.id.recycler)
    RecyclerView recyclerView;
    @Bind(R.id.imgv_only_team)
    ImageView mImgvOnlyTeam;
    @Bind(R.id.title_only_name)
    TextView mTitleOnlyName;
    @Bind(R.id.ll_onlyteam_top)
    LinearLayout mLlOnlyteamTop;
    private Context mContext;
    private GetDataForListPresenter getDataForListPresenter;
    private HeaderViewRecyclerAdapter headerAdapter;
    private TeamChoiceFragmentAdapter mAdapter;
    /**
     * This is the one list the adapter is built on. Pages are appended to it in place, so
     * replacing it after initView would cut it off from what is shown.
     */
    private List<TeamofMyEntity> totalListData = null;
    private String url, choiceType;
    /**
     * Blocks a new page request while one is pending. The scroll listener sets it, and only
     * parsing a non-empty page clears it.
     */
    private boolean isLoadingMore = false;
    private View footView;
    private int refreshorload = 1;
    /**
     * Page number sent with each request. It starts at 1, so the first scroll to the end asks for
     * page 2; the rows of page 1 arrive through newInstance.
     */
    private int increaseNum = 1;
    private RelativeLayout mRelative;
    /**
     * Id of the team stored in shared preferences, left at 0 when nothing is stored. The row whose
     * id equals it gets the tick.
     */
    private long choiceTeamId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ChoiceTeamDialogDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before the dialog's content is set, so the title is
        // removed while the view is still being created.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_recycler_dialog, container);
        mContext = getActivity();
        // Binding here fills the four @Bind fields before onViewCreated, where initData and
        // initView use them.
        ButterKnife.bind(this, view);
        return view;
    }

    public static TeamChoiceFragment newInstance(List<TeamofMyEntity> datas, TeamBasicInfoEntity entity) {
        TeamChoiceFragment frag = new TeamChoiceFragment();
        Bundle args = new Bundle();
        // The list is cast to Serializable, so callers must pass a serializable implementation
        // such as ArrayList, or the cast throws.
        args.putSerializable("datas", (Serializable) datas);
        args.putSerializable("entity", entity);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run first, because initView replaces totalListData with the list that the
        // adapter and later pages share.
        initData();
        initView();
    }

    private void initView() {
        mLlOnlyteamTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Copying into a fresh list keeps appended pages out of the caller's list. The "datas"
        // argument must be present for this loop to run.
        List<TeamofMyEntity> datas = (List<TeamofMyEntity>) getArguments().getSerializable("datas");
        totalListData = new ArrayList<TeamofMyEntity>();
        for (int i = 0; i < datas.size(); i++) {
            totalListData.add(datas.get(i));
        }
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);//adapter changes do not change the RecyclerView's size
        recyclerView.addItemDecoration((new HorizontalDividerItemDecoration.Builder(mContext).color(getResources().getColor(R.color.line)).showLastDivider().sizeResId(R.dimen.distance0_5dp).showLastDivider()).build());
        mAdapter = new TeamChoiceFragmentAdapter(getActivity(), totalListData);
        // The wrapper, not mAdapter, is attached to the RecyclerView and is the adapter notified
        // when pages arrive.
        headerAdapter = new HeaderViewRecyclerAdapter(mAdapter);
        footView = LayoutInflater.from(getActivity()).inflate(R.layout.footview_forchoiceteam, recyclerView, false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                int totalItemCount = linearLayoutManager.getItemCount();
                //load the next page once the last item is visible
                if (lastVisibleItem >= totalItemCount - 1) {
                    if (isLoadingMore) {
                        Log.d(TAG, "ignore manually update!");
                    } else {
                        isLoadingMore = true;
                        footView.setVisibility(View.VISIBLE);
                        refreshorload = 2;
                        increaseNum++;
                        // The page number is sent as a string. The answer arrives asynchronously
                        // in resultDatas or in one of the showError methods.
                        getDataForListPresenter.getDatasForList(url, "" + increaseNum);//加载更多
                    }
                }
            }
        });
        recyclerView.setAdapter(headerAdapter);
        mAdapter.setItemListener(new MyRecylerViewItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (listener != null) {
                    // The position indexes totalListData directly to pick the entity handed to the
                    // listener.
                    listener.onChoiceTeamListener(position,totalListData.get(position));
                }
            }
        });
    }

    private void initData() {
        totalListData = new ArrayList<TeamofMyEntity>();
        choiceType = MTMicroteamApplication.getCurrentUser().getTeamsType();
        // The presenter reports results back to this fragment through the DataCallBack methods.
        getDataForListPresenter = new GetDataForListPresenter(2, this);
        // The request address is built by filling the API's team-list pattern with the base
        // address and the current user's team type.
        url = String.format(API.myTeamList(), "http://www.sportsclub.example:80/app", choiceType);
        TeamChoiceEntity teamChoiceEntity = SharedPreferenceUtilForChoiceTeam.getTeamChoice();
        if (teamChoiceEntity != null) {
            choiceTeamId = teamChoiceEntity.getTeamsId();
        }
        TeamBasicInfoEntity teamBasicInfoEntity = (TeamBasicInfoEntity) getArguments().getSerializable("entity");
        // Without a header entity, the title and image keep what the layout gives them.
        if (teamBasicInfoEntity == null) {
        } else {
            String teamName = teamBasicInfoEntity.getTeamName();
            // An empty team name falls back to the "no team" string.
            if (TUtil.isNull(teamName)) {
                mTitleOnlyName.setText(R.string.wellarel_team_noteam);
            } else {
                mTitleOnlyName.setText(teamName);
            }
            // The team image is cached on disk and drawn rounded, with the boot icon shown until
            // it loads.
            Glide.with(mContext).load(teamBasicInfoEntity.getTeamHeadimgNeturl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.boot_icon).bitmapTransform(new GlideRoundTransform(mContext)).into(mImgvOnlyTeam);
        }
    }

    @OnClick({})
    public void onclick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Top gravity pins the dialog to the top edge, centred horizontally.
            getDialog().getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        }
        getResources().getDisplayMetrics();
        if (dialog != null) {
            //屏幕宽
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();

            // Setting the width to MATCH_PARENT stretches the dialog to the screen width.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

            getDialog().getWindow().setAttributes(layoutParams);
        }
        // A touch outside the dialog cancels it.
        dialog.setCanceledOnTouchOutside(true);//外部点击取消
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields once the view is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void showLoading(int requestFlag) {
        // The footer acts as the loading indicator for page requests.
        footView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading(int requestFlag) {
        footView.setVisibility(View.GONE);
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // Failures hide the footer but leave isLoadingMore set, so the scroll listener issues no
        // further page request after a failed load.
        MyLog.e(TAG + "MTTeamJoinedFragment" + "volleyError===" + volleyError);
        footView.setVisibility(View.GONE);
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        footView.setVisibility(View.GONE);
    }

    @Override
    public void showDataButNull(int requestFlag, String result, String data, String msgNow) {
        footView.setVisibility(View.GONE);
    }

    @Override
    public void resultDatas(int requestFlag, String result, String data) {
        // Only a "0000" result with a non-empty data string is parsed. Any other answer leaves the
        // list unchanged.
        if ("0000".equals(result) && (!TUtil.isNull(data))) {
            parseJsonData(data);
        }
    }

    /**
     * Set through setchoiceTeamListener. When it is null, row taps do nothing and the dialog stays
     * open.
     */
    ChoiceTeamListener listener;

    public interface ChoiceTeamListener {
        void onChoiceTeamListener(int position,TeamofMyEntity entity);
    }

    public void setchoiceTeamListener(ChoiceTeamListener listener) {
        this.listener = listener;
    }

    private void parseJsonData(String result) {
        MyLog.e(TAG + "result==" + result);
        List<TeamofMyEntity> teamsInfoAll = new ArrayList<TeamofMyEntity>();
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(result);
            int searchNum = jsonArray.length();
            // An empty page refreshes the list but leaves isLoadingMore set, which stops further
            // page requests.
            if (searchNum == 0) {
                if (headerAdapter != null)
                    headerAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < searchNum; i++) {
                    JSONObject jsob = (JSONObject) jsonArray.get(i);
                    // Each array element is re-serialized and mapped onto a TeamofMyEntity by
                    // Gson.
                    TeamofMyEntity teamEntity = new Gson().fromJson(jsob.toString(), TeamofMyEntity.class);
                    teamsInfoAll.add(teamEntity);
                }
                // Rows are appended only after every element has parsed, so a malformed answer
                // adds nothing.
                totalListData.addAll(teamsInfoAll);
                if (headerAdapter != null)
                    headerAdapter.notifyDataSetChanged();

                // Clearing the flag here lets the next scroll to the end request the page after
                // this one.
                isLoadingMore = false;
            }
        } catch (JSONException e) {
            // A parse failure is logged and leaves both the list and isLoadingMore as they were.
            e.printStackTrace();
        }

    }

    /**
     * Item adapter for the team rows. Click handling goes through its own
     * MyRecylerViewItemListener, which initView sets.
     */
    class TeamChoiceFragmentAdapter extends MultiItemTypeAdapter<TeamofMyEntity> {
        private MyRecylerViewItemListener listener;

        public void setItemListener(MyRecylerViewItemListener listener) {
            this.listener = listener;
        }

        public TeamChoiceFragmentAdapter(Context context, List<TeamofMyEntity> datas) {
            super(context, datas);
            addItemViewDelegate(new TeamChoiceFragmentDelegate());
        }

        class TeamChoiceFragmentDelegate implements ItemViewDelegate<TeamofMyEntity> {

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_onlyteam_choice;
            }

            @Override
            public boolean isForViewType(TeamofMyEntity item, int position) {
                // Every team uses the same row layout, so this single delegate handles all
                // positions.
                return true;
            }

            @Override
            public void convert(ViewHolder holder, final TeamofMyEntity teamofMyEntity, final int position) {
                // The listener captures this bind's position. It calls the item listener and then
                // dismisses the dialog, but only when that listener is set.
                holder.setOnClickListener(R.id.btn_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(v, position);
                            dismiss();
                        }
                    }
                });
                holder.setGlideRoundImageResource(R.id.imgv_onlyteam_name, R.drawable.boot_icon, teamofMyEntity.getTeamHeadimgNeturl());
                holder.setText(R.id.txtv_onlyteam_name, teamofMyEntity.getTeamName());

                // Ids are compared as numbers, so with nothing stored (id 0) no real team is
                // ticked.
                if(choiceTeamId==teamofMyEntity.getTeamsid()){
                    holder.setVisible(R.id.imgv_onlyteam_tick,View.VISIBLE);
                }else {
                    holder.setVisible(R.id.imgv_onlyteam_tick,View.GONE);
                }


            }
        }
    }
}
