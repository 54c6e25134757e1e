package cn.wellarel.microteam.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.wellarel.microteam.R;

/**
 * Holds a page's content (its children from the layout) and shows either that content, an empty
 * message or a load error in its place. A tap on the error runs the error action.
 */
public class StateLayout extends FrameLayout {

    private TextView stateView;
    private View.OnClickListener errorAction;

    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setErrorAction(View.OnClickListener listener) {
        errorAction = listener;
    }

    public void showContentView() {
        setVisibility(VISIBLE);
        showState(false, null, null);
    }

    public void showEmptyView(String message) {
        setVisibility(VISIBLE);
        showState(true, message, null);
    }

    public void showErrorView() {
        setVisibility(VISIBLE);
        showState(true, getContext().getString(R.string.view_state_error), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (errorAction != null) {
                    showContentView();
                    errorAction.onClick(v);
                }
            }
        });
    }

    /** Shows either the content or, in its place, the message. */
    private void showState(boolean showMessage, String message, View.OnClickListener onClick) {
        if (stateView == null) {
            stateView = new TextView(getContext());
            stateView.setGravity(Gravity.CENTER);
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility((child == stateView) == showMessage ? VISIBLE : GONE);
        }
        stateView.setText(message);
        stateView.setOnClickListener(onClick);
        stateView.setClickable(onClick != null);
    }
}
