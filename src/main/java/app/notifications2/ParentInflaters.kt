@file:JvmName("ParentInflaters")

package app.notifications2

/** Binding factory of the date row (item_notifications_date), paired with DateLayoutInflater. */
@JvmField
val DateParentInflater: Function2<*, *, *> = DateDelegateFactory.INSTANCE

/** Binding factory of the divider row (item_notification_divider), paired with DividerLayoutInflater. */
@JvmField
val DividerParentInflater: Function2<*, *, *> = DividerDelegateFactory.INSTANCE
