/*
 * Connects the contact-us screen's views to its activity. bind looks up ten required views by id
 * and casts each into the target field of the same name. It attaches a debouncing click listener
 * to three of them: the back button, the edit button and the QR image. Each listener forwards the
 * click to the target's single onClick, which tells the views apart by id. unbind nulls all ten
 * fields, so any access to them after unbind sees null.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTTrainingInstitutionContactUsDetailsActivity$$ViewBinder<T extends MTTrainingInstitutionContactUsDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the description string when the id is absent from the inflated
    // layout, so every id below must exist there.
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the one
    // just dispatched, so a quick double tap yields one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weChat_public_number_1, "field 'tvWeChatPublicNumber1'");
    target.tvWeChatPublicNumber1 = finder.castView(view, R.id.tv_weChat_public_number_1, "field 'tvWeChatPublicNumber1'");
    // The QR image is both stored in a field and clickable; its click opens the full-size image
    // once a URL has been loaded.
    view = finder.findRequiredView(source, R.id.tv_weChat_zXing_img, "field 'tvWeChatZXingImg' and method 'onClick'");
    target.tvWeChatZXingImg = finder.castView(view, R.id.tv_weChat_zXing_img, "field 'tvWeChatZXingImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_website_1, "field 'tvWebsite1'");
    target.tvWebsite1 = finder.castView(view, R.id.tv_website_1, "field 'tvWebsite1'");
    view = finder.findRequiredView(source, R.id.tv_email_1, "field 'tvEmail1'");
    target.tvEmail1 = finder.castView(view, R.id.tv_email_1, "field 'tvEmail1'");
    view = finder.findRequiredView(source, R.id.tv_service_tel_1, "field 'tvServiceTel1'");
    target.tvServiceTel1 = finder.castView(view, R.id.tv_service_tel_1, "field 'tvServiceTel1'");
    view = finder.findRequiredView(source, R.id.tv_address_1, "field 'tvAddress1'");
    target.tvAddress1 = finder.castView(view, R.id.tv_address_1, "field 'tvAddress1'");
    view = finder.findRequiredView(source, R.id.tv_bus_routes_1, "field 'tvBusRoutes1'");
    target.tvBusRoutes1 = finder.castView(view, R.id.tv_bus_routes_1, "field 'tvBusRoutes1'");
  }

  @Override
  public void unbind(T target) {
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.tvWeChatPublicNumber1 = null;
    target.tvWeChatZXingImg = null;
    target.tvWebsite1 = null;
    target.tvEmail1 = null;
    target.tvServiceTel1 = null;
    target.tvAddress1 = null;
    target.tvBusRoutes1 = null;
  }
}
