/*
 * Binds an ItemSymptomDetailsState to a card of symptom details, turning the item's strings and
 * isCritical flag into texts, visibilities and root padding. Bit 1 of mDirtyFlags marks a new item
 * and bit 2 a full invalidation; either one causes every view to be rewritten. Critical items show
 * the critical icon and larger padding and hide all three value rows. Note and advice views are
 * hidden when their strings are null. executeBindings also records intermediate choices in higher
 * bits, and one combination of these decides whether the value rows can appear.
 */
package app.databinding;

import com.medlinks.lantedex.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.symptom.ItemSymptomDetailsState;

public final class CriticalInfoBinding extends CriticalInfoBindingBase {
   /**
    * Maps R.id.critical to slot 15, so mapBindings finds that view and the constructor passes it
    * as the last TextView.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public final ConstraintLayout rootLayout;
   public long mDirtyFlags;

   public CriticalInfoBinding(DataBindingComponent bindingComponent, View root) {
      // Collects 16 views (slots 0 to 15) from the hierarchy in one pass; slot 0 is the root
      // ConstraintLayout.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
   }

   private CriticalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView)bindings[11], (MaterialButton)bindings[14], (TextView)bindings[13], (TextView)bindings[12], (TextView)bindings[15], (ImageView)bindings[1], (View)bindings[10], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[3], (TextView)bindings[9], (TextView)bindings[8], (TextView)bindings[2]);
      this.mDirtyFlags = -1L;
      this.adviceLabel.setTag((Object)null);
      this.adviceButton.setTag((Object)null);
      this.noteText.setTag((Object)null);
      this.adviceText.setTag((Object)null);
      this.criticalIcon.setTag((Object)null);
      this.adviceDivider.setTag((Object)null);
      this.firstValueText.setTag((Object)null);
      this.firstValueLabel.setTag((Object)null);
      // The root is kept in its own field because executeBindings sets its padding.
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.secondValueText.setTag((Object)null);
      this.secondValueLabel.setTag((Object)null);
      this.descriptionText.setTag((Object)null);
      this.thirdValueText.setTag((Object)null);
      this.thirdValueLabel.setTag((Object)null);
      this.titleText.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ItemSymptomDetailsState currentItem = this.item;
      String secondValue = null;
      // Bit 1 (item set) and bit 2 (invalidateAll) each cause every derived value to be
      // recomputed.
      long itemDirty = dirtyFlags & 3L;
      String firstValue;
      String note;
      boolean critical;
      String advice;
      String description;
      String thirdValue;
      boolean hasSecondValue;
      boolean hasFirstValue;
      float padding;
      int criticalVisibility;
      boolean hasThirdValue;
      int noteVisibility;
      String title;
      int adviceVisibility;
      if(itemDirty != 0L) {
         // A null item leaves every string null and critical false, so the icon, note, advice
         // views and value rows all end up GONE and the padding is very_small_offset.
         if(currentItem != null) {
            secondValue = currentItem.secondItem;
            title = currentItem.title;
            firstValue = currentItem.firstItem;
            note = currentItem.articleTitle;
            critical = currentItem.isCritical;
            advice = currentItem.articleAnnounce;
            description = currentItem.text;
            thirdValue = currentItem.thirdItem;
         } else {
            thirdValue = null;
            title = null;
            firstValue = null;
            description = null;
            advice = null;
            note = null;
            critical = false;
         }

         if(itemDirty != 0L) {
            if(critical) {
               dirtyFlags = dirtyFlags | 0x20000L | 524288L;
            } else {
               dirtyFlags = dirtyFlags | 0x10000L | 262144L;
            }
         }

         hasSecondValue = secondValue != null;
         hasFirstValue = firstValue != null;
         boolean noNote = note == null;
         // Example: isCritical true picks big_offset and makes the icon VISIBLE (0); false picks
         // very_small_offset and GONE (8).
         padding = this.rootLayout.getResources().getDimension(critical ? R.dimen.big_offset : R.dimen.very_small_offset);
         criticalVisibility = critical ? 0 : 8;
         boolean noAdvice = advice == null;
         hasThirdValue = thirdValue != null;
         // Each presence test also sets one of a pair of bits. The bits for a present second,
         // first or third value (0x200000, 0x8000 and 8) are the ones the mask before showValues
         // tests.
         if((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= hasSecondValue ? 2097152L : 1048576L;
         }

         if((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= hasFirstValue ? 32768L : 16384L;
         }

         if((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= noNote ? 2048L : 1024L;
         }

         if((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= noAdvice ? 512L : 256L;
         }

         if((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= hasThirdValue ? 8L : 4L;
         }

         // 8 is View.GONE and 0 is View.VISIBLE. A missing note hides only noteText, while a
         // missing advice hides its label, button, text and divider together.
         noteVisibility = noNote ? 8 : 0;
         adviceVisibility = noAdvice ? 8 : 0;
      } else {
         padding = 0.0F;
         thirdValue = null;
         title = null;
         firstValue = null;
         description = null;
         advice = null;
         note = null;
         criticalVisibility = 0;
         critical = false;
         hasSecondValue = false;
         hasFirstValue = false;
         hasThirdValue = false;
         noteVisibility = 0;
         adviceVisibility = 0;
      }

      // the value rows are only shown for non-critical items
      boolean showValues;
      // The mask is the union of the three value-present bits. So showValues is !critical only
      // when at least one value exists, and false otherwise; both cases give each row the same
      // result as hasValue && !critical.
      if((dirtyFlags & 0x208008L) != 0L) {
         showValues = !critical;
      } else {
         showValues = false;
      }

      long bindDirty = dirtyFlags & 3L;
      int thirdValueVisibility;
      int secondValueVisibility;
      int firstValueVisibility;
      if(bindDirty != 0L) {
         // Example: a non-critical item with only firstItem set shows the first row (0) and hides
         // the other two (8); a critical item hides all three whatever its values.
         boolean showThirdValue = hasThirdValue && showValues;
         boolean showFirstValue = hasFirstValue && showValues;
         boolean showSecondValue = hasSecondValue && showValues;
         if(bindDirty != 0L) {
            dirtyFlags |= showThirdValue ? 32L : 16L;
         }

         if((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= showFirstValue ? 128L : 64L;
         }

         if((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= showSecondValue ? 8192L : 4096L;
         }

         thirdValueVisibility = showThirdValue ? 0 : 8;
         secondValueVisibility = showSecondValue ? 0 : 8;
         firstValueVisibility = showFirstValue ? 0 : 8;
      } else {
         thirdValueVisibility = 0;
         firstValueVisibility = 0;
         secondValueVisibility = 0;
      }

      // All views are written together on any item change or invalidation, so a row hidden for one
      // item is shown again for a later item that has the value.
      if((dirtyFlags & 3L) != 0L) {
         this.adviceLabel.setVisibility(adviceVisibility);
         this.adviceButton.setVisibility(adviceVisibility);
         TextViewBindingAdapter.setText(this.noteText, note);
         this.noteText.setVisibility(noteVisibility);
         TextViewBindingAdapter.setText(this.adviceText, advice);
         this.adviceText.setVisibility(adviceVisibility);
         this.criticalIcon.setVisibility(criticalVisibility);
         this.adviceDivider.setVisibility(adviceVisibility);
         TextViewBindingAdapter.setText(this.firstValueText, firstValue);
         this.firstValueText.setVisibility(firstValueVisibility);
         this.firstValueLabel.setVisibility(firstValueVisibility);
         // The chosen dimension is applied as the root's padding.
         ViewBindingAdapter.setPadding(this.rootLayout, padding);
         TextViewBindingAdapter.setText(this.secondValueText, secondValue);
         this.secondValueText.setVisibility(secondValueVisibility);
         this.secondValueLabel.setVisibility(secondValueVisibility);
         TextViewBindingAdapter.setText(this.descriptionText, description);
         TextViewBindingAdapter.setText(this.thirdValueText, thirdValue);
         this.thirdValueText.setVisibility(thirdValueVisibility);
         this.thirdValueLabel.setVisibility(thirdValueVisibility);
         TextViewBindingAdapter.setText(this.titleText, title);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 2 alone is enough because the 3 mask in executeBindings covers it.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so this always reports no change.
      return false;
   }

   @Override
   public final void setItem(ItemSymptomDetailsState item) {
      // Sets bit 1, notifies observers of the item property and schedules a pass.
      this.item = item;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(3);
      this.requestRebind();
   }

   static {
      VIEW_IDS.put(R.id.critical, 15);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item variable belongs to this layout; any other id returns false.
        if (BR.item == variableId) {
            setItem((ItemSymptomDetailsState) variable);
            return true;
        }
        return false;
    }
}
