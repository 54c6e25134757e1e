/*
 * Keeps a process-wide stack of open activities behind a lazily created singleton, and offers
 * static helpers that start screens with extras under fixed keys. The stack is shared: addActivity
 * pushes onto it, the finish methods remove from it or clear it, and the static getActivity reads
 * it without going through the instance. The picture helpers work as a pair. editPicture shows a
 * choice dialog and starts the camera with request code 2 or the gallery with code 4. getPicture,
 * called from the same activity's or fragment's onActivityResult with the same temp file, crops
 * the image, then compresses it and returns a file URL.
 */
package cn.wellarel.microteam.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MTShowBigPhotoActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.match.MTSearchAddressActivity;
import cn.wellarel.microteam.utils.entity.GPSDate;
import cn.wellarel.microteam.utils.image.BitmapUtils;
import cn.wellarel.microteam.utils.permission.Acp;
import cn.wellarel.microteam.utils.permission.AcpListener;
import cn.wellarel.microteam.utils.permission.AcpOptions;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Stack;

/**
 *  Activity Tool 类
 */
public class ActivityUtil {

    /**
     * Static, so the singleton and the static getActivity see the same stack; it stays null until
     * the first addActivity, and the oldest activity sits at index 0.
     */
    private static Stack<Activity> activityStack;
    private static ActivityUtil instance;
    //修改头像 请求编号
    private static final int REQUEST_CODE = 1;

    private ActivityUtil() {
    }

    /**
     * Creates the single instance on the first call and returns that same object on every later
     * call.
     */
    public static ActivityUtil getAppManager() {
        if (instance == null) {
            instance = new ActivityUtil();
        }
        return instance;
    }

    /**
     * 图片浏览
     *
     * @param context 上下文对象
     * @param urls    图片集合
     * @param index   当前点击的那一张图片的下标
     */
    public static void imageBrower(int index, String urls[], Context context) {
        // The receiving screen gets the array under "image_urls" and the start position under
        // "image_index"; index is not checked against the array length here.
        Intent intent = new Intent(context, MTShowBigPhotoActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", index);
        context.startActivity(intent);
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        // Created on first add; currentActivity and the finish methods read activityStack without
        // this null check, so they need at least one add before they run.
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity currentActivity() {
        // Returns the most recently added entry; on an empty stack lastElement throws
        // NoSuchElementException rather than returning null.
        return activityStack.lastElement();
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishActivity() {
        // Delegates to finishActivity(Activity), so the top entry is removed only when it is not
        // already finishing.
        Activity activity = activityStack.lastElement();
        finishActivity(activity);
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        // A null activity or one already finishing is skipped entirely, so it is neither finished
        // again nor removed from the stack.
        if (activity != null && !activity.isFinishing()) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> cls) {
        // Scans from the oldest entry, so with two instances of the same class only the older one
        // is finished.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
                // Leaving the loop here is required: finishActivity has just removed an element,
                // and continuing the for-each over the modified Stack would throw
                // ConcurrentModificationException.
                break;
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // Finishes each entry by index without removing it, so the size stays fixed during the
        // loop; the stack is emptied in one step afterwards.
        for (int i = 0, size = activityStack.size(); i < size; i++) {
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 指定class名称的Activity
     */
    public static Activity getActivity(Class<?> cls) {
        // Unlike the instance methods, this tolerates a stack that was never created; it returns
        // the oldest match or null and leaves the stack unchanged.
        if (activityStack != null) {
            for (Activity activity : activityStack) {
                if (activity.getClass().equals(cls)) {
                    return activity;
                }
            }
        }
        return null;
    }

    /**
     * 退出应用程序
     */
    public void AppExit(Context context) throws Exception {
        // Finishes and forgets every tracked activity first, then ends the whole process by
        // killing its own pid and exiting the VM.
        finishAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public static void jumpActivity(Class<?> cls, Context context) {
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }

    public static void jumpActivity(Class<?> cls, Context context, String info, long id) {
        Intent intent = new Intent(context, cls);
        // The receiver must read "attribute" with the matching type (long here); the other jump
        // methods reuse the same key with String, int and long values. info is the album screen's
        // "PhotoFlag", the kind of owner whose albums it shows.
        intent.putExtra("PhotoFlag", info);
        intent.putExtra("attribute", id);
        context.startActivity(intent);
    }

    /**
     * The target gets the value back under "object" and casts it; everything reachable from
     * objects must be serializable for the extras to be written.
     */
    public static void jumpActivityForObject(Class<?> cls, Context context, Serializable objects) {
        Intent intent = new Intent(context, cls);
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", objects);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void jumpActivityForObject(Class<?> cls, Context context, Bundle bundle) {
        // Every key in bundle is copied into the intent's extras, so the target reads them under
        // whatever keys the caller chose.
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void jumpActivityForStr(Class<?> cls, Context context, String str) {
        Intent intent = new Intent(context, cls);
        // Read back with getStringExtra; an int or long getter on this key gets its default value
        // instead of the string.
        intent.putExtra("attribute", str);
        context.startActivity(intent);
    }

    public static void jumpActivityForInt(Class<?> cls, Context context, int value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("attribute", value);
        context.startActivity(intent);
    }

    public static void jumpActivityForLong(Class<?> cls, Context context, long value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("attribute", value);
        context.startActivity(intent);
    }

    /**
     * 修改地址时，传输的数据
     */
    public static Intent setAddressIntnet(Context context) {
        // Only builds and returns the intent without starting it; the city is the GPSDate
        // singleton's stored value, passed under "cityName".
        Intent intent = new Intent(context, MTSearchAddressActivity.class);
        String cityName = GPSDate.getInstance(context).getCity();
        intent.putExtra("cityName", cityName);
        return intent;
    }

    /**
     * 获取图片路径
     */
    public static String getPicture(final Context ctx, int requestCode, int resultCode, Intent data, File mTempFiles, ImageView mMivHead){
        // Stays empty unless the crop result arrives with RESULT_OK, so an empty return means no
        // new picture is ready.
        String UrlStr = "";
        // With REQUEST_CODE = 1 the handled codes are 2 (camera, started by editPicture), 3
        // (cropped result) and 4 (gallery pick, also from editPicture); any other code falls to
        // default.
        switch (requestCode) {
            case REQUEST_CODE + 1: {
                Activity activity = (Activity) ctx;
                if (resultCode == Activity.RESULT_OK) {
                    // The camera wrote the full image into mTempFiles through EXTRA_OUTPUT, so
                    // data is not read here; the crop takes that file and writes its output to the
                    // same path.
                    BitmapUtils.cropImageUri((Activity) ctx, Uri.fromFile(mTempFiles),
                            mTempFiles.getAbsolutePath(), 3);
                }
                break;
            }
            case REQUEST_CODE + 2: {
                Activity activity = (Activity) ctx;
                if (resultCode == Activity.RESULT_OK) {
                    BitmapUtils.bimapCompressToFile(mTempFiles.getAbsolutePath());
                    UrlStr = "file://" + mTempFiles.getAbsolutePath();
                }
                break;
            }
            case REQUEST_CODE + 3: {
                Activity activity = (Activity) ctx;
                if (resultCode == Activity.RESULT_OK) {
                    // The gallery result carries a content URI in data; BitmapUtils.getPath turns
                    // it into a file path, which is wrapped as a file URI and cropped into
                    // mTempFiles.
                    Uri newUri = Uri.parse("file:///" + BitmapUtils.getPath(ctx, data.getData()));
                    if (newUri != null) {
                        BitmapUtils.cropImageUri((Activity) ctx, newUri,
                                mTempFiles.getAbsolutePath(), 3);
                    }
                }
                break;
            }
            default:
                break;
        }
        return UrlStr;
    }


    /**
     * 获取图片路径
     */
    public static String getPicture(final Context ctx, final Fragment fragment, int requestCode, int resultCode, Intent data, File mTempFiles, ImageView mMivHead){
        String UrlStr = "";
        switch (requestCode) {
            // 如果这个fragment启动的Activity返回结果
            case REQUEST_CODE + 1: {
                Activity activity = (Activity) ctx;
                if (resultCode == Activity.RESULT_OK) {
                    // Starting the crop through the fragment sends its result to the fragment's
                    // onActivityResult, where this overload then handles code 3.
                    BitmapUtils.cropImageUri(fragment, Uri.fromFile(mTempFiles),
                            mTempFiles.getAbsolutePath(), 3);
                }
                break;
            }
            case REQUEST_CODE + 2: {
                Activity activity = (Activity) ctx;
                if (resultCode == Activity.RESULT_OK) {
                    BitmapUtils.bimapCompressToFile(mTempFiles.getAbsolutePath());
                    // Same compress-and-return step as the Activity overload; the result path is
                    // identical because the crop wrote into mTempFiles.
                    UrlStr = "file://" + mTempFiles.getAbsolutePath();
                }
                break;
            }
            case REQUEST_CODE + 3: {
                Activity activity = (Activity) ctx;
                if (resultCode == Activity.RESULT_OK) {
                    // Same gallery path resolution as the Activity overload, but the crop below is
                    // launched from the fragment.
                    Uri newUri = Uri.parse("file:///" + BitmapUtils.getPath(ctx, data.getData()));
                    if (newUri != null) {
                        BitmapUtils.cropImageUri(fragment, newUri,
                                mTempFiles.getAbsolutePath(), 3);
                    }
                }
                break;
            }
            default:
                break;
        }
        return UrlStr;
    }

    /**
     * 修改头像
     */
    public static void editPicture(final Activity activity, final File mTempFiles) {
        // The dialog items are indexed 0 to 2 in this order, and the switch below relies on that
        // order.
        AlertDialog.Builder ab = new AlertDialog.Builder(activity);
        String[] item = new String[]{ activity.getString(R.string.util_photograph), activity.getString(R.string.util_photoalbum),
                activity.getString(R.string.util_cancel)};
        ab.setItems(item, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                switch (which) {
                    case 0: // 拍照获取，需要申请读写和相机权限
                            // Capture waits until both storage write and camera permissions are
                            // granted; on denial the dialog is cancelled and no activity is
                            // started.
                            Acp.getInstance(activity).request(new AcpOptions.Builder().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                  Manifest.permission.CAMERA ).build(),
                                    new AcpListener() {
                                        @Override
                                        public void onGranted() {
                                            Intent intent = new Intent();
                                            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                                            // EXTRA_OUTPUT makes the camera save into mTempFiles,
                                            // which is why getPicture reads that file for code 2;
                                            // the same File must later be passed to getPicture.
                                            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                                    Uri.fromFile(mTempFiles));
                                            activity.startActivityForResult(intent,
                                                    REQUEST_CODE + 1);
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions) {
                                            dialog.cancel();
                                        }
                                    });
                        break;
                    case 1: // 从相册获取，不用判断读写权限
                        Intent photoPickerIntent = new Intent(
                                Intent.ACTION_GET_CONTENT);
                        photoPickerIntent.setType("image/*");
                        activity.startActivityForResult(photoPickerIntent,
                                REQUEST_CODE + 3);
                        break;
                    case 2: // 取消
                        dialog.cancel();
                        break;
                }
            }
        });
        ab.show();
    }

    /**
     * 修改头像
     */
    public static void editPicture(final Activity activity,final Fragment fragment, final File mTempFiles) {
        // The dialog is built on the host activity, but every launch goes through the fragment;
        // pair this with the Fragment overload of getPicture.
        AlertDialog.Builder ab = new AlertDialog.Builder(activity);
        String[] item = new String[]{ activity.getString(R.string.util_photograph), activity.getString(R.string.util_photoalbum),
                activity.getString(R.string.util_cancel)};
        ab.setItems(item, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                switch (which) {
                    case 0: // 拍照获取，需要申请读写和相机权限
                     Acp.getInstance(activity).request(new AcpOptions.Builder().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                  Manifest.permission.CAMERA ).build(),
                                    new AcpListener() {
                                        @Override
                                        public void onGranted() {
                                            Intent intent = new Intent();
                                            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                                            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                                    Uri.fromFile(mTempFiles));
                                            // Launching from the fragment routes the camera result
                                            // to the fragment's onActivityResult rather than the
                                            // activity's.
                                            fragment.startActivityForResult(intent,
                                                    REQUEST_CODE + 1);
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions) {
                                            dialog.cancel();
                                        }
                                    });
                        break;
                    case 1: // 从相册获取，不用判断读写权限
                        Intent photoPickerIntent = new Intent(
                                Intent.ACTION_GET_CONTENT);
                        photoPickerIntent.setType("image/*");
                        // Also launched from the fragment, so the picked image's URI reaches the
                        // fragment under code 4.
                        fragment.startActivityForResult(photoPickerIntent,
                                REQUEST_CODE + 3);
                        break;
                    case 2: // 取消
                        dialog.cancel();
                        break;
                }
            }
        });
        ab.show();
    }
}
