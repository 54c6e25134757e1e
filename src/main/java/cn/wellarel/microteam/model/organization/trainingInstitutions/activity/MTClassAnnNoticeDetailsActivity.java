/*
 * Shows a notice details screen whose only behaviour is its title bar. onCreate sets the layout
 * and binds the annotated views, then initView makes the back area close the screen and fills the
 * title and its right-hand button from string resources.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

/**
 * 类公告—公告详情
 */
public class MTClassAnnNoticeDetailsActivity extends MTProgressDialogActivity {
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtclass_ann_notice_detalis);
        // Binding must come after setContentView because the views are looked up in the inflated
        // layout, and before initView because initView uses the bound fields.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        //标题
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_notification_details));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_text_share));
    }

}
