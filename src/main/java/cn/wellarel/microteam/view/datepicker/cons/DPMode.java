package cn.wellarel.microteam.view.datepicker.cons;

/**
 * Date picker selection mode
 */
public enum DPMode {
	SINGLE,// 单选
	MULTIPLE// 多选
}
