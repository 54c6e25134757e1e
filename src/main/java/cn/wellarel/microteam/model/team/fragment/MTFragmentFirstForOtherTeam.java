/*
 * Fragment showing eight team-category images and reporting which one is tapped. onCreateView
 * inflates the layout and binds the image fields, onActivityCreated then attaches this fragment as
 * the click handler of all eight, and onDestroyView clears the bindings. Each tap is turned into a
 * string key and passed to the single listener registered with setOnPositionClick, which must be
 * set before the user can tap.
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

public class MTFragmentFirstForOtherTeam extends Fragment implements View.OnClickListener {
    @Bind(R.id.comradeTeam)
    ImageView comradeTeam;//同事
    @Bind(R.id.schoolmateTeam)
    ImageView schoolmateTeam;//同学
    @Bind(R.id.friendTeam)
    ImageView friendTeam;//朋友
    @Bind(R.id.organizationTeam)
    ImageView organizationTeam;//组织
    @Bind(R.id.hometownTeam)
    ImageView hometownTeam;//乡亲
    @Bind(R.id.networkTeam)
    ImageView networkTeam;//网络
    @Bind(R.id.otherTeam)
    ImageView otherTeam;//其它
    @Bind(R.id.professionTeam)
    ImageView professionTeam;//行业
    /**
     * The host activity, stored in onCreateView.
     */
    private Context mContext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout params declared on the layout's root element are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_firstforotherteam, null);
        // Must come before any field use; until then all eight image fields are null.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // Applies to the whole activity window, not only this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return view;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound fields are available here.
        initViews();
    }

    private void initViews() {
        otherTeam.setOnClickListener(this);
        organizationTeam.setOnClickListener(this);
        hometownTeam.setOnClickListener(this);
        networkTeam.setOnClickListener(this);
        comradeTeam.setOnClickListener(this);
        professionTeam.setOnClickListener(this);
        schoolmateTeam.setOnClickListener(this);
        friendTeam.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the image fields; they are rebound the next time onCreateView runs.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // Each key equals the field name of the tapped image; tapping friendTeam sends
        // "friendTeam". An id not listed here sends nothing.
        switch (v.getId()) {
            // Throws NullPointerException if no listener has been registered.
            case R.id.friendTeam:
                listener.onPositionCLick("friendTeam");
                break;
            case R.id.schoolmateTeam:
                listener.onPositionCLick("schoolmateTeam");
                break;
            case R.id.organizationTeam:
                listener.onPositionCLick("organizationTeam");
                break;
            case R.id.comradeTeam:
                listener.onPositionCLick("comradeTeam");
                break;
            case R.id.hometownTeam:
                listener.onPositionCLick("hometownTeam");
                break;
            case R.id.networkTeam:
                listener.onPositionCLick("networkTeam");
                break;
            case R.id.otherTeam:
                listener.onPositionCLick("otherTeam");
                break;
            case R.id.professionTeam:
                listener.onPositionCLick("professionTeam");
                break;
        }
    }

    /**
     * Receives one of the eight string keys built in onClick.
     */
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
