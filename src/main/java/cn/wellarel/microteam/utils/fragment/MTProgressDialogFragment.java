/*
 * Fragment base that owns one loading dialog and a set of public fields for subclasses to read and
 * write. The dialog is built on the first show, closed and dropped on every pause, and guarded by
 * the destroyed flag once the view goes away. initLoadParameter puts refreshorload, jsonlen,
 * increaseNum and isFirstUp back to their declared starting values.
 */
package cn.wellarel.microteam.utils.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.view.dialog.GifDialog;

public class MTProgressDialogFragment extends Fragment {
    /**
     * Set once the view is destroyed and cleared when the dialog is next shown, so
     * dismissProgressDialog does nothing in between.
     */
    private boolean destroyed = false;
    private GifDialog progressDialog;
    public int refreshorload = 1;
    public int increaseNum = 1;
    public boolean jsonlen = false;
    public boolean isFirstUp = true;
    public View footView;

    public boolean isInputText = false;
    public String inputText = "";
    public String cityCode = "1000000";
    public String countryCode = "";
    public String showCityCode;
    public String agencyType = "footballAgency";

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.destroyed = true;
    }

    public void showLoadingProgressDialog() {
        if (this.progressDialog == null)
            this.progressDialog = new GifDialog(getActivity(), R.style.loadTheme);
        this.destroyed = false;
        this.progressDialog.show();
    }

    public void dismissProgressDialog() {
        if ((this.progressDialog == null) || (this.destroyed)) {
            return;
        }
        this.progressDialog.dismiss();
    }
    /*
    * 客户端初始化状态值
    * */
    public void initLoadParameter(){
        refreshorload = 1;
        jsonlen = false;
        increaseNum = 1;
        isFirstUp = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Dropping the reference makes showLoadingProgressDialog build a fresh dialog from the
        // activity current at that time.
        progressDialog = null;
    }
}
