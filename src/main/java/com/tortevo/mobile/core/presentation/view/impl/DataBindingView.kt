package com.tortevo.mobile.core.presentation.view.impl

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tortevo.mobile.core.presentation.view.IView
import com.tortevo.mobile.my_account2.BR

/**
 * A screen part backed by one data-binding layout. [bind] inflates the layout and hands the actions
 * listener to the binding's `listener` variable; [displayData] sets its `viewModel` variable.
 */
abstract class DataBindingView<B : ViewDataBinding, VM, L>(@LayoutRes val layoutRes: Int) : IView<VM> {

    lateinit var binding: B

    lateinit var viewContext: Context

    // L may be a nullable type parameter, so a plain lateinit is not allowed here.
    private var actionsListenerField: L? = null

    var actionsListener: L
        get() = actionsListenerField
            ?: throw UninitializedPropertyAccessException("actionsListener is set by bind()")
        set(value) {
            actionsListenerField = value
        }

    fun bind(context: Context, parent: ViewGroup?, actionsListener: L): View {
        viewContext = context
        this.actionsListener = actionsListener
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, parent, false)
        binding.setVariable(BR.listener, actionsListener)
        return binding.root
    }

    override fun displayData(data: VM?) {
        binding.setVariable(BR.viewModel, data)
        binding.executePendingBindings()
    }
}
