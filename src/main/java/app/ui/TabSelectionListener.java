/*
 * Reacts to a tab selection on the AnimalResultsFragment's TabLayout in four steps. It records the
 * selected group and syncs the tab indicator and the ViewPager2 page. It then reloads the result
 * configuration headers for that group and the stored query. The headers come from running
 * ResultConfigHeaderQueryTask and waiting for its result; they are stored on the repository, and
 * their emptiness decides whether the refresh button is visible. Reselect and unselect events do
 * nothing.
 */
package app.ui;

import app.binding.AbstractMainScreenBinding;

import kotlin.jvm.internal.Intrinsics;
import app.database.helper.ServiceLocator;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.List;

import resultconfig.db.ResultConfigHeaderQueryTask;
import resultconfig.db.ResultConfigRepository;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    /**
     * This is passed together with the selected group to the header query on every selection.
     */
    public final String query;
    public final TabLayout tabLayout;
    public final AnimalResultsFragment fragment;
    public final ViewPager2 vpMain;

    public TabSelectionListener(AnimalResultsFragment animalResultsFragment, TabLayout tabLayout, ViewPager2 viewPager2, String str) {
        this.fragment = animalResultsFragment;
        this.tabLayout = tabLayout;
        this.vpMain = viewPager2;
        this.query = str;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab selectedTab) {
        try {
            AnimalResultsFragment animalResultsFragment = this.fragment;
            HashMap hashMap = animalResultsFragment.headerMap;
            TabLayout tabLayout = this.tabLayout;
            // headerMap must hold a title for every tab position; a missing one throws on the
            // next line.
            Object obj = hashMap.get(Integer.valueOf(tabLayout.getSelectedTabPosition()));
            Intrinsics.checkNotNull(obj);
            animalResultsFragment.selectedGroup = (String) obj;
            // The selected position, not the tab argument, drives the map lookup, the indicator
            // and the page, so all three agree.
            tabLayout.setScrollPosition(tabLayout.getSelectedTabPosition(), 0.0f, true, true);
            // With false, the pager switches pages without the smooth-scroll animation.
            this.vpMain.setCurrentItem(tabLayout.getSelectedTabPosition(), false);
            ServiceLocator instance = ServiceLocator.instance;
            ServiceLocator serviceLocator = kotlinx.coroutines.scheduling.i_2.h();
            ResultConfigRepository repository = serviceLocator.resultConfigRepository;
            // get() waits on the calling thread until the background query finishes.
            // InterruptedException or ExecutionException from it reaches the catch below.
            List results = (List) new ResultConfigHeaderQueryTask(repository, animalResultsFragment.selectedGroup, this.query).execute(new Void[0]).get();
            // The fetched list replaces the repository's results field, so other readers of that
            // repository see the headers of the newly selected group.
            repository.results = results;
            // With no hidden traits for the group the restore button is hidden; otherwise it is shown.
            if (results.isEmpty()) {
                AbstractMainScreenBinding abstractMainScreenBinding = animalResultsFragment.binding;
                if (abstractMainScreenBinding != null) {
                    // 8 is View.GONE, so the button takes no space in the layout.
                    abstractMainScreenBinding.refreshButton.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            AbstractMainScreenBinding abstractMainScreenBinding2 = animalResultsFragment.binding;
            if (abstractMainScreenBinding2 != null) {
                // 0 is View.VISIBLE.
                abstractMainScreenBinding2.refreshButton.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Throwable e) {
            // Checked exceptions from get() leave the listener unchanged and undeclared, because
            // onTabSelected cannot declare them.
            throw rethrow(e);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
