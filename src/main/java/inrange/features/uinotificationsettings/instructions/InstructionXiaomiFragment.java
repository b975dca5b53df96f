/*
 * Builds the screen of step-by-step instructions for Xiaomi devices: inflateBinding inflates the
 * layout, checks that every required view exists and wraps the back button and the six content
 * text views in an InstructionXiaomiBinding, and onViewCreated then fills those six views with
 * styled text. Each of the three sections takes string resources in order and appends them to
 * SpannableStringBuilders. Each appended piece gets a LinkSpan numbered from 1 within its section,
 * and every even-numbered piece also gets an ArticleLinkSpan carrying an indent. The helpers
 * createLinkSpan and createIndentSpan build these spans, so onViewCreated needs an inflated
 * binding and an attached context.
 */
package inrange.features.uinotificationsettings.instructions;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.InstructionXiaomiBinding;

import app.ui.ClickDispatcher;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import app.notifications.instructions.BaseXiaomiInstructionFragment;

import spans.ArticleLinkSpan;
import spans.LinkSpan;

import app.dialogs.AppUiUtils;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InstructionXiaomiFragment extends BaseXiaomiInstructionFragment {

    /**
     * Inflates without attaching to container, which leaves attachment to the caller, then looks
     * up twenty views in a fixed order. The image views, part headings, titles and divider are
     * only checked for presence. The binding keeps the root cast to ConstraintLayout, the back
     * button and the six content views.
     */
    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_instruction_xiaomi, container, false);
        // Every required view is looked up; the first missing one is reported by its id.
        int id;
        // Each lookup stores its id before its null check, so a break out of this block leaves id
        // at the view that was missing and the code after the block reports it; reaching the
        // return means all twenty were found.
        missingId: {
            id = R.id.back_btn;
            MaterialButton backBtn = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (backBtn == null) {
                break missingId;
            }
            id = R.id.image_fifth;
            ImageView imageFifth = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageFifth == null) {
                break missingId;
            }
            id = R.id.image_first;
            ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageFirst == null) {
                break missingId;
            }
            id = R.id.image_fourth;
            ImageView imageFourth = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageFourth == null) {
                break missingId;
            }
            id = R.id.image_second;
            ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageSecond == null) {
                break missingId;
            }
            id = R.id.image_sixth;
            ImageView imageSixth = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageSixth == null) {
                break missingId;
            }
            id = R.id.image_third;
            ImageView imageThird = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageThird == null) {
                break missingId;
            }
            id = R.id.part_1;
            TextView part1 = (TextView) ViewBindings.findChildViewById(view, id);
            if (part1 == null) {
                break missingId;
            }
            id = R.id.part_1_1_content;
            TextView part11Content = (TextView) ViewBindings.findChildViewById(view, id);
            if (part11Content == null) {
                break missingId;
            }
            id = R.id.part_1_2_content;
            TextView part12Content = (TextView) ViewBindings.findChildViewById(view, id);
            if (part12Content == null) {
                break missingId;
            }
            id = R.id.part_2;
            TextView part2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (part2 == null) {
                break missingId;
            }
            id = R.id.part_2_1_content;
            TextView part21Content = (TextView) ViewBindings.findChildViewById(view, id);
            if (part21Content == null) {
                break missingId;
            }
            id = R.id.part_2_2_content;
            TextView part22Content = (TextView) ViewBindings.findChildViewById(view, id);
            if (part22Content == null) {
                break missingId;
            }
            id = R.id.part_3;
            TextView part3 = (TextView) ViewBindings.findChildViewById(view, id);
            if (part3 == null) {
                break missingId;
            }
            id = R.id.part_3_1_content;
            TextView part31Content = (TextView) ViewBindings.findChildViewById(view, id);
            if (part31Content == null) {
                break missingId;
            }
            id = R.id.part_3_2_content;
            TextView part32Content = (TextView) ViewBindings.findChildViewById(view, id);
            if (part32Content == null) {
                break missingId;
            }
            id = R.id.screen_title;
            TextView screenTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (screenTitle == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitle == null) {
                break missingId;
            }
            // Unlike the other ids, this one is read from the com.google.firebase.ktx R class; the
            // lookup still runs against this inflated layout.
            id = com.google.firebase.ktx.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.title_divider;
            View titleDivider = ViewBindings.findChildViewById(view, id);
            if (titleDivider == null) {
                break missingId;
            }
            return new InstructionXiaomiBinding((ConstraintLayout) view, backBtn,
                    part11Content, part12Content, part21Content, part22Content, part31Content,
                    part32Content);
        }
        // Reached only through a break. For example, if image_third is absent, the message carries
        // its full name in the package:type/entry form that getResourceName returns;
        // getResourceName itself throws if the id cannot be resolved.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // If no binding is held, no listener or text is installed and the views stay as inflated.
        ViewBinding bindingOrNull = this.binding;
        if (bindingOrNull == null) {
            return;
        }
        InstructionXiaomiBinding binding = (InstructionXiaomiBinding) bindingOrNull;
        // The back button's click is handed to a ClickDispatcher built with this fragment and the
        // value 12.
        binding.backBtn.setOnClickListener(new ClickDispatcher(this, 12));

        SpannableStringBuilder part11 = new SpannableStringBuilder();
        // The start is read before appending so the span covers exactly the appended text: on an
        // empty builder the start is 0, and a 40-char resource gives LinkSpan 1 the range [0, 40).
        int part11LinkSpanStart = part11.length();
        part11.append(getString(R.string.instructions_xiaomi_p_1_1));
        // SPAN_INCLUSIVE_EXCLUSIVE would widen the span over text inserted at its start but not at
        // its end, so the next append stays outside it; the flag only matters while the builder is
        // edited.
        part11.setSpan(createLinkSpan(binding, 1), part11LinkSpanStart, part11.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Bulletpoints:
        final Object[] arrayPart12 = new Object[]{
                createLinkSpan(binding, 2),
                createIndentSpan(this),
        };
        // Both objects in the array get the same range, starting where the first piece ended: with
        // a 40-char first piece and a 25-char second, each covers [40, 65) while LinkSpan 1 keeps
        // [0, 40).
        int part12LinkSpanStart = part11.length();
        part11.append(getString(R.string.instructions_xiaomi_p_1_2));
        for (int i = 0; i < arrayPart12.length; i++) {
            part11.setSpan(
                    arrayPart12[i], part12LinkSpanStart, part11.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }

        // The third piece of section 1 goes into its own builder for part12Content, so its
        // LinkSpan 3 starts again at offset 0 and gets no indent span.
        SpannableStringBuilder part13 = new SpannableStringBuilder();
        int part13LinkSpanStart = part13.length();
        part13.append(getString(R.string.instructions_xiaomi_p_1_3));
        part13.setSpan(createLinkSpan(binding, 3), part13LinkSpanStart, part13.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Each builder is copied into a SpannedString before display, so the text views get fixed
        // text and spans that later edits to the builders cannot change.
        binding.part11Content.setText(new SpannedString(part11));
        binding.part12Content.setText(new SpannedString(part13));


        // Section 2 uses four resources: pieces 1 and 2 (LinkSpans 1 and 2, indent on 2) go to
        // part21Content, pieces 3 and 4 (LinkSpans 3 and 4, indent on 4) to part22Content.
        SpannableStringBuilder part21 = new SpannableStringBuilder();
        int part21LinkSpanStart = part21.length();
        part21.append(getString(R.string.instructions_xiaomi_p_2_1));
        part21.setSpan(createLinkSpan(binding, 1), part21LinkSpanStart, part21.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Bulletpoints:
        final Object[] arrayPart22 = new Object[]{
                createLinkSpan(binding, 2),
                createIndentSpan(this),
        };
        int part22LinkSpanStart = part21.length();
        part21.append(getString(R.string.instructions_xiaomi_p_2_2));
        for (int i = 0; i < arrayPart22.length; i++) {
            part21.setSpan(
                    arrayPart22[i], part22LinkSpanStart, part21.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }

        // Piece 3 starts a fresh builder at offset 0, and piece 4 starts where piece 3 ends within
        // that builder.
        SpannableStringBuilder part23 = new SpannableStringBuilder();
        int part23LinkSpanStart = part23.length();
        part23.append(getString(R.string.instructions_xiaomi_p_2_3));
        part23.setSpan(createLinkSpan(binding, 3), part23LinkSpanStart, part23.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Bulletpoints:
        final Object[] arrayPart23 = new Object[]{
                createLinkSpan(binding, 4),
                createIndentSpan(this),
        };
        int part24LinkSpanStart = part23.length();
        part23.append(getString(R.string.instructions_xiaomi_p_2_4));
        for (int i = 0; i < arrayPart23.length; i++) {
            part23.setSpan(
                    arrayPart23[i], part24LinkSpanStart, part23.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }

        binding.part21Content.setText(new SpannedString(part21));
        binding.part22Content.setText(new SpannedString(part23));


        // Section 3 follows the same layout as section 2 with the p_3 resources, filling
        // part31Content and part32Content.
        SpannableStringBuilder part31 = new SpannableStringBuilder();
        int part31LinkSpanStart = part31.length();
        part31.append(getString(R.string.instructions_xiaomi_p_3_1));
        part31.setSpan(createLinkSpan(binding, 1), part31LinkSpanStart, part31.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Bulletpoints:
        final Object[] arrayPart32 = new Object[]{
                createLinkSpan(binding, 2),
                createIndentSpan(this),
        };
        int part32LinkSpanStart = part31.length();
        part31.append(getString(R.string.instructions_xiaomi_p_3_2));
        for (int i = 0; i < arrayPart32.length; i++) {
            part31.setSpan(
                    arrayPart32[i], part32LinkSpanStart, part31.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }

        SpannableStringBuilder part33 = new SpannableStringBuilder();
        int part33LinkSpanStart = part33.length();
        part33.append(getString(R.string.instructions_xiaomi_p_3_3));
        part33.setSpan(createLinkSpan(binding, 3), part33LinkSpanStart, part33.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Bulletpoints:
        final Object[] arrayPart33 = new Object[]{
                createLinkSpan(binding, 4),
                createIndentSpan(this),
        };
        int part34LinkSpanStart = part33.length();
        part33.append(getString(R.string.instructions_xiaomi_p_3_4));
        for (int i = 0; i < arrayPart33.length; i++) {
            part33.setSpan(
                    arrayPart33[i], part34LinkSpanStart, part33.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }

        binding.part31Content.setText(new SpannedString(part31));
        binding.part32Content.setText(new SpannedString(part33));
    }

    /**
     * Builds a new span on each call from the step number and the TextPaint of part11Content; that
     * one paint is used for spans in all six text views.
     */
    public static final LinkSpan createLinkSpan(final InstructionXiaomiBinding binding, final int index) {
        TextPaint paint = binding.part11Content.getPaint();
        return new LinkSpan(index, paint);
    }

    /**
     * Converts the main_half_offset dimension to a pixel offset for the current context.
     * requireContext throws IllegalStateException when the fragment is not attached, so call this
     * only from view callbacks such as onViewCreated.
     */
    public static final ArticleLinkSpan createIndentSpan(final InstructionXiaomiFragment self) {
        return new ArticleLinkSpan(AppUiUtils.getDimenPixelOffset(
                self.requireContext(), R.dimen.main_half_offset));
    }
}
