package com.ixvilia.zhaoyaojing.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import com.ixvilia.zhaoyaojing.R

/**
 * Tells the user why the mirror needs the camera before the system asks for it. Cancel and
 * confirm each close the dialog and then call their callback.
 */
class PerMissionDialog private constructor(activity: Activity) : Dialog(activity) {

    interface TipsDialogCallBack {
        fun onAction()
        fun onCancel()
    }

    private var callBack: TipsDialogCallBack? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.permission_dialog_layout)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<View>(R.id.cancel)!!.setOnClickListener {
            dismiss()
            callBack?.onCancel()
        }
        findViewById<View>(R.id.ok)!!.setOnClickListener {
            dismiss()
            callBack?.onAction()
        }
    }

    fun setTipsDialogCallBack(callBack: TipsDialogCallBack): PerMissionDialog {
        this.callBack = callBack
        return this
    }

    companion object {
        @JvmStatic
        fun buildDialog(activity: Activity): PerMissionDialog = PerMissionDialog(activity)
    }
}
