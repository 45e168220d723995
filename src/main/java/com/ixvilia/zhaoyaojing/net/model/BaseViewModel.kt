package com.ixvilia.zhaoyaojing.net.model

import androidx.databinding.BaseObservable

/**
 * Type of the layout variable m that every binding declares; no layout reads from it yet.
 */
open class BaseViewModel : BaseObservable()
