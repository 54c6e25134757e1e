/*
 * Shows number-wheel and single-choice dialogs for profile fields and reports the confirmed value
 * back through a Handler. One instance, created eagerly, holds a field per value. Each dialog
 * seeds its field, updates it as the user scrolls or taps, and reads it when the positive button
 * is pressed. Age, height and weight dialogs take their starting value from the caller, where zero
 * means unset. Chest, waist and hip start from whatever the instance last held. Sex, position and
 * foot share one index field, num.
 */
package cn.wellarel.microteam.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import cn.wellarel.microteam.R;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Builds the profile picker dialogs. On confirm, each dialog sends a Message to the caller's
 * Handler. Its what names the field, from Contants.HANDLER_MESSAGE_AGE to HANDLER_MESSAGE_FOOT.
 * Its arg1 carries the value. Cancel sends nothing.
 */
public class MethodsUtils {

	/**
	 * Created at class load and returned by getInstens, so every caller shares the same stored
	 * values, and chest, waist and hip carry over from one dialog to the next.
	 */
	private static MethodsUtils methodsUtils = new MethodsUtils();
	/**
	 * Index of the checked item in whichever single-choice dialog was opened last; the sex,
	 * position and foot dialogs each set it when shown and read it on confirm.
	 */
	private int num = 0;
	private int mSex = 1;
	/**
	 * Last value per field in the picker's units; a zero makes the matching dialog fall back to
	 * its default start value.
	 */
	private int mCurrentAge = 0;
	private int mCurrentHeight = 0;
	private int mCurrentWeigth = 0;
	/**
	 * Position and foot are stored as one-based codes, the item index plus one.
	 */
	private short mPosInTeam = 1;
	private short mHabitFoot = 1;
	private int mChest = 0;
	private int mWaist = 0;
	private int mHip = 0;

	public static MethodsUtils getInstens() {
		return methodsUtils;
	}

	/**
	 * Opens an age wheel from 4 to 50, starting at mAge or at 20 when mAge is 0. On confirm it
	 * also attaches a map with the age and a birth date derived from it.
	 */
	public void selectAge(Context ctx, final Handler handler, int mAge) {
		/* 自定义带数字滚动选择控件 */
		final View view = LayoutInflater.from(ctx)
				.inflate(R.layout.fragment_person_info_number, null);
		NumberPicker np1 = (NumberPicker) view.findViewById(R.id.np1);
		np1.setMinValue(4);
		np1.setMaxValue(50);
		// 如果用户已经填写了部分信息则显示用户信息 否则显示默认信息
		mCurrentAge = mAge;
		// Confirm sends the stored field, not what the picker shows. An mAge outside 4 to 50 is
		// therefore sent unchanged unless the wheel is scrolled, because setValue does not call
		// the change listener.
		if (mCurrentAge != 0) {
			np1.setValue(mCurrentAge);
		} else {
			mCurrentAge = 20;
			np1.setValue(mCurrentAge);
		}
		np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal,
					int newVal) {
				// Each scroll step stores the new age at once; the short cast leaves values in 4
				// to 50 unchanged.
				mCurrentAge = (short) newVal;
			}
		});

		new AlertDialog.Builder(ctx)
				.setTitle(R.string.util_choice_age)
				.setView(view)
				.setPositiveButton(R.string.util_determine,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Zero falls back to 4, the wheel minimum.
								if (mCurrentAge == 0) {
									mCurrentAge = 4;
								}
								Message msg = handler.obtainMessage(Contants.HANDLER_MESSAGE_AGE);
								msg.arg1 = mCurrentAge;
								// The institution screens read the age and the birth date it gives from a map.
								Calendar born = Calendar.getInstance();
								HashMap<String, Integer> date = new HashMap<String, Integer>();
								date.put("mAge", mCurrentAge);
								// Birth year is this year minus the age, with today's month and
								// day, so the map holds the date exactly that many years before
								// today.
								date.put("year", born.get(Calendar.YEAR) - mCurrentAge);
								// Calendar.MONTH counts from 0, so adding 1 stores January as 1
								// and December as 12.
								date.put("month", born.get(Calendar.MONTH) + 1);
								date.put("day", born.get(Calendar.DAY_OF_MONTH));
								// arg1 and obj both carry the age, so a receiver may read either
								// one.
								msg.obj = date;
								handler.sendMessage(msg);
							}
						}).setNegativeButton(R.string.util_cancel, null)
				.show();
	}

	/**
	 * Lists R.array.SexArray with the item for sex preselected, then sends the checked index plus
	 * one. sex is one-based, so 1 checks item 0. A sex of 0 gives num -1, which checks no item,
	 * and confirming without a tap then sends 0.
	 */
	public void selectSex(Context ctx, final Handler handler, int sex) {
		AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
		builder.setTitle(R.string.util_choice_sex);
		num = sex - 1;
		builder.setSingleChoiceItems(
				ctx.getResources().getStringArray(R.array.SexArray), num,
				new AlertDialog.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// A tap only records the index; the dialog stays open until a button is
						// pressed.
						num = which;
					}
				});
		builder.setPositiveButton(R.string.util_determine,
				new AlertDialog.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Converts back to one-based, so item index 1 is sent as 2.
						mSex = (short) (num + 1);
						Message msg = handler.obtainMessage(Contants.HANDLER_MESSAGE_SEX);
						msg.arg1 = mSex;
						handler.sendMessage(msg);
					}
				});
		builder.setNegativeButton(R.string.util_cancel, null);
		builder.show();
	}

	/**
	 * Height wheel from 130 to 250, starting at height or at 170 when height is 0. It otherwise
	 * works like selectAge, without the date map.
	 */
	public void selectHeight(Context ctx, final Handler handler, int height) {
		/* 自定义带数字滚动选择控件 */
		final View view = LayoutInflater.from(ctx)
				.inflate(R.layout.fragment_person_info_number, null);
		NumberPicker np1 = (NumberPicker) view.findViewById(R.id.np1);
		np1.setMinValue(130);
		np1.setMaxValue(250);
		// 如果用户已经填写了部分信息则显示用户信息 否则显示默认信息
		mCurrentHeight = height;
		if (mCurrentHeight != 0) {
			np1.setValue(mCurrentHeight);
		} else {
			mCurrentHeight = 170;
			np1.setValue(mCurrentHeight);
		}
		np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal,
					int newVal) {
				mCurrentHeight = (short) newVal;
			}
		});

		new AlertDialog.Builder(ctx)
				.setTitle(R.string.util_choice_height)
				.setView(view)
				.setPositiveButton(R.string.util_determine,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								if (mCurrentHeight == 0) {
									mCurrentHeight = 170;
								}
								Message msg = handler.obtainMessage(Contants.HANDLER_MESSAGE_HEIGHT);
								msg.arg1 = mCurrentHeight;
								handler.sendMessage(msg);
							}
						}).setNegativeButton(R.string.util_cancel, null)
				.show();
	}

	/**
	 * Weight wheel from 40 to 150, starting at weigth or at 60 when it is 0, and reported under
	 * HANDLER_MESSAGE_WEIGTH.
	 */
	public void selectWeight(Context ctx, final Handler handler, int weigth) {
		/* 自定义带数字滚动选择控件 */
		final View weightView = LayoutInflater.from(ctx).inflate(
				R.layout.fragment_person_info_number, null);
		NumberPicker weightPicker = (NumberPicker) weightView
				.findViewById(R.id.np1);
		weightPicker.setMinValue(40);
		weightPicker.setMaxValue(150);
		// 如果用户已经填写了部分信息则显示用户信息 否则显示默认信息
		mCurrentWeigth = weigth;
		if (mCurrentWeigth != 0) {
			weightPicker.setValue(mCurrentWeigth);
		} else {
			mCurrentWeigth = 60;
			weightPicker.setValue(mCurrentWeigth);
		}
		weightPicker
				.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

					@Override
					public void onValueChange(NumberPicker picker, int oldVal,
							int newVal) {
						mCurrentWeigth = (short) newVal;
					}
				});

		new AlertDialog.Builder(ctx)
				.setTitle(R.string.util_choice_weight)
				.setView(weightView)
				.setPositiveButton(R.string.util_determine,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								if (mCurrentWeigth == 0) {
									mCurrentWeigth = 60;
								}
								Message msg = handler.obtainMessage(Contants.HANDLER_MESSAGE_WEIGTH);
								msg.arg1 = mCurrentWeigth;
								handler.sendMessage(msg);
							}
						}).setNegativeButton(R.string.util_cancel, null)
				.show();
	}

	/**
	 * Chest wheel from 70 to 95. There is no start-value parameter: it opens at mChest, which
	 * keeps the last scrolled value across calls, or at 85 the first time.
	 */
	public void selectChest(Context ctx, final Handler handler) {
		/* 自定义带数字滚动选择控件 */
		final View view = LayoutInflater.from(ctx)
				.inflate(R.layout.fragment_person_info_number, null);
		NumberPicker np1 = (NumberPicker) view.findViewById(R.id.np1);
		np1.setMinValue(70);
		np1.setMaxValue(95);
		// 如果用户已经填写了部分信息则显示用户信息 否则显示默认信息
		if (mChest != 0) {
			np1.setValue(mChest);
		} else {
			mChest = 85;
			np1.setValue(mChest);
		}
		np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal,
					int newVal) {
				// Written on each scroll even if the dialog is then cancelled, so a cancelled
				// choice still becomes the next starting value.
				mChest = newVal;
			}
		});

		new AlertDialog.Builder(ctx)
				.setTitle(R.string.util_choice_chest)
				.setView(view)
				.setPositiveButton(R.string.util_determine,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								if (mChest == 0) {
									mChest = 85;
								}
								Message msg = handler.obtainMessage(Contants.HANDLER_MESSAGE_CHEST);
								msg.arg1 = mChest;
								handler.sendMessage(msg);
							}
						}).setNegativeButton(R.string.util_cancel, null)
				.show();
	}

	/**
	 * Waist wheel from 70 to 120, opening at the last scrolled value or at 90 the first time; a
	 * zero at confirm is sent as 80.
	 */
	public void selectWaist(Context ctx, final Handler handler) {
		/* 自定义带数字滚动选择控件 */
		final View view = LayoutInflater.from(ctx)
				.inflate(R.layout.fragment_person_info_number, null);
		NumberPicker np1 = (NumberPicker) view.findViewById(R.id.np1);
		np1.setMinValue(70);
		np1.setMaxValue(120);
		// 如果用户已经填写了部分信息则显示用户信息 否则显示默认信息
		if (mWaist != 0) {
			np1.setValue(mWaist);
		} else {
			mWaist = 90;
			np1.setValue(mWaist);
		}
		np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal,
					int newVal) {
				mWaist = newVal;
			}
		});

		new AlertDialog.Builder(ctx)
				.setTitle(R.string.util_choice_waist)
				.setView(view)
				.setPositiveButton(R.string.util_determine,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								if (mWaist == 0) {
									mWaist = 80;
								}
								Message msg = handler.obtainMessage(Contants.HANDLER_MESSAGE_WAIST);
								msg.arg1 = mWaist;
								handler.sendMessage(msg);
							}
						}).setNegativeButton(R.string.util_cancel, null)
				.show();
	}

	/**
	 * Hip wheel from 70 to 110, opening at the last scrolled value or at 80 the first time.
	 */
	public void selectHip(Context ctx, final Handler handler) {
		/* 自定义带数字滚动选择控件 */
		final View view = LayoutInflater.from(ctx)
				.inflate(R.layout.fragment_person_info_number, null);
		NumberPicker np1 = (NumberPicker) view.findViewById(R.id.np1);
		np1.setMinValue(70);
		np1.setMaxValue(110);
		// 如果用户已经填写了部分信息则显示用户信息 否则显示默认信息
		if (mHip != 0) {
			np1.setValue(mHip);
		} else {
			mHip = 80;
			np1.setValue(mHip);
		}
		np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal,
					int newVal) {
				mHip = newVal;
			}
		});

		new AlertDialog.Builder(ctx)
				.setTitle(R.string.util_choice_hip)
				.setView(view)
				.setPositiveButton(R.string.util_determine,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								if (mHip == 0) {
									mHip = 80;
								}
								Message msg = handler.obtainMessage(Contants.HANDLER_MESSAGE_HIP);
								msg.arg1 = mHip;
								handler.sendMessage(msg);
							}
						}).setNegativeButton(R.string.util_cancel, null)
				.show();
	}

	/**
	 * Lists R.array.PosInTeamArray with the first item checked and sends the checked index plus
	 * one, so the first position is sent as 1. Unlike selectSex, it never preselects a stored
	 * choice.
	 */
	public void selectPosInTeam(Context ctx, final Handler handler) {
		String[] posInTeamArray = ctx.getResources().getStringArray(
				R.array.PosInTeamArray);
		// 与初始选中的第一项保持一致
		num = 0;
		AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
		builder.setTitle(R.string.util_choice_groundlocation);
		builder.setSingleChoiceItems(posInTeamArray, 0,
				new AlertDialog.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						num = which;
					}
				});
		builder.setPositiveButton(R.string.util_determine,
				new AlertDialog.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Confirming with no tap sends 1, because num was reset to 0 to match the
						// preselected item.
						mPosInTeam = (short) (num + 1);
						Message msg = handler.obtainMessage(Contants.HANDLER_MESSAGE_POSINTEAM);
						msg.arg1 = mPosInTeam;
						handler.sendMessage(msg);
					}
				});
		builder.setNegativeButton(R.string.util_cancel, null);
		builder.show();
	}

	/**
	 * Same flow as selectPosInTeam over R.array.FootArray, reported as HANDLER_MESSAGE_FOOT; the
	 * first item is sent as 1.
	 */
	public void selectHabitFoot(Context ctx, final Handler handler) {
		String[] habitFootArray = ctx.getResources().getStringArray(
				R.array.FootArray);
		// 与初始选中的第一项保持一致
		num = 0;

		AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
		builder.setTitle(R.string.util_choice_foot);
		builder.setSingleChoiceItems(habitFootArray, 0,
				new AlertDialog.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						num = which;
					}
				});
		builder.setPositiveButton(R.string.util_determine,
				new AlertDialog.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mHabitFoot = (short) (num + 1);
						Message msg = handler.obtainMessage(Contants.HANDLER_MESSAGE_FOOT);
						msg.arg1 = mHabitFoot;
						handler.sendMessage(msg);
					}
				});
		builder.setNegativeButton(R.string.util_cancel, null);
		builder.show();
	}
}
