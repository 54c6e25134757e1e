/*
 * Downsamples each listed photo and writes it as a quality-30 JPEG into a numbered file under a
 * destination directory. run clears that directory, then for each path reads only the image size,
 * picks a power-of-two sample size, decodes, and writes destDirPath/<index><original extension>
 * when external storage is mounted. After the thread ends, a caller reads isCompressSuc to learn
 * whether every photo got through without an exception.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import cn.wellarel.microteam.utils.image.FileUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class GetPictureCopressThread extends Thread {
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    private volatile boolean isCompressSuc = false;
    String filepath;

    public GetPictureCopressThread(String destDirPath, ArrayList<String> userPhotos) {
        this.destDirPath = destDirPath;
        this.selectedPhotos = userPhotos;
    }

    String destDirPath;

    @Override
    public void run() {
        // The clearing happens once per run, before the loop, not once per photo.
        File files = new File(destDirPath);
        if (files.exists()) {
            FileUtils.deleteFile(files);
        }
        try {
            for (int j = 0; j < selectedPhotos.size(); j++) {
                filepath = selectedPhotos.get(j);
                BufferedInputStream in = new BufferedInputStream(new FileInputStream(new File(filepath)));
                BitmapFactory.Options op = new BitmapFactory.Options();
                op.inJustDecodeBounds = true;
                // This is a bounds-only decode that fills outWidth and outHeight without building
                // a bitmap. Closing consumes the stream, so the full decode below opens the file
                // again.
                BitmapFactory.decodeStream(in, null, op);
                in.close();
                // Find the smallest power-of-two sample size that brings both sides to at most 1000 px
                int i = 0;
                Bitmap bmp;
                while (true) {
                    // For a 3000x2000 photo, i=1 gives 1500x1000, which fails on width, and i=2
                    // gives 750x500, so inSampleSize becomes 4.
                    if ((op.outWidth >> i <= 1000) && (op.outHeight >> i <= 1000)) {
                        in = new BufferedInputStream(new FileInputStream(new File(filepath)));
                        op.inSampleSize = (int) Math.pow(2.0, i);
                        op.inJustDecodeBounds = false;
                        bmp = BitmapFactory.decodeStream(in, null, op);
                        in.close();
                        break;
                    }
                    i += 1;
                }
                // A path with no dot makes lastIndexOf return -1, so substring throws and the
                // whole run ends unsuccessfully.
                int count = filepath.lastIndexOf(".");
                String s = filepath.substring(count);
                if (android.os.Environment.getExternalStorageState().equals(
                        android.os.Environment.MEDIA_MOUNTED)) {
                    File dir = new File(destDirPath);
                    if (!dir.exists()) {
                        dir.mkdirs(); // 创建文件夹
                    }
                    // For example, the third path "x/b.png" becomes destDirPath/2.png, even though
                    // the content is JPEG.
                    String fileName = destDirPath + File.separator + (j)+s;
                    File myfile = new File(fileName);
                    if (!myfile.exists()) {
                        myfile.createNewFile();
                    }
                    BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(myfile));
                    boolean written = false;
                    try {
                        bmp.compress(Bitmap.CompressFormat.JPEG, 30, os);
                        os.flush();
                        written = true;
                    } finally {
                        os.close();
                        if (!written) {
                            myfile.delete();
                        }
                    }
                }

            }
            // Reached only when every photo went through without an exception; volatile so the
            // thread that waits for this one sees it.
            isCompressSuc = true;
        } catch (Exception e) {
            // Any failure skips the remaining photos and leaves isCompressSuc false.
            e.printStackTrace();
        }
    }

    public boolean isCompressSuc() {
        return isCompressSuc;
    }


}
