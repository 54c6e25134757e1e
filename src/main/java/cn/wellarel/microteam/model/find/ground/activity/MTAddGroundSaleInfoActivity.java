/*
 * Lets the user edit a ground's discount (its type, period and remark) and posts them to the
 * server. onCreate binds the views and wires the clicks, then initData fills the fields from the
 * GroundsDetailBean passed as the "objectGround" extra. The discount type comes from a dialog that
 * sets both the shown label and the code that is sent. Submitting checks that a type is chosen and
 * a ground is loaded, then snapshots both text fields. If a network is present, it shows a
 * progress dialog and calls postTaskSubmit. The callback either returns a result intent and
 * finishes, or hides the dialog and shows a failure toast.
 */
package cn.wellarel.microteam.model.find.ground.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.ground.bean.GroundsBean;
import cn.wellarel.microteam.model.find.ground.bean.GroundsDetailBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.net.OkHttpCallback;
import cn.wellarel.microteam.utils.net.OkHttpManager;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MTAddGroundSaleInfoActivity extends MTProgressDialogActivity implements View.OnClickListener {
    private static final String TAG = "MTAddGroundSaleInfo";

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;

    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.groundadd_saleinfo_type)
    TextView saleType;
    @Bind(R.id.groundadd_saleinfo_time)
    EditText saleTime;
    @Bind(R.id.groundadd_saleinfo_explain)
    EditText saleExplain;

    private Context mContext;
    private InputMethodManager imm;

    /**
     * This value means no type has been chosen. Only the dialog replaces it, so submit is refused
     * until a type is picked on this screen, even when initData displays a type taken from the
     * intent.
     */
    private String saleTypeCode = "none";
    /**
     * This array runs parallel to favourTypeCode. The dialog lists these labels, and the tapped
     * index selects the same slot in both arrays. For example, index 1 gives the free label and
     * the code "free".
     */
    private String[] favourTypeText;
    /**
     * These are the codes sent to the server, and they are the same two values that initData
     * recognises in the "DiscountType" extra.
     */
    private final String[] favourTypeCode = new String[]{"specialPrice", "free"};
    private String groundsType;
    private Long groundsid;
    /**
     * Holds the ground being edited. It is null when the extra is absent, and that blocks
     * submission, because postTaskSubmit reads this object's ids and region codes.
     */
    private GroundsDetailBean object;

    /**
     * These are set from the text fields only when submit is tapped, so the request sends the
     * values as they were at that moment.
     */
    private String stime;
    private String sexplain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is added, so this call comes
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ground_add_saleinfo);
        // Binding needs the inflated layout, so it follows setContentView. Every view field used
        // below depends on this call.
        ButterKnife.bind(this);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mContext = this;
        titleButtonName.setText(R.string.wellarel_find_ground_saleinfotitle);
        titleButtonButton.setText(R.string.wellarel_find_ground_submmit);
        titleButtonButton.setOnClickListener(this);
        // The back button has its own listener, so it closes the screen without going through
        // onClick.
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        saleType.setOnClickListener(this);

        initData();
    }

    private void initData() {
        favourTypeText = new String[]{getString(R.string.wellarel_find_ground_salespecialprice), getString(R.string.wellarel_find_ground_salefree)};
        // If there is no "objectGround" extra, the ids stay null and the fields keep their layout
        // defaults.
        object = (GroundsDetailBean) getIntent().getSerializableExtra("objectGround");

        if (object != null) {
            groundsid = object.getGroundsid();
            groundsType = object.getGroundsType();

            // This extra only changes the label. Any value other than the two codes, including
            // null, shows the no-discount label.
            String type = getIntent().getStringExtra("DiscountType");
            if ("specialPrice".equals(type)) {
                saleType.setText(getString(R.string.wellarel_find_ground_salespecialprice));
            } else if ("free".equals(type)) {
                saleType.setText(getString(R.string.wellarel_find_ground_salefree));
            } else {
                saleType.setText(R.string.wellarel_find_ground_salesnothing);
            }
            String time = object.getDiscountPeriod();
            saleTime.setText(time);
            String explain = object.getDiscountRemark();
            saleExplain.setText(explain);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.groundadd_saleinfo_type:
                createFavourDailog();
                break;
            case R.id.title_common_back: {
                finish();
                break;
            }
            case R.id.title_button_button: {
                // Any view's window token identifies the same window, so saleTime's token hides
                // the keyboard whichever of the two fields has focus.
                imm.hideSoftInputFromWindow(saleTime.getWindowToken(), 0);
                // The checks run in order: the type first, then the ground. Each failure shows a
                // toast and returns before any text is read or any request is made.
                if ("none".equals(saleTypeCode)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_salestype));
                    return;
                }
                if (object == null) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_publishfail));
                    return;
                }

                stime = saleTime.getText().toString();
                sexplain = saleExplain.getText().toString();

                // Without a network, no request is made and no progress dialog appears.
                if (NetWorkHelper.isNetworkAvailable(mContext)) {
                    showLoadingProgressDialog();
                    postTaskSubmit();
                } else {
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
                }
                break;
            }
            default:
                break;
        }
    }

    private void createFavourDailog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.wellarel_find_ground_favorabletype);
        builder.setItems(favourTypeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row. It is always 0 or 1, because the dialog lists
                // favourTypeText and both arrays have two entries.
                saleType.setText(favourTypeText[which]);
                saleTypeCode = favourTypeCode[which];
            }
        });
        builder.show();
    }

    private void postTaskSubmit() {
        // Fills the API template with a base URL, then groundsType, then groundsid, so the
        // template's placeholders must expect the values in that order.
        String url = String.format(API.getPublishDiscountGround(), "http://www.sportsapp.example:80/api", groundsType, groundsid);
        MyLog.e("MTAddGroundSaleInfourl==" + url);
        // The body carries the chosen code, the two snapshotted texts and the four region codes
        // copied from the loaded ground.
        GroundsBean pojo = new GroundsBean();
        pojo.setDiscountType(saleTypeCode);
        pojo.setCityCode(object.getCityCode());
        pojo.setCountryCode(object.getCountryCode());
        pojo.setProvinceCode(object.getProvinceCode());
        pojo.setCountyCode(object.getCountyCode());
        pojo.setDiscountPeriod(stime);
        pojo.setDiscountRemark(sexplain);

        OkHttpManager.getInstance().enqueuePOSTNew(url, pojo, new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData result) {
                // Each failure branch below dismisses the progress dialog and shows the same
                // publish-failure toast. The success branch closes the screen instead.
                if (result == null) {
                    dismissProgressDialog();
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_publishfail));
                } else {
                    String resCode = result.getResult();
                    if (TUtil.isNull(resCode)) {
                        dismissProgressDialog();
                        TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_publishfail));
                    } else {
                        try {
                            // The result is expected to be a JSON array whose first object carries
                            // "code". An empty array or a missing key throws JSONException. That
                            // case dismisses the dialog and shows the failure toast.
                            JSONArray jsonarray = new JSONArray(resCode);
                            JSONObject jsonobject = (JSONObject) jsonarray.get(0);
                            String code = jsonobject.getString("code");
                            // Only "0000" counts as success. Any other code is handled the same
                            // way as a failed request.
                            if ("0000".equals(code)) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_publishsuccess));

                                // Sends the "MYGROUNDONREFRESH" event, then returns the ground's
                                // id, its type and a "where" marker to the caller with result code
                                // 1.
                                EventBus.send("MYGROUNDONREFRESH");
                                Intent intent = new Intent(mContext, MTGroundDetailInfoActivity.class);
                                intent.putExtra("groundId", object.getGroundsid());
                                intent.putExtra("groundType", object.getGroundsType());
                                intent.putExtra("where", "aMyGround");
                                MTAddGroundSaleInfoActivity.this.setResult(1,intent);
                                finish();
                            } else {
                                dismissProgressDialog();
                                TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_publishfail));
                            }
                        } catch (JSONException jsone) {
                            dismissProgressDialog();
                            TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_publishfail));
                            jsone.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(IOException e) {
                dismissProgressDialog();
                TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_publishfail));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyLog.e(TAG + " onDestroy");
    }

}
