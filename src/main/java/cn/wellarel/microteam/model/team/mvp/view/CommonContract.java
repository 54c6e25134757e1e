/*
 * Declares view callbacks keyed by request code: show and hide loading, deliver data with a
 * message and vstatus, or report an error message and a detail code.
 */
package cn.wellarel.microteam.model.team.mvp.view;

public interface CommonContract {
    interface View {

        void showLoading(int requsetCode);

        void hideLoading(int requsetCode);

        void resultDatas(int requestCode, String data,String message,String vstatus);

        void showError(int requestCode, String errorMsg, String detailErrorCode);

    }
}
