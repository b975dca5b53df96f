/*
 * Rebuilds the searchable list shown by CyraRelViewModel after each text edit. Only
 * afterTextChanged does work: it filters fullList by name into the view model's itemList. It then
 * copies the current displayed list, keeps the placeholder rows and updates their empty-query
 * flag. Error, idle-plus-sections, or heading-and-item rows are appended, and the result is
 * published through mutableItems.
 */
package app.guide.cyrarel;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.guide.vitamin_k.CyraRelViewModel;

import app.notifications.symptom.NamedCode;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import cyrarel.state.CyraRelErrorState;
import cyrarel.state.CyraRelFilter;
import cyrarel.state.CyraRelIdleState;
import cyrarel.state.CyraRelItemState;
import cyrarel.state.CyraRelSearchState;
import cyrarel.state.CyraRelState;
import cyrarel.state.CyraRelSubtitleState;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;


public final class CyraRelSearchWatcher implements TextWatcher {
    public final CyraRelViewModel viewModel;

    public CyraRelSearchWatcher(final CyraRelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        // A null editable leaves both lists unchanged.
        if (editable != null) {
            String string = editable.toString();
            final CyraRelViewModel viewModel = this.viewModel;
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(string, "text");
            final ArrayList itemList = viewModel.itemList;
            // itemList belongs to the view model and is refilled in place on every edit.
            itemList.clear();
            final Iterable iterable = viewModel.fullList;
            // fullList must be assigned before the first edit; otherwise an
            // UninitializedPropertyAccessException is thrown.
            if (iterable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fullList");
                throw null;
            }
            for (final Object next : iterable) {
                final NamedCode namedCode = (NamedCode)next;
                // Matching ignores case, so "kal" matches "Kale". An empty query matches every
                // name, so itemList becomes a copy of fullList.
                if (StringsKt.contains(namedCode.getName(), string, true)) {
                    itemList.add(next);
                }
            }
            // If items has no value yet, nothing is published, even though itemList has already
            // been refiltered.
            final List iterable2 = (List)viewModel.items.getValue();
            if (iterable2 != null) {
                final MutableLiveData mutableItems = viewModel.mutableItems;
                viewModel.listBuilder.getClass();
                Intrinsics.checkNotNullParameter(itemList, "filtered");
                // A fresh copy is edited so the list currently held by the LiveData is not changed
                // in place.
                final ArrayList iterable3 = new ArrayList((Collection) iterable2);
                // Only the empty and search placeholders are kept (CyraRelFilter removes the rest);
                // the new entries are appended after them.
                CollectionsKt.removeAll(iterable3, CyraRelFilter.INSTANCE);
                boolean b2;
                if (string.length() == 0) {
                    b2 = true;
                }
                else {
                    b2 = false;
                }
                int i = 0;
                for (final Object next2 : iterable3) {
                    final int n = i + 1;
                    // The index check only fails after more than Integer.MAX_VALUE rows, when the
                    // counter wraps negative.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    final CyraRelState cyraRelState = (CyraRelState)next2;
                    if (cyraRelState instanceof CyraRelSearchState) {
                        final CyraRelSearchState cyraRelSearchState = (CyraRelSearchState)cyraRelState;
                        // A search row is replaced only when its empty flag changes; isSelected is
                        // carried over.
                        if (cyraRelSearchState.isEmpty != b2) {
                            iterable3.set(i, new CyraRelSearchState(cyraRelSearchState.isSelected, b2));
                        }
                    }
                    i = n;
                }
                // No matches gives a single error row after the kept placeholders.
                if (itemList.isEmpty()) {
                    iterable3.add(CyraRelErrorState.INSTANCE);
                } else {
                    boolean b3 = false;
                    boolean b4 = string.length() == 0;

                    // An empty query adds the idle row, then the sections produced by
                    // appendSections.
                    if (b4) {
                        iterable3.add(CyraRelIdleState.INSTANCE);
                        CyraRelListBuilder.appendSections(string, iterable3, itemList);
                    } else {
                        Iterator iterator = itemList.iterator();
                        while (iterator.hasNext()) {
                            if (((NamedCode)iterator.next()).getLevel() == 1) {
                                b3 = true;
                                break;
                            }
                        }

                        // Any level 1 match hands the whole layout to appendSections.
                        if (b3) {
                            CyraRelListBuilder.appendSections(string, iterable3, itemList);
                        } else {
                            iterator = itemList.iterator();
                            while (iterator.hasNext()) {
                                if (((NamedCode)iterator.next()).getLevel() == 2) {
                                    b3 = true;
                                    break;
                                }
                            }

                            // The moderate heading goes before the first item whose level is not
                            // 2. For example, levels [2, 2, 3] give: high heading, item, item,
                            // moderate heading, item. Any level 2 items after that point fall
                            // under the moderate heading.
                            if (b3) {
                                iterable3.add(new CyraRelSubtitleState(R.string.high_content));
                                iterator = itemList.iterator();
                                boolean moderateAdded = false;

                                while (iterator.hasNext()) {
                                    final NamedCode namedCode2 = (NamedCode) iterator.next();
                                    if (namedCode2.getLevel() != 2 && !moderateAdded) {
                                        iterable3.add(new CyraRelSubtitleState(R.string.moderately_content));
                                        moderateAdded = true;
                                    }
                                    iterable3.add(new CyraRelItemState(namedCode2.getName(), string));
                                }
                            } else {
                                // With no level 1 or 2 matches, every item sits under one moderate
                                // heading.
                                iterable3.add(new CyraRelSubtitleState(R.string.moderately_content));

                                final Iterator iterator2 = itemList.iterator();
                                while (iterator2.hasNext()) {
                                    final NamedCode namedCode3 = (NamedCode) iterator2.next();
                                    iterable3.add(new CyraRelItemState(namedCode3.getName(), string));
                                }
                            }
                        }
                    }
                }

                // LiveData.setValue must run on the main thread, which is where TextWatcher
                // callbacks arrive for views.
                mutableItems.setValue(iterable3);
            }
        }

    }
}
