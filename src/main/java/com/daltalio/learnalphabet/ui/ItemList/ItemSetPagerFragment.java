/*
 * Shows item sets as swipeable pages with a scrollable tab strip and a dots indicator, and can run
 * a guided tour of the screen. The page list comes from an ItemSetViewModel and feeds the pager
 * adapter. The selected page index is kept in that view model: it is written on each page change
 * and read back on each list emission. Once a non-empty list arrives, an app-wide help-seen flag
 * decides whether show_help runs, and show_help sets that flag before building its prompts. The
 * quiz button does not navigate on its own; it raises a request flag on a view model shared with
 * the hosting activity.
 */
package com.daltalio.learnalphabet.ui.ItemList;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.databinding.ItemSetPagerFragmentBinding;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;
import com.daltalio.learnalphabet.ui.adapter.ItemSetPagerAdapter;
import com.daltalio.learnalphabet.viewmodel.ItemSetViewModel;
import com.daltalio.learnalphabet.viewmodel.SharedViewModel;

import java.util.List;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.FullscreenPromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

public class ItemSetPagerFragment extends Fragment {

    public static final String TAG = "ItemSetPagerFragment";

    /**
     * Pager adapter, built in onCreateView and refilled from the item-set observer in
     * onActivityCreated each time the list changes.
     */
    private ItemSetPagerAdapter itemSetPagerAdapter;
    /**
     * Fragment-scoped view model holding the item-set list and the selected page index, so the
     * selection survives a configuration change along with the list.
     */
    private ItemSetViewModel itemSetViewModel;

    /**
     * Binding for the pager layout, set in onCreateView, which runs before onActivityCreated and
     * any later call to show_help or getCurrentFragment.
     */
    private ItemSetPagerFragmentBinding mBinding;

    @Override
    public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_set_pager_fragment, container, false);
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // the activity; getCurrentFragment later asks this adapter for them.
        itemSetPagerAdapter = new ItemSetPagerAdapter(getContext(), getChildFragmentManager());

        mBinding.viewPager.setAdapter(itemSetPagerAdapter);

        // The dots and the tabs both follow the same pager, so a swipe, a tab click or the dots
        // always show the same page.
        mBinding.dotsIndicator.setViewPager(mBinding.viewPager);

        mBinding.tabs.setupWithViewPager(mBinding.viewPager);
        // Scrollable mode lets any number of section tabs fit by scrolling instead of squeezing
        // them into the width.
        mBinding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, so it is not shared with other screens but outlives a rotation,
        // together with the stored page index.
        itemSetViewModel = ViewModelProviders.of(this).get(ItemSetViewModel.class);

        // Observed with the view lifecycle, so the observer is dropped when the view is destroyed
        // and added again for the next view.
        itemSetViewModel.getItemSets().observe(getViewLifecycleOwner(), new Observer<List<ItemSetEntity>>() {
            @Override
            public void onChanged(final List<ItemSetEntity> items) {
                itemSetPagerAdapter.setItemSets(items);

                // Runs after setItemSets so the stored index refers to pages the adapter now
                // holds; for example, a stored 2 with three sets reopens the third page after the
                // list reloads.
                mBinding.viewPager.setCurrentItem(itemSetViewModel.getCurrentItemSet());

                // Applies pending bindings now instead of on the next frame, so the layout
                // reflects the new list before the help check below.
                mBinding.executePendingBindings();

                // The tour is only considered once at least one set exists, because its prompts
                // point at the tabs and at the current page.
                if (items != null && items.size() > 0) {

                    // One help observer per view: the one from an earlier emission is replaced.
                    LiveData<Boolean> helpSeenData = ((LearnAlphabet) getActivity().getApplication()).getHelpSeen(LearnAlphabet.ITEMSET_PAGER_HELP);
                    helpSeenData.removeObservers(getViewLifecycleOwner());
                    helpSeenData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                                @Override
                                public void onChanged(Boolean helpSeen) {
                                    if (!helpSeen)
                                        show_help();
                                }
                            });

                }
            }
        });

        // Writes every page selection back to the view model, which, together with the restore in
        // the list observer, keeps the pager and the stored index in step; the scroll callbacks
        // are left empty.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                itemSetViewModel.setCurrentItemSet(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.quizfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks that arrive while the fragment is below STARTED are ignored, so no quiz
                // is requested from a screen that is not showing.
                if(getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    // Taken from the activity's scope, so the activity and its other fragments see
                    // the same request flag.
                    SharedViewModel sharedViewModel = ViewModelProviders.of(getActivity()).get(SharedViewModel.class);
                    sharedViewModel.setQuizRequested(true);
                }
            }
        });
    }

    /**
     * Builds and shows a six-step tap-target tour: a welcome prompt, then the tabs, the current
     * page's filter area, the item list, the quiz button and the settings menu item. It marks the
     * pager help as seen before building anything, so the flag is set even if the tour is closed
     * part way.
     */
    public void show_help(){

        ((LearnAlphabet) getActivity().getApplication())
                .setHelpSeen(LearnAlphabet.ITEMSET_PAGER_HELP, true);

        // Stays null when the pager has no current page fragment, and the filter prompt then gets
        // a null target.
        View currentFragmentView = null;
        Fragment fragment = getCurrentFragment();
        if(fragment != null)
            currentFragmentView = getCurrentFragment().getView();

        // The welcome target is screen-relative: half the display width and a third of its height,
        // e.g. 540 by 640 on a 1080 by 1920 display. The item-list prompt uses the pager's own
        // position instead: x plus half its width and y plus a third of its height. Its focal
        // rectangle is 32 pixels narrower than the pager and a third as tall, so a 1080 by 1500
        // pager gives a 1048 by 500 focal. All halves and thirds use integer division.
        MaterialTapTargetSequence sequence = new MaterialTapTargetSequence()
                .addPrompt(new MaterialTapTargetPrompt.Builder(getActivity())
                                .setTarget(Resources.getSystem().getDisplayMetrics().widthPixels/2, Resources.getSystem().getDisplayMetrics().heightPixels/3  )
                                .setPrimaryText("Welcome to " + getString(R.string.app_name) + " App")
                                .setSecondaryText("This main screen is comprised of the Section Tabs on top, Items Scroller below and Settings and Menu on the top right. " +
                                        "This help screen can be activated at any time from the menu settings on the top right corner. " +
                                        "This App uses Google Text-To-Speech Engine to function properly - If no sound is heard, please allow Google TTS to download the Language data. " +
                                        "Click anywhere to continue the presentation.")
                                .setPromptBackground(new FullscreenPromptBackground())
                                .setIcon(R.drawable.ic_launcher)
                                .setCaptureTouchEventOnFocal(true)
                                .setCaptureTouchEventOutsidePrompt(true)
                        .setIconDrawableColourFilter(LearnAlphabet.getResourses().getColor(R.color.white))
                        .create())
                .addPrompt(new MaterialTapTargetPrompt.Builder(getActivity())
                                .setTarget(mBinding.tabs)
                                .setPrimaryText("Section Tabs")
                                .setSecondaryText("Consists of all the available sections. You can swipe right or left or click directly on any section you want.")
                                .setPromptBackground(new FullscreenPromptBackground())
                                .setCaptureTouchEventOnFocal(true)
                                .setCaptureTouchEventOutsidePrompt(true)
                                .setPromptFocal(new RectanglePromptFocal())
                )
                .addPrompt(new MaterialTapTargetPrompt.Builder(getActivity())
                                .setTarget(currentFragmentView != null ? currentFragmentView.findViewById(R.id.filter_fragment) : null)
                                .setPrimaryText("Filter Section")
                                .setSecondaryText("This Filter area will appear for every Section that is filterable. " +
                                        "You can selected or de-select any of the filters to create combinations of items. " +
                                        "The Filter selection persists to the Item Detail and Quiz screens.")
                                .setPromptBackground(new FullscreenPromptBackground())
                                .setCaptureTouchEventOnFocal(true)
                                .setCaptureTouchEventOutsidePrompt(true)
                                .setPromptFocal(new RectanglePromptFocal())
                )
                .addPrompt(new MaterialTapTargetPrompt.Builder(getActivity())
                                .setTarget(mBinding.viewPager.getX() + mBinding.viewPager.getWidth()/2, mBinding.viewPager.getY() + mBinding.viewPager.getHeight()/3)
                                .setPrimaryText("Items List")
                                .setCaptureTouchEventOnFocal(true)
                                .setCaptureTouchEventOutsidePrompt(true)
                                .setSecondaryText("Consists of all the Items that belong to the currently selected Section Tab from above. " +
                                    "You can scroll up and down to view all the items, scroll left and right to switch to other Sections. " +
                                    "Click on any item to open the Item details screen to be able to hear the item spoken and learn how to draw it.")
                                .setPromptBackground(new FullscreenPromptBackground())
                                .setPromptFocal(
                                        new RectanglePromptFocal().setSize(
                                                                          new PointF(mBinding.viewPager.getWidth() - 32, mBinding.viewPager.getHeight() / 3)
                                                                          )
                                )
                                .setFocalColour(Color.TRANSPARENT)

                )
                .addPrompt(new MaterialTapTargetPrompt.Builder(getActivity())
                                .setTarget(mBinding.quizfb)
                                .setPrimaryText("Quiz Button")
                                .setCaptureTouchEventOnFocal(true)
                                .setCaptureTouchEventOutsidePrompt(true)
                                .setSecondaryText("Opens the Quiz screen for you to practice and test yourself. " +
                                    "The Quiz runs on the currently selected Section and Filter - if available for the current section.")
                                .setPromptBackground(new FullscreenPromptBackground())

                )
                .addPrompt(new MaterialTapTargetPrompt.Builder(getActivity())
                                .setTarget(R.id.settings_menu)
                                .setPrimaryText("Settings Menu")
                                .setSecondaryText("Opens the Settings Menu which enables you to change all sorts of preferences such as Voice Volume, Pitch, Speech Rate, Sound Effects Volume, Automatic scrolling speed, Draw panel mode and more.")
                                .setCaptureTouchEventOnFocal(true)
                                .setCaptureTouchEventOutsidePrompt(true)
                                .setFocalColour(Color.TRANSPARENT)
                                .setPromptBackground(new FullscreenPromptBackground())
                );
        // The completion listener does nothing, because the help flag was already written at the
        // start of show_help.
        sequence.setSequenceCompleteListener(new MaterialTapTargetSequence.SequenceCompleteListener(){
            @Override
            public void onSequenceComplete() {
            }
        });
        // Shows the prompts one at a time in the order they were added.
        sequence.show();

    }

    /**
     * Returns the page fragment at the pager's current position by asking the adapter's
     * instantiateItem for that position instead of constructing one; the cast assumes the
     * adapter's items are Fragments.
     */
    public Fragment getCurrentFragment(){
        return (Fragment) mBinding.viewPager.getAdapter().instantiateItem(mBinding.viewPager, mBinding.viewPager.getCurrentItem());
    }

}
