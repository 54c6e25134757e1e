/*
 * Hosts a PhotoPickerFragment declared in the layout, plus a done button that shows the selected
 * count out of maxCount. The grid's check listener vetoes any change that would go over maxCount
 * and otherwise refreshes the count. The done button returns the selected paths. Previews are
 * pushed onto the back stack through addImagePagerFragment, and back first fades out and pops a
 * visible preview before leaving the page.
 */
package cn.wellarel.microteam.utils.photopick;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.photopick.entity.Photo;
import cn.wellarel.microteam.utils.photopick.event.OnItemCheckListener;
import cn.wellarel.microteam.utils.photopick.fragment.ImagePagerFragment;
import cn.wellarel.microteam.utils.photopick.fragment.PhotoPickerFragment;

/**
 * 图片选择页(PhotoPickerIntent 打开): 最多选 MAX_COUNT 张, 确定后以 SELECTED_PHOTOS 返回路径列表
 */
public class PhotoPickerActivity extends MTProgressDialogActivity {

    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    public static final String EXTRA_PHOTO_PATH_ARRAY = "PHOTO_PATH_ARRAY";
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    /**
     * Used when the caller gives no MAX_COUNT extra.
     */
    private static final int DEFAULT_MAX_COUNT = 9;

    private PhotoPickerFragment pickerFragment;
    private ImagePagerFragment imagePagerFragment;
    private Button doneButton;
    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_pick);
        maxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, DEFAULT_MAX_COUNT);
        ((TextView) findViewById(R.id.title_button_name)).setText(R.string.util_choice_photo);
        ((LinearLayout) findViewById(R.id.title_button_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Assigned before the first updateDone call further down, which reads it.
        doneButton = (Button) findViewById(R.id.title_button_button);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putStringArrayListExtra(KEY_SELECTED_PHOTOS, pickerFragment.getPhotoGridAdapter().getSelectedPhotoPaths());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        // The fragment is declared in the layout, so this lookup only works after setContentView.
        pickerFragment = (PhotoPickerFragment) getSupportFragmentManager().findFragmentById(R.id.photoPickerFragment);
        pickerFragment.setPhotoPathArray(getIntent().getStringArrayListExtra(EXTRA_PHOTO_PATH_ARRAY));
        updateDone(pickerFragment.getPhotoGridAdapter().getSelectedPhotos().size());
        pickerFragment.getPhotoGridAdapter().setOnItemCheckListener(new OnItemCheckListener() {
            @Override
            public boolean OnItemCheck(int position, Photo photo, boolean isCheck, int selectedItemCount) {
                // When isCheck is true the tap removes a selection; otherwise it adds one. Example
                // with maxCount 9 and 9 selected: tapping an unselected photo gives 10, so the tip
                // is shown and false is returned without updating the count. Unselecting a photo
                // instead gives 8 and updates the button.
                int total = selectedItemCount + (isCheck ? -1 : 1);
                if (total > maxCount) {
                    TUtil.showToast(PhotoPickerActivity.this, getString(R.string.wellarel_team_over_max_count_tips, maxCount));
                    return false;
                }
                updateDone(total);
                return true;
            }
        });
    }

    private void updateDone(int total) {
        doneButton.setText(getString(R.string.wellarel_team_done_with_count, total, maxCount));
    }

    public void addImagePagerFragment(ImagePagerFragment imagePagerFragment) {
        this.imagePagerFragment = imagePagerFragment;
        // addToBackStack lets popBackStack in onBackPressed return to the grid.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, imagePagerFragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onBackPressed() {
        // isVisible is false once the preview has been popped, so the next back press goes to the
        // default handling and closes the page.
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
}
