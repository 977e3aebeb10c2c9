/*
 * Shows the retrieval-time header text in a plain TextView, without data binding.
 */
package com.tortevo.mobile.my_account2.sessions.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.tortevo.mobile.core.presentation.adapter.ItemHolder
import com.tortevo.mobile.my_account2.R

/**
 * The "data as of" row above the own sessions.
 */
class MyAccountSessionsHeaderHolder : ItemHolder<MyAccountSessionsRetrievedViewModelHeader>() {

    private lateinit var textView: TextView

    override fun createView(parent: ViewGroup): View {
        // The layout's root must be a TextView; the cast throws otherwise.
        textView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_sessions_header, parent, false) as TextView
        return textView
    }

    override fun bind(item: Any, viewModel: MyAccountSessionsRetrievedViewModelHeader, presenter: Any?, toggle: (() -> Unit)?) {
        // Only the text changes between binds, so nothing else is reset.
        textView.text = viewModel.text
    }
}
