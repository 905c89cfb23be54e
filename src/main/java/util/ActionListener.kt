package util

/** A confirmed dialog's action (DialogClickListener kind 6). */
interface ActionListener {
    fun onConfirm()
}
