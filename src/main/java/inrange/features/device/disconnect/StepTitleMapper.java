/*
 * Maps each disconnect step to its title string and five position flags for the layout. Ordinals 0
 * to 4 select a string resource, which is read through the text holder's textUtils with no format
 * arguments. The result, together with the flags, is returned as a LanleRexViewState.
 * DeviceDisconnectViewModel uses this as the transform for its step LiveData.
 */
package inrange.features.device.disconnect;

import androidx.arch.core.util.Function;

import com.medlinks.lantedex.R;

import app.lanlerex.state.LanleRexTextHolder;
import app.lanlerex.state.LanleRexViewState;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import app.levels.Level;

/**
 * Turns a step into a LanleRexViewState holding the title and position flags.
 */
public final class StepTitleMapper implements Function {
   public final LanleRexTextHolder textHolder;

   public StepTitleMapper(LanleRexTextHolder textHolder) {
      this.textHolder = textHolder;
   }

   @Override
   public final Object apply(final Object value) {
      Level step = (Level)value;
      LanleRexTextHolder holder = this.textHolder;
      // A null text holder throws NullPointerException here, before the step is examined.
      holder.getClass();
      // Rejects a null step before the switch reads its ordinal.
      Intrinsics.checkNotNullParameter(step, "step");
      int titleId;
      // Ordinals 0 to 4 get step titles 1 to 5. Any other Level throws NoWhenBranchMatchedException, so a
      // new Level needs a title here.
      switch(step.ordinal()) {
      case 0:
         titleId = R.string.device_disconnect_step_1_title;
         break;
      case 1:
         titleId = R.string.device_disconnect_step_2_title;
         break;
      case 2:
         titleId = R.string.device_disconnect_step_3_title;
         break;
      case 3:
         titleId = R.string.device_disconnect_step_4_title;
         break;
      case 4:
         titleId = R.string.device_disconnect_step_5_title;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      // The title strings are used as-is, with nothing substituted.
      Object[] formatArgs = new Object[0];
      String title = holder.textUtils.getString(titleId, formatArgs);
      boolean isThird;
      // Example: Level.FIRST gives isThird false, isFirst true, notFifth true, notFirst false and
      // isFifth false. Level.FIFTH gives false, false, false, true and true.
      if (step == Level.THIRD) {
         isThird = true;
      } else {
         isThird = false;
      }

      boolean isFirst;
      if (step == Level.FIRST) {
         isFirst = true;
      } else {
         isFirst = false;
      }

      boolean notFifth;
      if (step != Level.FIFTH) {
         notFifth = true;
      } else {
         notFifth = false;
      }

      boolean notFirst;
      if (step != Level.FIRST) {
         notFirst = true;
      } else {
         notFirst = false;
      }

      boolean isFifth;
      if (step == Level.FIFTH) {
         isFifth = true;
      } else {
         isFifth = false;
      }

      // The arguments are positional, so this order must match the LanleRexViewState constructor.
      return new LanleRexViewState(step, title, isThird, isFirst, notFifth, notFirst, isFifth);
   }
}
