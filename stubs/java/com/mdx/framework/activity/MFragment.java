// Stand-in for the app framework's MFragment: a support Fragment whose screen is built in create(),
// which receives the messages sent to its class's simple name (Frame.HANDLES) in disposeMsg.
package com.mdx.framework.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.ActionBar;

public abstract class MFragment extends Fragment implements MHandler.Owner {
    public boolean LoadingShow;
    private View contentView;
    private LayoutInflater inflater;
    private ViewGroup container;
    private MHandler handler;

    protected abstract void create(Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Frame.init(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentView != null) {
            // the view is kept while the fragment lives (e.g. a pager page coming back)
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            return contentView;
        }
        this.inflater = inflater;
        this.container = container;
        create(savedInstanceState);
        this.container = null;
        handler = new MHandler(getClass().getSimpleName(), this);
        Frame.HANDLES.add(handler);
        if (getActivity() instanceof MActivityActionbar) {
            MActivityActionbar act = (MActivityActionbar) getActivity();
            if (act.fragment == this) {
                setActionBar(act.actionBar, act);
            }
        }
        return contentView;
    }

    public void setActionBar(ActionBar actionBar, Context context) {
    }

    public void setContentView(int layoutId) {
        contentView = inflater.inflate(layoutId, container, false);
    }

    public void setContentView(View view) {
        contentView = view;
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public void disposeMsg(int type, Object obj) {
    }

    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        Frame.HANDLES.remove(handler);
        super.onDestroy();
    }
}
