/*
 * Fetches one page of team enrollment entries for a match from a fixed endpoint and shows them in
 * a vertical RecyclerView. onCreate runs setup in a fixed order: it looks up the views, creates
 * the shared list, builds the adapter around that same list, and only then requests the first
 * page. When the first object of the response's result array carries code "0000", parseJsonData
 * turns each object of the data array into an ApplyEntity, appends them to the shared list and
 * refreshes the adapter. The adapter takes its item count straight from that list, so appending
 * and notifying is all it takes to grow the display.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.ApplyEntity;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.GsonManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestActivity extends MTProgressDialogActivity {

    private static final String TAG = "MainActivity";
    RecyclerView recycler;
    /**
     * Backing list shared by reference with ApplyAdapter; parseJsonData appends to it, and the
     * adapter's item count follows its size.
     */
    private ArrayList<ApplyEntity> totalListData;
    private ApplyAdapter adapter;
    private Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cupapplymanager);
        mContext = this;

        // Order matters: initRecycler uses the recycler found by initViews and hands the list
        // created by initData to the adapter, so running it earlier would call setLayoutManager on
        // null or give the adapter a null list that getItemCount would dereference.
        initViews();
        initData();
        initRecycler();
        // The first request asks for page "1"; the index travels as a string to the paged request.
        loadListData("1");
    }

    private void loadListData(String index) {
        String url = "http://203.0.113.13:8080/app/rest/1.0/match/footballMatch/16/2/getMatchTeamEnrollList";
        // Passes the index and 35 to GsonManager's paged request; the listener then receives a
        // result string holding the status and a data string holding the entries.
        GsonManager.getInstance().getGsonDataForListForPageSize(url, index, 35, new Response.Listener<BaseResponseData>() {
            @Override
            public void onResponse(BaseResponseData baseResponseData) {
                MyLog.e(TAG + "result:" + baseResponseData.getResult());
                MyLog.e(TAG + "getdata:" + baseResponseData.getData());
                String responseResult = baseResponseData.getResult();
                try {
                    // The result must be a JSON array whose first object carries the status code.
                    // An empty array or malformed text throws JSONException, which is only
                    // printed, so nothing is shown.
                    JSONArray jsonArray = new JSONArray(responseResult);
                    String code = jsonArray.getJSONObject(0).getString("code");
                    // Only "0000" leads to parsing; any other code drops the response without a
                    // message.
                    if ("0000".equals(code)) {
                        parseJsonData(baseResponseData.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
    }

    private void initViews() {
        recycler = (RecyclerView) findViewById(R.id.recycler);
    }

    private void initData() {
        totalListData = new ArrayList<>();
    }

    private void initRecycler() {
        LinearLayoutManager ll = new LinearLayoutManager(this);
        ll.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(ll);
        // The adapter keeps this same list object, which is why later addAll calls show up after
        // notifyDataSetChanged without a new adapter.
        adapter = new ApplyAdapter(this, totalListData);
        recycler.setAdapter(adapter);
    }

    String aa = "[{\"teamName\":\"Yasethge \",\"teamHeadImgUrl\":null,\"matchTeamEnrollId\":94,\"teamId\":67,\"allowedEnroll\":1},{\"teamName\":\"Fight edit\",\"teamHeadImgUrl\":null,\"matchTeamEnrollId\":95,\"teamId\":66,\"allowedEnroll\":1},{\"teamName\":\"Gfdfhj \",\"teamHeadImgUrl\":null,\"matchTeamEnrollId\":96,\"teamId\":65,\"allowedEnroll\":1},{\"teamName\":\"Fgjjjklw\",\"teamHeadImgUrl\":null,\"matchTeamEnrollId\":97,\"teamId\":64,\"allowedEnroll\":1},{\"teamName\":\"Bbbb\",\"teamHeadImgUrl\":null,\"matchTeamEnrollId\":98,\"teamId\":63,\"allowedEnroll\":1},{\"teamName\":\"Tghdvnjfh\",\"teamHeadImgUrl\":null,\"matchTeamEnrollId\":99,\"teamId\":62,\"allowedEnroll\":1},{\"teamName\":\"Gfjj\",\"teamHeadImgUrl\":null,\"matchTeamEnrollId\":100,\"teamId\":61,\"allowedEnroll\":1},{\"teamName\":\"Hfggjfj\",\"teamHeadImgUrl\":null,\"matchTeamEnrollId\":101,\"teamId\":60,\"allowedEnroll\":1},{\"teamName\":\"Hfhhjfgjhhgnj\",\"teamHeadImgUrl\":null,\"matchTeamEnrollId\":102,\"teamId\":59,\"allowedEnroll\":1},{\"teamName\":\"Fdgjheh\",\"teamHeadImgUrl\":null,\"matchTeamEnrollId\":103,\"teamId\":58,\"allowedEnroll\":1}]";

    /**
     * json数据解析
     */
    private void parseJsonData(String result) {
        Log.e(TAG + "result==", result);
        // Entries go into a temporary list and are merged with one addAll, so a JSONException
        // partway through leaves totalListData as it was.
        List<ApplyEntity> teamsInfoAll = new ArrayList<ApplyEntity>();
        try {
            JSONArray jsonArrayStart = new JSONArray(result);
            int searchNum = jsonArrayStart.length();
            // An empty page adds nothing; the notify only redraws the current rows.
            if (searchNum == 0) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                for (int i = 0; i < searchNum; i++) {
                    JSONObject jsob = (JSONObject) jsonArrayStart.get(i);
                    // Each object is turned back into a string and mapped by Gson onto ApplyEntity
                    // fields by name, with a new Gson made for every item.
                    ApplyEntity teamEntity = new Gson().fromJson(jsob.toString(), ApplyEntity.class);
                    teamsInfoAll.add(teamEntity);
                }
                // Appends rather than replaces, so each successful load adds to whatever earlier
                // loads put in the list.
                totalListData.addAll(teamsInfoAll);
                Log.e("totalListData:", "" + totalListData.size());
                // recycler.getAdapter() returns the adapter set in initRecycler, the same one that
                // wraps totalListData.
                recycler.getAdapter().notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adapter over the activity's shared list; each row is inflated from item_cupleagueapplymatch
     * and wrapped in a ViewHolder that caches its child views.
     */
    class ApplyAdapter extends RecyclerView.Adapter<ApplyAdapter.ViewHolder> {

        private final List<ApplyEntity> datas;
        private Context context;

        public ApplyAdapter(final Context context, List<ApplyEntity> data) {
            this.context = context;
            this.datas = data;
        }

        @Override
        public ApplyAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            // attachToRoot is false so RecyclerView can add the row itself while the row still
            // gets the parent's layout params.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cupleagueapplymatch, parent, false);
            ViewHolder viewHolder = new ViewHolder(itemView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
        }

        @Override
        public int getItemCount() {
            // The count mirrors the shared list, which must not be null; initData creates it
            // before the adapter is built.
            return datas.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView cupleagueapplymanager_chk;
            LinearLayout btn_ll;
            RelativeLayout check_rl;

            public ViewHolder(View itemView) {
                super(itemView);
                // Child views are looked up once per row when the holder is created, not again
                // each time a row is bound.
                cupleagueapplymanager_chk = (ImageView) itemView.findViewById(R.id.cupleagueapplymanager_chk);
                check_rl = (RelativeLayout) itemView.findViewById(R.id.check_rl);
            }
        }
    }
}
