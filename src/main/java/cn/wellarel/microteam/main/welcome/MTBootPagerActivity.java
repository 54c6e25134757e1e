/*
 * Shows a four-page swipeable introduction with a row of indicator dots and an enter button that
 * appears only on the last page. onCreate inflates the container and the page views and sizes the
 * dot array to match; initView then wires the pager adapter, the page-change listener and the
 * button. The button's click reads isLoginSuc, userName and tokensid to pick the next screen, and
 * jumpActivity starts that screen and closes this one. postFetchAutoLoginTask pairs a server
 * auto-login with a chat login, and the chat login's result is what sets isLoginSuc.
 */
package cn.wellarel.microteam.main.welcome;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.main.bean.MTAppUserRegisterRequestBodyBean;
import cn.wellarel.microteam.main.login.MTLoginActivity;
import cn.wellarel.microteam.main.login.MTUserLoginActivity;
import cn.wellarel.microteam.model.MTMainActivity;
import cn.wellarel.microteam.model.person.bean.User;
import cn.wellarel.microteam.model.person.dao.PersonUserDao;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.des.EncryptUtils;
import cn.wellarel.microteam.utils.entity.GPSDate;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.net.OkHttpCallback;
import cn.wellarel.microteam.utils.net.OkHttpManager;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The InflateParams lint warning is suppressed because every layout here is inflated with a null
 * parent.
 */
@SuppressLint("InflateParams") public class MTBootPagerActivity extends Activity {

	private ViewGroup main;  //<span style="font-family:SimSun;">组的总容器</span>
    private ViewPager vp;  //<span style="font-family:SimSun;">翻页容器</span>
    
    /**
     * Shown or hidden by onPageSelected; its click handler is the only caller of jumpActivity in
     * this class.
     */
    private Button button_boot;
	
	private Context			mContext;
	private static final String TAG = "MTBootPagerActivity";
	
	/**
	 * Login state read by the enter button. isLoginSuc starts false and changes only in the
	 * chat-login callbacks inside postFetchAutoLoginTask.
	 */
	private User 				localUser;
	private String				tokensid;
	private PersonUserDao 		userDao;
	private boolean				isLoginSuc			= false;
	private String				userName;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 隐藏状态栏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mContext			= this;
		// Any exception from inflation or initView is only printed, and the activity stays open
		// with whatever content was already set.
		try {
			LayoutInflater inflater = getLayoutInflater();

			main = (ViewGroup) inflater.inflate(R.layout.activity_bootpager, null);
			//加载ViewPager
			setContentView(main);
			
			// pageViews must be filled and imgs allocated before initView runs, because initView
			// loops over pageViews and writes into imgs by the same index.
			pageViews = new ArrayList<View>();
			pageViews.add	(inflater.inflate(R.layout.item01, null));
			pageViews.add	(inflater.inflate(R.layout.item02, null));
			pageViews.add	(inflater.inflate(R.layout.item03, null));
			pageViews.add	(inflater.inflate(R.layout.item04, null));
			//每个引导页对应一个小圆点
			imgs = new ImageView[pageViews.size()];
			initView();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	//绑定控件
    private void initView(){
        //组
        ViewGroup group = (ViewGroup) main.findViewById(R.id.viewGroup);
        //翻页容器
        vp = (ViewPager) main.findViewById(R.id.guidePages);
        //获取按钮
        button_boot = (Button) main.findViewById(R.id.button_boot);
        
        
        //中间小圆点
        for (int i = 0; i < pageViews.size(); i++) {
            // Each dot first gets plain 20x20 params, which are replaced below by LinearLayout
            // params before the dot is added. The final size is 20x20 with a 10-pixel right margin
            // and 20-pixel side padding.
            ImageView imageView = new ImageView(mContext);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(20, 20));
            imageView.setPadding(20, 0, 20, 0);
            imgs[i] = imageView;
            //不同样式
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(20, 20);
            params.setMargins(0, 0, 10, 0);
            //设置宽高
            imgs[i].setLayoutParams(params);
            // The pager opens on page 0, so dot 0 starts selected to match.
            if (i == 0){
                //表示引导页面中的第一张图片
                imgs[i].setBackgroundResource(R.drawable.dot_selected);
            }else{
                imgs[i].setBackgroundResource(R.drawable.dot_default);
            }
            //加入组
            group.addView(imgs[i]);
        }

        //翻页组件的内容适配
        vp.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return pageViews.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pageViews.get(position));
                return pageViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(pageViews.get(position));
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }
        });
        //监听翻页
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                // With four pages, imgs.length - 1 is 3, so the button is visible only on the
                // fourth page and is hidden again if the user swipes back.
                if(position==imgs.length-1){
                	button_boot.setVisibility(View.VISIBLE);
                }else{
                	button_boot.setVisibility(View.INVISIBLE);
                }
                // Each pass re-marks the selected dot and resets any other dot to the default. For
                // position 2, dot 2 ends up selected and dots 0, 1 and 3 end up default.
                for (int i = 0; i < imgs.length; i++) {
                    //设置辅助点显示
                    imgs[position]
                            .setBackgroundResource(R.drawable.dot_selected);
                    //图标切换
                    //不是当前状态下的辅助点状态
                    if (position != i) {
                        imgs[i].setBackgroundResource(R.drawable.dot_default);
                    }
                }

            }
        });
        
        //给进入APP一个监听事件
        button_boot.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				// A finished chat login goes straight to MTMainActivity. Otherwise,
				// MTUserLoginActivity is chosen when TUtil.isNull holds for tokensid but not for
				// userName, and every other case goes to MTLoginActivity.
				if(isLoginSuc){
					jumpActivity(MTMainActivity.class);
				}else{
					
					if(!TUtil.isNull(userName) && TUtil.isNull(tokensid)) {
						jumpActivity(MTUserLoginActivity.class);
					}else {
						jumpActivity(MTLoginActivity.class);
					}
				}
			}
		});
        
        /**
		* ImageLoader第一次获取数据时有缓存 网络状态为WiFi时清除内存缓存
		*/
        if(NetWorkHelper.getNetworkState(MTBootPagerActivity.this) == NetWorkHelper.NETWORK_WIFI ){
		 ImageLoader.getInstance().clearMemoryCache();
		}
    }
	

    
    //定义的几个指引页 
    private ArrayList<View> pageViews ;
    //定义底部小圆点的图标  
    private ImageView[] imgs;  
      
    
	/**************************************自动登录**************************************************/
	private void postFetchAutoLoginTask(){
		
		// Builds the auto-login request from userName, device details and the last GPS position,
		// then posts it asynchronously. A "0000" code in the reply starts the chat login, whose
		// callbacks set isLoginSuc for the enter button to read.
		MyLog.d(TAG + "doInBackground");
		// The auto-login address template from API is filled in with the base server address
		// through String.format.
		String url = String.format(API.getAutologin(), "http://www.sportsapp.example:80/app");
		
		// No password, code or nickname is sent; the server sees only userName plus device and
		// location data.
		MTAppUserRegisterRequestBodyBean requestBodyPojo = new MTAppUserRegisterRequestBodyBean();
			requestBodyPojo.setUserName			(userName);						//	用户名
			requestBodyPojo.setNickName			("");							//	昵称
			requestBodyPojo.setValidCode		("");							//	验证码
			requestBodyPojo.setPassWord			("");							//	密码
			requestBodyPojo.setIdentifierNumber	(Build.SERIAL);							//	手机唯一标识号
			requestBodyPojo.setDeviceName		(Build.BRAND);							//	手机型号（品牌）
			requestBodyPojo.setPhoneVersion		(Build.VERSION.RELEASE);				//	手机系统版本
			requestBodyPojo.setPhoneModel		(Build.MODEL);							//	手机制造商(具体制造商型号)
			requestBodyPojo.setAppCurVersion	(MTMicroteamApplication.phoneData.getAppVersion());//	APP当前版本号
			requestBodyPojo.setLongitude		(GPSDate.getInstance(mContext).getmLongitude()+"");//	经度
			requestBodyPojo.setLatitude			(GPSDate.getInstance(mContext).getmLatitude()+"");//	纬度
			requestBodyPojo.setTeamsType		("");							//	源头
			requestBodyPojo.setTerminalMode		("");							//	终端模式
			requestBodyPojo.setClientMode		("");							//	客户端模式
			requestBodyPojo.setBindAccount		("");							//	绑定号码
		

		OkHttpManager.getInstance().enqueuePOSTNew(url, requestBodyPojo, new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData response) {
            	
            	String responseResult = response.getResult();
            	MyLog.e(TAG + "responseResult==" + 	responseResult);
            	// A null result does nothing. Otherwise the result must be a JSON array whose
            	// first object carries a "code" string.
            	if(responseResult!=null){
            		 try {
  		                    JSONArray jsonArray = new JSONArray(responseResult);
  		                    JSONObject jsonObject = jsonArray.getJSONObject(0);
  		                    String code = jsonObject.getString("code");
  		                    //登陆成功
  		                    if (code.equals("0000")){
  		                       
  		                        // The chat id and the DES-encrypted chat password both come from
  		                        // localUser, and the password is decrypted with API.getWellarelKey
  		                        // before it is passed to EMClient.
  		                        String currentUsername = localUser.getImUserid();
  		                        String rsaImPassword = localUser.getImPassword();
  		            			
  		                        String currentPassword = EncryptUtils.decryptDES(rsaImPassword, API.getWellarelKey());  
  		                        MyLog.i(TAG + "currentUsername=="+currentUsername);
  		                        
  		                        EMClient.getInstance().login(currentUsername, currentPassword, new EMCallBack() {//回调
  		                            @Override
  		                            public void onSuccess() {
  		                                isLoginSuc = true;
  		                            }

  		                            @Override
  		                            public void onProgress(int progress, String status) {

  		                            }

  		                            @Override
  		                            public void onError(int code, String message) {
  		                            	MyLog.e(TAG + "====登录失败喔");
  		                                isLoginSuc = false;
  		                            }
  		                        });
  		                    }
                    } catch (JSONException e) {
                        // Parse errors are only printed and leave isLoginSuc as it was.
                        e.printStackTrace();
                    } catch (Exception e){
                        e.printStackTrace();
                    }
            	}
                
            }

            // A network failure is ignored, so isLoginSuc keeps its current value.
            @Override
            public void onFailure(IOException e) {

            }
        });
	}
	
	
	/**
	 * finish() removes this activity, so Back from the next screen does not return to the
	 * introduction.
	 */
	private void jumpActivity(Class<?> cls){
		Intent intent = new Intent(mContext, cls);
        startActivity(intent);
        finish();
	}
	  
	@Override
	protected void onDestroy() {
		super.onDestroy();
		MyLog.e(TAG + "====onDestroy");
	}
	
}
