/*
 * Shows notification items in a RecyclerView through an ItemListAdapter built from six view
 * delegates, several of which wire debounced click listeners that act on the view model. onCreate
 * builds the adapter once and registers an observer that scrolls to the top after insertions.
 * onViewCreated attaches that adapter to the new view and collects viewModel.notifications into
 * it, also feeding the binding's empty flag. onResume, and onHiddenChanged when the fragment is
 * shown, push timeSource.now() into currentTime unless skipRefresh is set, in which case they only
 * clear the flag.
 */
package app.notifications

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article.InflaterFactory
import app.article.InflaterProvider
import app.article.ParentInflaterFactory
import app.article.ParentInflaterProvider
import app.article.TypeFilter
import app.article.TypeMatcher
import androidx.viewbinding.ViewBinding as LayoutBinding
import app.databinding.ActionCardBaseBinding
import app.databinding.ConfirmDialogBindingBase
import app.databinding.FeedbackBinding
import app.databinding.NotificationsTabBinding2
import app.databinding.PillDoseBinding
import app.dialogs.AppUiUtils
import app.extensions.setDebouncedClickListener
import app.notification.NotificationItem
import app.notifications2.BottomOffsetDecoration
import app.notifications2.DateDelegateRegistrar
import app.notifications2.DateDelegateRegistrar.INSTANCE as DateDelegateRegistrar
import app.notifications2.DateLayoutInflater.INSTANCE as DateLayoutInflater
import app.notifications2.DividerBinder.INSTANCE as DividerBinder
import app.notifications2.DividerLayoutInflater.INSTANCE as DividerLayoutInflater
import app.notifications2.DividerTypeMatcher.INSTANCE as DividerTypeMatcher
import app.notifications2.NotificationTypeMatcher.INSTANCE as NotificationTypeMatcher
import androidx.recyclerview.widget.DiffUtil
import app.notifications2.DateLayoutInflater
import app.notifications2.DateParentInflater
import app.notifications2.DividerBinder
import app.notifications2.DividerLayoutInflater
import app.notifications2.DividerParentInflater
import app.notifications2.DividerTypeMatcher
import app.notifications2.NotificationDiffCallback
import app.notifications2.NotificationTypeMatcher
import com.medlinks.lantedex.R
import com.valvaro.inrange.presentation.features.main.notifications.NotificationsTabViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ui.adapter.binding.BindingAdapterDelegate
import ui.adapter.delegate.ItemListAdapter
import androidx.lifecycle.lifecycleScope

/**
 * The binding is held as the generic ViewBinding, so every use below casts it to
 * NotificationsTabBinding2 and treats a null result as having no view.
 */
@AndroidEntryPoint
class NotificationsTabFragment : HiltNotificationsFragmentBase<LayoutBinding>() {
    companion object {
        /**
         * Scroll target used by onHiddenChanged to return the list to its first item.
         */
        private const val initialPosition = 0
    }

    /**
     * Assigned in onCreate, which runs before onViewCreated, so the view can attach it; reading it
     * before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ItemListAdapter<NotificationItem>
    /**
     * Kept so a later onViewCreated can cancel the previous collection before starting a new one,
     * leaving one collector feeding the adapter.
     */
    private var collectJob: Job? = null

    val viewModel: NotificationsTabViewModel by viewModels()

    /**
     * Passing false inflates against the container's layout params without adding the view to it.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutBinding =
        NotificationsTabBinding2.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachFlag = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Local copy captured by the delegate lambdas below.
        val viewModel = viewModel
        val resources = requireContext().resources
        val smallOffset =
            resources.getDimensionPixelOffset(R.dimen.very_small_offset)
        val colorPrimary = AppUiUtils.resolveAttrData(
            R.attr.colorPrimary,
            requireContext(),
            null
        )
        val bulletRadius = resources.getDimensionPixelOffset(R.dimen.mini_radius)

        // Each BindingAdapterDelegate receives, in order, a layout inflater, a type matcher, a
        // binder and a parent inflater; the lambdas given as binders run with the created view
        // holder.
        adapter = ItemListAdapter<NotificationItem>(
            NotificationDiffCallback() as DiffUtil.ItemCallback<NotificationItem>,
            BindingAdapterDelegate(
                DateLayoutInflater,
                NotificationTypeMatcher,
                DateDelegateRegistrar,
                DateParentInflater
            ),
            BindingAdapterDelegate(
                InflaterProvider.INFLATER_28,
                TypeFilter.FILTER_28,
                { viewHolder ->
                    (viewHolder.binding as PillDoseBinding).articleLink.setDebouncedClickListener(
                        SymptomSelectionClickListener(
                            viewHolder,
                            viewModel
                        )
                    )
                    // Binds text using the very_small_offset and mini_radius pixel sizes and the
                    // resolved colorPrimary computed above.
                    viewHolder.bind(
                        SpannableTextBinder(
                            viewHolder,
                            smallOffset,
                            colorPrimary,
                            bulletRadius
                        )
                    )
                },
                ParentInflaterProvider.PARENT_28
            ),
            BindingAdapterDelegate(
                DividerLayoutInflater,
                DividerTypeMatcher,
                DividerBinder,
                DividerParentInflater
            ),
            BindingAdapterDelegate(
                InflaterFactory.inflater28,
                TypeMatcher.matcher28,
                { viewHolder ->
                    val binding = viewHolder.binding as ConfirmDialogBindingBase
                    // Confirm and cancel on this card go to separate listeners, both holding the
                    // view model.
                    binding.confirmBtn.setDebouncedClickListener(
                        WarfarinConfirmClickListener(
                            viewModel
                        )
                    )
                    binding.cancelBtn.setDebouncedClickListener(
                        WarfarinCancelClickListener(
                            viewModel
                        )
                    )
                    viewHolder.bind(
                        CurrentSelectionObserver(
                            viewHolder
                        )
                    )
                },
                ParentInflaterFactory.parent28
            ),
            BindingAdapterDelegate(
                InflaterFactory.inflater27,
                TypeMatcher.matcher27,
                { viewHolder ->
                    (viewHolder.binding as FeedbackBinding).cancelInrSuggestBtn.setDebouncedClickListener(
                        InrCardClickListener(
                            viewModel
                        )
                    )
                    // Attaches an updater to this holder after its cancel button is wired.
                    viewHolder.bind(ItemListUpdater(viewHolder))
                },
                ParentInflaterFactory.parent27
            ),
            BindingAdapterDelegate(
                InflaterProvider.INFLATER_29,
                TypeFilter.FILTER_29,
                { viewHolder ->
                    (viewHolder.binding as ActionCardBaseBinding).addBtn.setDebouncedClickListener(
                        ResetClickListener(
                            viewModel
                        )
                    )
                    // The add button resets through the view model; AlertUpdater is attached to
                    // the holder afterwards.
                    viewHolder.bind(AlertUpdater(viewHolder))
                },
                ParentInflaterProvider.PARENT_29
            ),
        )

        // Insert positions are ignored: inserting 3 items at position 5 still scrolls to position
        // 0.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(
                positionStart: Int,
                itemCount: Int,
            ) {
                // launchWhenResumed postpones the scroll until the fragment is resumed, and the
                // binding is read only then, so a view destroyed meanwhile yields null and the
                // scroll is skipped.
                this@NotificationsTabFragment
                    .lifecycleScope
                    .launchWhenResumed {
                        val binding = binding as NotificationsTabBinding2?

                        binding?.recyclerView?.smoothScrollToPosition(0)
                    }
            }
        })
    }

    /**
     * The time refresh happens only when the fragment becomes visible, but the scroll reset below
     * runs on both hide and show.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            val model = viewModel
            // A pending skip consumes this refresh
            if (model.skipRefresh) {
                model.skipRefresh = false
            } else {
                model.currentTime.setValue(model.timeSource.now())
            }
        }
        // Reset scroll to the top
        val binding = binding as NotificationsTabBinding2?
        binding?.recyclerView?.scrollToPosition(initialPosition)
    }

    /**
     * Repeats the show logic: with skipRefresh true the flag is cleared and currentTime keeps its
     * old value; with it false currentTime gets timeSource.now().
     */
    override fun onResume() {
        super.onResume()
        val model = viewModel
        // A pending skip consumes this refresh
        if (model.skipRefresh) {
            model.skipRefresh = false
        } else {
            model.currentTime.setValue(model.timeSource.now())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val binding = binding as NotificationsTabBinding2?
        if (binding != null) {
            // Lets data-binding expressions in the layout observe LiveData for as long as the view
            // lives.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel
            val recyclerView = binding.recyclerView
            // Removing the animator makes list updates apply without change animations.
            recyclerView.itemAnimator = null
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
            // Each onViewCreated builds a new RecyclerView, so adding the decoration here does not
            // stack decorations on one view.
            recyclerView.addItemDecoration(BottomOffsetDecoration(view.context))
            collectJob?.cancel()

            // Each emitted list first replaces the adapter's items, then its emptiness sets the
            // binding flag; for example an empty list clears the rows and sets notificationsEmpty
            // to true. The job runs in the view's lifecycle scope, so it stops when the view is
            // destroyed.
            collectJob =
                viewModel.notifications
                    .onEach(adapter::setItems)
                    .map { it.isEmpty() }
                    .onEach(binding::setNotificationsEmpty)
                    .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // Observed against viewLifecycleOwner so events stop arriving once the view is destroyed
        // and resume with the next view.
        viewModel.events.observe(
            viewLifecycleOwner,
            presentation.observers.ObserverDispatcher(
                this, 12
            )
        )
    }
}
