/*
 * Image helpers: shrinking an image file in place, building system crop intents that write a
 * square result to a file, and turning a content or file Uri into a file path. The methods share
 * no state.
 */
package cn.wellarel.microteam.utils.image;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩、裁剪和路径解析
 */
public class BitmapUtils {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * 把图片缩到长边不超过 1280 像素, 按 JPEG 80% 质量写回原文件
     */
    public static void bimapCompressToFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the dimensions, with no pixels, to choose the sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles sample until the long side divided by it, rounded up, is at most 1280: 4000×3000
        // gives 4000, then 2000, then 1000 at sample 4. An unreadable file leaves sample at 1, and
        // the decode that follows returns null.
        while ((Math.max(options.outWidth, options.outHeight) + sample - 1) / sample > MAX_SIDE) {
            sample *= 2;
        }
        // Fresh options so inJustDecodeBounds is false and the pixels load.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return;
        }
        FileOutputStream out = null;
        try {
            // Overwrites the original file, so a PNG source path ends up holding JPEG data.
            out = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Recycling in finally frees the pixels whether or not compress succeeded.
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 系统裁剪: 1:1, 结果写到 outPath
     */
    public static Intent cropImageUri(Uri uri, String outPath) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // The crop is 300×300; with return-data false the image goes to outPath, and the result
        // Intent carries no bitmap.
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(outPath)));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        return intent;
    }

    public static void cropImageUri(Activity activity, Uri uri, String outPath, int requestCode) {
        // The result arrives in onActivityResult with requestCode.
        activity.startActivityForResult(cropImageUri(uri, outPath), requestCode);
    }

    public static void cropImageUri(Fragment fragment, Uri uri, String outPath, int requestCode) {
        fragment.startActivityForResult(cropImageUri(uri, outPath), requestCode);
    }

    /**
     * content:// 或 file:// 地址 -> 文件路径
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            // If the resolver returns no cursor, the Uri's own path is used.
            return uri.getPath();
        }
        try {
            // No row gives null; the finally block closes the cursor on both paths.
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) : null;
        } finally {
            cursor.close();
        }
    }
}
