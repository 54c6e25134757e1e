/*
 * Shows the details of one training-class course. The course bean passed in the arguments under
 * "object" supplies an id, the fragment requests that course's full record from the server, and it
 * fills seven text views from the reply. Views are bound in onCreateView, and the request starts
 * in onActivityCreated. The reply comes back asynchronously through the DataCallBack methods,
 * tagged with request flag 1. resultDatas passes only code "0000" replies to ResolveGetObjectData,
 * which parses the first array element with Gson and writes the views unless they have already
 * been unbound.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ChooseCoachBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassCourseListOrDetailsBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.fragment.MTProgressDialogV4Fragment;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 机构端 培训机构课程详情页
 *
 */
public class MTClassCourseDetailsFragment extends MTProgressDialogV4Fragment implements DataCallBack {

    private View view;
    private Context ctx;

    //  控件
    @Bind(R.id.tv_classCourse_content)     TextView tvClassCourseContent;
    @Bind(R.id.tv_classCourse_time_start) TextView tvClassCourseTimeStart;
    @Bind(R.id.tv_classCourse_time_end) TextView tvClassCourseTimeEnd;
    @Bind(R.id.tv_classCourse_address) TextView tvClassCourseAddress;
    @Bind(R.id.tv_classCourse_number) TextView tvClassCourseNumber;
    @Bind(R.id.tv_classCourse_coach) TextView tvClassCourseCoach;
    @Bind(R.id.tv_classCourse_note) TextView tvClassCourseNote;

    /**
     * Starts as the argument bean, whose getAgencyClassCourseId builds the request URL, and is
     * then replaced by the bean parsed from the server reply.
     */
    public ClassCourseListOrDetailsBean classCourseListOrDetailsBean = null;

    public MTClassCourseDetailsFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_class_course_details, container, false);
        // Fills the @Bind fields through the matching ViewBinder; this must happen before any
        // setText call, and onDestroyView's unbind nulls them again.
        ButterKnife.bind(this, view);
        ctx = getActivity();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read here rather than in onCreateView's caller chain because loadCourseDetailsData,
        // called next, immediately needs this bean's course id for the URL.
        classCourseListOrDetailsBean = (ClassCourseListOrDetailsBean) getArguments().getSerializable("object");
        loadCourseDetailsData();
    }

    /**
     * 初始化数据
     */
    private void initViewData(ClassCourseListOrDetailsBean mClassCourseListOrDetailsBean) {

        tvClassCourseContent.setText(mClassCourseListOrDetailsBean.getCourseContent());
        // Start and end times pass through TUtil.getTimeLongOrDateTime before display rather than
        // being shown raw.
        tvClassCourseTimeStart.setText(TUtil.getTimeLongOrDateTime(mClassCourseListOrDetailsBean.getCourseStartTime()));
        tvClassCourseTimeEnd.setText(TUtil.getTimeLongOrDateTime(mClassCourseListOrDetailsBean.getCourseEndTime()));
        tvClassCourseAddress.setText(mClassCourseListOrDetailsBean.getLocation());
        tvClassCourseNumber.setText(mClassCourseListOrDetailsBean.getMemberCount());
        // With no coach list, the coach view keeps its layout text; otherwise each name is
        // followed by one space, so coaches A and B show as "A B " with a trailing space.
        if (mClassCourseListOrDetailsBean.getCoachList() != null){
            StringBuffer strBuff = new StringBuffer();
            for (ChooseCoachBean chooseCoachBean : mClassCourseListOrDetailsBean.getCoachList()) {
                strBuff.append(chooseCoachBean.getCoachName() + " ");
            }
            tvClassCourseCoach.setText(strBuff.toString());
        }
        tvClassCourseNote.setText(mClassCourseListOrDetailsBean.getRemark());

    }

    /**
     *  查询课程详情
     */
    public void loadCourseDetailsData() {

        // Without a network, only a toast is shown and no request is made, so the views keep their
        // layout text.
        if (NetWorkHelper.isNetworkAvailable(ctx)) {

            // The API template is filled in order with a fixed service base address, agencyType,
            // the application's current agency id and class id, and this course's id.
            String url = String.format(
                    API.getClassCourseInfo(),
                    "http://www.sports-club.example:80/service",
                    agencyType,
                    MTMicroteamApplication.getInstance().agencyId,
                    MTMicroteamApplication.getInstance().agencyClassId,
                    classCourseListOrDetailsBean.getAgencyClassCourseId()
            );

            // Flag 1 is echoed back in showLoading, hideLoading and resultDatas, which act only on
            // that flag.
            GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(1, this);
            getDataForObjectPresenter.getDatasForObject(url);

        } else {
            TUtil.showToast(ctx, getString(R.string.wellarel_train_text_check_network));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which ResolveGetObjectData checks before touching
        // the views.
        ButterKnife.unbind(this);
    }

    @Override
    public void showLoading(int requestFlag) {
        switch (requestFlag) {

            case 1:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {

            case 1:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // A Volley error dismisses the dialog regardless of flag and reports a network problem.
        dismissProgressDialog();
        TUtil.showToast(ctx, getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException e) {

    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {

    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Any reply code other than "0000" is dropped here without a message, leaving the views as
        // they are.
        if ("0000".equals(code)) {
            switch (requestFlag) {
                case 1:
                    ResolveGetObjectData(datas);
                    break;
            }
        }

    }

    private void ResolveGetObjectData(String datas){

        try {
            JSONArray jsonArray = new JSONArray(datas);
            // Only the first element is used; an empty array makes get(0) throw a JSONException,
            // which is caught below.
            JSONObject jsonObject = (JSONObject) jsonArray.get(0);
            classCourseListOrDetailsBean = new Gson().fromJson(jsonObject.toString(), ClassCourseListOrDetailsBean.class);
            // tvClassCourseContent is null once onDestroyView has unbound the views, so a reply
            // arriving after that still replaces the bean but is not displayed.
            if (classCourseListOrDetailsBean!=null && tvClassCourseContent != null){
                initViewData(classCourseListOrDetailsBean);
            }

        } catch (JSONException e) {
            // A malformed reply is only logged; the views keep whatever they showed before.
            e.printStackTrace();
        }

    }
}
