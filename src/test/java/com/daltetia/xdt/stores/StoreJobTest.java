/*
 * Builds the store page under Robolectric and reaches into it for the goods list and nested
 * fragments. store() starts FrgStore with the id as "mid" and waits until the page and at least
 * one goods row are filled. press() runs posted work after a click. goodsRow() and find() locate
 * rows and fragments so tests can press buttons by goods name.
 */
package com.daltetia.xdt.stores;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgStore;
import com.daltetia.xdt.frg.FrgStoreGoods;
import com.daltetia.xdt.jobs.JobTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;

/** Helpers of the store job tests: the store page and its goods rows. */
public abstract class StoreJobTest extends JobTest {

    /** Starts FrgStore as the store lists do (the store id as "mid") and waits for its goods. */
    protected static FrgStore store(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrgStore.class).putExtra("mid", id);
        // setup() takes the activity through create, start and resume, so its fragments exist
        // before the wait.
        final FrgStore act = Robolectric.buildActivity(FrgStore.class, intent).setup().get();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Both checks are needed: goodsRow only sees rows already laid out, so the wait
                // lasts until the goods list has children.
                return act.tv_store_name.length() > 0 && goods(act).recyclerview_teams.getChildCount() > 0;
            }
        });
        return act;
    }

    /** Clicks and then runs what the click posted (the cart's messages between the screens). */
    protected static void press(View v) {
        click(v);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static FrgStoreGoods goods(FrgStore act) {
        // Fails if FrgStoreGoods is not attached anywhere in the page.
        return find(act, FrgStoreGoods.class);
    }

    /** The shown row of the goods named name on the store page's goods list. */
    protected static View goodsRow(FrgStore act, String name) {
        RecyclerView rv = goods(act).recyclerview_teams;
        // Only the rows the RecyclerView currently holds as children are searched. A goods
        // scrolled out of view fails with an AssertionError naming it.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) return row;
        }
        throw new AssertionError("no row " + name);
    }

    /** The fragment of type frg in the activity, at any depth. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T find(FragmentActivity act, Class<T> frg) {
        // The search starts from the activity's top-level fragments and fails with an error
        // instead of returning null.
        T f = find(act.getSupportFragmentManager().getFragments(), frg);
        if (f == null) throw new AssertionError("no " + frg.getSimpleName());
        return f;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(List<Fragment> fs, Class<T> frg) {
        // The search is depth-first: each fragment is tested before its children, and the first
        // match wins. Child managers are read only from added fragments.
        for (Fragment f : fs) {
            if (frg.isInstance(f)) return (T) f;
            T in = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), frg) : null;
            if (in != null) return in;
        }
        return null;
    }
}
