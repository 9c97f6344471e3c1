/*
 * Fills two image slots from a focus list that is fetched when the row is built. The constructor
 * looks up both MImageView slots and starts a load that names FocusList as the handler, passing
 * 2.0 as an extra argument. FocusList binds images and click handlers only when the list holds
 * exactly one or two entries. A tap opens FrgPtDetail with a fixed title and a url derived from
 * that entry's redirectType.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MFocusList;
import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgPtDetail;
import com.daltetia.xdt.proto.ApisFactory;

@SuppressLint("InflateParams")
public class ShouyeGuanggao extends BaseItem {
    public MImageView iv_gg1;
    public MImageView iv_gg2;
	
	public static View getView(Context context, ViewGroup parent) {
		View itemview = LayoutInflater.from(context).inflate(R.layout.item_shouye_guanggao, null);
		itemview.setTag(new ShouyeGuanggao(itemview));
		return itemview;
	}

	public ShouyeGuanggao(View contentview) {
		this.contentview = contentview;
		context = this.contentview.getContext();
		initView();
	}

    private void initView() {
		contentview.setTag(this);
		findVMethod();
	}
    
    private void findVMethod() {
    	iv_gg1 = (MImageView) findViewById(R.id.iv_gg1);
    	iv_gg2 = (MImageView) findViewById(R.id.iv_gg2);
    	// The string matches the FocusList method below, which receives the MFocusList result.
    	ApisFactory.getApiMFocusList().load(context, this, "FocusList",2.0);
	}

    public void set(String item) {
	}
    
    public void FocusList(final MFocusList data,Son son){
    	// Null data or a non-zero error code leaves both slots untouched.
    	if (data==null || son.getError()!=0) return;
    	// Lists of size 0 or more than 2 fall through both branches, so nothing is shown or made
    	// clickable.
    	if (data.list.size()==2) {
    		iv_gg1.setObj(data.list.get(0).img);
    		iv_gg2.setObj(data.list.get(1).img);
    		iv_gg1.setOnClickListener(new View.OnClickListener() {
				@SuppressWarnings("static-access")
				@Override
				public void onClick(View v) {
					// Type 1 passes redirectContent as the url unchanged. Type 2 prefixes it with
					// BaseConfig.getUri(), so content "p/7" becomes getUri()+"p/7". Any other type
					// makes the tap do nothing.
					switch (data.list.get(0).redirectType) {
					case 1:
						Helper.startActivity(context, FrgPtDetail.class, TitleAct.class,"title","详情","url",data.list.get(0).redirectContent);
						break;
					case 2:
						Helper.startActivity(context, FrgPtDetail.class, TitleAct.class,"title","详情","url",BaseConfig.getUri()+data.list.get(0).redirectContent);
						break;
					}
				}
			});
    		iv_gg2.setOnClickListener(new View.OnClickListener() {
    			@SuppressWarnings("static-access")
				@Override
    			public void onClick(View v) {
    				switch (data.list.get(1).redirectType) {
					case 1:
						Helper.startActivity(context, FrgPtDetail.class, TitleAct.class,"title","详情","url",data.list.get(1).redirectContent);
						break;
					case 2:
						Helper.startActivity(context, FrgPtDetail.class, TitleAct.class,"title","详情","url",BaseConfig.getUri()+data.list.get(1).redirectContent);
						break;
					}
    			}
    		});
		}else if (data.list.size()==1) {
	    	iv_gg1.setObj(data.list.get(0).img);
	    	iv_gg1.setOnClickListener(new View.OnClickListener() {
	    		@SuppressWarnings("static-access")
				@Override
				public void onClick(View v) {
	    			switch (data.list.get(0).redirectType) {
					case 1:
						Helper.startActivity(context, FrgPtDetail.class, TitleAct.class,"title","详情","url",data.list.get(0).redirectContent);
						break;
					case 2:
						Helper.startActivity(context, FrgPtDetail.class, TitleAct.class,"title","详情","url",BaseConfig.getUri()+data.list.get(0).redirectContent);
						break;
					}
				}
			});
		}
	}
}
