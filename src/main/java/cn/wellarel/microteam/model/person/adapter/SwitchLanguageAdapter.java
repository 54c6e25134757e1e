/*
 * Backs a list of languages in which one entry is shown as ticked. The constructor ticks the entry
 * whose code equals the current language string. getView draws each row with an on or off check
 * image, read from the shared selection map. A tap on a row's check area moves the tick, splits
 * that row's code into a language and a region for the listener, and redraws the list. A listener
 * must be set before the first tap.
 */
package cn.wellarel.microteam.model.person.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

import java.util.HashMap;

public class SwitchLanguageAdapter extends BaseAdapter{
    private String[] switchLanguageArray;
    private String[] languageTypeArray;
    private LayoutInflater layoutInflater;
    private String languageStr;
    /**
     * Maps each position to its selected flag, with one entry per index of languageTypeArray.
     * getView unboxes the entry, so that array needs at least as many entries as
     * switchLanguageArray.
     */
    private HashMap<Integer,Boolean> isSelectMap;
    /**
     * Index of the ticked entry, which the next tap clears; it stays 0 when no code matches
     * languageStr.
     */
    private int currIndex;
    private Context ctx;

    private ChooseLanguageListener chooseLanguageListener;

    public SwitchLanguageAdapter(Context context, String[] switchLanguageArray, String[] languageTypeArray, String languageStr) {
        this.ctx = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.switchLanguageArray = switchLanguageArray;
        this.languageTypeArray = languageTypeArray;
        this.languageStr = languageStr;
        isSelectMap = new HashMap<>();
        // languageStr must not be null. If several codes equal it, the last match sets the index,
        // yet each match keeps its true flag.
        for (int i = 0; i < languageTypeArray.length; i++) {
            isSelectMap.put(i,false);
            if (this.languageStr.equals(languageTypeArray[i])){
                isSelectMap.put(i,true);
                currIndex = i;
            }
        }
    }

    @Override
    public int getCount() {
        return switchLanguageArray.length;
    }

    @Override
    public Object getItem(int position) {
        return switchLanguageArray[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null){
            convertView = this.layoutInflater.inflate(R.layout.switch_language_item,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvLanguageName.setText(this.switchLanguageArray[position]);
        if (isSelectMap.get(position)){
            viewHolder.imgCheck.setImageResource(R.drawable.choose_on);
        } else {
            viewHolder.imgCheck.setImageResource(R.drawable.choose_off);
        }
        // The handler is reattached on every call, so a recycled row reports its current position
        // rather than the one it was first built for.
        viewHolder.rlCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelectMap.put(currIndex,false);
                isSelectMap.put(position,true);
                currIndex = position;
                // Codes are split on "_r": "zh_rCN" gives language "zh" and region "CN", while
                // "en" gives "en" and an empty region. A code with two "_r" yields three pieces,
                // and only the first is passed.
                String[] languageType = languageTypeArray[position].split("_r");
                if (languageType.length == 2){
                    chooseLanguageListener.onChooseLanguage(languageType[0],languageType[1]);
                } else {
                    chooseLanguageListener.onChooseLanguage(languageType[0],"");
                }
                // Redraws every row so the old tick turns off and the new one turns on.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
    static class ViewHolder{
        @Bind(R.id.tv_language_name)
        TextView tvLanguageName;
        @Bind(R.id.rl_check)
        RelativeLayout rlCheck;
        @Bind(R.id.img_check)
        ImageView imgCheck;
        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
    public interface ChooseLanguageListener{
        void onChooseLanguage(String language, String region);
    }
    public void setChooseLanguageListener(ChooseLanguageListener chooseLanguageListener){
        this.chooseLanguageListener = chooseLanguageListener;
    }
}
