package app.history.list;

import app.labels.TierLabels;

import app.datetime.DateTimeUtils;

import app.history2.HistoryState;

import app.notifications.symptom.HistoryItem;
import app.notifications.symptom.InrTier;
import app.notifications.symptom.RiskClass;
import app.notifications.symptom.SymptomSelection;

import app.time.ResourceStrings;

import app.dialogs.AppUtils;

import app.viewdata.PillsViewData;

import com.medlinks.lantedex.R;

import kotlin.jvm.functions.Function2;

import history.HistoryListData;
import history.HistoryListTextFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.AdaptedFunctionReference;

import app.symptom.SymptomTexts;

import org.threeten.bp.LocalDate;

import kotlin.NoWhenBranchMatchedException;

import org.threeten.bp.format.DateTimeFormatter;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps one HistoryItem to one HistoryListData row, using the formatter held in receiver.
 */
public final class HistoryDataMapper extends AdaptedFunctionReference implements Function2 {
	public HistoryDataMapper(HistoryListTextFormatter textFormatter) {
		super(2, textFormatter, HistoryListTextFormatter.class, "mapToHistoryData", "mapToHistoryData(Linrange/libraries/domain/model/HistoryItem;)Linrange/features/uihistory/list/model/HistoryListData;", 4);
	}

	@Override
	public final Object invoke(Object data, Object continuation) {
		HistoryItem item = (HistoryItem) data;
		HistoryListTextFormatter formatter = (HistoryListTextFormatter) this.receiver;
		formatter.getClass();
		Intrinsics.checkNotNullParameter(item, "data");
		boolean isWarfarinExists = item.isWarfarinExists;
		ResourceStrings textUtils = formatter.textUtils;
		Float pills = item.pills;
		boolean isWarfarinRegistered = item.isWarfarinRegistered;
		String text;
		Boolean isMore;
		// Difference text is built only when warfarin exists and is registered and both pills and
		// schedulePills are known. An unregistered dose shows the "pass" string instead.
		if (isWarfarinExists) {
			if (!isWarfarinRegistered) {
				text = textUtils.getString(R.string.pass);
				isMore = null;
			} else {
				Number schedulePills;
				if (pills != null && (schedulePills = item.schedulePills) != null) {
					float scheduled = schedulePills.floatValue();
					float diff = pills - scheduled;
					// Near-zero differences count as equal, so float noise gives no text. For
					// example, 1.5 taken against 1.0 scheduled gives diff 0.5 and isMore true.
					if (!AppUtils.isNearZero(diff)) {
						isMore = diff > 0.0F;
						int resId = diff > 0.0F ? R.string.val_warfarin_history_count_diff_more
								: R.string.val_warfarin_history_count_diff_less;
						float abs = Math.abs(diff);
						PillsViewData pillsViewData = new PillsViewData(abs, true);
						Intrinsics.checkNotNullParameter(textUtils, "textUtils");
						// The plural form for fractional amounts uses quantity 2, and whole
						// amounts use their integer value. So 0.5 uses 2 and 3.0 uses 3.
						text = textUtils.getString(resId,
								!pillsViewData.hasHalf && !pillsViewData.hasQuarter
								? textUtils.getQuantityString(R.plurals.val_pills_count_dative, (int) pillsViewData.data, pillsViewData.formatPills())
								: textUtils.getQuantityString(R.plurals.val_pills_count_dative, 2, pillsViewData.formatPills()));
					} else {
						text = null;
						isMore = null;
					}
				} else {
					text = null;
					isMore = null;
				}
			}
		} else {
			text = null;
			isMore = null;
		}

		Object formatterValue = DateTimeUtils.shortDayMonthFormatter.getValue();
		Intrinsics.checkNotNullExpressionValue(formatterValue, "<get-dayMonthNumberFormatter>(...)");
		DateTimeFormatter dayMonthFormatter = (DateTimeFormatter) formatterValue;
		LocalDate date = item.date;
		date.getClass();
		String dateText = dayMonthFormatter.format(date);
		boolean warfarinExists = item.isWarfarinExists;
		PillsViewData pillsData;
		// The pill count is kept whenever pills is known, even when no difference text was
		// produced.
		if (pills != null) {
			float pillsValue = pills.floatValue();
			pillsData = new PillsViewData(pillsValue, isWarfarinRegistered);
		} else {
			pillsData = null;
		}

		List<Pair<Float, RiskClass>> inrMeasures = item.inrMeasures;
		ArrayList<HistoryState> measures;
		if (inrMeasures != null) {
			// An empty measure list is turned into null, so rows never carry an empty measures
			// list.
			if (inrMeasures.isEmpty()) {
				inrMeasures = null;
			}
			if (inrMeasures != null) {
				Iterable<Pair<Float, RiskClass>> iterable = inrMeasures;
				int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
				measures = new ArrayList<>(size);
				for (Pair<Float, RiskClass> measure : iterable) {
					float measureValue = ((Number) measure.getFirst()).floatValue();
					int ordinal = ((RiskClass) measure.getSecond()).ordinal();
					int level;
					// Risk ordinals 0 and 1 map to level 1, 2 maps to 2, and 3 and 4 map to 3. Any
					// other ordinal throws, so a new RiskClass constant needs a case here.
					if (ordinal != 0 && ordinal != 1) {
						if (ordinal != 2) {
							if (ordinal != 3 && ordinal != 4) {
								throw new NoWhenBranchMatchedException();
							}
							level = 3;
						} else {
							level = 2;
						}
					} else {
						level = 1;
					}
					measures.add(new HistoryState(measureValue, level));
				}
			} else {
				measures = null;
			}
		} else {
			measures = null;
		}

		List<SymptomSelection> symptoms = item.symptoms;
		String symptomsText = symptoms != null ? SymptomTexts.combinedTitle(symptoms, textUtils) : null;
		InrTier targetRange = item.changedTargetRange;
		// Target range text appears only for items where changedTargetRange is set.
		String targetRangeText = targetRange != null
				? textUtils.getString(R.string.val_warfarin_history_target_range_common, TierLabels.labelOf(targetRange)) : null;
		Intrinsics.checkNotNullExpressionValue(dateText, "format(dayMonthNumberFormatter)");
		return new HistoryListData(date, warfarinExists, dateText, pillsData, text, isMore, measures, symptomsText, targetRangeText);
	}
}
