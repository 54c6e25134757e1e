/*
 * Lets the user pick several photos from the device and upload them to an album. onCreate reads
 * the limit, the kind ("attribute"), the photo or cheer object and two ids from the intent. It
 * then wires the picker fragment's grid so each check is counted against maxCount and shown on the
 * done menu item. Pressing done picks a folder under external storage by kind, compresses the
 * selected files into it on GetPictureCopressThread, waits, and on success uploads that folder.
 * sdCardfilePth is the shared state: it is set on done, then read by postMultiPic and by
 * resultDatas, which deletes the folder after a successful upload.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.utils.GetPictureCopressThread;
import cn.wellarel.microteam.model.team.footballTeam.bean.PhotoEntity;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamCheerDetailEntity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.image.FileUtils;
import cn.wellarel.microteam.utils.mvp.presenter.PostMultiPicPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.photopick.entity.Photo;
import cn.wellarel.microteam.utils.photopick.event.OnItemCheckListener;
import cn.wellarel.microteam.utils.photopick.fragment.ImagePagerFragment;
import cn.wellarel.microteam.utils.photopick.fragment.PhotoPickerFragment;

import com.android.volley.VolleyError;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MTPhotoUpdateMoreActivity extends MTProgressDialogActivity implements DataCallBack {

    private static final String TAG = "PhotoPickerActivity";

    /**
     * Keys for intent extras; EXTRA_MAX_COUNT falls back to DEFAULT_MAX_COUNT (6) when absent, and
     * EXTRA_SHOW_CAMERA falls back to true.
     */
    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    public static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    public static final int DEFAULT_MAX_COUNT = 6;
    public static final String EXTRA_PHOTO_PATH = "EXTRA_PHOTO_PATH";
    public static final String EXTRA_PHOTO_PATH_ARRAY = "PHOTO_PATH_ARRAY";
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    public static final String KEY_DELETE_PHOTOS_ID = "DELETE_PHOTOS_ID";
    public static final String KEY_DELETE_PHOTOS_PATH = "DELETE_PHOTOS_PATH";

    private PhotoEntity photoEntity;
    private TeamCheerDetailEntity teamCheerDetailEntity;
    private PhotoPickerFragment pickerFragment;
    private ImagePagerFragment imagePagerFragment;

    /**
     * Upper bound on selected photos; a value of 1 or less switches the grid to single choice in
     * OnItemCheck.
     */
    private int maxCount = DEFAULT_MAX_COUNT;
    /**
     * Assigned once the menu is inflated; the check listener enables it and writes the count into
     * its title.
     */
    private MenuItem menuDoneItem;
    private Context mContext;
    /**
     * Photo kind from the "attribute" extra: Team, Class, HistoryClass, TrainingInstitution, Match
     * or Cheer. It chooses how the object extra is read, the storage folder, the upload endpoint
     * and the screen returned to.
     */
    private String PhotoFlag;
    /**
     * albumId comes from "attribute02" and id from "attribute01", both 0 when absent; both are
     * filled into the upload URL.
     */
    private long albumId;
    private long id;
    private ArrayList<String> photoPathArray;

    /**
     * Guards onCreateOptionsMenu so the menu is inflated only once.
     */
    private boolean menuIsInflated = false;
    private boolean isCompressSuc = false;
    /**
     * Folder suffix under external storage, chosen on done. Compression writes into it,
     * postMultiPic uploads from it, and a successful result deletes it.
     */
    private String sdCardfilePth;
    private GetPictureCopressThread getPictureCopressThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_picker);
        mContext = this;
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(R.string.wellarel_team_images);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            actionBar.setElevation(25f);
        }
        maxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, DEFAULT_MAX_COUNT);
        PhotoFlag = getIntent().getStringExtra("attribute");
        // For Cheer the object extra is read as a TeamCheerDetailEntity, otherwise as a
        // PhotoEntity; the other field stays null.
        if ("Cheer".equals(PhotoFlag)) {
            teamCheerDetailEntity = (TeamCheerDetailEntity) getIntent().getSerializableExtra("object");
        } else {
            photoEntity = (PhotoEntity) getIntent().getSerializableExtra("object");
        }
        albumId = getIntent().getLongExtra("attribute02", 0);
        id = getIntent().getLongExtra("attribute01", 0);
        photoPathArray = getIntent().getStringArrayListExtra(EXTRA_PHOTO_PATH_ARRAY);
        final boolean showCamera = getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, true);
        getIntent().getStringArrayListExtra(EXTRA_PHOTO_PATH);
        pickerFragment = (PhotoPickerFragment) getSupportFragmentManager().findFragmentById(R.id.photoPickerFragment);
        // The fragment must be present in activity_photo_picker under photoPickerFragment. It
        // receives the preset path array and the camera flag before the check listener is
        // attached.
        pickerFragment.setPhotoPathArray(photoPathArray);
        pickerFragment.getPhotoGridAdapter().setShowCamera(showCamera);
        pickerFragment.getPhotoGridAdapter().setOnItemCheckListener(new OnItemCheckListener() {
            @Override
            public boolean OnItemCheck(int position, Photo photo, boolean isCheck, int selectedItemCount) {
                // Count after the tap: isCheck true subtracts one and false adds one. For example,
                // 2 selected and isCheck false gives 3.
                int total = selectedItemCount + (isCheck ? -1 : 1);
                menuDoneItem.setEnabled(total > 0);
                // With a limit of 1 or less, a tap on a photo not already in the selected list
                // clears that list so the new photo replaces it. The tap is then accepted without
                // the limit check or the title update.
                if (maxCount <= 1) {
                    List<Photo> photos = pickerFragment.getPhotoGridAdapter().getSelectedPhotos();
                    if (!photos.contains(photo)) {
                        photos.clear();
                        pickerFragment.getPhotoGridAdapter().notifyDataSetChanged();
                    }
                    return true;
                }

                // Returning false refuses the tap. For example, with maxCount 6 and 6 selected, a
                // new check gives total 7 and shows the limit toast.
                if (total > maxCount) {
                    Toast.makeText(getActivity(), getString(R.string.wellarel_team_over_max_count_tips, maxCount),
                            Toast.LENGTH_LONG).show();
                    return false;
                }
                // The title shows the new count against the limit, for example 3 and 6.
                menuDoneItem.setTitle(getString(R.string.wellarel_team_done_with_count, total, maxCount));
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While the full-screen pager is visible, back plays its exit animation and then pops it
        // off the back stack instead of leaving the screen.
        if (imagePagerFragment != null && imagePagerFragment.isVisible()) {
            imagePagerFragment.runExitAnimation(new Runnable() {
                public void run() {
                    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        getSupportFragmentManager().popBackStack();
                    }
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Replaces the container with the pager and records the change on the back stack, which
     * onBackPressed later pops.
     */
    public void addImagePagerFragment(ImagePagerFragment imagePagerFragment) {
        this.imagePagerFragment = imagePagerFragment;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, this.imagePagerFragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = true;
        // Later calls skip inflation and return false, so menuDoneItem keeps the first inflated
        // item, which stays disabled until a photo is checked.
        if (!menuIsInflated) {
            getMenuInflater().inflate(R.menu.menu_picker, menu);
            menuDoneItem = menu.findItem(R.id.done);
            menuDoneItem.setEnabled(false);
            result = menuIsInflated = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        if (item.getItemId() == android.R.id.home) {
            // The up arrow goes straight to the base back behaviour, skipping the pager handling
            // in onBackPressed.
            super.onBackPressed();
        } else if (item.getItemId() == R.id.done) {
            Intent intent = new Intent();
            ArrayList<String> selectedPhotos = pickerFragment.getPhotoGridAdapter().getSelectedPhotoPaths();
            intent.putStringArrayListExtra(KEY_SELECTED_PHOTOS, selectedPhotos);
            // Each kind gets its own folder; Class and HistoryClass share one.
            if ("Team".equals(PhotoFlag)) {
                sdCardfilePth = "/microteam/photo/team";
            } else if ("Class".equals(PhotoFlag) || "HistoryClass".equals(PhotoFlag)) {
                sdCardfilePth = "/microteam/photo/class";
            } else if ("TrainingInstitution".equals(PhotoFlag)) {
                sdCardfilePth = "/microteam/photo/trainingInstitution";
            } else if ("Match".equals(PhotoFlag)) {
                sdCardfilePth = "/microteam/photo/match";
            } else if ("Cheer".equals(PhotoFlag)) {
                sdCardfilePth = "/microteam/photo/Cheer";
            }
            // Creates the folder and an empty microteam.temp file in it when they are missing; a
            // failure to create the file is only printed.
            File root = Environment.getExternalStorageDirectory();
            File downloadDir = new File(root.getAbsolutePath() + sdCardfilePth);
            if (!downloadDir.exists()) {
                downloadDir.mkdirs();
            }
            String downloadRootDir = downloadDir.getPath();
            File file = new File(downloadRootDir + File.separator + "microteam.temp");
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (NetWorkHelper.isNetworkAvailable(this)) {
                if (selectedPhotos != null && selectedPhotos.size() > 0) {
                    // The thread gets the folder under FileUtils.getExterPath() with the same
                    // suffix, and the list of selected paths.
                    getPictureCopressThread = new GetPictureCopressThread(FileUtils.getExterPath() + sdCardfilePth, selectedPhotos);
                    getPictureCopressThread.start();
                }
                // Waits for the thread to end; if it reports success, shows the dialog and uploads.
                // With nothing selected, no upload starts.
                if (selectedPhotos != null && selectedPhotos.size() > 0) {
                    // wait until compression finishes, then upload
                    try {
                        getPictureCopressThread.join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Read only after join returns, so it reflects the finished run.
                    isCompressSuc = getPictureCopressThread.isCompressSuc();
                    if (isCompressSuc) {
                        showLoadingProgressDialog();
                        postMultiPic();
                    } else {
                        TUtil.showToast(mContext, getString(R.string.wellarel_team_update_error));
                    }
                }
            } else {
                TUtil.showToast(this, getResources().getString(R.string.wellarel_find_hint_check_net));
            }
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    public MTPhotoUpdateMoreActivity getActivity() {
        return this;
    }

    /**
     * Uploads the whole folder with request flag 6; the endpoint template and form name depend on
     * the kind. Class and HistoryClass share one endpoint, and an unmatched kind sends nothing.
     */
    private void postMultiPic() {
        PostMultiPicPresenter postMultiPicPresenter = new PostMultiPicPresenter(6, this);
        if ("Team".equals(PhotoFlag)) {
            String url = String.format(API.uploadSubTeamAlbumImg(), "http://www.teamapp.example:80/app", "footballTeams", id, albumId);
            postMultiPicPresenter.postMultiPic(url, FileUtils.getExterPath() + sdCardfilePth, "teamSubAlbumImg");
        } else if ("Class".equals(PhotoFlag) || "HistoryClass".equals(PhotoFlag)) {
            String url = String.format(API.uploadAgencyClassSubAlbum(), "http://www.teamapp.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId, id, albumId);
            postMultiPicPresenter.postMultiPic(url, FileUtils.getExterPath() + sdCardfilePth, "agencyClassSubAlbum");
        } else if ("TrainingInstitution".equals(PhotoFlag)) {
            String url = String.format(API.uploadAgencySubAlbum(), "http://www.teamapp.example:80/app", agencyType, id, albumId);
            postMultiPicPresenter.postMultiPic(url, FileUtils.getExterPath() + sdCardfilePth, "agencySubAlbum");
        } else if ("Match".equals(PhotoFlag)) {
            String url = String.format(API.uploadSubMatchAlbumImg(), "http://www.teamapp.example:80/app", "footballMatch", id, albumId);
            postMultiPicPresenter.postMultiPic(url, FileUtils.getExterPath() + sdCardfilePth, "matchSubAlbumImg");
        } else if ("Cheer".equals(PhotoFlag)) {
            String url = String.format(API.uploadTeamCheerSubAlbum(), "http://www.teamapp.example:80/app", "footballTeams", id, albumId);
            postMultiPicPresenter.postMultiPic(url, FileUtils.getExterPath() + sdCardfilePth, "teamCheerSubAlbum");
        }
    }

    /**
     * These callbacks ignore the request flag. Errors only dismiss the dialog, and an empty result
     * also shows the upload error toast.
     */
    @Override
    public void showLoading(int requestFlag) {
        showLoadingProgressDialog();
    }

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

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        dismissProgressDialog();
        TUtil.showToast(mContext, getString(R.string.wellarel_team_update_error));
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        dismissProgressDialog();
        Intent intent = null;
        // A code of "0000" is success: the compressed folder is deleted. For every kind but Cheer,
        // a new detail screen is opened with the object, the kind and the attribute01 id, then
        // this screen and the earlier detail screen are finished. For Cheer the method returns
        // after the delete and this screen stays open.
        if ("0000".equals(code)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_team_update_success));
            File filesPath = new File(FileUtils.getExterPath() + sdCardfilePth);
            FileUtils.deleteFile(filesPath);
            if ("Team".equals(PhotoFlag)) {
                intent = new Intent(mContext, MTTeamPhotoDetailActivity.class);
                intent.putExtra("object", photoEntity);
                intent.putExtra("attribute", "Team");
                intent.putExtra("attribute01", id);
            } else if ("Class".equals(PhotoFlag) || "HistoryClass".equals(PhotoFlag)) {
                intent = new Intent(mContext, MTTeamPhotoDetailActivity.class);
                intent.putExtra("object", photoEntity);
                if ("HistoryClass".equals(PhotoFlag)) {
                    intent.putExtra("attribute", "HistoryClass");
                } else {
                    intent.putExtra("attribute", "Class");
                }
                intent.putExtra("attribute01", id);
            } else if ("TrainingInstitution".equals(PhotoFlag)) {
                intent = new Intent(mContext, MTTeamPhotoDetailActivity.class);
                intent.putExtra("object", photoEntity);
                intent.putExtra("attribute", "TrainingInstitution");
                intent.putExtra("attribute01", id);
            } else if ("Match".equals(PhotoFlag)) {
                intent = new Intent(mContext, MTTeamPhotoDetailActivity.class);
                intent.putExtra("object", photoEntity);
                intent.putExtra("attribute", "Match");
                intent.putExtra("attribute01", id);
            } else if ("Cheer".equals(PhotoFlag)) {
                return;
            }
            startActivity(intent);
            finish();
            MTTeamPhotoDetailActivity.instance.finish();
        } else {
            TUtil.showToast(mContext, getString(R.string.wellarel_team_update_error));
        }
    }
}
