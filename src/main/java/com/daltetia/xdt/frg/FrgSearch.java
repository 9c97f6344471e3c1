/*
 * Runs a search screen with a goods/store type switch and a tappable keyword history for each
 * type. The int field type (1 for goods, 2 for stores) picks which SharedPreferences file,
 * "goods_history" or "store_history", the save, clear and redraw methods work on, and the popup
 * opened from the type row changes it. Each history is one comma-terminated string under key
 * "history". Saving appends the keyword, and redrawing splits that string and rebuilds the
 * FixGridLayout with one item view per entry. Submitting a keyword, or tapping a history item,
 * opens FrgSearchStore inside TitleAct with the text as the "keyword" extra, whichever type is
 * chosen.
 */
package com.daltetia.xdt.frg;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.xdt.R;
import com.daltetia.xdt.view.FixGridLayout;

import java.util.ArrayList;
import java.util.List;

public class FrgSearch extends BaseFrg {

    /**
     * Kept in a field so the option listeners built in PopClassify can dismiss the popup; each
     * PopClassify call replaces it with a new window.
     */
    private PopupWindow window;
    public ImageView iv_finish;
    public Button btn_delete;
    public TextView clktv_search;
    public FixGridLayout fl_lishi;
    public TextView tv_type;
    public EditText et_search;
    public RelativeLayout rel_type;
    /**
     * 1 means goods and 2 means stores; the switches in onClick do nothing for any other value. It
     * starts at 1, matching the goods history that loaddata draws on create.
     */
    private int type = 1;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_search);
        initView();
        // Must run after initView, because drawing the history needs fl_lishi already found.
        loaddata();
    }

    private void initView() {
        iv_finish = (ImageView) findViewById(R.id.iv_finish);
        btn_delete = (Button) findViewById(R.id.btn_delete);
        clktv_search = (TextView) findViewById(R.id.clktv_search);
        fl_lishi = (FixGridLayout) findViewById(R.id.fl_lishi);
        tv_type = (TextView) findViewById(R.id.tv_type);
        et_search = (EditText) findViewById(R.id.et_search);
        rel_type = (RelativeLayout) findViewById(R.id.rel_type);
        btn_delete.setOnClickListener(this);
        rel_type.setOnClickListener(this);
        clktv_search.setOnClickListener(this);
        iv_finish.setOnClickListener(this);

    }

    public void loaddata() {
        setGoodsHistory();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_delete) {
            // Delete clears and redraws only the history of the type now chosen; the other type's
            // history is kept.
            switch (type) {
                case 1:
                    cleanGoodsHistory();
                    setGoodsHistory();
                    break;
                case 2:
                    cleanStoreHistory();
                    setStoreHistory();
                    break;
            }
        } else if (v.getId() == R.id.rel_type) {
            PopClassify(getContext(), rel_type);
        } else if (v.getId() == R.id.clktv_search) {
            // An empty keyword only shows a toast, and nothing is saved or opened.
            if (TextUtils.isEmpty(et_search.getText().toString()))
                Helper.toast("请输入要搜索的关键字", getContext());
            else {
                switch (type) {
                    case 1:
                        // Saving before redrawing makes a new keyword show up as a chip at once,
                        // before the results screen opens.
                        saveGoods();
                        setGoodsHistory();
                        Helper.startActivity(getContext(), FrgSearchStore.class,
                                TitleAct.class, "keyword", et_search.getText()
                                        .toString());
                        break;
                    case 2:
                        saveStore();
                        setStoreHistory();
                        Helper.startActivity(getContext(), FrgSearchStore.class,
                                TitleAct.class, "keyword", et_search.getText()
                                        .toString());
                        break;
                }
            }
        } else if (v.getId() == R.id.mLinearLayout_back) {
            getActivity().finish();
        } else if (v.getId() == R.id.iv_finish) {
            getActivity().finish();
        }
    }

    /**
     * Builds one history chip. Tapping it switches the screen to goods, copies the text into the
     * box and opens the results without saving, because the entry is already in the history.
     */
    private View goodsView(String msg) {
        View view = View.inflate(getContext(), R.layout.item_search, null);
        final TextView tv_search = (TextView) view.findViewById(R.id.tv_search);
        tv_search.setText(msg);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                type = 1;
                tv_type.setText("商品");
                et_search.setText(tv_search.getText().toString());
                Helper.startActivity(getContext(), FrgSearchStore.class,
                        TitleAct.class, "keyword", tv_search.getText()
                                .toString());
            }
        });
        return view;
    }

    /**
     * Same as goodsView, but a tap switches the type to 2 (stores).
     */
    private View storeView(String msg) {
        View view = View.inflate(getContext(), R.layout.item_search, null);
        final TextView tv_search = (TextView) view.findViewById(R.id.tv_search);
        tv_search.setText(msg);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                type = 2;
                tv_type.setText("店铺");
                et_search.setText(tv_search.getText().toString());
                Helper.startActivity(getContext(), FrgSearchStore.class,
                        TitleAct.class, "keyword", tv_search.getText()
                                .toString());
            }
        });
        return view;
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // Hides the framework bar, because this layout has its own iv_finish button that closes
        // the activity.
        actionBar.setVisibility(View.GONE);
    }

    /**
     * Shows the type chooser as a focusable drop-down under v. Each option sets the label, hint
     * and type, empties the box, redraws that type's history and closes the popup.
     */
    public void PopClassify(Context c, View v) {
        View view = LayoutInflater.from(c).inflate(
                R.layout.pop_choose_store_or_goods, null);
        window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable lets a tap outside the popup dismiss it.
        window.setBackgroundDrawable(new BitmapDrawable(c.getResources()));
        // The offsets are in pixels, so the popup sits 2 px below the anchor's bottom edge.
        window.showAsDropDown(v, 0, 2);
        LinearLayout lin_goods = (LinearLayout) view
                .findViewById(R.id.lin_goods);
        LinearLayout lin_store = (LinearLayout) view
                .findViewById(R.id.lin_store);
        lin_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                tv_type.setText("商品");
                et_search.setHint("请输入商品名称");
                et_search.setText("");
                type = 1;
                fl_lishi.removeAllViews();
                setGoodsHistory();
                window.dismiss();
            }
        });
        lin_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                tv_type.setText("商家");
                et_search.setHint("请输入商家名称");
                et_search.setText("");
                type = 2;
                fl_lishi.removeAllViews();
                setStoreHistory();
                window.dismiss();
            }
        });
    }

    /**
     * Appends the typed keyword plus a trailing comma to the store history, but only when it is
     * not already a whole entry.
     */
    private void saveStore() {
        String text = et_search.getText().toString();
        SharedPreferences mysp = getActivity().getSharedPreferences(
                "store_history", Activity.MODE_PRIVATE);
        String old_text = mysp.getString("history", "");
        StringBuilder builder = new StringBuilder(old_text);
        // The builder is always extended, but it is written back only when the check below passes,
        // so a duplicate leaves the stored string unchanged.
        builder.append(text + ",");
        // match whole entries only, so "ab" is not taken as a duplicate of "cab"
        if (!("," + old_text).contains("," + text + ",")) {
            // Example: with "cab," stored and "ab" typed, ",cab," does not contain ",ab,", so the
            // stored value becomes "cab,ab,".
            SharedPreferences.Editor myeditor = mysp.edit();
            myeditor.putString("history", builder.toString());
            myeditor.commit();
        }
    }

    private void cleanStoreHistory() {
        SharedPreferences sp = getActivity().getSharedPreferences(
                "store_history", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // clear() removes every key in this preferences file, not just "history".
        editor.clear();
        editor.commit();
        super.onDestroy();
    }

    /**
     * Redraws the chips from the store history in stored order, oldest first. An empty or missing
     * value only clears the grid.
     */
    private void setStoreHistory() {
        SharedPreferences sp = getActivity().getSharedPreferences(
                "store_history", Activity.MODE_PRIVATE);
        String history = sp.getString("history", "");
        System.out.println(">>>>>>>>>>>>>>>>>>>" + history);
        if (!TextUtils.isEmpty(history)) {
            // split drops trailing empty strings, so the final comma adds no blank chip; for
            // example "a,b," gives the two chips "a" and "b".
            String[] history_arr = history.split(",");
            List<String> store = new ArrayList<String>();
            for (int i = 0; i < history_arr.length; i++) {
                store.add(history_arr[i]);
            }
            fl_lishi.removeAllViews();
            for (int i = 0; i < store.size(); i++) {
                fl_lishi.addView(storeView(store.get(i)));
            }
        } else {
            fl_lishi.removeAllViews();
        }
    }

    /**
     * Same scheme as saveStore, using the "goods_history" file. A keyword that contains a comma is
     * saved as typed but comes back as separate chips on redraw.
     */
    private void saveGoods() {
        String text = et_search.getText().toString();
        SharedPreferences mysp = getActivity().getSharedPreferences(
                "goods_history", Activity.MODE_PRIVATE);
        String old_text = mysp.getString("history", "");
        StringBuilder builder = new StringBuilder(old_text);
        builder.append(text + ",");
        // match whole entries only, so "ab" is not taken as a duplicate of "cab"
        if (!("," + old_text).contains("," + text + ",")) {
            SharedPreferences.Editor myeditor = mysp.edit();
            myeditor.putString("history", builder.toString());
            myeditor.commit();
        }
    }

    private void cleanGoodsHistory() {
        SharedPreferences sp = getActivity().getSharedPreferences(
                "goods_history", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
        super.onDestroy();
    }

    /**
     * Mirror of setStoreHistory for goods; its chips come from goodsView, so tapping one sets the
     * type back to goods.
     */
    private void setGoodsHistory() {
        SharedPreferences sp = getActivity().getSharedPreferences(
                "goods_history", Activity.MODE_PRIVATE);
        String history = sp.getString("history", "");
        System.out.println(">>>>>>>>>>>>>>>>>>>" + history);
        if (!TextUtils.isEmpty(history)) {
            String[] history_arr = history.split(",");
            List<String> store = new ArrayList<String>();
            for (int i = 0; i < history_arr.length; i++) {
                store.add(history_arr[i]);
            }
            fl_lishi.removeAllViews();
            for (int i = 0; i < store.size(); i++) {
                fl_lishi.addView(goodsView(store.get(i)));
            }
        } else {
            fl_lishi.removeAllViews();
        }
    }
}
