/*
 * Builds and shows the app's pop-up dialogs. Most methods are static: each inflates a layout into
 * a new Dialog styled MyDialogStyleBottom, looks up its text views and buttons, and wires each
 * button to dismiss the dialog and then open a sensor activity, start devices through BLEUtils, or
 * report the click to a caller-supplied OnDialogListener or OnDialogListListener. The instance
 * methods, reached through the single object from getInstens, keep state between calls: the
 * match-number array and the loading GifDialog with the context it was built for.
 * dismissProgressDialog only acts after showLoadingProgressDialog has created that dialog.
 */
package cn.wellarel.microteam.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.hardware.activity.MTSensorHomeActivity;
import cn.wellarel.microteam.model.hardware.activity.MTSensorStartActivity;
import cn.wellarel.microteam.model.hardware.bean.BluetoothDeviceInfoBean;
import cn.wellarel.microteam.model.hardware.utils.BLEUtils;
import cn.wellarel.microteam.view.dialog.GifDialog;
import cn.wellarel.microteam.view.pick.NumberPickerView;

import java.util.HashMap;

/**
 * 
 * 类描述：自定义Dialog弹出框
 */

public class DialogUtils {

	private int sexNum = -1;
	private int num = 0;
	private short mSex = 1;
	private OnDialogListener listener;
	private OnDialogListListener listListener;
	/**
	 * Kept on the shared instance so dismissProgressDialog can reach the dialog that
	 * showLoadingProgressDialog opened; progressContext records which context built it.
	 */
	private GifDialog progressDialog;
	private Context progressContext;

	/**
	 * Returns the one instance created when the class is loaded, so its fields, such as the
	 * loading dialog, are shared by every caller that goes through it.
	 */
	public static DialogUtils getInstens() {
		return methodsUtils;
	}

	private static DialogUtils methodsUtils = new DialogUtils();

	public void selectRegulations(Context ctx, final Handler handler) {

	}

	/**
	 * Holds the labels 6 to 32, one per list row; the 27 slots fit those 27 values exactly.
	 */
	private String[] mMatchNum = new String[27];

	/**
	 * Shows a plain list of the numbers 6 to 32 and posts message 102 to the handler with the
	 * chosen number in arg1. The array is refilled on every call and ends up with the same content
	 * each time.
	 */
	public void selectMatchNum(Context ctx, final Handler handler) {
		// 实例化选择框，文字内容，最简单的实现方式
		for (int i = 6; i <= 32; i++) {
			mMatchNum[i - 6] = i + "";
		}
		AlertDialog.Builder builder1 = new AlertDialog.Builder(ctx);
		builder1.setTitle(R.string.util_jointeam);
		builder1.setItems(mMatchNum, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Message msg = handler.obtainMessage(102);
				// The row index is shifted back to the number shown: tapping the third row (which
				// is 2) sends 8.
				msg.arg1 = which + 6;
				handler.sendMessage(msg);
			}
		});
		builder1.show();
	}

	/**
	 * 
	 * 方法描述：弹出dialog，基于android.support.v7.app.AlertDialog<br>
	 */
	public void showMDDialog(final View view, final Activity activity, String title, String msg, String positiveTxt, String negativeTxt, boolean outsideCancleable, boolean cancleable, final OnDialogListener listener) {
		// Both buttons pass the caller's view and the dialog to the listener before dismissing, so
		// the listener sees the dialog still open. The cancelable flag governs the back key;
		// touch-outside cancelling is set separately on the created dialog.
		android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);
		builder.setTitle(title).setMessage(msg).setCancelable(cancleable).setPositiveButton(positiveTxt, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.onDialogPositiveListener(view, dialog);
				dialog.dismiss();
			}
		}).setNegativeButton(negativeTxt, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.onDialogNegativeListener(view, dialog);
				dialog.dismiss();
			}
		});
		android.support.v7.app.AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(outsideCancleable);
		dialog.show();
	}

	/** 回调方法 */
	public void setOnDialogListener(OnDialogListener listener) {
		this.listener = listener;
	}

	public void setOnDialogListListener(OnDialogListListener listener) {
		this.listListener = listener;

	}

	/**
	 * 
	 * @param context
	 *            上下文对象
	 * @param title
	 *            提示内容第一局文字
	 * @param message
	 *            提示内容第二句文字
	 */
	public static void showDialog(final Context context, String title, String message, String message2, final long gameId, final int gameType, final HashMap<String, BluetoothDeviceInfoBean> deviceInfos) {
		// Two modes chosen by message2. When TUtil.isNull(message2) holds, the title and message
		// are shown and OK opens MTSensorStartActivity with the device map, gameId and gameType;
		// otherwise only message2 is shown and OK just closes the dialog. The settings button is
		// visible in both modes and opens MTSensorHomeActivity with the device map.
		Dialog bindFailureHintDialog = null;
		if (bindFailureHintDialog == null) {
			bindFailureHintDialog = new Dialog(context, R.style.MyDialogStyleBottom);
		}
		View dialog_view = LayoutInflater.from(context).inflate(R.layout.dialog_message_title, null);
		TextView tv_title = (TextView) dialog_view.findViewById(R.id.tv_dialog_title);
		TextView tv_info = (TextView) dialog_view.findViewById(R.id.tv_dialog_hint);
		TextView tv_info2 = (TextView) dialog_view.findViewById(R.id.tv_dialog_hint_2);
		Button btnSetting = (Button) dialog_view.findViewById(R.id.btn_setting);
		Button btnOK = (Button) dialog_view.findViewById(R.id.btn_ok);
		View view_line = dialog_view.findViewById(R.id.view_line);
		view_line.setVisibility(View.VISIBLE);
		btnSetting.setVisibility(View.VISIBLE);
		if (TUtil.isNull(message2)) {
			tv_title.setText(title);
			tv_info.setText(message);
		} else {
			tv_title.setVisibility(View.GONE);
			tv_info.setVisibility(View.GONE);
			tv_info2.setVisibility(View.VISIBLE);
			tv_info2.setText(message2);
		}
		// bindFailureHintDialog is assigned twice, so it is not effectively final and the
		// anonymous listeners cannot capture it; this copy can be.
		final Dialog finalBindFailureHintDialog = bindFailureHintDialog;
		btnSetting.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (finalBindFailureHintDialog != null && finalBindFailureHintDialog.isShowing()) {
					finalBindFailureHintDialog.dismiss();
				}
				ActivityUtil.jumpActivityForObject(MTSensorHomeActivity.class, context, deviceInfos);
			}
		});
		btnOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (finalBindFailureHintDialog != null && finalBindFailureHintDialog.isShowing()) {
					finalBindFailureHintDialog.dismiss();
				}
				// Repeats, at click time, the same mode test that chose which texts to show, so OK
				// only starts the activity in the title-and-message mode.
				if (TUtil.isNull(message2)) {
					Bundle bundle = new Bundle();
					// The bundle keys are "object", "gameId" and "gameType"; whatever reads this
					// bundle must use the same names.
					bundle.putSerializable("object", deviceInfos);
					bundle.putLong("gameId", gameId);
					bundle.putInt("gameType", gameType);
					ActivityUtil.jumpActivityForObject(MTSensorStartActivity.class, context, bundle);
				}
			}
		});
		bindFailureHintDialog.setContentView(dialog_view);
		bindFailureHintDialog.show();
		// Set after show; outside touches are ignored, while the back key can still cancel because
		// the dialog keeps the default cancelable setting.
		bindFailureHintDialog.setCanceledOnTouchOutside(false);
	}

	/**
	 * 
	 * @param context
	 *            上下文对象
	 * @param message2
	 *            提示内容
	 */
	public static void showDialog(final Context context, String message2) {
		// Shows message2 alone with a single OK button that only closes the dialog; nothing is
		// reported back to the caller.
		Dialog bindFailureHintDialog = null;
		if (bindFailureHintDialog == null) {
			bindFailureHintDialog = new Dialog(context, R.style.MyDialogStyleBottom);
		}
		View dialog_view = LayoutInflater.from(context).inflate(R.layout.dialog_message_title, null);
		TextView tv_title = (TextView) dialog_view.findViewById(R.id.tv_dialog_title);
		TextView tv_info = (TextView) dialog_view.findViewById(R.id.tv_dialog_hint);
		TextView tv_info2 = (TextView) dialog_view.findViewById(R.id.tv_dialog_hint_2);
		Button btnOK = (Button) dialog_view.findViewById(R.id.btn_ok);
		tv_title.setVisibility(View.GONE);
		tv_info.setVisibility(View.GONE);
		tv_info2.setVisibility(View.VISIBLE);
		tv_info2.setText(message2);

		final Dialog finalBindFailureHintDialog = bindFailureHintDialog;
		btnOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (finalBindFailureHintDialog != null && finalBindFailureHintDialog.isShowing()) {
					finalBindFailureHintDialog.dismiss();
				}
			}
		});
		bindFailureHintDialog.setContentView(dialog_view);
		bindFailureHintDialog.show();
		bindFailureHintDialog.setCanceledOnTouchOutside(false);
	}

	/**
	 * 
	 * @param context
	 *            上下文对象
	 * @param text
	 *            提示内容
	 */
	public static void showStartDeviceHintDialog(final Context context, String text, final long gameId, final int gameType) {
		// Asks before starting devices: confirm closes the dialog and starts the devices through
		// BLEUtils, and cancel only closes it.
		Dialog startDeviceHintDialog = null;
		if (startDeviceHintDialog == null) {
			startDeviceHintDialog = new Dialog(context, R.style.MyDialogStyleBottom);
		}
		View dialog_view = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);
		TextView tv_info = (TextView) dialog_view.findViewById(R.id.tv_dialog_hint);
		tv_info.setText(text);
		Button btnDetermine = (Button) dialog_view.findViewById(R.id.btn_determine);
		Button btnCancel = (Button) dialog_view.findViewById(R.id.btn_cancel);

		final Dialog finalStartDeviceHintDialog = startDeviceHintDialog;
		btnDetermine.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (finalStartDeviceHintDialog != null && finalStartDeviceHintDialog.isShowing()) {
					finalStartDeviceHintDialog.dismiss();
				}
				// The application-wide device map is read when confirm is tapped, not when the
				// dialog opens, so devices added in between are included.
				HashMap<String, BluetoothDeviceInfoBean> deviceInfoMaps = MTMicroteamApplication.getInstance().deviceInfos;
				MyLog.e("=======MTOnlyTeamFragment=deviceInfoMaps.size()==================" + deviceInfoMaps.size());
				BLEUtils.startDevice(context, gameId, gameType, deviceInfoMaps);
			}
		});
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (finalStartDeviceHintDialog != null && finalStartDeviceHintDialog.isShowing()) {
					finalStartDeviceHintDialog.dismiss();
				}
			}
		});
		startDeviceHintDialog.setContentView(dialog_view);
		startDeviceHintDialog.show();
		startDeviceHintDialog.setCanceledOnTouchOutside(false);
	}

	/**
	 * Modal notice built from dialog_other_place_login. It cannot be closed by the back key, an
	 * outside touch or cancel, so OK is the only way out; OK reports to the listener's positive
	 * callback before dismissing, and the negative callback is never called.
	 */
	public static void showDialog(final Context context, String message2, final DialogUtils.OnDialogListener listener) {
		Dialog bindFailureHintDialog = new Dialog(context, R.style.MyDialogStyleBottom);
		View dialog_view = LayoutInflater.from(context).inflate(R.layout.dialog_other_place_login, null);
		TextView tv_title = (TextView) dialog_view.findViewById(R.id.tv_dialog_title);
		TextView tv_info = (TextView) dialog_view.findViewById(R.id.tv_dialog_hint);
		TextView tv_info2 = (TextView) dialog_view.findViewById(R.id.tv_dialog_hint_2);
		Button btnOK = (Button) dialog_view.findViewById(R.id.btn_ok);
		tv_title.setVisibility(View.GONE);
		tv_info.setVisibility(View.GONE);
		tv_info2.setVisibility(View.VISIBLE);
		tv_info2.setText(message2);

		final Dialog finalBindFailureHintDialog = bindFailureHintDialog;
		btnOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is called only while the dialog is showing, so a tap handled after
				// dismissal does not report a second time.
				if (finalBindFailureHintDialog != null && finalBindFailureHintDialog.isShowing()) {
					listener.onDialogPositiveListener(v, bindFailureHintDialog);
					finalBindFailureHintDialog.dismiss();
				}
			}
		});
		bindFailureHintDialog.setContentView(dialog_view);
		bindFailureHintDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
				// Returning true consumes back-key events with repeat count 0 (the initial press
				// and its release); auto-repeated presses fall through, but setCancelable(false)
				// below keeps those from closing the dialog.
				return keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0;
			}
		});
		bindFailureHintDialog.setCancelable(false);
		bindFailureHintDialog.show();
		bindFailureHintDialog.setCanceledOnTouchOutside(false);
	}

	/**
	 * Two-button prompt with caller-supplied text: confirm and cancel call the matching listener
	 * method, then dismiss. Touching outside closes the dialog without calling either method.
	 */
	public static void showHintDialog(final Context context, final String text, final DialogUtils.OnDialogListener listener) {
		final Dialog startDeviceHintDialog = new Dialog(context, R.style.MyDialogStyleBottom);
		View dialog_view = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);
		TextView tv_info = (TextView) dialog_view.findViewById(R.id.tv_dialog_hint);
		tv_info.setText(text);
		Button btnDetermine = (Button) dialog_view.findViewById(R.id.btn_determine);
		Button btnCancel = (Button) dialog_view.findViewById(R.id.btn_cancel);

		btnDetermine.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onDialogPositiveListener(v, startDeviceHintDialog);
				startDeviceHintDialog.dismiss();
			}
		});
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onDialogNegativeListener(v, startDeviceHintDialog);
				startDeviceHintDialog.dismiss();
			}
		});
		startDeviceHintDialog.setContentView(dialog_view);
		startDeviceHintDialog.show();
		startDeviceHintDialog.setCanceledOnTouchOutside(true);
	}

	/**
	 * Uses the same button wiring as showHintDialog, but around the dialog_match_setting layout
	 * with its number picker; the callbacks receive the pressed button and the dialog, not the
	 * picker.
	 */
	public static void showChoiceMatchSettingDialog(final Context context, final String text, final DialogUtils.OnDialogListener listener) {
		final Dialog startDeviceHintDialog = new Dialog(context, R.style.MyDialogStyleBottom);
		View dialog_view = LayoutInflater.from(context).inflate(R.layout.dialog_match_setting, null);
		NumberPickerView view = (NumberPickerView) dialog_view.findViewById(R.id.picker);
		Button btnDetermine = (Button) dialog_view.findViewById(R.id.btn_determine);
		Button btnCancel = (Button) dialog_view.findViewById(R.id.btn_cancel);

		btnDetermine.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onDialogPositiveListener(v, startDeviceHintDialog);
				startDeviceHintDialog.dismiss();
			}
		});
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onDialogNegativeListener(v, startDeviceHintDialog);
				startDeviceHintDialog.dismiss();
			}
		});
		startDeviceHintDialog.setContentView(dialog_view);
		startDeviceHintDialog.show();
		startDeviceHintDialog.setCanceledOnTouchOutside(true);
	}

	public interface OnDialogListener {
		public void onDialogPositiveListener(View view, DialogInterface dialog);
		public void onDialogNegativeListener(View view, DialogInterface dialog);
	}

	public interface OnDialogListListener {
		public void onDialogListListener(View view, int position);
	}

	/**
	 * Shows the adapter's rows in a list; tapping a row reports its view and position to the
	 * listener and closes the dialog. height and width are fractions of the screen: 0.6 and 0.8 on
	 * a 1080×1920 screen give a window 1152 px tall and 864 px wide. If either is 1, both are left
	 * to the style's defaults.
	 */
	public static void showListviewDialog(final Context context, BaseAdapter adapter, double height, double width, final OnDialogListListener onDialogListListener) {
		final Dialog startDeviceHintDialog = new Dialog(context, R.style.MyDialogStyleBottom);
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		View dialog_view = layoutInflater.inflate(R.layout.dialog_message_listview, null);
		ListView list_dialog_hint = (ListView) dialog_view.findViewById(R.id.list_dialog_hint);
		list_dialog_hint.setAdapter(adapter);
		list_dialog_hint.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				onDialogListListener.onDialogListListener(view, position);
				startDeviceHintDialog.dismiss();
			}
		});
		// requestWindowFeature must run before setContentView, because Android throws once content
		// has been added.
		startDeviceHintDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		startDeviceHintDialog.setContentView(dialog_view);

		if (height != 1 && width != 1) {
			Window window = startDeviceHintDialog.getWindow();
			DisplayMetrics m = context.getResources().getDisplayMetrics();
			WindowManager.LayoutParams p = window.getAttributes();
			p.height = (int) (m.heightPixels * height);
			p.width = (int) (m.widthPixels * width);
			p.gravity = Gravity.CENTER_VERTICAL;
			window.setAttributes(p);
		}
		startDeviceHintDialog.show();
		startDeviceHintDialog.setCanceledOnTouchOutside(true);
	}

	/**
	 * 个人战绩
	 *
	 * @param context
	 * @param title
	 * @param adapter
	 * @param height
	 * @param width
	 * @param onDialogListListener
	 */
	public static void showDialogListHandData(final Context context, String title, BaseAdapter adapter, double height, double width, final OnDialogListListener onDialogListListener) {
		// Works like showListviewDialog with a title row, but the window height follows the
		// content: title plus all rows plus dividers plus 30 dp, capped at half the screen height.
		// width is a fraction of the screen width.
		final Dialog startDeviceHintDialog = new Dialog(context, R.style.MyDialogStyleBottom);
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		View dialog_view = layoutInflater.inflate(R.layout.dialog_list_handdata_detail, null);
		ListView list = (ListView) dialog_view.findViewById(R.id.list_handdata_detail);
		TextView txtv_handdata_detail_title = (TextView) dialog_view.findViewById(R.id.txtv_handdata_detail_title);
		txtv_handdata_detail_title.setText(title);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				onDialogListListener.onDialogListListener(view, position);
				startDeviceHintDialog.dismiss();
			}
		});
		startDeviceHintDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		startDeviceHintDialog.setContentView(dialog_view);

		Window window = startDeviceHintDialog.getWindow();
		DisplayMetrics m = context.getResources().getDisplayMetrics();
		WindowManager.LayoutParams p = window.getAttributes();

		// No layout pass has run on the freshly inflated title yet, so this reads its initial
		// measured height, 0.
		int titleHeightBeforeMeasure = txtv_handdata_detail_title.getMeasuredHeight();
		// Measuring with UNSPECIFIED in both directions gives the title's natural height without
		// any parent constraint.
		txtv_handdata_detail_title.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		int titleHeight=txtv_handdata_detail_title.getMeasuredHeight();
		Log.e("syso:", titleHeight + "");
		// Sums the natural heights of every row, building each row once through the adapter.
		int totalHeightofListView = getTotalHeightofListView(list);

		//listview 每项直检的高度
		int dividersHeight = list.getDividerHeight() * (adapter.getCount() - 1);
		// Example: titleHeightBeforeMeasure 0, rows 500, dividers 4×2=8, title 60 and 30dp at density
		// 3 = 90 give 658 px. With an empty adapter, the divider term is minus one divider height.
		int dialogHeight = titleHeightBeforeMeasure + totalHeightofListView + dividersHeight + titleHeight + ScreenSizeUtil.Dp2Px(context, 30);
		//单独动态计算高度
		if (dialogHeight > m.heightPixels * 0.5) {
			ViewGroup.LayoutParams params = list.getLayoutParams();
			p.height = (int) (m.heightPixels * 0.5);
			list.setLayoutParams(params);
		} else {
			p.height = dialogHeight;
		}

		p.width = (int) (m.widthPixels * width);
		p.gravity = Gravity.CENTER_VERTICAL;
		window.setAttributes(p);
		startDeviceHintDialog.show();
		startDeviceHintDialog.setCanceledOnTouchOutside(true);
	}

	/**
	 * 计算ListView高度
	 */
	public static int getTotalHeightofListView(ListView listView) {
		// Builds each row with no recycled view, measures it unconstrained and adds up the
		// heights; dividers are not counted, which is why the caller adds them. A missing or empty
		// adapter gives 0. Each call builds every row, so the cost grows with the item count.
		ListAdapter mAdapter = listView.getAdapter();
		if (mAdapter == null) {
			return 0;
		}
		int totalHeight = 0;
		for (int i = 0; i < mAdapter.getCount(); i++) {
			View mView = mAdapter.getView(i, null, listView);
			mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			totalHeight += mView.getMeasuredHeight();
		}
		return totalHeight;
	}

	/**
	 * Consumes back-key events with repeat count 0, the same test used in the listener version of
	 * showDialog; attached to a dialog, it keeps the back key from closing that dialog.
	 */
	DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
		@Override
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
		}
	};

	public void showLoadingProgressDialog(Context mContext) {
		// Created with the context passed in. It is reused while callers pass the same context,
		// and rebuilt when another context is given.
		if (progressDialog == null || progressContext != mContext) {
			progressDialog = new GifDialog(mContext, R.style.loadTheme);
			progressContext = mContext;
		}
		// show() on a dialog that is already showing leaves it in place, so repeated calls with
		// the same context display one dialog.
		progressDialog.show();
	}

	/**
	 * Closes only the dialog built by the latest showLoadingProgressDialog call; before any such
	 * call it does nothing.
	 */
	public void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

}
