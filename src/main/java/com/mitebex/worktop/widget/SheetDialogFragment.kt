/*
 * Bottom sheet dialog base that, once shown, sets the sheet's height to the full display height
 * and opens it expanded with the collapsed state skipped. It also clears the dim behind the
 * window.
 */
package com.mitebex.worktop.widget

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitebex.worktop.R

open class SheetDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing waits until the dialog is shown, because the design_bottom_sheet view is looked
        // up through the dialog only at that point.
        dialog.setOnShowListener {
            val bottomSheet = this@SheetDialogFragment.dialog?.findViewById<View>(R.id.design_bottom_sheet)!!
            val layoutParams = bottomSheet.layoutParams

            val windowHeight = getWindowHeight()
            layoutParams.height = windowHeight
            bottomSheet.layoutParams = layoutParams

            BottomSheetBehavior.from(bottomSheet).apply {
                setState(BottomSheetBehavior.STATE_EXPANDED)
                // With skipCollapsed set, dragging the sheet down hides it instead of stopping at
                // a peek height.
                skipCollapsed = true
            }
        }
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return dialog
    }

    private fun getWindowHeight(): Int {
        // This is the display height in pixels, for example 2400 on a 1080×2400 screen.
        return requireActivity().resources.displayMetrics.heightPixels
    }
}
