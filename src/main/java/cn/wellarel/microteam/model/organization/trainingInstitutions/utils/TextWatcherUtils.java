/*
 * Forwards every edit of one input box to an OnEditTextListener, tagged with the box's number, so
 * a single listener can serve many boxes and tell them apart.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入框监听：把修改后的文字连同编号交给页面的 OnEditTextListener，由页面限制字数
 */
public class TextWatcherUtils implements TextWatcher {
    private int location;//输入框编号，回调时原样带回
    private OnEditTextListener onEditTextListener;
    private CharSequence temp;//修改后的内容

    public TextWatcherUtils(int location, OnEditTextListener onEditTextListener) {
        this.location = location;
        this.onEditTextListener = onEditTextListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Android calls onTextChanged before afterTextChanged, so this stored sequence is the
        // current edit's text by the time the listener runs.
        temp = s;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The listener is used without a null check, so the constructor must receive a non-null
        // one or the first edit throws.
        onEditTextListener.afterTextChanged(location, temp, editable);
    }
}
