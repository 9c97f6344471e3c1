/*
 * Rates the items of one order, loaded by the "mid" id. OrderInfo builds one blank comment per
 * order line, keyed by line id, and hands the map to AdaGoodsComment. The text box and the rating
 * bar write straight into commentList as they change. Submit gathers the map's comments, requires
 * a star rating on each and, for delivery type 2, a service rating, then posts the list;
 * AddComment then refreshes the order screens and closes.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.WmCartComment;
import com.daltetia.common.proto.WmCartCommentList;
import com.daltetia.common.proto.WmOrder;
import com.daltetia.xdt.R;
import com.daltetia.xdt.ada.AdaGoodsComment;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.view.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FrgGoodsComment extends BaseFrg {
	private WmOrder data;
	/**
	 * Keyed by order-line id, so a duplicated id keeps only the last comment. The same objects are
	 * passed to the adapter.
	 */
	private Map<String, WmCartComment> comments = new HashMap<String, WmCartComment>();
	public MyListView lv_caidan;

	public LinearLayout lin_peisong;

	public TextView tv_name;

	public RatingBar rb_pj;

	public EditText et_content;
	private String mid;
	/**
	 * Filled in steps: content on each keystroke, service on each rating change, and id plus the
	 * comment list at submit time.
	 */
	private WmCartCommentList commentList = new WmCartCommentList();

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_goods_comment);
		mid=getActivity().getIntent().getStringExtra("mid");
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		lv_caidan = (MyListView) findViewById(R.id.lv_caidan);
		lin_peisong = (LinearLayout) findViewById(R.id.lin_peisong);
		tv_name = (TextView) findViewById(R.id.tv_name);
		rb_pj = (RatingBar) findViewById(R.id.rb_pj);
		et_content = (EditText) findViewById(R.id.et_content);

	}

	public void loaddata() {
		ApisFactory.getApiWmOrderInfo().load(getContext(), this, "OrderInfo",
				mid);
		et_content.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				commentList.content = et_content.getText().toString();
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});
		rb_pj.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

			@Override
			public void onRatingChanged(RatingBar ratingbar, float rating,
					boolean fromUser) {
				// The float rating is truncated, so 3.5 becomes 3 and 0.5 becomes 0, which the
				// submit check treats as not rated.
				commentList.service = (int) rating;
			}
		});
	}

	public void OrderInfo(WmOrder data, Son son) {
		if (data != null && son.getError() == 0) {
			this.data = data;
			// Only distrType 2 shows the courier block and its name. For any other type the
			// service rating is not required.
			if (data.distrType == 2) {
				lin_peisong.setVisibility(View.VISIBLE);
				tv_name.setText(data.psInfo.name);
			}
			for (int i = 0; i < data.detail.size(); i++) {
				WmCartComment comment = new WmCartComment();
				// Each line starts at zero stars, which blocks submit until that line is rated.
				comment.content = "";
				comment.detailId = data.detail.get(i).id;
				comment.imgs = "";
				comment.stars = 0;
				comments.put(data.detail.get(i).id, comment);
			}
			lv_caidan.setAdapter(new AdaGoodsComment(getContext(), data.detail,
					comments));
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("评价");
		mHeadlayout.setRText("提交");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Taps before OrderInfo has succeeded do nothing.
				if (data == null) {
					return;
				}
				commentList.id=mid;
				List<WmCartComment> list=new ArrayList<WmCartComment>();
				// HashMap order is unspecified, so the list need not follow the order-line order;
				// each entry carries its own detailId.
				for (WmCartComment comment : comments.values()) {
					list.add(comment);
				}
				commentList.comment=list;
				
				// An order with no lines passes this loop with nothing to check.
				for (int i = 0; i < commentList.comment.size(); i++) {
					if (commentList.comment.get(i).stars==0) {
						Helper.toast("请选择星级", getContext());
						return;
					}
				}
				if (commentList.service==0&&data.distrType==2) {
					Helper.toast("请选择接单人的星级", getContext());
					return;
				}
				ApisFactory.getApiWmAddComment().load(getContext(), FrgGoodsComment.this, "AddComment", commentList);
			}
		});
	}
	public void AddComment(MRet data,Son son) {
		if (data!=null&&son.getError()==0) {
			Helper.toast("评价成功", getContext());
			// Each named order screen receives message 10001 before this activity closes.
			Frame.HANDLES.sentAll("FrgOrderList", 10001, null);
			Frame.HANDLES.sentAll("FrgOrderListDfk", 10001
					, null);
			Frame.HANDLES.sentAll("FrgOrderListJxz", 10001
					, null);
			Frame.HANDLES.sentAll("FrgOrderListDpj", 10001
					, null);
			Frame.HANDLES.sentAll("FrgOrderListTk", 10001
					, null);
			Frame.HANDLES.sentAll("FrgOrderDetail", 10001
					, null);
			getActivity().finish();
		}
	}
}
