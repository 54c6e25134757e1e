package cn.wellarel.microteam.model.hardware.bean;

import java.io.Serializable;

/**
 * 各速度段的卡路里数据（服务器返回，CloudPersonGameDataBean 的列表元素）
 */
public class MoveDataBean implements Serializable {
}
