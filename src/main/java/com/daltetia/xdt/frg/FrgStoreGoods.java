/*
 * Shows a store's menu as two linked lists: categories on the left and their goods on the right,
 * where each category's header stays pinned while its goods scroll by. create reads the store id
 * and an optional category id, sets up both lists, then requests the category list; StoreCate
 * builds the shared GoodsCate list and the per-goods map, creates both adapters and wires them
 * together. Tapping a category scrolls the right list to that category's first goods item.
 * Scrolling the right list highlights the category of its first fully visible item. A jump that
 * the first scroll cannot finish is completed by finishMove from the scroll listener.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mdx.framework.server.api.Son;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.daltetia.common.proto.WmStore;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.ada.CategoryAdapter;
import com.daltetia.xdt.ada.TeamsAndHeaderAdapter;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.view.GoodsCate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FrgStoreGoods extends BaseFrg implements CategoryAdapter.OnItemClickListener {
    public RecyclerView recyclerview_category;
    public RecyclerView recyclerview_teams;
    private CategoryAdapter categoryAdapter;
    private TeamsAndHeaderAdapter teamsAndHeaderAdapter;
    private LinearLayoutManager mTeamsLayoutManager;
    /**
     * Target adapter position of a pending jump; written by moveToThisSortFirstItem and
     * moveToPosition, read by finishMove.
     */
    private int movePosition;
    private LinearLayoutManager mCategoryLayoutManager;
    private String mid="",code="";
    /**
     * Index of the category to highlight first; stays 0 unless a category id matches code.
     */
    private int position = 0;
    private int oldSelectedPosition = 0;
    private List<GoodsCate> goodsCates;
    /**
     * Goods id to int map shared with TeamsAndHeaderAdapter; StoreCate adds every goods id with 0
     * and never clears earlier entries.
     */
    private Map<String, Integer> show = new HashMap<String, Integer>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_goods);
        mid = getArguments().getString("mid");
        code=getArguments().getString("code");
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object param) {
        super.disposeMsg(what, param);
        switch (what) {
            case 10001:
                categoryAdapter.notifyDataSetChanged();
                teamsAndHeaderAdapter.notifyDataSetChanged();
                break;
            case 10002:
                categoryAdapter.notifyDataSetChanged();
                teamsAndHeaderAdapter.notifyDataSetChanged();
                break;
            // Rebuilds both adapters from the current goodsCates and show, so it expects StoreCate
            // to have run first; the other cases only need the adapters to exist.
            case 10003:
                categoryAdapter = new CategoryAdapter(getContext(), goodsCates, mid);
                recyclerview_category.setAdapter(categoryAdapter);
                teamsAndHeaderAdapter = new TeamsAndHeaderAdapter(getContext(), goodsCates, show, mid);
                recyclerview_teams.setAdapter(teamsAndHeaderAdapter);
                break;
            case 10004:
                categoryAdapter.notifyDataSetChanged();
                teamsAndHeaderAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void initView() {

        findVMethod();
    }

    private void findVMethod() {
        mTeamsLayoutManager = new LinearLayoutManager(getActivity());
        mCategoryLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview_category = (RecyclerView) findViewById(R.id.recyclerview_category);
        recyclerview_teams = (RecyclerView) findViewById(R.id.recyclerview_teams);
        recyclerview_category.setLayoutManager(mCategoryLayoutManager);
        recyclerview_teams.setLayoutManager(mTeamsLayoutManager);
    }

    public void loaddata() {
        ApisFactory.getApiWmStoreCateList().load(getActivity(), this, "StoreCate", mid);
    }

    public void StoreCate(WmStore data, Son son) {
        if (data == null || son.getError() != 0) {
            return;
        }
        // A fresh category list is built on every reply; goods with a duplicate id share one map
        // entry, still set to 0.
        goodsCates = new ArrayList<GoodsCate>();
        for (int i = 0; i < data.cate.size(); i++) {
            GoodsCate goodsCate = new GoodsCate(data.cate.get(i).title, data.cate.get(i).id, data.cate.get(i).goods);
            goodsCates.add(goodsCate);
            for (int j = 0; j < data.cate.get(i).goods.size(); j++) {
                show.put(data.cate.get(i).goods.get(j).id, 0);
            }
        }
        categoryAdapter = new CategoryAdapter(getContext(), goodsCates, mid);
        // With no categories, no click listener is set, no scroll listener is added and nothing is
        // selected, since changeSelected would index an empty list.
        if (goodsCates.size() > 0) {
            categoryAdapter.setOnItemClickListener(this);
        }
        recyclerview_category.setAdapter(categoryAdapter);
        teamsAndHeaderAdapter = new TeamsAndHeaderAdapter(getContext(), goodsCates, show, mid);
        recyclerview_teams.setAdapter(teamsAndHeaderAdapter);
        if(!TextUtil.isEmpty(code)){
            // No break: if several categories match code, the last match wins.
            for (int i = 0; i < goodsCates.size(); i++) {
                if(goodsCates.get(i).getCateId().equals(code)){
                    position = i;
                }
            }
        }
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(teamsAndHeaderAdapter);
        recyclerview_teams.addItemDecoration(headersDecor);
        // 对右侧的recyclerview进行滑动监听
        if (goodsCates.size() > 0)
            recyclerview_teams.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    int firstVisibleItem = mTeamsLayoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastVisibleItem = mTeamsLayoutManager.findLastVisibleItemPosition();
                    // Only when the last visible item is not the final adapter item is the
                    // category looked up from the first fully visible item.
                    if (lastVisibleItem != (mTeamsLayoutManager.getItemCount() - 1)) {
                        /**
                         * 根据当前第一条完整显示条目得到其所在分类，更新左侧分类的选中状态。
                         */
                        int sort = teamsAndHeaderAdapter.getSortType(firstVisibleItem);
                        changeSelected(sort);
                    } else {
                        // At the bottom of the list the last category is selected, even when its
                        // header has not reached the top.
                        changeSelected(categoryAdapter.getItemCount() - 1);
                    }


                    finishMove();
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // scrollToPosition changes no scroll state, so the second step of
                    // moveToPosition also runs here once the target is laid out.
                    finishMove();
                }
            });

        // 改变选中效果
        if (goodsCates.size() > 0)
            changeSelected(position);
    }


    /**
     * Brings adapter position n to 28dp below the list top, choosing the move by where n sits
     * relative to the visible range.
     */
    private void moveToPosition(int n) {
        int firstItem = mTeamsLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mTeamsLayoutManager.findLastVisibleItemPosition();
        // An item above the screen: scrollToPosition puts it at the top edge.
        if (n <= firstItem) {
            recyclerview_teams.scrollToPosition(n);
        } else if (n <= lastItem) {
            // Child index is n minus firstItem; e.g. firstItem 5, n 8, child 3 with top 400px at
            // density 2 scrolls by 400 - 56 = 344px.
            int top = recyclerview_teams.getChildAt(n - firstItem).getTop();
            recyclerview_teams.scrollBy(0, top - dip2px(getContext(), 28));
        } else {
            // An item below the screen only reaches the bottom edge here, so the exact offset is
            // deferred to finishMove through movePosition and needMove.
            recyclerview_teams.scrollToPosition(n);
            movePosition = n;
            needMove = true;
        }
    }

    /**
     * Runs at most once per pending jump: needMove is cleared first, then the target is aligned
     * only if it is now among the laid-out children.
     */
    private void finishMove() {
        if (needMove) {
            needMove = false;
            // Converts the adapter position into a child index by subtracting the first visible
            // position.
            int n = movePosition - mTeamsLayoutManager.findFirstVisibleItemPosition();
            if (0 <= n && n < recyclerview_teams.getChildCount()) {
                int top = recyclerview_teams.getChildAt(n).getTop() - dip2px(getContext(), 28);
                recyclerview_teams.scrollBy(0, top);
            }
        }
    }

    /**
     * Multiplies by the screen density and adds 0.5 before truncating to round; 28dp at density
     * 1.5 gives 42.5, then 42px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 左侧分类的监听事件，移动右侧条目到指定位置
     */
    @Override
    public void onItemClick(int position) {
        changeSelected(position);
        moveToThisSortFirstItem(position);
    }

    /**
     * 右侧recyclerview滚动到该分类的第一个条目
     */
    private void moveToThisSortFirstItem(int position) {
        // Sums the goods counts of all earlier categories, one adapter position per goods item;
        // e.g. categories with 3 and 5 goods give position 8 for the third category.
        movePosition = 0;
        for (int i = 0; i < position; i++) {
            movePosition += teamsAndHeaderAdapter.getCategoryList().get(i).getGoods().size();
        }
        moveToPosition(movePosition);
    }

    /**
     * position must be a valid index into goodsCates; the first call clears index 0, the initial
     * value of oldSelectedPosition.
     */
    private void changeSelected(int position) {
        goodsCates.get(oldSelectedPosition).setSeleted(false);
        goodsCates.get(position).setSeleted(true);
        oldSelectedPosition = position;
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Set by moveToPosition when the target lies below the visible range, consumed by finishMove.
     */
    private boolean needMove = false;
}
