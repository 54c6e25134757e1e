/*
 * Fragment base holding one loading dialog, built on the first show and reused after that, plus
 * public fields that subclasses read and write. onDestroyView closes the dialog and sets the
 * destroyed flag. After that, dismissProgressDialog does nothing until the next show clears the
 * flag. initLoadParameter restores five fields, searchType included, to their declared starting
 * values.
 */
package cn.wellarel.microteam.utils.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.view.dialog.GifDialog;

/**
 * There is no onPause here, so a shown dialog stays up until dismissProgressDialog is called or the view is destroyed.
 */
public class MTProgressDialogV4Fragment extends Fragment {
    private boolean destroyed = false;
    private GifDialog progressDialog;
    public int refreshorload = 1;
    public int increaseNum = 1;
    public boolean jsonlen = false;
    public boolean isFirstUp = true;
    public View footView;
    public int searchType =1;

    public boolean isInputText = false;
    public String inputText = "";
    public String cityCode = "1000000";
    public String countryCode = "";
    public String showCityCode;
    public String agencyType = "footballAgency";

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        this.destroyed = true;
    }
    public void showLoadingProgressDialog() {
        // getString resolves the default text from resources, so this overload needs the fragment
        // attached to a context.
        showLoadingProgressDialog(getString(R.string.util_please_wait));
    }

    public void showLoadingProgressDialog(CharSequence message) {
        // The flag is cleared before showing so that a later dismissProgressDialog acts on this
        // dialog again.
        this.destroyed = false;
        if (this.progressDialog == null)
            this.progressDialog = new GifDialog(getActivity(), R.style.loadTheme);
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
        searchType = 1;
    }
}
