/*
 * Fragment showing eight school and team-category images, of which the four school images respond
 * to taps. onCreateView inflates the layout and binds all eight fields, and onActivityCreated
 * attaches click handling to those four and swaps in English images when the system locale is not
 * Chinese. A tap is sent to the listener registered with setOnPositionClick as a string key;
 * onDestroyView clears the bindings.
 */
package cn.wellarel.microteam.model.team.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.language.SwitchLanguageUtil;

public class MTFragmentSecondForOtherTeam extends Fragment implements View.OnClickListener {
    @Bind(R.id.primarySchoolTeam)
    ImageView primarySchoolTeam;//小学
    @Bind(R.id.middleSchoolTeam)
    ImageView middleSchoolTeam;//中学
    @Bind(R.id.highSchoolTeam)
    ImageView highSchoolTeam;//高中
    @Bind(R.id.collegeTeam)
    ImageView collegeTeam;//大学
    @Bind(R.id.hometownTeam)
    ImageView hometownTeam;//老乡
    @Bind(R.id.networkTeam)
    ImageView networkTeam;//网友
    @Bind(R.id.comradeTeam)
    ImageView comradeTeam;//战友
    @Bind(R.id.majorteam)
    ImageView majorteam;//专业
    /**
     * The host activity, stored in onCreateView; the locale check in initViews reads it.
     */
    private Context mContext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout params declared on the layout's root element are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_secondforotherteam, null);
        // Must come before any field use; until then the image fields are null.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return view;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so both the bound fields and mContext are set here.
        initViews();
    }

    /**
     * Only the four school images get this fragment as click handler; the other four bound images
     * get none here.
     */
    private void initViews() {
        primarySchoolTeam.setOnClickListener(this);
        middleSchoolTeam.setOnClickListener(this);
        highSchoolTeam.setOnClickListener(this);
        collegeTeam.setOnClickListener(this);
        //非中文系统时，小学，中学，高中，大学换用英文图标
        boolean flag = SwitchLanguageUtil.getSystemLocaleIsZh(mContext);
        // For a Chinese locale the images set in the layout stay unchanged.
        if (flag) {//如果是中文

        } else {//如果是英文
            primarySchoolTeam.setImageResource(R.drawable.other_group_11_en);
            middleSchoolTeam.setImageResource(R.drawable.other_group_12_en);
            highSchoolTeam.setImageResource(R.drawable.other_group_13_en);
            collegeTeam.setImageResource(R.drawable.other_group_14_en);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound image fields; they are rebound on the next onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // Each key equals the tapped field's name, for example "collegeTeam" for collegeTeam;
        // other ids send nothing.
        switch (v.getId()) {
            // Throws NullPointerException if no listener has been registered.
            case R.id.primarySchoolTeam:
                listener.onPositionCLick("primarySchoolTeam");
                break;

            case R.id.middleSchoolTeam:
                listener.onPositionCLick("middleSchoolTeam");
                break;

            case R.id.highSchoolTeam:
                listener.onPositionCLick("highSchoolTeam");
                break;

            case R.id.collegeTeam:
                listener.onPositionCLick("collegeTeam");
                break;
        }
    }

    public interface OnPositionClick {
        void onPositionCLick(String position);
    }

    private OnPositionClick listener;

    /**
     * Only one listener is kept; each call replaces the previous one.
     */
    public void setOnPositionClick(OnPositionClick listener) {
        this.listener = listener;
    }

}
