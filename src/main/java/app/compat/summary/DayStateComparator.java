/*
 * Orders day states by weekDay using ConnectionUtils.compareNullable; any element that is not a
 * RegScheduleDayState fails the cast.
 */
package app.compat.summary;

import app.bluetooth2.ConnectionUtils;

import java.util.Comparator;

public final class DayStateComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ConnectionUtils.compareNullable(((RegScheduleDayState) a).weekDay, ((RegScheduleDayState) b).weekDay);
    }
}
