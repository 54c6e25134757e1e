/*
 * Publishes enrollment information for one training class. A tap on the class name starts
 * MTChooseClassActivity. Its result fills the read-only class fields and reveals the details
 * panel, and the user types cost, phone and website. Release validates the input, turns the date
 * texts into millisecond times and posts an AgencyEnrollInfoBean through PostObjectPresenter with
 * request flag 4. The presenter answers through the DataCallBack methods, which show or hide the
 * progress dialog and, on code "0000", parse the reply and close the screen. onActivityResult sets
 * classBean and isChooseClass, and submitData and postAnnAdmisMSGResourceTask read them later.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.AgencyEnrollInfoBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassListBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 *     发布招生信息
 * </p>
 */
public class MTTrainingInstitutionANNAdmissionsMsgActivity extends MTProgressDialogActivity implements DataCallBack {
    /**
     * Bound fields are filled by ButterKnife.bind in onCreate and stay null before that.
     */
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    /**选择班级的序号*/
    private int chooseIndex = 0;
    /**培训机构类型*/
    private String agencyType = "footballAgency";
    /**培训班级信息*/
    private ClassListBean classBean = null;
    /**培训班级集合*/
    private String[] classDataList;
    /**是否选择了培训班级*/
    private boolean isChooseClass = false;
    /**上下文*/
    private Context mContext;

    /**班级名称*/
    private String className;
    /**培训内容*/
    private String content;
    /**年龄范围*/
    private String studentAge;
    /**培训开课时间*/
    private long classTimeStart;
    /**培训结束时间*/
    private long classTimeEnd;
    /**费用*/
    private String classCost;
    /**学员人数*/
    private int studentNumber;
    /**咨询电话*/
    private String consultPhone;
    /**网址*/
    private String officialWebsite;

    @Bind(R.id.ll_class_details)
    LinearLayout llClassDetails;
    @Bind(R.id.tv_classAnnAdmisMSG_className_1)
    TextView tvClassAnnAdmisMSGClassName1;
    @Bind(R.id.tv_classAnnAdmisMSG_content_1)
    TextView tvClassAnnAdmisMSGContent1;
    @Bind(R.id.tv_class_student_age)
    TextView tvClassStudentAge;
    @Bind(R.id.tv_class_time_start)
    TextView tvClassTimeStart;
    @Bind(R.id.tv_class_time_end)
    TextView tvClassTimeEnd;
    /**
     * Cost, phone and website are EditTexts because the user enters them. All other details come
     * from the chosen class.
     */
    @Bind(R.id.tv_classAnnAdmisMSG_cost_1)
    EditText tvClassAnnAdmisMSGCost1;
    @Bind(R.id.tv_classAnnAdmisMSG_phone_1)
    EditText tvClassAnnAdmisMSGPhone1;
    @Bind(R.id.tv_classAnnAdmisMSG_url_1)
    EditText tvClassAnnAdmisMSGUrl1;

    /**
     * <p>
     * Activity第一次被创建时，调用本方法
     * </p>
     *
     * @param savedInstanceState  如果Activity以前被终止过，这个参数包含以前存档的数据
     * @return void
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_mtinstitution_annadmissions_msg );

        // 上下文
        mContext = this;
        // Binding must come after setContentView, since views are looked up in the inflated
        // layout. Without it the setText calls below would hit null fields.
        ButterKnife.bind(this);

        // 标题
        titleButtonName.setText( getResources().getString( R.string.wellarel_train_text_admissionsMsg ) );
        titleButtonButton.setText( getResources().getString( R.string.wellarel_train_btn_release ) );

        // The panel stays hidden until a chosen class comes back with its isChooseClass flag set.
        llClassDetails.setVisibility(View.GONE);
    }

    /**
     * These ids must match the three views the binder wires. A new clickable view needs its id
     * here and a case below.
     */
    @OnClick({R.id.title_button_back, R.id.title_button_button, R.id.tv_classAnnAdmisMSG_className_1})
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.title_button_back:
                finish();
                break;
            // 发布
            case R.id.title_button_button:
                // 提交数据给后台
                submitData();
                break;
            // 选择培训班级
            case R.id.tv_classAnnAdmisMSG_className_1:
                Intent intent = new Intent(MTTrainingInstitutionANNAdmissionsMsgActivity.this, MTChooseClassActivity.class);
                // The result arrives in onActivityResult, which acts only when both this request
                // code and RESULT_CHOOSE_CLASS_CODE match.
                startActivityForResult(intent, Contants.REQUEST_CHOOSE_CLASS_CODE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择培训班级返回
        if(requestCode == Contants.REQUEST_CHOOSE_CLASS_CODE && resultCode == Contants.RESULT_CHOOSE_CLASS_CODE ){
            // 班级信息
            classBean = (ClassListBean) data.getSerializableExtra("ClassListBean");
            // The text fields are filled whenever a bean comes back, but the details panel appears
            // only when the returned flag is true.
            if(classBean != null){
                // submitData checks this flag. If the extra is missing it is false, and release
                // then shows the not-chosen message.
                isChooseClass = data.getBooleanExtra("isChooseClass", false);
                tvClassAnnAdmisMSGClassName1.setText(classBean.getClassName());
                tvClassAnnAdmisMSGContent1.setText(classBean.getTrainContent());
                tvClassStudentAge.setText(classBean.getStuAgeRange());
                // The start and end texts are later parsed back by submitData with the pattern
                // yyyy-MM-dd.
                tvClassTimeStart.setText(TUtil.getTimeLongOrDateString(classBean.getTrainStartTime()));
                tvClassTimeEnd.setText(TUtil.getTimeLongOrDateString(classBean.getTrainEndTime()));

                if(isChooseClass){
                    llClassDetails.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * <p>
     * 将数据提交给后台
     * <p>
     */
    private void submitData(){
        // 如果选择了培训班级
        if(isChooseClass) {
            // These values are read back from the views into fields that
            // postAnnAdmisMSGResourceTask later puts into the request.
            className = tvClassAnnAdmisMSGClassName1.getText().toString();
            content = tvClassAnnAdmisMSGContent1.getText().toString();
            studentAge = tvClassStudentAge.getText().toString();

            classCost = tvClassAnnAdmisMSGCost1.getText().toString();
            consultPhone = tvClassAnnAdmisMSGPhone1.getText().toString();
            officialWebsite = tvClassAnnAdmisMSGUrl1.getText().toString();

            // 如果所填信息全部为空
            if( TUtil.isNull( className.trim() ) && TUtil.isNull( content.trim() )
                    && TUtil.isNull( studentAge.trim() )
                    && TUtil.isNull( classCost.trim() )
                    && TUtil.isNull( consultPhone.trim() ) && TUtil.isNull( officialWebsite.trim() )
                    && TUtil.isNull(tvClassTimeStart.getText().toString().trim())
                    && TUtil.isNull(tvClassTimeEnd.getText().toString().trim())
                    ){
                // Blocks release only when all eight texts are empty after trimming. If one field
                // has text, such as only the cost, validation goes on to the phone check.
                TUtil.showToast( this, getResources().getString( R.string.wellarel_train_text_complete_written_info ) );
            }
            // 如果输入了服务热线
            else if( !TUtil.isNull( consultPhone.trim() ) && !TUtil.isCellPhone( consultPhone ) ){
                // The phone is optional. An empty one passes, but a non-empty one that
                // TUtil.isCellPhone rejects stops the release here.
                TUtil.showToast( this, getResources().getString( R.string.wellarel_train_text_serviceTel1 ) );
            }
            else {
                // 转换时间
                SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // Each date is parsed only when its text is non-empty. An empty text leaves the
                // field at its earlier value, which is 0 on the first release. Both parses share
                // one try, so a bad start text also skips the end parse, and posting still goes
                // ahead with whatever the fields hold.
                try {
                    if(!TUtil.isNull(tvClassTimeStart.getText().toString().trim())){
                        Date date = sDateFormat.parse(tvClassTimeStart.getText().toString().trim());
                        classTimeStart = date.getTime();
                    }
                    if(!TUtil.isNull(tvClassTimeEnd.getText().toString().trim())){
                        Date date = sDateFormat.parse(tvClassTimeEnd.getText().toString().trim());
                        classTimeEnd = date.getTime();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Without a network the request is never sent, and only the network toast is
                // shown.
                if( NetWorkHelper.isNetworkAvailable( this ) ){
                    //提交后台
                    postAnnAdmisMSGResourceTask();
                }
                else {
                    TUtil.showToast( this, getResources().getString( R.string.wellarel_train_text_check_network ) );
                }
            }
        }
        else {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_not_choose_class));
        }


    }

    /**
     * <p>
     * 向后台发送招生信息
     * </p>
     *
     * @return void
     */
    private void postAnnAdmisMSGResourceTask(){
        // 招生信息的实体
        AgencyEnrollInfoBean agencyEnrollInfoBean = new AgencyEnrollInfoBean();
        // 培训内容（班级名称）
        agencyEnrollInfoBean.setTrainContent(classBean.getClassName());
        // 年龄范围
        agencyEnrollInfoBean.setStuAgeRage(studentAge);
        // 开课时间
        agencyEnrollInfoBean.setTrainStartTime( classTimeStart );
        // 结课时间
        agencyEnrollInfoBean.setTrainEndTime( classTimeEnd );
        // 培训地点
        agencyEnrollInfoBean.setTrainLocation( "" );
        // 国家代码
        agencyEnrollInfoBean.setCountryCode( "1000000" );
        // 省份代码
        agencyEnrollInfoBean.setProvinceCode( "" );
        // 城市代码
        agencyEnrollInfoBean.setCityCode( "" );
        // 县（区）级代码
        agencyEnrollInfoBean.setCountyCode( "" );
        // 费用
        agencyEnrollInfoBean.setTrainFee( classCost );
        // 电话
        agencyEnrollInfoBean.setPhone( consultPhone );
        // 网址
        agencyEnrollInfoBean.setWebsite( officialWebsite );
        // 备注
        agencyEnrollInfoBean.setDemand( "" );
        // 预计招生人数
        agencyEnrollInfoBean.setTrainNumber( studentNumber );
        // 向后台发布数据
        String url = String.format( API.publishAgencyEnrollInfo(), "http://api.sportsclub.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId, classBean.getClassId() );
        // The URL built above fills the placeholders of API.publishAgencyEnrollInfo() in order:
        // base address, agencyType, the application's agencyId and the class id. Flag 4 comes back
        // in every callback, and each switch below acts only on 4.
        PostObjectPresenter postObjectPresenter = new PostObjectPresenter( 4, this );
        postObjectPresenter.postDatas( url, agencyEnrollInfoBean );
    }

    @Override
    public void showLoading(int requestFlag) {
        // Only flag 4 opens the dialog. Other flags show nothing.
        switch ( requestFlag ){
            // 发布招生信息
            case 4:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch ( requestFlag ){
            // 发布招生信息
            case 4:
                dismissProgressDialog();

                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError error) {
        // Both error callbacks close the dialog whatever the flag is, and show the same network
        // message for Volley and IO failures.
        dismissProgressDialog();
        TUtil.showToast( this, getResources().getString( R.string.wellarel_train_text_check_network ) );
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
        TUtil.showToast( this, getResources().getString( R.string.wellarel_train_text_check_network ) );
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {

    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Only code "0000" with flag 4 leads anywhere. Any other code is dropped silently, and the
        // dialog still relies on hideLoading to close.
        if( "0000".equals( code ) ){
            switch( requestFlag ){
                // 发布招生信息
                case 4:
                    ResolvePostObjectData( datas );
                    break;
            }
        }
    }

    /**
     * <p>
     * 解析发布招生信息post后返回的数据
     * </p>
     *
     * @param datas  获取的Json数据
     * @return void
     */
    private void ResolvePostObjectData( String datas ){
        // Success needs a JSON array whose first element is an object. An empty array or malformed
        // text throws JSONException, which is caught, and the screen stays open with no message.
        try {
            JSONArray ja = new JSONArray( datas );
            JSONObject joData = ja.getJSONObject( 0 );
            if( joData != null ){
                TUtil.showToast( mContext, getResources().getString( R.string.wellarel_train_text_release_success ) );
                // The screen closes only after the success toast has been shown.
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
