package com.ixvilia.zhaoyaojing

object SerialConfig {
    /**
     * 1: a feature page opens only after a reward ad has been watched. 0: pages open directly.
     */
    @JvmField
    var adFlag = 0
}
