/*
 * Builds a screen that lists every photo of one album, where the album may belong to a team, a
 * class, a training institution or a match. initData picks the album kind from the "attribute"
 * extra, reads the matching bean list from the "object" extra and turns it into a list of image
 * URLs. The grid shows those URLs, and a tap passes the whole URL array plus the tapped position
 * to the big-photo screen. The datas list is shared by the grid and its click listener, so both
 * use the same order of images.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MTShowBigPhotoActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.PhotoAgencyDetailEntity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.PhotoClassDetailEntity;
import cn.wellarel.microteam.model.team.footballTeam.bean.PhotoMatchDetailEntity;
import cn.wellarel.microteam.model.team.footballTeam.bean.PhotoTeamDetailEntity;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.image.MultiImageView;
import cn.wellarel.microteam.utils.image.MultiImageViewMore;

import java.util.ArrayList;
import java.util.List;

public class MTTeamPhotoMoreActivity extends MTProgressDialogActivity {

    private Context mContext;

    //返回
    @Bind(R.id.title_back_add_back)
    LinearLayout titleBackAddBack;
    //标题
    @Bind(R.id.title_back_add_name)
    TextView titleBackAddName;
    //+号
    @Bind(R.id.title_back_addlay)
    RelativeLayout titleBackAddlay;
    //+号分割线
    @Bind(R.id.title_back_add_view)
    View titleBackAddView;
    //返回布局
    @Bind(R.id.title_back_add_balllay)
    RelativeLayout titleBackAddBalllay;
    //球的图标
    @Bind(R.id.title_back_add_ballicon)
    ImageView titleBackAddBallicon;
    // 文本按钮
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    // 按钮布局
    @Bind(R.id.title_back_button)
    RelativeLayout titleBackButton;

    @Bind(R.id.multiImageViewMore)
    MultiImageViewMore multiImageViewMore;

    //存放一个团队信息所有的照片
    private List<PhotoTeamDetailEntity.ImgArrayBean> imgArrayTeam;
    //存放一个班级信息所有的照片
    private List<PhotoClassDetailEntity.ImgArrayBean> imgArrayClass;
    //存放一个机构信息所有的照片
    private List<PhotoAgencyDetailEntity.ImgArrayBean> imgArrayAgency;
    //存放一个赛程信息所有的照片
    private List<PhotoMatchDetailEntity.ImgArrayBean> imgArrayMatch;
    //存放图片列表
    private List<String> datas;
    //标记图片来源
    private String PhotoFlag;

    /**
     * The order matters: the layout must be set before ButterKnife.bind finds views in it, and
     * binding must happen before initViews and initData touch the bound fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_photomore);
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        initData();
    }

    /**
     * Sets up the shared title bar for this screen: back closes the activity, the title is fixed,
     * and the add area is hidden.
     */
    private void initViews() {
        // 返回键
        titleBackAddBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBackAddName.setText(R.string.wellarel_team_photo_name);

        // +号布局隐藏
        titleBackAddlay.setVisibility(View.GONE);
    }

    /**
     * Each album kind uses its own bean type and URL getter, but all of them add to the one datas
     * list in the order of the incoming list. "Class" and "HistoryClass" share the same bean type
     * and getter. If the extras are missing or the flag matches none of the branches, datas stays
     * empty and is still given to the grid.
     */
    private void initData() {
        datas = new ArrayList<>();

        Bundle b = getIntent().getExtras();
        if (b != null) {
            PhotoFlag = getIntent().getStringExtra("attribute");
            if ("Team".equals(PhotoFlag)) {
                imgArrayTeam = (List<PhotoTeamDetailEntity.ImgArrayBean>) b .getSerializable("object");
                if (imgArrayTeam != null) {
                    for (int i = 0; i < imgArrayTeam.size(); i++) {
                        datas.add(imgArrayTeam.get(i).getTeamAlbumImgUrl());
                    }
                    // With an empty incoming list, the method returns here, so the grid never
                    // receives a list or a click listener. A null list instead falls through with
                    // datas empty.
                    if (imgArrayTeam.size() == 0) {
                        return;
                    }
                }
            } else if ("Class".equals(PhotoFlag) || "HistoryClass".equals(PhotoFlag)) {
                imgArrayClass = (List<PhotoClassDetailEntity.ImgArrayBean>) b .getSerializable("object");
                if (imgArrayClass != null) {
                    for (int i = 0; i < imgArrayClass.size(); i++) {
                        datas.add(imgArrayClass.get(i).getSubAlbumImgUrl());
                    }
                    if (imgArrayClass.size() == 0) {
                        return;
                    }
                }
            } else if ("TrainingInstitution".equals(PhotoFlag)) {
                imgArrayAgency = (List<PhotoAgencyDetailEntity.ImgArrayBean>) b .getSerializable("object");
                if (imgArrayAgency != null) {
                    for (int i = 0; i < imgArrayAgency.size(); i++) {
                        datas.add(imgArrayAgency.get(i).getSubAlbumImgUrl());
                    }
                    if (imgArrayAgency.size() == 0) {
                        return;
                    }
                }
            } else if ("Match".equals(PhotoFlag)) {
                imgArrayMatch = (List<PhotoMatchDetailEntity.ImgArrayBean>) b .getSerializable("object");
                if (imgArrayMatch != null) {
                    for (int i = 0; i < imgArrayMatch.size(); i++) {
                        datas.add(imgArrayMatch.get(i).getMatchAlbumImgUrl());
                    }
                    if (imgArrayMatch.size() == 0) {
                        return;
                    }
                }
            }
        }
        // Example: a team album of three photos gives datas three URLs; tapping the second cell
        // calls imageBrower with position 1 and an array of those three URLs.
        multiImageViewMore.setList(datas);
        multiImageViewMore.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                imageBrower(position, datas.toArray(new String[datas.size()]));
            }
        });
    }

    /**
     * The receiving activity reads the URL array under "image_urls" and the start index under
     * "image_index", so the two key names must match there. The position is an index into
     * imageUrls.
     */
    private void imageBrower(int position, String[] imageUrls) {
        Intent intent = new Intent(mContext, MTShowBigPhotoActivity.class);
        intent.putExtra("image_urls", imageUrls);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }
}
