/*
 * Builds a NotificationSettings object from five boolean values and a fixed timestamp. invoke
 * unboxes its five arguments, creates a fresh zipper with the same timestamp, copies the values
 * into that zipper's flag fields and runs invokeSuspend on it directly. invokeSuspend checks the
 * result and constructs the settings, so nothing here suspends.
 */
package domain.notifications;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

import app.notifications.symptom.NotificationSettings;
import kotlin.ResultKt;

/** Builds {@link NotificationSettings} from five flags and the captured timestamp. */
@DebugMetadata(c = "inrange.libraries.domain.interactor.notifications.NotificationSettingsObservable$createObservable$1$1", f = "NotificationSettingsObservable.kt", l = {}, m = "invokeSuspend")
public final class NotificationSettingsZipper extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
  public boolean firstFlag;
  public boolean secondFlag;
  public boolean thirdFlag;
  public boolean fourthFlag;
  public boolean fifthFlag;
  // Copied unchanged into each NotificationSettings built here and into each zipper that invoke
  // creates.
  public final long timestampMillis;

  @Override
  public final NotificationSettings invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object continuation) {
    boolean firstValue = ((Boolean) first).booleanValue();
    boolean secondValue = ((Boolean) second).booleanValue();
    boolean thirdValue = ((Boolean) third).booleanValue();
    boolean fourthValue = ((Boolean) fourth).booleanValue();
    boolean fifthValue = ((Boolean) fifth).booleanValue();
    Continuation completion = (Continuation) continuation;
    // A new instance per call leaves this one's flag fields untouched, so repeated calls never
    // overwrite each other's inputs.
    NotificationSettingsZipper zipper = new NotificationSettingsZipper(this.timestampMillis, completion);
    zipper.firstFlag = firstValue;
    zipper.secondFlag = secondValue;
    zipper.thirdFlag = thirdValue;
    zipper.fourthFlag = fourthValue;
    zipper.fifthFlag = fifthValue;
    // Unit is a successful result, so throwOnFailure passes; e.g. true, false, true, false, true
    // yield settings with those five flags in that order.
    return (NotificationSettings) zipper.invokeSuspend(Unit.INSTANCE);
  }

  public NotificationSettingsZipper(long timestampMillis, Continuation<? super NotificationSettingsZipper> completion) {
    super(6, (Continuation) completion);
    this.timestampMillis = timestampMillis;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    boolean first = this.firstFlag;
    boolean second = this.secondFlag;
    boolean third = this.thirdFlag;
    boolean fourth = this.fourthFlag;
    boolean fifth = this.fifthFlag;
    return new NotificationSettings(first, second, third, fourth, fifth, this.timestampMillis);
  }
}
