/*
 * Builds and binds one row of the friend-request list. getView inflates item_new_friend, wraps it
 * in a NewFriend holder and tags the view with it, so an adapter can fetch the holder again when
 * the row is reused. set fills the row from one MFriendApply and wires three click targets. Both
 * action buttons send the same AddFriendEdit request with this holder as receiver. A successful
 * reply arrives in AddFriendEdit, which shows a toast and sends message 10007 to the handlers
 * registered as FrgNewFriend.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgPersonDetail;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.proto.MFriendApply;

public class NewFriend extends BaseItem {
	
	public MImageView iv_headimg;
	public TextView tv_name;
	public TextView tv_from;
	public LinearLayout lin_state;
	public TextView tv_tongyi;
	public TextView tv_jujue;
	public TextView tv_state;
	public RelativeLayout rel_detail;
	public TextView tv_add;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		// Inflating with a null root gives a row that is not attached to any parent, which is what
		// a list adapter expects to get back. The lint warning this causes is why the method
		// carries SuppressLint.
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_new_friend, null);
		NewFriend holder = new NewFriend(convertView);
		convertView.setTag(holder);
		return convertView;
	}
	
	/**
	 * The view must come from item_new_friend or a layout with the same ids. The context is taken
	 * from the view, so click handlers can start screens and send requests without the caller
	 * passing one in.
	 */
	public NewFriend(View view) {
		this.contentview = view;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		// Tagging here means the holder is the tag even when it is built directly rather than
		// through getView.
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		iv_headimg = (MImageView) contentview.findViewById(R.id.iv_headimg);
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);
		tv_add  = (TextView) contentview.findViewById(R.id.tv_add);
		tv_from = (TextView) contentview.findViewById(R.id.tv_from);
		lin_state = (LinearLayout) contentview.findViewById(R.id.lin_state);
		tv_tongyi = (TextView) contentview.findViewById(R.id.tv_tongyi);
		tv_jujue = (TextView) contentview.findViewById(R.id.tv_jujue);
		tv_state = (TextView) contentview.findViewById(R.id.tv_state);
		rel_detail = (RelativeLayout) findViewById(R.id.rel_detail);
	}
	
	/**
	 * Call this on every bind. Rows are reused, so any view this method leaves untouched keeps
	 * whatever the previous item put there.
	 */
	public void set(final MFriendApply item){
		iv_headimg.setObj(item.headImg);
		iv_headimg.setCircle(true);
		tv_name.setText(item.nickName);
		// Only sources 1 and 2 have a label. Any other value leaves tv_from as it was, which on a
		// reused row is the previous item's text.
		switch (item.source) {
		case 1:
			tv_from.setText("来源：帐号查找");
			break;
		case 2:
			tv_from.setText("来源：班级群");
			break;
		default:
			break;
		}
		// State 1 shows lin_state. States -1 and 2 hide it and show fixed result text in tv_state
		// instead. Any other value changes neither view.
		switch (item.state) {
		case -1:
			tv_state.setVisibility(View.VISIBLE);
			lin_state.setVisibility(View.GONE);
			tv_state.setText("已拒绝");
			break;
		case 1:
			tv_state.setVisibility(View.GONE);
			lin_state.setVisibility(View.VISIBLE);
			break;
		case 2:
			tv_state.setVisibility(View.VISIBLE);
			lin_state.setVisibility(View.GONE);
			tv_state.setText("已同意");
			break;

		default:
			break;
		}
		// Listeners are replaced on each bind so that they capture the current item. The final
		// parameter is what lets these anonymous classes read it.
		tv_tongyi.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Sends item.id with action 1. The name "AddFriendEdit" matches the callback
				// method below, and NewFriend.this is the object that holds it.
				ApisFactory.getApiMAddFriendEdit().load(context, NewFriend.this, "AddFriendEdit", item.id,1d);
			}
		});
		tv_jujue.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Same request as tv_tongyi, but with action 2.
				ApisFactory.getApiMAddFriendEdit().load(context, NewFriend.this, "AddFriendEdit", item.id,2d);
			}
		});
		rel_detail.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgPersonDetail.class, TitleAct.class,"mid",item.id,"clsid","","from",1);
			}
		});
	}
	
	/**
	 * Runs with the API reply. s.getError() is only read once data is known to be non-null. On
	 * null data or a nonzero error nothing happens: no toast and no message.
	 */
	public void AddFriendEdit(MRet data,Son s ){
		if (data != null && s.getError()==0) {
			Helper.toast("操作成功", context);
			// The row itself is not redrawn here; only the handlers registered under FrgNewFriend
			// are sent 10007.
			Frame.HANDLES.sentAll("FrgNewFriend", 10007, null);
		}
	}
}
