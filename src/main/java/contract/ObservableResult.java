package contract;

/**
 * Joins CallableMember and kotlin.Function under the same result type R.
 */
public interface ObservableResult<R> extends CallableMember<R>, kotlin.Function<R> {
}
