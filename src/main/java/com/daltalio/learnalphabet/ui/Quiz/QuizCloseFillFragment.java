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
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.ui.CharFillClickCallback;
import com.daltalio.learnalphabet.ui.adapter.CharFillAdapter;
import com.daltalio.learnalphabet.viewmodel.QuizItemViewModel;
import com.daltalio.learnalphabet.viewmodel.SharedViewModel;

import java.util.List;

/**
 * One quiz page where the user builds the item's text from offered characters; answered pages tell
 * the pager through the activity scoped SharedViewModel.
 */
public class QuizCloseFillFragment extends Fragment {
    private static final String ITEMID1 = "item_id1";
    private static final String LAYOUTID = "layout_id";

    // Item id and layout id kept in the Fragment state
    private int mItemId1 = 0;

    private int mLayoutId = 0;
    private int mColor = 0;

    private ViewDataBinding mBinding;
    private QuizItemViewModel viewModel;
    private CharFillAdapter mCharListAdapter;
    private SharedViewModel sharedModel;

    public QuizCloseFillFragment() {
        // Required empty public constructor
    }

    /**
     * Use this instead of the constructor so the ids survive recreation; the system rebuilds the
     * fragment with the empty constructor and restores these arguments.
     */
    public static QuizCloseFillFragment newInstance(int item_id1, int layout_id) {

        // The item and the layout to use are passed in the arguments bundle

        QuizCloseFillFragment fragment = new QuizCloseFillFragment();
        Bundle args = new Bundle();

        args.putInt(ITEMID1, item_id1);
        args.putInt(LAYOUTID, layout_id);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids stay 0, and inflating layout id 0 in onCreateView fails.
        if (getArguments() != null) {
            mItemId1 = getArguments().getInt(ITEMID1);

            mLayoutId = getArguments().getInt(LAYOUTID);
        }
    }

    // Add a Click Listener to your Letters
    private final CharFillClickCallback mCharFillClickCallback = new CharFillClickCallback() {
        @Override
        public void onClick(String character) {
            // Fill-up the Correct Item Text
            viewModel.fillCharClicked(character);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout comes from the arguments, so it must declare the item1 and item2 variables
        // and the char_fill_list, backspace and value1 views used below.
        mBinding = DataBindingUtil.inflate(inflater, mLayoutId, container, false);

        // A ViewModel scoped to this fragment instance, created through a factory
        // that takes the item id

        viewModel = (new ViewModelProvider(this,
                new QuizItemViewModel.Factory(requireActivity().getApplication(), mItemId1)))
                .get(QuizItemViewModel.class);

        // Create and set the adapter for the RecyclerView.

        mCharListAdapter = new CharFillAdapter(mCharFillClickCallback, R.layout.item_quiz_close_fill_char);

        ((RecyclerView) (mBinding.getRoot().findViewById(R.id.char_fill_list))).setHasFixedSize(true);
        ((RecyclerView) (mBinding.getRoot().findViewById(R.id.char_fill_list))).setAdapter(mCharListAdapter);

        // Observe the Model.
        subscribeUi();

        return mBinding.getRoot();
    }

    private void subscribeUi() {

        viewModel.item.observe(getViewLifecycleOwner(), new Observer<ItemJoinedEntity>() {

            @Override
            public void onChanged(ItemJoinedEntity item) {

                // Bound even when null, so the view clears rather than keeping an older item.
                mBinding.setVariable(BR.item1, item);

                if (item != null) {
                    // The color is only cached here; characters already handed to the adapter keep
                    // the color they had when set.
                    mColor = (int) (item.getColor());
                }

            }
        });

        // Observe the list of all items of the item set;
        // once it is present the fill characters can be prepared

        viewModel.itemsInItemSet.observe(getViewLifecycleOwner(), new Observer<List<ItemJoinedEntity>>() {

            @Override
            public void onChanged(List<ItemJoinedEntity> itemJoinedEntities) {

                // Nothing to build characters from until the item set has loaded; an empty list is
                // treated like no data yet.
                if (itemJoinedEntities == null || itemJoinedEntities.size() <= 0) {
                    return;
                }

                // Runs again on every change to the item set, so the offered characters are
                // rebuilt each time.
                viewModel.prepareFillCharacters();

            }
        });

        // Observe the characters to choose from

        viewModel.getFillUpCharacters().observe(getViewLifecycleOwner(), new Observer<List<String>>() {

            @Override
            public void onChanged(List<String> strings) {

                if (strings == null || strings.size() <= 0) {
                    return;
                }

                // set items on List Adapter

                mCharListAdapter.setItemList(strings, mColor);

            }
        });

        // Observe the text filled in so far

        viewModel.itemFillUp.observe(getViewLifecycleOwner(), new Observer<String>() {

            @Override
            public void onChanged(String item) {

                mBinding.setVariable(BR.item2, item);
            }

        });

        // backspace click listener delegates the backspace to the viewModel

        mBinding.getRoot().findViewById(R.id.backspace).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.backspaceClicked();
            }
        });

        // Quiz time is up: this view gets the wrong answer

        // activity scoped, so it is the same as in the pager fragment
        sharedModel = ViewModelProviders.of(getActivity()).get(SharedViewModel.class);
        sharedModel.getmQuizTimerFinished().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer itemIdFinished) {

                // The timer broadcast carries the id of the pager's current page; every live page
                // observes it, and only the page whose id matches reacts. The Integer is unboxed
                // here, so a null value would throw.
                if (itemIdFinished == mItemId1) {
                    // user was to slow to answer
                    viewModel.showCorrectAnswer();
                    // false plays the wrong sound but still advances, after showing the correct
                    // answer.
                    handleQuizAnswer(false);
                }
            }
        });

        // Quiz answered: this view gets the right answer

        viewModel.correctAnswer.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean correctAnswer) {

                // Unboxing a null value would throw. The state check ignores a true value
                // delivered again while the fragment is not started, so a page answered earlier
                // does not stop the timer and advance a second time.
                if (correctAnswer && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    // stop progress Timer
                    sharedModel.stopProgressTimer();
                    handleQuizAnswer(true);

                }

            }
        });

        // Applies the callback bindings set so far at once instead of on the next frame.
        mBinding.executePendingBindings();

    }

    /**
     * Plays the matching sound, blinks the answer view, then 200 ms after the blink ends asks the
     * pager to move on.
     */
    public void handleQuizAnswer(boolean correct) {

        // play sound
        int id = 0;

        if (correct) {
            id = R.raw.correct;
        } else {
            id = R.raw.wrong;
        }

        ((LearnAlphabet)getActivity().getApplication()).playsound(id,null);

        // blink the answer view

        View view = mBinding.getRoot().findViewById(R.id.value1);

        // The listener is attached after the start; a blink shorter than one frame still ends
        // afterwards, so onAnimationEnd is reached.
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

                        // The delayed run can fire after the user has left or the activity is
                        // gone; without this check getActivity() would be used when null.
                        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) ||
                                getActivity() == null) {
                            return;
                        }

                        // reset the correct answer state
                        viewModel.clearCorrectAnswer();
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

}
