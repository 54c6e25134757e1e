/*
 * Holder of a video's local path, title, size, duration and ID in public fields.
 */
package cn.wellarel.microteam.model.find.message.hyphenate.domain;

public class VideoEntity {

	/** * 视频文件本地路径 */
	public String filePath;
	/** * 视频名称 */
	public String title;
	/** * 视频大小 */
	public int size;
	/** * 视频时常 */
	public int duration;
	/** * 视频在手机中id */
	public int ID;
}
