/*
 * Shows a searchable, name-sorted list of activity types and lets the user pick one, storing the
 * choice in the shared ActivityTypeSelection singleton. The host must call setActivityTypes and
 * setStateHolder before the view is built, because onCreateView and onViewCreated read both.
 * onViewCreated builds the adapter, marks any existing selection and wires the search bar. Typing
 * filters the adapter's items. A click records the adapter's selected item, and updateState then
 * enables the holder's button only while a selection exists.
 */
package com.quatato.trackoption.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import activitytype.ActivityTypeListView;
import activitytype.ActivityTypeSelection;
import adapters.ActivityTypeAdapter;
import buttons.ButtonStateHolder;

import com.quatato.android.infrastructure.server.entitys.ActivityTypeItem;
import com.quatato.android.infrastructure.ui.views.QuatatoRecyclerView;
import com.quatato.ViewIds;
import com.quatato.LayoutIds;
import com.quatato.StringIds;
import com.quatato.utils.SearchEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ActivityTypesListFragment extends Fragment implements ActivityTypeListView, View.OnClickListener {


    private View rootView;
    /**
     * Must be non-null before onCreateView, since updateState calls setEnabled on it without a
     * check.
     */
    ButtonStateHolder stateHolder;

    /**
     * Kept sorted by setActivityTypes; it is the full source list that every search filter is
     * applied to.
     */
    ActivityTypeItem[] activityTypes;
    SearchEditText searchEditText;
    View clearButton;
    ActivityTypeAdapter adapter;


    private void initSearchBar() {

        searchEditText = rootView.findViewById(ViewIds.searchEditText);
        searchEditText.setHint(StringIds.searchHint);

        clearButton = rootView.findViewById(ViewIds.searchClearBtn);

        // Returns true only for the search action, which hides the keyboard and consumes the
        // event; other actions fall through to default handling.
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                boolean result = false;

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                    result = true;
                }

                return result;
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the field holds text.
                if (s.length() == 0) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }

                // Case-insensitive substring filter over the sorted activity types
                List<ActivityTypeItem> filteredItems = new ArrayList<>();
                if (s != "" && activityTypes != null) {
                    String filter = s.toString().toLowerCase();
                    for (ActivityTypeItem item : activityTypes
                            ) {
                        // Both sides are lowercased, so typing "RUN" becomes "run" and matches
                        // names such as "Running" or "Trail run".
                        if (item.getName().toLowerCase().contains(filter)) {
                            filteredItems.add(item);
                        }
                    }

                    adapter.setItems(filteredItems);

                } else {
                    adapter.setItems(activityTypes != null ? Arrays.asList(activityTypes) : Collections.<ActivityTypeItem>emptyList());

                }

                // setItems replaces the list, so the stored selection is applied again to keep it
                // marked in the filtered items.
                ActivityTypeItem selected = ActivityTypeSelection.getInstance().getSelected();
                if (selected != null) {
                    adapter.setSelectedId(selected.getId());
                }

            }

        });


        searchEditText.setOnKeyboardListener(new SearchEditText.OnKeyboardListener() {
            @Override
            public void onKeyboardVisibilityChanged(SearchEditText editText, boolean visible) {
                // Hiding the keyboard empties the field, which runs onTextChanged again with
                // length 0, hiding the clear button and restoring the full list.
                if (!visible) {
                    searchEditText.setText("");
                    searchEditText.clearFocus();
                }
            }
        });


        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEditText.setText("");
            }
        });

    }


    @Override
    public void setStateHolder(ButtonStateHolder button) {

        stateHolder = button;
        updateState();
    }


    /**
     * The array is copied into a list before sorting, so the caller's array order is left
     * unchanged.
     */
    public void setActivityTypes(ActivityTypeItem[] activityTypes) {

        List<ActivityTypeItem> list = new ArrayList<>(Arrays.asList(activityTypes));
        Collections.sort(list, new Comparator<ActivityTypeItem>() {
            @Override
            public int compare(ActivityTypeItem o1, ActivityTypeItem o2) {
                // String.compareTo is case-sensitive, so "Zumba" sorts before "aerobics" because
                // uppercase letters order before lowercase ones.
                return o1.getName().compareTo(o2.getName());
            }
        });

        this.activityTypes = list.toArray(new ActivityTypeItem[list.size()]);
    }


    /**
     * The adapter is built with this fragment as its listener; a null selection leaves the stored
     * choice unchanged, but the button state is refreshed either way.
     */
    @Override
    public void onClick(View v) {

        ActivityTypeItem selection = adapter.getSelectedItem();
        if (selection != null) {
            ActivityTypeSelection.getInstance().select(selection);
        }

        updateState();
    }


    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {


        FragmentActivity fa = getActivity();
        Animation anim;

        if (enter) {
            // Entering slides in from the right, and leaving slides out to the right.
            anim = AnimationUtils.makeInAnimation(fa, false);
        } else {
            anim = AnimationUtils.makeOutAnimation(fa, true);
        }

        return anim;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Retaining the instance keeps activityTypes and stateHolder across configuration changes,
        // since neither is saved to the Bundle.
        setRetainInstance(true);

        Context context = getActivity();
        // Inflated without a parent, so the root is not attached to container here; the returned
        // view is attached by the fragment manager.
        rootView = LayoutInflater.from(context).inflate(LayoutIds.activityTypesList, null);

        updateState();

        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();

        // Keeps the soft keyboard hidden whenever the fragment starts, so the search field does
        // not open it on entry.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requires setActivityTypes to have been called already, because both the adapter and the
        // length check below read the array directly.
        adapter = new ActivityTypeAdapter(Arrays.asList(activityTypes), this);


        ActivityTypeItem selection = ActivityTypeSelection.getInstance().getSelected();
        if (selection != null) {
            adapter.setSelectedId(selection.getId());
        }


        QuatatoRecyclerView recyclerView = view.findViewById(ViewIds.list_activity_types);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        initSearchBar();

        AppCompatTextView emptyView = view.findViewById(android.R.id.empty);
        // The start button and the empty-view text are set only when at least one activity type
        // exists.
        if (activityTypes.length > 0) {
            rootView.findViewById(ViewIds.startRequestButton).setVisibility(View.VISIBLE);
            emptyView.setText(StringIds.emptyText);
        }

        recyclerView.setEmptyView(emptyView);

    }


    @Override
    public void updateState() {
        ActivityTypeItem selection = ActivityTypeSelection.getInstance().getSelected();
        // The button is enabled only while the singleton holds a selection, for example after a
        // click that stored the adapter's selected item.
        stateHolder.setEnabled(selection != null);
    }

}
