/*
 * Checks each requested permission against the context. If none are missing, the listener is told
 * granted at once; otherwise a view-less RequestFragment is attached to the activity to ask for
 * the missing ones and report the outcome. A context that is not a FragmentActivity cannot host
 * that fragment, so the missing permissions are reported as denied without asking.
 */
package cn.wellarel.microteam.utils.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运行时权限: 已全部授予时直接 onGranted; 否则通过一个不可见的 Fragment 向用户申请, 按结果回调
 */
public class Acp {
    private static final int REQUEST_CODE = 0x0AC9;
    private final Context mContext;

    private Acp(Context context) {
        mContext = context;
    }

    public static Acp getInstance(Context context) {
        // Returns a new object on each call; nothing is shared between requests.
        return new Acp(context);
    }

    public void request(AcpOptions options, AcpListener listener) {
        List<String> denied = new ArrayList<String>();
        for (String permission : options.getPermissions()) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // An empty permission list also lands here and reports onGranted.
        if (denied.isEmpty()) {
            listener.onGranted();
        } else if (mContext instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = denied.toArray(new String[denied.size()]);
            fragment.listener = listener;
            ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().add(fragment, "acp").commitAllowingStateLoss();
        } else {
            listener.onDenied(denied);
        }
    }

    public static class RequestFragment extends Fragment {
        String[] permissions;
        AcpListener listener;
        private boolean requested;

        @Override
        public void onStart() {
            super.onStart();
            // The fields are set directly, not saved in arguments, so a fragment the system
            // recreates has them null and simply removes itself.
            if (permissions == null || listener == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else if (!requested) {
                requested = true;
                requestPermissions(permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
            if (requestCode != REQUEST_CODE || listener == null) {
                return;
            }
            List<String> denied = new ArrayList<String>();
            for (int i = 0; i < names.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(names[i]);
                }
            }
            // The listener is cleared before the fragment is removed, so any later result delivery
            // is ignored and each request reports only once.
            AcpListener result = listener;
            listener = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // An empty names array, as when the request is cancelled, counts as denied, and
            // onDenied then receives that empty list.
            if (denied.isEmpty() && names.length > 0) {
                result.onGranted();
            } else {
                result.onDenied(denied.isEmpty() ? Arrays.asList(names) : denied);
            }
        }
    }
}
