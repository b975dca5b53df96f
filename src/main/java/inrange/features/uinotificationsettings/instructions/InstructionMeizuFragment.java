/*
 * Builds an instruction screen in three parts. createBinding inflates the layout, checks that each
 * expected child view is present, and keeps the back button and three content TextViews in an
 * InstructionMeizuBinding. onViewCreated wires the back button and writes each content TextView
 * from string resources appended into its own SpannableStringBuilder: six paragraphs for part 1
 * and five each for parts 2 and 3. The first paragraph of a part carries a LinkSpan alone, the
 * rest add an ArticleLinkSpan from createLeadingMarginSpan, and link ids count from 1 within each
 * part.
 */
package inrange.features.uinotificationsettings.instructions;

import app.dialogs.AppUiUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.notifications.binding.InstructionMeizuBinding;
import app.notifications.instructions.BaseMeizuInstructionFragment;
import presentation.observer.DispatchingClickListener;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import spans.ArticleLinkSpan;
import spans.LinkSpan;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InstructionMeizuFragment extends BaseMeizuInstructionFragment {

  public static final int ZERO_INDEX;

  static {
    ZERO_INDEX = 0;
  }

  @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    // attachToRoot is false, so the root is returned unattached. The return below casts it to
    // ConstraintLayout, which the layout's root must be.
    final View rootView = inflater.inflate(R.layout.fragment_instruction_meizu, container, false);

    // Tracks the id of the view being looked up, so a break out of the block leaves the missing
    // one here.
    int id;
    // Each child is looked up in a fixed order and the first null leaves the block early. For
    // example, a layout without part_2_content stops at that lookup, and the later ones are never
    // tried.
    missingId: {
      id = R.id.back_btn;
      final MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.back_btn);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.image_first;
      final ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_first);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      final ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_second);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.image_third;
      final ImageView imageThird = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_third);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.part_1;
      final TextView part1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.part_1);
      if (part1 == null) {
        break missingId;
      }

      id = R.id.part_1_content;
      final TextView part1Content = (TextView) ViewBindings.findChildViewById(rootView, R.id.part_1_content);
      if (part1Content == null) {
        break missingId;
      }

      id = R.id.part_2;
      final TextView part2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.part_2);
      if (part2 == null) {
        break missingId;
      }

      id = R.id.part_2_content;
      final TextView part2Content = (TextView) ViewBindings.findChildViewById(rootView, R.id.part_2_content);
      if (part2Content == null) {
        break missingId;
      }

      id = R.id.part_3;
      final TextView part3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.part_3);
      if (part3 == null) {
        break missingId;
      }

      id = R.id.part_3_content;
      final TextView part3Content = (TextView) ViewBindings.findChildViewById(rootView, R.id.part_3_content);
      if (part3Content == null) {
        break missingId;
      }

      id = R.id.screen_title;
      final TextView screenTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.screen_title);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      final TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      // This id comes from another package's R class, so the lookup succeeds only if it matches
      // the title id in this layout.
      id = com.google.firebase.ktx.R.id.title;
      final TextView title = (TextView) ViewBindings.findChildViewById(rootView, com.google.firebase.ktx.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_divider;
      final View titleDivider = ViewBindings.findChildViewById(rootView, R.id.title_divider);
      if (titleDivider == null) {
        break missingId;
      }

      // Of all the views checked, only the back button and the three content TextViews are kept in
      // the binding; the others just have to exist.
      return new InstructionMeizuBinding((ConstraintLayout) rootView, backButton, part1Content, part2Content, part3Content);
    }
    // The resource name of the first missing id goes into the NullPointerException message, for
    // example the full name of part_3 when that view is absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // The binding lives in the base class field; if it is null the method does nothing and the
    // content TextViews show the layout's own text.
    InstructionMeizuBinding binding = (InstructionMeizuBinding) (this.binding);

    if (binding != null) {
      // DispatchingClickListener receives this fragment and the code 13 and is installed as the
      // back button's listener.
      final DispatchingClickListener clickDispatcher = new DispatchingClickListener(this, 13);
      binding.backBtn.setOnClickListener(clickDispatcher);

      final SpannableStringBuilder part1Text = new SpannableStringBuilder();

      // Id 1 opens part 1; this paragraph gets a LinkSpan but no margin span.
      final LinkSpan linkSpan1_1 = createLinkSpan(binding, 1);
      // The start is taken before the append so the span covers just this paragraph. For example,
      // with 25 chars appended the span is 0 to 25, and the next paragraph's start is 25.
      final int start1_1 = part1Text.length();
      part1Text.append(getString(R.string.instructions_meizu_p_1_1));
      // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text later appended at the span's end does
      // not widen it, and each paragraph keeps its own span.
      part1Text.setSpan(linkSpan1_1, start1_1, part1Text.length(), 17);

      // the loops set every span of the array over the text appended just before
      final LinkSpan linkSpan = createLinkSpan(binding, 2);
      // createLeadingMarginSpan is called once per paragraph because an already attached span
      // object passed to setSpan is moved, not duplicated; one shared object would cover only the
      // last paragraph.
      final ArticleLinkSpan marginSpan = createLeadingMarginSpan(this);
      final Object[] spans = {linkSpan, marginSpan};
      final int start = part1Text.length();
      part1Text.append(getString(R.string.instructions_meizu_p_1_2));
      // The loop runs twice because each array holds exactly two spans; a third element would need
      // a larger bound.
      for (int i = 0; i < 2; part1Text.setSpan(spans[i], start, part1Text.length(), 17), i += 1) {}

      final LinkSpan linkSpan2 = createLinkSpan(binding, 3);
      final ArticleLinkSpan marginSpan2 = createLeadingMarginSpan(this);
      final Object[] spans2 = {linkSpan2, marginSpan2};
      final int start2 = part1Text.length();
      part1Text.append(getString(R.string.instructions_meizu_p_1_3));
      for (int i = 0; i < 2; part1Text.setSpan(spans2[i], start2, part1Text.length(), 17), i += 1) {}

      final LinkSpan linkSpan3 = createLinkSpan(binding, 4);
      final ArticleLinkSpan marginSpan3 = createLeadingMarginSpan(this);
      final Object[] spans3 = {linkSpan3, marginSpan3};
      final int start3 = part1Text.length();
      part1Text.append(getString(R.string.instructions_meizu_p_1_4));
      for (int i = 0; i < 2; part1Text.setSpan(spans3[i], start3, part1Text.length(), 17), i += 1) {}

      final LinkSpan linkSpan4 = createLinkSpan(binding, 5);
      final ArticleLinkSpan marginSpan4 = createLeadingMarginSpan(this);
      final Object[] spans4 = {linkSpan4, marginSpan4};
      final int start4 = part1Text.length();
      part1Text.append(getString(R.string.instructions_meizu_p_1_5));
      for (int i = 0; i < 2; part1Text.setSpan(spans4[i], start4, part1Text.length(), 17), i += 1) {}

      final LinkSpan linkSpan5 = createLinkSpan(binding, 6);
      final ArticleLinkSpan marginSpan5 = createLeadingMarginSpan(this);
      final Object[] spans5 = {linkSpan5, marginSpan5};
      final int start5 = part1Text.length();
      part1Text.append(getString(R.string.instructions_meizu_p_1_6));
      for (int i = 0; i < 2; part1Text.setSpan(spans5[i], start5, part1Text.length(), 17), i += 1) {}

      // The builder is copied into an immutable SpannedString with its spans before being handed
      // to part1Content.
      final SpannedString result = new SpannedString(part1Text);
      binding.part1Content.setText(result);


      final SpannableStringBuilder part2Text = new SpannableStringBuilder();

      // Part 2 numbers its link ids from 1 again, so ids 1 to 5 repeat those used in part 1.
      final LinkSpan linkSpan2_1 = createLinkSpan(binding, 1);
      final int start2_1 = part2Text.length();
      part2Text.append(getString(R.string.instructions_meizu_p_2_1));
      part2Text.setSpan(linkSpan2_1, start2_1, part2Text.length(), 17);

      final LinkSpan linkSpan2_2 = createLinkSpan(binding, 2);
      final ArticleLinkSpan marginSpan2_2 = createLeadingMarginSpan(this);
      final Object[] spans2_2 = {linkSpan2_2, marginSpan2_2};
      final int start2_2 = part2Text.length();
      part2Text.append(getString(R.string.instructions_meizu_p_2_2));
      for (int i = 0; i < 2; part2Text.setSpan(spans2_2[i], start2_2, part2Text.length(), 17), i += 1) {}

      final LinkSpan linkSpan2_3 = createLinkSpan(binding, 3);
      final ArticleLinkSpan marginSpan2_3 = createLeadingMarginSpan(this);
      final Object[] spans2_3 = {linkSpan2_3, marginSpan2_3};
      final int start2_3 = part2Text.length();
      part2Text.append(getString(R.string.instructions_meizu_p_2_3));
      for (int i = 0; i < 2; part2Text.setSpan(spans2_3[i], start2_3, part2Text.length(), 17), i += 1) {}

      final LinkSpan linkSpan2_4 = createLinkSpan(binding, 4);
      final ArticleLinkSpan marginSpan2_4 = createLeadingMarginSpan(this);
      final Object[] spans2_4 = {linkSpan2_4, marginSpan2_4};
      final int start2_4 = part2Text.length();
      part2Text.append(getString(R.string.instructions_meizu_p_2_4));
      for (int i = 0; i < 2; part2Text.setSpan(spans2_4[i], start2_4, part2Text.length(), 17), i += 1) {}

      final LinkSpan linkSpan2_5 = createLinkSpan(binding, 5);
      final ArticleLinkSpan marginSpan2_5 = createLeadingMarginSpan(this);
      final Object[] spans2_5 = {linkSpan2_5, marginSpan2_5};
      final int start2_5 = part2Text.length();
      part2Text.append(getString(R.string.instructions_meizu_p_2_5));
      for (int i = 0; i < 2; part2Text.setSpan(spans2_5[i], start2_5, part2Text.length(), 17), i += 1) {}

      final SpannedString part2Result = new SpannedString(part2Text);
      binding.part2Content.setText(part2Result);


      // Part 3 is built the same way as part 2, with its own builder and link ids 1 to 5 again.
      final SpannableStringBuilder part3Text = new SpannableStringBuilder();

      final LinkSpan linkSpan3_1 = createLinkSpan(binding, 1);
      final int start3_1 = part3Text.length();
      part3Text.append(getString(R.string.instructions_meizu_p_3_1));
      part3Text.setSpan(linkSpan3_1, start3_1, part3Text.length(), 17);

      final LinkSpan linkSpan3_2 = createLinkSpan(binding, 2);
      final ArticleLinkSpan marginSpan3_2 = createLeadingMarginSpan(this);
      final Object[] spans3_2 = {linkSpan3_2, marginSpan3_2};
      final int start3_2 = part3Text.length();
      part3Text.append(getString(R.string.instructions_meizu_p_3_2));
      for (int i = 0; i < 2; part3Text.setSpan(spans3_2[i], start3_2, part3Text.length(), 17), i += 1) {}

      final LinkSpan linkSpan3_3 = createLinkSpan(binding, 3);
      final ArticleLinkSpan marginSpan3_3 = createLeadingMarginSpan(this);
      final Object[] spans3_3 = {linkSpan3_3, marginSpan3_3};
      final int start3_3 = part3Text.length();
      part3Text.append(getString(R.string.instructions_meizu_p_3_3));
      for (int i = 0; i < 2; part3Text.setSpan(spans3_3[i], start3_3, part3Text.length(), 17), i += 1) {}

      final LinkSpan linkSpan3_4 = createLinkSpan(binding, 4);
      final ArticleLinkSpan marginSpan3_4 = createLeadingMarginSpan(this);
      final Object[] spans3_4 = {linkSpan3_4, marginSpan3_4};
      final int start3_4 = part3Text.length();
      part3Text.append(getString(R.string.instructions_meizu_p_3_4));
      for (int i = 0; i < 2; part3Text.setSpan(spans3_4[i], start3_4, part3Text.length(), 17), i += 1) {}

      final LinkSpan linkSpan3_5 = createLinkSpan(binding, 5);
      final ArticleLinkSpan marginSpan3_5 = createLeadingMarginSpan(this);
      final Object[] spans3_5 = {linkSpan3_5, marginSpan3_5};
      final int start3_5 = part3Text.length();
      part3Text.append(getString(R.string.instructions_meizu_p_3_5));
      for (int i = 0; i < 2; part3Text.setSpan(spans3_5[i], start3_5, part3Text.length(), 17), i += 1) {}

      // As with the other two parts, the text is frozen into a SpannedString before setText.
      final SpannedString part3Result = new SpannedString(part3Text);
      binding.part3Content.setText(part3Result);

    }
  }

  public static final LinkSpan createLinkSpan(final InstructionMeizuBinding binding, final int articleId) {
    // Every LinkSpan is built from part1Content's paint, including those later shown in
    // part2Content and part3Content.
    final TextPaint paint = binding.part1Content.getPaint();
    return new LinkSpan(articleId, paint);
  }

  public static final ArticleLinkSpan createLeadingMarginSpan(final InstructionMeizuFragment fragment) {
    // requireContext throws IllegalStateException if the fragment has no context, so this is only
    // valid while attached, as during onViewCreated.
    final Context context = fragment.requireContext();
    // The main_half_offset dimension becomes a pixel offset through AppUiUtils, and every
    // ArticleLinkSpan made here gets the same value.
    final int offset = AppUiUtils.getDimenPixelOffset(context, R.dimen.main_half_offset);
    return new ArticleLinkSpan(offset);
  }
}
