// Stand-in for RxGalleryFinal (not served here): picking one image hands back, in turn, the image files found in the folder of the system property stub.gallery.dir (default: the device's Pictures folder), copied as the "crop".
package cn.finalteam.rxgalleryfinal;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultSubscriber;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

public class RxGalleryFinal {
    private static final String TAG = "RxGalleryFinal";
    /** Which of the folder's images the next pick hands back. */
    private static int nextPick;

    private final Context context;
    private RxBusResultSubscriber<ImageRadioResultEvent> subscriber;

    private RxGalleryFinal(Context context) {
        this.context = context;
    }

    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal(context);
    }

    public RxGalleryFinal image() {
        return this;
    }

    public RxGalleryFinal radio() {
        return this;
    }

    public RxGalleryFinal crop() {
        return this;
    }

    public RxGalleryFinal imageLoader(ImageLoaderType type) {
        return this;
    }

    public RxGalleryFinal subscribe(RxBusResultSubscriber<ImageRadioResultEvent> subscriber) {
        this.subscriber = subscriber;
        return this;
    }

    /** The pick comes back later on the main thread; with no image in the folder nothing comes back, as if the user backed out. */
    public void openGallery() {
        String dir = System.getProperty("stub.gallery.dir");
        File folder = dir != null ? new File(dir)
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        List<File> images = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            for (File f : files) {
                String name = f.getName().toLowerCase(Locale.ROOT);
                if (f.isFile() && name.matches(".*\\.(jpe?g|png|gif|webp|bmp)")) images.add(f);
            }
        }
        if (images.isEmpty()) {
            Log.w(TAG, "no image files in " + folder);
            return;
        }
        Collections.sort(images);
        File picked = images.get(nextPick++ % images.size());
        // The crop is a new file, so the app may rewrite it without touching the picked original.
        final File crop = new File(context.getCacheDir(), "crop_" + System.currentTimeMillis() + "_" + picked.getName());
        try {
            copy(picked, crop);
        } catch (IOException e) {
            Log.e(TAG, "cannot copy " + picked, e);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (subscriber != null) subscriber.onNext(new ImageRadioResultEvent(crop.getAbsolutePath()));
            }
        });
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
    }
}
