/*
 * Callback that gets an edited field's position, its text and the Editable.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.utils;

import android.text.Editable;

public interface OnEditTextListener {

    void afterTextChanged(int location, CharSequence s, Editable editable);

}
