/*
 * Wires the activity's layout views into its fields and sends four of their clicks to the
 * activity's one onClick handler. ButterKnife.bind runs bind in the activity's onCreate after
 * setContentView, with the activity as both target and source, so every id here must exist in the
 * inflated layout. unbind reverses the field assignments.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

/**
 * The type parameter lets this binder serve the activity or any subclass of it, since it touches
 * only the activity's fields and onClick.
 */
public class MTTrainingInstitutionEditContactUsActivity$$ViewBinder<T extends MTTrainingInstitutionEditContactUsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each view is found, cast into its field and,
        // if it is clickable, given a listener before the next lookup.
        View view;
        // findRequiredView throws instead of returning null when the id is missing, and the quoted
        // text names the field and method in that error.
        view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
        target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
        // The debouncing listener drops rapid repeat taps, so a double tap on back or confirm runs
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title and the six input fields get no listener. Only the back, confirm, QR image and
        // location views forward to onClick, which matches the ids in the activity's @OnClick.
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
        view = finder.findRequiredView(source, R.id.et_address_1, "field 'etAddress1'");
        target.etAddress1 = finder.castView(view, R.id.et_address_1, "field 'etAddress1'");
        view = finder.findRequiredView(source, R.id.tv_bus_routes_1, "field 'tvBusRoutes1'");
        target.tvBusRoutes1 = finder.castView(view, R.id.tv_bus_routes_1, "field 'tvBusRoutes1'");
        view = finder.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onClick'");
        target.llLocation = finder.castView(view, R.id.ll_location, "field 'llLocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the same eleven fields that bind sets, so a newly bound view needs a line in both
     * methods.
     */
    @Override public void unbind(T target) {
        target.titleButtonBack = null;
        target.titleButtonName = null;
        target.titleButtonButton = null;
        target.tvWeChatPublicNumber1 = null;
        target.tvWeChatZXingImg = null;
        target.tvWebsite1 = null;
        target.tvEmail1 = null;
        target.tvServiceTel1 = null;
        target.etAddress1 = null;
        target.tvBusRoutes1 = null;
        target.llLocation = null;
    }
}
