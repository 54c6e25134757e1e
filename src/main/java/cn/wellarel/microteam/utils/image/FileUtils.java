/*
 * Path helpers on external storage: createtempFile creates the temporary head-image folder and
 * returns paths inside it, and deleteFileCropAll removes that folder and the head-files folder
 * with everything in them.
 */
package cn.wellarel.microteam.utils.image;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 外部存储上的图片文件: 临时头像目录和裁剪文件的清理
 */
public class FileUtils {
    private static final String IMAGES_DIR = "/microteam/files/images";
    private static final String TEMP_HEAD_DIR = IMAGES_DIR + "/tempHead";
    private static final String HEAD_FILES_DIR = IMAGES_DIR + "/headFiles";

    public static String getExterPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * 临时头像目录下名为 name 的文件路径(name 为空时为目录本身)
     */
    public static String createtempFile(String name) {
        File dir = new File(getExterPath() + TEMP_HEAD_DIR);
        if (!dir.exists()) {
            // mkdirs also creates any missing parent folders on the path.
            dir.mkdirs();
        }
        // An empty name yields the directory's own path.
        return new File(dir, name).getAbsolutePath();
    }

    /**
     * 建立个人资料页的临时头像目录
     */
    public static void personTempFile(Context context) {
        // The context is unused; this only makes sure the directory exists.
        createtempFile("");
    }

    /**
     * 删除文件, 目录连同其内容一起删除
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Children go first because a non-empty directory cannot be deleted; listFiles is null for
        // a plain file, which ends the recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /**
     * 删除所有裁剪出的临时图片
     */
    public static void deleteFileCropAll() {
        deleteFile(new File(getExterPath() + TEMP_HEAD_DIR));
        deleteFile(new File(getExterPath() + HEAD_FILES_DIR));
    }
}
