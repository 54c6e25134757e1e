package cn.wellarel.microteam.view.recycleviewhelper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.view.recycleviewhelper.listener.OnRecyclerViewItemClickListener;
import cn.wellarel.microteam.view.recycleviewhelper.listener.OnRequestDataListener;

import java.util.List;

/**
 * One-layout list adapter: subclasses name the row layout and bind one item to a row. With load
 * more enabled a footer row follows the items; when it comes into view the request listener is
 * asked for the next page. With load more disabled the footer says that there is no more data,
 * and noMoreDataGone() hides it.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int TYPE_FOOTER = -1;

    protected Context mContext;
    protected List<T> mData;
    private OnRequestDataListener requestDataListener;
    private OnRecyclerViewItemClickListener onItemClickListener;
    private boolean loadMoreEnable;
    private boolean loading;
    private boolean footerGone;

    public BaseQuickAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data;
    }

    protected abstract int attachLayoutRes();

    protected abstract void convert(BaseViewHolder holder, T item);

    public void setRequestDataListener(OnRequestDataListener listener) {
        requestDataListener = listener;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void enableLoadMore(boolean enable) {
        loadMoreEnable = enable;
        footerGone = false;
        notifyDataSetChanged();
    }

    /** Marks the page request as done, so the footer may ask for the next one. */
    public void loadComplete() {
        loading = false;
    }

    /** Hides the footer row altogether. */
    public void noMoreDataGone() {
        loadMoreEnable = false;
        footerGone = true;
        notifyDataSetChanged();
    }

    private boolean hasFooter() {
        return !footerGone && mData.size() > 0;
    }

    @Override
    public int getItemCount() {
        return mData.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == mData.size() ? TYPE_FOOTER : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_FOOTER) {
            return new BaseViewHolder(inflater.inflate(R.layout.view_load_more, parent, false));
        }
        final BaseViewHolder holder = new BaseViewHolder(inflater.inflate(attachLayoutRes(), parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_FOOTER) {
            convert(holder, mData.get(position));
            return;
        }
        TextView text = holder.getView(R.id.view_load_more_text);
        text.setText(loadMoreEnable ? R.string.view_load_more_loading : R.string.view_load_more_end);
        if (loadMoreEnable && !loading && requestDataListener != null) {
            loading = true;
            // Asked after the bind, as the request may change the list at once.
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    requestDataListener.onLoadMore();
                }
            });
        }
    }
}
