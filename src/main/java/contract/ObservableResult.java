/*
 * Joins CallableMember and zg.a_2 under one result type, adding no members.
 */
package contract;

public interface ObservableResult<R> extends CallableMember<R>, zg.a_2<R> {
}
