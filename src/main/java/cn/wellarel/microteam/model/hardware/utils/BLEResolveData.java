/*
 * Parses notification packets from one or two foot-worn sensors, then stores what they carried.
 * Each packet must start with marker byte 0x56 and is dispatched on its type byte at index 3. A
 * type-3 packet resets the per-sync buffers and reads the game start time and expected packet
 * counts. Type-7 and type-8 packets append touch times and movement segments and broadcast sync
 * progress, and a type-9 packet reads the total step count and starts a background save into the
 * game-data table. Type-5 packets update the application-wide device map for one foot. Separate
 * public methods read the fields filled during a sync to build an application-wide statistics
 * buffer and write it to the statistics table.
 */
package cn.wellarel.microteam.model.hardware.utils;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.model.hardware.bean.BluetoothDeviceInfoBean;
import cn.wellarel.microteam.model.hardware.bean.CloudPersonGameDataBean;
import cn.wellarel.microteam.model.hardware.bean.GameDataBean;
import cn.wellarel.microteam.model.hardware.bean.GameHardwareInfoBean;
import cn.wellarel.microteam.model.hardware.bean.GameStatisticsDataBean;
import cn.wellarel.microteam.model.hardware.bean.GameStatisticsDataBuffBean;
import cn.wellarel.microteam.model.hardware.bean.SportsDataBean;
import cn.wellarel.microteam.model.hardware.dao.GameDataBeanDao;
import cn.wellarel.microteam.model.hardware.dao.GameStatisticsDataBeanDao;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;

import com.android.blesdk.tools.BLEResolveDatable;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

/**
 * Holds the state of one sync session. The lists and counters are filled across successive
 * resolveData calls and are reset only when a type-3 packet arrives, so after a sync they still
 * hold that session's data for the save and statistics methods.
 */
public class BLEResolveData extends BLEResolveDatable {

	/**
	 * Package numbers of the touch and speed packets, kept only for the log output in
	 * resolveTotalStepData.
	 */
	private List<Integer> touchBallPackages = new ArrayList<Integer>();
	/**
	 * Touch times as second offsets from gameTime; combinationTouchBallTimes shifts them by a
	 * start-time difference divided by 1000.
	 */
	private List<Integer> touchBallTimes = new ArrayList<Integer>();
	private List<Integer> speedUpPackages = new ArrayList<Integer>();
	/**
	 * Movement segments of run state 1, 2, 3 and 4 respectively, filled by resolveSpeedUpData.
	 */
	private List<SportsDataBean> normalMoveData = new ArrayList<SportsDataBean>();
	private List<SportsDataBean> lowMoveData = new ArrayList<SportsDataBean>();
	private List<SportsDataBean> midMoveData = new ArrayList<SportsDataBean>();
	private List<SportsDataBean> highMoveData = new ArrayList<SportsDataBean>();

	/**
	 * Start timestamp of the session; segment offsets are multiplied by 1000 before being added to
	 * it, so it is used on a millisecond scale.
	 */
	private long gameTime;
	/**
	 * Packets expected in this sync, set from the type-3 packet; it is the denominator of the
	 * progress percentage.
	 */
	private int totalDataCount;
	/**
	 * Packets counted so far, including the type-3 packet itself.
	 */
	private int curDataCount;
	/**
	 * Percentage of the last progress broadcast; clearData sets it to 10.
	 */
	private int lastProgress;
	/**
	 * Tag and device of the most recent valid packet; both go into every broadcast, and tag 1
	 * means the left foot and 2 the right.
	 */
	private int tag;
	private BluetoothDevice bluetoothDevice;

	private Context mContext;

	public BLEResolveData(Context context) {
		super(context);
		this.mContext = context;
	}

	/**
	 * Broadcasts the action with one serializable extra "hashMap" holding the current tag and
	 * device.
	 */
	private void sendBroadcast(String what) {
		HashMap<String, Object> hashMap = new HashMap<String, Object>();
		hashMap.put("tag", tag);
		hashMap.put("device", bluetoothDevice);
		Intent intent = new Intent();
		intent.setAction(what);
		intent.putExtra("hashMap", hashMap);
		mContext.sendBroadcast(intent);

	}

	/**
	 * Same as the one-argument form, with the percentage added under "progressValue".
	 */
	private void sendBroadcast(String what, int progressValue) {
		HashMap<String, Object> hashMap = new HashMap<String, Object>();
		hashMap.put("tag", tag);
		hashMap.put("device", bluetoothDevice);
		hashMap.put("progressValue", progressValue);

		Intent intent = new Intent();
		intent.setAction(what);
		intent.putExtra("hashMap", hashMap);
		mContext.sendBroadcast(intent);

	}

	/**
	 * Synchronized on this instance, so concurrent calls run one after another and packets never
	 * interleave their writes to the shared fields.
	 */
	@Override
	public synchronized void resolveData(byte[] data, int tag, BluetoothDevice bluetoothDevice) {
		// Rejected packets return before tag and device are overwritten, so a bad packet leaves
		// the previous sender in place for later broadcasts.
		if (!checkData(data)) {
			return;
		}
		this.tag = tag;
		this.bluetoothDevice = bluetoothDevice;
		// 检测出是newComing, 把上一次的数据清空
		switch (data[3]) {
		case 5: // 设备状态信息
			resolveBLEInfoData(data);
			break;
		case 3:// 同步开始， 接收比赛时间戳数据 或其他相关数据
			// The reset must come before resolveGameTimeData, which counts this packet through
			// calculateProgressValue; otherwise counts from the previous sync would carry over.
			clearData();
			resolveGameTimeData(data);
			break;
		case 7: // 同步过程，接收足球触球运动数据--触球

			resolveTouchBallData(data);
			break;
		case 8: // 同步过程，接收高低奔跑运动数据--高低奔跑

			resolveSpeedUpData(data);
			break;
		case 9: // 同步结束，接收运动总步数数据
			resolveTotalStepData(data);
			break;
		// Any other type byte is ignored.
		default:
			break;

		}

	}

	/**
	 * 
	 * @param data
	 *            需要验证的数据
	 * @return 校验之后返回ture,否则返回false;
	 */
	private boolean checkData(byte[] data) {

		// 非法数据校验
		if (data == null || data[0] != 0x56) {
			return false;
		}

		return true;
	}

	/**
	 * Reads a status packet: byte 4 is the energy value as 0..255, and bytes 5 and 6 give the
	 * version, so bytes 1 and 10 give "1.10". Byte 7 sets the start flag; any value other than 0
	 * or 1 leaves it false.
	 */
	public void resolveBLEInfoData(byte[] data) {
		int electricValue = 0;
		String versionNumber = "";

		// 能量值
		electricValue = data[4] & 0xff;

		// 版本号
		versionNumber = ((data[5] & 0xff) + "." + (data[6] & 0xff));

		boolean isStartDevice = false;
		if (data[7] == 1) {
			isStartDevice = true;
		} else if (data[7] == 0) {
			isStartDevice = false;
		}

		// Any tag other than 2 falls back to "leftFoot" here, unlike getCurFoot, which returns an
		// empty string for tags other than 1 and 2.
		String bingFoot = "leftFoot";
		if (tag == 1) {
			bingFoot = "leftFoot";
		} else if (tag == 2) {
			bingFoot = "rightFoot";
		}

		HashMap<String, BluetoothDeviceInfoBean> deviceInfos = MTMicroteamApplication.getInstance().deviceInfos;
		BluetoothDeviceInfoBean bluetoothDeviceInfo = deviceInfos.get(bingFoot);
		// A foot seen for the first time gets a new entry tied to the current user's tokensid.
		if (bluetoothDeviceInfo == null) {
			bluetoothDeviceInfo = new BluetoothDeviceInfoBean();
			bluetoothDeviceInfo.setTokensid(MTMicroteamApplication.getCurrentUser().getTokensid());
			bluetoothDeviceInfo.setBingFoot(bingFoot);
		}

		bluetoothDeviceInfo.setEnergyValue(electricValue);
		bluetoothDeviceInfo.setVersionNumber(versionNumber);
		bluetoothDeviceInfo.setStartDevice(isStartDevice);
		deviceInfos.put(bingFoot, bluetoothDeviceInfo);
		MTMicroteamApplication.getInstance().deviceInfos = deviceInfos;

		sendBroadcast(FieldDefine.SEND_BROADCAST_BLE_INFO);
	}

	/**
	 * Bytes 4 to 9 are two-digit year, month, day, hour, minute and second. Each is zero-padded to
	 * two digits and joined as "20yy-MM-dd HH:mm:ss", so a byte value of 7 becomes "07".
	 */
	public void resolveGameTimeData(byte[] data) {
		StringBuffer timeStrBuffer = new StringBuffer();
		timeStrBuffer.append("20");
		for (int i = 4; i < 10; i++) {

			timeStrBuffer.append(String.format("%02d", data[i] & 0xff));
			switch (i) {
			case 4:
			case 5:
				timeStrBuffer.append("-");
				break;
			case 6:
				timeStrBuffer.append(" ");
				break;
			case 7:
			case 8:
				timeStrBuffer.append(":");
				break;
			default:
				break;
			}
		}

		// Bytes 10 to 13 are two big-endian 16-bit packet counts. A zero count is raised to 1, so
		// each section adds at least one to the denominator. For example, counts 9 and 0 become 9
		// and 1, and with the added 2 the total is 12.
		int touchBallDataCount = (data[10] & 0xff) * 256 + (data[11] & 0xff);
		if (touchBallDataCount == 0) {
			touchBallDataCount++;
		}
		int speedUpDataCount = (data[12] & 0xff) * 256 + (data[13] & 0xff);
		if (speedUpDataCount == 0) {
			speedUpDataCount++;
		}

		totalDataCount = touchBallDataCount + speedUpDataCount + 2;
		// Counts this packet: with a total of 12, curDataCount becomes 1, 1/12 rounds to 0.08, and
		// 8 is not above 10, so nothing is broadcast.
		calculateProgressValue();
		gameTime = TUtil.getDateTimeStringOrLong(timeStrBuffer.toString());

		MyLog.e("比赛开始时间=======totalDataCount=" + totalDataCount + "===========" + timeStrBuffer.toString() + ",时间戳=" + gameTime);
	}

	/**
	 * Reads a touch packet. Bytes 1 and 2 give the package number, and 0xFFFF marks the last
	 * package. Bytes 4 to 19 hold eight big-endian 16-bit touch times, so the array needs at least
	 * 20 bytes.
	 */
	public void resolveTouchBallData(byte[] data) {

		int currentPackageNumber = (data[1] & 0xff) * 256 + (data[2] & 0xff);
		touchBallPackages.add(currentPackageNumber);

		boolean isPackageLast = false;
		// Bytes are signed, so each one is compared against the cast (byte) 0xff rather than the
		// int 255.
		if (data[1] == (byte) 0xff && data[2] == (byte) 0xff) {
			isPackageLast = true;
		}

		for (int i = 4; i < 20; i += 2) {
			int touchBallTime2 = (data[i] & 0xff) * 256 + (data[i + 1] & 0xff);
			// Only in the last package does a zero entry end the list; zeros in earlier packages
			// are kept as touch times.
			if (touchBallTime2 == 0 && isPackageLast) {
				break;
			}

			int touchBallTime = (data[i] & 0xff) * 256 + (data[i + 1] & 0xff);
			// The value is built from two unsigned bytes, so it lies in 0..65535.
			if (touchBallTime >= 0) {
				touchBallTimes.add(touchBallTime);
			}

		}
		calculateProgressValue();
	}

	/**
	 * Works out the percentage as curDataCount/totalDataCount rounded half-up to two decimals. For
	 * example, 3/12 = 0.25 gives 25, which is broadcast when lastProgress is 10. It broadcasts
	 * only when the value rose by at least 5 points and is not 100, because 100 is sent by the
	 * save thread on completion. It needs totalDataCount set by a type-3 packet first.
	 */
	private void calculateProgressValue() {
		curDataCount++;
		double temp = curDataCount * 1.0 / (totalDataCount * 1.0);
		BigDecimal mData = new BigDecimal(temp).setScale(2, BigDecimal.ROUND_HALF_UP);

		int progressValue = (int) (mData.doubleValue() * 100);
		if (progressValue > lastProgress && (progressValue - lastProgress) >= 5 && progressValue != 100) {
			lastProgress = progressValue;
			sendBroadcast(FieldDefine.SEND_BROADCAST_SYNC_PROGRESS, progressValue);
		}
	}

	/**
	 * Reads a speed packet holding two 8-byte records in bytes 4 to 19. Each record has a start
	 * offset, an end offset, a run state and a step count, all big-endian 16-bit. For example,
	 * bytes 00 0A 00 14 00 03 00 1E give start 10, end 20, state 3 and 30 steps, so the record
	 * goes to midMoveData with a 10000 ms interval.
	 */
	public void resolveSpeedUpData(byte[] data) {
		int currentPackageNumber = (data[1] & 0xff) * 256 + (data[2] & 0xff);
		MyLog.e("加速数据=============第" + currentPackageNumber + "包");

		speedUpPackages.add(currentPackageNumber);

		boolean isPackageLast = false;
		if (data[1] == (byte) 0xff && data[2] == (byte) 0xff) {
			isPackageLast = true;
		}

		// 每条记录占8个字节
		for (int i = 4; i < 20; i += 8) {
			long sTimeValue = (long) (data[i] & 0xff) * 256 + (long) (data[i + 1] & 0xff);
			long fTimeValue = (long) (data[i + 2] & 0xff) * 256 + (long) (data[i + 3] & 0xff);
			int runState = (data[i + 4] & 0xff) * 256 + (data[i + 5] & 0xff);
			int stepCount = (data[i + 6] & 0xff) * 256 + (data[i + 7] & 0xff);
			int intervalTime = (int) (fTimeValue - sTimeValue);

			// A last package pads unused records with zeros, and a record with equal times, no
			// steps and a zero low start byte ends the loop there.
			if (sTimeValue == fTimeValue && stepCount == 0 && (data[i + 1] & 0xff) == 0 && isPackageLast) {
				break;
			}
			SportsDataBean sportsDataBean = new SportsDataBean();
			sportsDataBean.setStartTime(sTimeValue * 1000 + gameTime);
			sportsDataBean.setEndTime(fTimeValue * 1000 + gameTime);
			sportsDataBean.setIntervalTime(intervalTime * 1000);
			sportsDataBean.setStepCount(stepCount);

			// Records with no steps or no positive duration are dropped, and run states outside 1
			// to 4 match no case and are also dropped.
			if (stepCount > 0 && fTimeValue > sTimeValue && intervalTime > 0) {
				switch (runState) {
				case 1:
					// 普通动作
					normalMoveData.add(sportsDataBean);
					break;
				case 2:
					// 低速奔跑
					lowMoveData.add(sportsDataBean);
					break;
				case 3:
					// 中速奔跑
					midMoveData.add(sportsDataBean);
					break;
				case 4:
					// 高速奔跑
					highMoveData.add(sportsDataBean);
					break;
				}
			}
		}
		calculateProgressValue();
	}

	/**
	 * Assembles four bytes little-endian, with res[0] as the lowest byte: {0x01, 0x02, 0x00, 0x00}
	 * gives 0x0201 = 513. The unsigned shift places res[2] in bits 16 to 23 without sign
	 * extension.
	 */
	public int byte2int(byte[] res) {
		// 一个byte数据左移24位变成0xaa000000，再右移8位变成0x00aa0000

		int targets = (res[0] & 0xff) | ((res[1] << 8) & 0xff00) // | 表示安位或
				| ((res[2] << 24) >>> 8) | (res[3] << 24);
		return targets;
	}

	public void resolveTotalStepData(byte[] data) {
		// Bytes 4 to 7 form a big-endian 32-bit total, so 00 00 01 F4 gives 500. This packet does
		// not call calculateProgressValue; completion is reported by the save thread instead.
		int totalStep = (data[4] & 0xff) * 256 * 256 * 256 + (data[5] & 0xff) * 256 * 256 + (data[6] & 0xff) * 256 + (data[7] & 0xff);

		MyLog.e("touchBallPackages==================" + getArrayOrString(touchBallPackages, "touchBallPackages"));
		MyLog.e("speedUpPackages==================" + getArrayOrString(speedUpPackages, "speedUpPackages"));

		saveData(totalStep);

	}

	/**
	 * Runs the database write on a new thread and broadcasts 100 only after saveGameData returns.
	 * An SQLException is printed and no completion broadcast is sent.
	 */
	@NonNull
	private void saveData(final int totalStep) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				CloudPersonGameDataBean syncCloudGame = MTMicroteamApplication.syncCloudGame;
				try {
					saveGameData(syncCloudGame, totalStep);
					sendBroadcast(FieldDefine.SEND_BROADCAST_SYNC_COMPLETE, 100);
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * Finds the stored row for this user, foot and game or practice, then updates it or saves a
	 * new one with this sync's data. The hardware record id is the one whose hardware type equals
	 * tag; with no match it stays 0 and is left out of the query. The device map must already hold
	 * an entry for this foot, because its fields are read below.
	 */
	public void saveGameData(CloudPersonGameDataBean syncCloudGame, int totalStep) throws SQLException {

		final int hardwareType = tag;
		String curFoot = getCurFoot(tag);
		HashMap<String, BluetoothDeviceInfoBean> deviceInfos = MTMicroteamApplication.getInstance().deviceInfos;
		BluetoothDeviceInfoBean bluetoothDeviceInfo = deviceInfos.get(curFoot);

		HashMap<String, Object> queryHashMap = new HashMap<>();
		queryHashMap.put("tokensid", MTMicroteamApplication.getCurrentUser().getTokensid());

		long userHardwareDataId = 0;
		for (GameHardwareInfoBean gameHardwareInfoBean : syncCloudGame.getHardwareArray()) {
			if (hardwareType == gameHardwareInfoBean.getHardwareType()) {
				userHardwareDataId = gameHardwareInfoBean.getUserHardwareDataId();
				queryHashMap.put("userHardwareDataId", userHardwareDataId);
				break;
			}
		}

		final int isPractice = syncCloudGame.getIsPractice();
		if (isPractice == 1) {
			queryHashMap.put("userHardwarePracticeId", syncCloudGame.getUserHardwarePracticeId());
			queryHashMap.put("isTrainning", 1);
			queryHashMap.put("bingFoot", curFoot);
		} else {
			queryHashMap.put("teamId", syncCloudGame.getTeamId());
			queryHashMap.put("teamGameId", syncCloudGame.getTeamGameId());
			queryHashMap.put("isTrainning", 2);
			queryHashMap.put("bingFoot", curFoot);
		}

		GameDataBeanDao gameDataBeanDao = new GameDataBeanDao(mContext);
		List<GameDataBean> gameDataBeans = gameDataBeanDao.query(queryHashMap);
		GameDataBean gameDataBean = null;
		if (gameDataBeans != null && gameDataBeans.size() > 0) {
			gameDataBean = gameDataBeans.get(0);
		} else {
			gameDataBean = new GameDataBean();
			gameDataBean.setTokensid(MTMicroteamApplication.getCurrentUser().getTokensid());

			if (isPractice == 1) {
				gameDataBean.setIsTrainning(1);
				gameDataBean.setUserHardwarePracticeId(syncCloudGame.getUserHardwarePracticeId());
			} else {
				gameDataBean.setIsTrainning(2);
				gameDataBean.setTeamId(syncCloudGame.getTeamId());
				gameDataBean.setTeamGameId(syncCloudGame.getTeamGameId());
			}

			// A new row takes its foot from the application's footFlag, while the query matches on
			// the foot derived from tag.
			gameDataBean.setBingFoot(MTMicroteamApplication.getInstance().footFlag);
		}

		gameDataBean.setUserHardwareDataId(userHardwareDataId);
		gameDataBean.setUserHardwareId(bluetoothDeviceInfo.getUserHardwareId());
		gameDataBean.setHardwareName(bluetoothDeviceInfo.getHardwareName());
		gameDataBean.setHardwareMac(bluetoothDeviceInfo.getHardwareMac());
		gameDataBean.setVersionNumber(bluetoothDeviceInfo.getVersionNumber());

		gameDataBean.setGameTime(gameTime);

		gameDataBean.setTotalStep(totalStep);

		String json = "";

		// With no touches, an empty string is stored instead of JSON.
		if (touchBallTimes.size() > 0) {
			HashMap<String, List<Integer>> hashMaps = new HashMap<>();
			hashMaps.put("kickBallData", touchBallTimes);
			json = new Gson().toJson(hashMaps);
		}
		gameDataBean.setKickBallData(json);

		json = getListConvertJsonStr("normalMoveData", normalMoveData);
		gameDataBean.setNormalMoveData(json);

		json = getListConvertJsonStr("lowMoveData", lowMoveData);
		gameDataBean.setLowMoveData(json);

		json = getListConvertJsonStr("midMoveData", midMoveData);
		gameDataBean.setMidMoveData(json);

		json = getListConvertJsonStr("highMoveData", highMoveData);
		gameDataBean.setHighMoveData(json);

		// The same query result decides between update and save, so the row found earlier is the
		// one that gets overwritten.
		if (gameDataBeans != null && gameDataBeans.size() > 0) {
			gameDataBeanDao.update(gameDataBean);
		} else {
			gameDataBeanDao.save(gameDataBean);
		}
	}

	/**
	 * Copies the aggregated buffer into the statistics row for the game or practice, then empties
	 * the buffer. The query has no foot key, so both feet share one row.
	 */
	public void saveGameStatisticsData(CloudPersonGameDataBean syncCloudGame) throws SQLException {
		getCurFoot(tag);

		HashMap<String, Object> queryStatisticsDataHashMap = new HashMap<>();
		queryStatisticsDataHashMap.put("tokensid", MTMicroteamApplication.getCurrentUser().getTokensid());

		final int isPractice = syncCloudGame.getIsPractice();
		if (isPractice == 1) {
			queryStatisticsDataHashMap.put("userHardwarePracticeId", syncCloudGame.getUserHardwarePracticeId());
			queryStatisticsDataHashMap.put("isTrainning", 1);
		} else {
			queryStatisticsDataHashMap.put("teamId", syncCloudGame.getTeamId());
			queryStatisticsDataHashMap.put("teamGameId", syncCloudGame.getTeamGameId());
			queryStatisticsDataHashMap.put("isTrainning", 2);
		}

		GameStatisticsDataBeanDao gameStatisticsDataBeanDao = new GameStatisticsDataBeanDao(mContext);
		List<GameStatisticsDataBean> gameStatisticsBeans = gameStatisticsDataBeanDao.query(queryStatisticsDataHashMap);
		GameStatisticsDataBean gameStatisticsDataBean = null;
		if (gameStatisticsBeans != null && gameStatisticsBeans.size() > 0) {
			gameStatisticsDataBean = gameStatisticsBeans.get(0);
		} else {
			gameStatisticsDataBean = new GameStatisticsDataBean();
			gameStatisticsDataBean.setTokensid(MTMicroteamApplication.getCurrentUser().getTokensid());

			if (isPractice == 1) {
				gameStatisticsDataBean.setIsTrainning(1);
				gameStatisticsDataBean.setUserHardwarePracticeId(syncCloudGame.getUserHardwarePracticeId());
			} else {
				gameStatisticsDataBean.setIsTrainning(2);
				gameStatisticsDataBean.setTeamId(syncCloudGame.getTeamId());
				gameStatisticsDataBean.setTeamGameId(syncCloudGame.getTeamGameId());
			}
		}

		MyLog.e("===============算法处理数据============6==============");

		GameStatisticsDataBuffBean dataBuffTemp = new GameStatisticsDataBuffBean();
		// If the buffer does not hold exactly one entry, a fresh bean is copied, so the stored
		// values come from its defaults.
		if (MTMicroteamApplication.statisticsDataBuffs.size() == 1) {
			dataBuffTemp = MTMicroteamApplication.statisticsDataBuffs.get(0);
		}

		gameStatisticsDataBean.setHignMoveCount(dataBuffTemp.getHignMoveCount());
		gameStatisticsDataBean.setHignMoveDistance(dataBuffTemp.getHignMoveDistance());

		gameStatisticsDataBean.setMidMoveCount(dataBuffTemp.getMidMoveCount());
		gameStatisticsDataBean.setMidMoveDistance(dataBuffTemp.getMidMoveDistance());

		gameStatisticsDataBean.setLowMoveCount(dataBuffTemp.getLowMoveCount());
		gameStatisticsDataBean.setLowMoveDistance(dataBuffTemp.getLowMoveDistance());

		gameStatisticsDataBean.setNormalMoveCount(dataBuffTemp.getNormalMoveCount());
		gameStatisticsDataBean.setNormalMoveDistance(dataBuffTemp.getNormalMoveDistance());

		gameStatisticsDataBean.setWholeMoveDistance(dataBuffTemp.getWholeMoveDistance());

		gameStatisticsDataBean.setTouchCounts(dataBuffTemp.getTouchCounts());
		gameStatisticsDataBean.setOneFootPassCounts(dataBuffTemp.getOneFootPassCounts());
		gameStatisticsDataBean.setCarryDistance(dataBuffTemp.getCarryDistance());
		gameStatisticsDataBean.setCarryCounts(dataBuffTemp.getCarryCounts());
		gameStatisticsDataBean.setPassBallCounts(dataBuffTemp.getPassBallCounts());

		if (gameStatisticsBeans != null && gameStatisticsBeans.size() > 0) {
			MyLog.e("===============算法处理数据============8==============");
			gameStatisticsDataBeanDao.update(gameStatisticsDataBean);
		} else {
			MyLog.e("===============算法处理数据============7==============");
			gameStatisticsDataBeanDao.save(gameStatisticsDataBean);
		}

		MTMicroteamApplication.statisticsDataBuffs.clear();
	}

	/**
	 * Builds a new buffer entry from this sync's data plus the previous entry, if the passed list
	 * holds exactly one. Counts and distances per speed band are summed and the segment lists are
	 * concatenated. At the end the application list is cleared and holds only the new entry.
	 */
	public void saveGameStatisticsDataBuff(List<GameStatisticsDataBuffBean> statisticsDataBuffs) {
		GameStatisticsDataBuffBean dataBuffTempNew = new GameStatisticsDataBuffBean();
		GameStatisticsDataBuffBean dataBuffTempOld = null;
		if (statisticsDataBuffs.size() == 1) {
			dataBuffTempOld = statisticsDataBuffs.get(0);
		} else {
			dataBuffTempOld = new GameStatisticsDataBuffBean();
		}

		// 比赛时间
		dataBuffTempNew.setGameTime(gameTime);

		// 计算高速奔跑数据
		int moveDistance = getMoveDataDistance(highMoveData);
		int moveCount = highMoveData.size();
		dataBuffTempNew.setHignMoveCount(moveCount + dataBuffTempOld.getHignMoveCount());
		dataBuffTempNew.setHignMoveDistance(moveDistance + dataBuffTempOld.getHignMoveDistance());

		// 计算中速奔跑数据
		moveDistance = getMoveDataDistance(midMoveData);
		moveCount = midMoveData.size();
		dataBuffTempNew.setMidMoveCount(moveCount + dataBuffTempOld.getMidMoveCount());
		dataBuffTempNew.setMidMoveDistance(moveDistance + dataBuffTempOld.getMidMoveDistance());

		// 计算低速奔跑数据
		moveDistance = getMoveDataDistance(lowMoveData);
		moveCount = lowMoveData.size();
		dataBuffTempNew.setLowMoveCount(moveCount + dataBuffTempOld.getLowMoveCount());
		dataBuffTempNew.setLowMoveDistance(moveDistance + dataBuffTempOld.getLowMoveDistance());

		// 计算普通动作数据
		moveDistance = getMoveDataDistance(normalMoveData);
		moveCount = normalMoveData.size();
		dataBuffTempNew.setNormalMoveCount(moveCount + dataBuffTempOld.getNormalMoveCount());
		dataBuffTempNew.setNormalMoveDistance(moveDistance + dataBuffTempOld.getNormalMoveDistance());

		// 计算总行走距离(m)
		dataBuffTempNew.setWholeMoveDistance(dataBuffTempNew.getHignMoveDistance() + dataBuffTempNew.getMidMoveDistance() + dataBuffTempNew.getLowMoveDistance()
				+ dataBuffTempNew.getNormalMoveDistance());

		MyLog.e("===============算法处理数据============3==1===getHignMoveDistance=========" + dataBuffTempNew.getHignMoveDistance());
		MyLog.e("===============算法处理数据============3==2===getMidMoveDistance=========" + dataBuffTempNew.getMidMoveDistance());
		MyLog.e("===============算法处理数据============3==3===getLowMoveDistance=========" + dataBuffTempNew.getLowMoveDistance());
		MyLog.e("===============算法处理数据============3==4===getNormalMoveDistance=========" + dataBuffTempNew.getNormalMoveDistance());
		MyLog.e("===============算法处理数据============3==5===getWholeMoveDistance=========" + dataBuffTempNew.getWholeMoveDistance());

		List<Integer> touchBallTimesTemp = new ArrayList();

		if (dataBuffTempOld.getTouchBallTimes() != null && dataBuffTempOld.getTouchBallTimes().size() > 0) {
			MyLog.e("===============算法处理数据============553==1===gameTime=========" + gameTime);
			MyLog.e("===============算法处理数据============553==2===touchBallTimes=========" + touchBallTimes);
			MyLog.e("===============算法处理数据============553==3===dataBuffTempOld.getGameTime()=========" + dataBuffTempOld.getGameTime());
			MyLog.e("===============算法处理数据============553==4===dataBuffTempOld.getTouchBallTimes()=========" + dataBuffTempOld.getTouchBallTimes());

			// The current foot's start time is the base, and the older entry's touch times are
			// shifted onto it.
			touchBallTimesTemp.addAll(combinationTouchBallTimes(gameTime, touchBallTimes, dataBuffTempOld.getGameTime(), dataBuffTempOld.getTouchBallTimes()));
		} else {
			touchBallTimesTemp.addAll(touchBallTimes);
		}
		dataBuffTempNew.setTouchBallTimes(touchBallTimesTemp);

		List<SportsDataBean> tempHighMoveData = new ArrayList();
		if (dataBuffTempOld.getHighMoveDatas() != null) {
			tempHighMoveData.addAll(dataBuffTempOld.getHighMoveDatas());
		}
		tempHighMoveData.addAll(highMoveData);
		dataBuffTempNew.setHighMoveDatas(tempHighMoveData);

		List<SportsDataBean> tempMidMoveData = new ArrayList();
		if (dataBuffTempOld.getMidMoveDatas() != null) {
			tempMidMoveData.addAll(dataBuffTempOld.getMidMoveDatas());
		}
		tempMidMoveData.addAll(midMoveData);
		dataBuffTempNew.setMidMoveDatas(tempMidMoveData);

		List<SportsDataBean> tempLowMoveData = new ArrayList();
		if (dataBuffTempOld.getLowMoveDatas() != null) {
			tempLowMoveData.addAll(dataBuffTempOld.getLowMoveDatas());
		}
		tempLowMoveData.addAll(lowMoveData);
		dataBuffTempNew.setLowMoveDatas(tempLowMoveData);

		List<SportsDataBean> tempNormalMoveData = new ArrayList();
		if (dataBuffTempOld.getNormalMoveDatas() != null) {
			tempNormalMoveData.addAll(dataBuffTempOld.getNormalMoveDatas());
		}
		tempNormalMoveData.addAll(normalMoveData);
		dataBuffTempNew.setNormalMoveDatas(tempNormalMoveData);

		// 触球次数
		if ((statisticsDataBuffs.size() == 0 && MTMicroteamApplication.bindDeviceCount == 1) || (statisticsDataBuffs.size() == 1 && MTMicroteamApplication.bindDeviceCount == 2)) {

			int touchCounts = touchBallTimesTemp.size();
			dataBuffTempNew.setTouchCounts(touchCounts);

			// 计算一脚传球次数
			int OneFootPassCounts = TUtil.calculateOneFootPassCount(touchBallTimesTemp, 3);
			dataBuffTempNew.setOneFootPassCounts(OneFootPassCounts);

			// 计算带球距离
			int carryDistance = 0;

			long kickballTime = 0;
			if (statisticsDataBuffs.size() == 0 && MTMicroteamApplication.bindDeviceCount == 1) {
				kickballTime = gameTime;
			} else if (statisticsDataBuffs.size() == 1 && MTMicroteamApplication.bindDeviceCount == 2) {
				// With two feet, the carry calculation starts from the earlier of the two start
				// times.
				kickballTime = Math.min(gameTime, dataBuffTempOld.getGameTime());
			}

			try {
				carryDistance = TUtil.calculateCarryDistance(touchBallTimesTemp, 3, dataBuffTempNew, kickballTime);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			dataBuffTempNew.setCarryDistance(carryDistance);

			// 计算带球次数
			int carryCounts = TUtil.calculateCarryCount(touchBallTimesTemp, 3);
			dataBuffTempNew.setCarryCounts(carryCounts);

			// 计算传球次数
			int passBallCounts = TUtil.calculatePassCount(touchBallTimesTemp, 3);
			dataBuffTempNew.setPassBallCounts(passBallCounts);

			MyLog.e("===============算法处理数据============4==1=触球次数==getTouchCounts=========" + dataBuffTempNew.getTouchCounts());
			MyLog.e("===============算法处理数据============4==2=一脚传球次数==getOneFootPassCounts=========" + dataBuffTempNew.getOneFootPassCounts());
			MyLog.e("===============算法处理数据============4==3=带球距离==getCarryDistance=========" + dataBuffTempNew.getCarryDistance());
			MyLog.e("===============算法处理数据============4==4=带球次数==getCarryCounts=========" + dataBuffTempNew.getCarryCounts());
			MyLog.e("===============算法处理数据============4==5=传球次数==getPassBallCounts=========" + dataBuffTempNew.getPassBallCounts());
		}

		MTMicroteamApplication.statisticsDataBuffs.clear();
		MTMicroteamApplication.statisticsDataBuffs.add(dataBuffTempNew);
	}

	/**
	 * Merges two touch-time lists onto the first list's timeline. The second list is shifted by
	 * the start-time difference in whole seconds, which truncates toward zero and is negative if
	 * it started earlier. For example, a start 3000 ms later shifts [5] to [8], and merging it
	 * with [2, 9] and sorting gives [2, 8, 9].
	 */
	private List<Integer> combinationTouchBallTimes(long leftFootStartTime, List<Integer> leftFootData, long rightFootStartTime, List<Integer> rightFootData) {
		List<Integer> resultArray = new ArrayList();

		int intervalTime = (int) ((rightFootStartTime - leftFootStartTime) / 1000);
		if (leftFootData != null && leftFootData.size() > 0 && rightFootData != null && rightFootData.size() > 0) {
			for (int i = 0; i < rightFootData.size(); i++) {
				resultArray.add(rightFootData.get(i) + intervalTime);
			}

			for (int i = 0; i < leftFootData.size(); i++) {
				resultArray.add(leftFootData.get(i));
			}
			resultArray = QuickSort.quickSort(resultArray);
		} else {
			// If either list is null or empty, rightFootData is returned as is, even when it is
			// the empty or null one.
			resultArray = rightFootData;
		}

		return resultArray;
	}

	/**
	 * Sums the step counts and multiplies by 63/80 = 0.7875, truncating the result. For example,
	 * 30 steps give 23.625, which becomes 23. A null or empty list gives 0.
	 */
	public int getMoveDataDistance(List<SportsDataBean> moveData) {
		int height = 0;
		double distance = 0;
		double stepWidth = 63.0 / 80;

		int stepCount = 0;
		if (moveData != null && moveData.size() > 0) {
			for (int i = 0; i < moveData.size(); i++) {
				SportsDataBean sportsDataBean = moveData.get(i);
				stepCount += sportsDataBean.getStepCount();
			}
		}

		distance = stepCount * stepWidth;
		return (int) distance;
	}

	/**
	 * Maps tag 1 to "leftFoot" and tag 2 to "rightFoot"; any other tag gives an empty string.
	 */
	private String getCurFoot(int tag) {
		String disconnectedBLE = "";
		if (tag == 1) {
			disconnectedBLE = "leftFoot";
		} else if (tag == 2) {
			disconnectedBLE = "rightFoot";
		}
		return disconnectedBLE;
	}

	private void clearData() {
		totalDataCount = 0;
		curDataCount = 0;
		// Starting at 10 means the first progress broadcast of a sync needs at least 15 percent.
		lastProgress = 10;
		touchBallPackages.clear();
		touchBallTimes.clear();
		speedUpPackages.clear();
		normalMoveData.clear();
		lowMoveData.clear();
		midMoveData.clear();
		highMoveData.clear();
	}

	/**
	 * Joins the values with commas and no trailing comma; an empty list gives an empty string.
	 */
	private String getArrayOrString(List<Integer> datas, String flag) {
		StringBuffer strBuf = new StringBuffer();
		for (int i = 0; i < datas.size(); i++) {
			if (i + 1 != datas.size()) {
				strBuf.append(datas.get(i) + ",");
			} else {
				strBuf.append(datas.get(i));
			}
		}
		return strBuf.toString();
	}

	/**
	 * An empty list gives "" rather than JSON; otherwise Gson writes an object with one key, such
	 * as {"lowMoveData":[...]}.
	 */
	private String getListConvertJsonStr(String dataType, List<SportsDataBean> datas) {
		String json = "";
		if (datas.size() > 0) {
			HashMap<String, List<SportsDataBean>> hashMaps = new HashMap<>();
			hashMaps.put(dataType, datas);
			json = new Gson().toJson(hashMaps);
		}
		return json;
	}

}
