/*
 * Searches from FrgSearch and reads the stores that FrgSearchStore lists for the keyword, which is
 * passed as the "keyword" extra. A keyword finds the store selling goods by that name. Each
 * searched keyword is kept in the history row for reuse.
 */
package com.daltetia.xdt.stores;

import static org.junit.Assert.assertEquals;

import com.daltetia.common.proto.WmStore;
import com.daltetia.xdt.frg.FrgSearch;
import com.daltetia.xdt.frg.FrgSearchStore;

import org.junit.Test;

import java.util.List;

/** Searching in FrgSearch, then the stores found for the keyword in FrgSearchStore (WmStoreList). */
public class SearchTest extends StoreJobTest {

    @Test
    public void aKeywordFindsTheStoresSellingItAndIsKeptInTheHistory() throws Exception {
        FrgSearch frg = open(FrgSearch.class);
        type(frg.et_search, "鸡腿");
        click(frg.clktv_search);
        FrgSearchStore found = next(FrgSearchStore.class);
        List<?> rows = waitRows(found.mMPageListView, 1);
        assertEquals("校园小厨", ((WmStore) rows.get(0)).name);

        // The field is cleared first so that the history tap, and not typed text, supplies the
        // keyword.
        type(frg.et_search, "");
        clickText(frg.fl_lishi, "鸡腿");
        assertEquals("鸡腿", next(FrgSearchStore.class).getActivity().getIntent().getStringExtra("keyword"));
    }

    @Test
    public void anEmptyKeywordIsRefusedAndAKeywordWithNoMatchFindsNothing() throws Exception {
        FrgSearch frg = open(FrgSearch.class);
        // An empty field gives a toast and opens nothing. A keyword no goods match opens an empty
        // result list.
        assertEquals("请输入要搜索的关键字", clickForToast(frg.clktv_search));
        type(frg.et_search, "火锅");
        click(frg.clktv_search);
        FrgSearchStore found = next(FrgSearchStore.class);
        assertEquals(0, waitRows(found.mMPageListView, 0).size());
    }
}
