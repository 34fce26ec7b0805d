/*
 * Shows a bottom-sheet dialog with a title and description and reports its dismissal to an
 * optional listener. newInstance stores the two strings in the arguments bundle, onCreate reads
 * them into fields, and onCreateDialog binds them to the inflated layout. So the dialog must be
 * built through newInstance before it is shown. The sheet is forced open fully when shown, and its
 * button closes it, which runs onDismiss and then the listener.
 */
package com.oblanor.android.tutorial

import android.app.Dialog
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.support.design.widget.BottomSheetDialogFragment
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.dravelor.android.R
import com.dravelor.android.databinding.TutorialDialogBinding

class TutorialDialog : BottomSheetDialogFragment() {
    private lateinit var title: String
    private lateinit var description: String
    private lateinit var binding: TutorialDialogBinding
    /**
     * The listener lives only in this instance, not in the bundle, so a fragment recreated by the
     * framework starts with it null.
     */
    var dismissListener: OnDismissListener? = null

    companion object {
        fun newInstance(title: String, description: String): TutorialDialog {
            val dialog = TutorialDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("description", description)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws if the dialog was not created through newInstance, because either the
        // arguments or the keys would be missing.
        title = arguments!!["title"] as String
        description = arguments!!["description"] as String
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tutorial_dialog, null, false)
        binding.title = title
        binding.description = description
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setContentView(binding.root)
        // Open the bottom sheet fully expanded as soon as it is shown
        dialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(di: DialogInterface?) {
                val bottomSheetDialog = di as BottomSheetDialog
                // design_bottom_sheet is the support design library's sheet container. The !!
                // throws if that view is absent.
                val bottomSheetInternal = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                BottomSheetBehavior.from(bottomSheetInternal).state = BottomSheetBehavior.STATE_EXPANDED
            }
        })
        binding.btGotIt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // dismiss() ends in onDismiss below, which is what notifies the listener.
                dismiss()
            }
        })
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        // With no listener set, dismissal has no further effect.
        if (dismissListener != null) {
            dismissListener!!.onDismiss()
        }
    }

    /**
     * Lets a caller such as TutorialUtil run its next tutorial step after the dialog closes.
     */
    interface OnDismissListener {
        fun onDismiss()
    }
}
