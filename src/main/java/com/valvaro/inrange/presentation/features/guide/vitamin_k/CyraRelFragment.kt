/*
 * Shows a RecyclerView of empty-state, search, idle, section-header, food and nutrient rows that
 * come from CyraRelViewModel. Each emission of the view model's items replaces the adapter list,
 * and AsyncListDiffer works out the row changes. Back presses become GO_BACK actions that return
 * through eventStream to a NavigationObserver. CustomLayoutManager fades the overlays in once the
 * list leaves its first row, and it swallows scrolls while scrollEnabled is false. The soft input
 * mode is ADJUST_NOTHING while the view exists and goes back to ADJUST_RESIZE when the view is
 * destroyed.
 */
package com.valvaro.inrange.presentation.features.guide.vitamin_k

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article.InflaterFactory
import app.article.InflaterProvider
import app.article.ItemBindingFactory
import app.article.TypeFilter
import app.article.TypeMatcher
import app.article.ViewBindingInflater
import app.databinding.ConstraintButtonBinding
import app.databinding.FragmentCyraRelBinding
import app.databinding.SearchItemBinding
import app.extensions.setClickAction
import app.foods.ui.EmptyStateBindingCreator
import app.foods.ui.EmptyStateInflaterProvider
import app.foods.ui.EmptyStateInitializer
import app.foods.ui.FoodBindingCreator
import app.foods.ui.FoodInflaterProvider
import app.foods.ui.FoodInitializer
import app.foods.ui.FoodItemDiffCallback
import app.foods.ui.IsEmptyStateItem
import app.foods.ui.IsFoodItem
import app.foods.ui.IsNutrientItem
import app.foods.ui.IsSectionHeaderItem
import app.foods.ui.NutrientBindingCreator
import app.foods.ui.NutrientInflaterProvider
import app.foods.ui.NutrientInitializer
import app.foods.ui.SectionHeaderBindingCreator
import app.foods.ui.SectionHeaderInflaterProvider
import app.foods.ui.SectionHeaderInitializer
import app.foods.ui.SpacingItemDecoration
import app.foods.ui.SearchBindingCreator
import app.foods.ui.IsSearchItem
import app.foods.ui.RowInflaterProvider
import app.foods.ui.IdleBindingCreator
import app.foods.ui.IsIdleItem
import app.foods.ui.IsSectionHeaderRow
import app.guide.cyrarel.CyraRelFragmentBase
import app.guide.cyrarel.CyraRelSearchWatcher
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.medlinks.lantedex.R
import kotlinx.coroutines.delay
import cyrarel.state.CyraRelAction
import cyrarel.state.CyraRelIdleState
import cyrarel.state.CyraRelSearchState
import cyrarel.state.CyraRelState
import presentation.observer.NavigationObserver

class CyraRelFragment : CyraRelFragmentBase<FragmentCyraRelBinding>() {

    /**
     * The adapter position CustomLayoutManager treats as the top of the list.
     */
    companion object { const val DEFAULT_INDEX = 0 }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCyraRelBinding {
        return FragmentCyraRelBinding.inflate(inflater, container, false)
    }
    val viewModel by viewModels<CyraRelViewModel>()
    /**
     * Read on every scroll step; while false, scrolls are swallowed and focus is left alone.
     */
    var scrollEnabled = true
    /**
     * If this view holds focus while scrolling is enabled, any scroll clears its focus.
     */
    @JvmField
    var focusedView: View ?= null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Paired with onDestroyView, which restores SOFT_INPUT_ADJUST_RESIZE; dropping either call
        // leaves the window mode wrong for other screens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        val model = viewModel
        // The callback is tied to the view lifecycle, so it is removed with the view; it does not
        // pop the screen itself but posts GO_BACK for the observer below.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { model.events.value = CyraRelAction.GO_BACK }

        // Each delegate claims the rows its Is… matcher accepts, and FoodItemDiffCallback decides
        // which rows stay the same between lists.
        val adapter = AsyncListDifferDelegationAdapter(
            FoodItemDiffCallback() as DiffUtil.ItemCallback<CyraRelState>,
            adapterDelegateViewBinding(EmptyStateBindingCreator, IsEmptyStateItem, EmptyStateInflaterProvider, EmptyStateInitializer),
            adapterDelegateViewBinding<CyraRelSearchState, CyraRelState, SearchItemBinding>(SearchBindingCreator, IsSearchItem, RowInflaterProvider) {
                // These drawables are loaded once per created holder and handed to
                // SearchBindBlock, which runs on every bind.
                val backgroundDrawable = context.getDrawable(R.drawable.rectangle_bg_rounded_big)
                val strokeDrawable = context.getDrawable(R.drawable.stroke_primary_rounded_big)
                val escapeIcon = context.getDrawable(R.drawable.ic_escape_round_middle)
                val searchIcon = context.getDrawable(R.drawable.ic_search_big)
                val iconInset = context.resources.getDimensionPixelOffset(R.dimen.small_offset)
                binding.search.addTextChangedListener(CyraRelSearchWatcher(model))
                // Receives the fragment rather than the holder, unlike the click and touch
                // listeners.
                binding.search.setOnFocusChangeListener(SearchFocusChangeListener(this@CyraRelFragment))
                binding.search.setOnClickListener(SearchClickListener(this))
                binding.search.setOnTouchListener(ClearIconTouchListener(iconInset, this))
                bind(SearchBindBlock(this, strokeDrawable, backgroundDrawable, escapeIcon, searchIcon))
            },
            adapterDelegateViewBinding<CyraRelIdleState, CyraRelState, ConstraintButtonBinding>(IdleBindingCreator, IsIdleItem, RowInflaterProvider) {
                // The tint is set once when the holder is created, not on each bind.
                binding.clickBg.backgroundTintList = AppCompatResources.getColorStateList(context, R.color.calm_color_20)
                binding.clickBg.setClickAction(ClickBgAction(model))
            },
            adapterDelegateViewBinding(SectionHeaderBindingCreator, IsSectionHeaderRow, SectionHeaderInflaterProvider, SectionHeaderInitializer),
            adapterDelegateViewBinding(FoodBindingCreator, IsFoodItem, FoodInflaterProvider, FoodInitializer),
            adapterDelegateViewBinding(NutrientBindingCreator, IsNutrientItem, NutrientInflaterProvider, NutrientInitializer)
        )
        // If binding is null the list is never configured, but the observers below still register.
        binding?.run {
            this.viewModel = this@CyraRelFragment.viewModel
            // With no animator, replacing adapter.items changes rows at once, without change
            // animations.
            list.itemAnimator = null
            list.addItemDecoration(SpacingItemDecoration(list.context))
            // Being an inner class, it reads this fragment's scrollEnabled and focusedView.
            list.layoutManager = CustomLayoutManager(context = list.context)
            list.adapter = adapter
        }
        with(viewModel) {
            items.observe(viewLifecycleOwner) { adapter.items = it }
            // eventStream is the same object as events, so the GO_BACK posted by the back callback
            // arrives here.
            eventStream.observe(viewLifecycleOwner, NavigationObserver(this@CyraRelFragment, 5))
        }
    }

    // Blocks list scrolling for 100 ms.
    suspend fun scrollPauseCoroutine() {
        // During the 100 ms, CustomLayoutManager reports 0 pixels consumed, so the list stays
        // still.
        scrollEnabled = false
        delay(100L)
        scrollEnabled = true
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, undoing the ADJUST_NOTHING set in onViewCreated.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }


    // Shows the overlays once the first item has scrolled out of view and hides them again at the top.
    inner class CustomLayoutManager(context: Context) : LinearLayoutManager(context) {

        /**
         * Lets the overlays animate only when the list crosses between position 0 and later rows,
         * not on every scroll step.
         */
        private var wasAtTop = true
        /**
         * Resolved on the first animation; requireContext throws if the fragment is detached by
         * then.
         */
        private val smallOffsetPx by lazy { requireContext().resources.getDimension(R.dimen.small_offset) }
        private val bigOffsetPx by lazy { requireContext().resources.getDimension(R.dimen.very_big_offset) }

        private fun animateOverlays(show: Boolean) {
            val binding = this@CyraRelFragment.binding ?: return

            val overlayTarget = if (show) 1f else 0f
            // The also block runs even when the overlay animator is null; the bottom bar fades
            // with the overlay and moves to y = smallOffsetPx when shown or bigOffsetPx when
            // hidden.
            binding.backgroundOverlay.animate()?.alpha(overlayTarget).also {
                val animator = binding.bottomBar.animate() ?: return
                val targetAlpha = if (show) 1f else 0f
                val targetTranslationY = if (show) smallOffsetPx else bigOffsetPx
                animator.run { alpha(targetAlpha); y(targetTranslationY) }
            }
        }

        override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
            if (scrollEnabled && focusedView?.hasFocus() == true) { focusedView?.clearFocus() }
            // Checked before super applies this step, so a scroll that moves past row 0 shows the
            // overlays on the next step.
            if (findFirstVisibleItemPosition() == DEFAULT_INDEX) {
                if (!wasAtTop) { animateOverlays(false); wasAtTop = true }
            } else if (wasAtTop) { animateOverlays(true); wasAtTop = false }
            // Returning 0 tells RecyclerView nothing was consumed, so the drag does not move the
            // list.
            return if (scrollEnabled) super.scrollVerticallyBy(dy, recycler, state) else 0
        }


    }
}
