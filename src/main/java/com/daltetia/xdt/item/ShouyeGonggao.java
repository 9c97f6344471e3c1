/*
 * Builds a row that shows a rotating list of notice titles. getView inflates the layout and wraps
 * it in this holder. The constructor looks up the TextView and ViewFlipper, then at once asks
 * ApisFactory to load the notice data, naming IndexNotify as the handler. IndexNotify fills the
 * flipper with one single-line text per entry, starts the upward flip, and makes a tap open
 * FrgGonggao. set does nothing, so the content comes only from that load.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MNotifyList;
import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgGonggao;
import com.daltetia.xdt.proto.ApisFactory;

@SuppressLint("InflateParams")
public class ShouyeGonggao extends BaseItem {
    public ViewFlipper mViewFlipper;
    public TextView mTextView_1;

	public static View getView(Context context, ViewGroup parent) {
		// Inflating with a null root ignores parent, so the layout's root params for a parent are
		// not applied; the class suppresses the lint warning for this.
		View itemview = LayoutInflater.from(context).inflate(R.layout.item_shouye_gonggao, null);
		itemview.setTag(new ShouyeGonggao(itemview));
		return itemview;
	}

	public ShouyeGonggao(View contentview) {
		this.contentview = contentview;
		context = this.contentview.getContext();
		initView();
	}

    private void initView() {
		contentview.setTag(this);
		findVMethod();
	}
    
    private void findVMethod() {
    	mTextView_1=(TextView) contentview.findViewById(R.id.mTextView_1);
    	mViewFlipper=(ViewFlipper) contentview.findViewById(R.id.mViewFlipper);
    	// The string matches the name of the IndexNotify method below, which takes the loaded
    	// MNotifyList and a Son.
    	ApisFactory.getApiMIndexNotify().load(context, this, "IndexNotify");
    	
	}

    public void set(String item) {
	}
    
    public void IndexNotify(MNotifyList data, Son son){
    	// A null result or any non-zero error code leaves the flipper empty and unanimated.
    	if (data==null || son.getError()!=0) return;
        // Views are appended without clearing, so each call adds its titles after any that are
        // already present.
        for(int i=0;i<data.notify.size();i++){
        	TextView mTextView=new TextView(context);
        	mTextView.setText(data.notify.get(i).title);
        	mTextView.setSingleLine();
        	mTextView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        	mTextView.setTextAppearance(context, R.style.text_style_13_hui);
        	mViewFlipper.addView(mTextView);
        }
        
    	mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(context,R.anim.push_up_in));
    	mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context,R.anim.push_up_out));
    	
    	// The interval is in milliseconds: each title stays three seconds before the next one
    	// slides in.
    	mViewFlipper.setFlipInterval(3000);
    	
    	mViewFlipper.startFlipping();
    	
    	mViewFlipper.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Helper.startActivity(context, FrgGonggao.class, TitleAct.class,"type",2);
			}
		});
    }
}
