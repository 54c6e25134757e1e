/*
 * Binds the views of a person-page fragment's layout to that fragment's fields and sends clicks on
 * ten of them to its single onClick handler. bind must run once the layout exists: each id is
 * looked up in source through the finder, cast to the field's type and stored on target, and each
 * clickable view gets a debouncing listener that passes the clicked view on. unbind sets all
 * thirteen fields back to null, so the fragment holds no views once its view is gone.
 */
package cn.wellarel.microteam.model.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTMainPersonFragment$$ViewBinder<T extends cn.wellarel.microteam.model.person.MTMainPersonFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, with the quoted description in its message, when an id is absent from
   * source. Every id below must therefore exist in the layout the fragment passes in. The
   * description strings serve only that error text.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached before the next lookup
    // overwrites it. The listener captures target, not view, so reuse does not change which
    // handler runs.
    View view;
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.fperson_photo_portrait, "field 'fpersonPhotoPortrait' and method 'onClick'");
    target.fpersonPhotoPortrait = finder.castView(view, cn.wellarel.microteam.R.id.fperson_photo_portrait, "field 'fpersonPhotoPortrait'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap reaches onClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // p0 is the clicked view itself. Because ten views share this one handler, the fragment
        // must branch on p0's id.
        target.onClick(p0);
      }
    });
    // The nickname, level image and credit views only display data, so none of them gets a
    // listener.
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.fperson_nickname, "field 'fpersonNickname'");
    target.fpersonNickname = finder.castView(view, cn.wellarel.microteam.R.id.fperson_nickname, "field 'fpersonNickname'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.fperson_levelimg, "field 'fpersonLevelimg'");
    target.fpersonLevelimg = finder.castView(view, cn.wellarel.microteam.R.id.fperson_levelimg, "field 'fpersonLevelimg'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.fperson_credit, "field 'fpersonCredit'");
    target.fpersonCredit = finder.castView(view, cn.wellarel.microteam.R.id.fperson_credit, "field 'fpersonCredit'");
    // The info row and the avatar above both forward to the same onClick.
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.fperson_info, "field 'fpersonInfo' and method 'onClick'");
    target.fpersonInfo = finder.castView(view, cn.wellarel.microteam.R.id.fperson_info, "field 'fpersonInfo'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.fperson_hardware, "field 'fpersonHardware' and method 'onClick'");
    target.fpersonHardware = finder.castView(view, cn.wellarel.microteam.R.id.fperson_hardware, "field 'fpersonHardware'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.fperson_data, "field 'fpersonData' and method 'onClick'");
    target.fpersonData = finder.castView(view, cn.wellarel.microteam.R.id.fperson_data, "field 'fpersonData'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.fperson_friends, "field 'fpersonFriends' and method 'onClick'");
    target.fpersonFriends = finder.castView(view, cn.wellarel.microteam.R.id.fperson_friends, "field 'fpersonFriends'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.fperson_album, "field 'fpersonAlbum' and method 'onClick'");
    target.fpersonAlbum = finder.castView(view, cn.wellarel.microteam.R.id.fperson_album, "field 'fpersonAlbum'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.fperson_video, "field 'fpersonVideo' and method 'onClick'");
    target.fpersonVideo = finder.castView(view, cn.wellarel.microteam.R.id.fperson_video, "field 'fpersonVideo'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.fperson_share, "field 'fpersonShare' and method 'onClick'");
    target.fpersonShare = finder.castView(view, cn.wellarel.microteam.R.id.fperson_share, "field 'fpersonShare'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.fperson_setting, "field 'fpersonSetting' and method 'onClick'");
    target.fpersonSetting = finder.castView(view, cn.wellarel.microteam.R.id.fperson_setting, "field 'fpersonSetting'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.fperson_help, "field 'fpersonHelp' and method 'onClick'");
    target.fpersonHelp = finder.castView(view, cn.wellarel.microteam.R.id.fperson_help, "field 'fpersonHelp'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * ButterKnife.unbind in the fragment's onDestroyView calls this method. Afterwards every view
   * field is null, which is why the fragment's updatePersonInfoUI checks fpersonPhotoPortrait
   * before touching any view.
   */
  @Override public void unbind(T target) {
    target.fpersonPhotoPortrait = null;
    target.fpersonNickname = null;
    target.fpersonLevelimg = null;
    target.fpersonCredit = null;
    target.fpersonInfo = null;
    target.fpersonHardware = null;
    target.fpersonData = null;
    target.fpersonFriends = null;
    target.fpersonAlbum = null;
    target.fpersonVideo = null;
    target.fpersonShare = null;
    target.fpersonSetting = null;
    target.fpersonHelp = null;
  }
}
