/*
 * Supplies ready-made Universal Image Loader display settings, one static factory for each kind of
 * picture in the app. Every factory caches decoded images in memory and on disk, applies the
 * photo's EXIF orientation, and clears the target view before loading. They differ only in the
 * placeholder drawable shown while loading, for an empty URI and on failure, and in the corner
 * radius given to RoundedBitmapDisplayer: 10, 20 or 360 pixels, or no displayer at all. Each call
 * builds a new options object, stores it in the shared static field and returns it.
 */
package cn.wellarel.microteam.utils.net;

import cn.wellarel.microteam.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class DisplayImageOptionsUitls {
    /**
     * Written by every factory just before it returns, so it holds whichever options were built
     * last; nothing here reads it before overwriting it.
     */
    private static DisplayImageOptions options;
    //球队专用
    public static DisplayImageOptions DisplayImageOptionsTeam() {
        // Uses boot_icon for the loading, empty-URI and failure states, with a 10-pixel corner
        // radius.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.boot_icon)
                .showImageForEmptyUri(R.drawable.boot_icon)
                .showImageOnFail(R.drawable.boot_icon)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .displayer(new RoundedBitmapDisplayer(10))//图片圆角
                .build();
        return options;
    }

    //班级专用
    public static DisplayImageOptions DisplayImageOptionsClass() {
        // Uses picture_team_badge_common with a 10-pixel radius, the same settings that
        // DisplayImageOptionsTeamBadge builds.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.picture_team_badge_common)
                .showImageForEmptyUri(R.drawable.picture_team_badge_common)
                .showImageOnFail(R.drawable.picture_team_badge_common)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .displayer(new RoundedBitmapDisplayer(10))
                .build();
        return options;
    }

    /**
     * 圆的球队图像
     *
     * @return
     */
    public static DisplayImageOptions DisplayImageOptionsRoundTeam() {
        // Uses home_logo with a 360-pixel radius, far larger than the 10 or 20 used by the
        // square-cornered factories.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.home_logo)
                .showImageForEmptyUri(R.drawable.home_logo)
                .showImageOnFail(R.drawable.home_logo)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .displayer(new RoundedBitmapDisplayer(360))
                .build();
        return options;
    }

    //圆的培训机构logo
    public static DisplayImageOptions DisplayImageOptionsRoundTrainingInstitution() {
        // Builds exactly the same settings as DisplayImageOptionsRoundTeam: home_logo placeholders
        // and a 360-pixel radius.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.home_logo)
                .showImageForEmptyUri(R.drawable.home_logo)
                .showImageOnFail(R.drawable.home_logo)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .displayer(new RoundedBitmapDisplayer(360))
                .build();
        return options;
    }

    //圆的人像
    public static DisplayImageOptions DisplayImageOptionsRoundPerson() {
        // Uses default_people_head in all three placeholder states, rounded with a 360-pixel
        // radius.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_people_head)
                .showImageForEmptyUri(R.drawable.default_people_head)
                .showImageOnFail(R.drawable.default_people_head)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .displayer(new RoundedBitmapDisplayer(360))
                .build();
        return options;
    }

    public static DisplayImageOptions DisplayImageOptionsRoundClass() {
        // Also identical to DisplayImageOptionsRoundTeam, with home_logo placeholders and a
        // 360-pixel radius.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.home_logo)
                .showImageForEmptyUri(R.drawable.home_logo)
                .showImageOnFail(R.drawable.home_logo)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .displayer(new RoundedBitmapDisplayer(360))
                .build();
        return options;
    }

    //课程图片
    public static DisplayImageOptions DisplayImageOptionsCourse() {
        // Uses picture_team_flag_common with a 10-pixel radius, the same settings as
        // DisplayImageOptionsTeamPennant.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.picture_team_flag_common)
                .showImageForEmptyUri(R.drawable.picture_team_flag_common)
                .showImageOnFail(R.drawable.picture_team_flag_common)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .displayer(new RoundedBitmapDisplayer(10))
                .build();
        return options;
    }

    //球队信息--球队旗帜专用
    public static DisplayImageOptions DisplayImageOptionsTeamPennant() {
        // Same placeholder and 10-pixel radius as DisplayImageOptionsCourse.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.picture_team_flag_common)
                .showImageForEmptyUri(R.drawable.picture_team_flag_common)
                .showImageOnFail(R.drawable.picture_team_flag_common)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .displayer(new RoundedBitmapDisplayer(10))
                .build();
        return options;
    }

    //球队信息--球队徽章专用
    public static DisplayImageOptions DisplayImageOptionsTeamBadge() {
        // Same settings as DisplayImageOptionsClass: picture_team_badge_common and a 10-pixel
        // radius.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.picture_team_badge_common)
                .showImageForEmptyUri(R.drawable.picture_team_badge_common)
                .showImageOnFail(R.drawable.picture_team_badge_common)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .displayer(new RoundedBitmapDisplayer(10))
                .build();
        return options;
    }

    //球队信息--球队微信公众号专用
    public static DisplayImageOptions DisplayImageOptionsTeamWeixin() {
        // Uses picture_member_default with a 10-pixel radius. DisplayImageOptionsTeamMember shares
        // the placeholder but uses 20 pixels.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.picture_member_default)
                .showImageForEmptyUri(R.drawable.picture_member_default)
                .showImageOnFail(R.drawable.picture_member_default)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .displayer(new RoundedBitmapDisplayer(10))
                .build();
        return options;
    }

    //个人头像图片
    public static DisplayImageOptions DisplayImageOptionsPersonHead() {
        // Uses person_default_headimg with a 20-pixel radius; DisplayImageOptionsRoundPersonHead
        // is the same apart from its 360-pixel radius.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.person_default_headimg)
                .showImageForEmptyUri(R.drawable.person_default_headimg)
                .showImageOnFail(R.drawable.person_default_headimg)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .displayer(new RoundedBitmapDisplayer(20))
                .build();
        return options;
    }

    //圆角个人头像图片
    public static DisplayImageOptions DisplayImageOptionsRoundPersonHead() {
        // Same placeholder as DisplayImageOptionsPersonHead, but with a 360-pixel radius instead
        // of 20.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.person_default_headimg)
                .showImageForEmptyUri(R.drawable.person_default_headimg)
                .showImageOnFail(R.drawable.person_default_headimg)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .displayer(new RoundedBitmapDisplayer(360))
                .build();
        return options;
    }

    //球员专用--照片专用
    public static DisplayImageOptions DisplayImageOptionsTeamMember() {
        // Uses picture_member_default with a 20-pixel radius.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.picture_member_default)
                .showImageForEmptyUri(R.drawable.picture_member_default)
                .showImageOnFail(R.drawable.picture_member_default)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .displayer(new RoundedBitmapDisplayer(20))
                .build();
        return options;
    }

    //数组专用
    public static DisplayImageOptions DisplayImageOptionsTeamMemberArray() {
        // Uses member_photo_nomal with a 20-pixel radius; the round variant below only changes the
        // radius to 360.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.member_photo_nomal)
                .showImageForEmptyUri(R.drawable.member_photo_nomal)
                .showImageOnFail(R.drawable.member_photo_nomal)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .displayer(new RoundedBitmapDisplayer(20))
                .build();
        return options;
    }

    //圆角数组专用
    public static DisplayImageOptions DisplayImageOptionsRoundTeamMemberArray() {
        // Uses member_photo_nomal with a 360-pixel radius.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.member_photo_nomal)
                .showImageForEmptyUri(R.drawable.member_photo_nomal)
                .showImageOnFail(R.drawable.member_photo_nomal)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .displayer(new RoundedBitmapDisplayer(360))
                .build();
        return options;
    }

    //共享照片本专用
    public static DisplayImageOptions DisplayImageOptionsGroundAdapter() {
        // Uses ground_default_picture with a 20-pixel radius.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ground_default_picture)
                .showImageForEmptyUri(R.drawable.ground_default_picture)
                .showImageOnFail(R.drawable.ground_default_picture)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .displayer(new RoundedBitmapDisplayer(20))
                .build();
        return options;
    }

    //添加照片专用
    public static DisplayImageOptions DisplayImageOptionsGroundAdd() {
        // Uses ground_picture_add for every state with a 20-pixel radius, so an add button drawn
        // from this placeholder keeps the same corners as the pictures built by
        // DisplayImageOptionsGroundAdapter.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ground_picture_add)
                .showImageForEmptyUri(R.drawable.ground_picture_add)
                .showImageOnFail(R.drawable.ground_picture_add)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .displayer(new RoundedBitmapDisplayer(20))
                .build();
        return options;
    }

    //微盘--添加图片
    public static DisplayImageOptions DisplayImageOptionsWeChatPIC() {
        // Uses icon_addpic_focused and sets no displayer, so images show with the library's
        // default displayer and square corners.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.icon_addpic_focused)
                .showImageForEmptyUri(R.drawable.icon_addpic_focused)
                .showImageOnFail(R.drawable.icon_addpic_focused)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();
        return options;
    }

    //双子座
    public static DisplayImageOptions DisplayImageOptionsDefault_image() {
        // Uses team_member with a 20-pixel radius.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.team_member)
                .showImageForEmptyUri(R.drawable.team_member)
                .showImageOnFail(R.drawable.team_member)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .displayer(new RoundedBitmapDisplayer(20))
                .build();
        return options;
    }

    //通用默认图片--今日训练无赛事
    public static DisplayImageOptions DisplayImageOptionsGridView() {
        // Uses default_image and sets no displayer, so corners stay square.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_image)
                .showImageForEmptyUri(R.drawable.default_image)
                .showImageOnFail(R.drawable.default_image)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();
        return options;
    }

    //球队消息团队
    public static DisplayImageOptions DisplayImageOptionsTeam_message() {
        // Uses team_message with a 20-pixel radius.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.team_message)
                .showImageForEmptyUri(R.drawable.team_message)
                .showImageOnFail(R.drawable.team_message)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .displayer(new RoundedBitmapDisplayer(20))
                .build();
        return options;
    }

    // 圆角头像
    public static DisplayImageOptions DisplayImageOptionsRoundconer() {
        // Uses picture_team_common but sets no displayer, so despite the rounded-corner label
        // above, images are not rounded by these options.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.picture_team_common) // resource or drawable
                .showImageForEmptyUri(R.drawable.picture_team_common) // resource or drawable
                .showImageOnFail(R.drawable.picture_team_common) // resource or drawable
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();
        return options;
    }

    // 方正头像
    public static DisplayImageOptions DisplayImageOptionsPhoto() {
        // Uses member_photo_nomal with no displayer: the same placeholder as
        // DisplayImageOptionsTeamMemberArray, but with square corners.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.member_photo_nomal) // resource or drawable
                .showImageForEmptyUri(R.drawable.member_photo_nomal) // resource or drawable
                .showImageOnFail(R.drawable.member_photo_nomal) // resource or drawable
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();
        return options;
    }

    // 图片加载时的默认图片
    public static DisplayImageOptions DisplayImageOptionsDefault() {
        // Uses picture_member_default with no displayer; DisplayImageOptionsUpdatePhoto builds
        // identical settings.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.picture_member_default)
                .showImageForEmptyUri(R.drawable.picture_member_default)
                .showImageOnFail(R.drawable.picture_member_default)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();
        return options;
    }

    // 会员信息设置--个人信息，更改头像专用
    public static DisplayImageOptions DisplayImageOptionsUpdatePhoto() {
        // Identical to DisplayImageOptionsDefault: picture_member_default placeholders and no
        // displayer.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.picture_member_default) // resource or drawable
                .showImageForEmptyUri(R.drawable.picture_member_default) // resource or drawable
                .showImageOnFail(R.drawable.picture_member_default) // resource or drawable
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();
        return options;
    }

    /**
     * 相册通用展示
     *
     * @return
     */
    public static DisplayImageOptions DisplayImageOptionsPhotoDefault() {
        // Uses bg_d8 for all three states with no displayer.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.bg_d8) // resource or drawable
                .showImageForEmptyUri(R.drawable.bg_d8) // resource or drawable
                .showImageOnFail(R.drawable.bg_d8) // resource or drawable
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();
        return options;
    }

    /**
     * 设置图片状态
     * @return
     */
    public static DisplayImageOptions DisplayImageOptionsPhotoAdapter(){
        // Sets no loading image, so with resetViewBeforeLoading the view is emptied rather than
        // given a placeholder while loading. ic_broken_image_black_48dp appears only for an empty
        // URI or a failure.
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.ic_broken_image_black_48dp) // resource or drawable
                .showImageOnFail(R.drawable.ic_broken_image_black_48dp) // resource or drawable
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();
        return options;
    }


    /**
     * 设置图片状态
     * @return
     */
    public static DisplayImageOptions DisplayImageD8(){
        // Same pattern as DisplayImageOptionsPhotoAdapter: no loading image, and bg_d8_corner_10
        // only for an empty URI or a failure.
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.bg_d8_corner_10) // resource or drawable
                .showImageOnFail(R.drawable.bg_d8_corner_10) // resource or drawable
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();
        return options;
    }

}
