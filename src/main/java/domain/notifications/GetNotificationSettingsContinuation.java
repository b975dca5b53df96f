/*
 * Holds the suspended state of GetNotificationSettings.doWork: the last resume result, five
 * boolean flags, a resume label and the interactor. On resume, invokeSuspend saves the result,
 * marks the label and calls doWork again with this same frame.
 */
package domain.notifications;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/** Continuation of GetNotificationSettings.doWork. */
@DebugMetadata(c = "inrange.libraries.domain.interactor.notifications.GetNotificationSettings", f = "GetNotificationSettings.kt", l = {16, 17, 18, 19, 20, 21}, m = "doWork")
public final class GetNotificationSettingsContinuation extends ContinuationImpl {
  public Object result;
  public boolean firstFlag;
  public boolean secondFlag;
  public boolean thirdFlag;
  public boolean fourthFlag;
  public boolean fifthFlag;
  public int label;
  public final GetNotificationSettings interactor;
  public GetNotificationSettings savedInteractor;

  public GetNotificationSettingsContinuation(GetNotificationSettings interactor, Continuation<? super GetNotificationSettingsContinuation> completion) {
    super((Continuation) completion);
    this.interactor = interactor;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Only the sign bit is set, so a label of 3 becomes Integer.MIN_VALUE + 3 and label &
    // Integer.MAX_VALUE still reads 3.
    this.label |= Integer.MIN_VALUE;
    return this.interactor.doWork(this);
  }
}
