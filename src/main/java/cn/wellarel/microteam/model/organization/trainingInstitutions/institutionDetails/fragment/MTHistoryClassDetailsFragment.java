/*
 * Shows the details of one finished class of the current agency. onCreateView inflates the layout,
 * binds the views, reads the class id from the arguments and keeps the host activity.
 * onActivityCreated hides the title bar and starts a request of type 1 through
 * GetDataForObjectPresenter. The presenter calls back through DataCallBack. The loading and error
 * callbacks show or dismiss the host activity's progress dialog. A success code has the first
 * object of the JSON array parsed with Gson into a ClassDetailsBean, which then fills the views.
 * Tapping the class logo opens the full-size photo viewer.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MTShowBigPhotoActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ChooseCoachBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionHistoryDetailsActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.ClassDetailsBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.fragment.MTProgressDialogV4Fragment;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MTHistoryClassDetailsFragment extends MTProgressDialogV4Fragment implements DataCallBack {
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    @Bind(R.id.img_class_head)
    ImageView imgClassHead;
    @Bind(R.id.tv_class_head)
    TextView tvClassHead;
    @Bind(R.id.tv_class_name)
    TextView tvClassName;
    @Bind(R.id.tv_class_student_age)
    TextView tvClassStudentAge;
    @Bind(R.id.tv_student_count)
    TextView tvStudentCount;
    @Bind(R.id.tv_coach_name)
    TextView tvCoachName;
    @Bind(R.id.training_time_start)
    TextView trainingTimeStart;
    @Bind(R.id.training_time_end)
    TextView trainingTimeEnd;
    @Bind(R.id.tv_honor)
    TextView tvHonor;
    @Bind(R.id.et_introduction)
    TextView tvIntroduction;
    @Bind(R.id.tv_training_content)
    TextView tvTrainingContent;
    /**
     * This field is replaced on every successful parse, even when the views are already unbound
     * and nothing is displayed.
     */
    public ClassDetailsBean historyClassDetailsBean;
    private View view;
    private Context mcontext;
    private MTTrainingInstitutionHistoryDetailsActivity mActivity;
    private long agencyClassId;
    /**
     * It is set in initViewData and read by onClick, so it stays null until the data has been
     * shown.
     */
    private String  headimgNeturl;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mttraining_institution_history_details, container, false);
        ButterKnife.bind(this, view);
        // The fragment needs arguments to be set: if getArguments() is null this throws a
        // NullPointerException. A missing key gives 0 from Bundle.getLong.
        agencyClassId = getArguments().getLong("agencyClassId");
        mcontext = getActivity();
        // The host must be MTTrainingInstitutionHistoryDetailsActivity or this cast throws.
        // Progress dialogs are shown and dismissed through it.
        mActivity = (MTTrainingInstitutionHistoryDetailsActivity) getActivity();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // Loading starts only after initView, so the bound views already exist when results
        // arrive.
        loadData();
    }

    private void initView() {
        llTitle.setVisibility(View.GONE);
    }

    /**
     * Without a network it shows a toast and sends no request, so nothing is loaded until loadData
     * is called again.
     */
    public void loadData() {
        //判断是否有网络
        boolean isHave = NetWorkHelper.isNetworkAvailable(mcontext);
        if (!isHave) {
            TUtil.showToast(mcontext, getString(R.string.wellarel_train_text_check_network));
        } else {
            // The template from API.getAgencyConcreteClass is filled in order with the base
            // address, agencyType, the application's agencyId and agencyClassId. Its placeholders
            // must keep that order.
            String url = String.format(API.getAgencyConcreteClass(), "http://www.app-server.example:80/api", agencyType, MTMicroteamApplication.getInstance().agencyId, agencyClassId);
            // The request type 1 passed here is the value that showLoading, hideLoading and
            // resultDatas switch on. Any new request needs its own number and its own case in each
            // of them.
            GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(1, this);
            getDataForObjectPresenter.getDatasForObject(url);
        }
    }


    /**
     * 展示界面
     */
    private void initViewData(ClassDetailsBean historyClassDetailsBean) {
        DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsRoundClass();
        //加载网图

        headimgNeturl = historyClassDetailsBean.getLogoImgUrl();
            // When TUtil.isNull reports the URL as missing, no image is loaded and the image view
            // keeps what the layout gave it.
            if (!TUtil.isNull(headimgNeturl)) {
                ImageLoader.getInstance().displayImage(headimgNeturl, imgClassHead, displayImageOptions);
            }
        tvClassName.setText(historyClassDetailsBean.getClassName());
        tvClassStudentAge.setText(historyClassDetailsBean.getStuAgeRange());
        trainingTimeStart.setText(TUtil.getTimeLongOrDateString(historyClassDetailsBean.getTrainStartTime()));
        trainingTimeEnd.setText(TUtil.getTimeLongOrDateString(historyClassDetailsBean.getTrainEndTime()));
        tvTrainingContent.setText(historyClassDetailsBean.getTrainContent());
        // Each coach name is followed by a space, so coaches "A" and "B" give "A B ". With a null
        // list, the coach text view keeps its previous text.
        if (historyClassDetailsBean.getCoachList() != null) {
            StringBuffer strBuff = new StringBuffer();
            for (ChooseCoachBean chooseCoachBean : historyClassDetailsBean.getCoachList()) {
                strBuff.append(chooseCoachBean.getUserName()+" ");
            }
            tvCoachName.setText(strBuff.toString());
        }
        // The count goes through String.valueOf because setText(int) would treat the number as a
        // string resource id.
        tvStudentCount.setText(String.valueOf(historyClassDetailsBean.getStudentCount()));
        tvHonor.setText(historyClassDetailsBean.getHonor());
        tvIntroduction.setText(historyClassDetailsBean.getClassIntroduction());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, all bound views are null, which is why ResolveGetObjectData checks
        // tvClassName before filling the views.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.img_class_head)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_class_head:
                // The viewer gets a one-element array and starts at index 0, the logo URL.
                String[] imageUrls = new String[]{headimgNeturl};
                Intent intent = new Intent(getActivity(), MTShowBigPhotoActivity.class);
                intent.putExtra("image_urls", imageUrls);
                intent.putExtra("image_index", 0);
                startActivity(intent);
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyLog.e("TAG" + "onDestroy");
    }

    @Override
    public void showLoading(int requestType) {
        // Only request type 1 drives the dialog, and other types are ignored.
        switch (requestType) {
            case 1:
                mActivity.showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestType) {
        switch (requestType) {
            case 1:
                mActivity.dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestType, VolleyError error) {
        // Both error overloads dismiss the dialog whatever the request type and show the same
        // network toast.
        mActivity.dismissProgressDialog();
        TUtil.showToast(mcontext, getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestType, IOException e) {
        mActivity.dismissProgressDialog();
        TUtil.showToast(mcontext, getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showDataButNull(int requestType, String code, String message, String codeMessage) {

    }

    @Override
    public void resultDatas(int requestType, String code, String message) {
        // Only code "0000" is handled. Any other code ends here with no message and no view
        // change.
        if ("0000".equals(code)) {
            switch (requestType) {
                case 1:
                    ResolveGetObjectData(message);
                    break;
            }
        }
    }

    /**
     * 解析和处理课程的班级的所有数据
     *
     * @param message 原始数据
     */
    private void ResolveGetObjectData(String message) {
        JSONObject jsonObject = null;
        try {
            // The message must be a JSON array. Only its first element is used, and an empty array
            // makes get(0) throw a JSONException, which is caught and logged, so nothing is shown.
            JSONArray jsonArray = new JSONArray(message);
            jsonObject = (JSONObject) jsonArray.get(0);
            historyClassDetailsBean = new Gson().fromJson(jsonObject.toString(), ClassDetailsBean.class);
            // The tvClassName check skips display when the response arrives after onDestroyView
            // has unbound the views.
            if (historyClassDetailsBean != null && tvClassName != null) {
                initViewData(historyClassDetailsBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
