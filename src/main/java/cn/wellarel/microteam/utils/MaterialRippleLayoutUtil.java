/*
 * Wraps a view in a MaterialRippleLayout with a 0.2-alpha overlay ripple that also shows on hover,
 * and returns the wrapper in place of the view.
 */
package cn.wellarel.microteam.utils;

import android.view.View;

import cn.wellarel.microteam.view.rippleview.MaterialRippleLayout;

public class MaterialRippleLayoutUtil {

	/**
	 * 设置点击波纹效果
	 * 
	 * @param view
	 */
	public static View setMaterialRippleLayout(View view) {
		view = MaterialRippleLayout.on(view).rippleAlpha(0.2f).rippleColor(0x0F585858).rippleHover(true).rippleOverlay(true).create();
		return view;

	}

}
