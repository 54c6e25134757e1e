/*
 * Shows the passed photo paths in an ImagePagerFragment; each delete tap removes the current photo
 * from the fragment's own list. Each removed path is sorted using photos_map: a known server id
 * goes to the id list, and anything else goes to the path list. Both lists are returned by
 * onBackPressed, which the back button, system back and deleting the last photo all go through.
 */
package cn.wellarel.microteam.utils.photopick;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.photopick.fragment.ImagePagerFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 已选图片的大图预览, 可删除当前图片。返回时带 DELETE_PHOTOS_ID(已上传图片的 id)和
 * DELETE_PHOTOS_PATH(待上传的本地路径)。
 * extras: current_item, photos(路径列表), photos_map(路径 -> id, 本地图片为 -1)
 */
public class PhotoPagerActivity extends MTProgressDialogActivity {

    private ImagePagerFragment pagerFragment;
    private HashMap<String, Long> photosMap;
    private final ArrayList<Long> deletePhotosId = new ArrayList<Long>();
    private final ArrayList<String> deletePhotosPath = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, which follows, or the window feature request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_pager);
        ArrayList<String> photos = getIntent().getStringArrayListExtra("photos");
        photosMap = (HashMap<String, Long>) getIntent().getSerializableExtra("photos_map");
        int currentItem = getIntent().getIntExtra("current_item", 0);
        // A null photos extra becomes an empty list, so the pager still opens. The location and
        // size arguments are not used by newInstance.
        pagerFragment = ImagePagerFragment.newInstance(photos == null ? new ArrayList<String>() : photos, currentItem, new int[2], 0, 0);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, pagerFragment).commit();
        ((LinearLayout) findViewById(R.id.title_button_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Button delete = (Button) findViewById(R.id.title_button_button);
        delete.setText(R.string.util_delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCurrent();
            }
        });
    }

    private void deleteCurrent() {
        List<String> paths = pagerFragment.getPaths();
        if (paths.isEmpty()) {
            return;
        }
        // getPaths returns the fragment's live list, so this removal is what the pager shows after
        // the refresh. Math.min keeps the index in range: with paths [a, b, c] and current item 2,
        // c is removed.
        String path = paths.remove(Math.min(pagerFragment.getCurrentItem(), paths.size() - 1));
        Long id = photosMap == null ? null : photosMap.get(path);
        // With photos_map {c: 42}, removing c adds 42 to the id list. A -1 entry, or a path
        // missing from the map, adds the path to the path list instead.
        if (id != null && id != -1L) {
            deletePhotosId.add(id);
        } else {
            deletePhotosPath.add(path);
        }
        if (paths.isEmpty()) {
            onBackPressed();
        } else {
            pagerFragment.notifyPathsChanged();
        }
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra("DELETE_PHOTOS_ID", deletePhotosId);
        data.putStringArrayListExtra("DELETE_PHOTOS_PATH", deletePhotosPath);
        // RESULT_OK is set even when nothing was deleted, in which case both lists are empty.
        setResult(RESULT_OK, data);
        finish();
    }
}
