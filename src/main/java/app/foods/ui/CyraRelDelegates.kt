@file:Suppress("UNCHECKED_CAST")

package app.foods.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.article.ItemBindingFactory
import app.article.ViewBindingInflater
import app.databinding.ConstraintButtonBinding
import app.databinding.SearchItemBinding
import app.databinding.TaggedRootBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import cyrarel.state.CyraRelEmptyState
import cyrarel.state.CyraRelErrorState
import cyrarel.state.CyraRelIdleState
import cyrarel.state.CyraRelItemState
import cyrarel.state.CyraRelSearchState
import cyrarel.state.CyraRelState
import cyrarel.state.CyraRelSubtitleState
import databinding.ArticleItemBinding
import itemview.ArticleItemBindingFactory
import itemview.SimpleTextItemBinding

// The row delegates of the vitamin K list (CyraRelFragment), typed for adapterDelegateViewBinding:
// for each kind of row the binding factory, the row test, the inflater and the setup block.

/** The empty state's explanation row. */
val EmptyStateBindingCreator = EmptyDescriptionHolderFactory.INSTANCE as (LayoutInflater, ViewGroup) -> TaggedRootBinding
val IsEmptyStateItem = IsNutrientItemPredicate.INSTANCE as (CyraRelState, List<CyraRelState>, Int) -> Boolean
val EmptyStateInflaterProvider = RootViewBinder.INSTANCE as (ViewGroup) -> LayoutInflater
val EmptyStateInitializer =
    EmptyBindingInitializer.INSTANCE as AdapterDelegateViewBindingViewHolder<CyraRelEmptyState, TaggedRootBinding>.() -> Unit

/** The "nothing found" row. */
val SectionHeaderBindingCreator = NutrientHolderCreator.INSTANCE as (LayoutInflater, ViewGroup) -> ArticleItemBindingFactory
val IsSectionHeaderRow = IsSectionHeaderItem.INSTANCE as (CyraRelState, List<CyraRelState>, Int) -> Boolean
val SectionHeaderInflaterProvider = RootItemBinder.INSTANCE as (ViewGroup) -> LayoutInflater
val SectionHeaderInitializer =
    VitaminHeaderBinder.INSTANCE as AdapterDelegateViewBindingViewHolder<CyraRelErrorState, ArticleItemBindingFactory>.() -> Unit

/** A food, its name highlighted by the search text. */
val FoodBindingCreator = LayoutBindingCreator.INSTANCE as (LayoutInflater, ViewGroup) -> ArticleItemBinding
val IsFoodItem = IsFoodItemPredicate.INSTANCE as (CyraRelState, List<CyraRelState>, Int) -> Boolean
val FoodInflaterProvider = RootContextBinder.INSTANCE as (ViewGroup) -> LayoutInflater
val FoodInitializer =
    HighlightDelegateInitializer.INSTANCE as AdapterDelegateViewBindingViewHolder<CyraRelItemState, ArticleItemBinding>.() -> Unit

/** A content-level subtitle. */
val NutrientBindingCreator = FoodHolderCreator.INSTANCE as (LayoutInflater, ViewGroup) -> SimpleTextItemBinding
val IsNutrientItem = IsVitaminItemPredicate.INSTANCE as (CyraRelState, List<CyraRelState>, Int) -> Boolean
val NutrientInflaterProvider = RootViewBindingCreator.INSTANCE as (ViewGroup) -> LayoutInflater
val NutrientInitializer =
    SimpleTextDelegateInitializer.INSTANCE as AdapterDelegateViewBindingViewHolder<CyraRelSubtitleState, SimpleTextItemBinding>.() -> Unit

/** The search field row (item_search). */
val SearchBindingCreator: (LayoutInflater, ViewGroup) -> SearchItemBinding =
    { inflater, parent -> ViewBindingInflater.Binder26.invoke(inflater, parent) as SearchItemBinding }
val IsSearchItem: (CyraRelState, List<CyraRelState>, Int) -> Boolean = { item, _, _ -> item is CyraRelSearchState }

/** The "about vitamin K" row (item_vitamin_k_description) shown while nothing is searched. */
val IdleBindingCreator: (LayoutInflater, ViewGroup) -> ConstraintButtonBinding =
    { inflater, parent -> ItemBindingFactory.factory27.invoke(inflater, parent) as ConstraintButtonBinding }
val IsIdleItem: (CyraRelState, List<CyraRelState>, Int) -> Boolean = { item, _, _ -> item is CyraRelIdleState }

/** The inflater of the parent's context. */
val RowInflaterProvider: (ViewGroup) -> LayoutInflater = { parent -> LayoutInflater.from(parent.context) }
