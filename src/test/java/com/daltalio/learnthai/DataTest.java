/*
 * Robolectric tests that start the app through the Screens helpers. They read the seeded data back
 * through DataRepository, a DAO and the view models. value attaches a permanent observer and waits
 * until the LiveData holds a non-null value. waitForSize polls getValue until a list reaches a
 * given length, so the callers attach an observer first to keep the data loading. The first test
 * asserts there is no database file when it starts.
 */
package com.daltalio.learnthai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.daltalio.learnalphabet.DataRepository;
import com.daltalio.learnalphabet.db.AppDatabase;
import com.daltalio.learnalphabet.db.entity.FilterEntity;
import com.daltalio.learnalphabet.db.entity.ItemExtraDataJoinedEntity;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;
import com.daltalio.learnalphabet.viewmodel.ItemFilterListPagerViewModel;
import com.daltalio.learnalphabet.viewmodel.ItemListViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The seed the app writes on its first start, read back through its own repository, and the
 * filtered item query the lists use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DataTest {

    /** First start of a fresh install seeds once; a later start over the same file reuses it. */
    @Test
    public void firstStartSeedsTheDatabaseOnce() throws Exception {
        LearnThai app = (LearnThai) RuntimeEnvironment.getApplication();
        Screens.freshProcess();
        // With no file on disk, this launch must create and seed the database.
        assertFalse(app.getDatabasePath("alphabet-db").exists());
        Screens.launch();
        DataRepository repo = app.getRepository();

        List<ItemSetEntity> sets = value(repo.getItemSets());
        assertEquals(3, sets.size());
        // The created flag is already true once the seeded sets can be read.
        assertTrue(app.getDatabase().getDatabaseCreated().getValue());
        assertEquals("Consonants", sets.get(0).getName());
        assertEquals("Vowels", sets.get(1).getName());
        assertEquals("Digits", sets.get(2).getName());
        assertTrue(sets.get(0).getIsFilterable());
        assertEquals("Class", sets.get(0).getFilterTitle());
        assertFalse(sets.get(2).getIsFilterable());
        // Filters come back in seed order: Middle, High, Low.
        List<FilterEntity> filters = value(repo.loadFilters((int) sets.get(0).getId()));
        assertEquals("Middle", filters.get(0).getValue());
        assertEquals("High", filters.get(1).getValue());
        assertEquals("Low", filters.get(2).getValue());
        List<ItemJoinedEntity> consonants = value(repo.getJoinedItems((int) sets.get(0).getId()));
        // The 44 consonants. Checking the first one's English name and filter value shows that the
        // joined view carries columns from both items and filters.
        assertEquals(44, consonants.size());
        ItemJoinedEntity ko = consonants.get(0);
        assertEquals("ก", ko.getValue());
        assertEquals("ko kai", ko.getEnglishName());
        assertEquals("Middle", ko.getFilterValue());
        // The first consonant has exactly one extra datum: its name comes from extradata and its
        // value from itemextradata.
        List<ItemExtraDataJoinedEntity> extra = value(repo.getJoinedItemExtraData((int) ko.getId()));
        assertEquals(1, extra.size());
        assertEquals("Meaning", extra.get(0).getExtraDataName());
        assertEquals("chicken", extra.get(0).getValue());

        // A second start in the same process reuses the instance; a new process opens the file
        // without seeding again and reports it as created.
        assertSame(app.getDatabase(), AppDatabase.getInstance(app, app.mAppExecutors));
        Screens.freshProcess();
        AppDatabase again = app.getDatabase();
        // value waits until the flag is true. In the new process the file already exists, so the
        // flag is reported as created without seeding again.
        assertTrue(value(again.getDatabaseCreated()));
        assertEquals(3, value(app.getRepository().getItemSets()).size());
        // Queries the DAO directly, bypassing the repository, and gets the same 44 rows.
        assertEquals(44, value(again.itemJoinedDao().loadItems(sets.get(0).getId())).size());
    }

    /** A chosen subset of filters gives only its items; a section without filters gives all. */
    @Test
    public void filteredItemsFollowTheChosenFilters() throws Exception {
        LearnThai app = (LearnThai) RuntimeEnvironment.getApplication();
        Screens.launch();
        List<ItemSetEntity> sets = value(app.getRepository().getItemSets());
        // Set ids come from the seed, so they are read back rather than hard-coded.
        int consonants = (int) sets.get(0).getId();
        ItemFilterListPagerViewModel model =
                new ItemFilterListPagerViewModel.Factory(app, consonants).create(ItemFilterListPagerViewModel.class);
        List<FilterEntity> filters = value(model.loadFilters());
        // Keeps an observer on the filtered list, so its value keeps updating while the filters
        // change.
        observe(model.getJoinedItems());

        model.setFilters(Collections.singletonList(filters.get(0)));
        // Middle alone gives 9 consonants, and every one of those rows must carry that filter
        // value.
        List<ItemJoinedEntity> middle = waitForSize(model.getJoinedItems(), 9);
        for (ItemJoinedEntity item : middle) assertEquals("Middle", item.getFilterValue());
        model.setFilters(filters.subList(1, 3));
        // High and Low together give the other 35 of the 44 consonants.
        waitForSize(model.getJoinedItems(), 35);

        ItemFilterListPagerViewModel digits = new ItemFilterListPagerViewModel.Factory(app,
                (int) sets.get(2).getId()).create(ItemFilterListPagerViewModel.class);
        // A set without filters reports the single id -1 as its filter list and still yields all
        // of its items.
        assertEquals(Collections.singletonList(-1L), digits.getFilters());
        observe(digits.getJoinedItems());
        // The digit set holds 10 items.
        waitForSize(digits.getJoinedItems(), 10);

        // a list model whose set is chosen while its items are watched loads that set's items
        ItemListViewModel list = new ItemListViewModel(app);
        observe(list.getJoinedItems());
        // The set is chosen only after the observer is attached, and the list still loads that
        // set's items.
        list.setItemSetId((int) sets.get(2).getId());
        waitForSize(list.getJoinedItems(), 10);
    }

    private static <T> AtomicReference<T> observe(LiveData<T> data) {
        AtomicReference<T> seen = new AtomicReference<>();
        // observeForever keeps the LiveData active without a lifecycle owner. These tests never
        // remove the observer.
        data.observeForever(seen::set);
        return seen;
    }

    private static <T> T value(LiveData<T> data) throws InterruptedException {
        AtomicReference<T> seen = observe(data);
        // A null value counts as not arrived yet, so waiting continues until real data is set.
        Screens.waitFor(() -> seen.get() != null);
        return seen.get();
    }

    private static List<ItemJoinedEntity> waitForSize(LiveData<List<ItemJoinedEntity>> data, int size)
            throws InterruptedException {
        Screens.waitFor(() -> data.getValue() != null && data.getValue().size() == size);
        return data.getValue();
    }
}
