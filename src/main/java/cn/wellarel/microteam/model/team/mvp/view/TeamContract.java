/*
 * Declares view callbacks keyed by request code, like CommonContract's View, but results carry no
 * status and errors arrive as VolleyError or IOException objects.
 */
package cn.wellarel.microteam.model.team.mvp.view;

import com.android.volley.VolleyError;

import java.io.IOException;

public interface TeamContract {
    interface View {

        void showLoading(int requsetCode);

        void hideLoading(int requsetCode);

        void resultDatas(int requestCode, String data, String message);

        void showError(int requestCode, VolleyError error);

        void showError(int requestCode, IOException e);
    }
}
