/*
 * Lists members with a nickname, a circular avatar and a checkbox, and lets the user toggle each
 * row's checked state by tapping it. Each row's view id is set to its position, and the shared
 * click listener reads that id to know which entry was tapped. ischeck holds the checked state per
 * position, and listbox holds the CheckBox last bound at each position. Both are public, so
 * callers can read the choices. Checkbox visuals change only once selectedState is true. The click
 * handler sets it on the first tap, so before any tap, binding leaves the checkboxes untouched.
 */
package cn.wellarel.microteam.model.team.footballTeam.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.footballTeam.bean.MemberEntity;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class MatchSettingStartingAdapter extends RecyclerView.Adapter<MatchSettingStartingAdapter.ViewHolder> {

    private List<MemberEntity> list;
    /**
     * Maps a position to its checked state; positions never toggled are absent and read as false.
     */
    public SparseArray<Boolean> ischeck;
    private Context context;
    private boolean selectedState = false;
    /**
     * Maps a position to the CheckBox bound there, so a click can update that box without
     * rebinding the row.
     */
    public SparseArray<CheckBox> listbox;


    public MatchSettingStartingAdapter(List<MemberEntity> list, Context context) {
        this.context = context;
        this.list = list;

        ischeck = new SparseArray<>();
        listbox = new SparseArray<>();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_match_setting_starting, parent, false);
        return new ViewHolder(view);
    }

    public View.OnClickListener onclick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The view id holds the row position, set during binding, so it serves as the key into
            // both sparse arrays.
            int position = v.getId();

            // Turning on selectedState first lets SetSelectedState below actually change the
            // checkbox.
            setIsSelectedState(true);
            if (ischeck == null) {
                ischeck.put(position, true);
            } else {
                // Flips the stored state: a missing or false entry becomes true, and a true entry
                // becomes false.
                if (!ischeck.get(position, false)) {
                    ischeck.put(position, true);
                } else {
                    ischeck.put(position, false);
                }
            }
            // Reads the value just stored, so the unboxed state is never null here.
            SetSelectedState(listbox.get(position), ischeck.get(position));
        }
    };
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.match_setting_starting_txtv.setText(list.get(position).getNickName());
        // Stores the position as the view's id for the shared click listener to read.
        holder.relativeLayour_item_view_show.setId(position);
        // Restores the stored checked state, defaulting to false, though this has no effect until
        // selectedState has been turned on.
        SetSelectedState(holder.match_setting_starting_chk, ischeck.get(position, false));
        // Records this row's checkbox under its position for later clicks to update.
        listbox.put(position, holder.match_setting_starting_chk);
        holder.relativeLayour_item_view_show.setOnClickListener(onclick);
        MemberEntity memberEntity = list.get(position);
        //加载成员头像,利用Glide加载头像
        Glide.with(context)
                .load(memberEntity.getUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.person_default_headimg)
                .bitmapTransform(
                        new GlideCircleTransform(context)
                )
                .into(holder.match_setting_starting_imgv);

    }

    public void setIsSelectedState(boolean state) {
        this.selectedState = state;
    }

    public boolean getIsSelectedState() {
        return selectedState;
    }

    /**
     * Sets the checked flag and swaps the background between choose_on and choose_off so the
     * drawable matches the state. It does nothing while selectedState is false.
     */
    public void SetSelectedState(CheckBox checkBox, boolean type) {

        if (getIsSelectedState() == true) {
            checkBox.setChecked(type);
            if (type == true) {
                checkBox.setBackgroundResource(R.drawable.choose_on);
            } else {
                checkBox.setBackgroundResource(R.drawable.choose_off);
            }
        }
    }

    /**
     * Holds the row's name text, checkbox, avatar image and the clickable container whose id
     * carries the position.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView match_setting_starting_txtv;
        public CheckBox match_setting_starting_chk;
        public ImageView match_setting_starting_imgv;
        public RelativeLayout relativeLayour_item_view_show;

        public ViewHolder(View view) {
            super(view);
            match_setting_starting_txtv = (TextView) view.findViewById(R.id.match_setting_starting_txtv);
            match_setting_starting_chk = (CheckBox) view.findViewById(R.id.match_setting_starting_chk);
            match_setting_starting_imgv = (ImageView) view.findViewById(R.id.match_setting_starting_imgv);
            relativeLayour_item_view_show = (RelativeLayout) view.findViewById(R.id.relativeLayour_item_view_show);
        }
    }
}
