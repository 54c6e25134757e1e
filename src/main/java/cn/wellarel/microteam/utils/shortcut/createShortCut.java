/*
 * Adds a home-screen launcher shortcut that opens SplashActivity, using an icon downloaded from a
 * URL when possible and the app's boot_icon drawable otherwise. Each getImageURI overload starts a
 * new thread. That thread names a cache file after the URL's MD5 hex, reuses the file if it
 * already exists or else downloads it with saveToFile, and then posts the rest to the given
 * Handler. On the handler's thread, launcherUtil.isShortCutExist is checked first. An existing
 * shortcut only gets a toast; otherwise createShortCut scales the decoded image into the icon, or
 * createShortCutDefault uses the drawable. Both builders put the same three extras on the launch
 * intent.
 */
package cn.wellarel.microteam.utils.shortcut;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.widget.Toast;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.main.welcome.SplashActivity;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.image.BitmapUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加入桌面快捷方式
 */
public class createShortCut {

    /**
     * Evaluated once when the class loads, so the timestamp is fixed for the process. Only its
     * parent, the microteam/shortcut folder under external storage, is used as the cache
     * directory, because getImageURI takes getParentFile().
     */
    private static String filePath = Environment.getExternalStorageDirectory() + "/microteam/shortcut/" + System.currentTimeMillis();
    /**
     * 通过图片URL下载图标并创建桌面快捷方式
     */
    public static void getImageURI(final String path, final String shortcutName, final Context context, final Handler handler,final long id, final String imGroupid, final String flag) {
        // Network and file work run on this new thread, and everything that touches the UI or the
        // launcher is posted to handler. The handler must therefore be bound to a Looper thread,
        // since Toast needs one. The posted branches differ only in which icon is used.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // With no image path nothing is fetched, and the shortcut is made with the default
                // drawable.
                if (TUtil.isNull(path)) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Checked on the handler thread just before creating, so a shortcut
                            // with the same name only gets the "already added" toast.
                            boolean bool = launcherUtil.isShortCutExist(context, shortcutName);
                            if (bool) {
                                Toast.makeText(context, R.string.util_have_add, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, R.string.util_add_success, Toast.LENGTH_SHORT).show();
                                // The success toast is shown before the broadcast is sent, and the
                                // broadcast's outcome is never observed.
                                createShortCutDefault(shortcutName,context, id, imGroupid, flag);
                            }
                        }
                    });
                } else {

                    //创建图片缓存根目录
                    File fileDir = new File(filePath);
                    // Creates the cache directory, not the timestamped leaf named by filePath; the
                    // file below is placed in that parent.
                    if (!fileDir.getParentFile().exists()) {
                        fileDir.getParentFile().mkdirs();
                    }
                    //设置文件名
                    int dot = path.lastIndexOf(".");
                    String fileName = getMD5(path) + (dot > path.lastIndexOf("/") ? path.substring(dot) : "");
                    // The cache name is the MD5 hex of the whole URL plus everything from its last
                    // ".". For example, ".../a/logo.png" gives 32 hex characters + ".png". The
                    // same URL always maps to the same file, so a second call skips the download.
                    // If the last path segment has no ".", no suffix is added.
                    File file = new File(fileDir.getParentFile(), fileName);
                    //如果文件存在直接创建快捷方式,否则去下载.
                    if (file.exists()) {
                        // A cached file from an earlier call with the same URL skips the network
                        // entirely. BitmapUtils.bimapCompressToFile is run on it before it is
                        // decoded.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                boolean bool = launcherUtil.isShortCutExist(context, shortcutName);
                                if (bool) {
                                    Toast.makeText(context, R.string.util_have_add, Toast.LENGTH_SHORT).show();
                                } else {
                                    BitmapUtils.bimapCompressToFile(file.getAbsolutePath());
                                    // decodeFile returns null when the file is not a decodable
                                    // image, and createShortCut then falls back to the default
                                    // icon.
                                    createShortCut(BitmapFactory.decodeFile(file.getAbsolutePath()), shortcutName, context, id, imGroupid, flag);
                                    Toast.makeText(context, R.string.util_add_success, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    } else {
                        //文件不存在, 开始下载
                        try {
                            URL url = new URL(path);
                            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                            // Bounds only the connection phase, at 5 seconds; a timeout comes out
                            // as an IOException caught below.
                            conn.setConnectTimeout(5000);
                            conn.setRequestMethod("GET");
                            conn.setDoInput(true);
                            // Only a 200 reply is saved. Any other status, for example 404 or a
                            // redirect the connection did not follow, goes to the default-icon
                            // branch.
                            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                InputStream is = conn.getInputStream();
                                // Runs on the worker thread and blocks until the body is fully
                                // written. If it throws, the partial file has already been
                                // deleted, so the next call downloads again instead of reusing a
                                // broken file.
                                saveToFile(is, file);
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        boolean bool = launcherUtil.isShortCutExist(context, shortcutName);
                                        if (bool) {
                                            Toast.makeText(context, R.string.util_have_add, Toast.LENGTH_SHORT).show();
                                        } else {
                                            BitmapUtils.bimapCompressToFile(file.getAbsolutePath());
                                            createShortCut(BitmapFactory.decodeFile(file.getAbsolutePath()), shortcutName, context, id, imGroupid, flag);
                                            Toast.makeText(context, R.string.util_add_success, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            } else {
                                // A non-200 reply writes nothing to disk, so a later call with
                                // this URL tries the download again.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        boolean bool = launcherUtil.isShortCutExist(context, shortcutName);
                                        if (bool) {
                                            Toast.makeText(context, R.string.util_have_add, Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(context, R.string.util_add_success, Toast.LENGTH_SHORT).show();
                                            createShortCutDefault(shortcutName,context, id, imGroupid, flag);
                                        }
                                    }
                                });
                            }
                        } catch (IOException e) {
                            // Reached for a malformed URL, a refused or timed-out connection, or a
                            // failed read or write. The shortcut is still created, with the
                            // default icon.
                            e.printStackTrace();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    boolean bool = launcherUtil.isShortCutExist(context, shortcutName);
                                    if (bool) {
                                        Toast.makeText(context, R.string.util_have_add, Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(context, R.string.util_add_success, Toast.LENGTH_SHORT).show();
                                        createShortCutDefault(shortcutName,context, id, imGroupid, flag);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }).start();
    }


    /**
     * 通过图片URL下载图标到指定目录并创建桌面快捷方式
     */
    public static void getImageURI(final String path, final String filePath, final String shortcutName, final Context context, final Handler handler,final long id, final String imGroupid, final String flag) {
        // Same flow as the first overload, except that the cache directory is the parent of the
        // filePath argument, which shadows the static field of the same name.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (TUtil.isNull(path)) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            boolean bool = launcherUtil.isShortCutExist(context, shortcutName);
                            if (bool) {
                                Toast.makeText(context, R.string.util_have_add, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, R.string.util_add_success, Toast.LENGTH_SHORT).show();
                                createShortCutDefault(shortcutName, context, id, imGroupid, flag);
                            }
                        }
                    });
                } else {

                    //创建图片缓存根目录
                    File fileDir = new File(filePath);
                    // For example, filePath "/sdcard/app/icons/tmp" stores icons in
                    // "/sdcard/app/icons"; the last segment of filePath is never created or used.
                    if (!fileDir.getParentFile().exists()) {
                        fileDir.getParentFile().mkdirs();
                    }
                    //设置文件名
                    int dot = path.lastIndexOf(".");
                    // Same naming rule as the first overload, so the two overloads share cached
                    // files when their directories coincide.
                    String fileName = getMD5(path) + (dot > path.lastIndexOf("/") ? path.substring(dot) : "");
                    File file = new File(fileDir.getParentFile(), fileName);
                    //如果文件存在直接创建快捷方式,否则去下载.
                    if (file.exists()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                boolean bool = launcherUtil.isShortCutExist(context, shortcutName);
                                if (bool) {
                                    Toast.makeText(context, R.string.util_have_add, Toast.LENGTH_SHORT).show();
                                } else {
                                    BitmapUtils.bimapCompressToFile(file.getAbsolutePath());
                                    createShortCut(BitmapFactory.decodeFile(file.getAbsolutePath()), shortcutName, context, id, imGroupid, flag);
                                    Toast.makeText(context, R.string.util_add_success, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    } else {
                        //文件不存在, 开始下载
                        try {
                            URL url = new URL(path);
                            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                            conn.setConnectTimeout(5000);
                            conn.setRequestMethod("GET");
                            conn.setDoInput(true);
                            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                InputStream is = conn.getInputStream();
                                saveToFile(is, file);
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        boolean bool = launcherUtil.isShortCutExist(context, shortcutName);
                                        if (bool) {
                                            Toast.makeText(context, R.string.util_have_add, Toast.LENGTH_SHORT).show();
                                        } else {
                                            BitmapUtils.bimapCompressToFile(file.getAbsolutePath());
                                            createShortCut(BitmapFactory.decodeFile(file.getAbsolutePath()), shortcutName, context, id, imGroupid, flag);
                                            Toast.makeText(context, R.string.util_add_success, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            } else {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        boolean bool = launcherUtil.isShortCutExist(context, shortcutName);
                                        if (bool) {
                                            Toast.makeText(context, R.string.util_have_add, Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(context, R.string.util_add_success, Toast.LENGTH_SHORT).show();
                                            createShortCutDefault(shortcutName, context, id, imGroupid, flag);
                                        }
                                    }
                                });
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    boolean bool = launcherUtil.isShortCutExist(context, shortcutName);
                                    if (bool) {
                                        Toast.makeText(context, R.string.util_have_add, Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(context, R.string.util_add_success, Toast.LENGTH_SHORT).show();
                                        createShortCutDefault(shortcutName, context, id, imGroupid, flag);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }).start();
    }


    /**
     * Copies the download into file and closes both streams; a download that breaks off leaves no file.
     */
    private static void saveToFile(InputStream is, File file) throws IOException {
        // Set only after both the copy and the close of the output succeed. A failure in either
        // leaves it false, and the finally block deletes the file.
        boolean complete = false;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int len;
                // read returns -1 at end of stream. Writing only len bytes keeps stale buffer
                // contents from a short read out of the file.
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
            } finally {
                fos.close();
            }
            complete = true;
        } finally {
            if (!complete) {
                file.delete();
            }
            // The input stream is closed in every case, after any cleanup of the file.
            is.close();
        }
    }

    /**
     * Returns the 32-character lowercase hex MD5 of content's bytes in the platform default
     * charset, or null if the runtime has no MD5. A null result makes the cache name start with
     * the text "null".
     */
    public static String getMD5(String content) {
        String tag = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(content.getBytes());
            return getHashString(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return tag;
    }

    private static String getHashString(MessageDigest digest) {
        StringBuilder builder = new StringBuilder();
        for (byte b : digest.digest()) {
            // Each byte becomes exactly two hex digits, high nibble first. Masking with 0xf drops
            // the sign bits that >> copies in: byte -1 (0xFF) gives "f" then "f", and byte 10
            // gives "0" then "a".
            builder.append(Integer.toHexString((b >> 4) & 0xf));
            builder.append(Integer.toHexString(b & 0xf));
        }
        return builder.toString();
    }

    public interface CallBack {
        void onRequestComplete(Bitmap mBitmap);
    }

    /**
     * 创建带图片图标的快捷方式
     */
    private static void createShortCut(Bitmap mBitmap, String shortcutName, Context context, long id, String imGroupid, String flag) {
        // The legacy launcher broadcast action; it only has an effect on launchers that handle it.
        Intent shortcutintent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");

        //允许重复创建
        shortcutintent.putExtra("duplicate", true);

        //需要显示的名称
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutName);

        // 快捷图片
        Bitmap bitmap = mBitmap;
        // A null bitmap, such as one from a file decodeFile could not read, falls back to the
        // drawable icon instead of reaching getConfig() below.
        if (bitmap == null) {
            createShortCutDefault(shortcutName, context, id, imGroupid, flag);
            return;
        }
        // Scales the whole source into a 150x150 bitmap with the same pixel config. drawBitmap
        // with a null source rect stretches the image, so a 300x150 image is squashed rather than
        // cropped.
        Bitmap newb = Bitmap.createBitmap(150, 150, bitmap.getConfig());
        Canvas canvas = new Canvas(newb);
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, newb.getWidth(), newb.getHeight()), null);
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON, newb);

        // The three extras use the same keys as in createShortCutDefault, so whatever reads them
        // at launch sees one format from either icon path.
        Intent launchIntent = new Intent(context, SplashActivity.class);
        launchIntent.putExtra("attribute",id);
        launchIntent.putExtra("attribute01",imGroupid);
        launchIntent.putExtra("attribute02",flag);
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent);

        // Fire-and-forget: nothing comes back, so the caller's success toast does not confirm that
        // a shortcut appeared.
        context.sendBroadcast(shortcutintent);

    }


    /**
     * 创建默认图标的快捷方式
     */
    private static void createShortCutDefault(String nameString, Context context, long id, String imGroupid, String flag) {

        Intent shortcutintent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");

        //允许重复创建
        shortcutintent.putExtra("duplicate", true);

        //需要显示的名称
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, nameString);

        // 快捷图片
        Parcelable icon = Intent.ShortcutIconResource.fromContext(context, R.drawable.boot_icon);
        // A resource reference rather than a bitmap, so the launcher loads boot_icon from this
        // app's package itself.
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);

        Intent launchIntent = new Intent(context, SplashActivity.class);
        launchIntent.putExtra("attribute",id);
        launchIntent.putExtra("attribute01",imGroupid);
        launchIntent.putExtra("attribute02",flag);
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent);

        context.sendBroadcast(shortcutintent);

    }
}
