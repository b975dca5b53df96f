/*
 * One Observer class serves five screen callbacks plus a default, choosing the branch from
 * selector and casting first and second to what that branch needs, usually the owning fragment or
 * view model plus a binding, date or wrapped observer. The observed value is cast per branch too,
 * so a mismatched selector and argument pair fails with ClassCastException on the first emission.
 * Branches scroll an article list, update a selected schedule date, fill and focus profile inputs,
 * route after saving symptoms, render a reminder line with a colored span, or forward a pending
 * one-shot event.
 */
package app.ui.hilt2;

import androidx.lifecycle.MediatorLiveData;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import article.ScrollCommand;

import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.guide.article.ArticleFragment;
import com.valvaro.inrange.presentation.features.inr.next_date.InrNextDateViewModel;
import com.valvaro.inrange.presentation.features.profile.user.UserFragment;
import com.valvaro.inrange.presentation.features.profile.user.UserViewModel;
import com.valvaro.inrange.presentation.features.symptoms.list.SymptomsListMainFragment;

import bindings.FragmentArticleBinding;
import app.databinding.UserProfileBinding;

import app.dialogs.AppUtils;

import livedata.EventLiveData;
import inrange.features.uinotificationsettings.main.NotificationSettingsFragment;

import lantedex.inrnextdate.ScheduleDetailsState;

import kotlin.jvm.internal.Intrinsics;

import app.nav.SymptomsNavigation;

import navargs.SymptomsDetailsArgs;

import app.notifications.binding.NotificationSettingsBinding;

import org.threeten.bp.LocalDate;

import app.reminder.ReminderViewState;

import app.symptoms.state.SaveButtonState;

import r9.UserState;

public final class UiEventObserver implements Observer {
    public UiEventObserver(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    /**
     * first and second are copied to locals once, then each case casts them to its own types;
     * every case returns, so no branch falls through.
     */
    @Override
    public final void onChanged(Object value) {
        Object firstValue = first;
        Object secondValue = second;
        switch (selector) {
            // Selector 0: first is the article fragment, second its binding, and the value is a
            // scroll command.
            case 0: {
                ArticleFragment innerFragment = (ArticleFragment) firstValue;
                FragmentArticleBinding binding = (FragmentArticleBinding) secondValue;
                ScrollCommand command = (ScrollCommand) value;
                int fragmentS = ArticleFragment.NONE_VALUE;
                Intrinsics.checkNotNullParameter(innerFragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_bind");
                // Top scrolls to position 0 and ScrollTo to its position; any other command, or
                // null, is ignored.
                if (Intrinsics.areEqual(command, ScrollCommand.Top.INSTANCE)) {
                    binding.articles.smoothScrollToPosition(0);
                } else if (command instanceof ScrollCommand.ScrollTo) {
                    int position = ((ScrollCommand.ScrollTo) command).position;
                    binding.articles.smoothScrollToPosition(position);
                }
                return;
            }
            // Selector 1: first is the schedule-state live data, second the next-date view model,
            // and the value is the newly picked date.
            case 1: {
                MediatorLiveData liveData = (MediatorLiveData) firstValue;
                InrNextDateViewModel innerFragment = (InrNextDateViewModel) secondValue;
                LocalDate date = (LocalDate) value;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(innerFragment, "this$0");
                // Without a current state the picked date is dropped, since there is nothing to
                // update.
                ScheduleDetailsState state = (ScheduleDetailsState) liveData.getValue();
                if (state != null) {
                    Intrinsics.checkNotNullExpressionValue(date, "selectedDate");
                    innerFragment.stateMapper.getClass();
                    state.selectedDate = date;
                    // The state is marked as changing only when the picked date differs from the
                    // saved one, so picking the saved date again clears the flag.
                    state.isChanging = !Intrinsics.areEqual(date, state.savedDate);
                    state.isSuggestion = false;
                    // The same state object is changed in place and set again, which still
                    // notifies observers of the live data.
                    liveData.setValue(state);
                }
                return;
            }
            // Selector 2: first is the user fragment, second its profile binding, and the value is
            // the user state.
            case 2: {
                UserFragment innerFragment = (UserFragment) firstValue;
                UserProfileBinding binding = (UserProfileBinding) secondValue;
                UserState state = (UserState) value;
                int userDefault = UserFragment.USER_DEFAULT;
                Intrinsics.checkNotNullParameter(innerFragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_bind");
                if (state != null) {
                    UserViewModel viewModel = innerFragment.getViewModel();
                    // The three inputs are filled from state only on the first emission, so later
                    // emissions do not overwrite what the user has typed.
                    if (viewModel.firstLoad) {
                        binding.firstInput.setText(state.name);
                        binding.secondInput.setText(state.patronymic);
                        binding.thirdInput.setText(state.surname);
                    }
                    // Cleared even when state carries no data for the inputs, as long as state is
                    // non-null.
                    viewModel.firstLoad = false;
                    // The name error wins over the surname error. Neither moves focus while the
                    // user is in another input. The other inputs lose focus first so
                    // only one field holds it.
                    if (state.isNameEmpty && !state.isSurnameSelected && !state.isPatronymicSelected) {
                        binding.secondInput.clearFocus();
                        binding.thirdInput.clearFocus();
                        binding.seventhText.requestFocus();
                        binding.firstInput.requestFocus();
                        AppUtils.showKeyboard(innerFragment, binding.firstInput);
                    } else if (state.surnameError != null && !state.isNameSelected && !state.isPatronymicSelected) {
                        binding.firstInput.clearFocus();
                        binding.secondInput.clearFocus();
                        binding.eleventhText.requestFocus();
                        binding.thirdInput.requestFocus();
                        AppUtils.showKeyboard(innerFragment, binding.thirdInput);
                    }
                }
                return;
            }
            // Selector 3: first is the symptoms list fragment, second the selected date, and the
            // value is the save button state.
            case 3: {
                SymptomsListMainFragment innerFragment = (SymptomsListMainFragment) firstValue;
                LocalDate selectedDate = (LocalDate) secondValue;
                SaveButtonState saveButtonState = (SaveButtonState) value;
                int zero = SymptomsListMainFragment.ZERO;
                Intrinsics.checkNotNullParameter(innerFragment, "this$0");
                NavController navController;
                FragmentActivity activity;
                int actionCode;
                if (saveButtonState != null) {
                    // Saved routes with action code 12 and the fragment's nav controller.
                    if (Intrinsics.areEqual(saveButtonState, SaveButtonState.Saved.INSTANCE)) {
                        activity = innerFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        navController = innerFragment.getNavController();
                        actionCode = 12;
                    } else if (!Intrinsics.areEqual(saveButtonState, SaveButtonState.OpenDetails.INSTANCE)) {
                        activity = innerFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        navController = null;
                        actionCode = 14;
                    } else {
                        navController = innerFragment.getNavController();
                        // The selected date must be non-null here, or this throws before
                        // navigation.
                        Intrinsics.checkNotNull(selectedDate);
                        navController.navigate(R.id.to_symptomsDetailsFragment, SymptomsDetailsArgs.of(selectedDate));
                        return;
                    }
                    // Reached only for Saved and the catch-all state; both pass the current
                    // activity.
                    SymptomsNavigation.open(activity, navController, actionCode);
                }
                return;
            }
            // Selector 4: first is the notification settings fragment, second its binding, and the
            // value is the reminder state, which must be non-null because its time title is read
            // directly.
            case 4: {
                NotificationSettingsFragment innerFragment = (NotificationSettingsFragment) firstValue;
                NotificationSettingsBinding binding = (NotificationSettingsBinding) secondValue;
                ReminderViewState state = (ReminderViewState) value;
                int fragmentS = NotificationSettingsFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(innerFragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_bind");
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // The leading sentence takes the in-time title as a format argument and ends with
                // a space, so the colored part starts after it.
                builder.append(innerFragment.getString(R.string.val_warfarin_before, state.inTimeTitle) + " ");
                // Example: a 20-character leading part including the space sets startPosition to
                // 20, and the span then covers from 20 to the end of the to_adjust text.
                int startPosition = builder.length();
                int color = ((Number) innerFragment.accentColor.getValue()).intValue();
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                builder.append(innerFragment.getString(R.string.to_adjust));
                // Inclusive-exclusive means text inserted at the span start would take the color,
                // while text added after its end would not.
                builder.setSpan(colorSpan, startPosition, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.inTimeValueText.setText(builder);
                new SpannedString(builder);
                return;
            }
            // Default: first is the event live data, second the observer it wraps.
            default: {
                // Passes the value on only while an event is pending, then clears the flag.
                EventLiveData liveData = (EventLiveData) firstValue;
                Observer observer = (Observer) secondValue;
                int eventFlag = EventLiveData.INIT_MARKER;
                Intrinsics.checkNotNullParameter(liveData, "this$0");
                Intrinsics.checkNotNullParameter(observer, "$observer");
                // The atomic swap from true to false delivers each pending event once; since the
                // flag belongs to the live data, when several observers are wrapped only the first
                // to run after an event receives it.
                if (liveData.pending.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
                return;
            }
        }
    }

    /**
     * Branch input cast per selector; see each case for its type.
     */
    public final Object first;

    /**
     * Second branch input, also cast per selector.
     */
    public final Object second;

    /**
     * Picks the branch in onChanged; values 0 to 4 have their own cases and every other value
     * takes the event-forwarding default.
     */
    public final int selector;
}
