/*
 * Inflates the fragment's binding in onCreateView and returns its root as the fragment's view;
 * onViewCreated then runs initView and initData, so both can use binding.
 */
package com.telravik.tool.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose view is a view binding: binds, then sets up its views, then its data.
 */
abstract class AbstractFragment<VB : ViewBinding> : Fragment() {
    protected lateinit var binding: VB

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initView()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is passed so the binding can take its layout params; the fragment manager
        // adds the returned root itself, so createBinding must not attach it.
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }
}
