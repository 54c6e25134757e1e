/*
 * Lets the user pick photos from one album and delete them on the server. onCreate reads the album
 * kind, ids and image list from the launching Intent, converts the list into Photo items and shows
 * them in a DeletePhotoFragment. onStart then hooks a selection listener onto that fragment's
 * adapter, so onCreate has to run first. The menu's done item gathers the selected ids and posts
 * them through DeleteMultiObjectPresenter under request flag 11, to an endpoint chosen by
 * PhotoFlag. The DataCallBack methods close the progress dialog, and on a "0000" code the activity
 * starts MTTeamPhotoDetailActivity and finishes itself.
 */
package cn.wellarel.microteam.view.viewphotodelete;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.PhotoAgencyDetailEntity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.PhotoClassDetailEntity;
import cn.wellarel.microteam.model.team.footballTeam.activity.photo.MTTeamPhotoDetailActivity;
import cn.wellarel.microteam.model.team.footballTeam.bean.PhotoEntity;
import cn.wellarel.microteam.model.team.footballTeam.bean.PhotoMatchDetailEntity;
import cn.wellarel.microteam.model.team.footballTeam.bean.PhotoTeamDetailEntity;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamCheerDetailEntity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.DeleteMultiObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.photopick.entity.Photo;
import cn.wellarel.microteam.utils.photopick.event.OnItemCheckListener;
import cn.wellarel.microteam.utils.photopick.fragment.ImagePagerFragment;

import com.android.volley.VolleyError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the DataCallBack for its own delete request, so the callbacks below read the same fields
 * that getIntentData filled.
 */
public class PhotoDeleteActivity extends MTProgressDialogActivity implements DataCallBack{

    public static final String EXTRA_PHOTO_PATH = "EXTRA_PHOTO_PATH";
    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    public static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    public static final int DEFAULT_MAX_COUNT = 9;
    /**
     * Assigned in onCreateOptionsMenu; the selection listener installed in onStart enables it and
     * retitles it.
     */
    private MenuItem menuDoneItem;
    /**
     * Set only through addImagePagerFragment; onBackPressed checks it to choose between an exit
     * animation and finishing.
     */
    private ImagePagerFragment imagePagerFragment;
    /**
     * From extra "attribute01" (0 if absent); fills the Team and Match endpoints and is passed
     * back as "attribute01" after success.
     */
    private long id;
    /**
     * From extra "attribute02"; it is read again only when a Cheer delete succeeds.
     */
    private long albumId;
    /**
     * Album kind from extra "attribute": "Team", "Class", "HistoryClass", "TrainingInstitution",
     * "Match" or "Cheer". It picks the image list to read, the URL getter and what is sent on
     * after success; any other value leaves datas empty.
     */
    private String PhotoFlag;

    /**
     * Only the list matching PhotoFlag is filled; the others stay null.
     */
    private List<TeamCheerDetailEntity.ImgArrayBean> imgArrayCheer;
    private List<PhotoTeamDetailEntity.ImgArrayBean> imgArrayTeam;
    private List<PhotoClassDetailEntity.ImgArrayBean> imgArrayClass;
    private List<PhotoAgencyDetailEntity.ImgArrayBean> imgArrayAgency;
    private List<PhotoMatchDetailEntity.ImgArrayBean> imgArrayMatch;
    /**
     * Handed unchanged to MTTeamPhotoDetailActivity on success; for Cheer it stays null because
     * "object1" is read into teamCheerDetailEntity instead.
     */
    private PhotoEntity photoEntity;

    /**
     * Upper bound checked by the selection listener; a value of 1 or less switches the listener to
     * single-choice handling.
     */
    private int maxCount = DEFAULT_MAX_COUNT;
    private boolean menuIsInflated = false;
    private DeletePhotoFragment deletePhotoFragment;
    private List<Photo> datas;
    /**
     * Set by PhotoDeleteActivity$$ViewBinder during ButterKnife.bind; getIntentData makes it
     * visible when the passed image list is empty.
     */
    @Bind(R.id.txtv_tip)
    TextView txtvTip;
    private static final String TAG = "PhotoDeleteActivity";
    private Context mContext;
    private TeamCheerDetailEntity teamCheerDetailEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_delete);
        mContext = this;
        // Binding has to come before getIntentData, which may change txtvTip's visibility.
        ButterKnife.bind(this);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(R.string.wellarel_team_images);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            actionBar.setElevation(25);
        }

        // Order matters: getIntentData fills PhotoFlag and the image lists that initData converts,
        // and initData creates deletePhotoFragment, which onStart dereferences.
        initViews();
        getIntentData();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start and installs a new listener each time; the camera tile is turned off
        // because this screen works only on existing photos.
        deletePhotoFragment.getDeletePhotoAdapter().setShowCamera(false);
        deletePhotoFragment.getDeletePhotoAdapter().setOnItemCheckListener(new OnItemCheckListener() {
            @Override
            public boolean OnItemCheck(int position, Photo photo, final boolean isCheck, int selectedItemCount) {
                // The count after this tap is derived from selectedItemCount: an already checked
                // photo (isCheck true) is being removed, otherwise one is added. Example: with 3
                // selected, tapping an unchecked photo gives 4 and tapping a checked one gives 2.
                int total = isCheck ? selectedItemCount - 1 : selectedItemCount + 1;
                // Done is enabled only while at least one photo would remain selected.
                menuDoneItem.setEnabled(total > 0);
                // Single-choice handling: if the tapped photo is not in the current selection,
                // that selection is cleared and the grid redrawn before the tap is accepted.
                if (maxCount <= 1) {
                    List<Photo> photos = deletePhotoFragment.getDeletePhotoAdapter().getSelectedPhotos();
                    if (!photos.contains(photo)) {
                        photos.clear();
                        deletePhotoFragment.getDeletePhotoAdapter().notifyDataSetChanged();
                    }
                    return true;
                }
                // Past the limit, for example a tenth photo when maxCount is 9, a toast names the
                // limit and false is returned instead of true.
                if (total > maxCount) {
                    Toast.makeText(getActivity(), getString(R.string.wellarel_team_over_max_count_tips, maxCount), Toast.LENGTH_SHORT).show();
                    return false;
                }
                // Within the limit the done item is retitled and the tap is accepted.
                menuDoneItem.setTitle(getString(R.string.wellarel_view_text_complete));
                return true;
            }
        });
    }

    private void initViews() {

    }

    /**
     * With no extras at all, PhotoFlag stays null, both ids stay 0 and initData builds an empty
     * list.
     */
    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            PhotoFlag = getIntent().getStringExtra("attribute");
            id = getIntent().getLongExtra("attribute01", 0);
            albumId = getIntent().getLongExtra("attribute02", 0);
            // The same "object1" extra holds a TeamCheerDetailEntity for Cheer and a PhotoEntity
            // for every other flag.
            if("Cheer".equals(PhotoFlag)){
                teamCheerDetailEntity = (TeamCheerDetailEntity) getIntent().getSerializableExtra("object1");
            }else{
                photoEntity = (PhotoEntity) getIntent().getSerializableExtra("object1");
            }
            // The "object" extra is cast to the list type of the flag's album, with "Class" and
            // "HistoryClass" sharing one list; only an empty list makes the tip visible here.
            if ("Team".equals(PhotoFlag)) {
                imgArrayTeam = (List<PhotoTeamDetailEntity.ImgArrayBean>) bundle.getSerializable("object");
                if(imgArrayTeam != null){
                    if (imgArrayTeam.size() == 0) {
                        txtvTip.setVisibility(View.VISIBLE);
                    }
                }
            } else if ("Class".equals(PhotoFlag) || "HistoryClass".equals(PhotoFlag)) {
                imgArrayClass = (List<PhotoClassDetailEntity.ImgArrayBean>) bundle.getSerializable("object");
                if(imgArrayClass != null){
                    if (imgArrayClass.size() == 0) {
                        txtvTip.setVisibility(View.VISIBLE);
                    }
                }
            } else if ("TrainingInstitution".equals(PhotoFlag)) {
                imgArrayAgency = (List<PhotoAgencyDetailEntity.ImgArrayBean>) bundle.getSerializable("object");
                if(imgArrayAgency != null){
                    if (imgArrayAgency.size() == 0) {
                        txtvTip.setVisibility(View.VISIBLE);
                    }
                }
            } else if ("Match".equals(PhotoFlag)) {
                imgArrayMatch = (List<PhotoMatchDetailEntity.ImgArrayBean>) bundle.getSerializable("object");
                if(imgArrayMatch != null){
                    if (imgArrayMatch.size() == 0) {
                        txtvTip.setVisibility(View.VISIBLE);
                    }
                }
            } else if ("Cheer".equals(PhotoFlag)) {
                imgArrayCheer = (List<TeamCheerDetailEntity.ImgArrayBean>) bundle.getSerializable("object");
                if(imgArrayCheer != null){
                    if (imgArrayCheer.size() == 0) {
                        txtvTip.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Turns the flag's image list into Photo items, then attaches the grid fragment; the five
     * branches differ only in which getters supply the URL and the server id.
     */
    private void initData() {
        datas = new ArrayList<Photo>();
        if ("Team".equals(PhotoFlag)) {
            if(imgArrayTeam != null && imgArrayTeam.size() != 0){
                for (int i = 0; i < imgArrayTeam.size(); i++) {
                    Photo photo = new Photo();
                    photo.setPath(imgArrayTeam.get(i).getTeamAlbumImgUrl());//原图
                    // id is just the position in the list (0, 1, 2, ...), while deleteId carries
                    // the image id taken from the server entity.
                    photo.setId(i);
                    photo.setDeleteId(imgArrayTeam.get(i).getTeamAlbumImgId());
                    datas.add(photo);
                }
            }
        } else if (("Class".equals(PhotoFlag)) || ("HistoryClass".equals(PhotoFlag))) {
            if(imgArrayClass != null && imgArrayClass.size() != 0){
                for (int i = 0; i < imgArrayClass.size(); i++) {
                    Photo photo = new Photo();
                    photo.setPath(imgArrayClass.get(i).getSubAlbumImgUrl());
                    photo.setId(i);
                    photo.setDeleteId(imgArrayClass.get(i).getSubAlbumImgId());
                    datas.add(photo);
                }
            }
        } else if ("TrainingInstitution".equals(PhotoFlag)) {
            if(imgArrayAgency != null && imgArrayAgency.size() != 0){
                for (int i = 0; i < imgArrayAgency.size(); i++) {
                    Photo photo = new Photo();
                    photo.setPath(imgArrayAgency.get(i).getSubAlbumImgUrl());
                    photo.setId(i);
                    photo.setDeleteId(imgArrayAgency.get(i).getSubAlbumImgId());
                    datas.add(photo);
                }
            }
        }else if ("Match".equals(PhotoFlag)) {
            if(imgArrayMatch != null && imgArrayMatch.size() != 0){
                for (int i = 0; i < imgArrayMatch.size(); i++) {
                    Photo photo = new Photo();
                    photo.setPath(imgArrayMatch.get(i).getMatchAlbumImgUrl());
                    photo.setId(i);
                    photo.setDeleteId(imgArrayMatch.get(i).getMatchAlbumImgId());
                    datas.add(photo);
                }
            }
        }else if ("Cheer".equals(PhotoFlag)) {
            if(imgArrayCheer != null && imgArrayCheer.size() != 0){
                for (int i = 0; i < imgArrayCheer.size(); i++) {
                    Photo photo = new Photo();
                    photo.setPath(imgArrayCheer.get(i).getSubAlbumImgUrl());
                    photo.setId(i);
                    photo.setDeleteId(imgArrayCheer.get(i).getSubAlbumImgId());
                    datas.add(photo);
                }
            }
        }
        // The grid goes into R.id.container1 on the back stack; the image pager added later uses
        // R.id.container instead.
        FragmentManager fragmentManager = getSupportFragmentManager();
        deletePhotoFragment = DeletePhotoFragment.newInstance(datas);
        fragmentManager.beginTransaction().add(R.id.container1, deletePhotoFragment).addToBackStack(null).commit();
    }

    /**
     * When the pager is showing, back plays its exit animation and pops only after it ends;
     * otherwise back finishes the activity at once rather than popping the grid's entry.
     */
    @Override
    public void onBackPressed() {
        if (imagePagerFragment != null && imagePagerFragment.isVisible()) {
            imagePagerFragment.runExitAnimation(new Runnable() {
                @Override
                public void run() {
                    // Avoids calling popBackStack on an empty stack.
                    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        getSupportFragmentManager().popBackStack();
                    }
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Keeps the reference for onBackPressed and replaces whatever is in R.id.container, recording
     * the step on the back stack so it can be popped later.
     */
    public void addImagePagerFragment(ImagePagerFragment imagePagerFragment) {
        this.imagePagerFragment = imagePagerFragment;
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, this.imagePagerFragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates only once; later calls return false, which tells Android not to display the
        // menu.
        if (!menuIsInflated) {
            getMenuInflater().inflate(R.menu.menu_picker, menu);
            menuDoneItem = menu.findItem(R.id.done);
            // Done starts disabled until the selection listener sees a non-zero total.
            menuDoneItem.setEnabled(false);
            menuIsInflated = true;
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes without deleting anything.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.done) {
            // The Long values from the adapter are copied into a Long[] of the same length, the
            // type the request body map holds.
            ArrayList<Long> arrayList = deletePhotoFragment.getDeletePhotoAdapter().getSelectedPhotoPaths();
            // Without a network no request is sent and only a toast appears.
            if (NetWorkHelper.isNetworkAvailable(PhotoDeleteActivity.this)) {
                Long[] delArray = new Long[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    delArray[i] = arrayList.get(i);
                }
                postDeleteDatas(delArray);
            } else {
                TUtil.showToast(PhotoDeleteActivity.this,
                    getString(R.string.wellarel_view_text_check_net));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void postDeleteDatas( Long[] delArray) {
        showLoadingProgressDialog();
        // Stays null when PhotoFlag matches no branch. Each API getter supplies a format template
        // filled with a base address, a resource segment and an owner id: Team and Match use the
        // Intent's id, the Class, HistoryClass and TrainingInstitution kinds use the application's
        // agencyId, and Cheer uses the application's teamsId.
        String patch= null;
        //删除队相册照片
        if ("Team".equals(PhotoFlag)) {
            patch = String.format(API.delTeamAlbumImg(), "http://www.app-host.example:80/app", "footballTeams", id);
        } else if ("Class".equals(PhotoFlag)||"HistoryClass".equals(PhotoFlag)) {
            patch = String.format(API.delAgencyClassAlbumImg(), "http://www.app-host.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId);
        } else if ("TrainingInstitution".equals(PhotoFlag)) {
            patch = String.format(API.delAgencyAlbumImg(), "http://www.app-host.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId);
        }else if ("Match".equals(PhotoFlag)) {
            patch = String.format(API.delMatchAlbumImg(), "http://www.app-host.example:80/app", "footballMatch", id);
        }else if ("Cheer".equals(PhotoFlag)) {
            patch = String.format(API.delTeamCheerAlbumImg(), "http://www.app-host.example:80/app", "footballTeams", MTMicroteamApplication.getInstance().teamsId);
        }
        // The 11 is the requestFlag that showDataButNull and resultDatas switch on.
        DeleteMultiObjectPresenter deleteMultiObjectPresenter = new DeleteMultiObjectPresenter(11,this);
        Map<String, Long[] > map = new HashMap<>();
        // Every album kind sends its ids under the same key "delSubAlbumImgId".
        map.put("delSubAlbumImgId", delArray);
        MyLog.i(TAG + Arrays.toString(delArray));
        deleteMultiObjectPresenter.deleteMultiDatas(patch, map);
    }

    public PhotoDeleteActivity getActivity() {
        return PhotoDeleteActivity.this;
    }
    @Override
    public void showLoading(int requestFlag) {

    }

    /**
     * hideLoading and both showError overloads only close the dialog; a failed request shows no
     * message here.
     */
    @Override
    public void hideLoading(int requestFlag) {
        dismissProgressDialog();
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        dismissProgressDialog();
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
    }

    /**
     * For request 11 with code "0000" this shows the success toast and moves on to the photo
     * detail screen; any other code does nothing here.
     */
    @Override
    public void showDataButNull(int requestFlag, String code, String datas,String message) {
        dismissProgressDialog();
        switch (requestFlag){
            //删除相册照片成功
            case 11:
                if (code.equals("0000")) {
                    TUtil.showToast(mContext,
                        getString(R.string.wellarel_view_text_delete_success));
                    // The new screen receives photoEntity under "object" and the flag under
                    // "attribute"; each flag value is repeated in the chain rather than copied
                    // from PhotoFlag, so an unknown flag adds no "attribute".
                    Intent intent = new Intent(mContext,MTTeamPhotoDetailActivity.class);
                    intent.putExtra("object",photoEntity);
                    if ("Team".equals(PhotoFlag)) {
                        intent.putExtra("attribute", "Team");
                    } else if ("Class".equals(PhotoFlag)) {
                        intent.putExtra("attribute", "Class");
                    } else if ("HistoryClass".equals(PhotoFlag)) {
                        intent.putExtra("attribute", "HistoryClass");
                    } else if ("TrainingInstitution".equals(PhotoFlag)) {
                        intent.putExtra("attribute", "TrainingInstitution");
                    }else if ("Match".equals(PhotoFlag)) {
                        intent.putExtra("attribute", "Match");
                    }else if ("Cheer".equals(PhotoFlag)) {
                        // For Cheer, "attribute" carries albumId as a long instead of a flag
                        // string, and the method returns before "attribute01" is added and before
                        // the existing detail screen is closed.
                        intent.putExtra("attribute", albumId);
                        startActivity(intent);
                        finish();
                        return;
                    }
                    // Other kinds also pass the id back, finish this screen and finish the
                    // MTTeamPhotoDetailActivity held in its static instance field, so the newly
                    // started one takes its place.
                    intent.putExtra("attribute01",id);
                    startActivity(intent);
                    finish();
                    MTTeamPhotoDetailActivity.instance.finish();
                }
                break;

        }
    }

    /**
     * For request 11, any code other than "0000" shows the failure toast; a "0000" code produces
     * no message here.
     */
    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        dismissProgressDialog();
        switch (requestFlag){
            //删除相册照片
            case 11:
                if (!code.equals("0000")) {
                    TUtil.showToast(mContext,
                        getString(R.string.wellarel_view_text_delete_fail));
                }
                break;

        }
    }
}
