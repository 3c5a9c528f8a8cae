package com.daltalio.learnalphabet.ui.Quiz;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.model.Item;
import com.daltalio.learnalphabet.ui.ItemClickCallback;
import com.daltalio.learnalphabet.viewmodel.ItemViewModel;
import com.daltalio.learnalphabet.viewmodel.SharedViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One multiple choice quiz page with four items; the first id is the right answer and the four are
 * shown in shuffled slots.
 */
public class QuizFragment extends Fragment {
    public static final String TAG = "ItemFragment";


    private static final String ITEMID1 = "item_id1";
    private static final String ITEMID2 = "item_id2";
    private static final String ITEMID3 = "item_id3";
    private static final String ITEMID4 = "item_id4";
    private static final String LAYOUTID = "layout_id";

    // Item ids and layout id kept in the Fragment state
    private int mItemId1 = 0;
    private int mItemId2 = 0;
    private int mItemId3 = 0;
    private int mItemId4 = 0;
    private int mLayoutId = 0;
    /**
     * Binding variable ids of the four slots; after shuffling, index i is the slot that shows item
     * i+1.
     */
    private List<Integer> locations = new ArrayList<>();

    private ViewDataBinding mBinding;
    private SharedViewModel sharedModel;
    /**
     * Set by the first answer or timeout, so a second tap or a late timeout is not handled again.
     */
    private boolean mAnswered = false;

    public QuizFragment() {
        // Required empty public constructor
    }

    public static QuizFragment newInstance(int item_id1, int item_id2, int item_id3, int item_id4, int layout_id) {

        // The items and the layout to use are passed in the arguments bundle

        QuizFragment fragment = new QuizFragment();
        Bundle args = new Bundle();

        args.putInt(ITEMID1, item_id1);
        args.putInt(ITEMID2, item_id2);
        args.putInt(ITEMID3, item_id3);
        args.putInt(ITEMID4, item_id4);
        args.putInt(LAYOUTID, layout_id);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Filled in onCreate so a recreated fragment starts with exactly four entries again.
        locations.add(BR.item1);
        locations.add(BR.item2);
        locations.add(BR.item3);
        locations.add(BR.item4);

        if (getArguments() != null) {
            mItemId1 = getArguments().getInt(ITEMID1);
            mItemId2 = getArguments().getInt(ITEMID2);
            mItemId3 = getArguments().getInt(ITEMID3);
            mItemId4 = getArguments().getInt(ITEMID4);
            mLayoutId = getArguments().getInt(LAYOUTID);
        } // end if

    } // end onCreate

    // Add a Click Listener to your Item
    private final ItemClickCallback mItemClickCallback = new ItemClickCallback() {
        @Override
        public void onClick(Item item) {

            // Stops taps on a page that is not started from stopping the timer or advancing.
            if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                return;
            }

            // stop the progress timer
            sharedModel.stopProgressTimer();
            // Answers are judged by id: only mItemId1 counts as correct.
            handleQuizAnswer(item.getId());

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, mLayoutId, container, false);

        // ViewModel scoped to this fragment
        ItemViewModel viewModel = ViewModelProviders.of(this).get(ItemViewModel.class);
        // shuffle the positions of the items in the layout
        Collections.shuffle(locations);
        // each instance we set the index

        viewModel.setIndex(mItemId1);

        subscribeUi(viewModel);

        // root view
        return mBinding.getRoot();
    }

    private void subscribeUi(ItemViewModel viewModel) {
        // the first item is the correct answer; each item is bound to a shuffled location

        viewModel.getItemById(mItemId1).observe(getViewLifecycleOwner(), new Observer<ItemJoinedEntity>() {
            @Override
            public void onChanged(ItemJoinedEntity item) {

               // Index 0 always holds the correct item, which getCorrectView relies on.
               mBinding.setVariable(locations.get(0), item);
            }
        });

        viewModel.getItemById(mItemId2).observe(getViewLifecycleOwner(), new Observer<ItemJoinedEntity>() {
            @Override
            public void onChanged(ItemJoinedEntity item) {

                mBinding.setVariable(locations.get(1), item);
            }
        });

        viewModel.getItemById(mItemId3).observe(getViewLifecycleOwner(), new Observer<ItemJoinedEntity>() {
            @Override
            public void onChanged(ItemJoinedEntity item) {

                mBinding.setVariable(locations.get(2), item);
            }
        });

        viewModel.getItemById(mItemId4).observe(getViewLifecycleOwner(), new Observer<ItemJoinedEntity>() {
            @Override
            public void onChanged(ItemJoinedEntity item) {

                mBinding.setVariable(locations.get(3), item);
            }
        });


        mBinding.setVariable(BR.callback, mItemClickCallback);
        // this forces databinding to update immediatly
        mBinding.executePendingBindings();

        // Observe the shared model for the quiz timer
        sharedModel = ViewModelProviders.of(getActivity()).get(SharedViewModel.class);

        sharedModel.getmQuizTimerFinished().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer itemIdFinished) {

                // Only the page whose correct id matches the timer's id reacts; unboxing a null
                // value would throw.
                if (itemIdFinished == mItemId1) {
                    // user was to slow to answer
                    handleQuizAnswer(-1);
                } else if (itemIdFinished == -1) {
                    // The pager resets the timer whenever it moves to a page, so a page shown
                    // again takes a new answer.
                    mAnswered = false;
                }
            }
        });

    }

    /**
     * The blink always marks the correct card, whether the answer was right or wrong or timed out.
     */
    public void handleQuizAnswer(long id) {
        if (mAnswered) {
            return;
        }
        mAnswered = true;

        // play sound
        int soundId = 0;

        if (id == mItemId1) {
            soundId = R.raw.correct;
        } else {
            soundId = R.raw.wrong;
        }

        ((LearnAlphabet)getActivity().getApplication()).playsound(soundId,null);

        // blink the view of the correct answer

        View view = mBinding.getRoot().findViewById(getCorrectView());

        Animation anim = AnimationUtils.loadAnimation(view.getContext(), R.anim.blink);
        view.startAnimation(anim);

        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // short delay before moving on
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        // Skips advancing when the fragment is no longer started or has no
                        // activity.
                        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) ||
                                getActivity() == null) {
                            return;
                        }

                        // trigger next view within the pager
                        SharedViewModel sharedModel = ViewModelProviders.of(getActivity())
                                .get(SharedViewModel.class);

                        if (sharedModel != null) {
                            sharedModel.setQuizAnswered(true);
                        }

                    }
                }, 200);
            }
        });

    }

    // gets the view of the correct answer for the animation
    public int getCorrectView() {

        // Maps the correct item's shuffled slot to its card view; a slot other than items 1 to 3
        // falls through to card 4.
        if (locations.get(0) == BR.item1) {
            return R.id.cardView1;
        } else if (locations.get(0) == BR.item2) {
            return R.id.cardView2;
        } else if (locations.get(0) == BR.item3) {
            return R.id.cardView3;
        } else {
            return R.id.cardView4;
        }

    }

}
