/*
 * Binds a list of shooter entries to list-view rows, one row per entry, showing an ordinal, a head
 * picture, the person's name, the team name and the goals scored. Each row is inflated once, and
 * its child views are looked up a single time and kept in a holder stored as the view's tag. A
 * recycled row therefore only has its values rebound. The head picture goes to the shared image
 * loader, which fills the image view asynchronously.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.ShooterBean;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ShooterAdapter extends BaseAdapter {

    private Context mContext;
    private List<ShooterBean> items;
    private DisplayImageOptions options;

    public ShooterAdapter(Context mContext, List<ShooterBean> items) {
        this.mContext = mContext;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view asks for none.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a row's id changes whenever entries before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder = null;
        // A null convertView means no row is available for reuse; otherwise the view's tag already
        // holds the holder built for it.
        if (convertView == null) {
            holder = new MyHolder();
            convertView = View.inflate(mContext, R.layout.item_org_shooter, null);

            holder.ordinal = (TextView) convertView.findViewById(R.id.item_org_shooter_ordinal);
            holder.headPic = (ImageView) convertView.findViewById(R.id.item_org_shooter_headpic);

            holder.personName = (TextView) convertView.findViewById(R.id.item_org_shooter_personname);
            holder.teamName = (TextView) convertView.findViewById(R.id.item_org_shooter_teamname);

            holder.goalsScored = (TextView) convertView.findViewById(R.id.item_org_shooter_gs);
            convertView.setTag(holder);
        } else {

            holder = (MyHolder) convertView.getTag();
        }
        // Each text view is rewritten on every call, so a recycled row keeps no text from the
        // position it showed before.
        ShooterBean tmp = items.get(position);
        holder.ordinal.setText(tmp.getOrdinal());

        ImageLoader.getInstance().displayImage(tmp.getHeadPic(), holder.headPic, DisplayImageOptionsUitls.DisplayImageOptionsDefault_image());
        holder.personName.setText(tmp.getPersonName());
        holder.teamName.setText(tmp.getTeamName());
        holder.goalsScored.setText(tmp.getGoalsScored());


        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     */
    class MyHolder {
        private TextView ordinal;
        private ImageView headPic;
        private TextView personName;
        private TextView teamName;
        private TextView goalsScored;

    }

}
