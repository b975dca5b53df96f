/*
 * Binds a DrugItem and a CompatibilityDrugViewModel to a screen of drug-compatibility details.
 * Setters record which input changed as a bit in mDirtyFlags and request a rebind. executeBindings
 * later uses those bits to push the item's texts into the views, along with a severity-dependent
 * background and button tint and an interaction-dependent padding and traversal target. Bit 1
 * marks a new item, bit 2 a new view model and bit 4 a full invalidation. The back button's click
 * returns through onClick, which reads the view model at click time, so a new view model needs no
 * view update.
 */
package app.databinding;

import com.medlinks.lantedex.BR;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.compatibility.drug.CompatibilityDrugViewModel;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;
import drug.DrugItem;
import kotlin.NoWhenBranchMatchedException;
import androidx.appcompat.content.res.AppCompatResources;
import app.dialogs.AppUiUtils;
import app.dialogs.AppUtils;
import util.EnumUtils;

public final class CompatibilityDrugBinding extends CompatibilityDrugBindingBase implements BindingClickListener.ClickCallback {
   /**
    * Maps three extra view ids to slots 9 to 11 of the array built by mapBindings; it is filled in
    * the static block.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public final BindingClickListener clickListener;
   public long mDirtyFlags;

   public CompatibilityDrugBinding(DataBindingComponent bindingComponent, View root) {
      // Walks the inflated hierarchy once and collects 12 views into an array indexed by slot; the
      // private constructor then picks the typed views out of it by index, with slot 0 being the
      // root ScrollView.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
   }

   private CompatibilityDrugBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (MaterialButton)bindings[1], (TextView)bindings[6], (TextView)bindings[3], (TextView)bindings[8], (TextView)bindings[7], (ImageView)bindings[2], (TextView)bindings[5], (MaterialButton)bindings[4]);
      this.mDirtyFlags = -1L;
      // Each located view has its tag cleared after mapping, so the tag is left free for other
      // uses.
      this.backButton.setTag((Object)null);
      this.interactionText.setTag((Object)null);
      this.drugNameText.setTag((Object)null);
      this.recommendationText.setTag((Object)null);
      this.mechanismText.setTag((Object)null);
      ((ScrollView)bindings[0]).setTag((Object)null);
      this.severityBackground.setTag((Object)null);
      this.descriptionText.setTag((Object)null);
      this.severityButton.setTag((Object)null);
      // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
      // view later.
      root.setTag(R.id.dataBinding, this);
      // Source id 1 is what onClick receives; onClick ignores the id because this is the only
      // listener.
      this.clickListener = new BindingClickListener(this, 1);
      // Replaces the -1 set above with bit 4 and schedules the first pass, which attaches the
      // listener and fills every view.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Reads and clears the dirty bits under the lock, so a setter that runs during the pass sets
      // bits for the next one instead of having them wiped.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      DrugItem currentItem = this.item;
      int severity = 0;
      String interaction = null;
      // Bit 1 (item set) or bit 4 (full invalidation) means the item-derived values must be
      // recomputed; a view-model-only change (bit 2) skips every view update below.
      long itemDirty = dirtyFlags & 5L;
      String description;
      String mechanism;
      String recommendation;
      String name;
      int traversalAfterId;
      float topPadding;
      if(itemDirty != 0L) {
         int itemSeverity;
         // A null item leaves every text null and severity 0, and interaction stays null, so the
         // no-interaction layout variant is used.
         if(currentItem != null) {
            name = currentItem.name;
            description = currentItem.description;
            mechanism = currentItem.mechanism;
            recommendation = currentItem.recommendation;
            itemSeverity = currentItem.severity;
            interaction = currentItem.interaction;
         } else {
            name = null;
            description = null;
            mechanism = null;
            recommendation = null;
            itemSeverity = 0;
         }

         boolean noInteraction = interaction == null;
         if(itemDirty != 0L) {
            if(noInteraction) {
               dirtyFlags = dirtyFlags | 0x10L | 64L;
            } else {
               dirtyFlags = dirtyFlags | 8L | 32L;
            }
         }

         // Without an interaction text the severity button's traversal target is the title id and
         // the description gets the ex_big top padding; with one, the target is the description id
         // and the padding is 0.
         traversalAfterId = noInteraction ? com.google.firebase.ktx.R.id.title : R.id.description;
         topPadding = noInteraction ? this.descriptionText.getResources().getDimension(R.dimen.ex_big) : 0.0F;
         severity = itemSeverity;
      } else {
         name = null;
         description = null;
         mechanism = null;
         recommendation = null;
         topPadding = 0.0F;
         traversalAfterId = 0;
      }

      // Only a full invalidation attaches the listener, so this runs after construction and on
      // later invalidateAll calls.
      if((dirtyFlags & 4L) != 0L) {
         AppUiUtils.setOnClick(this.backButton, this.clickListener);
      }

      if((dirtyFlags & 5L) != 0L) {
         TextViewBindingAdapter.setText(this.interactionText, interaction);
         TextViewBindingAdapter.setText(this.drugNameText, name);
         TextViewBindingAdapter.setText(this.recommendationText, recommendation);
         TextViewBindingAdapter.setText(this.mechanismText, mechanism);
         View background = this.severityBackground;
         // severity 0 means no severity is set
         if(severity != 0) {
            // Ordinals 0 to 3 select the danger, warning, notice and calm drawables; for example,
            // ordinal 2 gives the notice rectangle. Any other ordinal throws
            // NoWhenBranchMatchedException. With severity 0, the background keeps whatever it had
            // before.
            int ordinal = EnumUtils.ordinal(severity);
            int drawableId;
            if(ordinal != 0) {
               if(ordinal != 1) {
                  if(ordinal != 2) {
                     if(ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                     }

                     drawableId = R.drawable.rectangle_calm_rounded_very_little;
                  } else {
                     drawableId = R.drawable.rectangle_notice_rounded_very_little;
                  }
               } else {
                  drawableId = R.drawable.rectangle_warning_rounded_very_little;
               }
            } else {
               drawableId = R.drawable.rectangle_danger_rounded_very_little;
            }

            background.setBackgroundResource(drawableId);
         }

         ViewBindingAdapter.setPaddingTop(this.descriptionText, topPadding);
         TextViewBindingAdapter.setText(this.descriptionText, description);
         AppUtils.setTraversalAfter(this.severityButton, traversalAfterId);
         MaterialButton button = this.severityButton;
         // The tint follows the same ordinal mapping as the background: danger_color_20,
         // warning_color_20 and notice_color_20 for ordinals 0 to 2, and calm_color_10 for ordinal
         // 3. Severity 0 keeps the current tint.
         if(severity != 0) {
            Context context = button.getContext();
            int ordinal = EnumUtils.ordinal(severity);
            int colorId;
            if(ordinal != 0) {
               if(ordinal != 1) {
                  if(ordinal != 2) {
                     if(ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                     }

                     colorId = R.color.calm_color_10;
                  } else {
                     colorId = R.color.notice_color_20;
                  }
               } else {
                  colorId = R.color.warning_color_20;
               }
            } else {
               colorId = R.color.danger_color_20;
            }

            button.setBackgroundTintList(AppCompatResources.getColorStateList(context, colorId));
         }
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // True while any dirty bit has not yet been consumed by executeBindings.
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
         // Assigns rather than ORs: bit 4 alone makes executeBindings reattach the listener and,
         // through the 5 mask, rebind every item-derived view.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields or LiveData are registered here, so there is never a field change to
      // react to.
      return false;
   }

   @Override
   public final void onClick(int sourceId) {
      // With no view model set, the click does nothing; otherwise, setting null on backClick
      // signals the event.
      CompatibilityDrugViewModel model = this.viewModel;
      if(model != null) {
         model.backClick.setValue(null);
      }
   }

   @Override
   public final void setItem(DrugItem item) {
      // Sets bit 1 and notifies observers of the item property. requestRebind then schedules
      // executeBindings, which reads the new item.
      this.item = item;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(3);
      this.requestRebind();
   }

   @Override
   public final void setViewModel(CompatibilityDrugViewModel viewModel) {
      // Bit 2 triggers no view update in executeBindings; the new model is only used by the next
      // back click.
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(4);
      this.requestRebind();
   }

   static {
      VIEW_IDS.put(R.id.topBg, 9);
      VIEW_IDS.put(R.id.topBgMargin, 10);
      VIEW_IDS.put(R.id.bottomBg, 11);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a generic variable assignment by BR id to the typed setter; it returns false for
        // any other id, meaning the variable does not belong to this layout.
        if (BR.item == variableId) {
            setItem((DrugItem) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((CompatibilityDrugViewModel) variable);
            return true;
        }
        return false;
    }
}
