/*
 * Lets the user pick a video from external storage: onCreate queries MediaStore for every video,
 * builds a VideoEntity per row and lists the titles in a grid, with an empty view when there are
 * none. A tap returns RESULT_OK with the video's file path and duration and closes the screen.
 */
package cn.wellarel.microteam.model.find.message.hyphenate.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.message.hyphenate.domain.VideoEntity;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择视频: lists the videos on the phone, newest first. Picking one returns RESULT_OK with its
 * file path ("path") and duration in ms ("dur").
 */
public class ImageGridActivity extends MTProgressDialogActivity {
    /**
     * Kept in the same order as the titles given to the adapter, so a grid position indexes both
     * lists.
     */
    private List<VideoEntity> videos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_grid);
        ((TextView) findViewById(R.id.title_button_name)).setText(R.string.wellarel_find_select_video);
        findViewById(R.id.title_button_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<String> titles = new ArrayList<>();
        // Rows come sorted by DATE_ADDED ascending; inserting each at index 0 below reverses them,
        // so rows added at times 1, 2, 3 end up as 3, 2, 1, newest first.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, null, null, MediaStore.Video.Media.DATE_ADDED);
        // A null cursor leaves both lists empty, so the grid shows its empty view.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                VideoEntity entity = new VideoEntity();
                entity.ID = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                entity.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                entity.filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                // MediaStore gives DURATION in milliseconds.
                entity.duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                entity.size = (int) cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                videos.add(0, entity);
                titles.add(0, entity.title);
            }
            // The cursor is closed once read; its data lives on in videos and titles.
            cursor.close();
        }
        GridView gridView = (GridView) findViewById(R.id.video_grid);
        gridView.setEmptyView(findViewById(R.id.video_empty));
        gridView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VideoEntity entity = videos.get(position);
                setResult(RESULT_OK, new Intent().putExtra("path", entity.filePath).putExtra("dur", entity.duration));
                finish();
            }
        });
    }
}
