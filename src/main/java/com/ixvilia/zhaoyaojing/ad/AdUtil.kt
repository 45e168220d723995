package com.ixvilia.zhaoyaojing.ad

import android.app.Activity

/**
 * Stand-in for the reward-ad service, which is not part of this build. There is no ad network
 * here, so every request reports onFailure and no reward is ever granted.
 */
object AdUtil {

    interface AdListener {
        fun onSuccess()
        fun onFailure()
    }

    @JvmStatic
    fun requestRewardAd(activity: Activity, listener: AdListener) {
        listener.onFailure()
    }
}
