/*
 * Builds an instruction screen in two parts. createBinding inflates the layout, verifies that
 * every expected child view exists, and keeps the back button and five content TextViews in an
 * InstructionHuaweiBinding. onViewCreated then fills those TextViews with paragraphs from string
 * resources, appending each into a SpannableStringBuilder and covering it with a LinkSpan that
 * carries a small integer id and part11Content's text paint. In the multi-paragraph blocks, every
 * paragraph after the first also gets an ArticleLinkSpan offset by the main_half_offset dimension.
 * The finished builders are frozen into SpannedString values before being set, and the back button
 * gets a ClickDispatcher.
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

import app.notifications.binding.InstructionHuaweiBinding;
import app.notifications.instructions.BaseHuaweiInstructionFragment;
import app.ui.ClickDispatcher;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import spans.ArticleLinkSpan;
import spans.LinkSpan;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InstructionHuaweiFragment extends BaseHuaweiInstructionFragment {

  /**
   * Article id 0, used by onViewCreated for the single paragraph of part13Content, where the other
   * blocks number their links from 1.
   */
  public static final int ZERO_INDEX;

  static {
    ZERO_INDEX = 0;
  }

  @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    // Inflated with attachToRoot false so the caller decides where the root goes. The root must be
    // a ConstraintLayout or the cast at the return fails.
    final View rootView = inflater.inflate(R.layout.fragment_instruction_huawei, container, false);

    // Holds the id currently being checked, so that after a break it names the view that was
    // missing.
    int id;
    // Lookups run in a fixed order and the first null breaks out of this block. For example, if
    // image_third is absent, id is left at R.id.image_third, the code after the block throws
    // naming it, and later views are never checked.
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

      id = R.id.image_fourth;
      final ImageView imageFourth = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_fourth);
      if (imageFourth == null) {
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

      id = R.id.part_1_1_content;
      final TextView part11Content = (TextView) ViewBindings.findChildViewById(rootView, R.id.part_1_1_content);
      if (part11Content == null) {
        break missingId;
      }

      id = R.id.part_1_2_content;
      final TextView part12Content = (TextView) ViewBindings.findChildViewById(rootView, R.id.part_1_2_content);
      if (part12Content == null) {
        break missingId;
      }

      id = R.id.part_1_3_content;
      final TextView part13Content = (TextView) ViewBindings.findChildViewById(rootView, R.id.part_1_3_content);
      if (part13Content == null) {
        break missingId;
      }

      id = R.id.part_2;
      final TextView part2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.part_2);
      if (part2 == null) {
        break missingId;
      }

      id = R.id.part_2_1_content;
      final TextView part21Content = (TextView) ViewBindings.findChildViewById(rootView, R.id.part_2_1_content);
      if (part21Content == null) {
        break missingId;
      }

      id = R.id.part_2_2_content;
      final TextView part22Content = (TextView) ViewBindings.findChildViewById(rootView, R.id.part_2_2_content);
      if (part22Content == null) {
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

      // The title id is read from another package's R class, so this check passes only when that
      // id is the one this layout actually uses.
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

      // Only the back button and the five content views go into the binding; the images, part
      // headers, titles and divider are checked for presence but not kept.
      return new InstructionHuaweiBinding((ConstraintLayout) rootView, backButton, part11Content, part12Content, part13Content, part21Content, part22Content);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the missing view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // The binding is held by the base class; when it is null nothing below runs and the views keep
    // their layout text.
    InstructionHuaweiBinding binding = (InstructionHuaweiBinding) (this.binding);

    if (binding != null) {
      // Passes this fragment and the code 11 to ClickDispatcher, which becomes the back button's
      // click listener.
      final ClickDispatcher clickDispatcher = new ClickDispatcher(this, 11);
      binding.backBtn.setOnClickListener(clickDispatcher);

      final SpannableStringBuilder part1_1_text = new SpannableStringBuilder();

      // The first paragraph of a block gets only a LinkSpan, with no margin span, unlike the
      // paragraphs appended after it.
      final LinkSpan linkSpan = createLinkSpan(binding, 1);
      // The start offset is read before appending so the span covers exactly the new paragraph.
      // For example, if the first paragraph is 40 chars the span runs 0 to 40, and the next
      // paragraph starts at 40.
      final int start = part1_1_text.length();
      part1_1_text.append(getString(R.string.instructions_huawei_p_1_1));
      // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE: text inserted at the span's start joins it,
      // but text appended at its end does not. This keeps later paragraphs out of earlier spans.
      part1_1_text.setSpan(linkSpan, start, part1_1_text.length(), 17);

      // the loops set every span of the array over the text appended just before
      final LinkSpan linkSpan2 = createLinkSpan(binding, 2);
      // A fresh ArticleLinkSpan is made for each paragraph. Setting a span object already attached
      // to the builder moves it instead of adding a second copy, so one shared instance would end
      // up on the last paragraph only.
      final ArticleLinkSpan marginSpan = createLeadingMarginSpan(this);
      final Object[] spans2 = {linkSpan2, marginSpan};
      final int start2 = part1_1_text.length();
      part1_1_text.append(getString(R.string.instructions_huawei_p_1_2));
      // The bound 2 is the array size; a span added to the array is skipped unless the bound grows
      // with it.
      for (int i = 0; i < 2; part1_1_text.setSpan(spans2[i], start2, part1_1_text.length(), 17), i += 1) {}

      final LinkSpan linkSpan3 = createLinkSpan(binding, 3);
      final ArticleLinkSpan marginSpan3 = createLeadingMarginSpan(this);
      final Object[] spans3 = {linkSpan3, marginSpan3};
      final int start3 = part1_1_text.length();
      part1_1_text.append(getString(R.string.instructions_huawei_p_1_3));
      for (int i = 0; i < 2; part1_1_text.setSpan(spans3[i], start3, part1_1_text.length(), 17), i += 1) {}

      final LinkSpan linkSpan4 = createLinkSpan(binding, 4);
      final ArticleLinkSpan marginSpan4 = createLeadingMarginSpan(this);
      final Object[] spans4 = {linkSpan4, marginSpan4};
      final int start4 = part1_1_text.length();
      part1_1_text.append(getString(R.string.instructions_huawei_p_1_4));
      for (int i = 0; i < 2; part1_1_text.setSpan(spans4[i], start4, part1_1_text.length(), 17), i += 1) {}

      final LinkSpan linkSpan5 = createLinkSpan(binding, 5);
      final ArticleLinkSpan marginSpan5 = createLeadingMarginSpan(this);
      final Object[] spans5 = {linkSpan5, marginSpan5};
      final int start5 = part1_1_text.length();
      part1_1_text.append(getString(R.string.instructions_huawei_p_1_5));
      for (int i = 0; i < 2; part1_1_text.setSpan(spans5[i], start5, part1_1_text.length(), 17), i += 1) {}

      final LinkSpan linkSpan6 = createLinkSpan(binding, 6);
      final ArticleLinkSpan marginSpan6 = createLeadingMarginSpan(this);
      final Object[] spans6 = {linkSpan6, marginSpan6};
      final int start6 = part1_1_text.length();
      part1_1_text.append(getString(R.string.instructions_huawei_p_1_6));
      for (int i = 0; i < 2; part1_1_text.setSpan(spans6[i], start6, part1_1_text.length(), 17), i += 1) {}

      // SpannedString copies the text and its spans into an immutable value, so later edits to the
      // builder would not reach the TextView.
      final SpannedString part11Content = new SpannedString(part1_1_text);
      binding.part11Content.setText(part11Content);


      final SpannableStringBuilder part1_2_text = new SpannableStringBuilder();

      final LinkSpan linkSpan1_2 = createLinkSpan(binding, 7);
      final int start1_2 = part1_2_text.length();
      // getText keeps any styling defined in the string resource, while the getString calls above
      // return plain text. The three single-paragraph blocks use getText.
      part1_2_text.append(getText(R.string.instructions_huawei_p_1_7));
      part1_2_text.setSpan(linkSpan1_2, start1_2, part1_2_text.length(), 17);

      final SpannedString part12Content = new SpannedString(part1_2_text);
      binding.part12Content.setText(part12Content);

      final SpannableStringBuilder part1_3_text = new SpannableStringBuilder();

      final LinkSpan linkSpan1_3 = createLinkSpan(binding, ZERO_INDEX);
      final int start1_3 = part1_3_text.length();
      part1_3_text.append(getText(R.string.instructions_huawei_p_1_8));
      part1_3_text.setSpan(linkSpan1_3, start1_3, part1_3_text.length(), 17);

      final SpannedString part13Content = new SpannedString(part1_3_text);
      binding.part13Content.setText(part13Content);


      final SpannableStringBuilder part2_1_text = new SpannableStringBuilder();

      // Part 2 restarts the link ids at 1, so the same ids appear in several blocks of the screen.
      final LinkSpan linkSpan2_1 = createLinkSpan(binding, 1);
      final int start2_1 = part2_1_text.length();
      part2_1_text.append(getString(R.string.instructions_huawei_p_2_1));
      part2_1_text.setSpan(linkSpan2_1, start2_1, part2_1_text.length(), 17);

      final LinkSpan linkSpan2_2 = createLinkSpan(binding, 2);
      final ArticleLinkSpan marginSpan2_2 = createLeadingMarginSpan(this);
      final Object[] spans2_2 = {linkSpan2_2, marginSpan2_2};
      final int start2_2 = part2_1_text.length();
      part2_1_text.append(getString(R.string.instructions_huawei_p_2_2));
      for (int i = 0; i < 2; part2_1_text.setSpan(spans2_2[i], start2_2, part2_1_text.length(), 17), i += 1) {}

      final LinkSpan linkSpan2_3 = createLinkSpan(binding, 3);
      final ArticleLinkSpan marginSpan2_3 = createLeadingMarginSpan(this);
      final Object[] spans2_3 = {linkSpan2_3, marginSpan2_3};
      final int start2_3 = part2_1_text.length();
      part2_1_text.append(getString(R.string.instructions_huawei_p_2_3));
      for (int i = 0; i < 2; part2_1_text.setSpan(spans2_3[i], start2_3, part2_1_text.length(), 17), i += 1) {}

      final LinkSpan linkSpan2_4 = createLinkSpan(binding, 4);
      final ArticleLinkSpan marginSpan2_4 = createLeadingMarginSpan(this);
      final Object[] spans2_4 = {linkSpan2_4, marginSpan2_4};
      final int start2_4 = part2_1_text.length();
      part2_1_text.append(getString(R.string.instructions_huawei_p_2_4));
      for (int i = 0; i < 2; part2_1_text.setSpan(spans2_4[i], start2_4, part2_1_text.length(), 17), i += 1) {}

      final SpannedString part21Content = new SpannedString(part2_1_text);
      binding.part21Content.setText(part21Content);

      final SpannableStringBuilder part2_2_text = new SpannableStringBuilder();

      // The last block reuses id 5 for its only paragraph.
      final LinkSpan linkSpan2_2_1 = createLinkSpan(binding, 5);
      final int start2_2_1 = part2_2_text.length();
      part2_2_text.append(getText(R.string.instructions_huawei_p_2_5));
      part2_2_text.setSpan(linkSpan2_2_1, start2_2_1, part2_2_text.length(), 17);

      final SpannedString part22Content = new SpannedString(part2_2_text);
      binding.part22Content.setText(part22Content);
    }
  }

  public static final LinkSpan createLinkSpan(final InstructionHuaweiBinding binding, final int articleId) {
    // Every link span is built from part11Content's paint, including the spans later set on the
    // other four TextViews.
    final TextPaint paint = binding.part11Content.getPaint();
    return new LinkSpan(articleId, paint);
  }

  public static final ArticleLinkSpan createLeadingMarginSpan(final InstructionHuaweiFragment fragment) {
    // requireContext throws IllegalStateException when the fragment is not attached, so this may
    // only be called while it is, as in onViewCreated.
    final Context context = fragment.requireContext();
    // AppUiUtils turns the main_half_offset dimension into a pixel offset, so every
    // ArticleLinkSpan made here gets the same value.
    final int offset = AppUiUtils.getDimenPixelOffset(context, R.dimen.main_half_offset);
    return new ArticleLinkSpan(offset);
  }
}
