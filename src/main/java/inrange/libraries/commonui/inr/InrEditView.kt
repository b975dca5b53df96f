/*
 * Builds a vertical list of INR rows from a ViewState, rebuilding every child on each setState
 * call. Each record becomes an editable row whose NumberEditText is registered on the shared
 * NumberKeyboard, with focus, text-change, click and remove listeners built from this view and the
 * row's item. Each target range becomes a read-only row showing its text. setKeyboard must run
 * before setState shows any record, and the add button, once assigned, follows the state's edit
 * and enable flags.
 */
package inrange.libraries.commonui.inr

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import databinding.ArticleItemBinding
import bindings.InrConstItemBinding
import bindings.InrEditItemBinding
import com.medlinks.lantedex.R
import app.notifications.symptom.HistoryTarget
import inrange.libraries.commonui.keyboeard.NumberEditText
import inrange.libraries.commonui.keyboeard.NumberKeyboard
import ui.inredit.InrEditViewFocusListener
import ui.inredit.InrEditViewState.InrEditViewDetails
import ui.inredit.InrEditViewState
import app.ui.viewstate.ViewState
import ui.inredit.InrTextWatcher
import ui.inredit.RemoveClickListener
import ui.inredit.TargetWarningAction
import org.threeten.bp.LocalDate
import app.bluetooth2.ConnectionUtils
import app.notifications.symptom.InputSource

class InrEditView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var expanded = false
    lateinit var binding: InrEditItemBinding
    lateinit var numberKeyboard: NumberKeyboard
    lateinit var fragment: Fragment

    /**
     * Spacings are read once, at construction: mainOffset is the top margin of a last editable
     * row, littleOffset of a last read-only or summary row, and mainHalfOffset of every other row.
     */
    private val mainOffset = context.resources.getDimensionPixelSize(R.dimen.main_offset)
    private val littleOffset = context.resources.getDimensionPixelSize(R.dimen.little_offset)
    private val mainHalfOffset = context.resources.getDimensionPixelSize(R.dimen.main_half_offset)

    /**
     * Row type labels, chosen in createEditRow from the record's input source.
     */
    private val manualLabel = context.getString(R.string.manually)
    private val deviceNameLabel = context.getString(R.string.device_name)

    /**
     * The vertical orientation makes rows stack top to bottom in the order of the state's list.
     */
    init {
        orientation = VERTICAL
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Inflates one editable row without a parent and builds its binding by hand. i holds the id
     * being looked up, so the thrown exception names the first view the layout lacks.
     */
    private fun createEditRow(item: InrEditViewDetails, lastRow: Boolean): LinearLayout {
        val rowView = inflater.inflate(R.layout.view_inr_edit_item_edit, null, false)
        var i = R.id.editInrVal
        val newInrTargetEditField: NumberEditText? = ViewBindings.findChildViewById(rowView, R.id.editInrVal)
        if (newInrTargetEditField != null) {
            i = R.id.error
            val errorText = ViewBindings.findChildViewById<TextView>(rowView, R.id.error)
            if (errorText != null) {
                i = R.id.removeBtn
                val removeBtn = ViewBindings.findChildViewById<ImageView>(rowView, R.id.removeBtn)
                if (removeBtn != null) {
                    i = R.id.type
                    val typeText = ViewBindings.findChildViewById<TextView>(rowView, R.id.type)
                    if (typeText != null) {
                        val rowBinding = InrEditItemBinding(
                            rowView as LinearLayout,
                            newInrTargetEditField,
                            removeBtn,
                            typeText
                        )
                        // Each row gets its own params, so its margin matches its position: the
                        // last row takes mainOffset and the others take mainHalfOffset.
                        rowView.layoutParams = LayoutParams(
                            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
                        ).apply { topMargin = if (lastRow) mainOffset else mainHalfOffset }

                        val value = item.data

                        // -1 means that no value has been entered yet
                        if (value.data != -1f) {
                            newInrTargetEditField.setText(value.dataText)
                        }

                        // numberKeyboard is lateinit, so this throws
                        // UninitializedPropertyAccessException unless setKeyboard ran first. The
                        // field is registered even when the row is disabled.
                        numberKeyboard.register(newInrTargetEditField, false)
                        // Enabled rows get focus and text listeners, a stroke built from the
                        // selection and error state, and no click action. Disabled rows instead
                        // get the secondary stroke, and a tap on them goes to TargetWarningAction
                        // with the item.
                        if (item.isEnabled) {
                            newInrTargetEditField.onFocusChangeListener =
                                InrEditViewFocusListener(
                                    this,
                                    item,
                                    newInrTargetEditField
                                )
                            newInrTargetEditField.addTextChangedListener(
                                InrTextWatcher(
                                    this,
                                    item,
                                    newInrTargetEditField
                                )
                            )
                            ConnectionUtils.setStrokeBackground(
                                newInrTargetEditField,
                                item.isSelected,
                                item.error != null
                            )
                            val inrTarget = if (value.data == -1f)
                                null
                            else
                                value
                            if (inrTarget != null) {
                                newInrTargetEditField.setText(inrTarget.dataText)
                            }
                            newInrTargetEditField.clickListener = null
                        } else {
                            newInrTargetEditField.setBackgroundResource(R.drawable.rec_bg_stroke_secondary_rounded_big)
                            newInrTargetEditField.clickListener = TargetWarningAction(item, this)
                        }
                        // The when must cover every InputSource, so a new source needs its own label
                        // here.
                        typeText.text = when (item.data.source) {
                            InputSource.MANUAL_INPUT_TYPE_SOURCE -> manualLabel
                            InputSource.DEVICE_INPUT_TYPE_SOURCE -> deviceNameLabel
                        }
                        // The remove listener receives the row binding as well as the item.
                        removeBtn.setOnClickListener(RemoveClickListener(this, rowBinding, item))
                        return rowView
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id left in i into
        // its resource name for the message.
        throw NullPointerException(
            "Missing required view with ID: ${rowView.resources.getResourceName(
                i
            )}"
        )
    }

    /**
     * Follows the lookup and exception pattern of createEditRow. The views found by R.id.type and
     * R.id.value go into the binding in that order, and setState writes the range text through
     * row.value.
     */
    private fun createConstRow(lastRow: Boolean): InrConstItemBinding {
        val rowView = inflater.inflate(R.layout.view_inr_edit_item_const, null, false)
        var i = R.id.type
        val inrRange = ViewBindings.findChildViewById<TextView>(rowView, R.id.type)
        if (inrRange != null) {
            i = R.id.value
            val typeText = ViewBindings.findChildViewById<TextView>(rowView, R.id.value)
            if (typeText != null) {
                val rowBinding = InrConstItemBinding(
                    rowView as LinearLayout,
                    inrRange,
                    typeText
                )
                // A last read-only row uses littleOffset rather than the mainOffset that a last
                // editable row gets.
                rowView.layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
                ).apply { topMargin = if (lastRow) littleOffset else mainHalfOffset }

                return rowBinding
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ${rowView.resources.getResourceName(
                i
            )}"
        )
    }

    /**
     * Summary rows take the same margins as read-only rows. setState does not add them.
     */
    private fun createSummaryRow(lastRow: Boolean): ArticleItemBinding {
        val itemBinding = ArticleItemBinding.inflate(inflater, null)
        itemBinding.root.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        ).apply { topMargin = if (lastRow) littleOffset else mainHalfOffset }
        return itemBinding
    }

    lateinit var newInrTargetRange: HistoryTarget
    /**
     * Changes only the first row's top margin and does nothing when there are no rows. The cast
     * holds for rows from setState because LinearLayout params extend MarginLayoutParams, and
     * reassigning layoutParams makes the view lay out again. The next setState rebuilds the rows
     * with their default margins, so this must be called again after it.
     */
    fun setFirstChildTopMargin(margin: Int) {
        if (childCount > 0) {
            getChildAt(0)?.let {
                val params = it.layoutParams as MarginLayoutParams
                params.topMargin = margin
                it.layoutParams = params
            }
        }
    }

    lateinit var addButton: View

    /**
     * Shows the INR rows of [state]: an editable row for each record and a read-only row with the
     * text of each target range, the last row with the larger top margin. The add button is shown
     * while editing and enabled as the state says.
     */
    fun setState(state: ViewState) {
        // Rows are never reused. Each call drops every child together with its listeners, so
        // per-row state lives only in the items.
        removeAllViews()
        // A null list leaves the view empty.
        val items = state.inrList ?: emptyList()
        // Only the final index gets lastRow. With one record followed by two ranges, only the
        // second range row takes littleOffset.
        items.forEachIndexed { index, item ->
            val lastRow = index == items.lastIndex
            when (item) {
                is InrEditViewDetails -> addView(createEditRow(item, lastRow))
                is InrEditViewState.InrEditViewRange -> {
                    val row = createConstRow(lastRow)
                    row.value.text = item.text
                    addView(row.root)
                }
            }
        }
        // The add button is optional, and this check lets setState run before it is assigned.
        if (::addButton.isInitialized) {
            addButton.visibility = if (state.isEdit) View.VISIBLE else View.GONE
            addButton.isEnabled = state.inrAddEnable
        }
    }
    /**
     * Must run before the first setState that holds a record. It also switches the keyboard to INR
     * mode.
     */
    fun setKeyboard(keyboard: NumberKeyboard) {
        numberKeyboard = keyboard
        numberKeyboard.type = NumberKeyboard.KeyboardType.INR_TYPE
    }

    interface Callback {
        fun onInrChanged(value: String, doEditInr: Boolean)
        fun onTargetChanged(id: String, value: Float)
        fun onItemRemoved(item: InrEditViewDetails)
    }

    /**
     * Like the other lateinit listeners here, reading it before assignment throws.
     */
    lateinit var callback: Callback

    lateinit var removeListener: (String, String) -> Unit

    lateinit var targetWarningClickListener: (LocalDate) -> Unit

    companion object {
        const val NO_POSITION = 0
    }
}
